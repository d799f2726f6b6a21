/*
 * Reuses WebViewActivity with its own layout, showing the bound ProgressBar while the base class
 * reports loading and hiding it once loading ends.
 */
package com.solvovo.mobile.vk.mian;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.solvovo.mobile.vk.R;

/**
 * 在线客服：显示 extra "url" 的客服页面，标题为 extra "title"，加载中显示进度条。
 */
public class CustomerWebViewActivity extends WebViewActivity {
    @BindView(R.id.pb_progress)
    ProgressBar progressBar;

    @Override
    int layout() {
        return R.layout.activity_customer_webview;
    }

    @Override
    void loading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
