/*
 * Fills the fragment's view fields from the inflated layout and routes clicks on tv_des_bnt to the
 * fragment's onClick. The constructor looks up each view by id and fails if it is missing or of
 * the wrong type. unbind clears the fields and the click listener, and calling it a second time
 * throws.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;

public class MeLaunchFragement_ViewBinding implements Unbinder {
  private MeLaunchFragement target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View tvBntView;

  @UiThread
  public MeLaunchFragement_ViewBinding(final MeLaunchFragement target, View source) {
    this.target = target;

    View view;
    target.mRoomNoDataShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mRoomNoDataShowLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mina_room_recycleview, "field 'mRecyclerView'", SwipeRecyclerViewNew.class);
    target.tvDescrpe = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDescrpe'", TextView.class);
    // This view serves as both the tvBnt field and the click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_des_bnt, "field 'tvBnt' and method 'onClick'");
    target.tvBnt = Utils.castView(view, R.id.tv_des_bnt, "field 'tvBnt'", TextView.class);
    tvBntView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeLaunchFragement target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoomNoDataShowLayout = null;
    target.mRecyclerView = null;
    target.tvDescrpe = null;
    target.tvBnt = null;

    tvBntView.setOnClickListener(null);
    tvBntView = null;
  }
}
