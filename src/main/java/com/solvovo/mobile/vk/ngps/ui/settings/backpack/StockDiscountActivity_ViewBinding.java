/*
 * Wires StockDiscountActivity's annotated fields and click methods to views in its layout when
 * ButterKnife.bind(this) is called. The constructor looks up each view by id, stores it in the
 * activity field and attaches debouncing click listeners: btn_left forwards to widgetClick and
 * bt_discount to WidgetClick. unbind undoes this once, clearing the fields and the listeners it
 * set.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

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
import com.solvovo.mobile.yplaf.ui.widget.image.SWImageView;

@SuppressWarnings(value = {"unused"})
public class StockDiscountActivity_ViewBinding implements Unbinder {
  // Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
  private StockDiscountActivity target;

  // Kept only so unbind can detach the click listener. btn_left is also stored in target.btnLeft,
  // while bt_discount has no field.
  private View btnLeftView;

  private View btDiscountView;

  @UiThread
  public StockDiscountActivity_ViewBinding(StockDiscountActivity target) {
    // Searches from the window's decor view, so it can only find the views after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDiscountActivity_ViewBinding(final StockDiscountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout change fails here, at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'widgetClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its queued
    // reset, so a double tap calls widgetClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.mSWImageView = Utils.findRequiredViewAsType(source, R.id.swi_dicount_imageview, "field 'mSWImageView'", SWImageView.class);
    target.mTextviewBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom_showtext, "field 'mTextviewBottom'", TextView.class);
    target.mTextviwMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTextviwMoney'", TextView.class);
    target.mTextviewPremiumPrice = Utils.findRequiredViewAsType(source, R.id.tv_premium_price, "field 'mTextviewPremiumPrice'", TextView.class);
    target.mTextviewTmoney = Utils.findRequiredViewAsType(source, R.id.tv_tmoney, "field 'mTextviewTmoney'", TextView.class);
    target.mMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'mMarketName'", TextView.class);
    // Only a listener is attached here, because no field is annotated with bt_discount.
    view = Utils.findRequiredView(source, R.id.bt_discount, "method 'WidgetClick'");
    btDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.WidgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDiscountActivity target = this.target;
    // A second call fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.mSWImageView = null;
    target.mTextviewBottom = null;
    target.mTextviwMoney = null;
    target.mTextviewPremiumPrice = null;
    target.mTextviewTmoney = null;
    target.mMarketName = null;

    // Removing the listeners drops the references that the views hold, through the anonymous
    // listeners, back to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btDiscountView.setOnClickListener(null);
    btDiscountView = null;
  }
}
