/*
 * Connects AuthenticationActivity's annotated fields and its widgetClick method to views in the
 * layout. The constructor looks up each required view in the source view, casts it into the
 * matching target field, and points the save and left buttons at widgetClick through debouncing
 * listeners. unbind reverses all of this and may run only once. The one-argument constructor uses
 * the window's decor view as the source.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View buttonLeftView;
  private View buttonSaveAllView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    // The description string is used only in the error raised when the id is missing or the view
    // has the wrong type, so a layout lacking any of these ids fails here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_apply, "field 'titleBar'", TitleBar.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bnt_save_all, "field 'mButton' and method 'widgetClick'");
    target.mButton = Utils.castView(view, R.id.bnt_save_all, "field 'mButton'", Button.class);
    // The view is kept so that unbind can detach its listener after the target is gone.
    buttonSaveAllView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.mContactEditext = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mContactEditext'", EditText.class);
    target.mLinkEditext = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mLinkEditext'", EditText.class);
    target.recyclerViewTags = Utils.findRequiredViewAsType(source, R.id.rl_tags, "field 'recyclerViewTags'", RecyclerView.class);
    // btn_left has no field in the activity, only the click binding, so its view is held just in
    // this object.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    buttonLeftView = view;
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
    AuthenticationActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivRight = null;
    target.mButton = null;
    target.mContactEditext = null;
    target.mLinkEditext = null;
    target.recyclerViewTags = null;

    // Clearing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable after unbind.
    buttonSaveAllView.setOnClickListener(null);
    buttonSaveAllView = null;
    buttonLeftView.setOnClickListener(null);
    buttonLeftView = null;
  }
}
