/*
 * Fills NoticeFragment's five @BindView fields with views looked up by ID in the inflated layout
 * and nulls them on unbind. It is the Unbinder that NoticeFragment keeps from ButterKnife.bind.
 */
package com.solvovo.mobile.vk.mian.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which relies on null to reject a second call.
   */
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the ID is absent from source or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'mRecyclerView'", SwipeRecyclerViewNew.class);
    target.tvCreateRoomDscripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room_dscripe, "field 'tvCreateRoomDscripe'", TextView.class);
    target.tvCreateRoom = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'tvCreateRoom'", TextView.class);
    target.rlBackBnt = Utils.findRequiredViewAsType(source, R.id.rl_back_bnt, "field 'rlBackBnt'", RelativeLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'ivNodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // A second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, handleMessage in NoticeFragment skips its list updates.
    target.mRecyclerView = null;
    target.tvCreateRoomDscripe = null;
    target.tvCreateRoom = null;
    target.rlBackBnt = null;
    target.ivNodata = null;
  }
}
