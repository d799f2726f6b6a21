/*
 * Binds the fragment's four view fields by looking up their ids in the inflated layout, failing
 * with the quoted field name if a view is missing or of the wrong type; unbind clears them again.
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

public class HotFragement_ViewBinding implements Unbinder {
  private HotFragement target;

  @UiThread
  public HotFragement_ViewBinding(HotFragement target, View source) {
    this.target = target;

    target.mRoomNoDataShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mRoomNoDataShowLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mina_room_recycleview, "field 'mRecyclerView'", SwipeRecyclerViewNew.class);
    target.tvDescrpe = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDescrpe'", TextView.class);
    target.tvBnt = Utils.findRequiredViewAsType(source, R.id.tv_des_bnt, "field 'tvBnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragement target = this.target;
    // Clearing target first makes a second unbind call throw, and nulling the fields lets the
    // fragment tell that its views are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoomNoDataShowLayout = null;
    target.mRecyclerView = null;
    target.tvDescrpe = null;
    target.tvBnt = null;
  }
}
