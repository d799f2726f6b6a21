/*
 * Connects NgBackpackActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields, and routes clicks on four views to the
 * activity's widgetClick. The views that carry listeners are also kept in this object's own fields
 * so that unbind can detach their listeners later. Construction must happen after the activity's
 * content view is set. unbind clears the activity's fields and the listeners, and a second call
 * throws.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.SlidingTabLayout;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;

public class NgBackpackActivity_ViewBinding implements Unbinder {
  private NgBackpackActivity target;

  /**
   * Views whose click listeners are set here. They are kept so unbind can remove the listeners,
   * including tv_left, which has no field in the activity.
   */
  private View rightView;
  private View btnLeftView;
  private View tvNodealNumberView;
  private View tvLeftView;

  @UiThread
  public NgBackpackActivity_ViewBinding(NgBackpackActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NgBackpackActivity_ViewBinding(final NgBackpackActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewpager'", NoScrollViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // findRequiredView throws if the id is absent. The description string names the field and
    // method only for that failure message.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'right' and method 'widgetClick'");
    target.right = Utils.castView(view, R.id.iv_right, "field 'right'", ImageView.class);
    rightView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap calls widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'widgetClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nodeal_number, "field 'mTextviewPullContent' and method 'widgetClick'");
    target.mTextviewPullContent = Utils.castView(view, R.id.tv_nodeal_number, "field 'mTextviewPullContent'", TextView.class);
    tvNodealNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.mMessageRecyclerviwe = Utils.findRequiredViewAsType(source, R.id.ll_message_container, "field 'mMessageRecyclerviwe'", RecyclerView.class);
    target.mNoDealContent = Utils.findRequiredViewAsType(source, R.id.ll_nodeal_content, "field 'mNoDealContent'", LinearLayout.class);
    // tv_left gets only a click handler; the activity has no field bound to it.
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
    NgBackpackActivity target = this.target;
    // target was nulled by the first unbind, so a null here means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.mTextviewPullContent = null;
    target.mMessageRecyclerviwe = null;
    target.mNoDealContent = null;

    // The listeners are reached through this object's own view references, which stay set even
    // though the activity's fields were nulled above.
    rightView.setOnClickListener(null);
    rightView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvNodealNumberView.setOnClickListener(null);
    tvNodealNumberView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
