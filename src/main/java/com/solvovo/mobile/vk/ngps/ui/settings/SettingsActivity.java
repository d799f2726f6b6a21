/*
 * Shows the settings menu and opens a screen for each row. The person info, account safety and
 * about rows start their activities directly. The guide row first asks the server for an agreement
 * URL: getUrl builds the request from the API path and ApplicationHelper.token, and urlHandler
 * receives the reply and opens WebViewActivity with the returned URL. aty holds this activity as
 * the context for the intents and the request.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.mian.WebViewActivity;
import com.solvovo.mobile.yplaf.ui.ViewInject;

/**
 * 设置
 */
public class SettingsActivity extends NiuBaseActivity {
    /**
     * UI
     */
    @BindView(R.id.titlebar_settings)
    public TitleBar titleBar;
    @BindView(R.id.tv_person_info)//点击进入个人信息
    public RelativeLayout tvInfo;
    @BindView(R.id.tv_account_safe)//点击进入账号安全界面
    public RelativeLayout tvSafe;
    @BindView(R.id.tv_quiz_guide)//服务协议
    public RelativeLayout tvQuiz;
    @BindView(R.id.tv_settings_about)//点击进入关于
    public RelativeLayout tvAbout;

    /**服务协议地址*/
    private String serviceUrl;

    /**
     * FIELD
     */
    SettingsActivity aty;

    /**
     * LIFE
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        aty = this;
        // aty is set before initWidget and before any click can arrive.
        initWidget();
    }

    /**
     * 初始化
     */
    private void initWidget() {
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_left, "我的");
        titleBar.setTitleText(getResources().getString(R.string.person_settings));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the context reference if it is null when the activity comes back to the
        // foreground.
        if(aty == null){
            aty=this;
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_left, R.id.tv_person_info, R.id.tv_account_safe, R.id.tv_quiz_guide, R.id.tv_settings_about, R.id.btn_left})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left: //返回
            // Both the title bar's left text and its left button close this screen.
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_person_info://进入个人信息
                startActivity(new Intent(aty, PersonInfoActivity.class));
                break;
            case R.id.tv_account_safe://进入账号安全
                startActivity(new Intent(aty, AccountSafeActivity.class));
                break;
            case R.id.tv_settings_about://进入关于
                startActivity(new Intent(aty, AboutActivity.class));
                break;
            case R.id.tv_quiz_guide://竞猜指南
                getUrl(0);
                break;
        }
    }

    /**
     * 获取协议地址
     */
    public void getUrl(int type) {
        String url = SystemConfig.getApiUrl(ApiUrl.ACCOUNT_AGREEMENT_TEST);
        url = SystemConfig.getSimpleUrl(url, ApplicationHelper.token);
        // The type argument is passed through to the request unchanged; the only caller passes 0.
        AnalyzeUtils.getUrl(aty, url, urlHandler, 0, type);
    }

    /**
     * Handler
     */
    private Handler urlHandler = new Handler() {
        // Expects what 0 with an error text in obj, or what 1 with the URL in obj; any other value
        // is ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: //失败
                    ViewInject.toast((String) msg.obj);
                    break;
                case 1://成功
                    serviceUrl = (String) msg.obj;
                    Intent intent = new Intent(aty, WebViewActivity.class);
                    intent.putExtra("url", serviceUrl);
                    // The web page always gets this fixed title, whichever row started the
                    // request.
                    intent.putExtra("title", "关于");
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any NGHud still open when the screen is destroyed.
        NGHud.dismiss();
    }
}
