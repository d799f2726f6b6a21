/*
 * Shows up to a given number of prizes in a RecyclerView with one item layout, binding them
 * according to a type chosen at construction. Only type 0 fills a row: icon, formatted price and
 * market name, with the selection icon and the extra layout hidden, and clicks on the row
 * container forwarded to the optional item click listener. Any other type leaves the inflated
 * views as the layout defines them.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.nges.model.Prize;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;

import java.util.List;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeHolder>{

    private Context mContext;
    private List<Prize> mData;
    /**
     * type picks the binding branch in onBindViewHolder; line caps how many rows are reported.
     */
    private int type,line;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    private SpannableString span;

    public PrizeAdapter(Context context,List<Prize> data, int type, int line){
        this.mContext = context;
        this.mData = data;
        this.type = type;
        this.line = line;
    }

    @Override
    public PrizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_props_insert,parent,false);
        return new PrizeHolder(mView);
    }

    @Override
    public void onBindViewHolder(final PrizeHolder holder, final int position) {
        final Prize bean = mData.get(position);

        switch (type){
            case 0:
                // The listener is read when the row binds, so it must be set before binding for
                // rows to respond; the reported position is the one at bind time.
                if (mOnItemClickLitener != null) {
                    holder.rlContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(holder.rlContent, position);
                        }
                    });
                }

                // Both views are hidden explicitly, so a type 0 row never shows the selection mark
                // or the extra layout, whatever the layout's defaults are.
                holder.ivSel.setVisibility(View.GONE);
                holder.llContent.setVisibility(View.GONE);

                ImageLoader.getInstance().displayImage(bean.getIcon_url(),holder.ivProps, ApplicationHelper.getInstance().picOptions);
                holder.tvPrice.setText(Utils.formatDouble(bean.getPrice()));

                holder.tvName.setText(bean.getMarket_name());
                break;

            default:

                break;
        }

    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size() >= line ? line : mData.size();
    }

    class PrizeHolder extends RecyclerView.ViewHolder{

        private RelativeLayout rlContent;
        private LinearLayout llContent;
        private ImageView ivProps;
        private ImageView ivSel;
        private ImageView ivInsert;
        private TextView tvPrice;
        private TextView tvName;

        public PrizeHolder(View itemView) {
            super(itemView);
            rlContent = (RelativeLayout)itemView.findViewById(R.id.rl_props_insert);
            llContent = (LinearLayout)itemView.findViewById(R.id.ll_props_insert);
            ivProps = (ImageView)itemView.findViewById(R.id.iv_props_insert);
            ivSel = (ImageView)itemView.findViewById(R.id.iv_selected);
            ivInsert = (ImageView)itemView.findViewById(R.id.iv_insert);
            tvPrice = (TextView)itemView.findViewById(R.id.tv_props_price);
            tvName = (TextView)itemView.findViewById(R.id.tv_props_name);
        }
    }
}
