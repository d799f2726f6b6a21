/*
 * A list screen showing the rooms of type "3" fetched for the signed-in account, with
 * pull-to-refresh and paged load-more. Both fetches post the same request. The result lands on one
 * of two handlers: a refresh or first load replaces roomDatas, while load-more appends to it.
 * crrentPage and totalPage are shared across these paths and decide when load-more stops. EventBus
 * events for login, logout and reload reset the page and refetch. When not logged in, or when
 * nothing comes back, a status layout with a button takes the list's place.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.eventbus.HideApplayTag;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.eventbus.RollLoadData;
import com.solvovo.mobile.vk.eventbus.RollPageChange;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.RoomBean;
import com.solvovo.mobile.vk.ngps.model.RoomItem;
import com.solvovo.mobile.vk.ngps.ui.account.LoginActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.RollAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.RoomDetailActivity;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MianParticipateInFragement extends LazyFragment {

    /**
     * Inflated root, kept for the life of the view; ButterKnife binds the annotated fields against
     * it.
     */
    private View view;
    private Unbinder unbinder;
    /**
     * Host set in onAttach, so it is ready before onCreateView reads the login flag from
     * preferences with it.
     */
    private FragmentActivity activity;
    @BindView(R.id.mina_room_recycleview)
    SwipeRecyclerViewNew mRecyclerView;
    private RollAdapter minaAdapter;
    /**
     * Backing list handed to RollAdapter by reference, so clearing or adding here followed by
     * notifyDataSetChanged is how the rows change.
     */
    private ArrayList<RoomBean> roomDatas = new ArrayList<RoomBean>();
    /**
     * 1-based page index last requested; load-more raises it and a failed load-more lowers it
     * again.
     */
    private int crrentPage = 1;
    private int isRefresh = 1;
    private boolean isLogin = false;
    private boolean IS_ADD_HEAD = false;
    private int totalPage;
    @BindView(R.id.ll_status)
    RelativeLayout mRoomNoDataShowLayout;
    @BindView(R.id.tv_des_bnt)
    TextView tvBnt;
    @BindView(R.id.tv_desc)
    public TextView tvDescrpe;
    private LinearLayout userTagLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mian_participatein_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Login state is read once here and refreshed later only by swapIndex.
        isLogin = PreferenceHelper.readBoolean(activity, SystemConfig.ACCOUNT, "isLogin", false);
        initView();
        initListerner();
        return view;
    }

    @Override
    public void fetchData() {
        // Lazy-loading hook: the first request goes out from here and not from onCreateView.
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            activity = (FragmentActivity) context;
        } else {
            activity = getActivity();
        }
    }

    private void initListerner() {
        // Refresh restarts at page 1 and turns load-more back on, because an earlier pass may have
        // switched it off on the last page.
        mRecyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {
                isRefresh = 1;
                crrentPage = 1;
                mRecyclerView.setLoadMoreEnable(true);
                getRollListData(crrentPage, false);
            }

            @Override
            public void onLoadMore() {
                crrentPage++;
                isRefresh = 2;
                // past the last page: stop loading more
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
                // If a header row is counted, adapter positions are one past list indices; with a
                // header, position 3 reads roomDatas index 2.
                int i = IS_ADD_HEAD ? position - 1 : position;
                RoomBean roomBean = roomDatas.get(i);
                // Deleted or hidden rooms only show a toast, and no detail screen opens.
                if ("1".equals(roomBean.getIs_del())) {
                    ViewInject.toast(ApplicationHelper.getInstance(), activity.getString(R.string.is_cancle));
                    return;
                }
                if ("1".equals(roomBean.getIs_hide())) {
                    ViewInject.toast(ApplicationHelper.getInstance(), activity.getString(R.string.is_lock));
                    return;
                }
                String roomId = roomBean.getId();
                Intent intent = new Intent();
                intent.putExtra("id", roomId);
                intent.setClass(activity, RoomDetailActivity.class);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void initData() {
        // Fetches whatever crrentPage currently holds; swapIndex sets it to 1 before calling here.
        // When logged out, the status layout is turned into a login prompt.
        if (isLogin) {
            getRollListData(crrentPage, true);
        } else {
            mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
            tvBnt.setText("登录");
            tvDescrpe.setText("未登录，请先登录");
        }
    }

    private void initView() {
        minaAdapter = new RollAdapter(roomDatas, activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.getRecyclerView().smoothScrollToPosition(minaAdapter.getItemCount() - 1);
        mRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        mRecyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(activity, R.color.diver_non, 1));
        ((SimpleItemAnimator) mRecyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.getSwipeRefreshLayout().setColorSchemeColors(activity.getResources().getColor(R.color.textcolor_dark));
        mRecyclerView.setAdapter(minaAdapter);
    }

    /**
     * Replace-style fetch; only the first load from initData passes show as true.
     */
    private void getRollListData(int page, boolean show) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        StringParams params = new StringParams();
        params.put("type", "3");
        params.put("page", page + "");
        AnalyzeUtils.postBean(activity, url, params, mRollListHandler, RoomItem.class, show);
    }

    /**
     * Same request as getRollListData, but the reply goes to mMoreHandler, which appends instead
     * of replacing.
     */
    private void getMore(int page, boolean show) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        StringParams params = new StringParams();
        params.put("type", "3");
        params.put("page", page + "");
        AnalyzeUtils.postBean(activity, url, params, mMoreHandler, RoomItem.class, show);
    }

    private Handler mRollListHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // unbind nulls the bound views, so a reply that arrives after the view is gone is
            // dropped here.
            if (mRecyclerView == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    RoomItem roomItem = (RoomItem) msg.obj;
                    List<RoomBean> list = roomItem.getList();

                    // totalPage is recomputed on every replace-style load from the server's total
                    // count, and the load-more bound depends on it.
                    totalPage = Utils.countPage(roomItem.getCount() + "");
                    // Old rows are cleared before the empty check, so an empty reply also empties
                    // the list and shows the placeholder with a join-activity button.
                    roomDatas.clear();
                    mRecyclerView.complete();
                    if (list.size() == 0) {
                        tvBnt.setText("参与活动");
                        tvDescrpe.setText("您还没有参与任何活动！");
                        minaAdapter.notifyDataSetChanged();
                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                    } else {
                        roomDatas.addAll(list);
                        mRoomNoDataShowLayout.setVisibility(View.GONE);
                        minaAdapter.notifyDataSetChanged();
                    }
                    break;
                case 0:
                    // On failure the spinner stops and the rows already shown stay.
                    mRecyclerView.complete();
                    break;
            }
        }
    };
    private Handler mMoreHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mRecyclerView == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    RoomItem roomItem = (RoomItem) msg.obj;
                    List<RoomBean> list = roomItem.getList();
                    // An empty page also ends paging, even if totalPage said more pages remained.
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
                case 0:
                    // Undo the increment from onLoadMore so the next scroll asks for the same page
                    // again; for example, if page 2 fails, the counter goes back to 1.
                    crrentPage--;
                    mRecyclerView.stopLoadingMore();
                    break;
            }
        }
    };

    @OnClick(R.id.tv_des_bnt)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_des_bnt:
                // The button's role follows the login state: logged in, it posts RollPageChange;
                // logged out, it opens the login screen.
                if(isLogin){
                    EventBus.getDefault().post(new RollPageChange());
                }else {
                    Intent intent = new Intent(activity,LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserLoginStatus(HideApplayTag hideApplayTag) {
        if (userTagLayout != null) {
            userTagLayout.setVisibility(View.VISIBLE);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RollLoad(RollLoadData loadData) {
        // A reload always restarts at page 1 and replaces the list.
        crrentPage = 1;
        getRollListData(crrentPage, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapIndex(LoginoutOrin index) {
        if (index.isLoginIn()) {
            // On login, the flag is re-read from preferences rather than trusted from the event.
            // Load-more is re-enabled and the old rows are cleared before initData fetches page 1.
            isLogin = PreferenceHelper.readBoolean(activity, SystemConfig.ACCOUNT, "isLogin", false);
            crrentPage = 1;
            mRecyclerView.setLoadMoreEnable(true);
            roomDatas.clear();
            minaAdapter.notifyDataSetChanged();
            initData();
        } else {
            // On logout the rows are cleared and initData shows the login prompt.
            isLogin = false;
            roomDatas.clear();
            minaAdapter.notifyDataSetChanged();
            initData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and not per view, so events also arrive while the view is torn
        // down; the isRegistered guard avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls the view fields that the handlers check; a second unbind would throw,
        // per the binding class.
        unbinder.unbind();
    }
}
