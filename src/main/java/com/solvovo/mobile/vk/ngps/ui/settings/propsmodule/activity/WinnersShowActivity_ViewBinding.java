/*
 * Butter Knife binding that fills the four @BindView fields of WinnersShowActivity from a view
 * tree and clears them again on unbind. Each lookup throws if the id is absent or the view has the
 * wrong type, and the error message names the field.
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

public class WinnersShowActivity_ViewBinding implements Unbinder {
  private WinnersShowActivity target;

  @UiThread
  public WinnersShowActivity_ViewBinding(WinnersShowActivity target) {
    // This constructor searches the window's decor view, so it is only valid after setContentView
    // has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinnersShowActivity_ViewBinding(WinnersShowActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'right'", ImageView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_all_player, "field 'recyclerView'", SwipeRecyclerViewNew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinnersShowActivity target = this.target;
    // A second unbind fails fast. The target reference is dropped before the fields are nulled, so
    // the binding keeps no hold on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.recyclerView = null;
  }
}
