/*
 * Shows the account-security screen: rows for the login password, transfer password, security
 * question and phone binding, each with a status label. onResume reads the cached
 * ApplicationHelper.user every time the screen returns, fills and colours each label, and records
 * the flags that widgetClick later uses. A change made on a child screen therefore shows on return
 * once the cached user reflects it. widgetClick opens the matching child activity and passes
 * isPassword or isTransfer as an extra, or refuses binding when a phone number is already present.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.ui.ViewInject;

/**
 * 账户安全页面。
 * 
 */
public class AccountSafeActivity extends NiuBaseActivity {
	@BindView(R.id.titlebar_safe)
	public TitleBar titleBar;
	@BindView(R.id.ll_account_pwd)
	public RelativeLayout llPwd;

	@BindView(R.id.ll_account_transfer)
	public RelativeLayout llTransfer;

	@BindView(R.id.ll_account_question)
	public RelativeLayout llQuestion;

	@BindView(R.id.ll_account_bind)
	public RelativeLayout llBind;

	@BindView(R.id.iv_protect)
	public TextView tvAccountState;

	@BindView(R.id.tv_transfer_pwd)
	public TextView tvTransferState;

	@BindView(R.id.tv_safe_question)
	public TextView tvQuestionState;

	@BindView(R.id.tv_bind_number)
	public TextView tvBindState;

	@BindView(R.id.iv_arrow4)
	public ImageView arrow;

	// 是否设置过登录密码
	private boolean isPassword;
	// 是否设置过预留问题
	private boolean isQuestion;
	// 是否设置过交易密码
	private boolean isTransfer;
	// 是否绑定手机
	private boolean isBind;

	/**
	 * Label colours, parsed on each resume: setColor marks a set state and noColor an unset one.
	 */
	private String setColor = "#27bc74";
	private String noColor = "#e34d12";

	FragmentActivity aty;

	@Override
	public void init(Bundle savedInstanceState) {
		setContentView(R.layout.activity_account_safe);
		aty = this;
		// bind runs after setContentView and before initWidget, so titleBar is ready when
		// initWidget uses it.
		ButterKnife.bind(this);
		initWidget();
	}

	private void initWidget() {
		titleBar.setTitleText(getResources().getString(R.string.person_safe));
		// The left text is set on the title bar's own tv_left view, which widgetClick also
		// handles.
		titleBar.setText(R.id.tv_left, "设置");
		titleBar.showButton(R.id.btn_left);
	}

	@OnClick({ R.id.ll_account_pwd, R.id.ll_account_transfer,
			R.id.ll_account_question, R.id.ll_account_bind, R.id.tv_left,
			R.id.btn_left })
	public void widgetClick(View v) {
		// One intent serves every branch, but it is started only in the navigation cases.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.tv_left:
		case R.id.btn_left:
			finish();
			break;
		case R.id.ll_account_bind:
			// isBind comes from the last onResume: an empty tel leaves it false and opens binding;
			// otherwise a toast reports that a number is already bound.
			if (!isBind) {
				intent.setClass(aty, BindNumberActivity.class);
				startActivity(intent);
			} else {
				ViewInject.toast(aty, getResources().getString(R.string.binded));
			}
			break;
		case R.id.ll_account_pwd:
			// AccountPwdActivity reads this as isSet to decide whether the current password is
			// required.
			intent.putExtra("isPassword", isPassword);
			intent.setClass(aty, AccountPwdActivity.class);
			startActivity(intent);
			break;
		case R.id.ll_account_question:
			intent.setClass(aty, SecurityQuestionActivity.class);
			startActivity(intent);
			break;
		case R.id.ll_account_transfer:
			// TransferPwdActivity receives the transfer-password flag under this key.
			intent.putExtra("isTransfer", isTransfer);
			intent.setClass(aty, TransferPwdActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each check follows one pattern: a true flag gives the set text in setColor, and false
		// gives the unset text in noColor; this first check also sets isPassword.
		if (ApplicationHelper.user.isHas_loginpwd()) {
			tvAccountState.setText(getResources().getString(R.string.protect));
			tvAccountState.setTextColor(Color.parseColor(setColor));
			isPassword = true;
		} else {
			tvAccountState.setText(getResources().getString(R.string.unprotect));
			tvAccountState.setTextColor(Color.parseColor(noColor));
			isPassword = false;
		}
		if (ApplicationHelper.user.isHas_securitypwd()) {
			tvTransferState.setText(getResources().getString(R.string.setted));
			tvTransferState.setTextColor(Color.parseColor(setColor));
			isTransfer = true;
		} else {
			tvTransferState.setTextColor(Color.parseColor(noColor));
			tvTransferState.setText(getResources().getString(R.string.unset));
			isTransfer = false;
		}
		if (ApplicationHelper.user.isHas_question()) {
			tvQuestionState.setTextColor(Color.parseColor(setColor));
			tvQuestionState.setText(getResources().getString(R.string.opened));
			isQuestion = true;
		} else {
			tvQuestionState.setTextColor(Color.parseColor(noColor));
			tvQuestionState.setText(getResources().getString(R.string.unset));
			isQuestion = false;
		}
		// An empty or null tel counts as unbound; otherwise the number itself becomes the label
		// and the arrow turns invisible while keeping its layout space.
		if (TextUtils.isEmpty(ApplicationHelper.user.getTel())) {
			tvBindState.setText(getResources().getString(R.string.unbind));
			tvBindState.setTextColor(Color.parseColor(noColor));
			arrow.setVisibility(View.VISIBLE);
			isBind = false;
		} else {
			arrow.setVisibility(View.INVISIBLE);
			tvBindState.setTextColor(Color.parseColor(setColor));
			tvBindState.setText(ApplicationHelper.user.getTel());
			isBind = true;
		}
		// All four rows are made clickable on every resume whatever their state; the bind row
		// still only toasts when a number is bound.
		llPwd.setClickable(true);
		llTransfer.setClickable(true);
		llQuestion.setClickable(true);
		llBind.setClickable(true);
	}
}
