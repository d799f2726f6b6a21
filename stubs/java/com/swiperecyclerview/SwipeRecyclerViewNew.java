/*
 * Stand-in for the SwipeRecyclerView library, which no registry serves: the SwipeRecyclerView
 * (pull down to refresh, scroll to the end to load more) with an adapter that can carry one
 * header view above the items. While a header is shown, adapter positions of the items are one
 * higher. onRefresh() starts a refresh from code. Written from the app's calls.
 */
package com.swiperecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class SwipeRecyclerViewNew extends SwipeRecyclerView {

    private HeaderAdapter mHeaderAdapter;
    private View mHeadView;

    public SwipeRecyclerViewNew(Context context) {
        super(context);
    }

    public SwipeRecyclerViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (mHeaderAdapter != null) {
            mHeaderAdapter.release();
        }
        mHeaderAdapter = new HeaderAdapter(adapter);
        mHeaderAdapter.setHeadView(mHeadView);
        getRecyclerView().setAdapter(mHeaderAdapter);
    }

    /** Shows view above the items, in place of any earlier header. */
    public void addHeadView(View view) {
        mHeadView = view;
        if (mHeaderAdapter != null) {
            mHeaderAdapter.setHeadView(view);
        }
    }

    public void removeHeadView() {
        mHeadView = null;
        if (mHeaderAdapter != null) {
            mHeaderAdapter.setHeadView(null);
        }
    }

    public void setRefreshEnable(boolean refreshEnable) {
        getSwipeRefreshLayout().setEnabled(refreshEnable);
    }

    /**
     * Starts a refresh as if the list had been pulled down: the spinner shows and the
     * OnLoadListener's onRefresh is called.
     */
    public void onRefresh() {
        getSwipeRefreshLayout().setRefreshing(true);
        if (getOnLoadListener() != null) {
            getOnLoadListener().onRefresh();
        } else {
            getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * Wraps the caller's adapter, adding the header row at position 0 when there is one and
     * passing every change of the wrapped adapter on with the header counted.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;

        private final RecyclerView.Adapter mInner;
        private View mHeadView;
        private int mHeaderSerial = 0;
        private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + headerCount() + i, toPosition + headerCount() + i);
                }
            }
        };

        HeaderAdapter(RecyclerView.Adapter inner) {
            mInner = inner;
            setHasStableIds(inner.hasStableIds());
            mInner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        void setHeadView(View headView) {
            if (mHeadView == headView) {
                return;
            }
            mHeadView = headView;
            mHeaderSerial++;
            notifyDataSetChanged();
        }

        private int headerCount() {
            return mHeadView == null ? 0 : 1;
        }

        private boolean isHeader(int position) {
            return mHeadView != null && position == 0;
        }

        private int headerType() {
            // Each new header view gets its own type, so a holder of an earlier header is never
            // reused for it.
            return TYPE_HEADER_BASE + (mHeaderSerial & 0xffff);
        }

        private boolean isHeaderType(int viewType) {
            return viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + 0x10000;
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + headerCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
                return headerType();
            }
            return mInner.getItemViewType(position - headerCount());
        }

        @Override
        public long getItemId(int position) {
            if (isHeader(position)) {
                return Long.MIN_VALUE + mHeaderSerial;
            }
            return mInner.getItemId(position - headerCount());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (isHeaderType(viewType) && mHeadView != null) {
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (mHeadView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mHeadView.getParent()).removeView(mHeadView);
                }
                ViewGroup.LayoutParams params = mHeadView.getLayoutParams();
                container.addView(mHeadView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
                return new HeaderHolder(container);
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderHolder) {
                return;
            }
            mInner.onBindViewHolder(holder, position - headerCount());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            if (holder instanceof HeaderHolder) {
                return;
            }
            mInner.onBindViewHolder(holder, position - headerCount(), payloads);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof HeaderHolder)) {
                mInner.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            if (holder instanceof HeaderHolder) {
                return false;
            }
            return mInner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof HeaderHolder)) {
                mInner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof HeaderHolder)) {
                mInner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) manager;
                GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
                if (inner instanceof HeaderSpanSizeLookup) {
                    inner = ((HeaderSpanSizeLookup) inner).mInnerLookup;
                }
                grid.setSpanSizeLookup(new HeaderSpanSizeLookup(grid, inner));
            }
        }

        /** The header row takes the whole width of a grid; items keep their own span sizes. */
        private class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

            private final GridLayoutManager mGrid;
            private final GridLayoutManager.SpanSizeLookup mInnerLookup;

            HeaderSpanSizeLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup innerLookup) {
                mGrid = grid;
                mInnerLookup = innerLookup;
            }

            @Override
            public int getSpanSize(int position) {
                if (isHeader(position)) {
                    return mGrid.getSpanCount();
                }
                return mInnerLookup.getSpanSize(position - headerCount());
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }

        private static class HeaderHolder extends RecyclerView.ViewHolder {
            HeaderHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
