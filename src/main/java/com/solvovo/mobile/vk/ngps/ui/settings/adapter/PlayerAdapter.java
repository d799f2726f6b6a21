/*
 * Shows the first players of a list in a RecyclerView, up to the limit given at construction. Each
 * row has an avatar, a level badge tinted by the player's color, and the player's name. The holder
 * looks up the three views once per inflated row, and onBindViewHolder refills them for each
 * position.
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
import com.solvovo.mobile.vk.ngps.model.Player;
import com.solvovo.mobile.vk.ngps.utils.DensityUtils;

import java.util.List;

/**
 * Describe:玩家Adapter
 */

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerHolder>{

    private Context context;
    private List<Player> data;
    /**
     * Upper bound on the rows shown; getItemCount never reports more than this.
     */
    private int count;

    public PlayerAdapter(Context context, List<Player> data, int count){
        this.context = context;
        this.data = data;
        this.count = count;
    }

    @Override
    public PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.list_players_item,parent,false);
        return new PlayerHolder(mView);
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, int position) {
        Player bean = data.get(position);

        ImageLoader.getInstance().displayImage(bean.getHead_image(),holder.ivPlayer, ApplicationHelper.getInstance().loadOptions);

        // mutate() gives this badge its own drawable state, so the stroke color set below does not
        // spread to badges in other rows; the background must be a GradientDrawable for the cast.
        GradientDrawable drawable = (GradientDrawable)holder.tvLvl.getBackground().mutate();
        if(TextUtils.isEmpty(bean.getColor())){
            holder.tvLvl.setTextColor(Color.parseColor("#08e69c"));
            drawable.setStroke(DensityUtils.dip2px(context,1),Color.parseColor("#08e69c"));
        }else{
            holder.tvLvl.setTextColor(Color.parseColor(bean.getColor()));
            drawable.setStroke(DensityUtils.dip2px(context,1),Color.parseColor(bean.getColor()));
        }
        holder.tvLvl.setBackground(drawable);

        holder.tvLvl.setText("LV." + bean.getUser_lever());
        holder.tvName.setText(bean.getUsername());
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        // Shows the smaller of the list size and the limit: 10 players with a limit of 6 gives 6
        // rows, and 3 players gives 3. A limit of 0 gives no rows.
        return data.size() >= count ? count : data.size();
    }

    class PlayerHolder extends RecyclerView.ViewHolder{

        private TextView tvLvl;
        private TextView tvName;
        private ImageView ivPlayer;

        public PlayerHolder(View itemView) {
            super(itemView);
            tvLvl = (TextView)itemView.findViewById(R.id.tv_player_lvl);
            tvName = (TextView)itemView.findViewById(R.id.tv_players_name);
            ivPlayer = (ImageView)itemView.findViewById(R.id.iv_players_icon);
        }
    }
}
