/*
 * Holds one entry of the home video grid: a cover picture address, a video address and a title,
 * all public and mutable.
 */
package com.brivevik.aksdjfl.camera.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A video of the home grid: its picture, its address and its title.
 */
public class VideoModel {
    public String img;

    public String path;

    public String title;

    public VideoModel(String img, String path, String title) {
        this.img = img;
        this.path = path;
        this.title = title;
    }

    /**
     * Builds a new list on each call, so callers may change it freely; the four entries are fixed
     * and come in this order.
     */
    public static List<VideoModel> getlist2() {
        List<VideoModel> list = new ArrayList<>();
        list.add(new VideoModel("http://video-assets.example/cover/1.jpg", "http://video-assets.example/video/1.mp4", "城市夜景"));
        list.add(new VideoModel("http://video-assets.example/cover/2.jpg", "http://video-assets.example/video/2.mp4", "海边日落"));
        list.add(new VideoModel("http://video-assets.example/cover/3.jpg", "http://video-assets.example/video/3.mp4", "森林晨雾"));
        list.add(new VideoModel("http://video-assets.example/cover/4.jpg", "http://video-assets.example/video/4.mp4", "雪山星空"));
        return list;
    }
}
