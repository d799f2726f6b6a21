/*
 * Shows one bet, passed in the launching intent as a serialized ItemQuiz under "betprize", and
 * lets the user ask to change its team. init binds the views, initData reads the bet and sets
 * isPrize and isChange from its string flags, and initWidget then fills the views, picking
 * colours, status text and the state of the change button from those flags. Tapping the change
 * button opens a confirmation dialog whose positive button posts the request. The network callback
 * passes the outcome to dataHandler as a message, and the handler updates the button and isChange.
 */
package com.solvovo.mobile.vk.nges.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.nges.model.ItemQuiz;
import com.solvovo.mobile.vk.ngps.widget.AlertDialog;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class BettingDetailActivity extends NiuBaseActivity {

	/**
	 * The bet being shown. It is read once from the intent extras and its can_change value is
	 * rewritten when a change is confirmed in the dialog.
	 */
	private ItemQuiz mBean;
	/**
	 * True when the bet's is_getprize flag is anything but "0". It decides which display branch
	 * initWidget takes.
	 */
	private boolean isPrize = false;
	/**
	 * Starts as whether can_change was "1". dataHandler sets it to false after an accepted change
	 * and to true after a rejected or unparsable response.
	 */
	private boolean isChange = false;

	@BindView(R.id.titlebar_betting_detail)
	public TitleBar titleBar;
	@BindView(R.id.iv_match_type)
	public ImageView ivType;
	@BindView(R.id.tv_match_team)
	public TextView tvTeam;
	@BindView(R.id.tv_match_team2)
	public TextView tvTeam2;
	@BindView(R.id.tv_quiz_state )
	public TextView tvState;
	@BindView(R.id.tv_type_quiz_txt)
	public TextView tvQuizType;
	@BindView(R.id.tv_detail_quiz_txt)
	public TextView tvQuizDetail;
	@BindView(R.id.tv_currency_txt)
	public TextView tvCurrency;
	@BindView(R.id.tv_amount_quiz_txt)
	public TextView tvQuizAmount;
	@BindView(R.id.tv_odds_quiz_txt)
	public TextView tvQuizOdds;
	@BindView(R.id.tv_settlement_odds_txt)
	public TextView tvOdds;
	@BindView(R.id.tv_settlement_tips)
	public TextView tvTips;
	@BindView(R.id.tv_quiz_number_txt)
	public TextView tvQuizNumber;
	@BindView(R.id.tv_quiz_time_txt)
	public TextView tvQuizTime;
	@BindView(R.id.tv_change_team)
	public TextView tvChange;
	@BindView(R.id.tv_change_tips)
	public TextView tvChangeTips;


	/**
	 * Reference to this activity, used as the Context for the dialog, the preference read, the
	 * loading hud and the toasts inside anonymous callbacks.
	 */
	BettingDetailActivity aty;
	/**
	 * Login token, read from preferences just before each change request.
	 */
	private String token;

	@Override
	public void init(Bundle savedInstanceState) {
		setContentView(R.layout.activity_betting_detail);
		// Binding has to come before initData and initWidget because both of them use bound views.
		ButterKnife.bind(this);
		aty = this;
		// initData has to run first, since initWidget reads mBean and isPrize, which initData
		// sets.
		initData();
		initWidget();
	}

	protected void initData() {

		titleBar.showButton(R.id.btn_left);		

		titleBar.setTitleText(getResources().getString(R.string.betting_detail));
		
		Bundle bd =getIntent().getExtras();
		mBean = (ItemQuiz) bd.getSerializable("betprize");
		if (mBean != null) {

			// Only the exact string "0" counts as unsettled. Any other value, such as "1" or "2",
			// sets isPrize.
			if (mBean.getIs_getprize().equals("0")) {
				isPrize = false;
			} else {
				isPrize = true;
			}

			// Only "1" means a change is still allowed. "0", "2" and any other value leave
			// isChange false.
			if (mBean.getCan_change().equals("1")) {
				isChange = true;
			} else {
				isChange = false;
			}
		}

	}
	

	/**
	 * Fills the views from mBean in three cases. A settled, cancelled bet gets grey text and no
	 * button or tip. A settled bet gets its signed winnings. An unsettled bet gets a red status, a
	 * tip and a change button styled by can_change. The fields shared by all cases are filled
	 * after the branches.
	 */
	private void initWidget() {

		//是否已算奖
		if (isPrize) {		
			//是否已取消（撤单）
			if (mBean.getIs_cancel().equals("1")) {			
				tvState.setTextSize(17);
				tvState.setTextColor(getResources().getColor(R.color.item_title));
				tvState.setText(getResources().getString(R.string.already_cancel));
				tvQuizType.setTextColor(getResources().getColor(R.color.version_bg));
				tvQuizDetail.setTextColor(getResources().getColor(R.color.version_bg));
				tvCurrency.setTextColor(getResources().getColor(R.color.version_bg));
				tvQuizAmount.setTextColor(getResources().getColor(R.color.version_bg));
				tvQuizOdds.setTextColor(getResources().getColor(R.color.version_bg));
				tvOdds.setTextColor(getResources().getColor(R.color.version_bg));
				tvChange.setVisibility(View.INVISIBLE);		
				tvTips.setVisibility(View.INVISIBLE);
			} else {
				tvState.setTextSize(20);
				tvState.setTextColor(getResources().getColor(R.color.txt_black));
				// Winnings above zero get a plus sign, so "12.5" shows as "+12.5", while "0" and
				// "-10" show as they are.
				tvState.setText(Double.parseDouble(mBean.getWin_money()) > 0 ? "+" + mBean.getWin_money()
						: mBean.getWin_money());

				tvQuizType.setTextColor(getResources().getColor(R.color.txt_black));
				tvQuizDetail.setTextColor(getResources().getColor(R.color.txt_black));
				tvCurrency.setTextColor(getResources().getColor(R.color.txt_black));
				tvQuizAmount.setTextColor(getResources().getColor(R.color.green_txt));
				tvQuizOdds.setTextColor(getResources().getColor(R.color.txt_black));
				tvOdds.setTextColor(getResources().getColor(R.color.txt_black));

				tvChange.setVisibility(View.INVISIBLE);			
				tvTips.setVisibility(View.INVISIBLE);
			}

		} else {
			tvState.setTextSize(17);
			tvState.setTextColor(getResources().getColor(R.color.red_tip));
			tvState.setText(getResources().getString(R.string.unsettlement));
			tvQuizType.setTextColor(getResources().getColor(R.color.txt_black));
			tvQuizDetail.setTextColor(getResources().getColor(R.color.txt_black));
			tvCurrency.setTextColor(getResources().getColor(R.color.txt_black));
			tvQuizAmount.setTextColor(getResources().getColor(R.color.green_txt));
			tvQuizOdds.setTextColor(getResources().getColor(R.color.txt_black));
			tvOdds.setTextColor(getResources().getColor(R.color.txt_black));
			tvTips.setVisibility(View.VISIBLE);
			// The unsettled tip text differs when the bowls flag is "1".
			if (mBean.getIs_bowls().equals("1")) {
				tvTips.setText(getResources().getString(R.string.bowl_tip));
			} else {
				tvTips.setText(getResources().getString(R.string.settlement_tip));
			}

			//Number ==1 可以换队
			if (mBean.getCan_change().equals("1")) {
				tvChange.setVisibility(View.VISIBLE);
				tvChange.setTextColor(getResources().getColor(R.color.txt_black));
				tvChange.setText(getResources().getString(R.string.quiz_change));
				tvChange.setBackgroundResource(R.drawable.btn_unchange_sel);
				// This is the only case that leaves the button clickable, so only here can
				// widgetClick open the confirmation dialog.
				tvChange.setClickable(true);
				tvChangeTips.setVisibility(View.VISIBLE);
				//Number == 2 已换过队
			} else if (mBean.getCan_change().equals("2")) {
				// A cancelled bet whose team was already changed shows the cancelled status in
				// place of the unsettled one set above.
				if (mBean.getIs_cancel().equals("1")) {
					tvState.setTextColor(getResources().getColor(R.color.item_title));
					tvState.setText(getResources().getString(R.string.already_cancel));
					tvChange.setVisibility(View.INVISIBLE);
				} else {
					tvState.setTextColor(getResources().getColor(R.color.red_tip));
					tvState.setText(getResources().getString(R.string.unsettlement));
					tvChange.setVisibility(View.VISIBLE);
					tvChange.setText(getResources().getString(R.string.already_change));
					tvChange.setTextColor(getResources().getColor(R.color.copy_color));
					tvChange.setBackgroundResource(R.drawable.item_change_bg);
					tvChange.setClickable(false);
				}
				tvChangeTips.setVisibility(View.GONE);
				//Number == 0 滚球或已封盘
			} else if (mBean.getCan_change().equals("0")) {
				if (mBean.getIs_bowls().equals("1")) {
					tvChange.setText("滚球");
				} else {
					tvChange.setText("已封盘");
				}
				// In this case the button only shows a fixed label and is not clickable.
				tvChange.setVisibility(View.VISIBLE);
				tvChange.setTextColor(getResources().getColor(R.color.copy_color));
				tvChange.setBackgroundResource(R.drawable.item_change_bg);
				tvChange.setClickable(false);
				tvChangeTips.setVisibility(View.GONE);
				//其他
			} else {
				// Any other can_change value hides the button and turns off its clicks.
				tvChange.setVisibility(View.INVISIBLE);
				tvChange.setClickable(false);
				tvChangeTips.setVisibility(View.GONE);
			}
		}
		
		// ImageLoader loads the logo into ivType using the shared picture options from
		// ApplicationHelper.
		ImageLoader.getInstance().displayImage(mBean.getGame_type_logo(), ivType,
				ApplicationHelper.getInstance().picOptions);
		tvTeam.setText(!StringUtils.isEmpty(mBean.getTeam_name_1()) ? mBean.getTeam_name_1() : "");
		tvTeam2.setText(!StringUtils.isEmpty(mBean.getTeam_name_2()) ? mBean.getTeam_name_2() : "");
		tvQuizType.setText(mBean.getGame_name());
		// HTML non-breaking space entities in the description become plain spaces.
		tvQuizDetail.setText(mBean.getDesc().replace("&nbsp;", " "));
		tvCurrency.setText(mBean.getMoney_type_show());
		tvQuizAmount.setText(mBean.getAmount());
		// Empty or "0" odds show "--". Otherwise the last two characters are dropped, so "1.9500"
		// shows as "@1.95".
		if (!StringUtils.isEmpty(mBean.getOdds()) && !mBean.getOdds().equals("0")) {	
			tvQuizOdds.setText("@" + mBean.getOdds().substring(0, mBean.getOdds().length() - 2));
		} else {
			tvQuizOdds.setText("--");
		}
		// Settlement odds show only when is_getprize is exactly "1", so a settled value such as
		// "2" still shows "--".
		if (mBean.getIs_getprize().equals("1")) {
			tvOdds.setText("@" + mBean.getUser_points());
		} else {
			tvOdds.setText("--");
		}
		tvQuizNumber.setText(mBean.getOrder_id());
		SimpleDateFormat st = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss", Locale.CHINA);
		// The time field is in seconds since the epoch. Multiplying by 1000 gives the milliseconds
		// SimpleDateFormat expects, so "1600000000" becomes 1600000000000.
		tvQuizTime.setText(st.format(Long.parseLong(mBean.getTime()) * 1000));
	}

	

	/**
	 * The view binding sends clicks from the title bar's left button and from the change button
	 * here.
	 */
	@OnClick({R.id.btn_left, R.id.tv_change_team })
	public void widgetClick(View v) {
		switch (v.getId()) {		
		case R.id.btn_left:
			// Returns RESULT_OK with the launching intent, the same as onBackPressed.
			Intent intent = getIntent();
			setResult(RESULT_OK, intent);
			finish();
			break;
		case R.id.tv_change_team:
			showCommonDialog();
			break;
		}
	}
	

	/**
	 * Overridden so that leaving by back also returns RESULT_OK with the launching intent.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = getIntent();
		setResult(RESULT_OK, intent);
		finish();
	}

	
	/**
	 * Asks for confirmation before sending the request. The negative button's listener is empty.
	 */
	private void showCommonDialog() {
		AlertDialog dialog = new AlertDialog(aty);
		dialog.builder().setTitle(getResources().getString(R.string.prompt_txt))
				.setMsg("确定换队?")
				.setPositiveButton(getResources().getString(R.string.ensure), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// postChange only starts the request. The can_change update below runs at
						// once, before any response arrives.
						postChange();

						// can_change becomes "0" when isChange is true and "1" otherwise.
						if (isChange) {
							mBean.setCan_change("0");
						} else {
							mBean.setCan_change("1");
						}
					}
				}).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
					@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
					@Override
					public void onClick(View v) {
						
					}
				}).show();
	}

	// 提交换队请求
	private void postChange() {

		String url = SystemConfig.getApiUrl(ApiUrl.BETTING_CHANGE_PROJECT_POST);
		token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
		HttpConfig config = new HttpConfig();
		NGHttp np = new NGHttp(config);
		StringParams params = new StringParams();
		params.put("token", token);
		params.put("id", mBean.getProjectid());
		// Shows a loading hud, which both callbacks dismiss before doing anything else.
		NGHud.showLoadingMessage(aty, getResources().getString(R.string.processing), true);
		np.urlPost(url, params, new StringCallback() {
			@Override
			public void onSuccess(String json) {
				NGHud.dismiss();
				try {
					JSONObject jobj = JSON.parseObject(json);
					int status = jobj.getInteger("status");
					// The token in the response is stored whether or not the status is 1.
					String token = jobj.getString("token");
					SystemConfig.setToken(aty, token);

					// A status of 1 means the change was accepted. Any other status sends the
					// server's message as the toast text.
					if (status == 1) {
						Message msg = Message.obtain();
						msg.what = DATA_CHANGE_SUCCESS;
						dataHandler.sendMessage(msg);

					} else {
						Message msg = Message.obtain();
						msg.what = DATA_LOAD_END;
						msg.obj = jobj.getString("message");
						dataHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A parse failure, such as a non-JSON body or a missing status, reports the
					// network error text through the same DATA_LOAD_END path.
					Message msg = Message.obtain();
					msg.what = DATA_LOAD_END;
					msg.obj = getResources().getString(R.string.check_network_txt1);
					dataHandler.sendMessage(msg);
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				NGHud.dismiss();
				// A transport failure shows a toast directly and sends no message, so isChange and
				// the button stay as they were.
				ViewInject.toast(aty, getResources().getString(R.string.check_network_txt1));
			}
		});
	}

	/**
	 * Message codes that postChange's callback sends to dataHandler.
	 */
	private final static int DATA_LOAD_END = 0;
	private final static int DATA_CHANGE_SUCCESS = 1;

	/**
	 * Created with the no-argument constructor while the activity is being built, so it is bound
	 * to the main looper and handleMessage runs there.
	 */
	private Handler dataHandler = new Handler() {
	
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case DATA_LOAD_END:
				ViewInject.toast(aty, (String) msg.obj);
				// A rejected change leaves the button clickable so the user can try again.
				isChange = true;
				tvChange.setClickable(true);
				break;
			case DATA_CHANGE_SUCCESS:
				ViewInject.toast(aty, getResources().getString(R.string.change_team_txt));
				// After success the button shows the already-changed label and cannot be clicked,
				// and the tip is hidden.
				isChange = false;
				tvChange.setText(getResources().getString(R.string.already_change));
				tvChange.setTextColor(getResources().getColor(R.color.copy_color));
				tvChange.setClickable(false);
				tvChangeTips.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		}
	};
}
