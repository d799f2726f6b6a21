/*
 * Shows a paged list of rooms, requested with type "1" from the props room list endpoint, with
 * pull-to-refresh, load-more and tap-through to a room detail screen. roomDatas is the one list
 * the adapter renders. Refresh requests report to mRollListHandler, which replaces its contents,
 * and load-more requests report to mLoadMoreHandler, which appends. crrentPage and totalPage are
 * shared by the scroll listener and both handlers to decide whether another page exists. A
 * RollLoadData event reloads page one, and a successful return from the detail screen marks the
 * tapped room as deleted.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

public class HotFragement extends LazyFragment {

    private FragmentActivity activity;
    /**
     * The same list instance is handed to RollAdapter in initView, so the handlers change it in
     * place and then call notifyDataSetChanged instead of replacing it.
     */
    private ArrayList<RoomBean> roomDatas = new ArrayList<>();
    private RollAdapter minaAdapter;
    /**
     * One-based index of the last requested page; load-more increments it and a failed load-more
     * rolls it back.
     */
    private int crrentPage = 1;
    /**
     * Page count worked out from the server's item count by Utils.countPage on each successful
     * response; it stays zero until the first one arrives.
     */
    private int totalPage;
    private int isRefresh = 1;
    private boolean isfirst = true;
    private View view;
    /**
     * Index into roomDatas of the room opened in the detail screen, read back in onActivityResult.
     */
    private int crrentPosition;
    private boolean IS_ADD_HEAD = false;
    /**
     * Request code for the detail screen; onActivityResult acts only on results that carry it.
     */
    private final int ROOM_HAVE_REVOKE = 10003;
    private boolean canCreatRoom = false;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mian_participatein_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initListerner, because the listener setup calls
        // setOnItemClickLitener on minaAdapter, which initView creates.
        initView();
        initListerner();
        return view;
    }

    @Override
    public void fetchData() {
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // The host is cast to FragmentActivity, so attaching to any other kind of Context
            // throws ClassCastException.
            activity = (FragmentActivity) context;
        } else {
            activity = getActivity();

        }
    }

    private void initListerner() {
        mRecyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh restarts at page one and turns load-more back on, since it may
                // have been switched off after the last page.
                crrentPage = 1;
                mRecyclerView.setLoadMoreEnable(true);
                getRollListData(crrentPage, false);

            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 3 and crrentPage 3, no request is sent and load-more is
                // disabled; with crrentPage 2 it becomes 3 and page 3 is requested.
                if (crrentPage >= totalPage) {
                    ViewInject.toast(activity, getString(R.string.not_more_data));
                    mRecyclerView.stopLoadingMore();
                    mRecyclerView.setLoadMoreEnable(false);
                } else {
                    crrentPage++;
                    LoadMore(crrentPage, false);
                }

            }
        });
        minaAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // When a header row sits above the list, adapter positions run one ahead of
                // roomDatas, so position 3 maps to index 2.
                if (IS_ADD_HEAD) {
                    position--;
                }
                RoomBean roomBean = roomDatas.get(position);
                // Rooms whose deleted or hidden flag is the string "1" only get a toast; any other
                // room opens RoomDetailActivity with its id.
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

    @BindView(R.id.ll_status)
    RelativeLayout mRoomNoDataShowLayout;
    @BindView(R.id.mina_room_recycleview)
    SwipeRecyclerViewNew mRecyclerView;
    @BindView(R.id.tv_desc)
    public TextView tvDescrpe;
    @BindView(R.id.tv_des_bnt)
    TextView tvBnt;

    private void initView() {
        minaAdapter = new RollAdapter(roomDatas, activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        mRecyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(activity, R.color.diver_non, 1));
        ((SimpleItemAnimator) mRecyclerView.getRecyclerView().getItemAnimator())
                .setSupportsChangeAnimations(false);
        mRecyclerView.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.textcolor_dark));
        mRecyclerView.setAdapter(minaAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ROOM_HAVE_REVOKE) {
                // On RESULT_OK the remembered row is marked deleted in place and redrawn, without
                // fetching the list again.
                roomDatas.get(crrentPosition).setIs_del("1");
                minaAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Refresh request whose response goes to mRollListHandler, which replaces roomDatas; LoadMore
     * sends the same parameters but reports to mLoadMoreHandler, which appends.
     */
    private void getRollListData(int page, boolean show) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        StringParams params = new StringParams();

        params.put("type", "1");
        params.put("page", page + "");
        AnalyzeUtils.postBean(activity, url, params, mRollListHandler, RoomItem.class, show);
    }

    private void LoadMore(int page, boolean show) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        StringParams params = new StringParams();
        params.put("type", "1");
        params.put("page", page + "");
        AnalyzeUtils.postBean(activity, url, params, mLoadMoreHandler, RoomItem.class, show);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RollLoad(RollLoadData loadData) {
        // A posted RollLoadData reloads from page one like a pull-to-refresh, but leaves the
        // load-more switch as it is.
        crrentPage = 1;
        getRollListData(crrentPage, false);
    }


    private Handler mRollListHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // unbind in onDestroy nulls the bound views, so a response that arrives after that is
            // dropped instead of touching released views.
            if (mRecyclerView == null) {
                return;
            }
            // what 1 carries a RoomItem in obj and what 0 carries an error message String; other
            // values are ignored.
            switch (msg.what) {
                case 1:

                    RoomItem roomItem = (RoomItem) msg.obj;
                    List<RoomBean> list = roomItem.getList();
                    if (isfirst) {
                        isfirst = false;
                    }
                    totalPage = Utils.countPage(roomItem.getCount() + "");
                    // Clearing before adding makes a page-one response replace the list instead of
                    // extending it; an empty page shows the no-data layout.
                    roomDatas.clear();
                    mRecyclerView.complete();
                    if (list.size() == 0) {
                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                        minaAdapter.notifyDataSetChanged();
                    } else {
                        // 要是列表就要刷新ui
                        mRoomNoDataShowLayout.setVisibility(View.GONE);
                        roomDatas.addAll(list);
                        minaAdapter.notifyDataSetChanged();
                    }
                    break;

                case 0:
                    mRecyclerView.complete();
                    String msgStr = (String) msg.obj;
                    ViewInject.toast(ApplicationHelper.getInstance(), msgStr);
                    break;

            }
        }
    };

    private Handler mLoadMoreHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (mRecyclerView == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    RoomItem roomItem = (RoomItem) msg.obj;
                    List<RoomBean> list = roomItem.getList();

                    totalPage = Utils.countPage(roomItem.getCount() + "");

                    // An empty page turns load-more off even when totalPage suggests more pages
                    // remain.
                    if (list.size() == 0) {

                        mRecyclerView.setLoadMoreEnable(false);
                        ViewInject.toast(ApplicationHelper.getInstance(), activity.getString(R.string.not_more_data));

                    } else {
                        roomDatas.addAll(list);
                        minaAdapter.notifyDataSetChanged();
                    }
                    mRecyclerView.stopLoadingMore();
                    break;
                case 0:
                    // Failure undoes the increment made in onLoadMore, so the next attempt asks
                    // for the same page; a failed page 2 leaves crrentPage at 1.
                    crrentPage--;
                    mRecyclerView.stopLoadingMore();
                    break;

            }

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it already exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views, and both handlers rely on that null check.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
