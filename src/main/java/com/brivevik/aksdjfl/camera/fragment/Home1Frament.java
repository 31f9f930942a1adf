/*
 * Shows a non-looping gallery-style banner backed by Tab1Adapter, with a feed ad placed in fl and
 * a caption in tv1 that follows the selected page. Tapping a banner item stores its position in
 * pos and calls showVideoAd; fragmentAdClose later reads pos and opens MoreActivity for that
 * position. The caption is read from Bzmodel.getlist() by page position, so that list needs an
 * entry for every page the banner can select and at least one for the initial caption.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.activity.MoreActivity;
import com.brivevik.aksdjfl.camera.ad.AdFragment;
import com.brivevik.aksdjfl.camera.adapter.Tab1Adapter;
import com.brivevik.aksdjfl.camera.entity.Bzmodel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

public class Home1Frament extends AdFragment {

    /**
     * -1 means no banner item has been tapped yet; any other value is the position fragmentAdClose
     * passes to MoreActivity.
     */
    private int pos = -1;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(com.teium.bizho.ivn.R.id.fl)
    FrameLayout fl;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(com.teium.bizho.ivn.R.id.topbar)
    QMUITopBarLayout topbar;


    @Override
    protected void init() {
        super.init();
        showFeedAd(fl);
        topbar.setTitle("首页");
        Tab1Adapter adapter = new Tab1Adapter();
        banner
                .setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false)
                .setOnBannerListener((data, pos) -> {
                    // The lambda parameter pos shadows the field, so this. is required to store
                    // the tapped position; without it the value would be lost.
                    this.pos = pos;
                    showVideoAd();
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        tv1.setText(Bzmodel.getlist().get(position).title);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // onPageSelected is not relied on for the first page, so the caption for index 0 is set
        // directly; this throws if Bzmodel.getlist() is empty.
        tv1.setText(Bzmodel.getlist().get(0).title);
        banner.setBannerGalleryMZ(20);
    }

    /**
     * 广告关闭后打开选中的条目
     */
    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();
        // The opening is posted to the top bar's queue rather than run inline, so it happens after
        // the current callback returns.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (pos != -1) {
                    MoreActivity.Companion.show(mActivity, pos);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui1;
    }

}
