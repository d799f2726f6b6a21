/*
 * Connects EditSignActivity to its layout by filling three view fields and routing clicks on three
 * views to widgetClick. unbind reverses this by clearing the fields and removing the listeners.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class EditSignActivity_ViewBinding implements Unbinder {
  private EditSignActivity target;

  /**
   * Each view field keeps a clicked view so unbind can remove its listener.
   */
  private View view2131296381;

  private View view2131297347;

  private View view2131297515;

  @UiThread
  public EditSignActivity_ViewBinding(EditSignActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSignActivity_ViewBinding(final EditSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.etSign = Utils.findRequiredViewAsType(source, R.id.et_person_sign, "field 'etSign'", EditText.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_input_num_watch, "field 'tvWatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    view2131296381 = view;
    // The debouncing listener drops rapid repeat clicks before calling widgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'widgetClick'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'widgetClick'");
    view2131297515 = view;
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
    EditSignActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSign = null;
    target.tvWatch = null;

    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
  }
}
