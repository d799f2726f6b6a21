/*
 * Connects a CustomerWebViewActivity to its layout: the constructor looks up each view by id,
 * stores it in the activity's fields, and gives three views click listeners that forward to
 * widgetClick. The two-argument constructor does all the work, and the one-argument form only
 * supplies the window's decor view as the search root. The clickable views are also kept in this
 * object so that unbind can detach their listeners. unbind is meant to be called once; it nulls
 * every field it set and drops its own reference to the activity.
 */
package com.solvovo.mobile.vk.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.ProgressWebView;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class CustomerWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind call is detected.
   */
  private CustomerWebViewActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View rlBackBntView;
  private View viewPullDownView;
  private View btnLeftView;

  @UiThread
  public CustomerWebViewActivity_ViewBinding(CustomerWebViewActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerWebViewActivity_ViewBinding(final CustomerWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field when the id is absent or
    // the view has another type, so a layout change shows up here at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'web'", ProgressWebView.class);
    target.mRoomNoDataShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_nodata_linearlayout, "field 'mRoomNoDataShowLayout'", LinearLayout.class);
    target.noDataDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room_dscripe, "field 'noDataDescripe'", TextView.class);
    target.bntDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'bntDescripe'", TextView.class);
    // This view fills a field and also gets a click handler, so it is looked up once and then
    // cast, rather than searched for twice.
    view = Utils.findRequiredView(source, R.id.rl_back_bnt, "field 'mRelativeLayout' and method 'widgetClick'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_back_bnt, "field 'mRelativeLayout'", RelativeLayout.class);
    rlBackBntView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap calls widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.widgetClick(clickedView);
      }
    });
    target.mLinearLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLinearLayoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_pull_down, "field 'ivPullDown' and method 'widgetClick'");
    target.ivPullDown = Utils.castView(view, R.id.view_pull_down, "field 'ivPullDown'", ImageView.class);
    viewPullDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.widgetClick(clickedView);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'contentView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'progressBar'", ProgressBar.class);
    // btn_left gets no activity field; it is looked up only to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.widgetClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerWebViewActivity target = this.target;
    // A second unbind throws here instead of acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.web = null;
    target.mRoomNoDataShowLayout = null;
    target.noDataDescripe = null;
    target.bntDescripe = null;
    target.mRelativeLayout = null;
    target.mLinearLayoutContent = null;
    target.ivPullDown = null;
    target.contentView = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    rlBackBntView.setOnClickListener(null);
    rlBackBntView = null;
    viewPullDownView.setOnClickListener(null);
    viewPullDownView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
