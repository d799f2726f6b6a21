/*
 * Connects AboutActivity's views to its fields and click handler. The constructor looks up each
 * required view in source and either casts it into an activity field or keeps it in a local field.
 * It routes clicks on seven views to widgetClick. The one-argument constructor uses the window's
 * decor view as source, and unbind reverses all of this once.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Views kept so unbind can detach their listeners; btn_left is also assigned to the activity's
   * btnLeft field.
   */
  private View btnLeftView;
  private View tvLeftView;
  private View tvServiceItemView;
  private View tvPrivateTxtView;
  private View tvContactTxtView;
  private View tvCheckTxtView;
  private View tvUpdateLogView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_about, "field 'titleBar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // btn_left is both a field and a click target, so it is found once, cast into btnLeft and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'widgetClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current one
    // has been handled, so a quick double tap does not start two version checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // tv_left has no field, only the click route; its view is kept in tvLeftView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'widgetClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_item, "method 'widgetClick'");
    tvServiceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_txt, "method 'widgetClick'");
    tvPrivateTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_txt, "method 'widgetClick'");
    tvContactTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_txt, "method 'widgetClick'");
    tvCheckTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_log, "method 'widgetClick'");
    tvUpdateLogView = view;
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
    AboutActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail fast instead of touching
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.btnLeft = null;
    target.tvVersion = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbind.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvServiceItemView.setOnClickListener(null);
    tvServiceItemView = null;
    tvPrivateTxtView.setOnClickListener(null);
    tvPrivateTxtView = null;
    tvContactTxtView.setOnClickListener(null);
    tvContactTxtView = null;
    tvCheckTxtView.setOnClickListener(null);
    tvCheckTxtView = null;
    tvUpdateLogView.setOnClickListener(null);
    tvUpdateLogView = null;
  }
}
