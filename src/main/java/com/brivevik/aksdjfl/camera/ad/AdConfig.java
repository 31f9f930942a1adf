package com.brivevik.aksdjfl.camera.ad;

/**
 * Ad switches read at start: adDisable turns every ad off, vacation 2 loads the full-screen video
 * on the main screen, UmengId is the statistics key.
 */
public class AdConfig {
    public static boolean adDisable = false;
    public static int vacation = 2;
    public static String UmengId = "";
}
