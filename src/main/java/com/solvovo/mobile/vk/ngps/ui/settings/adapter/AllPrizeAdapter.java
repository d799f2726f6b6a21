/*
 * Shows a RecyclerView list of prizes, each with an icon, a two-decimal price and a market name,
 * inflated from one item layout. A click listener set before binding is attached to each row's
 * container and reports the row view and its position. The holder looks up the row's views once
 * per inflated item so that binds only refill them.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.nges.model.Prize;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Describe:适配器
 */

public class AllPrizeAdapter extends RecyclerView.Adapter<AllPrizeAdapter.RollHolder>{

    private Context context;
    private List<Prize> data;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public AllPrizeAdapter(Context context, List<Prize> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public RollHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_all_prize_layout,parent,false);
        return new RollHolder(mView);
    }

    @Override
    public void onBindViewHolder(final RollHolder holder, final int position) {

        // The position comes straight from RecyclerView, so the caller must notify the adapter
        // whenever the list changes size, or this lookup can go out of bounds.
        final Prize bean = data.get(position);

        ApplicationHelper.showImage(bean.getIcon_url(),holder.ivProps, ApplicationHelper.getInstance().pictureOptions);

        // The price string is parsed as a float and shown with exactly two decimals: "12.5" gives
        // 12.50 and "3" gives 3.00. A null or non-numeric price throws and aborts the bind.
        float price = Float.parseFloat(bean.getPrice());
        DecimalFormat df= new DecimalFormat("0.00");

        holder.tvPrice.setText("" + df.format(price));

        // The listener is attached only when one is set before the row binds; rows already bound
        // get it on their next bind. The position captured here is the one current at bind time.
        if (mOnItemClickLitener != null) {
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.item, position);
                }
            });
        }

        holder.tvName.setText(bean.getMarket_name());
        holder.item.setTag(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RollHolder extends RecyclerView.ViewHolder{

        public RelativeLayout item;
        public ImageView ivProps;
        public TextView tvName;
        public TextView tvPrice;
        public LinearLayout mLinearLayout;

        public RollHolder(View itemView) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_props_insert);
            item = (RelativeLayout) itemView.findViewById(R.id.rl_add_inventory);
            ivProps = (ImageView) itemView.findViewById(R.id.iv_props_insert);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_props_price);
            tvName = (TextView) itemView.findViewById(R.id.tv_props_name);
        }
    }
}
