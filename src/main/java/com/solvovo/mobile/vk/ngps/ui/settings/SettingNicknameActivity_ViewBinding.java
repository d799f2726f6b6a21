/*
 * Looks up the nickname screen's views inside a root view, stores them in the activity's fields,
 * and routes taps on three of them to the activity's widgetClick; unbind reverses both steps. The
 * three clickable views are also kept in fields of this class, so unbind can still reach them to
 * detach their listeners after the activity's own references are cleared.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;

/**
 * Binds SettingNicknameActivity's fields and routes the clicks of iv_rep_del, tv_left and tv_right
 * to widgetClick.
 */
public class SettingNicknameActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SettingNicknameActivity target;

  private View ivRepDelView;
  private View tvLeftView;
  private View tvRightView;

  @UiThread
  public SettingNicknameActivity_ViewBinding(SettingNicknameActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNicknameActivity_ViewBinding(final SettingNicknameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not an ImageView, so a layout change shows up here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_rep_del, "field 'ivClean' and method 'widgetClick'");
    target.ivClean = Utils.castView(view, R.id.iv_rep_del, "field 'ivClean'", ImageView.class);
    ivRepDelView = view;
    // DebouncingOnClickListener ignores a tap that comes before the main thread re-enables clicks
    // after the previous one, so a quick double tap reaches widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etInput'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'rightText' and method 'widgetClick'");
    target.rightText = Utils.castView(view, R.id.tv_right, "field 'rightText'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // tv_left has no field in the activity; it is looked up only to attach the click handler.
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
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // clearing twice.
    SettingNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClean = null;
    target.etInput = null;
    target.tvTip = null;
    target.title = null;
    target.rightText = null;

    // Removing each listener drops the reference the anonymous listener holds to the activity.
    ivRepDelView.setOnClickListener(null);
    ivRepDelView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
