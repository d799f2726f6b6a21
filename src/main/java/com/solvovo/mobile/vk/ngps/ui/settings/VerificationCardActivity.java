/*
 * Collects an account holder name and a card number and checks them with the server before the
 * card-adding screen opens. The fields are wired by the framework's own BindView annotation: the
 * back and next-step views use click = true and route through widgetClick. setRootView applies the
 * default language before inflating the layout, and attachBaseContext wraps the context with
 * Calligraphy. initWidget sets up the title bar and attaches an AddSpaceTextWatcher to the number
 * field, limited by ApplicationHelper.maxCardLenght. postData checks the input and the network,
 * then posts; on status 1 it opens InsertBankCardActivity with the server's "check" value and
 * closes this screen.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.LanguageSwitchManager;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AddSpaceTextWatcher;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class VerificationCardActivity extends BaseActivity {

    @BindView(id = R.id.btn_left, click = true)
    private ImageView btBack;

    @BindView(id = R.id.et_account_card_number)
    private EditText etNumber;
    @BindView(id = R.id.et_account_name)
    private EditText etName;

    @BindView(id = R.id.bt_next_step, click = true)
    private Button btNext;
    @BindView(id = R.id.title_vercard)
    private TitleBar titleBar;
    @BindView(id = R.id.tv_title)
    private TextView tvTitle;

    /**
     * Kept as a field after being attached to etNumber; postData strips the spaces from the
     * field's text before sending.
     */
    private AddSpaceTextWatcher as;

    @Override
    public void setRootView() {
        // The language is set up before setContentView so the inflated layout picks up the
        // selected strings.
        LanguageSwitchManager.instanceManager(this).initDefaultLanguage();
        setContentView(R.layout.activity_card_verification);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the incoming context lets Calligraphy apply its fonts to every view this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getResources().getString(R.string.verification_card));
        titleBar.showButton(R.id.btn_left);
        titleBar.setBtBackground(R.id.btn_left, R.mipmap.ic_back_light);
        as = new AddSpaceTextWatcher(etNumber,ApplicationHelper.maxCardLenght);
        as.setSpaceType(AddSpaceTextWatcher.SpaceType.bankCardNumberType);
    }

    @Override
    public void widgetClick(View v) {
        // The parent handler runs first, then the two ids declared with click = true are handled
        // here.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.bt_next_step:
                postData();
                break;
        }
    }


    private void postData() {
        // The token is read before validation but is only sent if every check below passes.
        String token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        String url = SystemConfig.getApiUrl(ApiUrl.CARD_INSERT_CHECK_POST);
        String name = etName.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        // Checks stop at the first failure, in this order: name, number, network. Values are
        // trimmed first, so "   " counts as empty.
        if (StringUtils.isEmpty(name)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_account_name_txt));
        }else if (StringUtils.isEmpty(number)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_cardnumer_txt));
        }else if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
            ViewInject.toast(aty, ApplicationHelper.getInstance()
                .getResources().getString(R.string.the_net_connect_is_fail));
        }else {
            HttpConfig config = new HttpConfig();
            NGHttp np = new NGHttp(config);

            StringParams params = new StringParams();
            params.put("token", token);
            params.put("account_name", name);
            // All spaces are removed from the number, e.g. "1234 5678 9012" is sent as
            // "123456789012".
            params.put("account", number.replace(" ",""));
            np.urlPost(url, params, new StringCallback() {
                @Override
                public void onSuccess(String t) {
                    try {
                        JSONObject jobj = JSON.parseObject(t);
                        // "data" is read before status, but it is used only on status 1. A missing
                        // "data" or "check" there throws, is logged and shows the network toast.
                        JSONObject obj = jobj.getJSONObject("data");
                        int status = jobj.getInteger("status");
                        String message = jobj.getString("message");
                        String token = jobj.getString("token");
                        // The returned token is stored before status is checked, so it is saved
                        // even when the check fails.
                        SystemConfig.setToken(aty, token);
                        if (status == 1) {
                            int check = obj.getInteger("check");
                            Intent intent = new Intent();
                            // The server's check value goes to InsertBankCardActivity as the int
                            // extra "check".
                            intent.putExtra("check", check);
                            intent.setClass(aty, InsertBankCardActivity.class);
                            startActivity(intent);
                            // Closing this screen means Back from the card screen skips the
                            // verification step.
                            finish();
                        }else {
                            // The server's message is shown exactly as returned.
                            ViewInject.toast(aty, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ViewInject.toast(aty, getResources().getString(R.string.network_exception_txt));
                    }
                }

                // Transport failures show the network toast; parse errors in onSuccess show it
                // too.
                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    ViewInject.toast(aty, getResources().getString(R.string.network_exception_txt));
                }
            });
        }
    }

}
