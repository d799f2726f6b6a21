/*
 * Shows a paged, pull-to-refresh list of rooms fetched by POST with type "2", and opens a room's
 * detail screen when it is tapped. fetchData loads page 1 through mRollListHandler, which replaces
 * roomDatas, while load-more requests go through getMore and mRollLMore, which append. crrentPage
 * and totalPage are shared by the load listener and both handlers, and totalPage, taken from each
 * page-1 response, limits load-more. An EventBus RollLoadData event also reloads page 1; the
 * subscription is registered in onCreate and removed in onDestroy.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.eventbus.RollLoadData;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.RoomBean;
import com.solvovo.mobile.vk.ngps.model.RoomItem;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.RollAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.RoomDetailActivity;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrentFragement extends LazyFragment {

    @BindView(R.id.ll_status)
    RelativeLayout mRoomNoDataShowLayout;
    @BindView(R.id.mina_room_recycleview)
    SwipeRecyclerViewNew mRecyclerView;
    @BindView(R.id.tv_desc)
    public TextView tvDescrpe;
    @BindView(R.id.tv_des_bnt)
    TextView tvBnt;
    /**
     * The RollAdapter holds this same list, and both handlers and onActivityResult change it in
     * place.
     */
    private ArrayList<RoomBean> roomDatas = new ArrayList<>();
    private RollAdapter minaAdapter;
    /**
     * Page numbers start at 1. The counter is raised before a load-more request and lowered again
     * if that request fails.
     */
    private int crrentPage = 1;
    private FragmentActivity activity;
    private Unbinder unbinder;
    private View view;
    /**
     * This stays 0 until the first page-1 response arrives, so any load-more before then counts as
     * past the end.
     */
    private int totalPage;
    private int isRefresh = 1;
    private boolean isfirst = true;
    /**
     * When true, tapped positions are shifted down by one to skip a header row. It starts false.
     */
    private boolean IS_ADD_HEAD = false;
    /**
     * Request code for the detail screen. onActivityResult checks it before marking a room as
     * deleted.
     */
    private final int ROOM_HAVE_REVOKE = 10003;
    /**
     * Index in roomDatas of the room last opened, so its result can be applied to the right row.
     */
    private int crrentPosition;
    private boolean canCreatRoom = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mian_participatein_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initListerner, because the listener setup calls a method on
        // minaAdapter, which initView creates.
        initView();
        initListerner();
        return view;
    }

    @Override
    public void fetchData() {
        // Loads the current page with the loading flag set to true, and the response replaces the
        // list.
        initData();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host is cast to FragmentActivity. initView uses this field for the adapter and
        // layout manager, and the toasts and intents use it too.
        if (context != null) {
            activity = (FragmentActivity) context;
        } else {
            activity = getActivity();
        }
    }

    private void initListerner() {
        mRecyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and turns load-more back on, since reaching the last
                // page turns it off.
                crrentPage = 1;
                mRecyclerView.setLoadMoreEnable(true);
                getRollListData(crrentPage, false);
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 3 and crrentPage 3, the counter becomes 4, which is more
                // than 3, so load-more stops and is disabled. The counter stays at 4 until a
                // refresh resets it.
                crrentPage++;
                if (crrentPage > totalPage) {
                    ViewInject.toast(activity, getString(R.string.not_more_data));
                    mRecyclerView.stopLoadingMore();
                    mRecyclerView.setLoadMoreEnable(false);
                } else {
                    getMore(crrentPage, false);
                }
            }
        });
        minaAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (IS_ADD_HEAD) {
                    position -= 1;
                }
                RoomBean roomBean = roomDatas.get(position);
                // Deleted or hidden rooms only show a toast. Only other rooms open the detail
                // screen.
                if ("1".equals(roomBean.getIs_del())) {
                    ViewInject.toast(activity, activity.getString(R.string.is_cancle));
                } else if ("1".equals(roomBean.getIs_hide())) {
                    ViewInject.toast(activity, activity.getString(R.string.is_lock));
                } else {
                    crrentPosition = position;
                    String roomId = roomBean.getId();
                    Intent intent = new Intent();
                    intent.putExtra("id", roomId);
                    intent.setClass(activity, RoomDetailActivity.class);
                    // Starting the activity from the fragment sends its result back to this
                    // fragment's onActivityResult.
                    startActivityForResult(intent, ROOM_HAVE_REVOKE);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    private void initData() {
        getRollListData(crrentPage, true);
    }

    private void initView() {
        minaAdapter = new RollAdapter(roomDatas, activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        mRecyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(activity, R.color.diver_non, 1));
        ((SimpleItemAnimator) mRecyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.textcolor_dark));
        mRecyclerView.setAdapter(minaAdapter);
    }


    /**
     * 获取销毁的房间信息
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the detail screen marks the stored row as deleted locally without
        // reloading, so later taps on it show the cancelled toast.
        if (resultCode == Activity.RESULT_OK && requestCode == ROOM_HAVE_REVOKE) {
            roomDatas.get(crrentPosition).setIs_del("1");
            minaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The two request methods differ only in their handler. This one replaces the list, getMore
     * appends. show is true for the first load and event reloads, and false for swipe actions.
     */
    private void getRollListData(int page, boolean show) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        StringParams params = new StringParams();
        params.put("type", "2");
        params.put("page", page + "");
        AnalyzeUtils.postBean(activity, url, params, mRollListHandler, RoomItem.class, show);
    }

    private void getMore(int page, boolean show) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        StringParams params = new StringParams();
        params.put("type", "2");
        params.put("page", page + "");
        AnalyzeUtils.postBean(activity, url, params, mRollLMore, RoomItem.class, show);
    }

    /**
     * Delivered on the main thread. It resets paging and reloads page 1 with the loading flag set
     * to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RollLoad(RollLoadData loadData) {
        crrentPage = 1;
        getRollListData(crrentPage, true);
    }

    private Handler mRollLMore = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroy unbinds the views, this field is null, so responses that arrive late
            // are ignored.
            if (mRecyclerView == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // On error, the page counter is stepped back and the loading indicator is stopped.
                    crrentPage--;
                    mRecyclerView.stopLoadingMore();
                    break;
                case 1:
                    RoomItem roomItem = (RoomItem) msg.obj;
                    List<RoomBean> list = roomItem.getList();
                    // An empty page turns load-more off and toasts through the application
                    // context. Either way the loading indicator is stopped below.
                    if (list.size() == 0) {
                        mRecyclerView.setLoadMoreEnable(false);
                        ViewInject.toast(ApplicationHelper.getInstance(), activity.getString(R.string.not_more_data));
                    } else {
                        mRoomNoDataShowLayout.setVisibility(View.GONE);
                        roomDatas.addAll(list);
                        minaAdapter.notifyDataSetChanged();
                    }
                    mRecyclerView.stopLoadingMore();
                    break;
            }
        }
    };

    private Handler mRollListHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mRecyclerView == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // On failure the refresh indicator ends and the current list is kept.
                    mRecyclerView.complete();
                    break;
                case 1:
                    RoomItem roomItem = (RoomItem) msg.obj;
                    List<RoomBean> list = roomItem.getList();
                    if (isfirst) {
                        isfirst = false;
                    }
                    // totalPage is recomputed from the total count on every page-1 response, so
                    // the load-more limit follows the latest count.
                    totalPage = Utils.countPage(roomItem.getCount() + "");
                    // Page 1 replaces the list. The adapter is notified in both branches, so old
                    // rows disappear even when the new page is empty and the no-data layout shows.
                    roomDatas.clear();
                    mRecyclerView.complete();
                    if (list.size() == 0) {
                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                        minaAdapter.notifyDataSetChanged();
                    } else {
                        mRoomNoDataShowLayout.setVisibility(View.GONE);
                        roomDatas.addAll(list);
                        minaAdapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls mRecyclerView, which both handlers test before touching views.
        // Unregistering stops further reload events.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
