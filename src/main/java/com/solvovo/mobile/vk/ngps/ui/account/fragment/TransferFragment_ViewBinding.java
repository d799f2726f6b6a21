/*
 * Wires the views of a TransferFragment's layout into its fields and releases them again. The
 * constructor looks up each required view by id under source, casts it to the field's type and
 * assigns it. It also gives the refresh icon a debounced click listener that calls the fragment's
 * onViewClicked. unbind may run only once after construction: it nulls every bound field and
 * detaches that listener, so the fragment no longer holds views from a destroyed layout.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;

public class TransferFragment_ViewBinding implements Unbinder {
  private TransferFragment target;

  /**
   * Kept only so unbind can remove the click listener from the refresh icon.
   */
  private View ivRefreshView;

  @UiThread
  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llMain'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_common_amount_title, "field 'tvAmount'", TextView.class);
    target.tvAmountTxt = Utils.findRequiredViewAsType(source, R.id.tv_common_amount_txt_title, "field 'tvAmountTxt'", TextView.class);
    // Found as a plain View first because the same view both fills a field and takes a click
    // listener; the description names both for the error raised when the id is missing.
    View view = Utils.findRequiredView(source, R.id.iv_refresh_common_title, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh_common_title, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvTransferType = Utils.findRequiredViewAsType(source, R.id.rv_transfer_type, "field 'rvTransferType'", RecyclerView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.rl_transfer_error, "field 'mError'", LinearLayout.class);
    target.noDataDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room_dscripe, "field 'noDataDescripe'", TextView.class);
    target.bntDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'bntDescripe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferFragment target = this.target;
    // A second call finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvAmount = null;
    target.tvAmountTxt = null;
    target.ivRefresh = null;
    target.rvTransferType = null;
    target.mError = null;
    target.noDataDescripe = null;
    target.bntDescripe = null;

    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
  }
}
