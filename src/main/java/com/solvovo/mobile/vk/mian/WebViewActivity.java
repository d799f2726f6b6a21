/*
 * Shows one web page in a WebView, set up from intent extras that init reads. init sets the layout
 * from layout() and binds the views, then initWidget sets up the title bar and the WebView client,
 * and then loadPage starts the load. The loadFailed flag is shared: page start and loadPage clear
 * it, and showNoData sets it. It decides whether the page's own title is applied and whether back
 * steps through web history or closes the screen. layout() and showTitleBar() are the two points
 * WebViewActivityH overrides to change the frame.
 */
package com.solvovo.mobile.vk.mian;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.ProgressWebView;
import com.solvovo.mobile.vk.common.view.TitleBar;

/**
 * 网页：显示 extra "url" 的页面，标题为 extra "title"；从发现页打开（extra "discover"）时标题换成页面自己的标题。
 * 页面加载失败时显示无数据视图，点击按钮重新加载。
 */
public class WebViewActivity extends NiuBaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.wb_webview)
    ProgressWebView web;
    @BindView(R.id.ll_room_nodata_linearlayout)
    LinearLayout mRoomNoDataShowLayout;
    @BindView(R.id.tv_create_room_dscripe)
    TextView noDataDescripe;
    @BindView(R.id.tv_create_room)
    TextView bntDescripe;
    @BindView(R.id.rl_back_bnt)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.ll_content)
    LinearLayout mLinearLayoutContent;
    @BindView(R.id.view_pull_down)
    ImageView ivPullDown;
    @BindView(R.id.rl_content)
    RelativeLayout contentView;

    /**
     * Besides loading, url decides in showNoData whether the retry button is offered.
     */
    private String url;
    private String title;
    private boolean discover;
    /** 当前页面是否加载失败 */
    private boolean loadFailed;

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, since binding looks up each annotated
        // view by id in the content view.
        setContentView(layout());
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // A missing "discover" extra defaults to false, so the title stays the "title" extra.
        discover = getIntent().getBooleanExtra("discover", false);
        initWidget();
        loadPage();
    }

    private void initWidget() {
        titleBar.showButton(R.id.btn_left);
        // A null or empty title becomes "" rather than passing null to the title bar.
        titleBar.setTitleText(TextUtils.isEmpty(title) ? "" : title);
        showTitleBar();
        WebSettings settings = web.getSettings();
        // JavaScript and DOM storage are on so scripted pages run; wide viewport with overview
        // mode fits the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every followed link loads in this same WebView, and returning true marks the
                // navigation as handled here rather than by another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page clears the failure flag, so the coming onPageFinished may set the
                // title unless an error is reported first.
                loadFailed = false;
                loading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading(false);
                // If an error was reported for this page, the no-data view is showing and the
                // title is left alone.
                if (loadFailed) {
                    return;
                }
                // 发现页打开的网页用页面自己的标题
                if (discover && !TextUtils.isEmpty(view.getTitle())) {
                    titleBar.setTitleText(view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback carries no request, so every error it reports is treated as
                // a failure of the whole page.
                super.onReceivedError(view, errorCode, description, failingUrl);
                showNoData();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures, or ones without a request, switch to the no-data view;
                // a failed image or script leaves the page shown.
                if (request == null || request.isForMainFrame()) {
                    showNoData();
                }
            }
        });
    }

    /**
     * 加载页面，没有地址时直接显示无数据视图
     */
    private void loadPage() {
        // Example: with url null, showNoData runs and hides the retry button, so the screen stays
        // on the no-data view with nothing to retry.
        if (TextUtils.isEmpty(url)) {
            showNoData();
            return;
        }
        // The flag is cleared and the views are swapped back first, so a retry from the no-data
        // view shows the WebView again while it loads.
        loadFailed = false;
        loading(true);
        mRoomNoDataShowLayout.setVisibility(View.GONE);
        mLinearLayoutContent.setVisibility(View.VISIBLE);
        web.loadUrl(url);
    }

    private void showNoData() {
        loadFailed = true;
        loading(false);
        mLinearLayoutContent.setVisibility(View.GONE);
        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
        noDataDescripe.setText(getResources().getString(R.string.load_fail_txt));
        bntDescripe.setText(getResources().getString(R.string.load_data_txt));
        // The retry button is hidden for an empty url because loadPage would only come straight
        // back here.
        mRelativeLayout.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
    }

    /** 页面布局 */
    int layout() {
        return R.layout.activity_webview;
    }

    /** 标题栏一开始就显示，不用下拉按钮 */
    void showTitleBar() {
        ivPullDown.setVisibility(View.GONE);
    }

    /** 页面开始或结束加载 */
    void loading(boolean loading) {
    }

    @OnClick({R.id.btn_left, R.id.rl_back_bnt, R.id.view_pull_down})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left://返回
                // After a failure the back button closes the screen instead of stepping back
                // through web history.
                if (!loadFailed && web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_back_bnt://重新加载
                loadPage();
                break;
            case R.id.view_pull_down://显示标题栏
                // This reveals the title bar that WebViewActivityH hides at start; in this class
                // showTitleBar has already hidden the pull-down button.
                titleBar.setVisibility(View.VISIBLE);
                ivPullDown.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back steps through page history before the activity
        // handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && !loadFailed && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // web is null only if binding never happened; stopping first halts any load still in
        // progress before the WebView is destroyed.
        if (web != null) {
            web.stopLoading();
            web.destroy();
        }
        super.onDestroy();
    }
}
