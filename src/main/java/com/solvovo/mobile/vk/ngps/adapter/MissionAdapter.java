/*
 * Binds a list of TaskDetail entries into rows that show a title, an icon, a reward line and a
 * status view. The status view's text, look and click action depend on the task status.
 * onBindViewHolder formats the reward and parses the progress counts and status from strings. It
 * then passes them to setTextStatus along with the task id and jump target. A click on an
 * unfinished task opens another screen, a click on a finished one asks
 * MissionCenterActivity.getReward for that task id, and claimed tasks do nothing. The list is kept
 * by reference, so changes to it show only after the caller notifies the adapter.
 */
package com.solvovo.mobile.vk.ngps.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvovo.mobile.vk.HomeActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.eventbus.AccountViewpagerIndex;
import com.solvovo.mobile.vk.eventbus.ChangeViewpagerIndex;
import com.solvovo.mobile.vk.ngps.model.TaskDetail;
import com.solvovo.mobile.vk.ngps.ui.settings.taskcenter.MissionCenterActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionHolder> {
    /**
     * Status codes matched against the parsed status string in setTextStatus; any other value,
     * including -1 for an empty status, hides the status view.
     */
    private static final int MISSION_INCOMPLETE = 0;
    private static final int MISSION_COMPLETED = 1;
    private static final int MISSION_RECEIVED = 2;
    /**
     * Typed as MissionCenterActivity rather than Context because the claim click calls its
     * getReward and one jump target finishes it.
     */
    private MissionCenterActivity context;
    private List<TaskDetail> mData;

    public MissionAdapter(MissionCenterActivity context, List<TaskDetail> datas) {
        this.context = context;
        this.mData = datas;
    }

    @Override
    public MissionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MissionHolder(LayoutInflater.from(context).inflate(R.layout.item_mission_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MissionHolder holder, int position) {
        holder.tvName.setText(mData.get(position).getTitle());
        ApplicationHelper.showImage(mData.get(position).getIcon(), holder.headImage, ApplicationHelper
                .getInstance().options);
        // Both rewards are compared as strings, so only the exact text "0" counts as no reward;
        // experience "10" and nb "5" give "+10" plus the experience label, then ",+5VB".
        if (!mData.get(position).getPrize_experience().equals("0") &&
                !mData.get(position).getPrize_nb().equals("0")) {
            holder.tvReward.setText("+" + mData.get(position).getPrize_experience()
                    + ApplicationHelper.getInstance().getResources().getString(R.string.experience_txt) + ",+" + mData.get(position)
                    .getPrize_nb() + "VB");
        } else {
            // With one reward at "0" only the other part is shown, with no comma, and with both at
            // "0" the text is empty; experience "0" and nb "3" give "+3VB".
            holder.tvReward.setText((mData.get(position).getPrize_experience().equals("0") ? "" : ("+" + mData.get(position)
                    .getPrize_experience() + ApplicationHelper.getInstance().getResources().getString(R.string.experience_txt)))
                    + (mData.get(position).getPrize_nb().equals("0") ? "" : ("+" + mData.get(position).getPrize_nb() + "VB")));
        }
        // Empty done and needed counts fall back to -1, so an incomplete task with no counts reads
        // "-1/-1"; non-numeric text makes parseInt throw NumberFormatException.
        int is_apply = Integer.parseInt(!StringUtils.isEmpty(mData.get(position).getDo_times()) ? mData.get
                (position).getDo_times() : "-1");
        int is_join = Integer.parseInt(!StringUtils.isEmpty(mData.get(position).getNeed_times()) ? mData.get
                (position).getNeed_times() : "-1");
        // Restores the colors the layout gave the status view, because the claimed state paints it
        // white and a recycled holder would otherwise keep that color.
        holder.tvStatus.setTextColor(holder.statusColors);
        setTextStatus(is_apply, is_join, holder.tvStatus, Integer.parseInt(!StringUtils.isEmpty(mData.get(position)
                .getStatus()) ? mData.get
                (position).getStatus() : "-1"), mData.get(position).getTask_id(), mData.get(position).getJump_url());
    }

    @Override
    public int getItemCount() {
        return mData.size() > 0 ? mData.size() : 0;
    }

    class MissionHolder extends RecyclerView.ViewHolder {
        private ImageView headImage;
        private TextView tvName, tvReward, tvStatus;
        private ColorStateList statusColors;

        private MissionHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_mission_name);
            headImage = (ImageView) itemView.findViewById(R.id.iv_center);
            tvReward = (TextView) itemView.findViewById(R.id.tv_reward);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_mission_status);
            // Read before any binding touches the view, so this is the layout's own color list,
            // later used to undo the claimed-state color.
            statusColors = tvStatus.getTextColors();
        }
    }

    /**
     * Each shown branch sets bold, text, background and click listener again, since the view and
     * its paint are reused across rows; id feeds the claim call and clazz is the jump target.
     */
    public void setTextStatus(int is_apply, int is_join, TextView textView, int status, String id, String clazz) {
        TextPaint tp = textView.getPaint();
        // Made visible first so a view hidden by the default branch on an earlier row reappears
        // for a known status.
        textView.setVisibility(View.VISIBLE);
        switch (status) {
            case MISSION_INCOMPLETE:
                // Progress as done over needed; do_times "2" and need_times "5" give "2/5".
                final String strs = is_apply + "/" + is_join;
                textView.setText(strs);
                tp.setFakeBoldText(false);
                textView.setBackgroundResource(R.drawable.btn_gotodone);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Substring checks run in order, so a target containing both
                        // "RechargeMethodActivity" and "WithdrawActivity" takes the first branch;
                        // an empty target makes the click do nothing.
                        if (!StringUtils.isEmpty(clazz)) {
                            if (clazz.contains("RechargeMethodActivity")) {
                                // Returns to HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, then posts
                                // pager index events on the default EventBus: 1 and 2 here, 1 and
                                // 3 in the withdraw branch.
                                Intent intent = new Intent();
                                intent.setClass(context, HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                                EventBus.getDefault().post(new ChangeViewpagerIndex(1));
                                EventBus.getDefault().post(new AccountViewpagerIndex(2));
                            } else if (clazz.contains("WithdrawActivity")) {
                                Intent intent = new Intent();
                                intent.setClass(context, HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                                EventBus.getDefault().post(new ChangeViewpagerIndex(1));
                                EventBus.getDefault().post(new AccountViewpagerIndex(3));
                            } else if (clazz.contains("sign.fragment")) {
                                // Closes the task screen instead of starting anything.
                                context.finish();
                            } else {
                                try {
                                    Intent intent = new Intent();
                                    // The target is appended straight to the package prefix, so it
                                    // must start with "." to form a class name. For example,
                                    // ".ui.Foo" gives "com.solvovo.mobile.vk.ui.Foo".
                                    ComponentName componentName = new ComponentName("com.solvovo.mobile.vk", "com.solvovo" +
                                            ".mobile.vk" + clazz);
                                    intent.setComponent(componentName);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                break;
            case MISSION_COMPLETED:
                tp.setFakeBoldText(true);
                // Fixed label shown bold; the click passes this task id to the activity's
                // getReward.
                textView.setText("领取");
                textView.setBackgroundResource(R.drawable.btn_incomplete);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.getReward(id);
                    }
                });
                break;
            case MISSION_RECEIVED:
                tp.setFakeBoldText(false);
                textView.setText("已领取");
                textView.setTextColor(context.getResources().getColor(R.color.textcolor_white));
                // Removing the listener leaves a claimed row with no click action.
                textView.setOnClickListener(null);
                textView.setBackgroundResource(R.drawable.btn_received);
                break;
            default:
                textView.setVisibility(View.GONE);
        }
    }
}
