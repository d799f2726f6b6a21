/*
 * Runs the phone-number sign-up screen: the user picks a country code, requests an SMS
 * verification code, and submits phone, code and an optional invite code to create or log into an
 * account. Button taps arrive in widgetClick, which copies the input fields into the phone, prefix
 * and verCode fields before getVercode or reqQuickreg reads them. Each network result comes back
 * as a Message to one of three Handlers, where what 0 means failure and 1 means success. A
 * successful sign-up stores the user and token in ApplicationHelper and preferences, posts a login
 * event and closes the screen. The country list is shared through ApplicationHelper.areaList, so
 * it is only requested when that list is still empty.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.AreaCode;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CountDownTimerUtils;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.AreaPopupMenu;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.ngps.model.LoginPath;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.service.impl.BusinessService;
import com.solvovo.mobile.vk.service.impl.ServiceCallback;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RegisterActivity extends BaseActivity {

    @BindView(id = R.id.ll_reg_menu)
    private RelativeLayout llMenu;
    @BindView(id = R.id.et_phone_num_reg)
    private EditText etPhone;
    @BindView(id = R.id.iv_phone_watch_reg, click = true)
    private ImageView watch1;

    @BindView(id = R.id.et_vcode_reg)
    private EditText etVcode;
    @BindView(id = R.id.iv_vcode_reg)
    private ImageView ivVcode;

    @BindView(id = R.id.et_invite)
    private EditText etInvite;
    @BindView(id = R.id.tv_copy_link, click = true)
    private TextView copyLink;
    @BindView(id = R.id.bt_vcode_reg,click = true)
    private Button btVcode;
    @BindView(id = R.id.bt_login_reg,click = true)
    private Button btLogin;
    @BindView(id = R.id.iv_sevice,click = true)
    private ImageView ivServiec;

    //国别码
    @BindView(id = R.id.tv_code_reg, click = true)
    private TextView tvCode;
    //返回
    @BindView(id = R.id.iv_back, click = true)
    private ImageView mbackBnt;

    //登录跳转
    @BindView(id = R.id.phone_register, click = true)
    private ImageView phoneLogin;
    @BindView(id = R.id.user_login, click = true)
    private ImageView register;

    /**
     * Copied from the input fields in widgetClick just before a request is made, so they hold the
     * values from the most recent tap, not live text.
     */
    private String phone;
    private String prefix;
    //验证码
    private String verCode;
    //确认信息是否阅读
    private boolean isReaded = true;
    //邀请码
    private String inviteStr;
    private String serviceUrl, steamUrl;
    private AreaPopupMenu popupMenu;
    /**
     * Display labels for the country popup, one per AreaCode, built as the Chinese name, four
     * spaces, then the number.
     */
    private List<String> popList;
    private CountDownTimer countDownTimer;
    private LoginPath path;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with Calligraphy so the views of this activity get that library's
        // custom fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before getAreaCode is called, because areaCodeHandler appends to this list when
        // the reply arrives.
        popList = new ArrayList<>();
        // Reuses a country list already fetched by an earlier screen; only an empty or null list
        // triggers a network request.
        if (ApplicationHelper.areaList != null && ApplicationHelper.areaList.size() >= 1) {
            for (int i = 0; i < ApplicationHelper.areaList.size(); i++) {
                String str = ApplicationHelper.areaList.get(i).getCn() + "    " + ApplicationHelper.areaList
                        .get
                                (i).getNumber();
                popList.add(str);
            }
        } else {
            getAreaCode();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        /* 实例区号 */
        tvCode.setText(ApplicationHelper.areaCode);

        /* 判断输入字符串长度显现X图片 */
        etPhone.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The new text is saved here and checked in afterTextChanged. The clear icon shows
                // only while the field is non-empty, so clearing the field through that icon hides
                // it again.
                text = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (text != null && text.length() > 0) {
                    watch1.setVisibility(View.VISIBLE);
                } else
                    watch1.setVisibility(View.GONE);
            }
        });

        etVcode.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the icon beside the code field between its filled and empty images.
                if (text != null && text.length() > 0) {
                    ivVcode.setBackgroundResource(R.mipmap.ic_msg_input);
                } else
                    ivVcode.setBackgroundResource(R.mipmap.ic_msg);
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_sevice:
                CustomerServiceManager.initService(this);
                break;
            //跳转快速登录
            case R.id.phone_register:
                // Both login shortcuts finish this activity after starting the target, so this
                // screen is not left in the back stack.
                showActivity(aty, LoginMsgActivity.class);
                finish();
                break;
            //跳转账号登录
            case R.id.user_login:
                showActivity(aty, LoginActivity.class);
                finish();
                break;
            // 点击参加快速注册

            case R.id.bt_login_reg:
                // The phone number is trimmed but the code is not, so spaces around the code are
                // sent as typed.
                phone = etPhone.getText().toString().trim();
                prefix = tvCode.getText().toString();
                verCode = etVcode.getText().toString();
                reqQuickreg(regHandler);
                break;
            case R.id.bt_vcode_reg:
                phone = etPhone.getText().toString().trim();
                prefix = tvCode.getText().toString();
                // Checked before substring, since substring(1, 0) on an empty label would throw
                // StringIndexOutOfBoundsException.
                if (StringUtils.isEmpty(prefix)) {
                    ViewInject.toast(getResources().getString(R.string.choice_areacode_txt));
                    return;
                }
                // 去掉区号首字符
                String code = prefix.substring(1, prefix.length());
                if (StringUtils.isEmpty(phone)) {
                    ViewInject.toast(getResources().getString(R.string.input_phone_number));
                } else {
                    getVercode(phone, code);
                }
                break;
            //    <!-- 国别码选择
            case R.id.tv_code_reg:
                // Does nothing while the country list is still empty, such as before the area-code
                // request has answered.
                if (popList != null && popList.size() >= 1) {
                    WindowManager wm = (WindowManager) aty.getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    // The popup is half the screen width, so on a 1080-pixel-wide display it is
                    // 540 pixels wide.
                    popupMenu = new AreaPopupMenu(aty, width / 2);
                    popupMenu.addItem(popList);
                    popupMenu.showPopwindow(llMenu, tvCode);
                    // A new popup is built on each tap, and the dimming is attached to that
                    // instance.
                    popOutShadow(popupMenu);
                }
                break;
            //    <!-- 返回 -->
            case R.id.iv_back:
                finish();
                break;
            // <!-- 手机号清空 -->
            case R.id.iv_phone_watch_reg:
                etPhone.setText("");
                break;
            // <!-- 点击查看《注册协议》 -->
            case R.id.tv_copy_link:
                CustomerServiceManager.registAgreement(aty);
                break;
        }
    }

    /**
     * 国别码窗口弹出时调暗背景，关闭时恢复
     */
    private void popOutShadow(AreaPopupMenu popupwindow) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 70% opacity while the popup is open; the dismiss
        // listener sets it back to fully opaque.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Handles the country-list reply from getAreaCode. On success it stores the list globally and
     * appends a label for each entry to popList.
     */
    private Handler areaCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    NGHud.dismiss();
                    break;
                case 1:
                    NGHud.dismiss();
                    // Unchecked cast, since the reply is passed as a List<AreaCode>; storing it
                    // globally lets later instances build their labels in initData.
                    ApplicationHelper.areaList = (List<AreaCode>) msg.obj;
                    if (ApplicationHelper.areaList != null && ApplicationHelper.areaList.size() > 0) {
                        for (int i = 0; i < ApplicationHelper.areaList.size(); i++) {
                            String str = ApplicationHelper.areaList.get(i).getCn() + "    " + ApplicationHelper
                                    .areaList
                                    .get(i).getNumber();
                            popList.add(str);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Receives the sign-up outcome from reqQuickreg, where 1 means success carrying a User and 0
     * means failure.
     */
    private Handler regHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Only a non-empty String is shown. reqQuickreg puts the parsed User or null
                    // in obj and shows the server message itself.
                    if (msg.obj instanceof String && !TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(RegisterActivity.this, (String) msg.obj);
                    }
                    NGHud.dismiss();
                    break;
                case 1:
                    NGHud.dismiss();
                    User user = (User) msg.obj;
                    // A User without a username is not stored as a session; the user is sent to
                    // the SMS login screen instead.
                    if (StringUtils.isEmpty(user.getUsername())) {
                        Intent intent = new Intent();
                        intent.setClass(aty, LoginMsgActivity.class);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    ApplicationHelper.user = user;
                    Utils.saveObjectToPreferences(user);
                    // Stores ApplicationHelper.token, which the reqQuickreg callback updates from
                    // the reply, so that assignment must be done before this message is handled.
                    PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "token", ApplicationHelper.token);
                    PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "isLogin", true);
                    //发送登录状态更改消息
                    EventBus.getDefault().post(new LoginoutOrin(true));
                    finish();
                    break;
            }
        }
    };

    public void startCount() {
        // Called only after codeHandler reports that the code was sent, and the timer is given the
        // request button to drive. The reference is kept so onDestroy can cancel it.
        countDownTimer = new CountDownTimerUtils(btVcode, ApplicationHelper.REG_LEFT, 1000);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Stops the countdown so it no longer updates the button once the activity is gone.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 获取验证码
     */
    private void getVercode(String phoneNumber, String prefix) {
        String url = SystemConfig.getApiUrl(ApiUrl.LOGIN_VERIFY_CODE_POST_TEST);

        StringParams params = new StringParams();
        params.put("phone", phoneNumber);
        params.put("prefix", prefix);
        // Type "1" is the value this screen sends with every code request.
        params.put("type", "1");
        // The result comes back to codeHandler as what 0 with an error string or 1 on success.
        AnalyzeUtils.postNoData(aty, url, params, codeHandler, true);
    }

    Handler codeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    NGHud.dismiss();
                    // On failure obj is read as the error text, and an empty text gives no toast.
                    String err = (String) msg.obj;
                    if (!TextUtils.isEmpty(err)) {
                        ViewInject.toast(aty, err);
                    }
                    break;
                case 1:
                    NGHud.dismiss();
                    // Starts the countdown only once the server has accepted the request.
                    startCount();
                    break;
            }

        }
    };

    /**
     * 快速注册
     */
    private void reqQuickreg(final Handler vHandler) {
        // Checks run in this order and the first failure shows its message and sends nothing:
        // network, phone, verification code, reading flag, then country code.
        if (!SystemTool.checkNet(aty)) {
            ViewInject.toast(getResources().getString(R.string.the_net_connect_is_fail));
        } else if (StringUtils.isEmpty(phone)) {
            ViewInject.toast(getResources().getString(R.string.input_phone_number));
        } else if (StringUtils.isEmpty(verCode)) {
            ViewInject.toast(getResources().getString(R.string.input_vercode));
        } else if (isReaded != true) {
            ViewInject.toast(getResources().getString(R.string.tip_read));
        } else if (StringUtils.isEmpty(prefix)) {
            ViewInject.toast(getResources().getString(R.string.choice_areacode_txt));
        } else {
            String url = SystemConfig.getApiUrl(ApiUrl.QUICK_REGISTER_MESSAGE_POST_TEST);

            // As in widgetClick, the first character of the country label is removed; the
            // empty-label case is ruled out by the check above.
            String code = prefix.substring(1, prefix.length());
            inviteStr = etInvite.getText().toString();
            // The stored token is sent with the request.
            String token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");

            BusinessService businessService = new BusinessService();
            // The loading overlay shown here is dismissed in both callbacks and again by
            // regHandler.
            NGHud.showLoadingMessage(aty, getResources().getString(R.string.load_txt), true);
            businessService.visitorGetData(url, aty, phone, code, verCode, inviteStr, isReaded, token, new
                    ServiceCallback() {

                        @Override
                        public void onSuccessJson(String result) {
                            super.onSuccessJson(result);
                            NGHud.dismiss();
                            try {
                                JSONObject jobj = JSON.parseObject(result);
                                JSONObject obj = jobj.getJSONObject("data");
                                // getInteger returns an Integer, so a reply without a status
                                // unboxes null and throws. The catch then dismisses the overlay,
                                // and no message reaches regHandler.
                                int status = jobj.getInteger("status");
                                String message = jobj.getString("message");
                                String token = jobj.getString("token");
                                // The returned token is stored only when the reply carries one,
                                // so a rejection without a token keeps the saved token.
                                if (!TextUtils.isEmpty(token)) {
                                    PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "token", token);
                                }
                                Object t = null;
                                if (obj != null && !StringUtils.isEmpty(obj.toString())) {
                                    // The data object is turned into a User only when it is
                                    // present and non-empty; otherwise t stays null.
                                    t = FastJsonUtils.getSingleBean(obj.toString(), User.class);
                                }
                                // Both branches send the same status and payload. A status other
                                // than 0 or 1 matches no case in regHandler, so only the toast
                                // below follows.
                                if (status == 1) {
                                    Message msg = Message.obtain();
                                    msg.what = status;
                                    msg.obj = t;
                                    if (vHandler != null) {
                                        vHandler.sendMessage(msg);
                                    }
                                } else {
                                    Message msg = Message.obtain();
                                    msg.what = status;
                                    msg.obj = t;
                                    vHandler.sendMessage(msg);
                                }
                                if (!TextUtils.isEmpty(token)) {
                                    // Set after the message is queued; sendMessage only enqueues
                                    // it, so regHandler runs later on its looper.
                                    ApplicationHelper.token = token;
                                }
                                // The server message is shown for every parsed reply, both success
                                // and failure.
                                ViewInject.toast(aty, message);


                            } catch (Exception e) {
                                e.printStackTrace();
                                NGHud.dismiss();
                            }

                        }


                        @Override
                        public void onFailure(String result) {
                            super.onFailure(result);
                            NGHud.dismiss();
                            // On failure, result is shown directly as the toast text.
                            ViewInject.toast(result);
                        }
                    });
        }

    }

    /**
     * 获取所有国别
     */
    private void getAreaCode() {
        String url = SystemConfig.getApiUrl(ApiUrl.COUNTRY_CODE_GET_TEST);
        // The current token is attached to the country-list URL through SystemConfig.getSimpleUrl.
        url = SystemConfig.getSimpleUrl(url, ApplicationHelper.token);
        // The reply is parsed as a list of AreaCode and delivered to areaCodeHandler.
        AnalyzeUtils.postGetListData(aty, url, null, areaCodeHandler, AreaCode.class, true);
    }
}
