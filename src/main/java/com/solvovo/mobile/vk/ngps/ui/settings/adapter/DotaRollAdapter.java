/*
 * Lists inventory items in a RecyclerView with an icon, a two-decimal price and a market name. An
 * item is marked as selected when the id-keyed map passed at construction holds an entry for its
 * id. The adapter keeps the caller's map reference, so the caller changes the selection by editing
 * that map and having the adapter rebind. Clicks on a row container go to the optional item click
 * listener with the row's position.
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
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:适配器
 */

public class DotaRollAdapter extends RecyclerView.Adapter<DotaRollAdapter.RollHolder>{

    private Context context;
    private List<Inventory> data;
    /**
     * Keyed by inventory id; a null map, or no entry for an id, means that item is shown as not
     * selected.
     */
    private HashMap<String,Inventory> hashMap;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public DotaRollAdapter(Context context, List<Inventory> data, HashMap<String, Inventory> hashMap){
        this.context = context;
        this.data = data;
        this.hashMap = hashMap;
    }

    @Override
    public RollHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.recycleview_item_create_roll,parent,false);
        return new RollHolder(mView);
    }

    @Override
    public void onBindViewHolder(final RollHolder holder, final int position) {

        final Inventory bean = data.get(position);

        ApplicationHelper.showImage(bean.getIcon_url(),holder.ivProps,ApplicationHelper.getInstance().pictureOptions);

        // The price is parsed as a float and formatted with two decimals, so "0.5" shows as 0.50;
        // a null or non-numeric price throws.
        float price = Float.parseFloat(bean.getPrice());
        DecimalFormat df= new DecimalFormat("0.00");

        holder.tvPrice.setText("" + df.format(price));

        // The listener is read at bind time. If it is set after rows are bound, those rows only
        // get it when they bind again, and the reported position is the one captured now.
        if (mOnItemClickLitener != null) {
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.item, position);
                }
            });
        }

        // Both the check icon and its background view are set on every bind, in either direction,
        // because holders are recycled and would otherwise keep the previous item's selection
        // marks.
        if(hashMap != null && hashMap.get(bean.getId()) != null){
            holder.ivSel.setVisibility(View.VISIBLE);
            holder.ivSelBg.setVisibility(View.VISIBLE);
        }else{
            holder.ivSel.setVisibility(View.GONE);
            holder.ivSelBg.setVisibility(View.GONE);
        }

        holder.item.setTag(position);
        holder.tvName.setText(bean.getMarket_name());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RollHolder extends RecyclerView.ViewHolder{

        public RelativeLayout item;
        public ImageView ivProps;
        public ImageView ivSel;
        public View ivSelBg;
        public TextView tvName;
        public TextView tvPrice;
        public LinearLayout mLinearLayout;

        public RollHolder(View itemView) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_props_insert);
            item = (RelativeLayout) itemView.findViewById(R.id.rl_add_inventory);
            ivProps = (ImageView) itemView.findViewById(R.id.iv_props_insert);
            ivSel = (ImageView) itemView.findViewById(R.id.iv_selected);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_props_price);
            tvName = (TextView) itemView.findViewById(R.id.tv_props_name);
            ivSelBg = itemView.findViewById(R.id.view_select_bg);
        }
    }
}
