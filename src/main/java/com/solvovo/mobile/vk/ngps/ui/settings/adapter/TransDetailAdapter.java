/*
 * Shows transaction records in a ListView: getView inflates item_trans_detail only when no
 * recycled view is given, caches its four TextViews in a ViewHolder stored as the view's tag, then
 * sets title, time, signed amount and status for the TransDetail at that position. Status,
 * operation and amount arrive as strings and are parsed on every bind. Each status branch sets the
 * amount text, both colors and the strike-through flag, so a recycled row is fully restyled. The
 * data list is read live, so callers change it and then call refresh.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.model.TransDetail;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TransDetailAdapter extends BaseAdapter {

    private Context context;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Always prints two decimals and at least one integer digit, without grouping: 5 gives "5.00",
     * 0.5 gives "0.50", 1234.567 gives "1234.57".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * The caller's list itself is kept, so count and items follow any later change to it once
     * observers are notified.
     */
    private ArrayList<TransDetail> data;

    public TransDetailAdapter(Context context, ArrayList<TransDetail> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item if the list is reordered.
        return position;
    }

    /**
     * Sends a data-changed and then a data-invalidated notice to attached views; the second makes
     * an AdapterView treat its current data as no longer valid.
     */
    public void refresh() {
        this.notifyDataSetChanged();
        this.notifyDataSetInvalidated();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // attached; otherwise the holder comes back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_trans_detail, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_item_title);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tv_item_num);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_item_time);
            holder.tvState = (TextView) convertView.findViewById(R.id.tv_item_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(data.get(position).getTitle()); // 标题
        holder.tvTime.setText(Utils.strParseDate(data.get(position).getTime()));

        // Integer.parseInt throws NumberFormatException for a status that is not a whole number;
        // 0, 1 and 2 choose ongoing, success and failed.
        switch (Integer.parseInt(data.get(position).getStatus())) {
            case 0: // 进行中
                holder.tvState.setText(context.getResources().getString(
                        R.string.trans_ongoing));
                // Operation "1" gives a plus sign and anything else a minus sign, so an amount of
                // "12.5" with operation "1" shows "+12.50".
                if (data.get(position).getOperations().equals("1")) {
                    holder.tvNum.setText("+"
                            + df.format(Double.parseDouble(data.get(position)
                            .getAmount()))); // 数量
                } else {
                    holder.tvNum.setText("-"
                            + df.format(Double.parseDouble(data.get(position)
                            .getAmount()))); // 数量
                }
                holder.tvNum.setTextColor(context.getResources().getColor(
                        R.color.red_tip));
                holder.tvState.setTextColor(context.getResources().getColor(
                        R.color.red_tip));
                // Clears strike-through because this view may have been used for a failed row
                // before, and failed rows set it.
                holder.tvNum.setPaintFlags(holder.tvNum.getPaintFlags()
                        & (~Paint.STRIKE_THRU_TEXT_FLAG));
                break;
            case 1: // 成功
                holder.tvState.setText(context.getResources().getString(
                        R.string.trans_success));
                if (data.get(position).getOperations().equals("1")) {
                    holder.tvNum.setText("+"
                            + df.format(Double.parseDouble(data.get(position)
                            .getAmount()))); // 数量
                } else {
                    holder.tvNum.setText("-"
                            + df.format(Double.parseDouble(data.get(position)
                            .getAmount()))); // 数量
                }
                holder.tvNum.setTextColor(context.getResources().getColor(
                        R.color.green_txt));
                holder.tvState.setTextColor(context.getResources().getColor(
                        R.color.green_txt));
                holder.tvNum.setPaintFlags(holder.tvNum.getPaintFlags()
                        & (~Paint.STRIKE_THRU_TEXT_FLAG));
                break;
            case 2: // 失败
                holder.tvState.setText(context.getResources().getString(
                        R.string.trans_failed));
                if (data.get(position).getOperations().equals("1")) {
                    holder.tvNum.setText("+"
                            + df.format(Double.parseDouble(data.get(position)
                            .getAmount())));
                } else {
                    holder.tvNum.setText("-"
                            + df.format(Double.parseDouble(data.get(position)
                            .getAmount())));
                }
                // Failed amounts are struck through; the ongoing and success branches clear this
                // flag again when the view is reused.
                holder.tvNum.setPaintFlags(holder.tvNum.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvNum.setTextColor(context.getResources().getColor(
                        R.color.red_txt));
                holder.tvState.setTextColor(context.getResources().getColor(
                        R.color.red_txt));
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's TextViews so that findViewById runs once per inflated view, not on every
     * bind.
     */
    class ViewHolder {
        TextView tvTitle;
        TextView tvNum;
        TextView tvTime;
        TextView tvState;
    }

}
