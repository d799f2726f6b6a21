/*
 * Wires AccountPwdActivity's fields and click handling to its layout. The constructor looks up
 * every bound view by id, assigns the eight fields, and attaches to five clickable views a
 * debouncing listener that forwards to widgetClick. Each of those five views is also kept so that
 * unbind can detach its listener. unbind nulls the activity's view fields and the kept views, and
 * it may run only once.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;

public class AccountPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private AccountPwdActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other four view fields serve the same
   * role for the remaining clickable ids.
   */
  private View view2131296601;

  private View view2131296632;

  private View view2131296671;

  private View view2131297347;

  private View view2131296355;

  @UiThread
  public AccountPwdActivity_ViewBinding(AccountPwdActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run, as
    // init does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPwdActivity_ViewBinding(final AccountPwdActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.reLativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_curpwd, "field 'reLativeLayout'", LinearLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.view_top, "field 'lineView'");
    target.etCur = Utils.findRequiredViewAsType(source, R.id.et_cur_pwd, "field 'etCur'", EditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNew'", EditText.class);
    target.etRepeat = Utils.findRequiredViewAsType(source, R.id.et_rep_pwd, "field 'etRepeat'", EditText.class);
    // Each clear icon is both a field and a click source, so one view is cast into the field and
    // also receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_cur_del, "field 'cbCur' and method 'widgetClick'");
    target.cbCur = Utils.castView(view, R.id.iv_cur_del, "field 'cbCur'", ImageView.class);
    view2131296601 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_del, "field 'cbNew' and method 'widgetClick'");
    target.cbNew = Utils.castView(view, R.id.iv_new_del, "field 'cbNew'", ImageView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rep_del, "field 'cbRepeat' and method 'widgetClick'");
    target.cbRepeat = Utils.castView(view, R.id.iv_rep_del, "field 'cbRepeat'", ImageView.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // tv_left and the save button are only click sources and fill no field.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'widgetClick'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pwd_account_save, "method 'widgetClick'");
    view2131296355 = view;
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
    AccountPwdActivity target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reLativeLayout = null;
    target.lineView = null;
    target.etCur = null;
    target.etNew = null;
    target.etRepeat = null;
    target.cbCur = null;
    target.cbNew = null;
    target.cbRepeat = null;

    // Listeners are removed so these views no longer call into the released activity.
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
