/*
 * Base form for one recharge method. initData reads the AccountRecharge bean and the type from the
 * intent. initWidget builds up to four line buttons from bean.getBanks() and checks the first one.
 * Each line change goes through setLine, which resets the limits and the bank choice. On submit,
 * postData checks the input in a fixed order and posts type_id, bank_id and amount, plus bank and
 * account_name when they apply. postHandler opens ShowRechargeActivity on what 1 and shows the
 * message text on what 0. Subclasses only supply the title, and postData will not submit until a
 * line has set line, minValue and maxValue.
 */
package com.solvovo.mobile.vk.ngps.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.Format;
import com.solvovo.mobile.vk.ngps.model.account.AccountRecharge;
import com.solvovo.mobile.vk.ngps.model.account.BanksBean;
import com.solvovo.mobile.vk.ngps.model.account.BanksBeanX;
import com.solvovo.mobile.vk.ngps.widget.NumberPickChioceListener;
import com.solvovo.mobile.vk.ngps.widget.NumberPickWindow;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一充值方式的充值页（微信/QQ、网银、支付宝共用）：金额、线路、银行（线路有银行时）、
 * 付款人姓名（deposit_type 为 "3" 时），提交后打开 ShowRechargeActivity。
 * 由 RechargeMethodActivity 打开，extras：METHOD_BEAN（AccountRecharge）和 int "type"。
 */
public abstract class RechargeFormActivity extends BaseActivity {
    @BindView(id = R.id.titlebar_form)
    private TitleBar titleBar;
    @BindView(id = R.id.ll_form_main)
    private LinearLayout llMain;
    @BindView(id = R.id.tv_form_method)
    private TextView tvMethod;
    @BindView(id = R.id.rg_form_line)
    private RadioGroup rgLine;
    @BindView(id = R.id.rb_form_line1)
    private RadioButton rbLine1;
    @BindView(id = R.id.rb_form_line2)
    private RadioButton rbLine2;
    @BindView(id = R.id.rb_form_line3)
    private RadioButton rbLine3;
    @BindView(id = R.id.rb_form_line4)
    private RadioButton rbLine4;
    @BindView(id = R.id.et_form_amount)
    private EditText etAmount;
    @BindView(id = R.id.tv_form_limit)
    private TextView tvLimit;
    @BindView(id = R.id.ll_form_bank)
    private LinearLayout llBank;
    @BindView(id = R.id.tv_form_bank, click = true)
    private TextView tvBank;
    @BindView(id = R.id.ll_form_name)
    private LinearLayout llName;
    @BindView(id = R.id.et_form_name)
    private EditText etName;
    @BindView(id = R.id.bt_form_recharge, click = true)
    private Button btRecharge;

    /**
     * Method data taken from the intent. initWidget dereferences it at once, so the opener must
     * always pass METHOD_BEAN.
     */
    protected AccountRecharge bean;
    /**
     * The method variant, or 0 when the extra is missing. getFormTitle reads it from initWidget,
     * so initData must have run before initWidget.
     */
    protected int type;
    /**
     * The selected entry of bean.getBanks(). It stays null until a line button is checked, and
     * both choiceBank and postData test for that.
     */
    private BanksBeanX line;
    /**
     * The bank picked within the current line. setLine clears it on every line change, so a bank
     * chosen under an earlier line is never submitted.
     */
    private BanksBean choiceBank;
    /**
     * Whole-yuan limits of the current line: the integer parts of its deposit_min and deposit_max
     * strings.
     */
    private int minValue, maxValue;
    private NumberPickWindow popupwindow;

    /**
     * 页面标题，按 type 区分同一页面服务的两种方式
     */
    protected abstract String getFormTitle();

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_recharge_form);
    }

    @Override
    protected void initData() {
        super.initData();
        bean = (AccountRecharge) getIntent().getSerializableExtra(RechargeMethodActivity.METHOD_BEAN);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getFormTitle());
        titleBar.showButton(R.id.btn_left);
        titleBar.setClickListener(R.id.btn_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvMethod.setText(bean.getType_name());
        // The payer-name row is shown only for deposit_type "3". postData uses the same test to
        // require account_name and to send it.
        llName.setVisibility("3".equals(bean.getDeposit_type()) ? View.VISIBLE : View.GONE);
        // There are four fixed buttons. Button i is visible only when the bean has more than i
        // lines, so any line past the fourth has no button. The string array must hold at least
        // four names, because every label is set, even on hidden buttons.
        RadioButton[] lines = {rbLine1, rbLine2, rbLine3, rbLine4};
        String[] names = getResources().getStringArray(R.array.wallet_recharge_lines);
        // A null banks list counts as zero lines: all buttons stay hidden and no line gets
        // selected.
        int count = bean.getBanks() == null ? 0 : bean.getBanks().size();
        for (int i = 0; i < lines.length; i++) {
            lines[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            lines[i].setText(names[i]);
        }
        // Maps the checked button to its index in bean.getBanks(). The visibility rule above keeps
        // that index below the list size.
        rgLine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_form_line1:
                        setLine(0);
                        break;
                    case R.id.rb_form_line2:
                        setLine(1);
                        break;
                    case R.id.rb_form_line3:
                        setLine(2);
                        break;
                    case R.id.rb_form_line4:
                        setLine(3);
                        break;
                }
            }
        });
        // The listener is registered first, so this check fires it and setLine(0) fills in the
        // limits without any tap. With no lines, line stays null and submitting stops at the line
        // prompt.
        if (count > 0) {
            rgLine.check(R.id.rb_form_line1);
        }
    }

    /**
     * 切换线路：限额、银行列表随之更新，已选银行清空
     */
    private void setLine(int index) {
        // The index is always that of a visible button, so it is within the list.
        line = bean.getBanks().get(index);
        // Keeps the text before the decimal point: "100.00" gives 100 and "9.99" gives 9. An empty
        // or non-numeric limit throws NumberFormatException here.
        minValue = Integer.parseInt(line.getDeposit_min().split("\\.")[0]);
        maxValue = Integer.parseInt(line.getDeposit_max().split("\\.")[0]);
        tvLimit.setText(getResources().getString(R.string.single_amount_txt) + minValue
                + getResources().getString(R.string.yuan) + getResources().getString(R.string.to_txt)
                + maxValue + getResources().getString(R.string.yuan));
        // The bank list belongs to the line, so the previous choice is dropped and the label
        // returns to its prompt.
        choiceBank = null;
        tvBank.setText(getResources().getString(R.string.choice_bank));
        // The bank row's visibility also serves as the flag that postData uses to require a bank.
        llBank.setVisibility(line.getBanks() != null && line.getBanks().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_form_bank:
                choiceBank();
                break;
            case R.id.bt_form_recharge:
                postData();
                break;
        }
    }

    /**
     * Does nothing when there is no line or the line has no banks.
     */
    private void choiceBank() {
        if (line == null || line.getBanks() == null || line.getBanks().size() == 0) {
            return;
        }
        final List<BanksBean> banks = line.getBanks();
        final ArrayList<String> names = new ArrayList<>();
        for (BanksBean b : banks) {
            names.add(b.getName());
        }
        popupwindow = new NumberPickWindow(this, getResources().getString(R.string.choice_bank), names);
        popupwindow.setNumberPickChioceListener(new NumberPickChioceListener() {
            @Override
            public void ConfirmBnt(Object content) {
                // Maps the confirmed label back to its bank by position. If two banks share a
                // name, indexOf returns the first, so that bank is chosen.
                choiceBank = banks.get(names.indexOf((String) content));
                tvBank.setText(choiceBank.getName());
            }
        });
        popupwindow.showPopwindow(llMain);
    }

    /**
     * 检查顺序：线路、金额为空或 0、低于最低额、高于最高额、银行、付款人姓名
     */
    private void postData() {
        String amount = etAmount.getText().toString().trim();
        if (line == null) {
            ViewInject.toast(this, getResources().getString(R.string.choice_line_txt));
        } else if (TextUtils.isEmpty(amount) || parseAmount(amount) == 0) {
            ViewInject.toast(this, getResources().getString(R.string.input_recharge_txt));
        } else if (Double.parseDouble(amount) < minValue) {
            ViewInject.toast(this, getResources().getString(R.string.low_amount_tip_txt));
        } else if (Double.parseDouble(amount) > maxValue) {
            ViewInject.toast(this, getResources().getString(R.string.wallet_high_amount_tip));
        } else if (llBank.getVisibility() == View.VISIBLE && choiceBank == null) {
            ViewInject.toast(this, getResources().getString(R.string.choice_bank_txt));
        } else if ("3".equals(bean.getDeposit_type()) && TextUtils.isEmpty(etName.getText().toString().trim())) {
            ViewInject.toast(this, "请输入支付宝姓名");
        } else {
            String url = SystemConfig.getApiUrl(ApiUrl.RECHARGE_DEAL_WITH_POST);
            StringParams params = new StringParams();
            params.put("type_id", bean.getType_id());
            params.put("bank_id", line.getBank_id());
            // Sends the trimmed text as typed, not the parsed number, so "100.50" is sent as
            // "100.50".
            params.put("amount", amount);
            if (choiceBank != null) {
                params.put("bank", choiceBank.getValue());
            }
            if ("3".equals(bean.getDeposit_type())) {
                params.put("account_name", etName.getText().toString().trim());
            }
            // The reply arrives on postHandler: what 1 with a Format, or what 0 with a message
            // text.
            AnalyzeUtils.postBean(this, url, params, postHandler, Format.class, true);
        }
    }

    /**
     * Returns 0 for any text Double cannot parse, and postData treats that the same as an empty
     * amount.
     */
    private static double parseAmount(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Created as an activity field, so it is constructed on the main thread and its messages are
     * handled there.
     */
    private Handler postHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Passes the server's Format under "bean" and the method name under "title".
                    // This form does not finish, so it stays beneath ShowRechargeActivity.
                    bundle.putSerializable("bean", (Format) msg.obj);
                    intent.putExtras(bundle);
                    intent.putExtra("title", bean.getType_name());
                    intent.setClass(RechargeFormActivity.this, ShowRechargeActivity.class);
                    startActivity(intent);
                    break;
                case 0:
                    // An empty failure message shows no toast.
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(RechargeFormActivity.this, (String) msg.obj);
                    }
                    break;
            }
        }
    };
}
