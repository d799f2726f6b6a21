/*
 * Lets the user edit one text value of the current user and save it to the server: the nickname
 * when the intent extra type is 0, or the username when it is 5. initWidget reads the extras and
 * fills the input from ApplicationHelper.user. The save button runs setData, which sends the
 * trimmed text with the stored token and passes handler to receive the reply. On success the
 * handler writes the same value back into ApplicationHelper.user, saves it to preferences and
 * closes the screen.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

/**
 * 更改昵称页面
 */
public class SettingNicknameActivity extends NiuBaseActivity {


    /**
     * UI
     */
    @BindView(R.id.iv_rep_del)//删除
    public ImageView ivClean;
    @BindView(R.id.et_nickname)//昵称输入框
    public EditText etInput;
    @BindView(R.id.tv_tip) //提示
    public TextView tvTip;
    @BindView(R.id.tv_title) //标题
    public TextView title;
    @BindView(R.id.tv_right) //保存按钮
    public TextView rightText;
    /**
     * FIELD
     */
    public String titleStr;
    /**
     * Read from the ACCOUNT preferences in initWidget and sent with each save request.
     */
    private String token;
    /**
     * Holds the prefilled value first, then setData overwrites it with the trimmed input; the
     * handler stores this field, so it must still hold the sent text when the reply arrives.
     */
    private String input_name;
    private FragmentActivity aty;
    /**
     * Selects the edited field: 0 for the nickname, 5 for the username; other values behave like
     * the nickname screen but update neither field on success.
     */
    private int type;

    /**
     * HANDLER
     */
    private Handler handler = new Handler() {
        // Expects msg.what 0 for failure or 1 for success, with a String in msg.obj that is shown
        // as a toast in both cases.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://失败
                    ViewInject.toast(aty, (String) msg.obj);
                    break;
                case 1://成功
                    ViewInject.toast(aty, (String) msg.obj);
                    switch (type) {
                        case 0://昵称
                            ApplicationHelper.user.setNickname(input_name);
                            break;
                        case 5:
                            ApplicationHelper.user.setUsername(input_name);
                            break;
                    }
                    // The user object is saved even when type matched neither case, and the screen
                    // then closes.
                    Utils.saveObjectToPreferences(ApplicationHelper.user);
                    finish();
                    break;
            }
        }
    };


    /**
     * LIFE METHOD
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_nickname);
        ButterKnife.bind(this);
        initWidget();
        // aty is set after initWidget; it is used only from click and handler callbacks, which
        // come later.
        aty = this;
    }

    /**
     * 初始化
     */
    private void initWidget() {
        type = getIntent().getIntExtra("type", 0);
        // A missing or empty title extra falls back to the default nickname title string.
        titleStr = !StringUtils.isEmpty(getIntent().getStringExtra("title")) ? getIntent().getStringExtra("title") :
                ApplicationHelper.getInstance().getResources().getString(R.string.update_nickname_txt);
        title.setText(titleStr);
        token = PreferenceHelper.readString(this, SystemConfig.ACCOUNT,
                "token");
        //类型不同的赋值
        switch (type) {
            case 0: //昵称
                input_name = ApplicationHelper.user.getNickname();
                break;
            case 5: //号码
                input_name = ApplicationHelper.user.getUsername();
                break;
            default:
                // Any other type prefills with the nickname, or with an empty string when the
                // nickname is empty.
                input_name = !StringUtils.isEmpty(ApplicationHelper.user.getNickname()) ? ApplicationHelper.user.getNickname() : "";
                break;
        }

        //设置监听
        etInput.addTextChangedListener(new TextWatcher() {
            // Last text seen by onTextChanged; afterTextChanged reads it to show the clear icon
            // only while the input is non-empty.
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
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }
        });
        // Set after the watcher is attached so the clear icon already matches the prefilled text;
        // the cursor is then moved to its end.
        etInput.setText(input_name);
        etInput.setSelection(etInput.getText().length());
        switch (type) {
            case 0: //昵称
                etInput.setHint(ApplicationHelper.getInstance().getResources().getString(R.string.nickname_hint));
                tvTip.setText("");
                break;
            case 5: //号码
                etInput.setHint("");
                tvTip.setText(getResources().getString(R.string.username_hint));
                break;
            default:
                etInput.setHint(ApplicationHelper.getInstance().getResources().getString(R.string.nickname_hint));
                tvTip.setText("");
                break;
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_rep_del, R.id.tv_left, R.id.tv_right})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_rep_del://清除
                etInput.setText("");
                break;
            case R.id.tv_left: //返回
                finish();
                break;
            case R.id.tv_right: //保存
                setData();
                break;
        }
    }

    /**
     * 保存
     */
    private void setData() {
        String url = SystemConfig
                .getApiUrl(ApiUrl.PERSON_INFO_UPDATE_TEST);

        // Trimmed, so input of only spaces counts as empty. For a type other than 0 or 5, empty
        // input shows no toast and sends nothing.
        input_name = etInput.getText().toString().trim();
        if (StringUtils.isEmpty(input_name)) {
            switch (type) {
                case 0: //昵称
                    ViewInject.toast(aty,
                            getResources().getString(R.string.input_nickname_txt));
                    break;
                case 5: //号码
                    ViewInject.toast(aty,
                            getResources().getString(R.string.input_account_txt));
                    break;
            }
        } else {
            AnalyzeUtils.postSingleData(aty, url, token, input_name, type, handler);
        }
    }


}
