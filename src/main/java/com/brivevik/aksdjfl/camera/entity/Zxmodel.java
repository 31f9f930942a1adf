/*
 * Lists fixed profile entries, each pairing a remote image URL with the name of a text file and a
 * display title. getlist builds a new list on each call, so callers may modify it freely.
 */
package com.brivevik.aksdjfl.camera.entity;

import java.util.ArrayList;
import java.util.List;

public class Zxmodel {
    public String img;

    /**
     * path holds only a bare file name such as "1.txt"; the code that loads it decides where that
     * name is resolved.
     */
    public String path;

    public String title;


    public Zxmodel(String img, String path,String title) {
        this.img = img;
        this.path=path;
        this.title=title;

    }

    /**
     * Returns six entries whose path values run from "1.txt" to "6.txt" in list order, so entry
     * index i maps to file "(i+1).txt".
     */
    public static List<Zxmodel> getlist() {
        List<Zxmodel> modellist = new ArrayList<>();
        modellist.add(new Zxmodel("http://t14.baidu.com/it/u=3360393742,3971934272&fm=224&app=112&f=JPEG?w=500&h=500","1.txt","曼雷 Man Ray"));
        modellist.add(new Zxmodel("https://pics1.baidu.com/feed/8601a18b87d6277fce11bffdeb6a543ce824fc57.jpeg@f_auto?token=5e53e6e1607fc8b708b277566699293b","2.txt","尤金·阿杰特Eugene Atget"));
        modellist.add(new Zxmodel("https://img2.baidu.com/it/u=4259606361,488750961&fm=253&fmt=auto&app=138&f=PNG?w=500&h=675","3.txt","久拉.阿拉兹.布拉塞 Gyula Halasz Brassai"));
        modellist.add(new Zxmodel("https://pic.gerenjianli.com/mingren_larger/03/0310001770.jpg","4.txt","安德烈·科特兹"));
        modellist.add(new Zxmodel("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2023%2F0601%2Fafb651ffj00rvjxrd002kc000rs00xrm.jpg&thumbnail=660x2147483647&quality=80&type=jpg","5.txt","艾德文·韦斯顿"));
        modellist.add(new Zxmodel("https://pic2.zhimg.com/80/v2-a991258c2deb2d60d6e99c96bc0f784d_720w.webp","6.txt","奥古斯特.桑德 August Sander "));

        return modellist;
    }
}
