/*
 * Connects a PersonFragment's fields to the views in its layout and sends clicks on nine of those
 * views to the fragment's widgetClick; unbind later undoes all of it. The constructor looks up
 * each view by id in source through ButterKnife's Utils and casts it to the type of the field it
 * fills. Views that also take clicks are kept in this object's own View fields, because unbind
 * needs them after the fragment's fields have been nulled. The constructor runs once per bound
 * layout and unbind at most once afterwards, both on the UI thread.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.widgets.FontTextView;
import com.solvovo.mobile.yplaf.ui.widget.progress.CircleProgressView;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind nulls it first, and a null here marks the bindings as
   * already released.
   */
  private PersonFragment target;

  /**
   * This field and the eight View fields below hold the views that got a click listener, so unbind
   * can detach each listener after target's fields are cleared.
   */
  private View view2131297442;

  private View view2131297445;

  private View view2131297233;

  private View view2131297232;

  private View view2131297418;

  private View view2131296836;

  private View view2131297482;

  private View view2131296807;

  private View view2131296686;

  /**
   * Every lookup is required: if source lacks one of these ids, or a view's type differs from its
   * field's, the Utils call throws and the quoted description names the field or method involved.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where one view both fills a field and takes
    // clicks, so the uncast view can also be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_person_edit, "field 'tvEdit' and method 'widgetClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_person_edit, "field 'tvEdit'", ImageView.class);
    view2131297442 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the main
    // thread has handled the first, so a quick double tap runs widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same widgetClick, and the only argument it gets is the
        // clicked view.
        target.widgetClick(p0);
      }
    });
    // Views that take no clicks go through findRequiredViewAsType, which looks up and casts in one
    // step and keeps no extra reference here.
    target.llUnlogin = Utils.findRequiredViewAsType(source, R.id.ll_account_unlogin, "field 'llUnlogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_person_login, "field 'tvLogin' and method 'widgetClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_person_login, "field 'tvLogin'", TextView.class);
    view2131297445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.llAccountInfo = Utils.findRequiredViewAsType(source, R.id.ll_account_info, "field 'llAccountInfo'", RelativeLayout.class);
    target.ll_account_detail = Utils.findRequiredViewAsType(source, R.id.ll_account_detail, "field 'll_account_detail'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_person_id, "field 'tvId'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_person_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_person_sign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_total_title, "field 'tvTotal' and method 'widgetClick'");
    target.tvTotal = Utils.castView(view, R.id.tv_account_total_title, "field 'tvTotal'", TextView.class);
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_total_amount, "field 'tvTotalAmount' and method 'widgetClick'");
    // This view is cast to FontTextView, so the layout must declare that widget type for this id.
    target.tvTotalAmount = Utils.castView(view, R.id.tv_account_total_amount, "field 'tvTotalAmount'", FontTextView.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_niubi_wallet_amount, "field 'tvNiubiAmount' and method 'widgetClick'");
    target.tvNiubiAmount = Utils.castView(view, R.id.tv_niubi_wallet_amount, "field 'tvNiubiAmount'", TextView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.rvManage = Utils.findRequiredViewAsType(source, R.id.rv_money_manage, "field 'rvManage'", RecyclerView.class);
    target.rvApplication = Utils.findRequiredViewAsType(source, R.id.rv_person_application, "field 'rvApplication'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_title_money, "field 'tvMoney'", TextView.class);
    target.tvApp = Utils.findRequiredViewAsType(source, R.id.tv_person_application, "field 'tvApp'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'mCircleProgressView'", CircleProgressView.class);
    target.mTopBgImageview = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mTopBgImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_linearlayout, "field 'mSigLinearlayout' and method 'widgetClick'");
    target.mSigLinearlayout = Utils.castView(view, R.id.ll_sign_linearlayout, "field 'mSigLinearlayout'", LinearLayout.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.mTextviewSign = Utils.findRequiredViewAsType(source, R.id.tv_sign_text, "field 'mTextviewSign'", TextView.class);
    target.mImageViewSignIcon = Utils.findRequiredViewAsType(source, R.id.iv_sign_icon, "field 'mImageViewSignIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_quet_bnt, "field 'quetBnt' and method 'widgetClick'");
    target.quetBnt = Utils.castView(view, R.id.tv_quet_bnt, "field 'quetBnt'", TextView.class);
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.mSroll = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mSroll'", ScrollView.class);
    target.mTextviewUserLever = Utils.findRequiredViewAsType(source, R.id.tv_user_lever, "field 'mTextviewUserLever'", TextView.class);
    // ll_niu_money and, below, iv_service only take clicks; no fragment field is filled, so these
    // View fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.ll_niu_money, "method 'widgetClick'");
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'widgetClick'");
    view2131296686 = view;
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
    PersonFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding them, and any use of
    // these fields after unbind sees null.
    target.tvEdit = null;
    target.llUnlogin = null;
    target.tvLogin = null;
    target.llAccountInfo = null;
    target.ll_account_detail = null;
    target.tvName = null;
    target.tvId = null;
    target.ivAvatar = null;
    target.tvSign = null;
    target.tvTotal = null;
    target.tvTotalAmount = null;
    target.tvNiubiAmount = null;
    target.rvManage = null;
    target.rvApplication = null;
    target.rvRecommend = null;
    target.tvMoney = null;
    target.tvApp = null;
    target.tvRecommend = null;
    target.mCircleProgressView = null;
    target.mTopBgImageview = null;
    target.mSigLinearlayout = null;
    target.mTextviewSign = null;
    target.mImageViewSignIcon = null;
    target.quetBnt = null;
    target.mSroll = null;
    target.mTextviewUserLever = null;

    // Each listener captured the final target parameter, so removing the listeners stops the views
    // from keeping the fragment reachable.
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
