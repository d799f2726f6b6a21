/*
 * Fills LogFragment's six @BindView fields with views looked up by ID in the inflated layout and
 * nulls them again on unbind. It is the Unbinder that LogFragment gets from ButterKnife.bind and
 * calls in onDestroy.
 */
package com.solvovo.mobile.vk.mian.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;

public class LogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private LogFragment target;

  @UiThread
  public LogFragment_ViewBinding(LogFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if source lacks the ID or the view
    // there has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'mRecyclerView'", SwipeRecyclerViewNew.class);
    target.tvCreateRoomDscripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room_dscripe, "field 'tvCreateRoomDscripe'", TextView.class);
    target.tvCreateRoom = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'tvCreateRoom'", TextView.class);
    target.rlBackBnt = Utils.findRequiredViewAsType(source, R.id.rl_back_bnt, "field 'rlBackBnt'", RelativeLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'ivNodata'", ImageView.class);
    target.relaNodata = Utils.findRequiredViewAsType(source, R.id.ll_room_nodata_linearlayout, "field 'relaNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogFragment target = this.target;
    // A second unbind fails at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, LogFragment's null checks on mRecyclerView and relaNodata treat the views as
    // gone.
    target.mRecyclerView = null;
    target.tvCreateRoomDscripe = null;
    target.tvCreateRoom = null;
    target.rlBackBnt = null;
    target.ivNodata = null;
    target.relaNodata = null;
  }
}
