/*
 * Binds a list of room records to recycled rows, filling each with the owner's avatar, name and
 * level, the roll time, item count, price, joiner count, coloured tag chips, up to four prize
 * icons and a status badge. Localized labels are read once in the constructor and joined to record
 * values during binding. Each bind rebuilds the tag chips through the shared mTagImageviews
 * scratch list, so that list only ever holds the chips of the row most recently bound. A click
 * listener is attached during binding only when one was registered beforehand.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.RoomBean;
import com.solvovo.mobile.vk.ngps.model.room.ApplyTags;
import com.solvovo.mobile.vk.ngps.model.room.ItemsBean;

import java.util.ArrayList;

public class RollAdapter extends RecyclerView.Adapter<RollAdapter.ViewHolder> {

    private ArrayList<RoomBean> datas;//数据集合
    private Context context;//context
    /**
     * Scratch list of the chips created in the current bind; it is cleared at the start of every
     * onBindViewHolder, so it never carries chips from an earlier row into the spacing pass.
     */
    private ArrayList<TextView> mTagImageviews = new ArrayList<>();
    /**
     * Checked during binding, so rows bound before setOnItemClickLitener is called get no click
     * handler until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The labels below are resolved once in the constructor so binding only concatenates strings
     * and never looks up resources per row.
     */
    private String isCancle;//已取消
    private String isEnd;
    private String isLock;//锁定
    private String person_num;//人
    private String piece;//份
    private String rollTime;//Roll时间
    /**
     * Prefix for the total-count text shown when four prize slots are filled.
     */
    private String strTotal;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * The list is kept by reference, so changes made to it elsewhere show up on the next bind or
     * getItemCount call.
     */
    public RollAdapter(ArrayList<RoomBean> datas, Context context) {
        super();
        this.datas = datas;
        this.context = context;

        isCancle = context.getString(R.string.room_is_cancle);
        isEnd = context.getString(R.string.room_is_end);
        isLock = context.getString(R.string.room_is_lock);
        person_num = context.getString(R.string.joiner_txt);
        piece = context.getString(R.string.piece);
        rollTime = context.getString(R.string.create_roll_time);
        strTotal = context.getString(R.string.total_txt);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false lets the row take the parent's layout
        // params without being added to it twice.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_room_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every row uses the same layout, so viewType is ignored and position indexes datas
        // directly.
        RoomBean data = datas.get(position);
        if (mOnItemClickLitener != null) {
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than captured here, so a
                    // row that has moved since binding reports its current place.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }

        ApplicationHelper.showImage(data.getHead_image(), holder.ivPhoto, ApplicationHelper.getInstance().loadOptions);
        holder.tvName.setText(data.getUsername());

        holder.tvLvl.setTextColor(context.getResources().getColor(R.color.level_bg));
        // A colour string from the record wins; otherwise the level picks the colour: 4 or below
        // is green, 9 and above is #220030, and 5 to 8 is #e5a200, so level 6 gets #e5a200.
        if (!TextUtils.isEmpty(data.getColor())){
            holder.tvLvl.setTextColor(Color.parseColor(data.getColor()));
        }else {
            int lever = data.getUser_lever();
            if (lever <= 4) {
                holder.tvLvl.setTextColor(Color.parseColor("#27bc74"));
            } else if (lever > 8) {
                holder.tvLvl.setTextColor(Color.parseColor("#220030"));
            } else {
                holder.tvLvl.setTextColor(Color.parseColor("#e5a200"));
            }
        }
        holder.tvLvl.setText("LV." + data.getUser_lever());
        // The end time is concatenated with an empty string so a String is passed to the date
        // helper, and the result follows the roll-time label.
        holder.tvTime.setText(rollTime + Utils.strParseDates(data.getEnd_time() + ""));

        holder.tvNumber.setText(data.getCount() + piece);
        holder.tvPrice.setText("¥" + data.getPrice());

        holder.tvPerson.setText(data.getApply_total() + person_num);

        // The shared list is emptied first so that the spacing pass further down only sees the
        // chips built for this row.
        mTagImageviews.clear();

        //防止重影出现
        if( data.getTags().size()> 0) {
            // Old chips are removed only when the new record has tags; with no tags the container
            // is just hidden, and its old children are not shown.
            holder.llTag.removeAllViews();
            holder.llTag.setVisibility(View.VISIBLE);
        }else {
            holder.llTag.setVisibility(View.GONE);
        }

        //TAGS循环初始化
        for (int i = 0; i < data.getTags().size(); i++) {
            ApplyTags tag = data.getTags().get(i);
            if (tag == null)
                continue;

            if (TextUtils.isEmpty(tag.getTag_name()))
                continue;

            TextView img = new TextView(context);
            img.setTextColor(Color.parseColor("#ffffff"));
            img.setGravity(Gravity.CENTER);
            img.setPadding(Utils.dp2px(4), 0, Utils.dp2px(4), 0);
            img.setTextSize(10);
            img.setText(tag.getTag_name());

            // Plain ViewGroup params are set here; addView on the LinearLayout converts them to
            // LinearLayout.LayoutParams, which the cast in the spacing loop depends on.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dp2px(16));
            img.setLayoutParams(lp);

            // A background is drawn only when both hex values are present; each gets a "#" prefix,
            // so "ff0000" becomes "#ff0000", and it runs top to bottom from background_app to
            // border_app. Color.parseColor throws IllegalArgumentException on a malformed value.
            if (!TextUtils.isEmpty(tag.getBackground_app()) && !TextUtils.isEmpty(tag.getBorder_app())) {
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#" + tag.getBackground_app()), Color.parseColor("#" + tag.getBorder_app())});
                drawable.setCornerRadius(Utils.dp2px(16));
                img.setBackground(drawable);
            }

            holder.llTag.addView(img);
            mTagImageviews.add(img);
        }


        //tags间隔设置
        if (mTagImageviews.size() > 0) {
            for (int i = 0; i < mTagImageviews.size(); i++) {

                if (i == 0) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTagImageviews.get(i).getLayoutParams();
                    lp.setMargins(0, 1, 1, 1);
                    TextView imageView = mTagImageviews.get(i);
                    imageView.setLayoutParams(lp);
                } else {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTagImageviews.get(i).getLayoutParams();
                    lp.setMargins(Utils.dp2px(5), 1, 1, 1);
                    TextView imageView = mTagImageviews.get(i);
                    imageView.setLayoutParams(lp);
                }
            }
        }

        // With at least four items and a count above four, the first four icons and the total
        // label are shown; for example 6 items with count 6 show four icons and the total followed
        // by the piece label.
        if (data.getItems().size() >= 4 && data.getCount() > 4) {
            holder.ivProps1.setVisibility(View.VISIBLE);
            holder.rlEnd2.setVisibility(View.VISIBLE);
            holder.rlEnd3.setVisibility(View.VISIBLE);
            holder.rlEnd.setVisibility(View.VISIBLE);


            ApplicationHelper.showImage(data.getItems().get(0).getIcon_url(), holder.ivProps1, ApplicationHelper.getInstance().pictureOptions);
            ApplicationHelper.showImage(data.getItems().get(1).getIcon_url(), holder.ivProps2, ApplicationHelper.getInstance().pictureOptions);
            ApplicationHelper.showImage(data.getItems().get(2).getIcon_url(), holder.ivProps3, ApplicationHelper.getInstance().pictureOptions);
            ApplicationHelper.showImage(data.getItems().get(3).getIcon_url(), holder.ivProps4, ApplicationHelper.getInstance().pictureOptions);

            holder.tvCount.setText(strTotal + data.getCount() + piece);
        } else {

            // Otherwise the number of items, from 0 to 4, decides how many slots are visible,
            // filling them from the left; hidden slots use INVISIBLE so the remaining icons keep
            // their positions.
            switch (data.getItems().size()) {
                case 0:
                    holder.ivProps1.setVisibility(View.INVISIBLE);
                    holder.rlEnd2.setVisibility(View.INVISIBLE);
                    holder.rlEnd3.setVisibility(View.INVISIBLE);
                    holder.rlEnd.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    holder.ivProps1.setVisibility(View.VISIBLE);
                    holder.rlEnd2.setVisibility(View.INVISIBLE);
                    holder.rlEnd3.setVisibility(View.INVISIBLE);
                    holder.rlEnd.setVisibility(View.INVISIBLE);

                    ApplicationHelper.showImage(data.getItems().get(0).getIcon_url(), holder.ivProps1, ApplicationHelper.getInstance().pictureOptions);
                    break;
                case 2:
                    holder.ivProps1.setVisibility(View.VISIBLE);
                    holder.rlEnd2.setVisibility(View.VISIBLE);
                    holder.rlEnd3.setVisibility(View.INVISIBLE);
                    holder.rlEnd.setVisibility(View.INVISIBLE);


                    ApplicationHelper.showImage(data.getItems().get(0).getIcon_url(), holder.ivProps1, ApplicationHelper.getInstance().pictureOptions);
                    ApplicationHelper.showImage(data.getItems().get(1).getIcon_url(), holder.ivProps2, ApplicationHelper.getInstance().pictureOptions);
                    break;
                case 3:
                    holder.ivProps1.setVisibility(View.VISIBLE);
                    holder.rlEnd2.setVisibility(View.VISIBLE);
                    holder.rlEnd3.setVisibility(View.VISIBLE);
                    holder.rlEnd.setVisibility(View.INVISIBLE);


                    ApplicationHelper.showImage(data.getItems().get(0).getIcon_url(), holder.ivProps1, ApplicationHelper.getInstance().pictureOptions);
                    ApplicationHelper.showImage(data.getItems().get(1).getIcon_url(), holder.ivProps2, ApplicationHelper.getInstance().pictureOptions);
                    ApplicationHelper.showImage(data.getItems().get(2).getIcon_url(), holder.ivProps3, ApplicationHelper.getInstance().pictureOptions);

                    break;
                case 4:
                    holder.ivProps1.setVisibility(View.VISIBLE);
                    holder.rlEnd2.setVisibility(View.VISIBLE);
                    holder.rlEnd3.setVisibility(View.VISIBLE);
                    holder.rlEnd.setVisibility(View.VISIBLE);
                    // Only this case and the branch above write the total text; case 4 is reached
                    // when there are exactly four items but the count is four or less.
                    holder.tvCount.setVisibility(View.VISIBLE);

                    holder.tvCount.setText(strTotal + data.getCount() + piece);

                    ApplicationHelper.showImage(data.getItems().get(0).getIcon_url(), holder.ivProps1, ApplicationHelper.getInstance().pictureOptions);
                    ApplicationHelper.showImage(data.getItems().get(1).getIcon_url(), holder.ivProps2, ApplicationHelper.getInstance().pictureOptions);
                    ApplicationHelper.showImage(data.getItems().get(2).getIcon_url(), holder.ivProps3, ApplicationHelper.getInstance().pictureOptions);
                    ApplicationHelper.showImage(data.getItems().get(3).getIcon_url(), holder.ivProps4, ApplicationHelper.getInstance().pictureOptions);

                    break;
            }
        }



        // An ended room always shows the status badge, marked cancelled when is_del is "1" and
        // ended otherwise; the password icon follows has_pass in either case.
        if ("1".equals(data.getIs_end())) {
            if (data.isHas_pass()) {
                holder.ivNeedPsw.setVisibility(View.VISIBLE);
            } else {
                holder.ivNeedPsw.setVisibility(View.GONE);
            }

            holder.rlRoomStatus.setVisibility(View.VISIBLE);
            if ("1".equals(data.getIs_del())) {
                holder.ivStatus.setText(isCancle);
                holder.ivRoomStatus.setImageResource(R.mipmap.ic_room_cancle);
            } else {
                holder.ivStatus.setText(isEnd);
                holder.ivRoomStatus.setImageResource(R.mipmap.ic_room_end);
            }


        } else {
            // For an open room, deletion outranks hiding: is_del shows cancelled, then is_hide
            // shows locked. With neither, the badge is hidden. The password icon follows
            // has_pass.
            holder.ivNeedPsw.setVisibility(data.isHas_pass() ? View.VISIBLE : View.GONE);
            holder.rlRoomStatus.setVisibility(View.VISIBLE);
            if ("1".equals(data.getIs_del())) {
                holder.ivStatus.setText(isCancle);
                holder.ivRoomStatus.setImageResource(R.mipmap.ic_room_cancle);
            } else if ("1".equals(data.getIs_hide())) {
                holder.ivStatus.setText(isLock);
                holder.ivRoomStatus.setImageResource(R.mipmap.ic_room_lock);
            } else {
                holder.rlRoomStatus.setVisibility(View.GONE);
                if (data.isHas_pass()) {
                    holder.ivNeedPsw.setVisibility(View.VISIBLE);
                } else {
                    holder.ivNeedPsw.setVisibility(View.GONE);
                }
            }
        }

        // Stores the bound position on the row view; the click handler above does not read it and
        // uses the adapter position instead.
        holder.item.setTag(position);


    }

    @Override
    public int getItemCount() {
        // Read from the same list on every call, so the caller must notify the adapter after
        // changing datas.
        return datas.size();
    }


    /**
     * Holds the row's child views, found once when the row is inflated, so binding never searches
     * the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llContent;
        public LinearLayout llTag;

        public RelativeLayout rlEnd2;
        public RelativeLayout rlEnd3;
        public RelativeLayout rlEnd;

        /**
         * Looked up in the constructor but not written by onBindViewHolder; the status badge is
         * driven through rlRoomStatus.
         */
        public RelativeLayout rlStatus;

        /**
         * ivProps1 to ivProps4 are the four prize slots; the slot 1 icon has its own visibility
         * toggled, while slots 2 to 4 are shown or hidden through their containers rlEnd2, rlEnd3
         * and rlEnd.
         */
        public ImageView ivPhoto, ivProps1, ivProps2, ivProps3, ivProps4,  ivRoom, ivRoomStatus, ivNeedPsw;
        public TextView tvName, tvLvl, tvTime, tvNumber, tvPrice, tvPerson, tvCount;
        public LinearLayout rlRoomStatus;
        public View item;
        /**
         * Despite the iv prefix this is a TextView that holds the cancelled, ended or locked label
         * next to ivRoomStatus.
         */
        public TextView ivStatus;

        public ViewHolder(View view) {
            super(view);
            // The root view is kept as item, and onBindViewHolder attaches the click listener and
            // the position tag to it.
            item = view;
            llContent = (LinearLayout) itemView.findViewById(R.id.ll_room_content);
            llTag = (LinearLayout) itemView.findViewById(R.id.ll_tag);

            rlEnd = (RelativeLayout) itemView.findViewById(R.id.rl_end);
            rlEnd = (RelativeLayout) itemView.findViewById(R.id.rl_end);
            rlEnd2 = (RelativeLayout) itemView.findViewById(R.id.rl_2);
            rlEnd3 = (RelativeLayout) itemView.findViewById(R.id.rl_3);

            rlStatus = (RelativeLayout) itemView.findViewById(R.id.rl_status);

            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_account_photo);
            // The casts must match the view types in the row layout, or the lookup fails with a
            // ClassCastException when the holder is created.
            ivStatus = (TextView) itemView.findViewById(R.id.iv_room_status);
            ivProps1 = (ImageView) itemView.findViewById(R.id.iv_props1);
            ivProps2 = (ImageView) itemView.findViewById(R.id.iv_props2);
            ivProps3 = (ImageView) itemView.findViewById(R.id.iv_props3);
            ivProps4 = (ImageView) itemView.findViewById(R.id.iv_props4);
            ivRoom = (ImageView) itemView.findViewById(R.id.iv_status_room);
            tvName = (TextView) itemView.findViewById(R.id.tv_room_account_name);
            tvLvl = (TextView) itemView.findViewById(R.id.tv_account_level);
            tvTime = (TextView) itemView.findViewById(R.id.tv_roll_time);
            tvCount = (TextView) itemView.findViewById(R.id.tv_props_count);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_props_price);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_props_number);
            tvPerson = (TextView) itemView.findViewById(R.id.tv_person_number);
            ivNeedPsw = (ImageView) itemView.findViewById(R.id.iv_need_psw);
            ivRoomStatus = ((ImageView) itemView.findViewById(R.id.iv_status));
            rlRoomStatus = ((LinearLayout) itemView.findViewById(R.id.rl_room_status));
        }
    }

}
