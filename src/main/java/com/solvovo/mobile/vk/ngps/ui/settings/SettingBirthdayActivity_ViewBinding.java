/*
 * Connects the views of a SettingBirthdayActivity layout to its fields and sends clicks on four
 * views to its widgetClick method, then undoes all of it in unbind. The constructor looks each
 * view up by id inside a root view, so every id must exist there. unbind must come after the
 * constructor and may run only once.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class SettingBirthdayActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private SettingBirthdayActivity target;

  /**
   * Kept so unbind can remove the listener; the other View fields do the same for views that have
   * no field in the activity.
   */
  private View tvSetView;

  private View tvLeftView;

  private View btnLeftView;

  private View tvRightView;

  @UiThread
  public SettingBirthdayActivity_ViewBinding(SettingBirthdayActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingBirthdayActivity_ViewBinding(final SettingBirthdayActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_set_main, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_birthday, "field 'tvSet' and method 'widgetClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set_birthday, "field 'tvSet'", TextView.class);
    tvSetView = view;
    // The debouncing listener drops a click that comes right after another, so one tap does not
    // run widgetClick twice.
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
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'widgetClick'");
    tvRightView = view;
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
    SettingBirthdayActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llMain = null;
    target.tvSet = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
