/*
 * Butter Knife binding that assigns the fragment's four @BindView fields from its inflated view
 * and nulls them on unbind. ButterKnife.bind(this, view) creates it in onCreateView, and the
 * fragment's onDestroy clears it, after which the handlers see a null mRecyclerView and stop.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;

public class CurrentFragement_ViewBinding implements Unbinder {
  private CurrentFragement target;

  @UiThread
  public CurrentFragement_ViewBinding(CurrentFragement target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or its type does not match, and the message
    // names the field.
    target.mRoomNoDataShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mRoomNoDataShowLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mina_room_recycleview, "field 'mRecyclerView'", SwipeRecyclerViewNew.class);
    target.tvDescrpe = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDescrpe'", TextView.class);
    target.tvBnt = Utils.findRequiredViewAsType(source, R.id.tv_des_bnt, "field 'tvBnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentFragement target = this.target;
    // Unbinding twice throws. The target is cleared first, so the binding no longer refers to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoomNoDataShowLayout = null;
    target.mRecyclerView = null;
    target.tvDescrpe = null;
    target.tvBnt = null;
  }
}
