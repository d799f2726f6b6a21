/*
 * Looks up the message fragment's four required views by id and routes clicks on iv_right to
 * widgetClick through a debouncing listener. unbind nulls those fields, detaches the listener and
 * throws if called a second time.
 */
package com.solvovo.mobile.vk.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.CommonTabLayout;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * iv_right has no field on the fragment, so this is its only reference and is what unbind uses
   * to remove the click listener.
   */
  private View rightView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_account_main, "field 'llMain'", LinearLayout.class);
    target.mTabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'mTabLayout_1'", CommonTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'widgetClick'");
    rightView = view;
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
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the guard above.
    this.target = null;

    target.llMain = null;
    target.mTabLayout_1 = null;
    target.vpContent = null;
    target.titleBar = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
