package com.solvovo.mobile.yplaf.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list, each row inflated from one layout. The list is used as given,
 * so a caller that changes it calls notifyDataSetChanged.
 */
public abstract class BaseAdp<T> extends RecyclerView.Adapter<BaseHolder> {

    private final Context context;
    private final List<T> data;
    private final int layoutId;

    public BaseAdp(Context context, List<T> data, @LayoutRes int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        onBind(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Fills the row holder with item t at position.
     */
    public abstract void onBind(BaseHolder holder, T t, int position);
}
