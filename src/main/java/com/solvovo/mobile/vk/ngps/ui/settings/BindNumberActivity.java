/*
 * Lets the user bind a phone number by requesting a verification code and then submitting the
 * number, the code and an area prefix to the server. The area prefix list comes from
 * ApplicationHelper.areaList, which is shared across screens; if it is empty, initData fetches it
 * and areaCodeHandler fills both the shared list and the local popup entries. Network replies come
 * back as Messages on three Handlers: codeHandler starts the resend countdown, areaCodeHandler
 * fills the list, and reqHandler masks the stored phone number and closes the screen. The phone
 * and prefix fields are written by the click paths and read later by reqHandler.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.LanguageSwitchManager;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.AreaCode;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CountDownTimerUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.AreaPopupMenu;
import com.solvovo.mobile.vk.common.view.NGHud;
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

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 绑定手机号
 */

public class BindNumberActivity extends BaseActivity {
    /**
     * Holds the verification code read in postData; phone and prefix are overwritten on each code
     * request or save.
     */
    private String verify;
    private String phone, prefix, token;
    @BindView(id = R.id.titlebar_bind)
    private TitleBar titleBar;
    @BindView(id = R.id.ll_bind)
    private LinearLayout llBind;
    @BindView(id = R.id.et_phone_num_bind)
    private EditText etPhone;
    @BindView(id = R.id.et_vcode_bind)
    private EditText etVcode;
    @BindView(id = R.id.tv_code_bind, click = true)
    private TextView tvCode;
    @BindView(id = R.id.tv_vcode_bind)
    private TextView tvVcode;
    @BindView(id = R.id.bt_vcode_bind, click = true)
    private Button btVcode;
    @BindView(id = R.id.bt_save_bind, click = true)
    private Button btSave;
    private CountDownTimer countDownTimer;
    @BindView(id = R.id.btn_left, click = true)
    private ImageView btnLeft;
    @BindView(id = R.id.tv_title)
    private TextView tvTitle;
    private List<String> popList;
    private AreaPopupMenu popupMenu;
    @BindView(id = R.id.iv_phone_watch_bind, click = true)
    private ImageView watch;
    /**
     * what 1 means the code was sent: it hides the HUD and starts the 60 second button countdown.
     * what 0 hides the HUD and shows the server error only when one was supplied.
     */
    Handler codeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ViewInject.toast(aty, "发送验证码成功");
                    NGHud.dismiss();
                    startCount();
                    break;
                case 0:
                    NGHud.dismiss();
                    String err = (String) msg.obj;
                    if (!TextUtils.isEmpty(err)) {
                        ViewInject.toast(aty, err);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * On what 1, stores the fetched list in the shared ApplicationHelper.areaList so later screens
     * skip the request. It also appends one popup entry per item in the form name, four spaces,
     * number. popList must already exist, which initData guarantees by creating it before calling
     * getAreaCode.
     */
    private Handler areaCodeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    NGHud.dismiss();
                    ApplicationHelper.areaList = (List<AreaCode>) msg.obj;
                    if (ApplicationHelper.areaList != null && ApplicationHelper.areaList.size() > 0) {
                        for (int i = 0; i < ApplicationHelper.areaList.size(); i++) {
                            String item = ApplicationHelper.areaList.get(i).getCn()
                                    + "    " + ApplicationHelper.areaList.get(i).getNumber();
                            popList.add(item);
                        }
                    } else {
                        System.out.print("--------国家区号列表为空---------");
                    }
                    break;
                case 0:
                    NGHud.dismiss();
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Only what 1 is acted on; postData shows the toast for any other status itself.
     */
    private Handler reqHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ViewInject.toast(aty, getResources().getString(R.string.success_bind_txt));
                    try {
                        // Keeps only the last four digits: "13812345678" becomes "********5678". A
                        // number shorter than four characters makes substring throw, which is
                        // caught, and the screen still finishes.
                        ApplicationHelper.user.setTel("********" + phone.substring(phone.length() - 4, phone.length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                    break;
            }
        }
    };

    @Override
    public void setRootView() {
        // The language is initialised before the layout is set.
        LanguageSwitchManager.instanceManager(this).initDefaultLanguage();
        setContentView(R.layout.activity_bind_number);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the base context so its font handling applies to views inflated by
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before any fetch, because areaCodeHandler appends to this list.
        popList = new ArrayList<>();
        // Reuses the cached area list when it has entries; otherwise the list is fetched, and the
        // popup stays empty until the reply arrives.
        if (ApplicationHelper.areaList == null || ApplicationHelper.areaList.size() < 1) {
            getAreaCode();
        } else {
            for (int i = 0; i < ApplicationHelper.areaList.size(); i++) {
                String item = ApplicationHelper.areaList.get(i).getCn()
                        + "    " + ApplicationHelper.areaList.get(i).getNumber();
                popList.add(item);
            }
        }
    }

    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getResources().getString(R.string.person_bind));
        titleBar.showButton(R.id.btn_left);
        // The prefix shown here is what both request paths later read back and strip.
        tvCode.setText(ApplicationHelper.areaCode);
        btSave.setText("绑定");
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.bt_vcode_bind:
                // Requesting a code stores phone and prefix in the fields, so reqHandler can later
                // read the last number entered.
                phone = etPhone.getText().toString().trim();
                prefix = tvCode.getText().toString();
                // The empty check must come before substring(1), which would throw on an empty
                // string.
                if (StringUtils.isEmpty(prefix)) {
                    ViewInject.toast(getResources().getString(R.string.choice_areacode_txt));
                    return;
                }
                // Drops the first character of the displayed prefix, so "+86" is sent as "86".
                String code = prefix.substring(1, prefix.length());
                if (StringUtils.isEmpty(phone)) {
                    ViewInject.toast(getResources().getString(R.string.input_phone_number));
                    return;
                }
                getVercode(phone, code);
                break;
            case R.id.bt_save_bind:
                postData();
                break;
            case R.id.tv_code_bind:
                // Does nothing while the area list is still loading or came back empty.
                if (popList == null || popList.size() < 1) return;
                WindowManager wm = (WindowManager) aty.getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // The popup is half the screen width; on a 1080 pixel wide display it is 540.
                popupMenu = new AreaPopupMenu(aty, (width) / 2);
                popupMenu.addItem(popList);
                popupMenu.showPopwindow(llBind, tvCode);
                break;
            default:
                break;
        }

    }

    private void postData() {
        // The network check runs before any input is read, so an offline user sees only the
        // connection message.
        if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
            ViewInject.toast(aty, ApplicationHelper.getInstance().getResources().getString(R.string.the_net_connect_is_fail));
            return;
        }
        String url = SystemConfig.getApiUrl(ApiUrl.PERSON_BIND_PHONE);
        phone = etPhone.getText().toString().trim();
        prefix = tvCode.getText().toString();
        verify = etVcode.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ViewInject.toast(getResources().getString(R.string.input_phone_number));
            return;
        }
        if (StringUtils.isEmpty(prefix)) {
            ViewInject.toast(getResources().getString(R.string.choice_areacode_txt));
            return;
        }
        // Stripped the same way as in the code request path; the prefix check above keeps
        // substring safe.
        String code = prefix.substring(1, prefix.length());
        if (StringUtils.isEmpty(verify)) {
            ViewInject.toast(getResources().getString(R.string.input_vercode));
            return;
        }
        // The saved account token authenticates the bind request.
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("tel", phone);
        params.put("verify", verify);
        params.put("prefix", code);
        NGHud.showLoadingMessage(aty, ApplicationHelper.getInstance().getResources().getString(R.string.saving), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    // A reply that does not parse or has no status ends in the catch below and
                    // shows the generic failure text.
                    int status = jobj.getInteger("status");
                    Message msg = Message.obtain();
                    String message = jobj.getString("message");
                    String token = jobj.getString("token");
                    // The token from the reply is saved whatever the status is.
                    SystemConfig.setToken(aty, token);
                    if (status == 1) {
                        msg.what = status;
                        reqHandler.sendMessage(msg);
                    } else {
                        // reqHandler ignores statuses other than 1, so the server message toast is
                        // the only visible result here.
                        msg.what = status;
                        reqHandler.sendMessage(msg);
                        ViewInject.toast(aty, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewInject.toast(aty, getResources().getString(R.string.apply_failed_tips));
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Transport failures hide the HUD and show the same generic text as a parse
                // failure.
                NGHud.dismiss();
                ViewInject.toast(aty, getResources().getString(R.string.apply_failed_tips));
            }
        });
    }

    /**
     * 开始计时
     */
    public void startCount() {
        // Runs for 60000 ms with a 1000 ms interval on the code button; a new timer replaces the
        // field each time a code is sent.
        countDownTimer = new CountDownTimerUtils(btVcode, 60000L, 1000L);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 获取验证码
     */
    private void getVercode(String phone, String prefix) {
        String url = SystemConfig.getApiUrl(ApiUrl.LOGIN_VERIFY_CODE_POST_TEST);
        StringParams params = new StringParams();
        params.put("phone", phone);
        params.put("prefix", prefix);
        params.put("type", "6");
        AnalyzeUtils.postNoData(aty, url, params, codeHandler, true);
    }

    /**
     * 获取国家区号列表
     */
    private void getAreaCode() {
        // The URL carries ApplicationHelper.token, and areaCodeHandler receives the parsed
        // AreaCode list.
        String url = SystemConfig.getApiUrl(ApiUrl.COUNTRY_CODE_GET_TEST);
        String path = SystemConfig.getSimpleUrl(url, ApplicationHelper.token);
        AnalyzeUtils.postGetListData(aty, path, null, areaCodeHandler, AreaCode.class, true);
    }
}
