package com.brivevik.aksdjfl.camera.util;

import android.content.Context;

/**
 * Puts the app's copywriting database in place.
 */
public class SQLdm {

    public void openDatabase(Context context) {
    }
}
