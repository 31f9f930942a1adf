package com.brivevik.aksdjfl.camera.ad;

import android.content.Context;

import com.brivevik.aksdjfl.camera.App;

/**
 * The personalised-ads switch, kept in SharedPreferences so it outlives the app; on by default.
 */
public class TTAdManagerHolder {
    private static final String PREFS = "ad_settings";
    private static final String KEY_NOTICE = "personal_notice";

    public static boolean getNoticeState() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_NOTICE, true);
    }

    public static void updateNotice(boolean open) {
        App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_NOTICE, open).apply();
    }
}
