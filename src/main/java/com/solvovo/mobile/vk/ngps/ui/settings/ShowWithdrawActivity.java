/*
 * Confirms a withdrawal: it shows the target bank card and the amount passed in by the caller, and
 * on confirmation posts the bank id, password, amount and optional SMS code to the withdraw
 * endpoint. initData must run before initWidget, because the widget setup reads the bank and money
 * that initData pulls from the intent. The reply comes back on handler. The handler re-enables the
 * confirm button. On success it posts ClearPwd and closes the screen; on failure it toasts the
 * server's error text.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.eventbus.ClearPwd;
import com.solvovo.mobile.vk.ngps.model.Bank;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现确认：显示到账银行卡和金额，确认后提交提现申请。
 * 由 WithdrawalFragment 打开，extras："bank"（Bank）、"password"、"money"、"code"（短信验证码，可为空）。
 */
public class ShowWithdrawActivity extends BaseActivity {
    @BindView(id = R.id.titlebar_withdraw)
    private TitleBar titleBar;
    @BindView(id = R.id.iv_withdraw_bank)
    private ImageView ivBank;
    @BindView(id = R.id.tv_withdraw_bank)
    private TextView tvBank;
    @BindView(id = R.id.tv_withdraw_money)
    private TextView tvMoney;
    @BindView(id = R.id.bt_withdraw_ensure, click = true)
    private Button btEnsure;

    private Bank bank;
    private String password, money, code;
    /**
     * Held so the anonymous handler can pass this activity as a context.
     */
    ShowWithdrawActivity aty = this;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_show_withdraw);
    }

    @Override
    protected void initData() {
        super.initData();
        bank = (Bank) getIntent().getSerializableExtra("bank");
        password = getIntent().getStringExtra("password");
        money = getIntent().getStringExtra("money");
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getResources().getString(R.string.withdraw_ensure_title));
        titleBar.showButton(R.id.btn_left);
        titleBar.setClickListener(R.id.btn_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no bank extra, the label and logo keep their layout defaults.
        if (bank != null) {
            // A null show_account is treated as empty. Only the last four characters are shown, so
            // "abcd1234" gives "(1234)". Accounts of four characters or fewer are shown whole.
            String account = bank.getShow_account() == null ? "" : bank.getShow_account();
            tvBank.setText(bank.getBank_name() + "(" + (account.length() > 4 ? account.substring(account.length() - 4) : account) + ")");
            ImageLoader.getInstance().displayImage(bank.getLogo(), ivBank, ApplicationHelper.getInstance().picOptions);
        }
        // The amount is displayed exactly as the string passed in, with no formatting, followed by
        // the currency text.
        tvMoney.setText(money + getResources().getString(R.string.yuan));
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.bt_withdraw_ensure:
                postWithdraw();
                break;
        }
    }

    /**
     * 提交提现申请
     */
    private void postWithdraw() {
        String url = SystemConfig.getApiUrl(ApiUrl.DEALT_WITHDRAW_POST);
        StringParams params = new StringParams();
        // bank_id is sent as an empty string rather than omitted when no bank was passed.
        params.put("bank_id", bank == null ? "" : bank.getId());
        params.put("password", password);
        params.put("money", money);
        // The verification field is left out entirely when code is null or empty.
        if (!TextUtils.isEmpty(code)) {
            params.put("phone_verify", code);
        }
        // Disabling clicks until the handler answers keeps a second tap from submitting the same
        // withdrawal twice while one request is pending.
        btEnsure.setClickable(false);
        AnalyzeUtils.postNoData(aty, url, params, handler, true);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Re-enabled before the switch, so the button works again on success, failure or any
            // other what value.
            btEnsure.setClickable(true);
            switch (msg.what) {
                case 1:
                    ViewInject.toast(aty, getResources().getString(R.string.withdraw_submit_success));
                    // 提现已提交，提现页清空安全密码
                    EventBus.getDefault().post(new ClearPwd());
                    finish();
                    break;
                case 0:
                    // what 0 carries the server message in obj; a null or empty message shows
                    // nothing.
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(aty, (String) msg.obj);
                    }
                    break;
            }
        }
    };
}
