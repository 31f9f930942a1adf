/*
 * Binds Tab21Frament's topbar, list and edit button into its fields and sends edit-button clicks
 * to its onClick; unbind reverses this. The constructor has to run on the inflated layout before
 * the fragment's init touches those fields.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevik.aksdjfl.camera.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab21Frament_ViewBinding implements Unbinder {
  private Tab21Frament target;

  /**
   * This reference is kept only so unbind can remove the click listener.
   */
  private View qineditView;

  public Tab21Frament_ViewBinding(final Tab21Frament target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, this throws, and the description string names the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.qinedit, "field 'qinedit' and method 'onClick'");
    target.qinedit = Utils.castView(view, R.id.qinedit, "field 'qinedit'", QMUIAlphaImageButton.class);
    qineditView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables, so rapid
    // taps do not stack ad requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, com.teium.bizho.ivn.R.id.rv, "field 'rv'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, com.teium.bizho.ivn.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    Tab21Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a second unbind hit the exception above.
    this.target = null;

    target.qinedit = null;
    target.rv = null;
    target.topbar = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    qineditView.setOnClickListener(null);
    qineditView = null;
  }
}
