/*
 * Base for screens: onCreate sets the status bar text mode, plays the enter animation, runs the
 * setContentViewBefore hook, sets the subclass layout, binds ButterKnife and then calls init. It
 * also offers loading and timed tip dialogs, optional EventBus registration and a hook for request
 * code 1025, and onDestroy unregisters and cancels the dialogs it still holds.
 */
package com.brivevik.aksdjfl.camera.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.brivevik.aksdjfl.camera.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Milliseconds a tip stays up, since it is passed straight to postDelayed.
     */
    public static final int TIP_DURATION = 1000;
    public Context mContext;
    public Activity mActivity;
    /**
     * hideLoading dismisses it without clearing the field, so onDestroy can still cancel it.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Replaced by each show*Tip call; onDestroy cancels only the tip it points to at that time.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusTextBlack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }

        this.mContext = this;
        this.mActivity = this;
        // Runs the push-left enter animation for this screen; finish plays the matching back
        // animation.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);


        setContentViewBefore();
        setContentView(getContentViewId());
        // ButterKnife.bind must follow setContentView because it looks up views in the layout just
        // set, and init runs last so subclasses find their views bound.
        ButterKnife.bind(this);
        init();
    }


    /**
     * Called when a result with request code 1025 returns; the default only prints a line, so
     * subclasses override it to react.
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    /**
     * 是否需要设置状态栏字符颜色--true 字符为黑色   false 字符为白色  默认字符为白色
     */
    protected boolean isStatusTextBlack() {
        return false;
    }

    /**
     * 注册EventBus事件
     */
    protected void registerEventBus() {
        // Registering twice makes EventBus throw, so the check lets this be called more than once;
        // the base never calls it, so a subclass must.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * 部分需要类必须在setContentView 先于做一些操作，比如沉浸式任务栏
     */
    protected void setContentViewBefore() {
    }


    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onDestroy() {
        // 取消注册事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Cancelling closes the dialogs if still shown, and nulling the fields drops the
        // references.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        // Any exception from the superclass onDestroy is printed and swallowed, so it does not
        // propagate.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the back_enter and back_exit pair replaces the default exit
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }


    protected void showLoading(String message) {
        // Each call builds a new dialog, so the one already showing is dismissed first: only the
        // latest one is reachable by hideLoading and onDestroy.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    public void showLoadingC(String message) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    protected void showErrorTip(View rootView, String msg) {
        // Each tip call overwrites tipDialog without closing the tip already shown.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        dismissTipLater(rootView);
    }


    protected void showSuccessTip(View rootView, String msg) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        dismissTipLater(rootView);
    }

    public void showNormalTip(View rootView, String msg) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        dismissTipLater(rootView);
    }


    protected void showNoIconTip(View rootView, String msg) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        dismissTipLater(rootView);
    }

    /**
     * The delayed dismiss acts on the tip showing now, so a newer tip is not closed early and an
     * older one still closes.
     */
    private void dismissTipLater(View rootView) {
        QMUITipDialog tip = tipDialog;
        rootView.postDelayed(() -> dismissTip(tip), TIP_DURATION);
    }

    private void dismissTip(QMUITipDialog tip) {
        // onDestroy may have cancelled the tip before the delayed dismiss runs.
        if (tip.isShowing()) {
            tip.dismiss();
        }
    }

}
