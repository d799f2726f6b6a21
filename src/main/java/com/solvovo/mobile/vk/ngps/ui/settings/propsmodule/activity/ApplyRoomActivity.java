/*
 * Lets the user join a room, guarded by a password and an image verification code. init reads a
 * RoomInfo from the "RoomInfo" extra and binds the views. When need_pass is 1, it also requests a
 * code; verHandler keeps the code text in codeStr and draws it into ivCode. The save button checks
 * the typed code against codeStr, ignoring case, then requires a password and posts the room id,
 * code and password. applyHandler either closes with RESULT_OK or fetches a fresh code and shows
 * the error. Tapping the code image also fetches a new code.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.CodeBean;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.Code;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.nges.model.RoomInfo;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

public class ApplyRoomActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar_apply)
    public TitleBar titleBar;
    @BindView(R.id.btn_left)
    public ImageView btLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_verify)
    public ImageView ivCode;
    @BindView(R.id.rl_psw_relativelayout)
    public RelativeLayout mVerifyRelative;
    @BindView(R.id.rl_top)
    public RelativeLayout mPasswordRelative;
    @BindView(R.id.ed_Verify)
    public EditText mVerifyEditext;
    @BindView(R.id.ed_password)
    public EditText mPasswordEditext;

    private RoomInfo roomInfo;
    /**
     * Code text last received from the server, compared locally with what the user typed. It is
     * null until a code arrives.
     */
    private String codeStr;

    @Override
    public void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            roomInfo = (RoomInfo) bundle.get("RoomInfo");
        }
        setContentView(R.layout.activity_applyroom_layout);
        ButterKnife.bind(this);
        initWidget();
        // A code is fetched only for rooms whose need_pass is 1; for other rooms codeStr is never
        // filled.
        if (roomInfo.getNeed_pass() == 1) {
            getVerify();
        }
    }

    private void initWidget() {
        titleBar.showButton(R.id.btn_left);
        titleBar.setTitleText(getResources().getString(R.string.participate_activity));
    }
    @OnClick({R.id.btn_left, R.id.bnt_save_all, R.id.iv_verify})
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_verify:
                getVerify();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.bnt_save_all:
                // Checks run in order (code present, code matches, password present), and each
                // failure toasts and stops. For example, codeStr "aB3x" accepts the input " ab3X "
                // once it is trimmed. A null codeStr makes equalsIgnoreCase return false, so the
                // code-error toast shows.
                String inputcode = mVerifyEditext.getText().toString().trim();
                if (TextUtils.isEmpty(inputcode)) {
                    ViewInject.toast(ApplyRoomActivity.this, getString(R.string.input_code));
                } else if (!(inputcode.equalsIgnoreCase(codeStr))) {
                    ViewInject.toast(ApplyRoomActivity.this, getString(R.string.code_is_error));
                } else {
                    // Unlike the code, the password is not trimmed: spaces are sent as typed, and
                    // a password of only spaces passes the empty check.
                    String password = mPasswordEditext.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        ViewInject.toast(ApplyRoomActivity.this, getString(R.string.roll_psw));
                    } else {
                        submitApply(password, inputcode);
                    }
                }
                break;
        }
    }

    /**
     * what 0 hides the code image. what 1 stores the new code, renders it into a bitmap with Code
     * and shows it in ivCode. A null bean keeps the previous code and image.
     */
    private Handler verHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ivCode.setVisibility(View.GONE);
                    break;
                case 1:
                    CodeBean code = (CodeBean) msg.obj;
                    if (code != null) {
                        codeStr = code.getCode();
                        ivCode.setVisibility(View.VISIBLE);
                        Code c = new Code(codeStr);
                        ivCode.setImageBitmap(c.getBitmap());
                    }
                    break;
            }
        }
    };

    private void getVerify() {
        String url = SystemConfig.getApiUrl(ApiUrl.POST_VERIFY);
        StringParams params = new StringParams();
        // Sends an empty parameter set; the code text comes back in the CodeBean reply.
        AnalyzeUtils.postBean(this, url, params, verHandler, CodeBean.class, true);
    }

    private void submitApply(String pass, String verify) {
        String url = SystemConfig.getApiUrl(ApiUrl.APPLY_ROOM_POST);
        StringParams params = new StringParams();
        // The room id is read from the nested info object of the RoomInfo passed in at launch.
        params.put("room_id", roomInfo.getInfo().getId());
        params.put("verify", verify);
        params.put("password", pass);
        AnalyzeUtils.postNoData(this, url, params, applyHandler, true);
    }

    /**
     * On failure a new code is requested first, so the next attempt uses a fresh one, and the
     * message is shown only when it is non-empty. On success the caller receives RESULT_OK and the
     * screen closes.
     */
    private Handler applyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    getVerify();
                    if (!TextUtils.isEmpty((String) msg.obj)){
                        ViewInject.toast(ApplyRoomActivity.this, (String) msg.obj);
                    }
                    break;
                case 1:
                    String obj = (String) msg.obj;
                    ViewInject.toast(ApplyRoomActivity.this, getString(R.string.participate_activity_success));
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    };
}
