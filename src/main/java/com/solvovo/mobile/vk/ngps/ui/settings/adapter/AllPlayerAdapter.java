/*
 * Binds one player row per list entry through the BaseAdp base class: the avatar is loaded with
 * the shared ImageLoader, the level badge gets a 1 dip stroke and a text color from the player's
 * color, and the level and name texts are filled in.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.model.Player;
import com.solvovo.mobile.vk.ngps.utils.DensityUtils;
import com.solvovo.mobile.yplaf.adapter.BaseAdp;
import com.solvovo.mobile.yplaf.adapter.BaseHolder;

import java.util.List;

/**
 * Describe:所有玩家Adapter
 */

public class AllPlayerAdapter extends BaseAdp<Player>{

    private List<Player> data;

    private Context context;

    public AllPlayerAdapter(Context context,List<Player> data, int layoutId){
        super(context,data, layoutId);
        this.data = data;
        this.context = context;
    }

    @Override
    public void onBind(BaseHolder holder, Player t, int position) {
        TextView tvLvl = (TextView)holder.getView(R.id.tv_player_lvl);
        TextView tvName = (TextView)holder.getView(R.id.tv_players_name);
        ImageView ivPlayer = (ImageView)holder.getView(R.id.iv_players_icon);

        final Player bean = data.get(position);

        ImageLoader.getInstance().displayImage(bean.getHead_image(),ivPlayer, ApplicationHelper.getInstance().loadOptions);

        // mutate() gives this badge its own drawable state, so changing its stroke does not
        // recolor other rows that share the resource; the cast needs the badge background to be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable)tvLvl.getBackground().mutate();
        // An empty or null color falls back to #08e69c; a non-empty one must be a string
        // Color.parseColor accepts, such as #ff8800, or the bind throws.
        if(TextUtils.isEmpty(bean.getColor())){
            tvLvl.setTextColor(Color.parseColor("#08e69c"));
            drawable.setStroke(DensityUtils.dip2px(context,1),Color.parseColor("#08e69c"));
        }else{
            tvLvl.setTextColor(Color.parseColor(bean.getColor()));
            drawable.setStroke(DensityUtils.dip2px(context,1),Color.parseColor(bean.getColor()));
        }
        tvLvl.setBackground(drawable);

        tvLvl.setText("LV." + bean.getUser_lever());
        tvName.setText(bean.getUsername());
    }

}
