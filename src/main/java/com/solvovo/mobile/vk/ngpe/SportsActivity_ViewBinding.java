/*
 * Attaches click listeners on btn_left and bt_reload_pe that forward to
 * SportsActivity.widgetClick, and keeps both views so unbind can remove the listeners and release
 * the target.
 */
package com.solvovo.mobile.vk.ngpe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;

public class SportsActivity_ViewBinding implements Unbinder {
  private SportsActivity target;

  private View view2131296381;

  private View view2131296362;

  @UiThread
  public SportsActivity_ViewBinding(SportsActivity target) {
    // Uses the window's decor view as the root, so both ids must be somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportsActivity_ViewBinding(final SportsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    view2131296381 = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession after one it accepted,
    // so a fast double tap calls widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reload_pe, "method 'widgetClick'");
    view2131296362 = view;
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
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
