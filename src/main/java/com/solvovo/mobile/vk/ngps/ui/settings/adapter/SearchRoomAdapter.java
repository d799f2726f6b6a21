/*
 * Fills one row of a BaseAdp list with a search result room: avatar, name, level, roll end time,
 * item total, price and participant count from the RoomInfo and its RInfo, then a strip of user
 * tags, then up to four item icons. onBind reads the row's bean with data.get(position) and
 * ignores its contact argument, so the list passed to the constructor must be the one the base
 * adapter indexes. Tag views are built in one pass and get their margins in a second pass, using
 * mTagImageviews as scratch state that each bind clears first. An optional click listener is
 * attached to the content container.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.solvovo.mobile.vk.nges.model.RInfo;
import com.solvovo.mobile.vk.nges.model.RoomInfo;
import com.solvovo.mobile.yplaf.adapter.BaseAdp;
import com.solvovo.mobile.yplaf.adapter.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomAdapter extends BaseAdp<RoomInfo> {

    private Context context;
    private List<RoomInfo> data;
    /**
     * Holds only the tag views created by the current onBind call, so the margin pass can reach
     * them after they are added; it is shared by every row and cleared at the start of the tag
     * loop.
     */
    private ArrayList<TextView> mTagImageviews = new ArrayList<TextView>();
    private View.OnClickListener listener;

    /**
     * The list is kept here as well as passed to super, because onBind reads rows from this field;
     * a null listener means rows get no click listener from this adapter.
     */
    public SearchRoomAdapter(Context context, List<RoomInfo> data, int holderLayout, View.OnClickListener l) {
        super(context, data, holderLayout);
        this.data = data;
        this.context = context;
        this.listener = l;
    }

    @Override
    public void onBind(BaseHolder holder, RoomInfo contact, int position) {
        LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_room_content);
        LinearLayout llTag = (LinearLayout) holder.getView(R.id.ll_tag);
        RelativeLayout rlEnd = (RelativeLayout) holder.getView(R.id.rl_end);
        RelativeLayout rlEnd2 = (RelativeLayout) holder.getView(R.id.rl_2);
        RelativeLayout rlEnd3 = (RelativeLayout) holder.getView(R.id.rl_3);
        RelativeLayout rlStatus = (RelativeLayout) holder.getView(R.id.rl_status);
        ImageView ivPhoto = (ImageView) holder.getView(R.id.iv_account_photo);
        ImageView ivRoomStatus = (ImageView) holder.getView(R.id.iv_room_status);
        ImageView ivProps1 = (ImageView) holder.getView(R.id.iv_props1);
        ImageView ivProps2 = (ImageView) holder.getView(R.id.iv_props2);
        ImageView ivProps3 = (ImageView) holder.getView(R.id.iv_props3);
        ImageView ivProps4 = (ImageView) holder.getView(R.id.iv_props4);
        ImageView ivStatusRoom = (ImageView) holder.getView(R.id.iv_status_room);
        TextView tvName = (TextView) holder.getView(R.id.tv_room_account_name);
        TextView tvLvl = (TextView) holder.getView(R.id.tv_account_level);
        TextView tvTime = (TextView) holder.getView(R.id.tv_roll_time);
        TextView tvCount = (TextView) holder.getView(R.id.tv_props_count);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_props_price);
        TextView tvNumber = (TextView) holder.getView(R.id.tv_props_number);
        TextView tvPerson = (TextView) holder.getView(R.id.tv_person_number);

        // The same listener goes on every row and is never removed here, so a recycled row keeps
        // it.
        if (listener != null) {
            llContent.setOnClickListener(listener);
        }

        RoomInfo bean = data.get(position);
        RInfo info = bean.getInfo();
        ImageLoader.getInstance().displayImage(info.getHead_image(), ivPhoto, ApplicationHelper.getInstance().loadOptions);
        tvName.setText(info.getUsername());
        // The bean color is passed to Color.parseColor unchanged, so it must carry its own '#', as
        // in "#ff6600"; an unparseable value makes parseColor throw IllegalArgumentException, and
        // an empty one falls back to R.color.level_bg.
        if (!TextUtils.isEmpty(bean.getColor())) {
            tvLvl.setTextColor(Color.parseColor(bean.getColor()));
        } else {
            tvLvl.setTextColor(context.getResources().getColor(R.color.level_bg));
        }
        tvLvl.setText("LV." + bean.getUser_lever());
        tvTime.setText("ROLL时间：" + Utils.strParseDate1(info.getEnd_time()));
        // Shows the full item count, so a room with 6 items reads "6件" even though at most four
        // icons are drawn.
        tvNumber.setText(bean.getItems().size() + "件");
        tvPrice.setText(info.getPrice() + "¥");
        tvPerson.setText(info.getApply_total() + "人参与");

        // Old tag views are removed only when the new row has tags; with no tags the strip is just
        // hidden with GONE, and its old children stay inside it out of sight.
        if (info.getUser_tags().size() > 0) {
            llTag.removeAllViews();
            llTag.setVisibility(View.VISIBLE);
        } else {
            llTag.setVisibility(View.GONE);
        }

        // only this row's tags get their margins set below
        mTagImageviews.clear();
        for (int i = 0; i < info.getUser_tags().size(); i++) {
            TextView img = new TextView(context);
            img.setBackgroundResource(R.drawable.tag_shape_bg);
            img.setGravity(Gravity.CENTER);
            img.setPadding(Utils.dp2px(2), 0, Utils.dp2px(2), 0);
            // These plain ViewGroup.LayoutParams become LinearLayout.LayoutParams when addView
            // passes them through the LinearLayout, which is why the margin pass runs only after
            // every tag has been added.
            img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dp2px(17)));
            img.setTextSize(11);
            img.setText(info.getUser_tags().get(i).getTag_name());
            // mutate() gives this tag its own drawable state, so setting its color does not
            // recolor other views that use tag_shape_bg; the cast needs that resource to be a
            // shape (GradientDrawable).
            GradientDrawable mGrad = (GradientDrawable) img.getBackground().mutate();
            if (!TextUtils.isEmpty(info.getUser_tags().get(i).getBackground_app())) {
                // Tag colors are stored without '#' and it is added here, e.g. "ff5500" becomes
                // "#ff5500"; an empty value keeps the default background or text color.
                mGrad.setColor(Color.parseColor("#" + info.getUser_tags().get(i).getBackground_app()));
            }
            if (!TextUtils.isEmpty(info.getUser_tags().get(i).getColor_app())) {
                img.setTextColor(Color.parseColor("#" + info.getUser_tags().get(i).getColor_app()));
            }
            llTag.addView(img);
            mTagImageviews.add(img);
        }

        // The first tag gets no left margin and each later one 5dp, with 1px on the other sides;
        // three tags get left margins of 0, 5dp and 5dp.
        if (mTagImageviews.size() > 0) {
            for (int i = 0; i < mTagImageviews.size(); i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTagImageviews.get(i).getLayoutParams();
                    lp.setMargins(0, 1, 1, 1);
                    TextView img = mTagImageviews.get(i);
                    img.setLayoutParams(lp);
                } else {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTagImageviews.get(i).getLayoutParams();
                    lp.setMargins(Utils.dp2px(5), 1, 1, 1);
                    TextView img = mTagImageviews.get(i);
                    img.setLayoutParams(lp);
                }
            }
        }
        // With four or more items the first four icons are shown and any extra items are only
        // counted, e.g. 7 items give four icons and "共7件".
        if (bean.getItems().size() >= 4) {
            ivProps1.setVisibility(View.VISIBLE);
            // The switch below shows each slot turning on in the order ivProps1, rlEnd2, rlEnd3,
            // rlEnd as the item count goes from one to four, matching icons 1 to 4.
            rlEnd2.setVisibility(View.VISIBLE);
            rlEnd3.setVisibility(View.VISIBLE);
            rlEnd.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(bean.getItems().get(0).getIcon_url(), ivProps1, ApplicationHelper.getInstance().picOptions);
            ImageLoader.getInstance().displayImage(bean.getItems().get(1).getIcon_url(), ivProps2, ApplicationHelper.getInstance().picOptions);
            ImageLoader.getInstance().displayImage(bean.getItems().get(2).getIcon_url(), ivProps3, ApplicationHelper.getInstance().picOptions);
            ImageLoader.getInstance().displayImage(bean.getItems().get(3).getIcon_url(), ivProps4, ApplicationHelper.getInstance().picOptions);
            tvCount.setText("共" + bean.getItems().size() + "件");

        } else {
            // With fewer than four items the unused slots are INVISIBLE, not GONE, so the icons
            // that are shown keep their positions. An empty item list makes every slot
            // INVISIBLE.
            switch (bean.getItems().size()) {
                case 0:
                    ivProps1.setVisibility(View.INVISIBLE);
                    rlEnd2.setVisibility(View.INVISIBLE);
                    rlEnd3.setVisibility(View.INVISIBLE);
                    rlEnd.setVisibility(View.INVISIBLE);
                    break;
                // Only the icons that have an item are loaded; hidden slots may still hold an
                // image from an earlier use of the row, but INVISIBLE keeps it from showing.
                case 1:
                    ivProps1.setVisibility(View.VISIBLE);
                    rlEnd2.setVisibility(View.INVISIBLE);
                    rlEnd3.setVisibility(View.INVISIBLE);
                    rlEnd.setVisibility(View.INVISIBLE);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(0).getIcon_url(), ivProps1, ApplicationHelper.getInstance().picOptions);
                    break;
                case 2:
                    ivProps1.setVisibility(View.VISIBLE);
                    rlEnd2.setVisibility(View.VISIBLE);
                    rlEnd3.setVisibility(View.INVISIBLE);
                    rlEnd.setVisibility(View.INVISIBLE);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(0).getIcon_url(), ivProps1, ApplicationHelper.getInstance().picOptions);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(1).getIcon_url(), ivProps2, ApplicationHelper.getInstance().picOptions);
                    break;
                case 3:
                    ivProps1.setVisibility(View.VISIBLE);
                    rlEnd2.setVisibility(View.VISIBLE);
                    rlEnd3.setVisibility(View.VISIBLE);
                    rlEnd.setVisibility(View.INVISIBLE);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(0).getIcon_url(), ivProps1, ApplicationHelper.getInstance().picOptions);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(1).getIcon_url(), ivProps2, ApplicationHelper.getInstance().picOptions);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(2).getIcon_url(), ivProps3, ApplicationHelper.getInstance().picOptions);
                    break;
                case 4:
                    ivProps1.setVisibility(View.VISIBLE);
                    rlEnd2.setVisibility(View.VISIBLE);
                    rlEnd3.setVisibility(View.VISIBLE);
                    rlEnd.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(0).getIcon_url(), ivProps1, ApplicationHelper.getInstance().picOptions);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(1).getIcon_url(), ivProps2, ApplicationHelper.getInstance().picOptions);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(2).getIcon_url(), ivProps3, ApplicationHelper.getInstance().picOptions);
                    ImageLoader.getInstance().displayImage(bean.getItems().get(3).getIcon_url(), ivProps4, ApplicationHelper.getInstance().picOptions);
                    tvCount.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
