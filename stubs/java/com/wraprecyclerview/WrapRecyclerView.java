/*
 * Stand-in for the WrapRecyclerView library, which no registry serves: a RecyclerView that shows
 * header views above and footer views below the items of its adapter. The adapter given to
 * setAdapter is wrapped; item positions count the headers. Written from the app's calls.
 */
package com.wraprecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Keeps header and footer views in two lists and, on setAdapter, wraps the given adapter in
 * WrapAdapter, which lists headers first, then the inner items, then footers, and shifts the inner
 * adapter's positions and change notices by the header count. Adding or removing a header or
 * footer calls notifyDataSetChanged on the wrapper, and a new setAdapter first unregisters the old
 * wrapper from its inner adapter. Each header or footer view gets a serial, kept per view
 * identity, that picks a view type in its own band starting at Integer.MIN_VALUE.
 * onCreateViewHolder moves that view into a full-width FrameLayout held by a FixedHolder, which is
 * never passed to the inner adapter. If the layout manager is a GridLayoutManager when the wrapper
 * attaches, headers and footers take the full span count.
 */
public class WrapRecyclerView extends RecyclerView {

    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    private final ArrayList<View> mFooterViews = new ArrayList<>();
    private WrapAdapter mWrapAdapter;

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
            mWrapAdapter = null;
        }
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    public void addHeaderView(View view) {
        if (!mHeaderViews.contains(view)) {
            mHeaderViews.add(view);
            changed();
        }
    }

    public void removeHeaderView(View view) {
        if (mHeaderViews.remove(view)) {
            changed();
        }
    }

    public void addFooterView(View view) {
        if (!mFooterViews.contains(view)) {
            mFooterViews.add(view);
            changed();
        }
    }

    public void removeFooterView(View view) {
        if (mFooterViews.remove(view)) {
            changed();
        }
    }

    private void changed() {
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The caller's adapter with the header rows first and the footer rows last. Each header and
     * footer view has its own view type, so its holder is never used
     * for another view.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {

        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 0x4000;
        private static final int TYPE_RANGE = 0x4000;

        private final Adapter mInner;
        private final IdentityHashMap<View, Integer> mViewSerials = new IdentityHashMap<>();
        private int mNextSerial = 0;
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int offset = mHeaderViews.size();
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + offset + i, toPosition + offset + i);
                }
            }
        };

        WrapAdapter(Adapter inner) {
            mInner = inner;
            setHasStableIds(inner.hasStableIds());
            mInner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        private boolean isHeader(int position) {
            return position < mHeaderViews.size();
        }

        private boolean isFooter(int position) {
            return position >= mHeaderViews.size() + mInner.getItemCount();
        }

        private View viewForType(int viewType) {
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + TYPE_RANGE) {
                for (View view : mHeaderViews) {
                    if (typeOf(TYPE_HEADER, view) == viewType) {
                        return view;
                    }
                }
            } else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + TYPE_RANGE) {
                for (View view : mFooterViews) {
                    if (typeOf(TYPE_FOOTER, view) == viewType) {
                        return view;
                    }
                }
            }
            return null;
        }

        private int typeOf(int base, View view) {
            Integer serial = mViewSerials.get(view);
            if (serial == null) {
                serial = mNextSerial++ % TYPE_RANGE;
                mViewSerials.put(view, serial);
            }
            return base + serial;
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + mInner.getItemCount() + mFooterViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
                return typeOf(TYPE_HEADER, mHeaderViews.get(position));
            }
            if (isFooter(position)) {
                return typeOf(TYPE_FOOTER,
                        mFooterViews.get(position - mHeaderViews.size() - mInner.getItemCount()));
            }
            return mInner.getItemViewType(position - mHeaderViews.size());
        }

        @Override
        public long getItemId(int position) {
            if (isHeader(position) || isFooter(position)) {
                return Long.MIN_VALUE + getItemViewType(position);
            }
            return mInner.getItemId(position - mHeaderViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View fixed = viewForType(viewType);
            if (fixed != null) {
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                if (fixed.getParent() instanceof ViewGroup) {
                    ((ViewGroup) fixed.getParent()).removeView(fixed);
                }
                ViewGroup.LayoutParams params = fixed.getLayoutParams();
                container.addView(fixed, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FixedHolder(container);
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!(holder instanceof FixedHolder)) {
                mInner.onBindViewHolder(holder, position - mHeaderViews.size());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!(holder instanceof FixedHolder)) {
                mInner.onBindViewHolder(holder, position - mHeaderViews.size(), payloads);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                mInner.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                mInner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                mInner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (isHeader(position) || isFooter(position)) {
                            return grid.getSpanCount();
                        }
                        return inner.getSpanSize(position - mHeaderViews.size());
                    }
                });
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }
}
