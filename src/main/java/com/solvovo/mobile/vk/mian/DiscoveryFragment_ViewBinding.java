/*
 * Connects a DiscoveryFragment to the view it inflated: the constructor finds each view by id,
 * assigns the fragment's fields, and makes iv_right and rl_back_bnt forward clicks to widgetClick.
 * Those two views are kept here so unbind can detach their listeners.
 * DiscoveryFragment.onDestroyView calls unbind, which nulls every field set here, including
 * mRecyclerView, which the fragment checks before touching views.
 */
package com.solvovo.mobile.vk.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which lets a repeated unbind be detected.
   */
  private DiscoveryFragment target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View ivRightView;
  private View rlBackBntView;

  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // This view fills the right field and also gets the click handler, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'right' and method 'widgetClick'");
    target.right = Utils.castView(view, R.id.iv_right, "field 'right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.widgetClick(clickedView);
      }
    });
    // btnLeft is bound but gets no listener here, so taps on it are not handled by this binding.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRoomNoDataShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_nodata_linearlayout, "field 'mRoomNoDataShowLayout'", LinearLayout.class);
    target.noDataDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room_dscripe, "field 'noDataDescripe'", TextView.class);
    target.bntDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'bntDescripe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back_bnt, "field 'mRelativeLayout' and method 'widgetClick'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_back_bnt, "field 'mRelativeLayout'", RelativeLayout.class);
    rlBackBntView = view;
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
    DiscoveryFragment target = this.target;
    // Throws on a second call, for example if onDestroyView runs twice on one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.mRecyclerView = null;
    target.mRoomNoDataShowLayout = null;
    target.noDataDescripe = null;
    target.bntDescripe = null;
    target.mRelativeLayout = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlBackBntView.setOnClickListener(null);
    rlBackBntView = null;
  }
}
