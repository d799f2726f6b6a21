/*
 * Drives a withdrawal screen: it loads withdrawal rules, bound bank cards and the wallet balance
 * from the server, lets the user enter an amount and transaction password, and hands a checked
 * request on to ShowWithdrawActivity. getData and getAllMoney post through AnalyzeUtils, and their
 * results land in dataHandler and allHandler on the main thread. Those handlers fill the views and
 * the shared fields mBean, bankList, defult, min, mid, max and maxValue. The confirm button
 * validates input against mBean, then postCheck posts the request, optionally after a phone code
 * from VerifyWindow. checkHandler either opens ShowWithdrawActivity or reopens the code window on
 * error code 3403, while EventBus events from login, card binding, password setup and reload
 * requests trigger fresh loads.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CountDownTimerUtils;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.ClearPwd;
import com.solvovo.mobile.vk.eventbus.InsertCard;
import com.solvovo.mobile.vk.eventbus.LoadTransferFragmentData;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.eventbus.SetPwd;
import com.solvovo.mobile.vk.ngps.model.Bank;
import com.solvovo.mobile.vk.ngps.model.WithDraw;
import com.solvovo.mobile.vk.ngps.model.room.AccountMoney;
import com.solvovo.mobile.vk.ngps.ui.account.view.VerifyWindow;
import com.solvovo.mobile.vk.ngps.ui.settings.InsertBankCardActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.ShowWithdrawActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.TransferPwdActivity;
import com.solvovo.mobile.vk.ngps.widget.BankWindow;
import com.solvovo.mobile.yplaf.DensityUtils;
import com.solvovo.mobile.yplaf.JSONUtil;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;
import com.solvovo.mobile.yplaf.util.StringUtils;
import com.solvovo.mobile.yplaf.util.ViewFindUtils;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Implements View.OnClickListener itself so one onClick switch serves every clickable view
 * registered in initData.
 */
public class WithdrawalFragment extends LazyFragment implements View.OnClickListener {

    ScrollView mSroll;
    LinearLayout llMain;
    LinearLayout llCard;
    LinearLayout llPwd;
    TextView tvCommonAmount;
    TextView tvCommonAmountTxt;
    TextView tvLeftAmount;
    TextView tvLeftTxt;
    TextView tvRightAmount;
    TextView tvRightTxt;
    TextView tvTip;
    EditText etWithdraw;
    RadioButton rbQuick1Withdraw;
    RadioButton rbQuick2Withdraw;
    RadioButton rbQuick3Withdraw;
    RadioGroup rgQuickWithdraw;
    TextView tvPay;
    EditText etPwd;
    LinearLayout llTrans;
    TextView tvSet;
    Button btEnsure;
    Button btBind;
    Button btGoto;
    ImageView ivCardIcon;
    ImageView mwithdrawTriangle;
    FragmentActivity mContext;
    ImageView ivRefreshCommon;
    private String hint;
    private SpannableString hintString;
    /**
     * Upper bound the amount field is clamped to in afterTextChanged; it stays 0 until dataHandler
     * computes it, so before data arrives any positive amount is rewritten to 0.
     */
    private int maxValue = 0;
    /**
     * Set true by dataHandler on the first successful load; the quick-amount buttons fill the
     * field only after that, since min, mid and max are 0 before.
     */
    private boolean flag = false;
    /**
     * Set false in initData and not reassigned anywhere else here, so every getData call passes
     * false to AnalyzeUtils.postBean.
     */
    private boolean isFlag = true;
    private int needCode = 0;
    private View view;
    /**
     * Withdrawal rules and account state from the last successful getData; null until then, and
     * both the confirm path and the card picker read it.
     */
    private WithDraw mBean;
    String yuan;
    private ArrayList<Bank> bankList;
    private BankWindow popupwindow;
    /**
     * False when the number of bound cards equals mBean.getBankLimit(); tells BankWindow whether
     * to show its bottom section.
     */
    private boolean isAdd;
    /**
     * Card preselected by dataHandler: the first with is_default "1", else the first in the list;
     * used whenever the user has not picked one.
     */
    private Bank defult;
    private int min, mid, max;
    NumberFormat nf;
    /**
     * Kept in fields because the confirm path stores bank_id and money before showVerifyCode, and
     * the code window's commit listener reads them later to call postCheck; checkHandler also
     * reads money and verCode.
     */
    private String verCode, token, bank_id, money, numBank;
    String strPwd;
    private boolean animotionFlag = false;
    private TextView bindCardDescripe;
    /**
     * Card chosen in the BankWindow list; while null, defult is used instead.
     */
    private Bank selCard;

    /**
     * Current code window and countdown; each showVerifyCode and startCount call replaces the
     * previous reference, and onDestroyView cancels the countdown.
     */
    private VerifyWindow mPopupwindow;
    private CountDownTimerUtils countDownTimer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData runs right after inflation because it looks up every view in this root and
        // reads resources through mContext, which onAttach has already set.
        view = inflater.inflate(R.layout.fragment_withdrawal_page, container, false);
        initData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // The cast requires the host to be a FragmentActivity; mContext is later used for
            // resources and for dimming its window.
            mContext = (FragmentActivity) context;
        } else {
            mContext = getActivity();
        }
    }

    private void initData() {
        isFlag = false;
        mSroll = ViewFindUtils.find(view, R.id.sl_withdraw);
        llMain = ViewFindUtils.find(view, R.id.ll_card_main);
        llCard = ViewFindUtils.find(view, R.id.ll_card);
        llPwd = ViewFindUtils.find(view, R.id.ll_pwd);
        tvCommonAmount = ViewFindUtils.find(view, R.id.tv_common_amount_title);
        tvCommonAmountTxt = ViewFindUtils.find(view, R.id.tv_common_amount_txt_title);
        ivRefreshCommon = ViewFindUtils.find(view, R.id.iv_refresh_common_title);
        tvLeftAmount = ViewFindUtils.find(view, R.id.tv_left_amount);
        tvLeftTxt = ViewFindUtils.find(view, R.id.tv_left_txt);
        tvRightAmount = ViewFindUtils.find(view, R.id.tv_right_amount);
        tvRightTxt = ViewFindUtils.find(view, R.id.tv_right_txt);
        tvTip = ViewFindUtils.find(view, R.id.tv_withdrawal_content_tip);
        etWithdraw = ViewFindUtils.find(view, R.id.et_withdraw);
        rbQuick1Withdraw = ViewFindUtils.find(view, R.id.rb_quick1_withdraw);
        rbQuick2Withdraw = ViewFindUtils.find(view, R.id.rb_quick2_withdraw);
        rbQuick3Withdraw = ViewFindUtils.find(view, R.id.rb_quick3_withdraw);
        rgQuickWithdraw = ViewFindUtils.find(view, R.id.rg_quick_withdraw);
        tvPay = ViewFindUtils.find(view, R.id.tv_pay_bank);
        etPwd = ViewFindUtils.find(view, R.id.et_pwd_card);
        llTrans = ViewFindUtils.find(view, R.id.ll_transpwd);
        tvSet = ViewFindUtils.find(view, R.id.tv_set_pwd);
        ivCardIcon = ViewFindUtils.find(view, R.id.iv_card_icon);
        btEnsure = ViewFindUtils.find(view, R.id.bt_ensure_withdrawal);
        btBind = ViewFindUtils.find(view, R.id.bt_goto_bind);
        btGoto = ViewFindUtils.find(view, R.id.bt_goto_setting);
        bindCardDescripe = ViewFindUtils.find(view, R.id.bind_card_dscrepe);
        // yuan is appended to every amount label; nf formats numbers with at most two fraction
        // digits.
        yuan = mContext.getResources().getString(R.string.yuan);
        nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);

        btEnsure.setClickable(false);

        ivRefreshCommon.setOnClickListener(this);
        ivCardIcon.setOnClickListener(this);
        btEnsure.setOnClickListener(this);
        btBind.setOnClickListener(this);
        btGoto.setOnClickListener(this);
        tvSet.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        rbQuick1Withdraw.setOnClickListener(this);
        rbQuick2Withdraw.setOnClickListener(this);
        rbQuick3Withdraw.setOnClickListener(this);
        // Both this listener and the click listeners below fill the amount; onCheckedChanged fires
        // only when the checked button changes, while onClick also fires when an already-checked
        // button is tapped again, so the preset is re-entered after the user has edited the field.
        rgQuickWithdraw.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup s, @IdRes int checkId) {
                switch (checkId) {
                    case R.id.rb_quick1_withdraw:
                        rgQuickWithdraw.check(R.id.rb_quick1_withdraw);
                        if (flag) {
                            etWithdraw.setText(String.valueOf(min));
                            etWithdraw.setSelection(etWithdraw.getText().length());
                        }
                        break;
                    case R.id.rb_quick2_withdraw:
                        rgQuickWithdraw.check(R.id.rb_quick2_withdraw);
                        if (flag) {
                            etWithdraw.setText(String.valueOf(mid));
                            etWithdraw.setSelection(etWithdraw.getText().length());
                        }
                        break;
                    case R.id.rb_quick3_withdraw:
                        rgQuickWithdraw.check(R.id.rb_quick3_withdraw);
                        if (flag) {
                            etWithdraw.setText(String.valueOf(max));
                            etWithdraw.setSelection(etWithdraw.getText().length());
                        }
                        break;
                }
            }
        });
        // Keeps the amount a valid money string: onTextChanged rewrites malformed input and
        // afterTextChanged clamps it to maxValue. Each setText inside re-enters this watcher, and
        // the rewritten text passes the checks, so the rewriting stops after one round.
        etWithdraw.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
                //将小数点的后两位保留，删除其后字符
                if (text.contains(".")) {
                    // Example: "12.345" has three characters after the point, so it is cut at
                    // indexOf(".") + 3 and becomes "12.34", with the cursor at the end.
                    if (s.length() - 1 - text.indexOf(".") > 2) {
                        s = text.subSequence(0,
                            text.indexOf(".") + 3);
                        etWithdraw.setText(s);
                        etWithdraw.setSelection(s.length());
                    }
                }
                //将小数点放在前面，边为0.
                if (".".equals(text.trim().substring(0))) {
                    s = "0" + s;
                    etWithdraw.setText(s);
                    etWithdraw.setSelection(2);
                }
                // 如果第一位是0,强制第二位是.如果不是,就删除 ,,忽略小数点
                if (text.startsWith("0")
                    && text.trim().length() > 1) {
                    // Example: "05" keeps only its first character and becomes "0", while "0.5"
                    // passes untouched.
                    if (!".".equals(text.substring(1, 2))) {
                        etWithdraw.setText(s.subSequence(0, 1));
                        etWithdraw.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reapplies the app typeface on every edit.
                etWithdraw.setTypeface(ApplicationHelper.mTypeface);
                if (!StringUtils.isEmpty(text)) {
                    // Example: with maxValue 3000, typing 3500 rewrites the field to "3000";
                    // before data loads maxValue is 0, so any positive value becomes "0".
                    if (Double.parseDouble(text) > maxValue) {
                        etWithdraw.setText(String.valueOf(maxValue));
                    }
                }
                // text holds the latest string seen by onTextChanged, including one set by a
                // nested rewrite, so the cursor moves to the end of what is actually shown.
                etWithdraw.setSelection(text.length());

            }
        });
        // Zero bounds attach the arrow drawable without giving it any visible size.
        Drawable image = getResources().getDrawable(R.mipmap.right_arrow);
        image.setBounds(0, 0, 0, 0);
        tvPay.setCompoundDrawables(null, null, image, null);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.bind_card_tip));
        // The last four characters of bind_card_tip become a black, underlined link that opens
        // customer service through CustomerServiceManager.
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(getResources().getColor(R.color.black_text));
                                        ds.setUnderlineText(true);
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        if (mContext != null) {
                                            CustomerServiceManager.initService(mContext);
                                        }
                                    }
                                }, spannableString.length() - 4,
            spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Highlight color 0 hides the tap highlight; LinkMovementMethod is what routes taps to the
        // ClickableSpan at all.
        bindCardDescripe.setHighlightColor(0);
        bindCardDescripe.setText(spannableString);
        bindCardDescripe.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Binding a card or setting the password changes what getData returns, so both events reload
     * the withdrawal data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InsertCard(InsertCard insert) {
        getData(isFlag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Setpwd(SetPwd insert) {
        getData(isFlag);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown started by startCount was built with the code button; cancelling it here
        // stops its ticks once the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        // One Intent serves the navigation cases; the other cases leave it unused.
        Intent intent = new Intent();
        switch (v.getId()) {
            // The checks run in this order and stop at the first failure: empty amount, zero,
            // outside withdraw_min..withdraw_max, no cards, picked (else default) card without
            // bank_id, empty password, password with Chinese characters. Only then is the request
            // sent, through the code window when isNeedMsgCode is set.
            case R.id.bt_ensure_withdrawal:
                money = etWithdraw.getText().toString().trim();
                if (StringUtils.isEmpty(money)) {
                    ViewInject.toast(getActivity(), mContext.getResources()
                        .getString(R.string.input_wmoney_txt));
                } else {
                    if (Double.parseDouble(money) == 0) {
                        ViewInject.toast(getActivity(), mContext.getResources()
                            .getString(R.string.not_enough_balance_txt));
                    } else {
                        // The limits come from mBean, so this path relies on getData having
                        // succeeded. Example: with limits 100 to 5000, both 50 and 6000 are
                        // rejected here.
                        if ((Double.parseDouble(money) < mBean.getWithdraw_min())
                            || (Double.parseDouble(money) > mBean.getWithdraw_max())) {
                            ViewInject.toast(getActivity(), mContext.getResources()
                                .getString(R.string.input_cur_txt));
                            return;
                        }
                        if ((bankList == null) || !(bankList.size() > 0)) {
                            ViewInject.toast(getActivity(), mContext.getResources().getString(R.string
                                .choice_card_txt));
                            return;
                        }
                        // Falls back to defult when nothing was picked in BankWindow.
                        Bank card = selCard == null ? defult : selCard;
                        if (StringUtils.isEmpty(card.getBank_id())) {
                            ViewInject.toast(getActivity(), mContext.getResources().getString(R.string
                                .choice_card_txt));
                        } else {
                            // bank_id and strPwd go into fields because the code window's commit
                            // listener reuses them together with money.
                            bank_id = card.getId();
                            strPwd = etPwd.getText().toString();
                            if (StringUtils.isEmpty(strPwd)) {
                                ViewInject.toast(mContext.getResources().getString(R.string.input_transpwd_txt));
                            } else {
                                if(Utils.isChinese(strPwd)){
                                    ViewInject.toast(getActivity(), mContext.getResources()
                                        .getString(R.string.without_char_txt));
                                }else{
                                    // When a phone code is required, postCheck is called later
                                    // from the VerifyWindow commit listener; here an empty code
                                    // makes postCheck omit phone_verify.
                                    if (mBean.isNeedMsgCode()) {
                                        showVerifyCode();
                                    } else {
                                        postCheck(strPwd, "", bank_id, money);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.bt_goto_bind:
                intent.setClass(getActivity(), InsertBankCardActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_goto_setting:
            case R.id.tv_set_pwd:
                // isTransfer false is passed to TransferPwdActivity for both the setup button and
                // the set-password link.
                intent.putExtra("isTransfer", false);
                intent.setClass(getActivity(), TransferPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_card_icon:
            case R.id.tv_pay_bank:
                // Needs loaded data, since bankList and isAdd come from dataHandler. A new
                // BankWindow is built on each tap, its bottom section shown only while more cards
                // can be added.
                if (mBean != null) {
                    popupwindow = new BankWindow(getActivity());
                    if (isAdd) {
                        popupwindow.showBottom();
                    } else {
                        popupwindow.hideBottom();
                    }
                    popupwindow.addItem(bankList);
                    popupwindow.showPopwindow(llMain, getActivity());
                    popupwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A picked card is labelled with its full show_account, while the
                            // default label set in dataHandler keeps only the last four
                            // characters.
                            selCard = bankList.get(position);
                            String str = bankList.get(position).getBank_name() + "(" + bankList.get
                                (position).getShow_account() + ")";
                            tvPay.setText(str);
                            ImageLoader.getInstance().displayImage(bankList.get(position).getLogo(), ivCardIcon,
                                ApplicationHelper.getInstance().picOptions);
                            popupwindow.dismiss();
                        }
                    });
                    // Dims the activity window until the list is dismissed.
                    popOutShadow(popupwindow);
                }
                break;
            case R.id.iv_refresh_common_title:
                // Refreshes only the wallet balance, not the withdrawal rules.
                getAllMoney();
                break;
            // Same preset fill as the checked-change listener; min, mid and max are the values
            // dataHandler computed.
            case R.id.rb_quick1_withdraw:
                rgQuickWithdraw.check(R.id.rb_quick1_withdraw);
                if (flag) {
                    etWithdraw.setText(String.valueOf(min));
                    etWithdraw.setSelection(etWithdraw.getText().length());
                }
                break;
            case R.id.rb_quick2_withdraw:
                rgQuickWithdraw.check(R.id.rb_quick2_withdraw);
                if (flag) {
                    etWithdraw.setText(String.valueOf(mid));
                    etWithdraw.setSelection(etWithdraw.getText().length());
                }
                break;
            case R.id.rb_quick3_withdraw:
                rgQuickWithdraw.check(R.id.rb_quick3_withdraw);
                if (flag) {
                    etWithdraw.setText(String.valueOf(max));
                    etWithdraw.setSelection(etWithdraw.getText().length());
                }
                break;
        }
    }

    /**
     * Receives postCheck results on the main thread: what is the server status and obj is the
     * message, or the error code "3403". Status values other than 0 and 1 are ignored.
     */
    private Handler checkHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Bundle bundle = new Bundle();
                    // Passes the card actually used, the password, the amount and verCode, the
                    // last code typed in the code window, on to ShowWithdrawActivity.
                    if (selCard == null) {
                        bundle.putSerializable("bank", defult);
                    } else {
                        bundle.putSerializable("bank", selCard);
                    }
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.putExtra("password", etPwd.getText().toString());
                    intent.putExtra("money", money);
                    intent.putExtra("code", verCode);
                    intent.setClass(getActivity(), ShowWithdrawActivity.class);
                    startActivity(intent);
                    if(mPopupwindow != null){
                        mPopupwindow.dismiss();
                    }
                    break;
                case 0:
                    // Error 3403 closes the current code window and opens a fresh one through
                    // showVerifyCode; any other failure just shows the message.
                    if (((String) msg.obj).equals("3403")) {
                        if (mPopupwindow != null) {
                            mPopupwindow.dismiss();
                        }
                        showVerifyCode();
                    } else {
                        ViewInject.toast((String) msg.obj);
                    }
                    break;
            }
        }
    };

    /**
     * Posts the password, card id, amount and stored token to VERIFY_CHECK_POST, adding
     * phone_verify only for a nonempty code. The loading HUD stays up until one of the callbacks
     * dismisses it.
     */
    private void postCheck(String pwd, String code, String bank_id, String money) {
        String url = SystemConfig.getApiUrl(ApiUrl.VERIFY_CHECK_POST);
        token = PreferenceHelper.readString(getActivity(), SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("password", pwd);
        params.put("bank_id", bank_id);
        params.put("money", money);
        params.put("token", token);
        if (!StringUtils.isEmpty(code)) {
            params.put("phone_verify", code);
        }
        NGHud.showLoadingMessage(getActivity(), getResources().getString(R.string.getting_txt), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    int status = jobj.getInteger("status");
                    String message = jobj.getString("message");
                    String token = jobj.getString("token");
                    String code = jobj.getString("error_code");
                    // The response token is stored through SystemConfig.setToken before the status
                    // is handled, so the next request reads the new one.
                    SystemConfig.setToken(getActivity(), token);
                    Message msg = Message.obtain();
                    // Example: status 0 with error_code "3403" sends what 0 and obj "3403"; status
                    // 0 with another code sends what 0 and the message text.
                    if (status == 1) {
                        msg.what = status;
                        msg.obj = message;
                        checkHandler.sendMessage(msg);
                    } else {
                        if ("3403".equals(code)) {
                            msg.what = status;
                            msg.obj = code;
                            checkHandler.sendMessage(msg);
                        } else {
                            msg.what = status;
                            msg.obj = message;
                            checkHandler.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    // A response missing status or otherwise unparsable is only logged; the HUD is
                    // already gone and nothing else is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                NGHud.dismiss();
                ViewInject.toast(ApplicationHelper.getInstance().getResources().getString(R.string.request_fail));
            }
        });
    }

    /**
     * Opens a new code window over llMain each time: its send control calls getCode, and its
     * commit control reads the typed code into verCode and resubmits through postCheck with the
     * stored password, card and amount.
     */
    public void showVerifyCode() {
        mPopupwindow = new VerifyWindow(getActivity());
        mPopupwindow.showPopupWindow(llMain);
        mPopupwindow.sendCode(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode(v);
            }
        });
        mPopupwindow.setCommit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verCode = mPopupwindow.getText();
                postCheck(strPwd, verCode, bank_id, money);
            }
        });
        // performClick fires the click listener of the window's code view as soon as the window
        // opens.
        mPopupwindow.getTvCode().performClick();
        OutsideShadow(mPopupwindow);
    }

    /**
     * Dims the host window to alpha 0.7 and restores 1 when the code window is dismissed;
     * popOutShadow below does the same for the card list through getActivity().
     */
    private void OutsideShadow(final VerifyWindow popupwindow) {
        final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }

    private void popOutShadow(final BankWindow popupwindow) {
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * The lazy-load hook is empty; loading is driven by the EventBus subscribers and the refresh
     * icon.
     */
    @Override
    public void fetchData() {
    }

    /**
     * Runs a countdown of ApplicationHelper.VERIFY_LEFT on the tapped button, ticking every 1000
     * ms; the reference is kept so onDestroyView can cancel it.
     */
    private void startCount(View v) {
        countDownTimer = new CountDownTimerUtils((Button) v, ApplicationHelper.VERIFY_LEFT,
            1000);
        countDownTimer.start();
    }

    /**
     * Requests a verification code with type "5", an empty prefix and phone, and the stored token.
     * The response is parsed twice, org.json for status and fastjson for message; the countdown
     * starts only on status 1, and a null org.json result shows nothing.
     */
    private void getCode(final View v) {
        String url = SystemConfig.getApiUrl(ApiUrl.REQUEST_CODE_POST);
        token = PreferenceHelper.readString(getActivity(), SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("prefix", "");
        params.put("phone", "");
        params.put("type", "5");
        params.put("token", token);
        NGHud.showLoadingMessage(getActivity(), getResources().getString(R.string.getting_txt), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                JSONObject jobj;
                org.json.JSONObject result = JSONUtil.getJsonObject(json);
                if (result != null) {
                    try {
                        jobj = JSON.parseObject(json);
                        String message = jobj.getString("message");
                        if (result.getInt("status") == 1) {
                            startCount(v);
                            ViewInject.toast(getActivity(), message);
                        } else {
                            ViewInject.toast(getActivity(), message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // On failure the HUD closes without a toast and no countdown starts, so the button
                // stays free to tap again.
                NGHud.dismiss();
            }
        });
    }

    /**
     * Posts with no parameters; AnalyzeUtils.postBean delivers a WithDraw to dataHandler.
     */
    private void getData(boolean isFlag) {
        String url = SystemConfig.getApiUrl(ApiUrl.DISPLAY_WITHDRAW_POST);
        StringParams params = new StringParams();
        AnalyzeUtils.postBean(mContext, url, params, dataHandler, WithDraw.class, isFlag);
    }

    private void getAllMoney() {
        String url = SystemConfig.getApiUrl(ApiUrl.GET_ALL_MONEY);
        StringParams params = new StringParams();
        // game_code "NM" is the fixed value sent for this balance; the result reaches allHandler
        // as AccountMoney.
        params.put("game_code", "NM");
        AnalyzeUtils.postBean(mContext, url, params, allHandler, AccountMoney.class, true);
    }

    /**
     * Shows the wallet amount on success and makes the confirm button clickable; animotionFlag
     * becomes true whether the request succeeded or failed.
     */
    private Handler allHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    animotionFlag = true;
                    break;
                case 1:
                    AccountMoney str = (AccountMoney) msg.obj;
                    tvCommonAmount.setText(StringUtils.isEmpty(str.getAmount()) ?
                        "" : str.getAmount());
                    tvCommonAmountTxt.setText(mContext.getResources().getString(R.string.main_wallet_txt));
                    StringUtils.setTextSpan(tvCommonAmount);
                    btEnsure.setClickable(true);
                    animotionFlag = true;
                    break;
            }
        }
    };

    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled; any other result leaves the previous mBean and views
            // unchanged.
            switch (msg.what) {

                case 1:
                    flag = true;
                    mBean = (WithDraw) msg.obj;
                    if (mBean != null) {
                        bankList = mBean.getBanks();
                        if (bankList != null && bankList.size() == mBean.getBankLimit()) {
                            isAdd = false;
                        } else {
                            isAdd = true;
                        }
                        if (bankList != null) {
                            if (bankList.size() > 0) {
                                // Picks the first card with is_default "1"; each earlier card
                                // resets defult to the first card. Example: [A "0", B "1"] gives A
                                // at i 0, then B and a break; [A "0", C "0"] ends with A.
                                for (int i = 0; i < bankList.size(); i++) {
                                    if ("1".equals(bankList.get(i).getIs_default())) {
                                        defult = bankList.get(i);
                                        break;
                                    } else {
                                        defult = bankList.get(0);
                                    }
                                }
                                tvPay.setText(defult.getBank_name());
                                numBank = defult.getShow_account();
                                // Shows only the last four characters, so show_account
                                // "6222****1234" becomes "(1234)"; this needs at least four
                                // characters.
                                tvPay.append("(" + numBank.substring(numBank.length() - 4, numBank.length()) + ")");
                                ImageLoader.getInstance().displayImage(defult.getLogo(), ivCardIcon,
                                    ApplicationHelper.getInstance().picOptions);
                                // Marks the user as having a bank card, which UpdateUistatus
                                // checks below.
                                ApplicationHelper.user.setHave_bank(1);
                            }
                        }
                        // Example: withdraw_min 100 and withdraw_max 800 give min 100, mid 500 and
                        // max 800, because 100 * 10 = 1000 exceeds the limit; mid is not capped.
                        min = mBean.getWithdraw_min();
                        mid = mBean.getWithdraw_min() * 5;
                        max = (mBean.getWithdraw_min() * 10 > mBean.getWithdraw_max()) ? mBean.getWithdraw_max() :
                            mBean.getWithdraw_min() * 10;

                        rbQuick1Withdraw.setText(min + yuan);
                        rbQuick2Withdraw.setText(mid + yuan);
                        rbQuick3Withdraw.setText(max + yuan);
                        int maxWithdraw = 0;
                        String todayLeft = "";
                        // Parsing of the server's money strings is guarded; a bad value skips the
                        // rest of this block, leaving maxWithdraw 0 and todayLeft empty.
                        try {
                            if (Double.parseDouble(mBean.getUserMoney()) > 0) {
                                // With a positive limitAmount, the withdrawable amount shows
                                // "00.00" and the tip reports the required limitAmount, plus
                                // limitNewYearAmount when that is also positive.
                                if (Double.parseDouble(mBean.getLimitAmount()) > 0) {
                                    tvTip.setVisibility(View.VISIBLE);
                                    tvLeftAmount.setText("00.00");
                                    tvLeftTxt.setText(getResources().getString(R.string.withdraw_balance));
                                    tvTip.setText(mContext.getResources()
                                        .getString(R.string.need_serial_txt) + mBean.getLimitAmount()
                                        + yuan);
                                    if (Double.parseDouble(mBean.getLimitNewYearAmount()) > 0) {
                                        tvTip.setText(mContext.getResources().getString(R.string.need_serial_txt)
                                            + mBean.getLimitAmount() + yuan + "," + mContext.getResources()
                                            .getString(R.string.serial_type_txt) + mBean.getLimitNewYearAmount
                                            () + yuan);
                                    }
                                } else {
                                    // Without limitAmount, a positive limitNewYearAmount still
                                    // zeroes the withdrawable amount; otherwise it shows the
                                    // smaller of user money and today's remaining allowance, so
                                    // 1200 and 800 show 800.
                                    if (Double.parseDouble(mBean.getLimitNewYearAmount()) > 0) {
                                        tvTip.setText(mContext.getResources().getString(R.string
                                            .need_serial_type_txt) + mBean.getLimitNewYearAmount() + yuan);
                                        tvLeftAmount.setText("00.00");
                                        tvTip.setVisibility(View.VISIBLE);
                                    } else {
                                        tvLeftAmount.setText(String.valueOf(Double.parseDouble(mBean.getUserMoney())
                                            <= Double.parseDouble(mBean.getTodayLeftWithdraw()) ? mBean.getUserMoney() :
                                            mBean
                                                .getTodayLeftWithdraw()));
                                        tvTip.setVisibility(View.GONE);
                                    }
                                    tvLeftTxt.setText(getResources().getString(R.string.withdraw_balance));
                                    // Only this branch loads maxWithdraw and todayLeft; the other
                                    // branches leave them at 0 and empty, which ends with maxValue
                                    // 0.
                                    maxWithdraw = mBean.getMaxWithdraw();
                                    todayLeft = (mBean.getTodayLeftWithdraw());
                                }
                            } else {
                                tvTip.setVisibility(View.GONE);
                                tvLeftAmount.setText(mBean.getUserMoney());
                                tvLeftTxt.setText(getResources().getString(R.string.withdraw_balance));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // maxValue becomes the smaller of maxWithdraw and the whole part of
                        // todayLeft, then is capped at withdraw_max. Example: todayLeft "3500.75",
                        // maxWithdraw 5000 and withdraw_max 3000 give 3500, then 3000.
                        if (!StringUtils.isEmpty(todayLeft)) {
                            if (todayLeft.contains(".")) {
                                String[] ss = todayLeft.split("\\.");
                                maxValue = maxWithdraw > Integer.parseInt(ss[0]) ? Integer.parseInt(ss[0]) :
                                    maxWithdraw;
                            } else {
                                maxValue = maxWithdraw > Integer.parseInt(todayLeft) ? Integer.parseInt(todayLeft) :
                                    maxWithdraw;
                            }
                        } else {
                            todayLeft = "0";
                            maxValue = maxWithdraw > Integer.parseInt(todayLeft) ? Integer.parseInt(todayLeft) :
                                maxWithdraw;
                        }
                        if (maxValue >= mBean.getWithdraw_max()) {
                            maxValue = mBean.getWithdraw_max();
                        }
                        String str = String.valueOf(mBean.getTodayLeftWithdraw());
                        tvRightAmount.setText(str);
                        tvRightTxt.setText(getResources().getString(R.string.today_balance));
                        // The hint reads single_money_txt, the minimum, to_txt and the maximum,
                        // each amount followed by yuan, drawn at 6 sp in the default typeface.
                        hint = mContext.getResources().getString(R.string.single_money_txt) +
                            mBean.getWithdraw_min() + yuan
                            + mContext.getResources().getString(R.string.to_txt) +
                            mBean.getWithdraw_max() + yuan;
                        hintString = new SpannableString(hint);
                        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtils.sp2px(ApplicationHelper.getInstance()
                            , 6), true);
                        hintString.setSpan(ass, 0, hintString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        hintString.setSpan(new TypefaceSpan("default"), 0, hint.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        etWithdraw.setHint(hintString);
                        // Without a security password the set-password link shows instead of the
                        // password row.
                        if (!mBean.isHas_securitypwd()) {
                            tvSet.setVisibility(View.VISIBLE);
                            llTrans.setVisibility(View.GONE);
                        } else {
                            tvSet.setVisibility(View.GONE);
                            llTrans.setVisibility(View.VISIBLE);
                        }
                        // UpdateUistatus runs after have_bank may have been set above, so it sees
                        // the fresh card state.
                        UpdateUistatus();
                        StringUtils.setTextSpan(tvLeftAmount, 22, 16);
                        StringUtils.setTextSpan(tvRightAmount, 22, 16);
                    }
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapIndex(LoginoutOrin index) {
        // After login, both the balance and the withdrawal data reload.
        if (index.isLoginIn()) {
            getAllMoney();
            getData(isFlag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadData(LoadTransferFragmentData index) {
        // Reacts only to index 3, clearing the typed password before reloading the balance and the
        // withdrawal data.
        if (index.getIndex() == 3) {
            etPwd.setText("");
            getAllMoney();
            getData(isFlag);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearPwd(ClearPwd obj){
        etPwd.setText("");
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because onStart runs on every return to the foreground while
        // unregistering happens only in onDestroy, so events posted while stopped are still
        // received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows exactly one of three panels: the withdrawal form when the user has a bank and the list
     * is non-empty, otherwise the password setup panel if no security password exists, otherwise
     * the card binding panel. Nothing changes while ApplicationHelper.user is null.
     */
    private void UpdateUistatus() {
        if (ApplicationHelper.user != null) {
            if ((ApplicationHelper.user).getHave_bank() == 1 && bankList.size() > 0) {
                llMain.setVisibility(View.VISIBLE);
                llCard.setVisibility(View.GONE);
                llPwd.setVisibility(View.GONE);
            } else {
                if (!(ApplicationHelper.user).isHas_securitypwd()) {
                    llMain.setVisibility(View.GONE);
                    llCard.setVisibility(View.GONE);
                    llPwd.setVisibility(View.VISIBLE);
                } else {
                    llMain.setVisibility(View.GONE);
                    llCard.setVisibility(View.VISIBLE);
                    llPwd.setVisibility(View.GONE);

                }
            }
        }
    }


}
