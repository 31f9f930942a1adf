/*
 * Defines a LitePal-persisted text record with title, content, image, type and miaoshu columns,
 * plus a helper that builds five category tiles. getlist creates a new list on each call, and the
 * constructor sets only title and content.
 */
package com.brivevik.aksdjfl.camera.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport maps these public fields to table columns, so renaming a field changes
 * its column.
 */
public class copywritingmodel extends LitePalSupport {
    public long id;
    public String title;
    public String content;
    public String image;

    public String type;

    public String miaoshu;


    /**
     * image, type and miaoshu stay null after this constructor and must be set before they are
     * read.
     */
    public copywritingmodel( String title,String content) {
        this.title = title;
        this.content = content;
    }
    /**
     * Each tile's second argument, which lands in content, is an image URL here rather than body
     * text, and image is left null.
     */
    public static List<copywritingmodel> getlist(){
        List<copywritingmodel>list=new ArrayList<>();
        list.add(new copywritingmodel("精选","https://img2.baidu.com/it/u=1157747614,4274623075&fm=253&fmt=auto&app=120&f=JPEG?w=658&h=411"));
        list.add(new copywritingmodel("最新","https://img2.baidu.com/it/u=3456032357,3524601768&fm=253&fmt=auto&app=138&f=JPEG?w=375&h=500"));
        list.add(new copywritingmodel("名言","https://img1.baidu.com/it/u=1729121439,1577378508&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500"));
        list.add(new copywritingmodel("人生","https://img0.baidu.com/it/u=2008597609,2397754702&fm=253&fmt=auto&app=138&f=JPEG?w=640&h=433"));
        list.add(new copywritingmodel("励志","https://img1.baidu.com/it/u=3208869775,1893309230&fm=253&fmt=auto&app=138&f=JPEG?w=700&h=500"));

        return list;
    }
}
