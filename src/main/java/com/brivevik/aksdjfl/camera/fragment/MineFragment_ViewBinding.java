/*
 * Butter Knife binding for MineFragment: assigns topbar and fl, then attaches a debounced listener
 * forwarding to viewClick on feedback, policy and layoutPrivacy, keeping each of those views in a
 * field so unbind can detach it. topbar and fl use com.teium.bizho.ivn.R ids while the click views
 * use com.brivevik.aksdjfl.camera.R ids; all must exist in the same inflated layout, or the
 * findRequired calls throw.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.teium.bizho.ivn.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View view2131231397;

  private View view2131231395;

  private View view2131231347;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.brivevik.aksdjfl.camera.R.id.feedback, "method 'viewClick'");
    view2131231397 = view;
    // doClick hands over the clicked view, so viewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivevik.aksdjfl.camera.R.id.policy, "method 'viewClick'");
    view2131231395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brivevik.aksdjfl.camera.R.id.layoutPrivacy, "method 'viewClick'");
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // unbind is single-use: target is nulled just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.fl = null;

    // Each stored click view loses its listener before the reference is dropped, releasing the
    // anonymous classes that capture target.
    view2131231397.setOnClickListener(null);
    view2131231397 = null;
    view2131231395.setOnClickListener(null);
    view2131231395 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
  }
}
