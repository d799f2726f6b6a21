/*
 * Shows one pull-to-refresh list of LoginInfo rows in a LazyFragment. onCreateView binds the
 * views, builds the RecyclerView and its adapter over data, then posts the first request.
 * Pull-to-refresh posts page 1 again. Each reply arrives as a Message in mHandler, which either
 * toasts a text and stops the spinner, or refills the list from the reply's login list and shows
 * or hides the no-data panel. Load-more is switched off, so the list only ever holds the rows of
 * the latest non-null reply.
 */
package com.solvovo.mobile.vk.mian.message;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.HomeActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.mian.adapter.LogAdapter;
import com.solvovo.mobile.vk.ngps.model.LoginInfo;
import com.solvovo.mobile.vk.ngps.model.MessageCount;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class LogFragment extends LazyFragment {

    /**
     * These views are null before ButterKnife.bind runs and again after onDestroy unbinds them, so
     * the handler checks them before use.
     */
    @BindView(R.id.swipe_view)
    SwipeRecyclerViewNew mRecyclerView;
    @BindView(R.id.tv_create_room_dscripe)
    TextView tvCreateRoomDscripe;
    @BindView(R.id.tv_create_room)
    TextView tvCreateRoom;
    @BindView(R.id.rl_back_bnt)
    RelativeLayout rlBackBnt;
    @BindView(R.id.tv_no_data)
    ImageView ivNodata;
    @BindView(R.id.ll_room_nodata_linearlayout)
    LinearLayout relaNodata;
    private FragmentActivity activity;
    private LogAdapter adapter;
    /**
     * Cleared and refilled in place by every non-null reply in handleMessage, then the adapter is
     * notified.
     */
    private List<LoginInfo> data = new ArrayList<>();
    private boolean isRefresh = true;
    private String notMoreData;
    private String newsTittle;
    /**
     * currentPage is the page number sent with each request; it starts at 1 and pull-to-refresh
     * sets it back to 1.
     */
    private int currentPage = 1, totalPage;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both branches store the context as a FragmentActivity, and the HomeActivity branch only
        // narrows the cast; any other context fails here with ClassCastException.
        if (context instanceof HomeActivity) {
            activity = (HomeActivity) context;
        } else {
            activity = (FragmentActivity) context;
        }
        notMoreData = activity.getResources().getString(R.string.not_more_data);
        newsTittle = activity.getResources().getString(R.string.news_title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_layout, container, false);
        // Binding has to come first, because initView and initListner dereference the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListner();
        // The first load passes show=true, while pull-to-refresh passes false.
        getMsgList(currentPage, true);
        return view;
    }

    /**
     * Hides the create-room text, its button and the back button from the shared layout and turns
     * off load-more, which leaves pull-to-refresh as the only way to reload.
     */
    private void initListner() {
        ivNodata.setImageResource(R.mipmap.no_data);
        tvCreateRoomDscripe.setVisibility(View.GONE);
        tvCreateRoom.setVisibility(View.GONE);
        rlBackBnt.setVisibility(View.GONE);
        mRecyclerView.setLoadMoreEnable(false);
        mRecyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                currentPage = 1;
                getMsgList(currentPage, false);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    /**
     * Creates the adapter before any request is sent, because handleMessage calls
     * adapter.notifyDataSetChanged on a reply.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        adapter = new LogAdapter(activity, data, R.layout.item_log_layout);
        mRecyclerView.getRecyclerView().setLayoutManager(manager);
        mRecyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(activity, R.color.diver_color, 1));
        ((SimpleItemAnimator) mRecyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Tints the refresh spinner with textcolor_dark.
        mRecyclerView.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.textcolor_dark));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Posts the page and a fixed status of "-1" to GET_NEWS_AND_PUBLISH, with the reply parsed as
     * MessageCount. mHandler is passed along so the outcome reaches handleMessage. The parameter
     * shadows the field, so the caller picks the page.
     */
    private void getMsgList(int currentPage, boolean show) {
        String url = SystemConfig.getApiUrl(ApiUrl.GET_NEWS_AND_PUBLISH);
        StringParams params = new StringParams();
        params.put("page", "" + currentPage);
        params.put("status", "-1");
        AnalyzeUtils.postBean(activity, url, params, mHandler, MessageCount.class, show);
    }

    @Override
    public void fetchData() {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls every bound view; a second call would throw IllegalStateException from the
        // binding.
        unbinder.unbind();
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Only what 0 and 1 are acted
     * on, and any other code is ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Here obj is treated as an optional text to toast, and the spinner stops only if
                // the views are still bound.
                case 0:
                    if(!TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(activity, (String) msg.obj);
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.complete();
                    }
                    break;
                case 1:
                    // A null relaNodata means onDestroy has already unbound the views, so the
                    // reply is dropped.
                    if (relaNodata != null) {
                        MessageCount newsInfo = (MessageCount) msg.obj;
                        // A null bean shows the no-data panel but keeps the current rows; this
                        // break leaves the whole switch.
                        if (newsInfo == null) {
                            relaNodata.setVisibility(View.VISIBLE);
                            mRecyclerView.complete();
                            break;
                        }
                        // Any non-null reply replaces the list. For example, 5 rows followed by a
                        // reply with 0 items leaves 0 rows and the no-data panel visible.
                        data.clear();
                        if (newsInfo.getLoginList() != null && newsInfo.getLoginList().size() > 0) {
                            relaNodata.setVisibility(View.GONE);
                            data.addAll(newsInfo.getLoginList());
                            adapter.notifyDataSetChanged();
                        } else {
                            relaNodata.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                        mRecyclerView.complete();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
