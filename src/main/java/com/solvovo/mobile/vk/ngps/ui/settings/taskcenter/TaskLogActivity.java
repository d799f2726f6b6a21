/*
 * Lists the finished tasks that the mission center passes under "data", or shows a no-data view
 * when the list is missing or empty. Its fields are bound through the framework's BindView
 * annotation, and the back button is marked click=true so its clicks reach widgetClick.
 * TaskAdapter builds each row from the matching TaskDetail. A row shows the formatted finish time,
 * the title, and reward text built from the experience and NB prize values, leaving out any prize
 * that is "0".
 */
package com.solvovo.mobile.vk.ngps.ui.settings.taskcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.TaskDetail;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 任务日志
 *
 * @描述: 任务中心-日志
 */
public class TaskLogActivity extends BaseActivity {

    @BindView(click = true, id = R.id.btn_left)
    private ImageView btBack;

    @BindView(id = R.id.lv_task_log)
    private ListView listView;

    @BindView(id = R.id.ll_nodata)
    private RelativeLayout noContentView;
    @BindView(id = R.id.titlebar_log)
    private TitleBar titleBar;
    private List<TaskDetail> mData;
    private TaskAdapter adapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.log_task_activity);
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        // This replaces the empty list set above, and the result is null if the extra is absent;
        // initWidget checks for null before using it.
        mData = (List<TaskDetail>) getIntent().getSerializableExtra("data");
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its font handling to the
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.showButton(R.id.btn_left);
        titleBar.setTitleText(getResources().getString(R.string.task_log));
        titleBar.setText(R.id.tv_left, "任务中心");

        // The adapter is created only for a non-empty list, so its methods never see a null mData.
        if (mData != null && mData.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            noContentView.setVisibility(View.GONE);
            adapter = new TaskAdapter();
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            noContentView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {

            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }


    class TaskAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.size() > 0 ? mData.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            // Reuses a recycled row's holder from its tag, so findViewById runs only when a new
            // row is inflated.
            viewHolder holder = null;
            if (v == null) {
                holder = new viewHolder();
                v = LayoutInflater.from(aty).inflate(R.layout.item_task_log_list, null);
                holder.tvTime = (TextView) v.findViewById(R.id.tv_log_time);
                holder.tvTask = (TextView) v.findViewById(R.id.tv_log_task);
                holder.tvReward = (TextView) v.findViewById(R.id.tv_log_reward);
                v.setTag(holder);
            } else {
                holder = (viewHolder) v.getTag();
            }

            String str = mData.get(position).getFinish_time();

            // finish_time must be a numeric string; Long.parseLong throws a NumberFormatException
            // otherwise.
            holder.tvTime.setText(Utils.transferLongToDate("MM/dd HH:mm", Long.parseLong(str)));
            holder.tvTask.setText(mData.get(position).getTitle());
            // Both prizes are compared to "0" as strings. For example, experience "10" with NB "5"
            // gives "+10" plus the experience text, then ",+5NB"; experience "0" with NB "5" gives
            // "+5NB"; both "0" gives an empty string.
            if (!mData.get(position).getPrize_experience().equals("0") && !mData.get(position).getPrize_nb().equals("0")) {
                holder.tvReward.setText("+" + mData.get(position).getPrize_experience() + getResources().getString(R.string.experience_txt) + ",+" + mData.get(position).getPrize_nb()+"NB");
            } else {
                holder.tvReward.setText((mData.get(position).getPrize_experience().equals("0") ? "" :"+"+ mData.get(position).getPrize_experience() + getResources().getString(R.string.experience_txt)) + (mData.get(position).getPrize_nb().equals("0") ? "" : "+"+mData.get(position).getPrize_nb()+"NB"));
            }
            return v;
        }

        /**
         * Caches the three text views of a row so they are found once per inflated view.
         */
        class viewHolder {
            private TextView tvTime;
            private TextView tvReward;
            private TextView tvTask;

        }

    }
}
