package com.brivevik.aksdjfl.camera.ad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the ad network, the app's only door to it: a video ad reports itself closed
 * at once, so the action the user chose runs; feed and banner ads leave their container empty.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private Activity mActivity;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdManager setActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    /**
     * The full-screen video at start; nothing waits for it to close.
     */
    public void loadFullVideoAd(boolean showOnLoad) {
    }

    public void loadVideoAd(Runnable onClose) {
        onClose.run();
    }

    public void loadBannerAd(FrameLayout container) {
        container.removeAllViews();
    }
}
