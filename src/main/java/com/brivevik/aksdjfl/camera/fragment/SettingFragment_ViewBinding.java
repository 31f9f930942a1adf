/*
 * Butter Knife binding for SettingFragment: assigns topBar, qib_user_notice and fl, and attaches a
 * debounced listener forwarding to viewClick on qib_user_notice, feedback, policy and
 * layoutPrivacy. Each click view is kept in a field so unbind can remove its listener; unbind also
 * nulls the three fragment fields and throws if called a second time.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.teium.bizho.ivn.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View view2131231395;

  private View view2131231347;

  private View view2131231163;

  private View view2131231016;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // qib_user_notice is found once and used for both the field and the click binding; castView
    // fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, com.brivevik.aksdjfl.camera.R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, com.brivevik.aksdjfl.camera.R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    view2131231395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // feedback, policy and layoutPrivacy are click-only: the fragment keeps no fields for them, so
    // only the listener and the stored reference are set.
    view = Utils.findRequiredView(source, com.brivevik.aksdjfl.camera.R.id.feedback, "method 'viewClick'");
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivevik.aksdjfl.camera.R.id.policy, "method 'viewClick'");
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivevik.aksdjfl.camera.R.id.layoutPrivacy, "method 'viewClick'");
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // target is nulled just below, so this check makes a repeated unbind fail instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qib_user_notice = null;
    target.fl = null;

    // All four stored views lose their listeners here, which releases the anonymous classes that
    // capture target, before the references are dropped.
    view2131231395.setOnClickListener(null);
    view2131231395 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
  }
}
