package com.brivevik.aksdjfl.camera.util;

import android.graphics.Bitmap;

/**
 * Pictures handed from one screen to the next: the picture to cut out, and the cut-out to save.
 */
public class ThisUtils {
    public static Bitmap pictureBitmap;
    public static Bitmap saveBitmap;
}
