/*
 * Butter Knife binding for Home1Frament: the constructor finds each of the four views in the
 * inflated source by id and assigns them to the fragment's fields, and unbind clears them again.
 * findRequiredViewAsType throws if an id is missing or the view has another type, naming the field
 * in its message.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevik.aksdjfl.camera.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public class Home1Frament_ViewBinding implements Unbinder {
  private Home1Frament target;

  public Home1Frament_ViewBinding(Home1Frament target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, com.teium.bizho.ivn.R.id.fl, "field 'fl'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.topbar = Utils.findRequiredViewAsType(source, com.teium.bizho.ivn.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    Home1Frament target = this.target;
    // unbind works only once: target is nulled just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.fl = null;
    target.banner = null;
    target.topbar = null;
  }
}
