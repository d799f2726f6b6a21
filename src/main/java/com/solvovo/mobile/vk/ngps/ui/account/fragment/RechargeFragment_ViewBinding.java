/*
 * Binds RechargeFragment's fields to views in its inflated layout and later releases them. The
 * constructor looks up each view by id in the source view and assigns it to the matching field on
 * the target, cast to the declared widget type. Three of those views also get click listeners that
 * forward to target.onViewClicked. unbind reverses this: it drops the target reference, nulls
 * every field it set and detaches the three listeners. The constructor runs first, and unbind may
 * be called only once per binding.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;

public class RechargeFragment_ViewBinding implements Unbinder {
	/**
	 * Held until unbind and null afterwards, which is how a second unbind call is detected.
	 */
	private RechargeFragment target;

	/**
	 * The three views that received click listeners are kept here so unbind can still remove those
	 * listeners after the target's fields have been nulled.
	 */
	private View viewIvRefresh;
	private View viewTvBank;
	private View viewBtNow;

	/**
	 * Each lookup is required: a missing id or a view of another type makes ButterKnife throw,
	 * with the quoted field description in the message. The layout and the fields must therefore
	 * stay in step. The constructor must run on the UI thread.
	 */
	@UiThread
	public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
		this.target = target;

		View view;
		target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_recharge_main, "field 'llMain'", LinearLayout.class);
		target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_common_amount_title, "field 'tvAmount'", TextView.class);
		target.tvAmountTxt = Utils.findRequiredViewAsType(source, R.id.tv_common_amount_txt_title, "field 'tvAmountTxt'", TextView.class);
		// Clickable views use findRequiredView and then castView, so one View instance serves both
		// the field and the listener. The description names the method as well, for error
		// messages.
		view = Utils.findRequiredView(source, R.id.iv_refresh_common_title, "field 'ivRefresh' and method 'onViewClicked'");
		target.ivRefresh = Utils.castView(view, R.id.iv_refresh_common_title, "field 'ivRefresh'", ImageView.class);
		viewIvRefresh = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession and passes the
		// clicked view on, so onViewClicked receives the view that was tapped.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.listView = Utils.findRequiredViewAsType(source, R.id.lv_recharge_method, "field 'listView'", ListView.class);
		target.ivWalletBg = Utils.findRequiredViewAsType(source, R.id.iv_wallet_bg, "field 'ivWalletBg'", ImageView.class);
		target.vName = Utils.findRequiredViewAsType(source, R.id.tv_netbank_txt, "field 'vName'", TextView.class);
		target.etName = Utils.findRequiredViewAsType(source, R.id.et_recharge_name, "field 'etName'", EditText.class);
		target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name_input, "field 'llName'", LinearLayout.class);
		// viewBank and centerBase are bound as plain View with no type cast.
		target.viewBank = Utils.findRequiredView(source, R.id.view_bank, "field 'viewBank'");
		target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etAmount'", EditText.class);
		target.rbQuick1 = Utils.findRequiredViewAsType(source, R.id.rb_quick1, "field 'rbQuick1'", RadioButton.class);
		target.rbQuick2 = Utils.findRequiredViewAsType(source, R.id.rb_quick2, "field 'rbQuick2'", RadioButton.class);
		target.rbQuick3 = Utils.findRequiredViewAsType(source, R.id.rb_quick3, "field 'rbQuick3'", RadioButton.class);
		target.rgQuick = Utils.findRequiredViewAsType(source, R.id.rg_quick, "field 'rgQuick'", RadioGroup.class);
		target.rbLine1 = Utils.findRequiredViewAsType(source, R.id.rb_line1, "field 'rbLine1'", RadioButton.class);
		target.rbLine2 = Utils.findRequiredViewAsType(source, R.id.rb_line2, "field 'rbLine2'", RadioButton.class);
		target.rbLine3 = Utils.findRequiredViewAsType(source, R.id.rb_line3, "field 'rbLine3'", RadioButton.class);
		target.rbLine4 = Utils.findRequiredViewAsType(source, R.id.rb_line4, "field 'rbLine4'", RadioButton.class);
		target.rgLine = Utils.findRequiredViewAsType(source, R.id.rg_line, "field 'rgLine'", RadioGroup.class);
		view = Utils.findRequiredView(source, R.id.tv_choice_bank, "field 'tvBank' and method 'onViewClicked'");
		target.tvBank = Utils.castView(view, R.id.tv_choice_bank, "field 'tvBank'", TextView.class);
		viewTvBank = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The cast must match the element type used in the layout, here LinearLayout.
		target.rlChoiceBank = Utils.findRequiredViewAsType(source, R.id.rl_choice_bank, "field 'rlChoiceBank'", LinearLayout.class);
		target.tvTotalCountTxt = Utils.findRequiredViewAsType(source, R.id.tv_total_count_txt, "field 'tvTotalCountTxt'", TextView.class);
		target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvCount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'btNow' and method 'onViewClicked'");
		target.btNow = Utils.castView(view, R.id.bt_recharge, "field 'btNow'", Button.class);
		viewBtNow = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tip, "field 'tvTip'", TextView.class);
		target.centerBase = Utils.findRequiredView(source, R.id.center_base, "field 'centerBase'");
		target.slRecharge = Utils.findRequiredViewAsType(source, R.id.sl_recharge, "field 'slRecharge'", ScrollView.class);
		target.llRechargeData = Utils.findRequiredViewAsType(source, R.id.ll_recharge_data, "field 'llRechargeData'", LinearLayout.class);
		target.rlRechargeCount = Utils.findRequiredViewAsType(source, R.id.rl_recharge_count, "field 'rlRechargeCount'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RechargeFragment target = this.target;
		// Calling unbind twice throws. Clearing this.target before the fields are nulled marks the
		// binding as spent.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this point the fragment no longer holds its views, so code on the target must
		// null-check these fields.
		target.llMain = null;
		target.tvAmount = null;
		target.tvAmountTxt = null;
		target.ivRefresh = null;
		target.listView = null;
		target.ivWalletBg = null;
		target.vName = null;
		target.etName = null;
		target.llName = null;
		target.viewBank = null;
		target.etAmount = null;
		target.rbQuick1 = null;
		target.rbQuick2 = null;
		target.rbQuick3 = null;
		target.rgQuick = null;
		target.rbLine1 = null;
		target.rbLine2 = null;
		target.rbLine3 = null;
		target.rbLine4 = null;
		target.rgLine = null;
		target.tvBank = null;
		target.rlChoiceBank = null;
		target.tvTotalCountTxt = null;
		target.tvCount = null;
		target.btNow = null;
		target.tvTip = null;
		target.centerBase = null;
		target.slRecharge = null;
		target.llRechargeData = null;
		target.rlRechargeCount = null;

		// Detaching each listener removes the reference from the view back to the anonymous
		// listener, and through it to the target.
		viewIvRefresh.setOnClickListener(null);
		viewIvRefresh = null;
		viewTvBank.setOnClickListener(null);
		viewTvBank = null;
		viewBtNow.setOnClickListener(null);
		viewBtNow = null;
	}
}
