/*
 * Butter Knife binding for HomeFrament. The constructor assigns qib1, fl and rv, and attaches a
 * DebouncingOnClickListener that forwards to target.onClick on each of the six buttons qib1 to
 * qib5 and qibxj, keeping each button in its own field so unbind can detach it. unbind nulls the
 * fragment's fields, removes every listener and drops the button references; it may run only once,
 * since target is cleared at its start and a second call throws.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevik.aksdjfl.camera.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  private View view2131231371;

  private View view2131231370;

  private View view2131231372;

  private View view2131231397;

  private View view2131231369;

  private View view2131231373;

  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;

    // view is reused for each button in turn: found, stored in its field, then given its listener.
    View view;
    // qib1 is both a bound field and a click source, so it is looked up once, cast to
    // QMUIAlphaImageButton for the field and then wired to onClick.
    view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl and rv use com.teium.bizho.ivn.R ids while the buttons use com.brivevik.aksdjfl.camera.R. All
    // of them must be found in the same inflated layout.
    target.fl = Utils.findRequiredViewAsType(source, com.teium.bizho.ivn.R.id.fl, "field 'fl'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, com.teium.bizho.ivn.R.id.rv, "field 'rv'", RecyclerView.class);
    // qib2 to qib5 and qibxj have no fields on the fragment; only their listeners are bound, and
    // the stored reference is what unbind later uses to detach them.
    view = Utils.findRequiredView(source, R.id.qib2, "method 'onClick'");
    view2131231370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib3, "method 'onClick'");
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib4, "method 'onClick'");
    view2131231397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib5, "method 'onClick'");
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qibxj, "method 'onClick'");
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qib1 = null;
    target.fl = null;
    target.rv = null;

    // Each listener is removed before its reference is dropped, so the buttons stop holding the
    // anonymous classes that capture target.
    view2131231371.setOnClickListener(null);
    view2131231371 = null;
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231397.setOnClickListener(null);
    view2131231397 = null;
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
  }
}
