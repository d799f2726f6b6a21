/*
 * Stand-in for the pull-to-refresh library, which no registry serves: the strip shown above or
 * below the list while it is pulled or refreshing (a spinner and a text), written from the app's
 * calls.
 */
package pulltorefresh.library;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds a row of a small spinner and a text inside a FrameLayout, and the row starts hidden at
 * height 0. setPullHeight shows the row at a pixel height or hides it. pullToRefresh,
 * releaseToRefresh and refreshing swap the label and the spinner, and reset goes back to the pull
 * label and hides the row.
 */
class LoadingLayout extends FrameLayout implements ILoadingLayout {

    private final LinearLayout mInner;
    private final ProgressBar mProgress;
    private final TextView mText;
    private CharSequence mPullLabel;
    private CharSequence mRefreshingLabel;
    private CharSequence mReleaseLabel;

    LoadingLayout(Context context, boolean start) {
        super(context);
        mPullLabel = start ? "下拉刷新" : "上拉加载更多";
        mRefreshingLabel = "加载中...";
        mReleaseLabel = start ? "松开刷新" : "松开加载";
        mInner = new LinearLayout(context);
        mInner.setOrientation(LinearLayout.HORIZONTAL);
        mInner.setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        mInner.addView(mProgress, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setGravity(Gravity.CENTER);
        mText.setText(mPullLabel);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
        mInner.addView(mText, textParams);
        addView(mInner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mInner.setVisibility(GONE);
    }

    /** Shows the strip with the given height in pixels; 0 or less hides it. */
    void setPullHeight(int height) {
        LayoutParams params = (LayoutParams) mInner.getLayoutParams();
        if (height <= 0) {
            mInner.setVisibility(GONE);
            params.height = 0;
        } else {
            mInner.setVisibility(VISIBLE);
            params.height = height;
        }
        mInner.setLayoutParams(params);
    }

    void pullToRefresh() {
        mProgress.setVisibility(GONE);
        mText.setText(mPullLabel);
    }

    void releaseToRefresh() {
        mProgress.setVisibility(GONE);
        mText.setText(mReleaseLabel);
    }

    void refreshing() {
        mProgress.setVisibility(VISIBLE);
        mText.setText(mRefreshingLabel);
    }

    void reset() {
        mProgress.setVisibility(GONE);
        mText.setText(mPullLabel);
        setPullHeight(0);
    }

    CharSequence getText() {
        return mText.getText();
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
        if (mProgress.getVisibility() != View.VISIBLE) {
            mText.setText(pullLabel);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
        if (mProgress.getVisibility() == View.VISIBLE) {
            mText.setText(refreshingLabel);
        }
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }
}
