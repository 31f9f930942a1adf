/*
 * Binds Tab2Frament's setting button into its field and connects all seven tool buttons to its
 * onClick; unbind detaches them again. Each button gets its own debouncing listener that forwards
 * the clicked view, so the fragment tells the buttons apart by id. Only setting is a fragment
 * field. The other six views are kept here just so unbind can clear their listeners.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevik.aksdjfl.camera.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  /**
   * These per-view references exist only for unbind; the fragment never sees them.
   */
  private View settingView;

  private View textView;

  private View tiezhiView;

  private View lvjingView;

  private View tuyaView;

  private View caijianView;

  private View yasuoView;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;

    View view;
    // Setting is bound as both field and click target, so castView also checks that it is a
    // QMUIAlphaImageButton and throws if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", QMUIAlphaImageButton.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This and the following buttons bind only the method, but findRequiredView still throws if
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.text, "method 'onClick'");
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiezhi, "method 'onClick'");
    tiezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lvjing, "method 'onClick'");
    lvjingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuya, "method 'onClick'");
    tuyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.caijian, "method 'onClick'");
    caijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yasuo, "method 'onClick'");
    yasuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tab2Frament target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting is the only field this class assigned, so it is the only one cleared.
    target.setting = null;

    // Clearing each listener releases the anonymous classes that capture the fragment, so the
    // views no longer hold it.
    settingView.setOnClickListener(null);
    settingView = null;
    textView.setOnClickListener(null);
    textView = null;
    tiezhiView.setOnClickListener(null);
    tiezhiView = null;
    lvjingView.setOnClickListener(null);
    lvjingView = null;
    tuyaView.setOnClickListener(null);
    tuyaView = null;
    caijianView.setOnClickListener(null);
    caijianView = null;
    yasuoView.setOnClickListener(null);
    yasuoView = null;
  }
}
