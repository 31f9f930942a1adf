/*
 * Supplies a fixed set of photo entries for a gallery-style screen. Each entry pairs a remote
 * image URL with a multi-line text of shooting parameters and a display title. getlist builds a
 * new list of thirteen entries on each call, so a caller can change the list without affecting
 * later calls. The class has no other behavior or shared state.
 */
package com.brivevik.aksdjfl.camera.entity;

import java.util.ArrayList;
import java.util.List;

public class Dashimodel {
    /**
     * img is a full remote URL, query string included, and is passed on as is.
     */
    public String img;

    /**
     * content is a multi-line block of shooting settings with one setting per line: camera, lens
     * and focal length, aperture, shutter speed and ISO, and on some entries an extra line for
     * auxiliary equipment.
     */
    public String content;

    /**
     * title is the caption text shown for the photo and is stored exactly as given, so a trailing
     * space in one of the literals stays part of that title.
     */
    public String title;


    /**
     * No defaults are applied; every field comes from the caller.
     */
    public Dashimodel(String img, String content,String title) {
        this.img = img;
        this.content=content;
        this.title=title;

    }

    /**
     * Entries are added in display order, so their position in the returned list follows the order
     * of the add calls below.
     */
    public static List<Dashimodel> getlist() {
        List<Dashimodel> modellist = new ArrayList<>();

        // Each content literal joins its lines with "\n" and puts a bare "\n" piece between them,
        // so settings are separated by blank lines when rendered; this entry has five settings
        // plus one extra line.
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhb12ScHaTqlKLEeVDjWia7D5IzZIsRY13ZYuK1jkGOjaQzyO95ZLib6nQ/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：尼康F4\n" +
                "\n" +
                "镜头/ 焦距：尼克尔 20mm f/2.8\n" +
                "\n" +
                "光圈：f/11\n" +
                "\n" +
                "快门速度：1/60 秒\n" +
                "\n" +
                "ISO：50\n" +
                "\n" +
                "胶片类型：Fujichrome Velvia 50","阿尔塞克湖"));
        // This entry and several later ones end with an auxiliary-equipment line, so content can
        // run to six lines where others have five.
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhJBkiaK3jb4rUw3oonicGnhp7q608scthCX3IKIAYNXe8ALk1lnBbAfGA/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：佳能EOS 5D Mark III\n" +
                "\n" +
                "镜头/ 焦距：佳能70—200mm f/2.8，焦距125mm\n" +
                "\n" +
                "光圈：f/10\n" +
                "\n" +
                "快门速度：1/100 秒\n" +
                "\n" +
                "ISO：100\n" +
                "\n" +
                "辅助装备：三脚架","川口塔峰群"));
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhoktnSibkgK8icadlexZbHr4pgrLa46NKhZv2vWCvnvrabp5ibUN1uKNrg/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：尼康D810\n" +
                "\n" +
                "镜头/ 焦距：尼克尔 80—200mm f/2.8，焦距155mm\n" +
                "\n" +
                "光圈：f/16\n" +
                "\n" +
                "快门速度：1/1000 秒\n" +
                "\n" +
                "ISO：400","金色拱门"));
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhzl30SxIJKkm7UXJDTkZbSgtmeI47CzPq5MKXibibzicEME849AiaXOmkFQ/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：佳能EOS-1D X\n" +
                "\n" +
                "镜头/ 焦距：佳能200—400mm f/4，焦距329mm\n" +
                "\n" +
                "光圈：f/7.1\n" +
                "\n" +
                "快门速度：1/200 秒\n" +
                "\n" +
                "ISO：100","翡翠湖"));
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhyYT7SVa0ribSuygHQL1Q7FjTOycWGDhH3tnshxbjbHVy7phvkQhd3DA/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：尼康D800E\n" +
                "\n" +
                "镜头/ 焦距：蔡司 Otus 55mm f/1.4\n" +
                "\n" +
                "光圈：f/16\n" +
                "\n" +
                "快门速度：1/10 秒\n" +
                "\n" +
                "ISO：100","冰岛斯奈山半岛熔岩原"));
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhTxia5nzt6ia4kcWZIJoaulvqaZ6WiaILvnEPAjtPHQbW08LMhUbnpTq7w/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：索尼a7R\n" +
                "\n" +
                "镜头/ 焦距：蔡司 Sonnar 55mm f/1.8\n" +
                "\n" +
                "光圈：f/10\n" +
                "\n" +
                "快门速度：1/25 秒\n" +
                "\n" +
                "ISO：100\n" +
                "\n" +
                "辅助装备：三脚架，0.6 中灰密度镜","霍尔姆高地的霍奇围地和兰代尔山峰"));
        // The title literal of this entry ends in a space, which is kept as part of the title.
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhJS3B1sdZCOBiciabBeFkPDV1kduNvrPa0v0jmbIAHup6dUtD4v40tEaA/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：佳能EOS 5D Mark II\n" +
                "\n" +
                "镜头/ 焦距：佳能24—105mm f/4，焦距105mm\n" +
                "\n" +
                "光圈：f/22\n" +
                "\n" +
                "快门速度：1/5 秒\n" +
                "\n" +
                "ISO：250\n" +
                "\n" +
                "辅助装备：三脚架","荷兰古典树林 "));
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhneIgL3cibOavlbaJBX4CjIsiaMk8O7t9ic5E5SRibiaxDuNazCzWCLxIj4A/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：尼康D800\n" +
                "\n" +
                "镜头/ 焦距：尼克尔 14—24mm f/2.8，焦距18mm\n" +
                "\n" +
                "光圈：f/14\n" +
                "\n" +
                "快门速度：1/10 秒\n" +
                "\n" +
                "ISO：32","美国科罗拉多大峡谷"));
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhZas8PThW7QubGTE6SgCW5IkCibnSmLhZvVr1xb4IDHichr5BnRhWHnQw/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：佳能EOS 5DS\n" +
                "\n" +
                "镜头/ 焦距：佳能70—300mm f/4—5.6，焦距78mm\n" +
                "\n" +
                "光圈：f/8\n" +
                "\n" +
                "快门速度：1/800 秒\n" +
                "\n" +
                "ISO：100\n" +
                "\n" +
                "辅助装备：三脚架","科夫城堡雾中剪影"));
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhYOMQND4rEHYFxD3tQTarZsGyszDMCyhetU09p52icIic9hMibKsibz9JkA/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：尼康D810\n" +
                "\n" +
                "镜头/ 焦距：尼克尔 14—24mm f/2.8，焦距14mm\n" +
                "\n" +
                "光圈：f/2.8\n" +
                "\n" +
                "快门速度：30 秒\n" +
                "\n" +
                "ISO：6400\n" +
                "\n" +
                "辅助装备：三脚架","智利巴塔哥尼亚"));
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhiaD2hsatOI9zyJ64WnMsZy0zlxyPCluMHJGAzc0sWMvO4bZJMibqkicvw/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：尼康D810\n" +
                "\n" +
                "镜头/ 焦距：尼克尔 17—35mm f/2.8，焦距32mm\n" +
                "\n" +
                "光圈：f/11\n" +
                "\n" +
                "快门速度：5 秒\n" +
                "\n" +
                "ISO：64\n" +
                "\n" +
                "辅助装备：三脚架，0.6 中灰密度渐变镜","霍利韦尔湾"));
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhQFdmo4PcmgcS4qTXUedDg1qnOneBWKp8kfrNKNp9rIVe8p4yvhPicDA/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：尼康D700\n" +
                "\n" +
                "镜头/ 焦距：尼克尔 24—70mm f/2.8，焦距55mm\n" +
                "\n" +
                "光圈：f/16\n" +
                "\n" +
                "快门速度：1/20 秒\n" +
                "\n" +
                "ISO：200\n" +
                "\n" +
                "辅助装备：三脚架，10 次取景合成","德国新勃兰登堡——树之幻像"));
        // The last entry ends at ISO with no equipment line, like the third, fourth and fifth
        // entries.
        modellist.add(new Dashimodel("https://mmbiz.qpic.cn/mmbiz_jpg/EXs4ZEwaibdEG1QpT7C8vOnkvPsobplVhXIFsRGlHKD2EGf6rav957GjhuNQGRX5MEeAj9JUU2icTLyUzVhUM4VQ/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1","相机：Phase One IQ280\n" +
                "\n" +
                "镜头/ 焦距：施耐德 Kreuznach 80mm f/2.8\n" +
                "\n" +
                "光圈：f/14\n" +
                "\n" +
                "快门速度：3 秒\n" +
                "\n" +
                "ISO：50","安徽黄山幻境"));

        // The returned list always holds thirteen entries in the order added above.
        return modellist;
    }
}
