/*
 * Binds one winner row per list entry through BaseAdp. It loads the player's avatar and the won
 * item's icon with the shared ImageLoader under two different display options, colors the level
 * badge from the winner's color with a fixed fallback, and fills in the level and name texts.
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
import com.solvovo.mobile.vk.ngps.model.Winner;
import com.solvovo.mobile.vk.ngps.utils.DensityUtils;
import com.solvovo.mobile.yplaf.adapter.BaseAdp;
import com.solvovo.mobile.yplaf.adapter.BaseHolder;

import java.util.List;

/**
 * Describe:所有中奖玩家适配器
 */

public class AllWinnerAdapter extends BaseAdp<Winner>{

    private List<Winner> data;

    private Context context;

    public AllWinnerAdapter(Context context,List<Winner> data, int layoutId){
        super(context,data, layoutId);
        this.data = data;
        this.context = context;
    }

    @Override
    public void onBind(BaseHolder holder, Winner t, int position) {

        // The row is taken from the constructor's list by position rather than from the item
        // argument, so that list must be the same one given to the base class.
        final Winner bean = data.get(position);

        ImageView ivPhoto = (ImageView)holder.getView(R.id.iv_winner_photo);
        ImageView ivProps = (ImageView)holder.getView(R.id.iv_winner_props);
        TextView tvLvl = (TextView)holder.getView(R.id.tv_winner_level);
        TextView tvName = (TextView)holder.getView(R.id.tv_winner_name);

        ImageLoader.getInstance().displayImage(bean.getHead_image(),ivPhoto, ApplicationHelper.getInstance().loadOptions);
        ImageLoader.getInstance().displayImage(bean.getIcon_url(),ivProps,ApplicationHelper.getInstance().picOptions);

        // mutate() keeps the stroke change local to this badge instead of every badge sharing the
        // background resource. An empty color uses #08e69c; any other value must parse as a color,
        // or the bind throws.
        GradientDrawable drawable = (GradientDrawable)tvLvl.getBackground().mutate();
        if(TextUtils.isEmpty(bean.getColor())){
            tvLvl.setTextColor(Color.parseColor("#08e69c"));
            drawable.setStroke(DensityUtils.dip2px(context,1),Color.parseColor("#08e69c"));
        }else{
            tvLvl.setTextColor(Color.parseColor(bean.getColor()));
            drawable.setStroke(DensityUtils.dip2px(context,1),Color.parseColor(bean.getColor()));
        }
        tvLvl.setText("LV." + bean.getUser_lever());
        tvLvl.setBackground(drawable);

        tvName.setText(bean.getUsername());

    }

}
