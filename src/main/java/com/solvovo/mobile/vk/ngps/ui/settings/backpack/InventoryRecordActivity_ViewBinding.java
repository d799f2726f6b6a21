/*
 * Connects InventoryRecordActivity's bound fields and click handler to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id under the source view,
 * stores it in the activity's public field, and wires both back controls to widgetClick. unbind
 * nulls those same fields and detaches the listeners, and can succeed only once per binding.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class InventoryRecordActivity_ViewBinding implements Unbinder {
  private InventoryRecordActivity target;

  private View btnLeftView;
  private View tvLeftView;

  @UiThread
  public InventoryRecordActivity_ViewBinding(InventoryRecordActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryRecordActivity_ViewBinding(final InventoryRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_msg_detail, "field 'titleBar'", TitleBar.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'widgetClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later frame,
    // so a quick double tap calls widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.widgetClick(view);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match, "field 'recyclerView'", RecyclerView.class);
    target.mBottomRemind = Utils.findRequiredViewAsType(source, R.id.tv_bottom_remind, "field 'mBottomRemind'", TextView.class);
    target.mRelativeNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRelativeNoData'", RelativeLayout.class);
    // tv_left is bound only for its click, so no field is set, but the view is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'widgetClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.widgetClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryRecordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.recyclerView = null;
    target.mBottomRemind = null;
    target.mRelativeNoData = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
