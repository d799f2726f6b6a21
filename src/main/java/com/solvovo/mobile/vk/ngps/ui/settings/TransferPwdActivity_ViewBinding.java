/*
 * Connects TransferPwdActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id, assigns it to the activity's field and, for the three icons,
 * the back button and the confirm button, installs a listener that forwards to widgetClick. Those
 * five click views are kept in fields so unbind can detach their listeners; unbind also nulls the
 * activity's fields and may run only once.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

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

public class TransferPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TransferPwdActivity target;

  private View view2131296602;

  private View view2131296634;

  private View view2131296672;

  private View view2131297347;

  private View view2131296372;

  @UiThread
  public TransferPwdActivity_ViewBinding(TransferPwdActivity target) {
    // Uses the window's decor view as the search root, so it can only find the views after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferPwdActivity_ViewBinding(final TransferPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the "field ..." text
    // names the member in that error.
    target.currentPws = Utils.findRequiredViewAsType(source, R.id.ll_curpwd, "field 'currentPws'", RelativeLayout.class);
    target.diverLine = Utils.findRequiredView(source, R.id.view_top, "field 'diverLine'");
    target.etCur = Utils.findRequiredViewAsType(source, R.id.et_cur_txt, "field 'etCur'", EditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_new_txt, "field 'etNew'", EditText.class);
    target.etRe = Utils.findRequiredViewAsType(source, R.id.et_rep_txt, "field 'etRe'", EditText.class);
    // The same view fills ivCurrent and receives the click listener; castView checks that it
    // really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_cur_pwd_watch, "field 'ivCurrent' and method 'widgetClick'");
    target.ivCurrent = Utils.castView(view, R.id.iv_cur_pwd_watch, "field 'ivCurrent'", ImageView.class);
    view2131296602 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach widgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_pwd_watch2, "field 'ivNew' and method 'widgetClick'");
    target.ivNew = Utils.castView(view, R.id.iv_new_pwd_watch2, "field 'ivNew'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_repeat_pwd_account, "field 'ivRep' and method 'widgetClick'");
    target.ivRep = Utils.castView(view, R.id.iv_repeat_pwd_account, "field 'ivRep'", ImageView.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // tv_left and bt_transfer_ensure have no field in the activity, so they are only kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'widgetClick'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_transfer_ensure, "method 'widgetClick'");
    view2131296372 = view;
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
    TransferPwdActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPws = null;
    target.diverLine = null;
    target.etCur = null;
    target.etNew = null;
    target.etRe = null;
    target.ivCurrent = null;
    target.ivNew = null;
    target.ivRep = null;

    // Detaching the listeners drops their references to the activity once the bindings are
    // cleared.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
