/*
 * Binds views from the home fragment's layout into the fragment's fields and routes clicks on
 * three of them to its widgetClick method. The constructor looks up each view by id inside source
 * and casts it to the field's type. A missing or wrongly typed view makes the lookup throw, and
 * the message names the field. The three clickable views are also kept here so that unbind can
 * detach their listeners. unbind nulls every field it set and may run once; a second call throws.
 */
package com.solvovo.mobile.vk.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.widgets.VerticalTextview;
import com.solvovo.mobile.yplaf.ui.banner.ConvenientBanner;
import com.wraprecyclerview.WrapRecyclerView;

public class HomeMainFragment_ViewBinding implements Unbinder {
  private HomeMainFragment target;

  /**
   * Kept only so unbind can remove the listener; the target fields may already be null by then.
   */
  private View imageNewsView;
  private View relativeLayoutView;
  private View serviceView;

  @UiThread
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, or only a click target.
    View view;
    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", WrapRecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", VerticalTextview.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_home_main, "field 'llMain'", LinearLayout.class);
    // The description names both the field and the handler, so a missing view reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.iv_news, "field 'mImageNews' and method 'widgetClick'");
    target.mImageNews = Utils.castView(view, R.id.iv_news, "field 'mImageNews'", ImageView.class);
    imageNewsView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives in quick succession,
    // so a double tap calls widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.mRoomNoDataShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_nodata_linearlayout, "field 'mRoomNoDataShowLayout'", LinearLayout.class);
    target.noDataDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room_dscripe, "field 'noDataDescripe'", TextView.class);
    target.bntDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'bntDescripe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back_bnt, "field 'mRelativeLayout' and method 'widgetClick'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_back_bnt, "field 'mRelativeLayout'", RelativeLayout.class);
    relativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.imageNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'imageNoData'", ImageView.class);
    target.defaultImage = Utils.findRequiredViewAsType(source, R.id.iv_default_image, "field 'defaultImage'", ImageView.class);
    target.linearLayoutPublish = Utils.findRequiredViewAsType(source, R.id.ll_notices, "field 'linearLayoutPublish'", RelativeLayout.class);
    // iv_service has no field on the fragment; it is looked up only to attach the click handler,
    // and serviceView is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'widgetClick'");
    serviceView = view;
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
    HomeMainFragment target = this.target;
    // this.target is null only after an earlier unbind, so this turns a repeated unbind into an
    // error instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the guard also trips if a later step throws and unbind is
    // called again.
    this.target = null;

    target.reList = null;
    target.mScrollView = null;
    target.convenientBanner = null;
    target.tvNews = null;
    target.llMain = null;
    target.mImageNews = null;
    target.mRoomNoDataShowLayout = null;
    target.noDataDescripe = null;
    target.bntDescripe = null;
    target.mRelativeLayout = null;
    target.imageNoData = null;
    target.defaultImage = null;
    target.linearLayoutPublish = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment reachable.
    imageNewsView.setOnClickListener(null);
    imageNewsView = null;
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
