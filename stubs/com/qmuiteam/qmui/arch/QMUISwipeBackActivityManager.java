package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI arch's QMUISwipeBackActivityManager (not served): init, the one member the app
 * calls. The stand-in QMUIActivity has no swipe-back, so no stack of activities is kept for it.
 */
public class QMUISwipeBackActivityManager {

    public static void init(Application application) {
    }
}
