/*
 * Shows the task center, with up to three task sections, and reloads its data when the screen is
 * created and each time it restarts. getData posts a request, and the parsed Task result arrives
 * on dataHandler. That handler stores the section codes, the task groups and the finished-task
 * list, then calls setContent to show only the sections the server listed. getReward posts a task
 * id, and on a success code postHandler shows the message and calls getData again. The right title
 * text opens TaskLogActivity and passes it the finished-task list from the latest response.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.taskcenter;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.adapter.MissionAdapter;
import com.solvovo.mobile.vk.ngps.model.AllTaskBean;
import com.solvovo.mobile.vk.ngps.model.Task;
import com.solvovo.mobile.vk.ngps.model.TaskDetail;
import com.solvovo.mobile.yplaf.DensityUtils;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MissionCenterActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar_mission)
    public TitleBar titleBar;

    @BindView(R.id.ll_content_new)
    public LinearLayout llNew;//新手

    @BindView(R.id.ll_content_daily)
    public LinearLayout llDaily; //日常

    @BindView(R.id.ll_content_activity)
    public LinearLayout llAct;//活动

    @BindView(R.id.rv_new)
    public RecyclerView rvNew;

    @BindView(R.id.rv_daily)
    public RecyclerView rvDaily;

    @BindView(R.id.rv_activity)
    public RecyclerView rvAct;

    private MissionAdapter newAdapter;
    private MissionAdapter dailyAdapter;
    private MissionAdapter actAdapter;

    private FragmentActivity aty;
    /**
     * Holds the section codes from the latest response; setContent looks for "1", "2" and "3".
     */
    private List<String> types;
    /**
     * Holds the finished-task list from the latest response. It starts empty, so opening the log
     * before any response arrives passes an empty list.
     */
    private List<TaskDetail> mData;
    private Task mBean;
    private AllTaskBean taskes;
    private String token;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_missioncenter);
        // Binding must happen before initWidget, because initWidget uses the bound title bar and
        // lists at once.
        ButterKnife.bind(this);
        aty = this;
        initData();
        initWidget();
    }


    protected void initData() {
        ApplicationHelper.setScreenAnalytics(this, "MissionCenterActivity");
        mData = new ArrayList<>();
        types = new ArrayList<>();
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");

    }

    protected void initWidget() {
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_left, "我的");
        titleBar.setText(R.id.tv_right, "日志");
        titleBar.setTitleText(getResources().getString(R.string.mission_center));

        // Each list gets a 10dp gap between items, converted to pixels for the screen's density.
        rvDaily.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(aty, 10)));
        rvNew.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(aty, 10)));
        rvAct.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(aty, 10)));


        getData();

    }

    /**
     * The binding class routes clicks on these three ids here; the left button and the left text
     * both close the screen.
     */
    @OnClick({R.id.btn_left, R.id.tv_right, R.id.tv_left})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                intent.setClass(aty, TaskLogActivity.class);
                Bundle bundle = new Bundle();
                // The list goes under the key "data", which TaskLogActivity reads back with
                // getSerializableExtra.
                bundle.putSerializable("data", (Serializable) mData);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    /**
     * Each code present in strs shows its header and list and builds a new adapter over the
     * matching group: 1 uses getOne, 2 uses getTwo and 3 uses getThree. Each code that is absent
     * hides both views. For example, strs ["2","3"] hides the first section. The mData parameter
     * here is the task groups, not the finished-task field. Nested scrolling is turned off so each
     * list does not scroll on its own inside its parent.
     */
    private void setContent(List<String> strs, AllTaskBean mData) {
        if (strs.contains("1")) {
            llNew.setVisibility(View.VISIBLE);
            rvNew.setVisibility(View.VISIBLE);
            newAdapter = new MissionAdapter(this, mData.getOne());
            rvNew.setNestedScrollingEnabled(false);
            rvNew.setLayoutManager(new LinearLayoutManager(aty));
            rvNew.setAdapter(newAdapter);
            newAdapter.notifyDataSetChanged();
        } else {
            llNew.setVisibility(View.GONE);
            rvNew.setVisibility(View.GONE);
        }

        if (strs.contains("2")) {
            llDaily.setVisibility(View.VISIBLE);
            rvDaily.setVisibility(View.VISIBLE);
            dailyAdapter = new MissionAdapter(this, mData.getTwo());
            rvDaily.setNestedScrollingEnabled(false);
            rvDaily.setLayoutManager(new LinearLayoutManager(aty));
            rvDaily.setAdapter(dailyAdapter);
            dailyAdapter.notifyDataSetChanged();
        } else {
            llDaily.setVisibility(View.GONE);
            rvDaily.setVisibility(View.GONE);
        }

        if (strs.contains("3")) {
            llAct.setVisibility(View.VISIBLE);
            rvAct.setVisibility(View.VISIBLE);
            actAdapter = new MissionAdapter(this, mData.getThree());
            rvAct.setNestedScrollingEnabled(false);
            rvAct.setLayoutManager(new LinearLayoutManager(aty));
            rvAct.setAdapter(actAdapter);
            actAdapter.notifyDataSetChanged();
        } else {
            llAct.setVisibility(View.GONE);
            rvAct.setVisibility(View.GONE);
        }


    }

    /**
     * Posts the task id, and the result comes back on postHandler, not as a return value.
     */
    public void getReward(String id) {

        String url = SystemConfig.getApiUrl(ApiUrl.POST_MISSION_STATUS);
        StringParams params = new StringParams();
        params.put("task_id", id);
        AnalyzeUtils.postNoData(this, url, params, postHandler, true);
    }


    /**
     * what 0 only shows the message as a toast; what 1 shows it and then refetches, so the claimed
     * task's new state appears. Any other code is ignored, and msg.obj must be non-null for the
     * toast.
     */
    private Handler postHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    ViewInject.toast(msg.obj.toString());
                    break;
                case 1:
                    ViewInject.toast(msg.obj.toString());
                    getData();
                    break;


            }
        }
    };

    /**
     * Sends empty params; the response is parsed into Task and delivered to dataHandler.
     */
    public void getData() {
        String url = SystemConfig.getApiUrl(ApiUrl.GET_MISSION_DATA);
        StringParams params = new StringParams();
        AnalyzeUtils.postBean(this, url, params, dataHandler, Task.class, true);
    }

    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only what 1 is handled, so any other result leaves the screen and the stored fields
            // as they were.
            switch (msg.what) {
                case 1:
                    mBean = (Task) msg.obj;
                    types = mBean.getTypeArr();
                    taskes = mBean.getAllTask();
                    // Replaces the list that the log button passes on, so the log shows the latest
                    // finished tasks.
                    mData = mBean.getFinishTask();
                    setContent(types, taskes);
                    break;
            }
        }
    };

    /**
     * 自定义间距
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only items after the first get a top offset, so the gaps fall between items and not
            // above the list. For example, with space 30, items 1 to n each get 30px above them
            // and item 0 gets none.
            int position = parent.getChildLayoutPosition(view);
            if (position != 0) {
                outRect.top = space;
            }
        }
    }


}
