/*
 * Shows trade orders, one row per TradeOrderBean, with the account name, a robot image and a
 * highlighted safe code. Each row's button opens a trade URL through an ACTION_VIEW intent,
 * reading the URL from account preferences at the moment of the click. The list is kept by
 * reference, and the given Context both inflates the rows and starts the activity.
 */
package com.solvovo.mobile.vk.ngps.adapter.pack;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.ngps.model.pack.TradeOrderBean;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.widget.image.SWImageView;

import java.util.ArrayList;

public class TreadAdapter extends RecyclerView.Adapter<TreadAdapter.mWiewHolder> {
    private Context context;
    private ArrayList<TradeOrderBean> list;

    public TreadAdapter(Context context, ArrayList<TradeOrderBean> mRobotInfos) {
        this.context = context;
        list = mRobotInfos;
    }

    @Override
    public mWiewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_nodeal_order, parent, false);
        return new mWiewHolder(view);
    }

    class mWiewHolder extends RecyclerView.ViewHolder {
        SWImageView userImage;
        TextView jumpSteam;
        TextView safeCode;
        TextView acount;

        public mWiewHolder(View itemView) {
            super(itemView);
            userImage = (SWImageView) itemView.findViewById(R.id.iv_rebot_img);
            safeCode = (TextView) itemView.findViewById(R.id.tv_safe_code);
            acount = (TextView) itemView.findViewById(R.id.tv_acount);
            jumpSteam = (TextView) itemView.findViewById(R.id.bt_save_steamurl);
        }

    }

    @Override
    public void onBindViewHolder(final mWiewHolder holder, int position) {
        TradeOrderBean bean = list.get(position);
        if (bean != null) {
            holder.acount.setText(bean.getAccount());
            // The image load is skipped when the row layout has no iv_rebot_img view.
            if (holder != null && holder.userImage != null) {
                ImageLoader.getInstance().displayImage(bean.getRobot_img(), holder.userImage, ApplicationHelper.getInstance().pictureOptions);
            }
            String code = ApplicationHelper.getInstance().getResources().getString(R.string.securitycode_txt);
            // The securitycode_txt label is followed by the safe code wrapped in a font tag, so
            // Html.fromHtml colours only the code.
            String codeStr = code + "<font color='#FE754A' size='15'>" + bean.getSafe_code() + "</font>";
            holder.safeCode.setText(Html.fromHtml(codeStr));
            holder.jumpSteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tread_url = "https://steamcommunity.com";
                    // The URL is read on each click rather than at bind time, so a changed
                    // preference applies to rows already on screen.
                    tread_url = PreferenceHelper.readString(ApplicationHelper.getInstance(),
                            SystemConfig.ACCOUNT, "steam_Tread_dealurl", tread_url);
                    // An empty result does nothing, so no intent is launched with an empty URI.
                    if (!TextUtils.isEmpty(tread_url)) {
                        Uri uri = Uri.parse(tread_url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // When no app can handle the VIEW intent, startActivity throws
                        // ActivityNotFoundException and the no_browser toast is shown instead.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ViewInject.toast(context, context.getString(R.string.no_browser));
                        }
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {

        // Null entries still count as rows; onBindViewHolder leaves their views unbound.
        return list.size();
    }
}
