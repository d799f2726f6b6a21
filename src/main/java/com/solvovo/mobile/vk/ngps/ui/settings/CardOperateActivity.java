/*
 * Shows the user's bound bank cards and lets them add a card, choose a default card or lock every
 * card. Loading runs through getBanklist, whose network callback posts a Message to listHandler.
 * listHandler stores the limit and count, rebuilds CardAdapter over the new list, and shows either
 * the cards with their lock notice or the empty view. The tv_save button switches an edit mode
 * kept in isEdit and copied into the adapter. In that mode, tapping a card stores bank_id and
 * enables tvCheck for setDefaultCard, and a second tv_save press offers postLock. A successful
 * default or lock response leaves edit mode and reloads the list, as does an InsertCard event.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.InsertCard;
import com.solvovo.mobile.vk.ngps.model.Bank;
import com.solvovo.mobile.vk.ngps.model.BankCount;
import com.solvovo.mobile.vk.ngps.widget.AlertDialog;
import com.solvovo.mobile.vk.service.impl.ServiceCallback;
import com.solvovo.mobile.vk.service.impl.UserService;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.Logger;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 绑定银行卡列表界面
 * 
 */

public class CardOperateActivity extends BaseActivity {

	@BindView(id = R.id.rv_card_list)
	private RecyclerView rvList;
	@BindView(id = R.id.bind_card_dscrepe)
	private TextView tvBindTip;
	@BindView(id = R.id.tv_lock_tip)
	private TextView tvLock;
	@BindView(click = true, id = R.id.ll_add_card)
	private LinearLayout llAdd;
	@BindView(id = R.id.ll_nocard_bank)
	private LinearLayout llCard;

	@BindView(id = R.id.ll_bank_main)
	private LinearLayout llMain;
	@BindView(click = true, id = R.id.tv_save)
	private TextView tvSave;
	@BindView(click = true, id = R.id.tv_Check)
	private TextView tvCheck;
	@BindView(click = true, id = R.id.tv_left_title)
	private TextView tvLeft;
	@BindView(id = R.id.tv_card_title)
	private TextView tvTitle;
	@BindView(click = true, id = R.id.bt_goto_bind)
	private Button tvBind;
	@BindView(click = true, id = R.id.btn_back_card)
	private ImageView btBack;
	@BindView(id = R.id.tv_add_card)
	private TextView tvAdd;
	@BindView(id = R.id.tv_remove_card)
	private TextView tvRemove;
	@BindView(id = R.id.ll_operate)
	private LinearLayout llOp;
	/**
	 * Rebuilt on each successful load in listHandler, so it stays null until the first list
	 * arrives.
	 */
	private CardAdapter adapter;
	/**
	 * Starts empty in initData and is replaced by the parsed list on every load; tv_save checks
	 * its size before entering edit mode.
	 */
	private ArrayList<Bank> bankList;
	/**
	 * Read once in initData from the account preferences and sent with the set-default request and
	 * the list request.
	 */
	private String token;
	/**
	 * Id of the card last tapped in edit mode; setDefaultCard sends it as bank_id.
	 */
	private String bank_id;
	private boolean isDefault = false;
	/**
	 * Set by tv_save and cleared by hideEdit; back navigation leaves edit mode first instead of
	 * finishing the screen.
	 */
	private boolean isEdit = false;
	/**
	 * Passed unchanged to AnalyzeUtils.postNoData for the lock request.
	 */
	private boolean isFlag = true;
	/**
	 * Mirrors the server's bank_lock value; while true, tv_save refuses to enter edit mode.
	 */
	private boolean isLock = false;
	/**
	 * The card limit and the current card count from the last load are kept so hideEdit can
	 * restore the add-card row without a new request.
	 */
	private int limit;
	private int count;
	private BankCount mBean;
	CardOperateActivity aty = this;
	/**
	 * Icon shown beside the add-card text when cards are unlocked.
	 */
	private Drawable drawableLeft;

	private SpannableString mSpan;
	@Override
	public void setRootView() {
		setContentView(R.layout.activity_card_list);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	@Override
	protected void initData() {
		super.initData();
		bankList = new ArrayList<Bank>();
		token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
		drawableLeft = getResources().getDrawable(R.mipmap.ic_add_left);
		// setCompoundDrawables draws nothing without bounds, so they are set here once to the
		// icon's minimum size.
		drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		// 获取银行卡列表
		getBanklist();
		tvTitle.setText(getResources().getString(R.string.bank_card));
		tvSave.setText(getResources().getString(R.string.mange));
		tvLeft.setText("我的");

		// Both controls start inert. listHandler makes llAdd clickable only when cards are
		// unlocked, and buttonFoucse enables tvCheck once a card is selected.
		llAdd.setClickable(false);
		tvCheck.setClickable(false);
		SpannableString span = new SpannableString(getResources().getString(R.string.bind_card_tip));

		// The last four characters of the tip become a black underlined link that opens customer
		// service; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
		span.setSpan(new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(getResources().getColor(R.color.txt_black));
				ds.setUnderlineText(true);

			}

			@Override
			public void onClick(View widget) {
				if (aty != null) {
					CustomerServiceManager.initService(aty);
				}
			}
		}, span.length() - 4, span.length(), 33);
		// A transparent highlight hides the tap background, and LinkMovementMethod is what lets
		// the ClickableSpan receive taps.
		tvBindTip.setHighlightColor(0x00000000);  
		tvBindTip.setText(span);
		tvBindTip.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * 获取银行卡列表
	 */

	private void getBanklist() {
		String url = SystemConfig.getApiUrl(ApiUrl.USER_BANK_LIST_POST);
		// With no network only a toast appears and listHandler gets no message, so the screen
		// keeps whatever it last showed.
		if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
			ViewInject.toast(aty, ApplicationHelper.getInstance().getResources().getString(R.string.the_net_connect_is_fail));
		} else {
			UserService userService = new UserService();
			// The hud is dismissed in both callbacks and in the parse-failure path.
			NGHud.showLoadingMessage(aty, ApplicationHelper.getInstance().getResources().getString(R.string.load_txt), true);
			Logger.i("getCacheBean url", "----->" + aty);
			userService.postSingleBean(url, token, new ServiceCallback() {
				@Override
				public void onSuccessJson(String json) {
					super.onSuccessJson(json);
					NGHud.dismiss();
					try {
						JSONObject jobj = JSON.parseObject(json);
						JSONObject obj = jobj.getJSONObject("data");
						int status = jobj.getInteger("status");
						jobj.getString("message");
						String token = jobj.getString("token");
						// Each response carries a token, which is stored through
						// SystemConfig.setToken before the status is examined.
						SystemConfig.setToken(aty, token);
						// Only status 1 with data goes to the list handler with a BankCount. Other
						// statuses are posted with the server message, and listHandler acts only
						// on 1 and 0.
						if (status == 1) {
							// If data is present but prints as empty, nothing is posted and the
							// view stays as it was.
							if (StringUtils.isEmpty(obj.toString())) {
							} else {
								/** 解析数据 */
								Object bean = FastJsonUtils.getSingleBean(obj.toString(), BankCount.class);
								BankCount wBean = (BankCount) bean;
								String banks = obj.getString("banks");
								JSONArray bArr = JSON.parseArray(banks);
								ArrayList<Bank> bList = new ArrayList<Bank>();
								if (bArr != null && !StringUtils.isEmpty(bArr.toString())) {
									for (int i = 0; i < bArr.size(); i++) {
										JSONObject bobj = bArr.getJSONObject(i);
										Object bank = FastJsonUtils.getSingleBean(bobj.toString(),
												com.solvovo.mobile.vk.ngps.model.Bank.class);
										bList.add((com.solvovo.mobile.vk.ngps.model.Bank) bank);
									}
									wBean.setBanks(bList);
								} else {
									wBean.setBanks(bList);
								}
								// Handing the bean to listHandler keeps every view update inside
								// its handleMessage.
								Message msg = Message.obtain();
								msg.what = status;
								msg.obj = wBean;
								listHandler.sendMessage(msg);
							}
						} else {
							Message msg1 = Message.obtain();
							msg1.what = status;
							msg1.obj = jobj.getString("message");
							listHandler.sendMessage(msg1);
						}
					} catch (Exception e) {
						// Any parse failure, such as a missing status, is only printed; no message
						// is posted.
						e.printStackTrace();
						NGHud.dismiss();
					}
				}

				@Override
				public void onFailure(String msg) {
					super.onFailure(msg);
					NGHud.dismiss();
					// 初始化加载失败
					Message msg0 = Message.obtain();
					// what 0 makes listHandler toast the network-check text.
					msg0.what = 0;
					msg0.obj = getResources().getString(R.string.check_network_txt1);
					listHandler.sendMessage(msg0);
				}
			});
		}
	}

	/**
	 * Hides the add row once count reaches limit. With limit 3, counts 0 to 2 show it and 3 hides
	 * it; a limit of 0 always hides it.
	 */
	private void showAddCard(int limit, int count) {
		if (count >= limit) {
			llAdd.setVisibility(View.GONE);
		} else {
			llAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 点击事件
	 * 
	 */

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// One Intent serves whichever branch starts an activity.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.btn_back_card:
		case R.id.tv_left_title:
			if (!isEdit) {
				this.finish();
			} else {
				hideEdit();
			}

			break;
		case R.id.bt_goto_bind:

			intent.setClass(aty, InsertBankCardActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_add_card:
		case R.id.ll_add_card:
			// have_bank 0 opens the insert screen and 1 opens verification; any other value
			// returns without starting anything.
			switch (ApplicationHelper.user.getHave_bank()) {
			case 0:
				intent.setClass(aty, InsertBankCardActivity.class);
				break;
			case 1:
				intent.setClass(aty, VerificationCardActivity.class);
				break;
			default:
				return;
			}

			startActivity(intent);
			break;
		case R.id.tv_Check:
			setDefaultCard();
			break;
		case R.id.tv_save:
			if (bankList.size() == 0) {
				ViewInject.toast(aty, getResources().getString(R.string.bind_card_txt1));
				return;
			}
			if (!isEdit) {
				// A locked account gets a toast and stays out of edit mode.
				if (isLock) {
					ViewInject.toast(getString(R.string.unlock_card));
					return;
				}
				tvSave.setText("锁定银行卡");
				// The remove tip is the remove text followed by the online chat text, and its last
				// six characters become the customer-service link.
				SpannableString span = new SpannableString(getString(R.string.remove_card) + getString(R.string.online_chat));
				span.setSpan(new ClickableSpan() {
					@Override
					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						ds.setColor(getResources().getColor(R.color.txt_black));
						ds.setUnderlineText(true);
					}

					@Override
					public void onClick(View widget) {
						if (aty != null) {
							CustomerServiceManager.initService(aty);
						}
					}
				}, span.length() - 6, span.length(), 33);
				tvRemove.setVisibility(View.VISIBLE);
				tvRemove.setHighlightColor(0x00000000);  
				tvRemove.setText(span);
				tvRemove.setMovementMethod(LinkMovementMethod.getInstance());
				// Edit mode shows the operate bar and hides the add row; the adapter then draws a
				// selector on each card.
				llOp.setVisibility(View.VISIBLE);
				llAdd.setVisibility(View.GONE);
				isEdit = true;
				adapter.setEdit(isEdit);
				adapter.notifyDataSetChanged();

			} else {
				// A second press while editing asks to lock every card instead of leaving edit
				// mode.
				showCommonDialog();

			}

			break;

		}
	}

	/**
	 * 锁定银行卡弹出框
	 */

	private void showCommonDialog() {

		final AlertDialog dialog = new AlertDialog(aty);
		// The positive button calls postLock; the negative listener does nothing itself.
		dialog.builder().setTitle(getResources().getString(R.string.prompt_txt)).setMsg("您即将锁定所有银行卡!")
				.setPositiveButton(getResources().getString(R.string.ensure), new View.OnClickListener() {
					public void onClick(View v) {
						postLock();

					}
				}).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
					@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1) // API17
					public void onClick(View v) {
					}
				}).show();
	}

	/* 锁定银行卡 */
	private void postLock() {

		String url = SystemConfig.getApiUrl(ApiUrl.LOCK_CARD_POST);
		StringParams params = new StringParams();
		// No explicit parameters are added. postHandler expects what 1 or 0 with a String message
		// in obj.
		AnalyzeUtils.postNoData(aty, url, params, postHandler, isFlag);

	}

	/**
	 * On 1 it toasts, leaves edit mode and reloads, so the lock state and tips come back from the
	 * server. On 0 it only toasts, and other codes are ignored.
	 */
	private Handler postHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 1:
				// 请求成功
				ViewInject.toast(aty, (String) msg.obj);
				hideEdit();
				getBanklist();
				break;
			case 0:
				ViewInject.toast(aty, (String) msg.obj);
				break;
			}

		}

	};

	/**
	 * Runs on the main thread whenever an InsertCard event is posted, reloading so a newly added
	 * card appears.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void InsertCard(InsertCard invalid) {
		getBanklist();
	}

	@Override
	public void onBackPressed() {
		if (!isEdit) {
			this.finish();
		} else {
			hideEdit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStart() {
		super.onStart();

		// The check keeps repeated onStart calls from registering twice, which EventBus rejects
		// with an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering only here means events posted while the screen is stopped still trigger a
		// reload.
		EventBus.getDefault().unregister(this);

	}

	/**
	 * Binds the activity's list by reference, so the selection flags set here live on the same
	 * Bank objects listHandler received. Its isEdit is a separate copy that the activity keeps in
	 * step through setEdit.
	 */
	class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {
		private boolean isEdit;
		private Context context;
		/**
		 * Last selected card seen while binding.
		 */
		private Bank selectBean;
		private ArrayList<Bank> data;

		private ArrayList<GradientDrawable> bgList;

		public CardAdapter(Context context, ArrayList<Bank> data, boolean isEdit) {
			this.isEdit = isEdit;
			this.context = context;
			this.data = data;
		}

		public boolean isEdit() {
			return isEdit;
		}

		public void setEdit(boolean isEdit) {
			this.isEdit = isEdit;
		}

		public Bank getSelectBean() {
			return selectBean;
		}

		public void setSelectBean(Bank selectBean) {
			this.selectBean = selectBean;
		}

		@Override
		public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflating with a null parent means the item root's layout_ attributes are not
			// applied.
			View view = LayoutInflater.from(context).inflate(R.layout.item_bank_card, null);
			return new CardViewHolder(view);
		}

		@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public void onBindViewHolder(final CardViewHolder holder, final int position) {

			ImageLoader.getInstance().displayImage(data.get(position).getLogo(), holder.ivLogo, ApplicationHelper.getInstance().picOptions);
			ImageLoader.getInstance().displayImage(data.get(position).getBack_app(), holder.bgLogo, ApplicationHelper.getInstance().picOptions);
			// The background logo is drawn at 10% opacity.
			holder.bgLogo.setAlpha(0.1f);
			holder.tvName.setText(data.get(position).getBank_name());
			String str;
			// A missing show_account falls back to a masked placeholder.
			if (!StringUtils.isEmpty(data.get(position).getShow_account())) {
				str = data.get(position).getShow_account();
			} else {
				str = "**** **** **** ***";
			}

			// Only an is_default of exactly "1" shows the badge.
			if (data.get(position).getIs_default().equals("1")) {
				holder.tvDefault.setVisibility(View.VISIBLE);
				holder.tvDefault.setText("默认");

			} else {
				holder.tvDefault.setVisibility(View.GONE);
			}

			// A 13-character value is split 3-3-3-4, so 1234567890123 becomes 123 456 789 0123. A
			// value of 12 or more characters is split 4-4-4-rest, so 16 digits become four groups
			// of four, and exactly 12 characters leave a trailing space.
			if (str.length() == 13) {
				String s1 = str.substring(0, 3);
				String s2 = str.substring(3, 6);
				String s3 = str.substring(6, 9);
				String s4 = str.substring(9, str.length());
				str = s1 + " " + s2 + " " + s3 + " " + s4;
				holder.tvNum.setText(str);
			} else if (str.length() >= 12) {
				String s1 = str.substring(0, 4);
				String s2 = str.substring(4, 8);
				String s3 = str.substring(8, 12);
				String s4 = str.substring(12, str.length());
				str = s1 + " " + s2 + " " + s3 + " " + s4;
				holder.tvNum.setText(str);
			}

			// Shorter values, other than length 13, are shown unchanged.
			holder.tvNum.setText(str);

			int[] colors = new int[2];
			String[] color = data.get(position).getBank_color();
			// An empty first color selects the default red pair; otherwise both entries of
			// bank_color are parsed.
			if (!StringUtils.isEmpty(color[0])) {
				colors[0] = Color.parseColor(color[0]);
				colors[1] = Color.parseColor(color[1]);
			} else {
				colors[0] = Color.parseColor("#FB3041");
				colors[1] = Color.parseColor("#E40009");
			}

			// Each card gets its own left-to-right gradient with 8dp corners.
			GradientDrawable bg = new GradientDrawable();
			bg.setCornerRadius(Utils.dp2px(8));
			bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
			bg.setShape(GradientDrawable.RECTANGLE);
			bg.setColors(colors);
			holder.llCard.setBackground(bg);

			if (isEdit) {
				holder.cbCheck.setVisibility(View.VISIBLE);
				// Binding a selected card records it as selectBean and enables tvCheck, so the
				// set-default button activates when the card is bound.
				if (data.get(position).isSelected()) {
					holder.cbCheck.setImageResource(R.mipmap.ic_current);
					setSelectBean(data.get(position));
					buttonFoucse();
				} else {
					holder.cbCheck.setImageResource(R.drawable.rechargetype_default_sp);
				}
				// A tap clears every card's selection, stores this card's id in bank_id, marks it
				// selected and redraws all rows, so the rebind shows the ic_current icon on it
				// alone.
				holder.cbCheck.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						for (Bank bean : data) {
							bean.setSelected(false);
							if (bean.isSelected()) {
								holder.cbCheck.setImageResource(R.mipmap.ic_current);
								setSelectBean(data.get(position));
								buttonFoucse();

							} else {
								holder.cbCheck.setImageResource(R.drawable.rechargetype_default_sp);
							}
						}
						bank_id = data.get(position).getId();
						data.get(position).setSelected(true);
						notifyDataSetChanged();

					}
				});

			} else {
				holder.cbCheck.setVisibility(View.GONE);
			}
		}

		@Override
		public int getItemCount() {
			// A null list counts as zero items.
			return data != null ? data.size() : 0;
		}
	}

	/**
	 * Looks up the item's views once so binding does not search for them again.
	 */
	class CardViewHolder extends RecyclerView.ViewHolder {
		private ImageView cbCheck;
		private ImageView ivLogo;
		private TextView tvName;
		private ImageView bgLogo;
		private TextView tvNum;
		private TextView tvDefault;
		private LinearLayout llCard;

		public CardViewHolder(View itemView) {
			super(itemView);
			llCard = (LinearLayout) itemView.findViewById(R.id.ll_card_bg);
			cbCheck = (ImageView) itemView.findViewById(R.id.cb_card_check);
			ivLogo = (ImageView) itemView.findViewById(R.id.iv_bank_logo);
			tvName = (TextView) itemView.findViewById(R.id.tv_bank_name);
			bgLogo = (ImageView) itemView.findViewById(R.id.iv_banklogo);
			tvNum = (TextView) itemView.findViewById(R.id.tv_card_num);
			tvDefault = (TextView) itemView.findViewById(R.id.iv_default_card);
		}
	}

	/**
	 * Resets the title and button text, hides the edit views, redraws the cards without selectors
	 * and restores the add row from the last limit and count.
	 */
	private void hideEdit() {
		isEdit = false;
		tvRemove.setVisibility(View.GONE);
		llOp.setVisibility(View.GONE);
		tvTitle.setText(getResources().getString(R.string.bank_card));
		tvSave.setText(getResources().getString(R.string.mange));
		adapter.setEdit(isEdit);
		adapter.notifyDataSetChanged();
		showAddCard(limit, count);
	}

	/**
	 * Gives tvCheck its active colour and background and makes it clickable.
	 */
	private void buttonFoucse() {
		tvCheck.setTextColor(getResources().getColor(R.color.input_black));
		tvCheck.setBackgroundResource(R.drawable.green_btn_bg);
		tvCheck.setClickable(true);
	}

	/**
	 * Posts token, type "set" and bank_id through NGHttp directly, then hands the status to
	 * optionHandler.
	 */
	private void setDefaultCard() {
		String url = SystemConfig.getApiUrl(ApiUrl.SET_DEFAULT_CARD_POST);
		HttpConfig config = new HttpConfig();
		final NGHttp np = new NGHttp(config);
		StringParams params = new StringParams();
		params.put("token", token);
		params.put("type", "set");
		params.put("bank_id", bank_id);

		NGHud.showLoadingMessage(aty, "", true);

		np.urlPost(url, params, new StringCallback() {

			@Override
			public void onSuccess(String json) {
				NGHud.dismiss();
				try {
					JSONObject jobj = JSON.parseObject(json);
					int status = jobj.getInteger("status");
					String message = jobj.getString("message");
					String token = jobj.getString("token");
					SystemConfig.setToken(aty, token);
					// Both branches post the status, and optionHandler acts only on 1.
					Message msg = Message.obtain();
					if (status == 1) {
						msg.what = status;
						optionHandler.sendMessage(msg);
					} else {
						msg.what = status;
						optionHandler.sendMessage(msg);
					}

					// Any non-empty server message is toasted whatever the status.
					if (!StringUtils.isEmpty(message)) {
						ViewInject.toast(aty, message);
					}
				} catch (Exception e) {
					e.printStackTrace();

				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				NGHud.dismiss();
				ViewInject.toast(aty, getResources().getString(R.string.check_network_txt1));

			}

		});

	}

	/**
	 * On 1 it leaves edit mode and reloads so the default badge moves; other statuses do nothing
	 * here.
	 */
	private Handler optionHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				hideEdit();
				getBanklist();
				// 请求成功
				break;

			}

		}

	};

	/**
	 * what 1 carries a BankCount and drives the whole list view; what 0 carries a String that is
	 * only toasted.
	 */
	private Handler listHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				mBean = (BankCount) msg.obj;
				bankList = mBean.getBanks();
				limit = mBean.getBankLimit();
				count = mBean.getCount();
				// 是否显示添加按钮
				showAddCard(limit, count);
				if (bankList.size() > 0) {
					llMain.setVisibility(View.VISIBLE);
					llCard.setVisibility(View.GONE);
					// A new adapter is built on each load and takes the current isEdit, so a
					// reload during edit mode keeps the selectors.
					adapter = new CardAdapter(aty, bankList, isEdit);
					rvList.setLayoutManager(new LinearLayoutManager(aty));
					rvList.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					String lock = "";
					// A missing or empty bank_lock counts as unlocked; only the exact string "1"
					// locks.
					if (!StringUtils.isEmpty(mBean.getBank_lock())) {
						lock = mBean.getBank_lock();
					} else {
						lock = "";
					}

					if (lock.equals("1")) {
						isLock = true;
						// When locked, the add row cannot be clicked, and a notice is shown whose
						// last six characters link to customer service.
						llAdd.setClickable(false);
						 mSpan = new SpannableString(getString(R.string.card_lock_tip));

							mSpan.setSpan(new ClickableSpan() {
								@Override
								public void updateDrawState(TextPaint ds) {
									super.updateDrawState(ds);
									ds.setColor(getResources().getColor(R.color.txt_black));
									ds.setUnderlineText(true);

								}

								@Override
								public void onClick(View widget) {
									if (aty != null) {
										CustomerServiceManager.initService(aty);
									}
								}
							}, mSpan.length() - 6, mSpan.length(), 33);
							tvLock.setVisibility(View.VISIBLE);
							tvLock.setHighlightColor(0x00000000); 
							tvLock.setText(mSpan);
							tvLock.setMovementMethod(LinkMovementMethod.getInstance());	

					} else {
						isLock = false;
						tvLock.setVisibility(View.GONE);
						// When unlocked, the add row becomes clickable and gets the dashed frame,
						// the add text and the left icon.
						llAdd.setClickable(true);
						llAdd.setBackgroundResource(R.drawable.add_dash_shape);
						tvAdd.setText(getResources().getString(R.string.add_card));
						tvAdd.setTextColor(getResources().getColor(R.color.split_line));
						tvAdd.setTextSize(17);
						tvAdd.setCompoundDrawablePadding(10);
						tvAdd.setCompoundDrawables(drawableLeft, null, null, null);
						
					}

				} else {
					// With no cards, the empty view replaces the list.
					llMain.setVisibility(View.GONE);
					llCard.setVisibility(View.VISIBLE);
				}
				break;
			case 0:
				ViewInject.toast((String) msg.obj);
				break;

			}

		}

	};

}
