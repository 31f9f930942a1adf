/*
 * Each filter's thumbnail here is a framework colour resource used as a placeholder, where
 * MagicShow's helper gives picture thumbnails.
 */
package com.zero.magicshow.common.utils;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

/**
 * Stand-in for MagicShow's FilterTypeHelper (MagicShow is not served): each filter's thumbnail, a
 * placeholder colour of its own, and its Chinese name.
 */
public class FilterTypeHelper {

    public static int FilterType2Thumb(MagicFilterType filterType) {
        switch (filterType) {
            case BLACKWHITE:
                return android.R.color.darker_gray;
            case SEPIA:
                return android.R.color.holo_orange_dark;
            case WARM:
                return android.R.color.holo_red_light;
            case COOL:
                return android.R.color.holo_blue_light;
            case INVERT:
                return android.R.color.holo_purple;
            default:
                return android.R.color.holo_green_light;
        }
    }

    public static String FilterType2Name(MagicFilterType filterType) {
        switch (filterType) {
            case BLACKWHITE:
                return "黑白";
            case SEPIA:
                return "怀旧";
            case WARM:
                return "暖色";
            case COOL:
                return "冷色";
            case INVERT:
                return "反色";
            default:
                return "原图";
        }
    }
}
