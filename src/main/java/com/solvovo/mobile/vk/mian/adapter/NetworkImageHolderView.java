/*
 * Supplies banner pages. createView inflates the banner item layout and keeps its ImageView, and
 * UpdateUI loads the AdvsBean's image path into that view using the main display options.
 */
package com.solvovo.mobile.vk.mian.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.mian.model.AdvsBean;
import com.solvovo.mobile.yplaf.ui.banner.holder.Holder;

public class NetworkImageHolderView implements Holder<AdvsBean> {
    /**
     * Written by createView and read by UpdateUI, so each UpdateUI call draws into the view from
     * the most recent createView.
     */
    private ImageView imageView;
    @Override
    public View createView(Context context) {
        imageView = (ImageView) View.inflate(context, R.layout.item_mian_banner_layout, null).findViewById(R.id.iv_banner);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdvsBean data) {
        String url = data.getImage_path();
        ApplicationHelper.showImage(url, imageView, ApplicationHelper.getInstance().optionsmain);
    }
}
