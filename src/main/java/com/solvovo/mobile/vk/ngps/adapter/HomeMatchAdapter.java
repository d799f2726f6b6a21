/*
 * Binds each MatchInfo to a row with both teams' logos, names and points, the event name, a
 * best-of label, time left until sale end and a state label. The state depends on whether
 * sale_end_time, in epoch seconds, is still ahead of the clock and, once past, on the is_end flag.
 */
package com.solvovo.mobile.vk.ngps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.MatchInfo;
import com.solvovo.mobile.vk.common.timer.TimeUtils;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeMatchAdapter extends RecyclerView.Adapter<HomeMatchAdapter.MatchViewHolder> {

    private Context context;
    private List<MatchInfo> list;

    /**
     * Leaves list null; only the two-argument constructor supplies rows.
     */
    public HomeMatchAdapter(Context ctx) {
        this.context = ctx;
    }
    public HomeMatchAdapter(Context ctx,ArrayList<MatchInfo> data) {
        this.context = ctx;
        this.list = data;
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MatchViewHolder holder = new MatchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_match,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        holder.itemView.setLayoutParams(params);
        // Logos load asynchronously through the shared ImageLoader using the application's
        // picOptions.
        ImageLoader.getInstance().displayImage(list.get(position).getTeam_logo_1(),holder.ivLeft, ApplicationHelper.getInstance().picOptions);
        ImageLoader.getInstance().displayImage(list.get(position).getTeam_logo_2(),holder.ivRight, ApplicationHelper.getInstance().picOptions);
        // \r\n puts the points on a second line, so name A with point 2 shows A with 2 below it.
        holder.tvLeft.setText(list.get(position).getTeam_name_1()+ "\r\n" + list.get(position).getPoints().getTeam_1_point());
        holder.tvRight.setText(list.get(position).getTeam_name_2()+ "\r\n" + list.get(position).getPoints().getTeam_2_point());
        holder.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.tvName.setText(list.get(position).getEvent_name());
        // The match count is shown as a best-of label: 3 becomes BO3.
        holder.tvRule.setText("BO" + list.get(position).getMathes());
        holder.tvTime.setText(TimeUtils.setLeftTime(list.get(position).getSale_end_time()));
        String s1 = list.get(position).getIs_end();
        // sale_end_time is parsed as epoch seconds, so the clock in milliseconds is divided by
        // 1000 to compare like units; a non-numeric value throws NumberFormatException.
        long l = Long.parseLong(list.get(position).getSale_end_time());
        long c = System.currentTimeMillis()/1000;
        // For an end time of 1000 and a current time of 900 the row shows state_1; once the
        // current time reaches 1000, is_end "0" gives state_2 and any other flag gives state_3.
        if(l> c){
            holder.tvState.setText(ApplicationHelper.getInstance().getResources().getString(R.string.state_1));
        }else if(s1.equals("0")){
            holder.tvState.setText(ApplicationHelper.getInstance().getResources().getString(R.string.state_2));
        }else{
            holder.tvState.setText(ApplicationHelper.getInstance().getResources().getString(R.string.state_3));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MatchViewHolder extends RecyclerView.ViewHolder{
        private TextView tvLeft;
        private TextView tvRight;
        private TextView tvRule;
        private TextView tvState;
        private TextView tvTime;
        private ImageView ivLeft;
        private ImageView ivRight;
        private TextView tvName;


        public MatchViewHolder(View v) {
            super(v);
            tvLeft = (TextView) v.findViewById(R.id.tv_match_left);
            tvRight = (TextView) v.findViewById(R.id.tv_match_right);
            tvRule = (TextView) v.findViewById(R.id.tv_match_rule);
            tvState = (TextView) v.findViewById(R.id.tv_match_state);
            tvTime = (TextView) v.findViewById(R.id.tv_match_time);
            ivLeft = (ImageView) v.findViewById(R.id.iv_match_left);
            ivRight = (ImageView) v.findViewById(R.id.iv_match_right);
            tvName = (TextView) v.findViewById(R.id.tv_match_name);
        }
    }

}
