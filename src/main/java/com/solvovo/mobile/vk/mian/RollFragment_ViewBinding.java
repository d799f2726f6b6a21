/*
 * Binds a RollFragment's views using ButterKnife. The constructor looks up each id inside the
 * given root view and stores the view in the fragment's fields. It also routes clicks on three
 * views to the fragment's single widgetClick method. Those three clicked views are also kept here
 * so that unbind can remove their listeners after it resets the fragment's view fields to null.
 * The root must already contain these ids when the constructor runs, and unbind can succeed only
 * once per binding.
 */
package com.solvovo.mobile.vk.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.CommonTabLayout;

public class RollFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private RollFragment target;

  private View ivServiceView;
  private View ivSearchView;
  private View btnLeftView;

  @UiThread
  public RollFragment_ViewBinding(final RollFragment target, View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_account_main, "field 'llMain'", LinearLayout.class);
    target.mTabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'mTabLayout_1'", CommonTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // The description string names both the field and the method, so a missing id produces an
    // error that says what needed it. castView then checks that this same view is an ImageView
    // before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'widgetClick'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which can tell the sources apart only by the
        // view passed in.
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'widgetClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    btnLeftView = view;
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
    RollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.mTabLayout_1 = null;
    target.vpContent = null;
    target.ivService = null;

    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
