/*
 * RecyclerView adapter for a list of winners that shows at most count rows. onCreateViewHolder
 * inflates item_winner_list and WinnerHolder looks up its four views once. onBindViewHolder then
 * loads avatar and prize icons with ImageLoader, colors the level badge's text and outline, and
 * sets the level and name. getItemCount does the capping, so the bind only ever sees positions
 * below that limit.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.model.Winner;
import com.solvovo.mobile.vk.ngps.utils.DensityUtils;

import java.util.List;

public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.WinnerHolder> {

    private Context context;
    private List<Winner> data;
    /**
     * Upper limit on the number of rows shown, whatever the size of data.
     */
    private int count;

    public WinnerAdapter(Context context, List<Winner> data, int count) {
        this.context = context;
        this.data = data;
        this.count = count;
    }

    @Override
    public WinnerAdapter.WinnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WinnerHolder(LayoutInflater.from(context).inflate(R.layout.item_winner_list, parent, false));
    }

    @Override
    public void onBindViewHolder(WinnerAdapter.WinnerHolder holder, int position) {
        Winner bean = data.get(position);
        ImageLoader.getInstance().displayImage(bean.getHead_image(), holder.ivPhoto, ApplicationHelper.getInstance().loadOptions);
        ImageLoader.getInstance().displayImage(bean.getIcon_url(), holder.ivProps, ApplicationHelper.getInstance().picOptions);
        // mutate() lets each badge get its own stroke color without changing other views that
        // share the background drawable; the cast needs that background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) holder.tvLvl.getBackground().mutate();
        // An empty color uses the fixed "#08e69c" for both text and stroke; otherwise the bean
        // color is parsed unchanged, so it must include its '#'. The stroke is 1dp converted to
        // pixels by DensityUtils.
        if (TextUtils.isEmpty(bean.getColor())) {
            holder.tvLvl.setTextColor(Color.parseColor("#08e69c"));
            drawable.setStroke(DensityUtils.dip2px(context, 1.0f), Color.parseColor("#08e69c"));
        } else {
            holder.tvLvl.setTextColor(Color.parseColor(bean.getColor()));
            drawable.setStroke(DensityUtils.dip2px(context, 1.0f), Color.parseColor(bean.getColor()));
        }
        holder.tvLvl.setBackground(drawable);
        holder.tvLvl.setText("LV." + bean.getUser_lever());
        holder.tvName.setText(bean.getUsername());
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of data.size() and count, or 0 for a null list: 10 winners with
        // count 5 give 5 rows, 3 winners with count 5 give 3.
        return data != null ? data.size() >= count ? count : data.size() : 0;
    }

    /**
     * Holds the views found once at creation, so binding does no lookups.
     */
    class WinnerHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto, ivProps;
        private TextView tvLvl, tvName;

        public WinnerHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_winner_photo);
            ivProps = (ImageView) itemView.findViewById(R.id.iv_winner_props);
            tvLvl = (TextView) itemView.findViewById(R.id.tv_winner_level);
            tvName = (TextView) itemView.findViewById(R.id.tv_winner_name);
        }
    }
}
