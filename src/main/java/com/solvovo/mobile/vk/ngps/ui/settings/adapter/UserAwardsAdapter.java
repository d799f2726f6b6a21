/*
 * Fills one row of a BaseAdp list with a user's award: the formatted win time, the room id and the
 * prize icon. The icon URL is loaded through ApplicationHelper.showImage when present and is also
 * stored as the image view's tag. A click listener can be set through setOnItemClickLitener and is
 * kept in a field.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.UserAwards;
import com.solvovo.mobile.yplaf.adapter.BaseAdp;
import com.solvovo.mobile.yplaf.adapter.BaseHolder;

import java.util.List;

public class UserAwardsAdapter extends BaseAdp<UserAwards> {

    private Context context;
    private List<UserAwards> data;
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public UserAwardsAdapter(Context context, List<UserAwards> data,
                             int holderLayout) {
        super(context, data, holderLayout);

        this.context = context;
        this.data = data;
    }

    @Override
    public void onBind(BaseHolder holder, UserAwards t, int position) {
        // A null item returns early and leaves the row's views as they were last bound.
        if (t == null) {
            return;
        }
        TextView time = (TextView) holder.getView(R.id.tv_time);
        TextView roomNum = (TextView) holder.getView(R.id.tv_room_num);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_prize);

        if (!TextUtils.isEmpty("" + t.getWin_time())) {
            // The win time is turned into a string by concatenation and formatted by
            // Utils.strParseDate1, the same formatter the room search list uses for end times.
            String date = Utils.strParseDate1("" + t.getWin_time());
            time.setText(date);
        }

        roomNum.setText("" + t.getRoom_id());

        String url = t.getIcon_url();
        // An empty URL skips loading and clears the image the view last showed.
        if (!TextUtils.isEmpty(url)) {
            ApplicationHelper.showImage(t.getIcon_url(), imageView,
                    ApplicationHelper.getInstance().pictureOptions);
        } else {
            imageView.setImageDrawable(null);
        }

        // The tag is set even when the URL is empty, so it always matches what this bind asked to
        // load.
        imageView.setTag(url);
    }

}
