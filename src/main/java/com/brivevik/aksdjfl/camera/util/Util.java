package com.brivevik.aksdjfl.camera.util;

import com.brivevik.aksdjfl.camera.App;

public class Util {

    /**
     * The text of an asset file, read through the app's context.
     */
    public static String getJson(String fileName) {
        return AssetsDataUtils.getJson(App.getContext(), fileName);
    }
}
