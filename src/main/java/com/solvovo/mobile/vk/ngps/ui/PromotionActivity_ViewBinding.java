/*
 * Connects PromotionActivity's annotated fields to views found under a root view and sends five
 * click sources to widgetClick, then undoes both in unbind. The constructor fills each field with
 * a required lookup, which fails at once if an id is absent or has the wrong type. It keeps the
 * clicked views in private fields because unbind needs them to remove the listeners after the
 * target's fields are cleared. Each binding can be unbound only once.
 */
package com.solvovo.mobile.vk.ngps.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class PromotionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the binding as already
   * cleared.
   */
  private PromotionActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners; invitation_code and tv_left have no
   * activity field, so these are their only references here.
   */
  private View btnBackView;
  private View btCopyView;
  private View tvBntCodeView;
  private View invitationCodeView;
  private View tvLeftView;

  @UiThread
  public PromotionActivity_ViewBinding(PromotionActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up in the whole layout
    // set by setContentView; binding before setContentView would fail the required lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the view is missing or has the wrong
    // class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_share, "field 'titleBar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For clickable views the plain lookup comes first and the cast second, so the same View both
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnBack' and method 'widgetClick'");
    target.btnBack = Utils.castView(view, R.id.btn_left, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the earlier one has
    // been handled, then passes the clicked view to widgetClick so its switch can tell the sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_count_register, "field 'tvRegister'", TextView.class);
    target.tvRegisterTxt = Utils.findRequiredViewAsType(source, R.id.tv_count_register_txt, "field 'tvRegisterTxt'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_count_recharge, "field 'tvRecharge'", TextView.class);
    target.tvRechargeTxt = Utils.findRequiredViewAsType(source, R.id.tv_count_recharge_txt, "field 'tvRechargeTxt'", TextView.class);
    target.tvLinkTxt = Utils.findRequiredViewAsType(source, R.id.tv_link_txt, "field 'tvLinkTxt'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_share_tip, "field 'tvTip'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share_txt, "field 'tvShare'", TextView.class);
    target.ivQcode = Utils.findRequiredViewAsType(source, R.id.iv_qcode, "field 'ivQcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_copy_link, "field 'btCopy' and method 'widgetClick'");
    target.btCopy = Utils.castView(view, R.id.bt_copy_link, "field 'btCopy'", Button.class);
    btCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.ivFb = Utils.findRequiredViewAsType(source, R.id.iv_fb, "field 'ivFb'", ImageView.class);
    target.ivIns = Utils.findRequiredViewAsType(source, R.id.iv_ins, "field 'ivIns'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_gplus, "field 'ivPlus'", ImageView.class);
    target.ivTwitter = Utils.findRequiredViewAsType(source, R.id.iv_twitter, "field 'ivTwitter'", ImageView.class);
    target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivPy = Utils.findRequiredViewAsType(source, R.id.iv_py, "field 'ivPy'", ImageView.class);
    target.editeCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'editeCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bnt_code, "field 'tvBntCode' and method 'widgetClick'");
    target.tvBntCode = Utils.castView(view, R.id.tv_bnt_code, "field 'tvBntCode'", TextView.class);
    tvBntCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // Looked up without a cast because the field is a plain View.
    target.etUnderline = Utils.findRequiredView(source, R.id.et_underline, "field 'etUnderline'");
    // Bound only for clicks; widgetClick copies seoCode when this view is tapped.
    view = Utils.findRequiredView(source, R.id.invitation_code, "method 'widgetClick'");
    invitationCodeView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity lives on; activity code
    // that reads them afterwards gets null.
    target.titleBar = null;
    target.tvTitle = null;
    target.btnBack = null;
    target.tvRegister = null;
    target.tvRegisterTxt = null;
    target.tvRecharge = null;
    target.tvRechargeTxt = null;
    target.tvLinkTxt = null;
    target.tvLink = null;
    target.tvTip = null;
    target.tvShare = null;
    target.ivQcode = null;
    target.btCopy = null;
    target.ivFb = null;
    target.ivIns = null;
    target.ivPlus = null;
    target.ivTwitter = null;
    target.ivWeibo = null;
    target.ivWechat = null;
    target.ivPy = null;
    target.editeCode = null;
    target.tvBntCode = null;
    target.etUnderline = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btCopyView.setOnClickListener(null);
    btCopyView = null;
    tvBntCodeView.setOnClickListener(null);
    tvBntCodeView = null;
    invitationCodeView.setOnClickListener(null);
    invitationCodeView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
