package com.brivevik.aksdjfl.camera.util;

import java.io.File;

public class FileUtils {

    /**
     * Makes the folder and its parents when missing; true when the folder is there afterwards.
     */
    public static boolean createFolder(String path) {
        File folder = new File(path);
        return folder.isDirectory() || folder.mkdirs();
    }
}
