/*
 * Adds a page-loading bar to a WebView. init builds a horizontal ProgressBar, adds it as a child
 * placed by absolute x/y coordinates, and installs a WebChromeClient that feeds it the page
 * progress. onScrollChanged moves those coordinates to the scroll offset so the bar stays on the
 * visible top edge.
 */
package com.solvovo.mobile.vk.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 带进度条的WebView
 * A thin horizontal progress bar lies over the top edge while a page loads and hides when the
 * page reaches 100%.
 */
public class ProgressWebView extends WebView {

    private static final int PROGRESS_HEIGHT_DP = 3;

    private ProgressBar progressbar;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Converts 3 dp to pixels, rounded to the nearest whole pixel: at density 2.0 this is
        // (int) 6.5 = 6 px, and at density 1.5 it is (int) 5.0 = 5 px.
        int height = (int) (PROGRESS_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // The ClipDrawable shows only a left-hand share of the colour, in proportion to its level.
        // The transparent first layer leaves the unfilled track invisible.
        Drawable bar = new ClipDrawable(new ColorDrawable(Color.parseColor("#08e69c")), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        LayerDrawable layer = new LayerDrawable(new Drawable[]{new ColorDrawable(Color.TRANSPARENT), bar});
        // ProgressBar looks up the layer tagged android.R.id.progress to set its level from the
        // progress value.
        layer.setId(0, android.R.id.background);
        layer.setId(1, android.R.id.progress);
        progressbar.setProgressDrawable(layer);
        progressbar.setMax(100);
        addView(progressbar);
        // This replaces any chrome client set earlier. A client set later on this view would
        // replace this one, and the bar would stop updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value shows it again, so a new page load after a
                // finished one brings the bar back.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() == View.GONE) {
                        progressbar.setVisibility(View.VISIBLE);
                    }
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Keeps the bar at the top of the visible part when the page scrolls.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        // The scroll offsets become the bar's position in content coordinates, so it is drawn at
        // the top-left of what is on screen.
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
