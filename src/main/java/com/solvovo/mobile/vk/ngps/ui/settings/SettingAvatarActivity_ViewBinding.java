/*
 * Wires the avatar screen's views to its fields and routes four clickable views to widgetClick.
 * The constructor looks up each view in the given root, which is the window's decor view by
 * default. It stores titleBar, ivAvatar, btSel and btTake on the target and attaches debounced
 * click listeners, and it keeps the clickable views here so unbind can detach them. unbind may be
 * called once: it nulls the target's fields and removes every listener, and a second call throws
 * IllegalStateException.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class SettingAvatarActivity_ViewBinding implements Unbinder {
  private SettingAvatarActivity target;

  private View btSelView;
  private View btTakeView;
  private View btLeftView;
  private View tvLeftView;

  @UiThread
  public SettingAvatarActivity_ViewBinding(SettingAvatarActivity target) {
    // Searches the whole window, so the target's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAvatarActivity_ViewBinding(final SettingAvatarActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_avatar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // A required lookup fails if the id is absent from the layout, and the description string
    // names the field or method in that error.
    view = Utils.findRequiredView(source, R.id.btn_selector_pic, "field 'btSel' and method 'widgetClick'");
    target.btSel = Utils.castView(view, R.id.btn_selector_pic, "field 'btSel'", Button.class);
    btSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_pic, "field 'btTake' and method 'widgetClick'");
    target.btTake = Utils.castView(view, R.id.btn_take_pic, "field 'btTake'", Button.class);
    btTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // btn_left and tv_left get only a listener; the target has no field for them.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    btLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'widgetClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAvatarActivity target = this.target;
    // target doubles as the bound flag. It is cleared first, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.btSel = null;
    target.btTake = null;

    btSelView.setOnClickListener(null);
    btSelView = null;
    btTakeView.setOnClickListener(null);
    btTakeView = null;
    btLeftView.setOnClickListener(null);
    btLeftView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
