/*
 * Lists inventory items in a RecyclerView. When a click listener is supplied, the first cell acts
 * as a special entry that shows an extra layout and forwards clicks to that listener. Every other
 * cell, and the first cell when no listener is given, shows a two-decimal price and a market name.
 * Each cell stores its position as the row view's tag, so the one shared listener can tell which
 * cell was clicked.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;

import java.text.DecimalFormat;
import java.util.List;

public class CreateRollAdapter extends RecyclerView.Adapter<CreateRollAdapter.RollHolder>{

    private Context context;
    private List<Inventory> data;

    private View.OnClickListener listener;

    public CreateRollAdapter(Context context, List<Inventory> data, View.OnClickListener listener){
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RollHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.recycleview_item_create_roll,parent,false);
        return new RollHolder(mView);
    }

    @Override
    public void onBindViewHolder(RollHolder holder, final int position) {

        // The first entry is still read and its icon shown even when it is the special cell, so
        // the list must hold an element at index 0 for it.
        Inventory bean = data.get(position);

        ApplicationHelper.showImage(bean.getIcon_url(),holder.ivProps, ApplicationHelper.getInstance().picOptions);

        // Only the special cell gets the listener. Its price is never parsed, so that entry's
        // price may be empty.
        if(listener != null && position == 0){

            holder.mLinearLayout.setVisibility(View.VISIBLE);
            holder.item.setOnClickListener(listener);
            holder.item.setTag(position);
        }else{

            holder.mLinearLayout.setVisibility(View.GONE);

            // For example, a price of "7.5" shows as 7.50; a null or non-numeric price throws
            // during the bind.
            float price = Float.parseFloat(bean.getPrice());
            DecimalFormat df= new DecimalFormat("0.00");

            holder.tvPrice.setText("" + df.format(price));

            // An empty or null market name clears the name text.
            if(!TextUtils.isEmpty(bean.getMarket_name())){
                holder.tvName.setText(bean.getMarket_name());
            }else{
                holder.tvName.setText("");
            }
            holder.item.setTag(position);
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the special first cell, so it equals the list size.
        return data.size();
    }

    class RollHolder extends RecyclerView.ViewHolder{

        public RelativeLayout item;
        public ImageView ivProps;
        public ImageView ivSel;
        public TextView tvName;
        public TextView tvPrice;

        public LinearLayout mLinearLayout;

        public RollHolder(View itemView) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_props_insert);
            item = (RelativeLayout) itemView.findViewById(R.id.rl_add_inventory);
            ivProps = (ImageView) itemView.findViewById(R.id.iv_props_insert);
            ivSel = (ImageView)itemView.findViewById(R.id.iv_selected);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_props_price);
            tvName = (TextView) itemView.findViewById(R.id.tv_props_name);
        }

    }
}
