/*
 * Shows a three-column grid of winners for the room whose id arrives in the launching intent's
 * "id" extra. init reads the id, inflates the layout and binds views, then initView configures the
 * grid and sends one POST request. The response comes back through mHandler on the UI thread,
 * which appends winners to the data list that the adapter also holds. Pull-to-refresh and
 * load-more are both switched off.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.Winner;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.AllWinnerAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.SpaceItemDecoration;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class WinnersShowActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar)
    public TitleBar titleBar;
    @BindView(R.id.iv_right)
    public ImageView right;
    @BindView(R.id.btn_left)
    public ImageView btnLeft;
    @BindView(R.id.rc_all_player)
    SwipeRecyclerViewNew recyclerView;

    private AllWinnerAdapter mAdapter;
    private List<Winner> data = new ArrayList<>();
    private int page = 1;
    private int count_all;
    private String id;
    private boolean isRefresh;


    @Override
    public void init(Bundle savedInstanceState) {
        // The id must be read before initView runs, because postData sends it as room_id.
        id = getIntent().getStringExtra("id");
        setContentView(R.layout.acitvity_player_allshow_layout);
        // Binding has to come after setContentView, which creates the views, and before initView,
        // which uses every bound field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //前台统计
        ApplicationHelper.setScreenAnalytics(this, "WinnersShowActivity");
        titleBar.setTitleText(getString(R.string.winning_list));
        titleBar.showButton(R.id.btn_left);
        right.setVisibility(View.VISIBLE);
        // The adapter wraps this same data list, so appending to data and notifying the adapter is
        // enough to show new rows.
        mAdapter = new AllWinnerAdapter(this, data, R.layout.item_all_winner_list);
        // This is a three-column grid. The spacing decoration below is given the same span count
        // of 3 and a 10dp gap, so the two must change together.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.getRecyclerView().smoothScrollToPosition((mAdapter.getItemCount()) - 1);
        recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        recyclerView.getRecyclerView().addItemDecoration(new SpaceItemDecoration(Utils.dp2px(10), 3));
        ((SimpleItemAnimator) recyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(mAdapter);
        // With both gestures disabled, the list only ever shows what the initial request delivers.
        recyclerView.setLoadMoreEnable(false);
        recyclerView.setRefreshEnable(false);
        postData(page + "");

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only room_id goes into the request. AnalyzeUtils posts it and reports back to mHandler with
     * what 0 carrying a message string or what 1 carrying a List of Winner.
     */
    private void postData(String page) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_WINNER_LIST_POST);
        StringParams params = new StringParams();
        params.put("room_id", id);
        AnalyzeUtils.postGetListData(this, url, params, mHandler, Winner.class, true);
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so handleMessage can touch views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // A failure carries a displayable String in obj, which is shown as a toast.
                    ViewInject.toast(WinnersShowActivity.this, (String) msg.obj);
                    break;
                case 1:
                    List<Winner> winners = (List<Winner>) msg.obj;
                    // A null or empty result leaves the grid unchanged. Results are appended
                    // rather than replacing the list, so a second delivery would add its rows
                    // after the first.
                    if (winners != null && winners.size() > 0) {
                        data.addAll(winners);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };
}
