/*
 * Adds a bank card. The user picks a bank from ApplicationHelper.banksList, then a province and a
 * city from ApplicationHelper.districtList, each through a NumberPickWindow picker. The user then
 * types the holder name and card number, and postData sends everything, plus check when it is
 * nonzero. On success, handler marks the cached user as having a bank, saves it, posts InsertCard
 * and closes the screen. On failure it shows the message. Confirming a province clears the city
 * and opens the city picker at once, so city always belongs to the chosen province.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AddSpaceTextWatcher;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.eventbus.InsertCard;
import com.solvovo.mobile.vk.ngps.model.Area;
import com.solvovo.mobile.vk.ngps.model.Banks;
import com.solvovo.mobile.vk.ngps.widget.NumberPickChioceListener;
import com.solvovo.mobile.vk.ngps.widget.NumberPickWindow;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 添加银行卡：选择开户银行和开户地区，填写持卡人和卡号后提交。
 * 已有银行卡时由 VerificationCardActivity 打开，int extra "check" 为验证结果。
 * 添加成功后发送 InsertCard，银行卡列表和提现页据此刷新。
 */
public class InsertBankCardActivity extends BaseActivity {
    @BindView(id = R.id.titlebar_insert)
    private TitleBar titleBar;
    @BindView(id = R.id.ll_insert_main)
    private LinearLayout llMain;
    @BindView(id = R.id.tv_insert_bank, click = true)
    private TextView tvBank;
    @BindView(id = R.id.tv_insert_area, click = true)
    private TextView tvArea;
    @BindView(id = R.id.et_insert_name)
    private EditText etName;
    @BindView(id = R.id.et_insert_card)
    private EditText etCard;
    @BindView(id = R.id.bt_insert_ensure, click = true)
    private Button btEnsure;

    /**
     * Value passed by the opener, or 0 when absent. Only a nonzero value is sent.
     */
    private int check;
    /**
     * Selected entry of ApplicationHelper.banksList. It stays null until the bank picker is
     * confirmed.
     */
    private Banks choiceBank;
    /**
     * Chosen province. Every new choice resets city, so a city from an earlier province never
     * remains.
     */
    private Area province;
    /**
     * A child of province. It stays null until the city picker is confirmed.
     */
    private Area city;
    /**
     * Holds the most recently opened picker. The bank, province and city pickers each replace it.
     */
    private NumberPickWindow popupwindow;
    private AddSpaceTextWatcher as;
    InsertBankCardActivity aty = this;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_insert_bank_card);
    }

    @Override
    protected void initData() {
        super.initData();
        check = getIntent().getIntExtra("check", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getResources().getString(R.string.add_card));
        titleBar.showButton(R.id.btn_left);
        titleBar.setClickListener(R.id.btn_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        as = new AddSpaceTextWatcher(etCard, ApplicationHelper.maxCardLenght);
        as.setSpaceType(AddSpaceTextWatcher.SpaceType.bankCardNumberType);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_insert_bank:
                choiceBank();
                break;
            case R.id.tv_insert_area:
                choiceProvince();
                break;
            case R.id.bt_insert_ensure:
                postData();
                break;
        }
    }

    /**
     * Hides the soft keyboard using the given view's window token before a picker opens.
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 开户银行
     */
    private void choiceBank() {
        // Without entries in the shared ApplicationHelper.banksList, the tap does nothing.
        if (ApplicationHelper.banksList == null || ApplicationHelper.banksList.size() == 0) {
            return;
        }
        hideKeyboard(tvBank);
        final ArrayList<String> names = new ArrayList<>();
        for (Banks bank : ApplicationHelper.banksList) {
            names.add(bank.getBank_name());
        }
        popupwindow = new NumberPickWindow(aty, getResources().getString(R.string.wallet_choice_open_bank), names);
        popupwindow.setNumberPickChioceListener(new NumberPickChioceListener() {
            @Override
            public void ConfirmBnt(Object content) {
                // Maps the confirmed label back to its bank by position. If names repeat, indexOf
                // returns the first match, so that bank is chosen.
                int index = names.indexOf((String) content);
                choiceBank = ApplicationHelper.banksList.get(index);
                tvBank.setText(choiceBank.getBank_name());
            }
        });
        popupwindow.showPopwindow(llMain);
    }

    /**
     * 开户地区：先选省份，再选城市
     */
    private void choiceProvince() {
        // When the district list is null or empty, the tap does nothing.
        if (ApplicationHelper.districtList == null || ApplicationHelper.districtList.size() == 0) {
            return;
        }
        hideKeyboard(tvArea);
        final ArrayList<String> names = new ArrayList<>();
        for (Area area : ApplicationHelper.districtList) {
            names.add(area.getName());
        }
        popupwindow = new NumberPickWindow(aty, getResources().getString(R.string.wallet_choice_province), names);
        popupwindow.setNumberPickChioceListener(new NumberPickChioceListener() {
            @Override
            public void ConfirmBnt(Object content) {
                province = ApplicationHelper.districtList.get(names.indexOf((String) content));
                // If the new province has no child areas, choiceCity returns without a picker.
                // city then stays null, and postData keeps asking for the area.
                city = null;
                tvArea.setText(province.getName());
                // Chains straight into the city picker, which replaces popupwindow.
                choiceCity();
            }
        });
        popupwindow.showPopwindow(llMain);
    }

    private void choiceCity() {
        // A province without child areas ends the chain here, so the area stays incomplete.
        if (province.getChild() == null || province.getChild().size() == 0) {
            return;
        }
        final ArrayList<String> names = new ArrayList<>();
        for (Area area : province.getChild()) {
            names.add(area.getName());
        }
        popupwindow = new NumberPickWindow(aty, getResources().getString(R.string.wallet_choice_city), names);
        popupwindow.setNumberPickChioceListener(new NumberPickChioceListener() {
            @Override
            public void ConfirmBnt(Object content) {
                city = province.getChild().get(names.indexOf((String) content));
                // Shows both names separated by a space, for example "A B" for province A and city
                // B.
                tvArea.setText(province.getName() + " " + city.getName());
            }
        });
        popupwindow.showPopwindow(llMain);
    }

    /**
     * 检查顺序：银行、地区、持卡人、卡号
     */
    private void postData() {
        String name = etName.getText().toString().trim();
        // Removes every space before checking and sending, so "1234 5678 9012" is sent as
        // "123456789012".
        String number = etCard.getText().toString().replace(" ", "");
        if (choiceBank == null) {
            ViewInject.toast(aty, getResources().getString(R.string.wallet_choice_open_bank));
        } else if (province == null || city == null) {
            ViewInject.toast(aty, getResources().getString(R.string.wallet_choice_area));
        } else if (TextUtils.isEmpty(name)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_account_name_txt));
        } else if (TextUtils.isEmpty(number)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_cardnumer_txt));
        } else {
            String url = SystemConfig.getApiUrl(ApiUrl.CARD_INSERT_GET);
            StringParams params = new StringParams();
            params.put("bank_id", choiceBank.getBank_id());
            params.put("account_name", name);
            params.put("account", number);
            params.put("province", province.getId());
            params.put("city", city.getId());
            // Omitted when the extra was absent or 0.
            if (check != 0) {
                params.put("check", String.valueOf(check));
            }
            // The reply comes back through handler: what 1 with a success text, or what 0 with an
            // error text.
            AnalyzeUtils.postNoData(aty, url, params, handler, true);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ViewInject.toast(aty, (String) msg.obj);
                    // Updates the cached user only if one is loaded, then saves it through Utils
                    // so the have_bank flag is kept.
                    if (ApplicationHelper.user != null) {
                        ApplicationHelper.user.setHave_bank(1);
                        Utils.saveObjectToPreferences(ApplicationHelper.user);
                    }
                    // The event carries no data, so subscribers must reload the cards themselves.
                    // It is posted before this screen finishes.
                    EventBus.getDefault().post(new InsertCard());
                    finish();
                    break;
                case 0:
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(aty, (String) msg.obj);
                    }
                    break;
            }
        }
    };
}
