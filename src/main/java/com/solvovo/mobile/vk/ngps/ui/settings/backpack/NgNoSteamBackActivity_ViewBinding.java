/*
 * Connects NgNoSteamBackActivity to its layout. It looks up the title bar, the right icon, the
 * back button and the fragment container by id, and sends clicks on the icon and back button to
 * widgetClick. Those two views are kept in rightView and btnLeftView so unbind can detach their
 * listeners. unbind also nulls the activity's bound fields and throws if run twice.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class NgNoSteamBackActivity_ViewBinding implements Unbinder {
  private NgNoSteamBackActivity target;

  private View rightView;
  private View btnLeftView;

  @UiThread
  public NgNoSteamBackActivity_ViewBinding(NgNoSteamBackActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NgNoSteamBackActivity_ViewBinding(final NgNoSteamBackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // The same view serves both as the right field and as a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'right' and method 'widgetClick'");
    target.right = Utils.castView(view, R.id.iv_right, "field 'right'", ImageView.class);
    rightView = view;
    // Debounced, so a quick double tap opens the record screen once.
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
    target.mRelative_content = Utils.findRequiredViewAsType(source, R.id.rl_fragment_content, "field 'mRelative_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NgNoSteamBackActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.mRelative_content = null;

    // Listeners are removed through this object's saved references, since the activity's fields
    // are already null.
    rightView.setOnClickListener(null);
    rightView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
