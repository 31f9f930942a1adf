/*
 * Screen that shows a feed ad in fl and routes three clicks: feedback opens FeedbackActivity, and
 * the two privacy entries open PrivacyActivity.showRule with 0 for layoutPrivacy and 1 for policy.
 * Views and the click handler are wired by MineFragment_ViewBinding.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevik.aksdjfl.camera.activity.FeedbackActivity;
import com.brivevik.aksdjfl.camera.activity.PrivacyActivity;
import com.brivevik.aksdjfl.camera.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.teium.bizho.ivn.R;

public class MineFragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.fl)
    FrameLayout fl;


    @Override
    protected void init() {
        showFeedAd(fl);
    }

    @OnClick({com.brivevik.aksdjfl.camera.R.id.feedback, com.brivevik.aksdjfl.camera.R.id.policy,
            com.brivevik.aksdjfl.camera.R.id.layoutPrivacy})
    public void viewClick(View view) {
        // Only the three views listed in @OnClick reach this method; any other id falls through
        // the switch with no effect.
        switch (view.getId()) {
            case com.brivevik.aksdjfl.camera.R.id.feedback:
                startActivity(new Intent(mActivity, FeedbackActivity.class));
                break;
            case com.brivevik.aksdjfl.camera.R.id.layoutPrivacy:
                PrivacyActivity.showRule(mActivity, 0);
                break;
            case com.brivevik.aksdjfl.camera.R.id.policy:
                PrivacyActivity.showRule(mActivity, 1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return com.brivevik.aksdjfl.camera.R.layout.fragment_setting_ui;
    }
}
