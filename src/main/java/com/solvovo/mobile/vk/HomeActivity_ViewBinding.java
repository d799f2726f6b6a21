/*
 * Butter Knife binding that fills HomeActivity's pager, tab bar and discover-tab icon fields from
 * a view tree, and sets them back to null on unbind. Each lookup throws if the id is missing or
 * the view has a different type, so a wrong layout fails when the activity is bound.
 */
package com.solvovo.mobile.vk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovo.mobile.yplaf.ui.widget.navigationbar.NavigateTabBar;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;

/**
 * Links HomeActivity's pager, tab bar and discover-tab icon to views. unbind may succeed only
 * once.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // This searches the whole window, so the activity must already have set its content view or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mNoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main_viewpager, "field 'mNoScrollViewPager'", NoScrollViewPager.class);
    target.mNavigateTabBar = Utils.findRequiredViewAsType(source, R.id.main_tabbar, "field 'mNavigateTabBar'", NavigateTabBar.class);
    target.mTabMoreIv = Utils.findRequiredViewAsType(source, R.id.tab_more_iv, "field 'mTabMoreIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call stops at the check above instead
    // of touching the activity again.
    this.target = null;

    target.mNoScrollViewPager = null;
    target.mNavigateTabBar = null;
    target.mTabMoreIv = null;
  }
}
