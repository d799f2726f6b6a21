/*
 * Connects AccountSafeActivity's view fields and click handler to its inflated layout. The
 * constructor resolves the title bar, the four row layouts, the four status texts and the arrow.
 * It attaches to six clickable views a debouncing listener that calls widgetClick with the clicked
 * view. Those six views are kept in private fields so unbind can detach their listeners after
 * clearing the activity's references, and a second unbind throws.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind, which treats null as a sign of a repeated
   * call.
   */
  private AccountSafeActivity target;

  /**
   * Holds the password row so its listener can be removed later; the other five view fields do the
   * same for the transfer, question and bind rows and the two title-bar buttons.
   */
  private View view2131296738;

  private View view2131296741;

  private View view2131296739;

  private View view2131296734;

  private View view2131297347;

  private View view2131296381;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws an exception naming titleBar if the layout lacks the id or the view is not a
    // TitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_safe, "field 'titleBar'", TitleBar.class);
    // Each row is looked up once, cast into its field and given the listener, so the field and the
    // click source are the same view.
    view = Utils.findRequiredView(source, R.id.ll_account_pwd, "field 'llPwd' and method 'widgetClick'");
    target.llPwd = Utils.castView(view, R.id.ll_account_pwd, "field 'llPwd'", RelativeLayout.class);
    view2131296738 = view;
    // The listener passes the clicked view through, and widgetClick branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_transfer, "field 'llTransfer' and method 'widgetClick'");
    target.llTransfer = Utils.castView(view, R.id.ll_account_transfer, "field 'llTransfer'", RelativeLayout.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_question, "field 'llQuestion' and method 'widgetClick'");
    target.llQuestion = Utils.castView(view, R.id.ll_account_question, "field 'llQuestion'", RelativeLayout.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_bind, "field 'llBind' and method 'widgetClick'");
    target.llBind = Utils.castView(view, R.id.ll_account_bind, "field 'llBind'", RelativeLayout.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The status views are fields only and receive no listener.
    target.tvAccountState = Utils.findRequiredViewAsType(source, R.id.iv_protect, "field 'tvAccountState'", TextView.class);
    target.tvTransferState = Utils.findRequiredViewAsType(source, R.id.tv_transfer_pwd, "field 'tvTransferState'", TextView.class);
    target.tvQuestionState = Utils.findRequiredViewAsType(source, R.id.tv_safe_question, "field 'tvQuestionState'", TextView.class);
    target.tvBindState = Utils.findRequiredViewAsType(source, R.id.tv_bind_number, "field 'tvBindState'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow4, "field 'arrow'", ImageView.class);
    // tv_left and btn_left sit in the title bar but are found from the same root, and widgetClick
    // ends the screen for both.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'widgetClick'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    view2131296381 = view;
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
    AccountSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's field references are nulled before the listeners are removed, so after unbind
    // the activity sees null in every view field.
    target.titleBar = null;
    target.llPwd = null;
    target.llTransfer = null;
    target.llQuestion = null;
    target.llBind = null;
    target.tvAccountState = null;
    target.tvTransferState = null;
    target.tvQuestionState = null;
    target.tvBindState = null;
    target.arrow = null;

    // Detaching each listener stops clicks from reaching the activity once it is unbound.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
