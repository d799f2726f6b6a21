/*
 * Edits the user's personal signature, prefilled from ApplicationHelper.user and saved through
 * AnalyzeUtils.postSingleData with field type 4. The handler receives the reply: on success it
 * writes the new text into the cached user, persists that user to preferences and closes the
 * screen. data holds the submitted text between the click and the reply, so the handler stores
 * exactly what was sent.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

public class EditSignActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar)
    public TitleBar titleBar;
    @BindView(R.id.et_person_sign)
    public EditText etSign;
    @BindView(R.id.tv_input_num_watch)
    public TextView tvWatch;
    private String sign, data;
    private int type;
    /**
     * what 0 shows the message the server sent; what 1 commits data to the cached user only after
     * the server has accepted it.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewInject.toast(EditSignActivity.this, (String) msg.obj);
                    break;
                case 1:
                    ViewInject.toast(EditSignActivity.this, getResources().getString(R.string.modify_success));
                    ApplicationHelper.user.setSpecific_sign(data);
                    Utils.saveObjectToPreferences(ApplicationHelper.user);
                    finish();
                    break;
            }

        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_sign);
        // Binding has to follow setContentView so the annotated views can be found, and initWidget
        // needs them bound.
        ButterKnife.bind(this);
        initWidget();
    }

    protected void initWidget() {
        type = 4;
        // The original signature is kept so an unchanged save can be rejected without a request.
        sign = ApplicationHelper.user.getSpecific_sign();
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_right, "保存");
        titleBar.setText(R.id.tv_left, "取消");
        titleBar.setText(R.id.tv_title, "个性签名");
        etSign.setText(sign);
        // Places the cursor after the prefilled text.
        etSign.setSelection(etSign.getText().length());
        // The listener is added after setText, so the prefill does not update the counter. Each
        // edit shows 30 minus the current length: 12 characters display "18".
        etSign.addTextChangedListener(new TextWatcher() {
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
                tvWatch.setText(String.valueOf(30 - text.length()));
            }
        });
    }

    @OnClick({R.id.btn_left, R.id.tv_left, R.id.tv_right})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                data = etSign.getText().toString();
                if (StringUtils.isEmpty(data)) {
                    ViewInject.toast(getResources().getString(R.string.input_sign_txt));
                    return;
                }
                // Submitting the same text as before shows a notice and sends nothing.
                if (data.equals(sign)) {
                    ViewInject.toast(this, getResources().getString(R.string.modify_sign_txt));
                    return;
                }
                postData();
                break;
            default:
                break;
        }
    }

    private void postData() {
        String url = SystemConfig.getApiUrl(ApiUrl.PERSON_INFO_UPDATE_TEST);
        AnalyzeUtils.postSingleData(this, url, ApplicationHelper.token, data, type, handler);
    }
}
