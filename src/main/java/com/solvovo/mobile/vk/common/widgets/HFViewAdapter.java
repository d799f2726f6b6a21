/*
 * A RecyclerView adapter that appends at most one footer view after the subclass's rows. The total
 * count is the subclass's row count plus one when a footer is set. The position equal to that row
 * count gets the reserved footer type, and this class creates and binds that type itself instead
 * of the subclass. Setting or removing the footer refreshes the whole list.
 */
package com.solvovo.mobile.vk.common.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 可添加底部视图的RecyclerView适配器
 * Subclasses supply the rows through onCreateViewHolde, onBindViewHolde and getItemCounts; a
 * footer view added with addFooterView is shown after the last row. Row positions passed to
 * onBindViewHolde count the rows only.
 */
public abstract class HFViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved for the footer. A subclass view type equal to Integer.MIN_VALUE would be built as
     * the footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    protected Context mContext;
    protected List mData;
    private View mFooterView;

    public HFViewAdapter(Context context, List data) {
        this.mContext = context;
        this.mData = data;
    }

    protected abstract RecyclerView.ViewHolder onCreateViewHolde(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolde(RecyclerView.ViewHolder holder, int position);

    protected abstract int getItemCounts();

    public boolean haveFooterView() {
        return mFooterView != null;
    }

    public void addFooterView(View footer) {
        // Only one footer is kept; a later call replaces the earlier one.
        mFooterView = footer;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        mFooterView = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (haveFooterView() && position == getItemCounts()) {
            return TYPE_FOOTER;
        }
        // Rows get the default type 0 unless a subclass overrides this method.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // A footer inflated without a parent has no layout params; it spans the list width.
            if (mFooterView.getLayoutParams() == null) {
                mFooterView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A view can have only one parent, so the footer is detached from any earlier parent
            // before it is wrapped in a new holder.
            if (mFooterView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
            }
            return new FooterHolder(mFooterView);
        }
        return onCreateViewHolde(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        // Positions below getItemCounts map one to one onto rows, because the footer is always
        // last.
        onBindViewHolde(holder, position);
    }

    @Override
    public int getItemCount() {
        // Example: 10 rows plus a footer gives 11, and position 10 is the footer.
        return getItemCounts() + (haveFooterView() ? 1 : 0);
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
