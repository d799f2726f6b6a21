/*
 * Loads a URL passed in the launching intent into a ProgressWebView with JavaScript and DOM
 * storage on, keeping every link click inside this view. The title bar shows the given title, or
 * the loaded page's title when none was given. Back first walks the web history and closes the
 * screen only when there is none left, while the left button closes it at once. The WebView is
 * destroyed in onDestroy before the base class runs.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.ProgressWebView;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

/**
 * 网页页面（注册协议、隐私政策、Steam登录等），地址取自 extra "url"，标题取自 "title"（可无）
 */
public class ServiceWebActivity extends BaseActivity {
    @BindView(id = R.id.titlebar_web)
    private TitleBar titleBar;
    @BindView(id = R.id.btn_left, click = true)
    private ImageView btnLeft;//返回
    @BindView(id = R.id.wb_webview)
    private ProgressWebView webView;

    private String url;
    private String title;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_service_web);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.showButton(R.id.btn_left);
        if (!StringUtils.isEmpty(title)) {
            titleBar.setTitleText(title);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the new URL here and returning true keeps navigation in this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Without a title extra the page's own title is shown.
                if (StringUtils.isEmpty(title) && !StringUtils.isEmpty(view.getTitle())) {
                    titleBar.setTitleText(view.getTitle());
                }
            }
        });
        // With no url extra nothing is loaded and the page stays blank.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first; after following two links from the first page it
        // takes two presses before the activity handles back.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources; the null check covers a view that was never bound.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
