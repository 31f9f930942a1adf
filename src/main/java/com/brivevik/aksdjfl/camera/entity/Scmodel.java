package com.brivevik.aksdjfl.camera.entity;

/**
 * One wallpaper of a category asset file: img is the picture's address.
 */
public class Scmodel {
    public String img;
}
