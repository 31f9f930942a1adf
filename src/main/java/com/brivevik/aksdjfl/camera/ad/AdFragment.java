package com.brivevik.aksdjfl.camera.ad;

import android.widget.FrameLayout;

import com.brivevik.aksdjfl.camera.base.BaseFragment;

/**
 * Page that plays ads: showVideoAd runs fragmentAdClose once the video ad has closed.
 */
public abstract class AdFragment extends BaseFragment {

    @Override
    protected void init() {
    }

    protected void showFeedAd(FrameLayout container) {
        if (!AdConfig.adDisable) {
            AdManager.getInstance().setActivity(mActivity).loadBannerAd(container);
        }
    }

    protected void showVideoAd() {
        AdManager.getInstance().setActivity(mActivity).loadVideoAd(this::fragmentAdClose);
    }

    protected void fragmentAdClose() {
    }
}
