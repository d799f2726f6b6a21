/*
 * A lazily loaded fragment that lists the logged-in user's roll rooms, fetched page by page from
 * one POST endpoint with type "4". Pull-to-refresh, RollLoadData and login events call
 * getRollListData, whose handler replaces roomDatas. Load-more raises crrentPage and calls
 * getMore, whose handler appends to roomDatas. roomDatas is the list the RollAdapter shows, and
 * crrentPage and totalPage control paging. When logged out, the status layout and its button
 * prompt a login; when logged in, the same button opens room creation if the stored profile allows
 * it.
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
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.solvovo.mobile.vk.mian.model.RollProfileBean;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.RoomBean;
import com.solvovo.mobile.vk.ngps.model.RoomItem;
import com.solvovo.mobile.vk.ngps.ui.account.LoginActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.RollAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.CreateRollRoomActivity;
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

public class MeLaunchFragement extends LazyFragment {
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.mina_room_recycleview)
    SwipeRecyclerViewNew mRecyclerView;

    /**
     * Shared by both response handlers and by the adapter; each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<RoomBean> roomDatas = new ArrayList<>();
    /**
     * One-based page of the last request. Load-more raises it before sending, and a failed
     * load-more lowers it again.
     */
    private int crrentPage = 1;
    private int isRefresh = 1;
    /**
     * Set from the count of every successful first-page response. Before the first success it is
     * 0, so any load-more reports no more data.
     */
    private int totalPage;
    private boolean isfirst = true;
    private boolean IS_ADD_HEAD = false;
    /**
     * Index of the room opened in the detail screen, kept so onActivityResult can mark that entry
     * as deleted.
     */
    private int crrentPosition;

    @BindView(R.id.ll_status)
    RelativeLayout mRoomNoDataShowLayout;
    private FragmentActivity activity;
    private RollAdapter minaAdapter;
    private final int ROOM_HAVE_REVOKE = 10003;
    private boolean isLogin = false;
    @BindView(R.id.tv_des_bnt)
    TextView tvBnt;
    @BindView(R.id.tv_desc)
    public TextView tvDescrpe;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // isLogin is read from preferences through activity, which onAttach has already set
        // because attaching comes before view creation.
        view = inflater.inflate(R.layout.fragment_mian_participatein_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        isLogin = PreferenceHelper.readBoolean(activity
                , SystemConfig.ACCOUNT, "isLogin", false);
        // initView must run first, because initListerner sets the click listener on minaAdapter,
        // which initView creates.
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
        // The cast assumes the host is a FragmentActivity; getActivity is only the fallback for a
        // null context.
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
                // A refresh restarts at page 1 and re-enables load-more, which may have been
                // turned off after the last page.
                isRefresh = 1;
                crrentPage = 1;
                mRecyclerView.setLoadMoreEnable(true);
                getRollListData(crrentPage, false);
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 3 and crrentPage 3, this becomes 4 > 3, so the user sees
                // a toast and load-more is disabled; crrentPage stays 4 until a refresh resets it.
                crrentPage++;
                isRefresh = 2;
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
                // When a header occupies adapter position 0, subtract one to get the index in
                // roomDatas.
                if (IS_ADD_HEAD) {
                    position = position - 1;
                }
                RoomBean roomBean = roomDatas.get(position);

                // Deleted rooms are checked before hidden ones; both show a toast and do not open
                // the detail screen.
                if ("1".equals(roomBean.getIs_del())) {
                    ViewInject.toast(activity, activity.getString(R.string.is_cancle));
                    return;
                } else if ("1".equals(roomBean.getIs_hide())) {
                    ViewInject.toast(activity, activity.getString(R.string.is_lock));
                    return;
                }

                crrentPosition = position;
                String roomId = roomBean.getId();
                Intent intent = new Intent();
                intent.putExtra("id", roomId);
                intent.setClass(activity, RoomDetailActivity.class);
                // A RESULT_OK reply for this request code tells onActivityResult the room was
                // revoked.
                startActivityForResult(intent, ROOM_HAVE_REVOKE);


            }

            @Override
            public void onItemLongClick(View view, int position) {
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapIndex(LoginoutOrin index) {
        if (index.isLoginIn()) {
            isLogin = PreferenceHelper.readBoolean(activity
                    , SystemConfig.ACCOUNT, "isLogin", false);
            crrentPage = 1;
            mRecyclerView.setLoadMoreEnable(true);
            roomDatas.clear();
            minaAdapter.notifyDataSetChanged();
            initData();
        } else {
            isLogin = false;
            roomDatas.clear();
            minaAdapter.notifyDataSetChanged();
            initData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RollLoad(RollLoadData loadData){
        crrentPage = 1;
        getRollListData(crrentPage, false);
    }



    private void initData() {

        if (isLogin) {

            // Uses crrentPage as it stands; only the refresh, reload and login paths reset it to 1.
            getRollListData(crrentPage, false);
        } else {
            //未登录时 不允许查看
            mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
            // Only the texts change here; onClick decides its action from isLogin, not from the
            // button text.
            tvBnt.setText("登录");
            tvDescrpe.setText("未登录，请先登录");

        }


    }


    private void initView() {
        minaAdapter = new RollAdapter(roomDatas, activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        //防止高度跳空
        ((SimpleItemAnimator) mRecyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        //添加分割线
        mRecyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(activity, R.color.diver_non, 1));
        mRecyclerView.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.textcolor_dark));
        mRecyclerView.setAdapter(minaAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks the opened room as deleted in place, so later clicks on it show the cancelled
        // toast instead of reopening it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ROOM_HAVE_REVOKE) {
                roomDatas.get(crrentPosition).setIs_del("1");
                minaAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.tv_des_bnt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_des_bnt:

                if (isLogin) {


                    // Falls back to "{}" when nothing is stored, so canCreate parses as null and
                    // the permission toast is shown.
                    String json = PreferenceHelper.readString(activity, SystemConfig.ACCOUNT, "APPALY_TAGS", "{}");
                    Gson gson = new Gson();
                    try {
                        RollProfileBean profileBean = gson.fromJson(json, new TypeToken<RollProfileBean>() {
                        }.getType());

                        // Room creation is allowed only when canCreate is exactly "1".
                        if (!TextUtils.isEmpty(profileBean.getCanCreate()) && "1".equals(profileBean.getCanCreate())) {
                            startActivity(new Intent(activity, CreateRollRoomActivity.class));
                        } else {
                            ViewInject.toast(activity, "您等级不够，暂时没有创建房间权限");
                        }


                    } catch (Exception e) {
                        // A parse failure is only logged; the user sees nothing.
                        e.printStackTrace();
                    }


                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }


                break;
        }
    }


    // msg.what: 1 = success, 0 = error
    private Handler mRollListHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // mRecyclerView is null once the view is unbound, so responses that arrive after
            // onDestroy are dropped.
            if (mRecyclerView == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    RoomItem roomItem = (RoomItem) msg.obj;
                    List<RoomBean> list = roomItem.getList();
                    // The total count is passed to Utils.countPage as a string to get the number
                    // of pages.
                    totalPage = Utils.countPage(roomItem.getCount() + "");

                    // A first-page response replaces the list instead of appending to it.
                    roomDatas.clear();
                    // Stops the refresh indicator for both results.
                    mRecyclerView.complete();
                    // An empty first page shows the empty state with the create-room prompt and
                    // returns after notifying the adapter of the cleared list.
                    if (list.size() == 0) {
                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                        tvBnt.setText("创建ROLL房间");
                        tvDescrpe.setText("您还没有创建任何活动！");
                        minaAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        mRoomNoDataShowLayout.setVisibility(View.GONE);
                    }

                    roomDatas.addAll(list);
                    minaAdapter.notifyDataSetChanged();

                    break;
                case 0:

                    mRecyclerView.complete();
                    break;

            }
        }
    };

    /**
     * Posts the page request, and the response goes to mRollListHandler. Every caller passes show
     * as false.
     */
    private void getRollListData(int page, boolean show) {
        final String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        final StringParams params = new StringParams();
        params.put("type", "4");
        params.put("page", "" + page);
        AnalyzeUtils.postBean(activity, url, params, mRollListHandler, RoomItem.class, show);
    }


    /**
     * Appends a load-more page. An empty page turns load-more off, and a failure rolls crrentPage
     * back so the next load-more asks for the same page again.
     */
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
                    if (list.size() == 0) {
                        mRecyclerView.setLoadMoreEnable(false);
                        ViewInject.toast(ApplicationHelper.getInstance(),
                                activity.getString(R.string.not_more_data));
                    } else {
                        mRoomNoDataShowLayout.setVisibility(View.GONE);
                        roomDatas.addAll(list);
                        minaAdapter.notifyDataSetChanged();
                    }
                    mRecyclerView.stopLoadingMore();
                    break;
                case 0:
                    crrentPage--;
                    mRecyclerView.stopLoadingMore();
                    break;

            }
        }
    };

    /**
     * Same request as getRollListData; only the receiving handler differs, so the result is
     * appended, not replaced.
     */
    private void getMore(int page, boolean show) {

        final String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        final StringParams params = new StringParams();
        params.put("type", "4");
        params.put("page", "" + page);
        AnalyzeUtils.postBean(activity, url, params, mMoreHandler, RoomItem.class, show);
    }

    private LinearLayout userTagLayout;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserLoginStatus(HideApplayTag hideApplayTag) {
        if (userTagLayout != null) {
            userTagLayout.setVisibility(View.VISIBLE);


        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps EventBus from throwing if this fragment is created again while still
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbind, the view fields are null, which makes both handlers return early.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
