/*
 * Lets the user set or change a transfer password. init reads the "isTransfer" extra into isSet,
 * which decides whether the current-password row is shown and whether it is checked. Watchers on
 * the three fields show each clear icon only while its field has text, and tapping an icon empties
 * that field. The confirm button runs fire, which checks the input on the device and, if it
 * passes, calls updatePwd to post the old, new and repeated passwords with the stored token. On
 * status 1 the in-memory user is flagged as having a security password, a SetPwd event is posted
 * on EventBus and the screen closes.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.SetPwd;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class TransferPwdActivity extends NiuBaseActivity {

    /**
     * Holds this activity as the context for toasts, preference reads and the loading HUD.
     */
    private FragmentActivity aty;

    @BindView(R.id.ll_curpwd)
    public RelativeLayout currentPws;
    @BindView(R.id.view_top)
    public View diverLine;
    @BindView(R.id.et_cur_txt)
    public EditText etCur;
    @BindView(R.id.et_new_txt)
    public EditText etNew;
    @BindView(R.id.et_rep_txt)
    public EditText etRe;
    @BindView(R.id.iv_cur_pwd_watch)
    ImageView ivCurrent;
    @BindView(R.id.iv_new_pwd_watch2)
    ImageView ivNew;
    @BindView(R.id.iv_repeat_pwd_account)
    ImageView ivRep;

    /**
     * frist and second are captured again on each confirm tap and later read by updatePwd.
     */
    private String frist;
    /**
     * Fixed for the life of the screen by init; true shows the current-password row and makes it
     * required.
     */
    private boolean isSet;
    private String second;
    private String token;
    /**
     * Only assigned when isSet is true, so in the other mode it stays "" and the request sends an
     * empty old_password.
     */
    private String curpwd = "";

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transcation_password);
        ButterKnife.bind(this);
        aty = this;
        // getExtras() returns null when the launching intent has no extras, so callers must always
        // pass a bundle; a missing "isTransfer" key reads as false.
        isSet =getIntent().getExtras().getBoolean("isTransfer");
        initWidget();
    }

    private void initWidget() {
        if (isSet) {
            currentPws.setVisibility(View.VISIBLE);
            diverLine.setVisibility(View.VISIBLE);
        } else {
            currentPws.setVisibility(View.GONE);
            diverLine.setVisibility(View.GONE);
        }
        // Each of the three watchers stores the text in onTextChanged and reads it in
        // afterTextChanged, so the icon follows the field: typing "a" shows it, and deleting that
        // last character hides it again.
        etCur.addTextChangedListener(new TextWatcher() {

            private String text;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (text != null && text.length() > 0) {
                    ivCurrent.setVisibility(View.VISIBLE);
                } else {
                    ivCurrent.setVisibility(View.GONE);
                }
            }
        });
        etNew.addTextChangedListener(new TextWatcher() {

            private String text;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (text != null && text.length() > 0) {
                    ivNew.setVisibility(View.VISIBLE);
                } else {
                    ivNew.setVisibility(View.GONE);
                }
            }
        });
        etRe.addTextChangedListener(new TextWatcher() {

            private String text;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (text != null && text.length() > 0) {
                    ivRep.setVisibility(View.VISIBLE);
                } else {
                    ivRep.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * The three icon ids act as clear buttons for their fields; only bt_transfer_ensure starts
     * validation.
     */
    @OnClick({R.id.tv_left, R.id.iv_new_pwd_watch2, R.id.iv_cur_pwd_watch, R.id.iv_repeat_pwd_account, R.id
            .bt_transfer_ensure})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.iv_new_pwd_watch2:
                etNew.setText("");
                break;
            case R.id.iv_cur_pwd_watch:
                etCur.setText("");
                break;
            case R.id.iv_repeat_pwd_account:
                etRe.setText("");
                break;
            case R.id.bt_transfer_ensure:
                fire();
                break;
        }
    }

    private void fire() {
        frist = etNew.getText().toString();
        second = etRe.getText().toString();
       // The current password is read and required only in isSet mode; if it is empty, the method
       // returns before the new-password checks run.
       if(isSet){
           curpwd = etCur.getText().toString();
           if(StringUtils.isEmpty(curpwd)){
               ViewInject.toast(aty, getResources().getString(R.string.current_pwd));
               return;
           }
       }
        // Checks run in this order: both fields filled, fields equal, new differs from current, at
        // least 6 characters, then the Utils.isChinese test; e.g. "abc12" typed twice reaches the
        // length check and shows pwd_tip_txt.
        if (StringUtils.isEmpty(frist)||StringUtils.isEmpty(second)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_pwd_txt));
        }else {
            if(frist.equals(second)){
                // The fields are already known to be equal here, so this only rejects reusing the
                // current password; e.g. current "123456" and new "123456" shows same_pwd_txt.
                if(isSet&&frist.equals(second)&&frist.equals(curpwd)){
                    ViewInject.toast(aty, getResources().getString(R.string.same_pwd_txt));
                    return;
                }
                if (frist.length() < 6) {
                    ViewInject.toast(aty, getResources().getString(R.string.pwd_tip_txt));
                }else {
                    // If Utils.isChinese flags any of the three values, no request is made. When
                    // isSet is false, curpwd is "" and is still passed to the test.
                    if (!Utils.isChinese(curpwd)&&!Utils.isChinese(frist)&&!Utils.isChinese(second)) {
                        updatePwd();
                    }else {
                        ViewInject.toast(aty, getResources().getString(R.string.without_char_txt));
                    }
                }
            }else {
                ViewInject.toast(aty, getResources().getString(R.string.input_samepwd));
            }
        }
    }

    /**
     * Sends old, new and repeated password with the token stored under SystemConfig.ACCOUNT. The
     * loading HUD is shown before the request and dismissed at the top of onSuccess or in
     * onFailure.
     */
    private void updatePwd() {
        // The token is read again at send time from the SystemConfig.ACCOUNT preferences under the
        // key "token".
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        String url = SystemConfig.getApiUrl(ApiUrl.PERSON_TRANSFER_PASSWORD_TEST);
        StringParams params = new StringParams();
        params.put("old_password", curpwd);
        params.put("new_password", frist);
        params.put("renew_password", second);
        params.put("token", token);
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        // The HUD is shown before the request, and each callback dismisses it first so it cannot
        // stay on screen.
        NGHud.showLoadingMessage(aty, getResources().getString(R.string.post_txt), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                NGHud.dismiss();
                try {
                    JSONObject obj = JSON.parseObject(t);
                    // If "status" is absent, getInteger returns null and unboxing it to int
                    // throws, so the catch shows post_failed.
                    int status = obj.getInteger("status");
                    String token = obj.getString("token");
                    String msg = obj.getString("message");
                    // The returned token is stored before status is checked, so it replaces the
                    // saved token even on a rejected request.
                    SystemConfig.setToken(aty, token);
                    // Only status 1 counts as success. For any other status, the server message is
                    // shown if it is non-empty; otherwise nothing is shown.
                    if (!StringUtils.isEmpty(obj.toString()) && status == 1) {
                        ViewInject.toast(getResources().getString(R.string.post_success));
                        // The user flag is set before the event is posted, so SetPwd subscribers
                        // that read it see the new state; the screen then closes.
                        ApplicationHelper.user.setHas_securitypwd(true);
                        EventBus.getDefault().post(new SetPwd());
                        finish();
                    }else if (!TextUtils.isEmpty(msg)) {
                        ViewInject.toast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewInject.toast(getResources().getString(R.string.post_failed));
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // The parent callback runs before the HUD is dismissed and request_fail is shown.
                super.onFailure(t, errorNo, strMsg);
                NGHud.dismiss();
                ViewInject.toast(getResources().getString(R.string.request_fail));
            }
        });
    }
}
