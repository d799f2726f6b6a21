/*
 * Collects username, password and, when shown, a picture code, checks them locally and hands the
 * request to AnalyzeUtils, which reports back on one of three Handlers by message what. handler
 * completes a login: it stores the User globally, saves auto-login, token and isLogin to the
 * account preferences, posts LoginoutOrin(true) and closes; on failure it may reveal the picture
 * code row and fetch a new code. verHandler draws a fetched code, and forgetHandler opens
 * ForgetPasswordActivity with the security question or shows the server's text. The keep-logged-in
 * choice lives in the shared ApplicationHelper.isConnected flag, which the checkbox writes and
 * both the request and the success path read.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.CodeBean;
import com.solvovo.mobile.vk.common.model.ForgetBean;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.Code;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户名密码登录页面
 *
 */
public class LoginActivity extends BaseActivity {
    @BindView(id = R.id.iv_back, click = true)
    private ImageView backBnt;//返回
    @BindView(id = R.id.et_username, click = false)
    private EditText etUsername;//用户名
    @BindView(id = R.id.et_pwd, click = false)
    private EditText etPwd;//密码
    @BindView(id = R.id.ll_vercode, click = false)
    private LinearLayout llVercode;//图形验证码，服务器要求时显示
    @BindView(id = R.id.et_vercode, click = false)
    private EditText etVercode;//输入的图形验证码
    @BindView(id = R.id.iv_vercode, click = true)
    private ImageView ivVercode;//图形验证码，点击换一张
    @BindView(id = R.id.cb_connected, click = false)
    private CheckBox cbConnected;//是否保持登录状态
    @BindView(id = R.id.bt_login, click = true)
    private Button btLogin;//登录
    @BindView(id = R.id.tv_missed_pwd, click = true)
    private TextView tvMissedPwd;//忘记密码
    @BindView(id = R.id.phone_login, click = true)
    public ImageView phoneLogin;//短信登录
    @BindView(id = R.id.phone_register, click = true)
    public ImageView register;//用户注册

    /**
     * Token read from preferences in initData; sent with the login request and compared with the
     * new global token so the preference is rewritten only when it changed.
     */
    private String token;

    /**
     * Created on the main thread, so results are handled on the UI thread; what 1 is success with
     * a User in obj, any other value is failure.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    NGHud.dismiss();
                    User user = (User) msg.obj;
                    ApplicationHelper.user = user;

                    // Auto-login data is saved only when keep-logged-in is on; otherwise an empty
                    // string replaces any earlier value.
                    if (ApplicationHelper.isConnected) {
                        PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "auto_login", user.getAuto_login());
                    } else {
                        PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "auto_login", "");
                    }
                    // The global token is written only when it is non-empty and differs from the
                    // one read at start; the same token as before leaves preferences untouched.
                    if (!StringUtils.isEmpty(ApplicationHelper.token)) {
                        if (!ApplicationHelper.token.equals(token)) {
                            PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "token", ApplicationHelper.token);
                        }
                    }

                    // isLogin is written before the event is posted and the page closes.
                    PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "isLogin", true);
                    EventBus.getDefault().post(new LoginoutOrin(true));
                    finish();
                    break;
                default:
                    NGHud.dismiss();
                    // arg1 1: the server asks for the picture code from now on.
                    if (msg.arg1 == 1) {
                        llVercode.setVisibility(View.VISIBLE);
                        // The old text is cleared because a new picture replaces the code it
                        // belonged to.
                        etVercode.setText("");
                        getVerify();
                    }
                    break;
            }
        };
    };

    /**
     * Picture code result: the hud is dismissed for every result, and only what 1 with a non-null
     * CodeBean changes the image, which Code draws from the returned string.
     */
    private Handler verHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            NGHud.dismiss();
            switch (msg.what) {
                case 1:
                    CodeBean code = (CodeBean) msg.obj;
                    if (code != null) {
                        Code c = new Code(code.getCode());
                        ivVercode.setImageBitmap(c.getBitmap());
                    }
                    break;
                default:
                    break;
            }
        };
    };

    /**
     * what 1 carries a ForgetBean and what 0 an error text, shown only when non-empty.
     */
    private Handler forgetHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    NGHud.dismiss();
                    ForgetBean bean = (ForgetBean) msg.obj;
                    if (bean != null) {
                        Intent intent = new Intent(aty, ForgetPasswordActivity.class);
                        // The bean goes under the key "quetion", and the receiving screen needs
                        // this exact spelling.
                        intent.putExtra("quetion", bean);
                        startActivity(intent);
                    }
                    break;
                case 0:
                    NGHud.dismiss();
                    String str = (String) msg.obj;
                    if (!TextUtils.isEmpty(str)) {
                        ViewInject.toast(aty, str);
                    }
                    break;
                default:
                    break;
            }
        };
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initData() {
        super.initData();
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The code row starts hidden; it appears only after a failed login with arg1 1, and
        // reqLogin checks the code only while the row is visible.
        llVercode.setVisibility(View.GONE);
        // The checkbox mirrors and writes the shared flag, so the choice carries over to later
        // logins in this process.
        cbConnected.setChecked(ApplicationHelper.isConnected);
        cbConnected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ApplicationHelper.isConnected = isChecked;
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        // The ids handled here are those bound above with click = true.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_login://登录
                reqLogin();
                break;
            case R.id.iv_vercode://换一张验证码
                getVerify();
                break;
            case R.id.tv_missed_pwd://忘记密码
                getQuestion();
                break;
            case R.id.phone_login://短信登录
                // Switching to SMS login or registration finishes this page so it is not left
                // beneath the new one.
                showActivity(aty, LoginMsgActivity.class);
                finish();
                break;
            case R.id.phone_register://手机号注册
                showActivity(aty, RegisterActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 用户名密码登录
     */
    private void reqLogin() {
        String username = etUsername.getText().toString().trim();
        // The password is not trimmed, unlike username and code, so spaces are sent as typed.
        String pwd = etPwd.getText().toString();
        String code = etVercode.getText().toString().trim();
        // type is 1 when keep-logged-in is on, otherwise 0.
        int type = (ApplicationHelper.isConnected == true ? 1 : 0);

        // Checks run in order and only the first failing one is shown: no network, empty username,
        // empty password, then an empty code while the code row is visible.
        if (!SystemTool.checkNet(aty)) {
            ViewInject.toast(getResources().getString(R.string.the_net_connect_is_fail));
        } else if (StringUtils.isEmpty(username)) {
            ViewInject.toast(getResources().getString(R.string.input_account_txt));
        } else if (StringUtils.isEmpty(pwd)) {
            ViewInject.toast(getResources().getString(R.string.input_pwd_txt));
        } else if (llVercode.getVisibility() == View.VISIBLE && StringUtils.isEmpty(code)) {
            ViewInject.toast(getResources().getString(R.string.input_vercode));
        } else {
            String url = SystemConfig.getApiUrl(ApiUrl.DEVELOP_LOGIN_TEST);
            // The result comes back on handler.
            AnalyzeUtils.getLoginInfo(aty, username, pwd, url, type, token, code, handler, User.class);
        }
    }

    /**
     * 获取图形验证码
     */
    private void getVerify() {
        String url = SystemConfig.getApiUrl(ApiUrl.POST_VERIFY);
        StringParams params = new StringParams();
        AnalyzeUtils.postBean(aty, url, params, verHandler, CodeBean.class, true);
    }

    /**
     * 忘记密码：先取得该账号的密保问题
     */
    private void getQuestion() {
        String username = etUsername.getText().toString().trim();
        // The question lookup needs a username, so an empty field stops here with the same prompt
        // as login.
        if (StringUtils.isEmpty(username)) {
            ViewInject.toast(getResources().getString(R.string.input_account_txt));
            return;
        }
        String url = SystemConfig.getApiUrl(ApiUrl.RESET_PASSWORD_POST_TEST);
        StringParams params = new StringParams();
        params.put("username", username);
        AnalyzeUtils.postBean(aty, url, params, forgetHandler, ForgetBean.class, true);
    }
}
