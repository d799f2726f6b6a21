/*
 * Lets the user exchange an amount between a second balance and the main wallet balance, with
 * three balance figures, an amount field and a confirm button. getData asks the server for the
 * exchange figures, and dataHandler shows them and sets maxValue from can_change and minValue from
 * virtual_exchange_min. The text watcher keeps the input to two decimals and no more than
 * maxValue. postExchange checks it again before posting, and postHandler refreshes through
 * getData. Loading starts only from EventBus events, registered in onStart, because fetchData is
 * empty and getMoney fills the top balance through allHandler.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.eventbus.LoadTransferFragmentData;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.ngps.model.NewMoney;
import com.solvovo.mobile.vk.ngps.model.room.AccountMoney;
import com.solvovo.mobile.yplaf.DensityUtils;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;
import com.solvovo.mobile.yplaf.util.StringUtils;
import com.solvovo.mobile.yplaf.util.ViewFindUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeFragment extends LazyFragment implements View.OnClickListener{
    private View view;
    FragmentActivity mContext;

    TextView tvCommonAmount;
    TextView tvCommonAmountTxt;
    ImageView ivRefreshCommon;
    TextView tvLeftAmount;
    TextView tvLeftTxt;
    TextView tvLeftbase;
    TextView tvRightAmount;
    TextView tvRightTxt;
    TextView tvRightbase;
    TextView tvExchangeSum;
    EditText etExchangeSumInput;
    Button btEnsureExchange;
    private String token;
    /**
     * Integer cap on the exchange amount; stays 0 until the first successful dataHandler reply,
     * and postExchange refuses to post while it is 0.
     */
    private int maxValue;
    private String hint;
    private Integer minValue = 0;
    private NewMoney bean;
    /**
     * Set to false in initData before any request, then passed unchanged as the last argument of
     * every postSingleBean call.
     */
    private boolean isFlag = true;
    private String minVal;
    /**
     * Stop signal for the spin started by refreshCount; set true by any allHandler reply or by the
     * three-second timer.
     */
    private boolean animotionFlag = false;
    private SpannableString hintString;
    TextView tvExchangeExplain;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_exchange_page, container, false);
        initData();
        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context whose class is not FragmentActivity makes this cast throw ClassCastException.
        if (context != null)
            mContext = (FragmentActivity) context;
        else
            mContext = getActivity();

    }
    private void initData() {
        isFlag = false;
        tvCommonAmount = (TextView) ViewFindUtils.find(view, R.id.tv_common_amount_title);
        tvCommonAmountTxt = (TextView) ViewFindUtils.find(view,R.id.tv_common_amount_txt_title);
        ivRefreshCommon = (ImageView) ViewFindUtils.find(view,R.id.iv_refresh_common_title);
        tvLeftAmount = (TextView) ViewFindUtils.find(view,R.id.tv_left_amount);
        tvLeftTxt = (TextView) ViewFindUtils.find(view,R.id.tv_left_txt);
        tvLeftbase = (TextView) ViewFindUtils.find(view,R.id.tv_leftbase);
        tvRightAmount = (TextView) ViewFindUtils.find(view,R.id.tv_right_amount);
        tvRightTxt = (TextView) ViewFindUtils.find(view,R.id.tv_right_txt);
        tvRightbase = (TextView) ViewFindUtils.find(view,R.id.tv_rightbase);
        tvExchangeSum = (TextView) ViewFindUtils.find(view,R.id.tv_exchange_sum);
        etExchangeSumInput = (EditText) ViewFindUtils.find(view,R.id.et_exchange_sum_input);
        btEnsureExchange = (Button) ViewFindUtils.find(view, R.id.bt_ensure_exchange);
        tvExchangeExplain = (TextView) ViewFindUtils.find(view,R.id.tv_exchange_explain);
        ivRefreshCommon.setOnClickListener(this);
        btEnsureExchange.setOnClickListener(this);
        // Must follow setOnClickListener, which makes a view clickable; the button stays dead
        // until dataHandler gets a success reply.
        btEnsureExchange.setClickable(false);
        etExchangeSumInput.addTextChangedListener(new TextWatcher() {
            private String text;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept for afterTextChanged; the setText calls below re-enter this watcher, and
                // the nested call overwrites it with the corrected text.
                text = s.toString();
                //判断小数点后只能输入两位
                if (text.contains(".")) {
                    // Digits after the point are length minus one minus its index: "12.345" gives
                    // 6 - 1 - 2 = 3, so the text is cut to index + 3, giving "12.34".
                    if (s.length() - 1 - text.indexOf(".") > 2) {
                        s = text.subSequence(0,
                                text.indexOf(".") + 2+1);
                        etExchangeSumInput.setText(s);
                        etExchangeSumInput.setSelection(s.length());
                    }
                }
                //判断第一个字符是否为小数点
                if(text.trim().substring(0).equals(".")) {
                    s = "0"+s;
                    etExchangeSumInput.setText(s);
                    etExchangeSumInput.setSelection(2);
                }
                //如果第一个字符为0，第二个字符不是小数点时，第一个字符不可编辑
                if(text.startsWith("0") && text.trim().length() > 1) {
                    if (!text.substring(1, 2).equals(".")) {
                        etExchangeSumInput.setText(s.subSequence(0, 1));
                        etExchangeSumInput.setSelection(1);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                etExchangeSumInput.setTypeface(ApplicationHelper.mTypeface);
                if(!StringUtils.isEmpty(text)){
                    // Decimals are compared with the integer cap: with maxValue 500, "600" and
                    // "500.5" are both replaced by "500".
                    double value = Double.parseDouble(text);
                    if(value>maxValue){
                        etExchangeSumInput.setText(String.valueOf(maxValue));
                    }
                }
                // Moves the cursor to the end of the last text seen by onTextChanged, including
                // text rewritten by the nested calls above.
                etExchangeSumInput.setSelection(text.length());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_ensure_exchange:
                postExchange();
                break;
            case R.id.iv_refresh_common_title:
                getMoney();
                break;
        }
    }

    /**
     * Checks run in order and the first failing one shows its toast: empty input, no exchangeable
     * amount, a value strictly between 0 and 1, a value below minValue, and not a multiple of 100.
     * With minValue 200, "150" fails the minimum check, "250" fails the hundreds check and "300"
     * is posted.
     */
    private void postExchange() {
        String url = SystemConfig.getApiUrl(ApiUrl.NIUBI_EXCHANGE_POST);
        String data = etExchangeSumInput.getText().toString().trim();
        if(StringUtils.isEmpty(data)){
            ViewInject.toast(mContext,mContext.getResources().getString(R.string.input_emoney_txt));
        }else if(maxValue==0){
            ViewInject.toast(mContext,mContext.getResources().getString(R.string.not_enough_txt));
        }else if(Double.parseDouble(data)<1&&Double.parseDouble(data)>0){
            ViewInject.toast(mContext,mContext.getResources().getString(R.string.input_current_txt));
        }else if(Double.parseDouble(data)<minValue){
            ViewInject.toast(mContext,mContext.getResources().getString(R.string.exchange_less_txt)+String.valueOf(minValue)+mContext.getResources().getString(R.string.niubi_txt_1));
        }else if(Double.parseDouble(data)%100!=0){
            ViewInject.toast(mContext,mContext.getResources().getString(R.string.hundred_times_txt));
        }else{
            StringParams params = new StringParams();
            // The trimmed input is sent as typed, so "300.00" passes the checks and goes out as
            // "300.00".
            params.put("exchange_num",data);
            AnalyzeUtils.postNoData(mContext,url,params,postHandler,true);
        }
    }

    /**
     * what 0 carries an error message and what 1 a success message; only success reloads the
     * figures.
     */
    private Handler postHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    String message = (String) msg.obj;
                    if (!TextUtils.isEmpty(message))
                        ViewInject.toast(message);
                    break;
                case 1:
                    String messageTip = (String) msg.obj;
                    if (!TextUtils.isEmpty(messageTip))
                        ViewInject.toast(messageTip);

                    // 兑换后刷新页面
                    getData(isFlag);
                    break;
            }
            // Runs for every message code, so the amount field is emptied after both success and
            // failure.
            etExchangeSumInput.setText("");
        }
    };

    @Override
    public void fetchData() {

    }

    /**
     * The token is read fresh from preferences on each call; the reply goes to dataHandler.
     */
    private void getData(boolean isFlag) {
        String url = SystemConfig.getApiUrl(ApiUrl.DISPLAY_NIUBI_EXCHANGE);
        token = PreferenceHelper.readString(mContext, SystemConfig.ACCOUNT, "token");
        AnalyzeUtils.postSingleBean(mContext,url,token,dataHandler,NewMoney.class,isFlag);
    }

    /**
     * Only what 1 is handled, so a failed load leaves the old figures, limits and button state in
     * place.
     */
    private Handler dataHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that arrives after the fragment has left its activity has no resources to
            // read.
            if (getContext() == null) {
                return;
            }
            switch (msg.what){
                case 1:
                    btEnsureExchange.setClickable(true);
                    bean = (NewMoney) msg.obj;
                    // can_change sets the cap used by the text watcher and the zero check in
                    // postExchange. An empty amount counts as 0, a decimal one ("500.00") as its
                    // whole part.
                    maxValue = StringUtils.isEmpty(bean.getCan_change()) ? 0 : (int) Double.parseDouble(bean.getCan_change());
                    tvRightTxt.setText(getResources().getString(R.string.usable_amount));
                    tvLeftTxt.setText(getResources().getString(R.string.niubi_amount));
                    tvCommonAmountTxt.setText(getResources().getString(R.string.main_wallet_txt));
                    tvExchangeSum.setText(getResources().getString(R.string.exchange_amount));
                    // Empty fields from the server are shown as "0.00".
                    tvRightAmount.setText(StringUtils.isEmpty(bean.getCan_change()) ? "0.00" : bean.getCan_change());
                    tvLeftAmount.setText(StringUtils.isEmpty(bean.getAvailable_virtual_balance()) ? "0.00" : bean.getAvailable_virtual_balance());
                    tvCommonAmount.setText(StringUtils.isEmpty(bean.getAvailable_balance()) ? "0.00" : bean.getAvailable_balance());
                    StringUtils.setTextSpan(tvCommonAmount);
                    // The ratio hint appends getVirtualChange() and ":1", so a value of "10" ends
                    // the hint with "10:1".
                    hint = mContext.getResources().getString(R.string.niubi_percent_txt)+ bean.getVirtualChange() + ":1";

                    hintString = new SpannableString(hint);
                    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtils.sp2px(ApplicationHelper.getInstance(),5),true);
                    // Both spans cover the whole hint, so size and typeface apply to the entire
                    // placeholder text.
                    hintString.setSpan(ass, 0, hintString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hintString.setSpan(new TypefaceSpan("default"),0,hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    etExchangeSumInput.setHint(hintString);
                    minVal = bean.getVirtual_exchange_min();
                    // Whole part only, as with maxValue: "200.00" gives a minimum of 200.
                    minValue = StringUtils.isEmpty(minVal) ? 0 : (int) Double.parseDouble(minVal);
                    btEnsureExchange.setText(getResources().getString(R.string.exchange_ensure));
                    tvExchangeExplain.setText(getResources().getString(R.string.exchange_explain));
                    break;
            }
        }
    };

    /**
     * Both reply codes set animotionFlag, so refreshCount's spin stops whether or not the balance
     * request succeeds.
     */
    private Handler allHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    AccountMoney bean = (AccountMoney) msg.obj;
                    // An empty amount shows "00.00" here, unlike the "0.00" used by dataHandler.
                    tvCommonAmount.setText(StringUtils.isEmpty(bean.getAmount())?"00.00":bean.getAmount());
                    // The activity's resources, which a reply after the fragment left it can still read.
                    tvCommonAmountTxt.setText(mContext.getResources().getString(R.string.main_wallet_txt));
                    StringUtils.setTextSpan(tvCommonAmount);
                    animotionFlag = true;
                    break;
                case 0:
                    animotionFlag = true;
                    break;
            }
        }
    };
    /**
     * Asks for the balance under game code "NM", the same code TransferAdapter uses for the
     * main-account side.
     */
    private void getMoney() {
        String url = SystemConfig.getApiUrl(ApiUrl.GET_ALL_MONEY);
        StringParams params = new StringParams();
        params.put("game_code","NM");
        AnalyzeUtils.postBean(mContext,url,params,allHandler, AccountMoney.class,true);
    }

    // 切换登录监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapIndex(LoginoutOrin index) {
        // Only a login event reloads; a logout event leaves the screen unchanged.
        if(index.isLoginIn()){
            getMoney();
            getData(isFlag);
        }
    }
    //加载账户首页监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadData(LoadTransferFragmentData index) {
        // Only index 1 triggers a reload of both the top balance and the exchange figures.
        if(index.getIndex()==1){
            getMoney();
            getData(isFlag);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here means login and load events keep arriving while the fragment is
        // stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so the check stops a second
        // register call, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
    /**
     * Spins the view backwards one full turn every 400 ms with no end, and checks animotionFlag
     * only when a turn repeats, so a stop takes effect up to 400 ms late. The flag is cleared
     * here, so only an allHandler reply or the three-second timer below can end the spin.
     */
    public void refreshCount(View view) {
        final ObjectAnimator oaAnimator = ObjectAnimator.ofFloat(view, "rotation", 360f, 0f);
        oaAnimator.setDuration(400);
        // -1 is ValueAnimator.INFINITE.
        oaAnimator.setRepeatCount(-1);
        oaAnimator.setInterpolator(new LinearInterpolator());
        animotionFlag = false;
        oaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (animotionFlag){
                    oaAnimator.cancel();
                }

            }
        });
        // Ends the spin after three seconds even if no balance reply arrives.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                animotionFlag = true;
            }
        },3000);
        oaAnimator.start();
    }
}
