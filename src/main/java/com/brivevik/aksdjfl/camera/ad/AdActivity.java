/*
 * Gives screens ad helpers that go through the shared AdManager, pointing it at this activity
 * first. showVideoAd calls adCloseCallBack before it returns, because loadVideoAd runs its
 * callback at once, so subclasses put the follow-up action there; banners are skipped while
 * AdConfig.adDisable is set.
 */
package com.brivevik.aksdjfl.camera.ad;

import android.widget.FrameLayout;

import com.brivevik.aksdjfl.camera.base.BaseActivity;

/**
 * Screen that plays ads: showVideoAd runs adCloseCallBack once the video ad has closed.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showVideoAd() {
        AdManager.getInstance().setActivity(this).loadVideoAd(this::adCloseCallBack);
    }

    protected void adCloseCallBack() {
    }

    protected void showSecondPage_OneBanner(FrameLayout bannerView) {
        if (!AdConfig.adDisable) {
            AdManager.getInstance().setActivity(this).loadBannerAd(bannerView);
        }
    }

    protected void showSecondPageAd_TwoBanner(FrameLayout bannerView, FrameLayout bannerView2) {
        showSecondPage_OneBanner(bannerView);
        showSecondPage_OneBanner(bannerView2);
    }
}
