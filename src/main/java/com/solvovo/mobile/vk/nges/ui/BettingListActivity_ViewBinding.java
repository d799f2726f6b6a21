/*
 * Connects BettingListActivity's view fields to views found under a source view: a title bar,
 * header texts, a RecyclerView, a swipe-refresh container and a no-data panel. Clicks on tv_right
 * and on the title bar's left button go to widgetClick. unbind undoes this once: it clears the
 * fields, removes both listeners, and throws if called again.
 */
package com.solvovo.mobile.vk.nges.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class BettingListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private BettingListActivity target;

  /**
   * Holds the tv_right view so that unbind can remove its click listener.
   */
  private View view2131297515;

  /**
   * Holds the title bar's left button so that unbind can remove its click listener.
   */
  private View view2131296381;

  @UiThread
  public BettingListActivity_ViewBinding(BettingListActivity target) {
    // Without a source view, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BettingListActivity_ViewBinding(final BettingListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not of the given type. The quoted
    // string only names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_settlement, "field 'titleBar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view under tv_right is both a field and a click target, so it is found as a plain View
    // and then cast to TextView for ivRight.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'ivRight' and method 'widgetClick'");
    target.ivRight = Utils.castView(view, R.id.tv_right, "field 'ivRight'", TextView.class);
    view2131297515 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTxtd = Utils.findRequiredViewAsType(source, R.id.tv_txt_detail, "field 'tvTxtd'", TextView.class);
    target.tvTxta = Utils.findRequiredViewAsType(source, R.id.tv_txt_amount, "field 'tvTxta'", TextView.class);
    target.tvTxts = Utils.findRequiredViewAsType(source, R.id.tv_txt_status, "field 'tvTxts'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_settlement, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swl_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'noContentView'", RelativeLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'ivNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNodata'", TextView.class);
    // btn_left has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    view2131296381 = view;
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
    BettingListActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvLeft = null;
    target.tvTxtd = null;
    target.tvTxta = null;
    target.tvTxts = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.noContentView = null;
    target.ivNodata = null;
    target.tvNodata = null;

    // Both listeners are removed before their fields are cleared, so the views no longer hold
    // anonymous listeners that point at the activity.
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
