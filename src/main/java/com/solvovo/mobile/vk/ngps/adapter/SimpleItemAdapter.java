/*
 * Shows a fixed menu built from parallel arrays of labels and icon resources, one row per label,
 * and can add a number badge to up to two rows. showNum stores a map whose keys "1" and "2" each
 * give a row index and badge text, then rebinds every row. Binding also posts an AppMessageNotice
 * telling whether either badge entry exists. Clicks and long clicks are forwarded by position to
 * an optional OnItemClickListener.
 */
package com.solvovo.mobile.vk.ngps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.eventbus.AppMessageNotice;
import com.solvovo.mobile.vk.mian.model.ShowNumBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ItemViewHolder> {
    private Context context;
    private String[] list;
    private int[] imgs;
    /**
     * False until showNum is first called and nothing sets it back, so badges stay on for all
     * later binds.
     */
    private boolean showNum;
    private HashMap<String, ShowNumBean> map;

    public SimpleItemAdapter() {
    }

    /**
     * icons needs at least as many entries as info, since the row count comes from info alone and
     * each row reads imgs at its own position.
     */
    public SimpleItemAdapter(Context context, String[] info, int[] icons) {
        this.context = context;
        this.list = info;
        this.imgs = icons;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout
                .person_manage_item, parent, false));
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        holder.itemView.setLayoutParams(lp);
        holder.tvName.setText(list[position]);
        holder.ivItem.setImageResource(imgs[position]);
        if (showNum) {
            ShowNumBean showNumBean1 = map.get("1");
            ShowNumBean showNumBean2 = map.get("2");
            // Hidden first so a recycled row drops an old badge; if both entries point at the same
            // row, entry "2" wins because its text is set last.
            holder.msg.setVisibility(View.GONE);
            if (showNumBean1 != null && showNumBean1.getIndex() == position) {
                holder.msg.setVisibility(View.VISIBLE);
                holder.msg.setText(showNumBean1.getNum());
            }
            if (showNumBean2 != null && showNumBean2.getIndex() == position) {
                holder.msg.setVisibility(View.VISIBLE);
                holder.msg.setText(showNumBean2.getNum());
            }
            if (showNumBean1 == null && showNumBean2 == null) {
                holder.msg.setVisibility(View.GONE);
            }
            // Posted on every row bind, so one refresh of five rows sends five identical notices:
            // true when either entry exists, false when neither does.
            if (showNumBean1 != null || showNumBean2 != null) {
                EventBus.getDefault().post(new AppMessageNotice(true));
            }
            if (showNumBean1 == null && showNumBean2 == null) {
                EventBus.getDefault().post(new AppMessageNotice(false));
            }
        } else {
            holder.msg.setVisibility(View.GONE);
        }
        // The listener is read at bind time, so one set later reaches only rows bound after that.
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
                    // Returning false leaves the long press unconsumed by this handler.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivItem;
        private TextView tvName, msg;

        public ItemViewHolder(View v) {
            super(v);
            tvName = (TextView) v.findViewById(R.id.tv_item_name);
            ivItem = (ImageView) v.findViewById(R.id.iv_item_icon);
            msg = (TextView) v.findViewById(R.id.tv_msg);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's map by reference and rebinds all rows; later edits to that map show only
     * after another rebind.
     */
    public void showNum(HashMap<String, ShowNumBean> map) {
        this.showNum = true;
        this.map = map;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
