/*
 * Shows transaction records as rows of title, time, signed amount and a colored status label. Row
 * taps and long presses are reported by position to an optional listener. All rows read the list
 * passed to the constructor.
 */
package com.solvovo.mobile.vk.ngps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.ngps.model.TransDetail;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {

    private Context context;
    private List<TransDetail> data;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds whichever item was bound last; it is overwritten on every bind and read only inside
     * onBindViewHolder.
     */
    private TransDetail bean;

    public DetailAdapter(Context context,List<TransDetail> data){
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }



    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailViewHolder holder = new DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trans_detail,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, final int position) {
        bean = data.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText(bean.getTime());
        // Status must parse as an integer or NumberFormatException is thrown; 0 is processing, 1
        // success, 2 failed. Other values match no case, so a recycled row keeps the text and
        // colors of the item it showed before.
        switch (Integer.parseInt(bean.getStatus())) {
            case 0 :
                holder.tvState.setText(context.getResources().getString(R.string.processing));
                // Operations "1" marks an outflow: amount 20.00 shows as -20.00, and any other
                // value gives +20.00; the same rule repeats in each case.
                if (bean.getOperations().equals("1")){
                    holder.tvNum.setText("-" + bean.getAmount());
                }else{
                    holder.tvNum.setText("+" + bean.getAmount());
                }
                holder.tvNum.setTextColor(context.getResources().getColor(R.color.green_txt));
                holder.tvState.setTextColor(context.getResources().getColor(R.color.green_txt));
                break;
            case 1 :
                holder.tvState.setText(context.getResources().getString(R.string.trans_success));
                if (bean.getOperations().equals("1")){
                    holder.tvNum.setText("-" + bean.getAmount());
                }else{
                    holder.tvNum.setText("+" + bean.getAmount());
                }
                // Only success uses different colors for amount and label; processing and failed
                // give both the same color.
                holder.tvNum.setTextColor(context.getResources().getColor(R.color.textcolor_dark));
                holder.tvState.setTextColor(context.getResources().getColor(R.color.version_bg));
                break;
            case 2 :
                holder.tvState.setText(context.getResources().getString(R.string.trans_failed));
                if (bean.getOperations().equals("1")){
                    holder.tvNum.setText("-" + bean.getAmount());
                }else{
                    holder.tvNum.setText("+" + bean.getAmount());
                }
                holder.tvNum.setTextColor(context.getResources().getColor(R.color.red_txt));
                holder.tvState.setTextColor(context.getResources().getColor(R.color.red_txt));
                break;
        }

        // Listeners are attached only if one was set before this row was bound; each click hands
        // back the position captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onLongClick(position);
                    // Returning true consumes the long press, so onClick does not also fire
                    // when the finger lifts.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        TextView tvTime;
        TextView tvNum;
        TextView tvState;


        public DetailViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_item_title);
            tvNum = (TextView) itemView.findViewById(R.id.tv_item_num);
            tvTime = (TextView) itemView.findViewById(R.id.tv_item_time);
            tvState = (TextView) itemView.findViewById(R.id.tv_item_state);
        }
    }

    /**
     * Receives the position captured when the row was bound.
     */
    public interface OnItemClickListener {
         void onClick(int position);
         void onLongClick(int position);
    }
}
