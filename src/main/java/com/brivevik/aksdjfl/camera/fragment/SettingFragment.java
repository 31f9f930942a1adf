/*
 * Settings screen that sets its top bar title, shows a feed ad in fl, opens feedback and the two
 * privacy pages, and offers a toggle for personalized recommendations whose state lives in
 * TTAdManagerHolder. init draws the toggle icon from getNoticeState and shows the toggle only for
 * the vivo, xiaomi or baidu channel strings. Each tap on the toggle reads the current state,
 * switches the icon to the opposite one, writes the opposite state with updateNotice and shows a
 * toast.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevik.aksdjfl.camera.activity.FeedbackActivity;
import com.brivevik.aksdjfl.camera.activity.PrivacyActivity;
import com.brivevik.aksdjfl.camera.ad.AdFragment;
import com.brivevik.aksdjfl.camera.ad.TTAdManagerHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.teium.bizho.ivn.R;

public class SettingFragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.brivevik.aksdjfl.camera.R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected void init() {
        topBar.setTitle("我的");
        showFeedAd(fl);
        //个性化显示
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(com.brivevik.aksdjfl.camera.R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(com.brivevik.aksdjfl.camera.R.mipmap.icon_set_notice_close);
        }
        // The literal is compared against the channel resource; any other channel hides the toggle
        // with GONE, so it also takes no layout space.
        if ("vivo".equals(getString(com.brivevik.aksdjfl.camera.R.string.channel))
                || "xiaomi".equals(getString(com.brivevik.aksdjfl.camera.R.string.channel))
                || "baidu".equals(getString(com.brivevik.aksdjfl.camera.R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }


    @OnClick({com.brivevik.aksdjfl.camera.R.id.feedback, com.brivevik.aksdjfl.camera.R.id.policy,
            com.brivevik.aksdjfl.camera.R.id.layoutPrivacy, com.brivevik.aksdjfl.camera.R.id.qib_user_notice})
    public void viewClick(View view) {
        // policy maps to showRule 1 and layoutPrivacy to 0, the same mapping MineFragment uses.
        switch (view.getId()) {
            case com.brivevik.aksdjfl.camera.R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case com.brivevik.aksdjfl.camera.R.id.policy:
                PrivacyActivity.showRule(getContext(), 1);
                break;
            case com.brivevik.aksdjfl.camera.R.id.layoutPrivacy:
                PrivacyActivity.showRule(getContext(), 0);
                break;
            case com.brivevik.aksdjfl.camera.R.id.qib_user_notice:
                // The branch follows the stored state, not the icon: e.g. stored true sets the
                // close icon and writes false.
                if (TTAdManagerHolder.getNoticeState()) {
                    //当前为开的状态，需要执行关闭操作
                    qib_user_notice.setImageResource(com.brivevik.aksdjfl.camera.R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    //当前为关的状态，需要执行开操作
                    qib_user_notice.setImageResource(com.brivevik.aksdjfl.camera.R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return com.brivevik.aksdjfl.camera.R.layout.fragment_setting_ui;
    }

}
