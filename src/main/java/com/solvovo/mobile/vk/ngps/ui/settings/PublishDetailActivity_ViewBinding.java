/*
 * Binds PublishDetailActivity's title bar and three text views, and routes btn_left clicks to
 * widgetClick through a debouncing listener. The constructor fails at once on any missing or
 * mistyped view. unbind nulls the fields, detaches the listener and throws if it is called again.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class PublishDetailActivity_ViewBinding implements Unbinder {
  private PublishDetailActivity target;

  private View btnLeftView;

  @UiThread
  public PublishDetailActivity_ViewBinding(PublishDetailActivity target) {
    // Searches the window decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDetailActivity_ViewBinding(final PublishDetailActivity target, View source) {
    this.target = target;

    View view;
    // Uses the same titlebar_msg_detail id as the message detail screen. Each lookup throws
    // IllegalStateException if its view is missing.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_msg_detail, "field 'titleBar'", TitleBar.class);
    target.conTitle = Utils.findRequiredViewAsType(source, R.id.tv_pub_title, "field 'conTitle'", TextView.class);
    target.conTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'conTime'", TextView.class);
    target.conTxt = Utils.findRequiredViewAsType(source, R.id.tv_pub_content, "field 'conTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    btnLeftView = view;
    // Debouncing filters out rapid repeat clicks, so a fast double tap reaches widgetClick once.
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
    PublishDetailActivity target = this.target;
    // target is cleared before the fields, so any later call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.conTitle = null;
    target.conTime = null;
    target.conTxt = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
