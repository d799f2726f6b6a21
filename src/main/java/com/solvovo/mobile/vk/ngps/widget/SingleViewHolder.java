/*
 * RecyclerView row holder that finds the cb_filter_txt TextView once, when the holder is created
 * for its row view.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;

 class SingleViewHolder extends RecyclerView.ViewHolder {
    TextView cbTxt;

    SingleViewHolder(View v) {
        super(v);
        cbTxt = (TextView) v.findViewById(R.id.cb_filter_txt);
    }
}
