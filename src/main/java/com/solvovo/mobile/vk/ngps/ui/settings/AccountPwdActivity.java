/*
 * Lets the signed-in user change or first set the login password. init binds the views and reads
 * the isPassword extra into isSet, and isSet decides in widgetClick whether the current password
 * is required. After local checks, updatePwd posts the old, new and repeated passwords with the
 * saved token and shows a loading hud until the reply arrives. On status 1 it wipes the stored
 * account data and posts a FinishEvent. The three password strings are fields that widgetClick
 * writes and updatePwd reads, so updatePwd relies on widgetClick having set them first.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.FinishEvent;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class AccountPwdActivity extends NiuBaseActivity {

	/**
	 * Row holding the current-password input; it is hidden together with lineView when the cached
	 * user has no login password.
	 */
	@BindView(R.id.ll_curpwd)
	public LinearLayout reLativeLayout;

	@BindView(R.id.view_top)
	public View lineView;

	@BindView(R.id.et_cur_pwd)
	public EditText etCur;

	@BindView(R.id.et_new_pwd)
	public EditText etNew;

	@BindView(R.id.et_rep_pwd)
	public EditText etRepeat;

	@BindView(R.id.iv_cur_del)
	public ImageView cbCur;


	@BindView(R.id.iv_new_del)
	public ImageView cbNew;

	@BindView(R.id.iv_rep_del)
	public ImageView cbRepeat;

	/**
	 * Read in init from the isPassword extra, which the starting intent must carry; true selects
	 * the branch that requires and sends the current password.
	 */
	private boolean isSet;
	/**
	 * The activity itself, used as the context for toasts, the hud and preference reads.
	 */
	private FragmentActivity aty;

	@Override
	public void init(Bundle savedInstanceState) {
		setContentView(R.layout.activity_account_pwd);
		// Binding must come before initWidget, which touches the bound views.
		ButterKnife.bind(this);
		initWidget();
		isSet = this.getIntent().getExtras().getBoolean("isPassword");
		aty = this;
	}

	private void initWidget() {
		// Visibility follows the cached user rather than isSet, though AccountSafeActivity fills
		// the extra from the same isHas_loginpwd flag.
		if (!ApplicationHelper.user.isHas_loginpwd()) {
			reLativeLayout.setVisibility(View.GONE);
			lineView.setVisibility(View.GONE);
		} else {
			reLativeLayout.setVisibility(View.VISIBLE);
			lineView.setVisibility(View.VISIBLE);
		}
		// Each watcher copies the text in onTextChanged, then shows the matching clear icon only
		// while the field is non-empty: typing one character shows it, and deleting that character
		// hides it again.
		etCur.addTextChangedListener(new TextWatcher() {
			private String text;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				text = s.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (text != null && text.length() > 0) {
					cbCur.setVisibility(View.VISIBLE);
				} else {
					cbCur.setVisibility(View.GONE);
				}
			}
		});
		// Same pattern for the new-password field and its clear icon.
		etNew.addTextChangedListener(new TextWatcher() {
			private String text;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				text = s.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (text != null && text.length() > 0) {
					cbNew.setVisibility(View.VISIBLE);
				} else {
					cbNew.setVisibility(View.GONE);
				}
			}
		});

		etRepeat.addTextChangedListener(new TextWatcher() {
			private String text;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				text = s.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (text != null && text.length() > 0) {
					cbRepeat.setVisibility(View.VISIBLE);
				} else {
					cbRepeat.setVisibility(View.GONE);
				}
			}
		});
	}

	@OnClick({R.id.iv_cur_del, R.id.iv_rep_del, R.id.iv_new_del, R.id.tv_left,
			R.id.bt_pwd_account_save })
	public void widgetClick(View v) {
		// Clear icons empty their field, which through the watchers also hides the icon.
		switch (v.getId()) {
		case R.id.iv_cur_del:
			etCur.setText("");
			break;
		case R.id.iv_rep_del:
			etRepeat.setText("");
			break;
		case R.id.iv_new_del:
			etNew.setText("");
			break;

		case R.id.tv_left:
			finish();
			break;
		case R.id.bt_pwd_account_save:
			// 带有原密码的修改密码接口。
			if (isSet) {
				curpwd = etCur.getText().toString();
				newpwd = etNew.getText().toString();
				repeat = etRepeat.getText().toString();
				// This runs before the empty check, so with all three fields empty this toast
				// appears instead of the input-required one.
				if (newpwd.equals(repeat) && newpwd.equals(curpwd)) {
					ViewInject.toast(aty,  getResources().getString(R.string.same_pwd_txt));
				} else {
					if (curpwd.equals("") || newpwd.equals("")
							|| repeat.equals("")) {
						ViewInject.toast(aty, getResources().getString(R.string.input_pwd_txt));
					} else {
						// Reaching here means no field is empty, and if new equals repeat it
						// differs from the current password.
						if (newpwd.equals(repeat)) {
							updatePwd();
						} else {
							ViewInject.toast(aty,  getResources().getString(R.string.input_samepwd));
						}
					}
				}
			} 
			
			// 第一次设置密码，没有原密码的接口，old_password字段填入空字符串。
			else {
				// First-time setting sends an empty old password; etCur is not read even if its
				// row is visible.
				curpwd = "";
				newpwd = etNew.getText().toString();
				repeat = etRepeat.getText().toString();
				if (newpwd.equals("") || repeat.equals("")) {
					ViewInject.toast(aty, getResources().getString(R.string.input_pwd_txt));
				} else {
					if (newpwd.equals(repeat)) {
						updatePwd();
					} else {
						ViewInject.toast(aty, getResources().getString(R.string.input_samepwd));
					}
				}
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Shared between widgetClick and updatePwd; token is read again from preferences on each
	 * request.
	 */
	private String curpwd;
	private String newpwd;
	private String repeat;
	private String token;

	//修改密码，包含是否带有原密码类型。
	private void updatePwd() {
		// If Utils.isChinese flags any of the three values, the request stops before any network
		// call; curpwd is empty in the first-time branch.
		if (Utils.isChinese(curpwd) || Utils.isChinese(newpwd) || Utils.isChinese(repeat)) {
			ViewInject.toast(aty, getResources().getString(R.string.without_char_txt));
			return;
		}
		token = PreferenceHelper.readString(aty,
				SystemConfig.ACCOUNT, "token");

		String url = SystemConfig.getApiUrl(ApiUrl.PERSON_RESET_PASSWORD_TEST);
		StringParams params = new StringParams();
		params.put("old_password", curpwd);
		params.put("new_password", newpwd);
		// repeat is sent alongside new_password, so the server receives both copies.
		params.put("renew_password", repeat);
		params.put("token", token);
		HttpConfig config = new HttpConfig();
		NGHttp np = new NGHttp(config);
		// The hud is shown before the request and dismissed first in both callbacks.
		NGHud.showLoadingMessage(aty,  getResources().getString(R.string.post_txt), true);
		np.urlPost(url, params, new StringCallback() {
			@Override
			public void onSuccess(String result) {
				NGHud.dismiss();
				try {
					JSONObject obj = JSON.parseObject(result);
					// Unboxing throws if "status" is absent. The catch below prints the trace
					// and shows the failure toast in that case.
					int status = obj.getInteger("status");
					String token = obj.getString("token");
					String message = obj.getString("message");
					// The token from the reply is stored before status is checked, so it is saved
					// for failure replies too.
					SystemConfig.setToken(aty, token);
					// Success needs status exactly 1; in either branch an empty message falls back
					// to a local string.
					if (!StringUtils.isEmpty(obj.toString()) && status == 1) {
						if (StringUtils.isEmpty(message)) {
							message = getResources().getString(R.string.post_success);
						}
						ViewInject.toast(message);

						// 修改密码成功，清除本地用户数据。
						clearUserInfo();
					} else {
						if (StringUtils.isEmpty(message)) {
							message = getResources().getString(R.string.post_failed);
						}
						ViewInject.toast(message);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ViewInject.toast(aty, getResources().getString(R.string.post_failed));
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// Runs the base callback first, then drops the hud and shows a generic failure
				// toast without using strMsg.
				super.onFailure(t, errorNo, strMsg);
				NGHud.dismiss();
				ViewInject.toast(aty,
						getResources().getString(R.string.request_fail));
			}
		});
	}

	/**
	 * 去掉本地用户数据
	 */
	private void clearUserInfo() {
		// Clears both preference groups, drops the cached user and posts a FinishEvent on the
		// default EventBus for any subscriber.
		PreferenceHelper.clean(this, SystemConfig.ACCOUNT);
		PreferenceHelper.clean(this, "userinfo");
		ApplicationHelper.user = null;
		EventBus.getDefault().post(new FinishEvent());
	}
}
