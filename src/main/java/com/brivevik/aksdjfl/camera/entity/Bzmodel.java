/*
 * Holds fixed category entries for list screens, each with an image URL, a content key, a display
 * title and a count kept as a string. getlist and getlist1 each build a fresh ArrayList on every
 * call, so callers may modify the result without affecting later calls. The two lists differ in
 * what content holds: in getlist it is a JSON file name, while in getlist1 it is a short lowercase
 * word.
 */
package com.brivevik.aksdjfl.camera.entity;

import java.util.ArrayList;
import java.util.List;

public class Bzmodel {
    public String img;

    public String content;

    public String title;

    /**
     * num is a String, not an int, so any caller doing arithmetic must parse it first.
     */
    public String num;


    /**
     * The three-argument form fills num with "0", which getlist1 relies on for all ten of its
     * entries.
     */
    public Bzmodel(String img, String content,String title) {
        this.img = img;
        this.content=content;
        this.title=title;
        num="0";

    }

    /**
     * Sets num from the caller; getlist passes counts such as "134" this way.
     */
    public Bzmodel(String img, String content,String title,String num) {
        this.img = img;
        this.content=content;
        this.title=title;
        this.num=num;

    }

    /**
     * Returns five entries whose content names a .json file and whose num is set explicitly; for
     * example, the first entry has content "jianzhu.json" and num "134".
     */
    public static List<Bzmodel> getlist() {
        List<Bzmodel> modellist = new ArrayList<>();
        modellist.add(new Bzmodel("http://wallpaper-assets.example/wallpaper/b58a82938a.jpg","jianzhu.json","建筑","134"));
        modellist.add(new Bzmodel("http://wallpaper-assets.example/wallpaper/53cd228176.jpg","keai.json","可爱","162"));
        modellist.add(new Bzmodel("http://wallpaper-assets.example/wallpaper/27fb85da5e.jpg","mingxing.json","美女","198"));
        modellist.add(new Bzmodel("http://wallpaper-assets.example/wallpaper/99a74605c0.jpg","qiche.json","汽车","55"));
        modellist.add(new Bzmodel("http://wallpaper-assets.example/wallpaper/1ea91ef122.jpg","yingshi.json","影视","198"));

        return modellist;
    }

    /**
     * Returns ten entries built with the three-argument constructor, so each has num "0"; content
     * here is a plain word rather than a file name.
     */
    public static List<Bzmodel> getlist1() {
        List<Bzmodel> modellist = new ArrayList<>();
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/609cfa1684834.jpg","boy","男生"));
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/609cf8ea3d354.jpg","girl","女生"));
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/609d02aa6b656.jpg","Booth","大头照"));
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/609d03a9c9944.jpg","aestheticism","唯美"));
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/609d043a89b50.jpg","individuality","个性"));
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/609cfd36e8bbf.jpg","cartoon","卡通"));
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/60ab4d731d404.jpg","star","美女"));
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/60ab4c7d7330e.jpg","lovers","情侣"));
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/60ab4d70ad8b4.jpg","youth","青春"));
        modellist.add(new Bzmodel("http://avatar-uploads.example/userImage/60ab4c7d7330e.jpg","loveliness","可爱"));

        return modellist;
    }
}
