/*
 * Looks up RollBackpackActivity's views by id, stores them in its fields, and wires the back
 * button, the save-all button and tv_left so that each click calls target.widgetClick with the
 * clicked view. The constructor needs the activity's layout to be in place already, and unbind may
 * be called only once: it nulls the fields and detaches the listeners.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.SlidingTabLayout;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;

public class RollBackpackActivity_ViewBinding implements Unbinder {
  private RollBackpackActivity target;

  /**
   * These fields keep the click-wired views so unbind can detach their listeners; tvLeftView is
   * the only reference kept to tv_left, which has no field in the activity.
   */
  private View btnLeftView;

  private View bntSaveAllView;

  private View tvLeftView;

  @UiThread
  public RollBackpackActivity_ViewBinding(RollBackpackActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RollBackpackActivity_ViewBinding(final RollBackpackActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewpager'", NoScrollViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'right'", ImageView.class);
    // The view is fetched untyped and then cast, so one instance gets both the field and the
    // listener; a missing id or a wrong class throws an error that names the described field.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'widgetClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_save_all, "field 'bntSave' and method 'widgetClick'");
    target.bntSave = Utils.castView(view, R.id.bnt_save_all, "field 'bntSave'", Button.class);
    bntSaveAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'widgetClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RollBackpackActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.bntSave = null;

    // Each anonymous listener captures the activity, so clearing it stops the views from keeping
    // the activity reachable.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    bntSaveAllView.setOnClickListener(null);
    bntSaveAllView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
