/*
 * Binds a WebViewActivityH's views using ButterKnife. Lookups start from a root view: either one
 * the caller passes in, or, through the one-argument constructor, the activity window's decor
 * view. Each id is found under that root, cast to the field's type and stored on the activity.
 * Three of these views get debouncing click listeners that all call the activity's single
 * widgetClick with the clicked view. unbind reverses this by clearing the activity's fields and
 * the three listeners, and it succeeds only once.
 */
package com.solvovo.mobile.vk.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.ProgressWebView;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class WebViewActivityH_ViewBinding implements Unbinder {
  private WebViewActivityH target;

  private View rlBackBntView;
  private View viewPullDownView;
  private View btnLeftView;

  @UiThread
  public WebViewActivityH_ViewBinding(WebViewActivityH target) {
    // Passes the decor view as the root, so every id below is searched across the whole window.
    // This only works after the activity's content view is in place; otherwise the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivityH_ViewBinding(final WebViewActivityH target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'web'", ProgressWebView.class);
    target.mRoomNoDataShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_nodata_linearlayout, "field 'mRoomNoDataShowLayout'", LinearLayout.class);
    target.noDataDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room_dscripe, "field 'noDataDescripe'", TextView.class);
    target.bntDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'bntDescripe'", TextView.class);
    // The same view serves as the field mRelativeLayout and as a click source. findRequiredView
    // throws if the id is absent, and castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back_bnt, "field 'mRelativeLayout' and method 'widgetClick'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_back_bnt, "field 'mRelativeLayout'", RelativeLayout.class);
    rlBackBntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.mLinearLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLinearLayoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_pull_down, "field 'ivPullDown' and method 'widgetClick'");
    target.ivPullDown = Utils.castView(view, R.id.view_pull_down, "field 'ivPullDown'", ImageView.class);
    viewPullDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'contentView'", RelativeLayout.class);
    // btn_left is bound only for its click and is kept solely so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    btnLeftView = view;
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
    WebViewActivityH target = this.target;
    // Setting this.target to null before clearing anything means a repeated call fails at the
    // check above, before it touches fields that are already null.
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

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it once their own fields are cleared.
    rlBackBntView.setOnClickListener(null);
    rlBackBntView = null;
    viewPullDownView.setOnClickListener(null);
    viewPullDownView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
