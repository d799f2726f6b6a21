/*
 * Runs a password-reset screen that starts from a security question passed in by the launching
 * Intent. It collects a phone number with its area code, an SMS verification code, the answer and
 * the new password twice, and posts them to a reset endpoint. Area-code choices come from the
 * shared ApplicationHelper.areaList, fetched through reqAreaCode and areaCodeHandler when that
 * list is empty, and are shown in a popup anchored to the code label. Requesting a code goes
 * through reqVCode, and codeHandler then starts a 60-second countdown on the code button, which
 * onDestroy cancels. Each network handler treats msg.what 1 as success and 0 as failure.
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
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.AreaCode;
import com.solvovo.mobile.vk.common.model.ForgetBean;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CountDownTimerUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.AreaPopupMenu;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids bound with click = true are the ones widgetClick switches on, except the two checkboxes,
 * whose state changes are handled by listeners set in initWidget.
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(id = R.id.titlebar_pwd)
    private TitleBar titleBar;
    @BindView(click = true, id = R.id.btn_left)
    private ImageView btnLeft;
    @BindView(id = R.id.et_phone_num)
    private EditText etPhone;
    @BindView(click = true, id = R.id.tv_code)
    private TextView tvCode;
    @BindView(click = true, id = R.id.bt_vcode)
    private Button btVcode;
    @BindView(click = true, id = R.id.iv_phone_watch)
    private ImageView ivPhoneWatch;
    @BindView(id = R.id.ll_find_menu)
    private LinearLayout llMenu;
    @BindView(id = R.id.et_vcode)
    private EditText etVcode;
    @BindView(click = true, id = R.id.iv_new_pwd_watch)
    private ImageView ivNewWatch;
    @BindView(id = R.id.tv_qusetion)
    private TextView tvQuestion;
    @BindView(id = R.id.et_new_pwd)
    private EditText etNew;
    @BindView(click = true, id = R.id.iv_answer_watch)
    private ImageView ivAnswerWatch;
    @BindView(id = R.id.et_repwd)
    private EditText etRe;
    @BindView(id = R.id.et_answer)
    private EditText etAnswer;
    @BindView(click = true, id = R.id.cb_repwd_hide)
    private CheckBox cbRe;

    @BindView(click = true, id = R.id.cb_new_pwd_hide)
    private CheckBox cbNew;
    @BindView(click = true, id = R.id.iv_repwd_watch)
    private ImageView ivRewatch;
    @BindView(click = true, id = R.id.bt_reset)
    private Button btReset;

    private String name;
    private String answer;
    /**
     * Number taken from the ForgetBean and sent back unchanged as the rand parameter of the reset
     * request.
     */
    private int rand;

    /**
     * Display rows of the form "name    number" built from the shared area list, filled either in
     * initData or later by areaCodeHandler; the popup only opens while it holds at least one row.
     */
    private List<String> popList;
    private AreaPopupMenu popupMenu;

    /**
     * Area-code label text as read, still including its leading character; only stripped copies go
     * into requests.
     */
    private String prefix;
    private String numPhone;  //手机号
    private String question;  //问题
    private String newPassword, oldPassword;  //新旧密码
    /**
     * Verification code as typed, read fresh on every reset attempt.
     */
    private String verCode;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_find);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // The launching Intent must carry extras holding a ForgetBean under the key "quetion",
        // spelled exactly so; a missing bundle or entry throws as soon as its fields are read.
        ForgetBean forgetBean = (ForgetBean) intent.getExtras().get("quetion");
        name = forgetBean.getUsername();
        question = forgetBean.getQues();
        rand = forgetBean.getRand();
        tvQuestion.setText(question);

        popList = new ArrayList<>();
        // When the shared list already has entries, rows are built from it at once; otherwise a
        // request is sent and rows are only appended when areaCodeHandler gets the result, so
        // until then tapping the code label does nothing.
        if (ApplicationHelper.areaList != null && ApplicationHelper.areaList.size() >= 1) {
            for (int i = 0; i < ApplicationHelper.areaList.size(); i++) {
                // Four spaces separate the two parts, so a name X and number Y give the row "X
                // Y".
                String str = ApplicationHelper.areaList.get(i).getCn() + "    " + ApplicationHelper.areaList.get(i).getNumber();
                popList.add(str);
            }
        } else {
            reqAreaCode();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.showButton(R.id.btn_left);
        titleBar.setBtBackground(R.id.btn_left, R.mipmap.ic_back);
        titleBar.setTextColor(R.id.tv_title, getResources().getColor(R.color.input_login));
        titleBar.setTitleText(getResources().getString(R.string.find_pwd));

        // The label starts with the shared ApplicationHelper.areaCode; both requests later drop
        // its first character, so this value is expected to begin with a sign before the digits.
        tvCode.setText(ApplicationHelper.areaCode);

        // Each watcher below shows the clear icon next to its field while the field has text and
        // hides it when the field is empty; clicking that icon empties the field in widgetClick.
        etPhone.addTextChangedListener(new TextWatcher() {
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
                // text was captured in onTextChanged, which runs before afterTextChanged for the
                // same edit, so it holds the field's current content.
                if (text != null && text.length() > 0) {
                    ivPhoneWatch.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneWatch.setVisibility(View.GONE);
                }
            }
        });

        // This watcher only records the text and has no visible effect, since afterTextChanged is
        // empty.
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

            }
        });

        etNew.addTextChangedListener(new TextWatcher() {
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
                if (text != null && text.length() > 0) {
                    ivNewWatch.setVisibility(View.VISIBLE);
                } else {
                    ivNewWatch.setVisibility(View.GONE);
                }
            }
        });

        etRe.addTextChangedListener(new TextWatcher() {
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
                if (text != null && text.length() > 0) {
                    ivRewatch.setVisibility(View.VISIBLE);
                } else {
                    ivRewatch.setVisibility(View.GONE);
                }
            }
        });

        etAnswer.addTextChangedListener(new TextWatcher() {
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
                if (text != null && text.length() > 0) {
                    ivAnswerWatch.setVisibility(View.VISIBLE);
                } else {
                    ivAnswerWatch.setVisibility(View.GONE);
                }
            }
        });

        // Checked shows the new password in plain text, unchecked masks it again.
        cbNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String stringNewPwd = etNew.getText().toString(); // 获取EditText的文本
                if (isChecked) {
                    etNew.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());// 如果选中，显示密码
                } else {
                    etNew.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());// 否则隐藏密码
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text, whose length is the same before and after the swap.
                etNew.setSelection(stringNewPwd.length());
            }
        });

        // Same plain/masked toggle as above, for the repeat-password field.
        cbRe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String stringRePwd = etRe.getText().toString(); // 获取EditText的文本
                if (isChecked) {
                    etRe.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());// 如果选中，显示密码
                } else {
                    etRe.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());// 否则隐藏密码
                }
                etRe.setSelection(stringRePwd.length());
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_phone_watch:
                etPhone.setText("");
                break;
            case R.id.tv_code:
                // The popup is half the screen width, so a display 1080 pixels wide gives a
                // 540-pixel menu; with no rows loaded yet the click is ignored.
                if (popList != null && popList.size() >= 1) {
                    // 获取当前屏幕大小的方法
                    WindowManager wm = (WindowManager) aty.getSystemService(Context.WINDOW_SERVICE);
                    // 设置popWindow的宽度为当前屏幕宽度的一半
                    int width = wm.getDefaultDisplay().getWidth();
                    popupMenu = new AreaPopupMenu(aty, width / 2);
                    popupMenu.addItem(popList);
                    popupMenu.showPopwindow(llMenu, tvCode);
                    // Dims the activity behind the popup and registers the listener that restores
                    // it.
                    popOutShadow(popupMenu);
                }
                break;
            case R.id.bt_vcode:
                numPhone = etPhone.getText().toString().trim();
                prefix = tvCode.getText().toString();
                // Without a code label there is nothing to strip, so the request stops here with a
                // toast.
                if (StringUtils.isEmpty(prefix)) {
                    ViewInject.toast(getResources().getString(R.string.choice_areacode_txt));
                    return;
                }
                // Drops the first character of the code label, for example "+86" becomes "86".
                String str = prefix.substring(1, prefix.length());   //只要数字，去掉+号
                if (StringUtils.isEmpty(numPhone)) {
                    ViewInject.toast(getResources().getString(R.string.input_phone_number));
                    return;
                }
                // Receives the stripped code; the phone number is also kept in numPhone for the
                // request body.
                reqVCode(numPhone, str);
                break;
            case R.id.iv_new_pwd_watch:
                etNew.setText("");
                break;
            case R.id.iv_answer_watch:
                etAnswer.setText("");
                break;
            case R.id.iv_repwd_watch:
                etRe.setText("");
                break;
            case R.id.bt_reset:
                // Validation and the network call both happen in getResetPassword.
                resetPwd();
                break;
        }
    }

    /**
     * popUp弹出的阴影变淡
     */
    private void popOutShadow(AreaPopupMenu popupwindow) {
        // Lowers the whole activity window's alpha to 0.7 while the popup is open; without the
        // dismiss listener below the screen would stay dimmed after the popup closes.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 设置popupwindow关闭监听，当popupwindow关闭，背景恢复1.0f
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void reqAreaCode() {
        // The URL combines the country-code endpoint with ApplicationHelper.token; the reply is
        // parsed as a list of AreaCode and delivered to areaCodeHandler.
        final String url = SystemConfig.getSimpleUrl(SystemConfig.getApiUrl(ApiUrl.COUNTRY_CODE_GET_TEST), ApplicationHelper.token);
        AnalyzeUtils.postGetListData(aty, url, null, areaCodeHandler, AreaCode.class, true);
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the activity
     * and its messages are handled there.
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
                    // Replaces the app-wide list, so other screens see the fetched codes too; rows
                    // are appended to whatever popList already holds rather than rebuilt.
                    ApplicationHelper.areaList = (List<AreaCode>) msg.obj;
                    if (ApplicationHelper.areaList != null && ApplicationHelper.areaList.size() > 0) {
                        for (int i = 0; i < ApplicationHelper.areaList.size(); i++) {
                            String str = ApplicationHelper.areaList.get(i).getCn() + "    " + ApplicationHelper.areaList.get(i).getNumber();
                            popList.add(str);
                        }
                    }
                    break;
            }
        }
    };

    private CountDownTimer countDownTimer;

    private void resetPwd() {
        getResetPassword();
    }

    /**
     * 开启计时器
     */
    public void startCount() {
        // 60000 ms in total with a tick every 1000 ms, which gives 60 ticks driven through
        // btVcode.
        countDownTimer = new CountDownTimerUtils(btVcode, 60000, 1000);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stays null when no code was ever sent successfully, hence the check before cancelling.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /*************************
     * 获取验证码
     **********************************/
    private void reqVCode(String phone, String prefix) {
        // Sends the phone number, the stripped area code and a fixed type value.
        String url = SystemConfig.getApiUrl(ApiUrl.LOGIN_VERIFY_CODE_POST_TEST);
        StringParams params = new StringParams();
        params.put("phone", phone);
        params.put("phone", numPhone);
        params.put("prefix", prefix);
        params.put("type", "3");
        // The outcome arrives at codeHandler with what set to 1 or 0.
        AnalyzeUtils.postNoData(aty, url, params, codeHandler, true);
    }

    Handler codeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    NGHud.dismiss();
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button usable.
                    startCount();
                    break;
                case 0:
                    NGHud.dismiss();
                    // On failure obj is read as the server's message; a null or empty message
                    // shows no toast and only the progress display is closed.
                    String str = (String) msg.obj;
                    if (!TextUtils.isEmpty(str)) {
                        ViewInject.toast(aty, str);
                    }
                    break;
            }
        }
    };

    /*************************
     * 重置密码
     **********************************/
    public void getResetPassword() {
        // Sent as the step parameter of the reset request.
        String act = "reset";
        final String url = SystemConfig.getApiUrl(ApiUrl.RESET_PASSWORD_POST_TEST);
        numPhone = etPhone.getText().toString().trim();
        prefix = tvCode.getText().toString();
        if (StringUtils.isEmpty(prefix)) {
            ViewInject.toast(aty, getResources().getString(R.string.choice_areacode_txt));
            return;
        }
        // Same leading-character strip as in the code request.
        String str = prefix.substring(1, prefix.length());   //只要数字，去掉+号
        verCode = etVcode.getText().toString();
        answer = etAnswer.getText().toString();
        // oldPassword holds the new-password field and newPassword holds the repeat field. Both
        // are sent as typed.
        oldPassword = etNew.getText().toString();
        newPassword = etRe.getText().toString();

        // Checks run in this order and the first one that fails shows a single toast and sends
        // nothing; for example, entries "abc1" and "abc2" pass the empty checks but fail the
        // equality check with the input_samepwd message.
        if (StringUtils.isEmpty(numPhone)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_phone_number));
        } else if (StringUtils.isEmpty(verCode)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_vercode));
        } else if (StringUtils.isEmpty(answer)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_answer));
        } else if (StringUtils.isEmpty(oldPassword)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_password));
        } else if (StringUtils.isEmpty(newPassword)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_password));
        } else if (!oldPassword.equals(newPassword)) {
            ViewInject.toast(aty, getResources().getString(R.string.input_samepwd));
        } else if (Utils.isChinese(oldPassword) || Utils.isChinese(newPassword)) {
            ViewInject.toast(aty, getResources().getString(R.string.without_char_txt));
        } else {
            // Only reached when every check passed; the body carries the stripped area code, the
            // question answer and both password entries.
            StringParams params = new StringParams();
            params.put("step", act);
            params.put("phone", numPhone);
            params.put("prefix", str);
            params.put("phone_verify", verCode);
            // The int is turned into its decimal string, so 42 is sent as "42".
            params.put("rand", rand + "");
            params.put("answer", answer);
            params.put("password", oldPassword);
            params.put("repassword", newPassword);
            AnalyzeUtils.postNoData(aty, url, params, reSetHandler, true);
        }
    }

    /**
     * Receives the outcome of the reset request posted by getResetPassword.
     */
    Handler reSetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    NGHud.dismiss();
                    // On success a confirmation toast is shown and the screen closes, returning to
                    // whatever launched it.
                    ViewInject.toast(aty, getResources().getString(R.string.modify_success));
                    finish();
                    break;
                case 0:
                    NGHud.dismiss();
                    // Same failure handling as codeHandler: the server's message is shown if it is
                    // non-empty, and the screen stays open for another try.
                    String str = (String) msg.obj;
                    if (!TextUtils.isEmpty(str)) {
                        ViewInject.toast(aty, str);
                    }
                    break;
            }
        }
    };
}
