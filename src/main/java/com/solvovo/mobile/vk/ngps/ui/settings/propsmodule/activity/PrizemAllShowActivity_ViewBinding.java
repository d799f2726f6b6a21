/*
 * Looks up the four views that PrizemAllShowActivity uses in its layout and stores them in the
 * activity's fields, then clears them again on unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class PrizemAllShowActivity_ViewBinding implements Unbinder {
  private PrizemAllShowActivity target;

  @UiThread
  public PrizemAllShowActivity_ViewBinding(PrizemAllShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizemAllShowActivity_ViewBinding(PrizemAllShowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'right'", ImageView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_all_player, "field 'recyclerView'", SwipeRecyclerViewNew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizemAllShowActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.recyclerView = null;
  }
}
