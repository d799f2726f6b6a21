/*
 * Connects ApplyRoomActivity's fields and click handler to its layout when ButterKnife.bind(this)
 * is called. The constructor resolves each id under the given root and fills the activity's
 * fields. Clicks on btn_left, iv_verify and bnt_save_all all go through debouncing listeners to
 * the single widgetClick method, which switches on the view id. unbind clears those fields and
 * listeners and may run only once.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

@SuppressWarnings(value = {"unused"})
public class ApplyRoomActivity_ViewBinding implements Unbinder {
  // Bound activity. unbind sets it to null, which is how a repeated call is detected.
  private ApplyRoomActivity target;

  private View btnLeftView;

  // These view references exist only so that unbind can detach their listeners.
  private View ivVerifyView;

  private View bntSaveAllView;

  @UiThread
  public ApplyRoomActivity_ViewBinding(ApplyRoomActivity target) {
    // Uses the decor view as the lookup root, which requires the layout to be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRoomActivity_ViewBinding(final ApplyRoomActivity target, View source) {
    this.target = target;

    View view;
    // The title bar here has id titlebar_apply, not titlebar; a layout without that id makes this
    // lookup throw IllegalStateException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_apply, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btLeft' and method 'widgetClick'");
    target.btLeft = Utils.castView(view, R.id.btn_left, "field 'btLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The code image is both a field and a click target; tapping it asks for a new code through
    // widgetClick.
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivCode' and method 'widgetClick'");
    target.ivCode = Utils.castView(view, R.id.iv_verify, "field 'ivCode'", ImageView.class);
    ivVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.mVerifyRelative = Utils.findRequiredViewAsType(source, R.id.rl_psw_relativelayout, "field 'mVerifyRelative'", RelativeLayout.class);
    target.mPasswordRelative = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mPasswordRelative'", RelativeLayout.class);
    target.mVerifyEditext = Utils.findRequiredViewAsType(source, R.id.ed_Verify, "field 'mVerifyEditext'", EditText.class);
    target.mPasswordEditext = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'mPasswordEditext'", EditText.class);
    // bnt_save_all gets only a listener, because no field is bound to it.
    view = Utils.findRequiredView(source, R.id.bnt_save_all, "method 'widgetClick'");
    bntSaveAllView = view;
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
    ApplyRoomActivity target = this.target;
    // A second call fails immediately instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btLeft = null;
    target.ivRight = null;
    target.ivCode = null;
    target.mVerifyRelative = null;
    target.mPasswordRelative = null;
    target.mVerifyEditext = null;
    target.mPasswordEditext = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    ivVerifyView.setOnClickListener(null);
    ivVerifyView = null;
    bntSaveAllView.setOnClickListener(null);
    bntSaveAllView = null;
  }
}
