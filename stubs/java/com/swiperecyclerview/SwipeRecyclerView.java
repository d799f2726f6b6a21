/*
 * Stand-in for the SwipeRecyclerView library, which no registry serves: a RecyclerView inside a
 * support SwipeRefreshLayout. Pulling the list down calls OnLoadListener.onRefresh; scrolling down
 * to the end of the list (while load-more is enabled and nothing is loading) shows a "loading"
 * strip under the list and calls OnLoadListener.onLoadMore. complete() ends both, and
 * stopLoadingMore() ends the load-more. Written from the app's calls.
 */
package com.swiperecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeRecyclerView extends LinearLayout {

    public interface OnLoadListener {

        void onRefresh();

        void onLoadMore();
    }

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private TextView mFooterView;
    private OnLoadListener mOnLoadListener;
    private boolean mLoadMoreEnable = true;
    private boolean mIsLoadingMore = false;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        // No layout manager here: callers set their own (and may ask for a scroll before that,
        // which a RecyclerView without one ignores).
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        mFooterView = new TextView(context);
        mFooterView.setText("加载中...");
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        mFooterView.setPadding(0, padding, 0, padding);
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mOnLoadListener != null) {
                    mOnLoadListener.onRefresh();
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.mOnLoadListener = onLoadListener;
    }

    protected OnLoadListener getOnLoadListener() {
        return mOnLoadListener;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.mLoadMoreEnable = loadMoreEnable;
        if (!loadMoreEnable) {
            stopLoadingMore();
        }
    }

    /** Ends the refresh and any load-more. */
    public void complete() {
        mSwipeRefreshLayout.setRefreshing(false);
        stopLoadingMore();
    }

    /** Ends the load-more: the strip under the list is hidden and the next end scroll loads. */
    public void stopLoadingMore() {
        mIsLoadingMore = false;
        mFooterView.setVisibility(GONE);
    }

    private void startLoadMore() {
        if (!mLoadMoreEnable || mIsLoadingMore || mOnLoadListener == null
                || mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        mIsLoadingMore = true;
        mFooterView.setVisibility(VISIBLE);
        mOnLoadListener.onLoadMore();
    }
}
