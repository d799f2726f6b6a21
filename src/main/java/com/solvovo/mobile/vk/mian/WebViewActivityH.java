/*
 * Reuses all loading, error and back handling of WebViewActivity, changing only the layout and
 * starting with the title bar hidden behind the pull-down button.
 */
package com.solvovo.mobile.vk.mian;

import android.view.View;

import com.solvovo.mobile.vk.R;

/**
 * 全屏网页：和 WebViewActivity 一样显示 extra "url" 的页面，但标题栏先收起，点击下拉按钮才显示。
 */
public class WebViewActivityH extends WebViewActivity {

    @Override
    int layout() {
        return R.layout.activity_webview_h;
    }

    @Override
    void showTitleBar() {
        // 全屏显示页面，标题栏由下拉按钮拉出
        titleBar.setVisibility(View.GONE);
        ivPullDown.setVisibility(View.VISIBLE);
    }
}
