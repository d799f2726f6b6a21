/*
 * Shows a paged, pull-to-refresh list of backpack inventory items requested with game id 0. Users
 * pick items with per-row checkboxes or a bottom select-all checkbox, and can cash out a single
 * item. postMePackData posts each request, and mSignHandler receives the reply as a MePackInfo or
 * an error string; isRefresh decides whether the reply replaces the list or is appended to it.
 * selectDatas holds the same Inventory objects as datas, kept in step with each object's
 * is_selector flag. EventBus events add, update or remove a header listing unprocessed trade
 * orders, with IS_ADD_HEAD tracking whether that header is attached.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment.packfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnCheckboxChangeListner;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.adapter.pack.RecyclerViewAdapter;
import com.solvovo.mobile.vk.ngps.adapter.pack.TreadAdapter;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.ngps.model.pack.MePackInfo;
import com.solvovo.mobile.vk.ngps.model.pack.PackOderBean;
import com.solvovo.mobile.vk.ngps.model.pack.TradeOrderBean;
import com.solvovo.mobile.vk.ngps.ui.fragment.HintMessage;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgBackpackActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.StockDiscountActivity;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.ViewFindUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 其他游戏的记录
 */

public class OtherFragment extends Fragment implements View.OnClickListener {

    /**
     * Root inflated in onCreateView; initData finds every child view inside it, so it must only
     * run after inflation.
     */
    private View view;
    private SwipeRecyclerViewNew recyclerView;
    private RecyclerViewAdapter mAdapter;
    private TreadAdapter treadAdapter;
    private TextView tv_select_checkbox;
    private CheckBox bottom_checkbox;

    private LinearLayout ll_checkbox_out;
    private LinearLayout ll_bottom_layout;
    private RelativeLayout rl_no_data;
    private TextView noDataDesc;

    /**
     * Set in onAttach, which runs before onCreateView, so initData can already use it for the
     * divider and toasts.
     */
    private FragmentActivity activity;
    /**
     * Holds references to the same Inventory objects as datas; the checkbox listener, all(),
     * cancel() and refresh keep membership here matching each object's is_selector flag.
     */
    private List<Inventory> selectDatas = new ArrayList<>();

    private ArrayList<Inventory> datas = new ArrayList<>();

    /**
     * Page last requested; onLoadMore increments it before posting, and the error branch of
     * mSignHandler decrements it again.
     */
    private int page = 1;
    /**
     * Tells mSignHandler whether a reply replaces the list (true) or is appended (false), and
     * which loading indicator to stop.
     */
    private boolean isRefresh = true;

    private TextView mTextviewDiscount;
    private TextView mTextviewTakeout;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pack_game_layout, container, false);
        initData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        activity = (FragmentActivity) context;
    }

    // 初始化数据
    private void initData() {
        // The adapter is built over nodealAdapterList, so the header's clear/add calls on that
        // list followed by notifyDataSetChanged change what it shows without a new adapter.
        treadAdapter = new TreadAdapter(ApplicationHelper.getInstance(), nodealAdapterList);
        recyclerView = ViewFindUtils.find(view, R.id.rv_match);
        mTextviewDiscount = ViewFindUtils.find(view, R.id.tv_discount);
        mTextviewTakeout = ViewFindUtils.find(view, R.id.tv_take_out);
        mTextviewTakeout.setVisibility(View.GONE);
        bottom_checkbox = ViewFindUtils.find(view, R.id.bottom_checkbox);
        tv_select_checkbox = ViewFindUtils.find(view, R.id.tv_select_checkbox);
        ll_checkbox_out = ViewFindUtils.find(view, R.id.ll_checkbox_out);
        ll_bottom_layout = ViewFindUtils.find(view, R.id.ll_bottom_layout);
        rl_no_data = ViewFindUtils.find(view, R.id.rl_no_data);
        noDataDesc = ViewFindUtils.find(view, R.id.tv_not_data);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // 设置适配器，填充数据源
        mAdapter = new RecyclerViewAdapter(datas);

        // 设置显示最新添加的数据
        recyclerView.getRecyclerView().smoothScrollToPosition(mAdapter.getItemCount() - 1);

        // 设置 像ListView那样的通用布局
        recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);

        // 设置分隔线
        recyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(activity, R.color.diver_non, 1));

        // 关闭条目变化时的动画
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getRecyclerView().getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        // 给SwiperefreshLayout设置颜色
        recyclerView.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));

        // Refresh clears every selection, unchecks the bottom box, returns to page 1 and
        // re-enables load more, which an empty load-more reply turns off.
        recyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新，重新请求数据
                if (IS_ADD_HEAD) {
                    NgBackpackActivity.hiddenRecycleviewHead();
                }
                // 如果有选中的,则取消所有的选中
                for (Inventory inventory : selectDatas) {
                    inventory.setIs_selector(false);
                }
                selectDatas.clear();
                bottom_checkbox.setChecked(false);
                isRefresh = true;
                page = 1;
                postMePackData(page);
                recyclerView.setLoadMoreEnable(true);
                // Hides the pull indicator right after posting; mSignHandler calls complete()
                // again when the reply arrives.
                recyclerView.complete();//隐藏下拉刷新
            }

            @Override
            public void onLoadMore() {
                // 上啦加载，重新请求数据，增加在数据源最后面
                isRefresh = false;
                // Advances before posting so the reply is appended as the next page; a failed
                // reply moves page back.
                page++;
                postMePackData(page);
            }
        });
        mTextviewDiscount.setOnClickListener(this);
        ll_checkbox_out.setOnClickListener(this);
        mTextviewTakeout.setOnClickListener(this);
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (IS_ADD_HEAD) {
                    position = position - 1;
                }
                // Every row tap shows the same no-detail toast, whatever the position.
                ViewInject.toast(activity, activity.getString(R.string.no_detail));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        mAdapter.setCheckedChangeListener(new OnCheckboxChangeListner() {
            @Override
            public void onCheckboxClick(View view, int position, Inventory bean, CheckBox checkBox) {
                // 设置 selectData 的选择数据
                if (IS_ADD_HEAD) {
                    position = position - 1;
                }
                // The checkbox's new state decides whether the bean joins or leaves selectDatas;
                // notifyDataSetChanged then redraws all rows from their flags.
                if (checkBox.isChecked()) {
                    selectDatas.add(bean);
                    bean.setIs_selector(true);
                } else {
                    selectDatas.remove(bean);
                    bean.setIs_selector(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // The adapter is attached before the first request, and page 1 matches the initial page =
        // 1 and isRefresh = true, so the first reply is handled as a refresh.
        recyclerView.setAdapter(mAdapter);
        postMePackData(1);
        // Checking selects every loaded item and unchecking clears all; onRefresh's
        // setChecked(false) also lands here when the box was checked, running cancel().
        bottom_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_select_checkbox.setText("取消");
                    all();
                } else {
                    tv_select_checkbox.setText("全选");
                    cancel();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_checkbox_out:
                // The whole row area toggles the checkbox; performClick flips its state and so
                // runs the listener set in initData.
                bottom_checkbox.performClick();
                break;
            case R.id.tv_discount:
                // Cash-out needs exactly one selected item with a price: more than one, none, or a
                // tmoney of "0.00", "0" or empty each stop with a toast.
                if (selectDatas.size() > 1) {
                    ViewInject.toast(ApplicationHelper.getInstance(), "折现只能选择单个物品");
                    return;
                }

                if (selectDatas.size() == 0) {
                    ViewInject.toast(ApplicationHelper.getInstance(), "您还没有选择折现物品");
                    return;
                }

                String tmoney = selectDatas.get(0).getTmoney();
                if ("0.00".equals(tmoney) || TextUtils.isEmpty(tmoney) || "0".equals(tmoney)) {
                    ViewInject.toast(ApplicationHelper.getInstance(), "此物品暂时没有折现价格，折现操作不可用");
                    return;
                }

                // The selected Inventory travels as extra "backpack_detail"; the request code
                // makes onActivityResult refresh the list on return, for any result code.
                Intent intent = new Intent(ApplicationHelper.getInstance(), StockDiscountActivity.class);
                intent.putExtra("backpack_detail", selectDatas.get(0));
                startActivityForResult(intent, NEED_REFRESHE_DATA);
                break;
            case R.id.tv_take_out:
                // This button is hidden in initData; a click only shows a toast.
                ViewInject.toast(ApplicationHelper.getInstance(), "其他类型暂时不可操作");
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the selection from scratch, so with 24 items loaded over two pages all 24 end up
     * selected.
     */
    public void all() {

        selectDatas.clear();

        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = this.datas.get(i);
            bean.setIs_selector(true);
            selectDatas.add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Flips each item's flag and reselects only those now set; with three items and only the first
     * selected, items two and three end up selected.
     */
    public void inverse(CheckBox checkBox, TextView tv_select_checkbox) {

        selectDatas.clear();

        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = this.datas.get(i);
            bean.setIs_selector(!bean.isIs_selector());
            if (bean.isIs_selector()) {
                selectDatas.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
        tv_select_checkbox.setText("全选");
    }

    /**
     * Clears the selection list and every item's flag, then redraws.
     */
    public void cancel() {

        selectDatas.clear();

        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = this.datas.get(i);
            if (bean.isIs_selector()) {
                bean.setIs_selector(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sent as game_id with every inventory request.
     */
    private static final int GAME_TYPE_NUMBER = 0;

    /**
     * 请求获取背包中的所有数据
     *
     * @param page 页码
     */
    private void postMePackData(int page) {
        // The reply is parsed into MePackInfo and posted to mSignHandler, which branches on
        // isRefresh.
        String url = SystemConfig.getApiUrl(ApiUrl.ME_PACKAGE);
        StringParams params = new StringParams();
        params.put("game_id" + "", "" + GAME_TYPE_NUMBER);
        params.put("page", "" + page);
        AnalyzeUtils.postBean(getActivity(), url, params, mSignHandler, MePackInfo.class, false);
    }

    /**
     * All unprocessed orders from the latest PackOderBean event; nodealAdapterList is the visible
     * part, either the first order or all of them.
     */
    private ArrayList<TradeOrderBean> nodealList = new ArrayList<>();

    private ArrayList<TradeOrderBean> nodealAdapterList = new ArrayList<>();

    /**
     * True while the order header is attached; set by setHeaderView and cleared by the HintMessage
     * event.
     */
    private boolean IS_ADD_HEAD = false;

    /**
     * Request code for the cash-out screen; onActivityResult matches it to trigger a refresh.
     */
    private final int NEED_REFRESHE_DATA = 10000;

    /**
     * Runs on the main thread, so the header views can be changed directly; delivery needs the
     * registration made in onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PackOderBean packOderBean) {
        setHeaderView(recyclerView, packOderBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HintMessage hintMessage) {
        // After removal IS_ADD_HEAD is false, so the next order event inflates and attaches a
        // fresh header instead of reusing mHeaderView.
        recyclerView.removeHeadView();
        IS_ADD_HEAD = false;
    }

    private View mHeaderView;

    /**
     * Reuses the attached header or inflates a new one; packOderBean.getData() must hold at least
     * one order, since get(0) below throws IndexOutOfBoundsException on an empty list.
     */
    private void setHeaderView(SwipeRecyclerViewNew recyclerView, PackOderBean packOderBean) {
        View header = IS_ADD_HEAD && mHeaderView != null ? mHeaderView
                : LayoutInflater.from(getActivity()).inflate(R.layout.fragment_backpack_nodeal_layout, recyclerView, false);
        LinearLayout mNoDealContent = (LinearLayout) header.findViewById(R.id.ll_nodeal_content);
        TextView mTextviewPullContent = (TextView) header.findViewById(R.id.tv_nodeal_number);
        RecyclerView mMessageRecyclerviwe = (RecyclerView) header.findViewById(R.id.ll_message_container);

        nodealList.clear();
        nodealList.addAll(packOderBean.getData());
        mNoDealContent.setVisibility(View.VISIBLE);
        mTextviewPullContent.setVisibility(View.VISIBLE);
        // The label shows the order count, e.g. three orders give "3条未处理".
        mTextviewPullContent.setText("" + packOderBean.getData().size() + "条未处理");

        // Kept final so the click listener can collapse the list back to this first order.
        final TradeOrderBean bean = nodealList.get(0);
        nodealAdapterList.clear();
        nodealAdapterList.add(nodealList.get(0));
        // With several orders the label toggles the list: if more than one row is showing it
        // collapses to the first, otherwise it expands to all; with three orders, taps alternate
        // between 3 rows and 1.
        if (nodealList.size() > 1) {
            mTextviewPullContent.setVisibility(View.VISIBLE);
            mTextviewPullContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (treadAdapter.getItemCount() > 1) {
                        nodealAdapterList.clear();
                        nodealAdapterList.add(bean);
                    } else {
                        // 拉下数据
                        nodealAdapterList.clear();
                        nodealAdapterList.addAll(nodealList);
                    }
                    treadAdapter.notifyDataSetChanged();
                }
            });
        } else {
            mTextviewPullContent.setVisibility(View.GONE);
        }
        // The header is attached, and its inner list wired to treadAdapter, only on the first
        // event. Later events update that header and nodealAdapterList, which treadAdapter shares.
        if (!IS_ADD_HEAD) {
            mMessageRecyclerviwe.setLayoutManager(new LinearLayoutManager(ApplicationHelper.getInstance()));
            mMessageRecyclerviwe.setAdapter(treadAdapter);
            recyclerView.addHeadView(header);
            mHeaderView = header;
        }
        // Needed on every event, including repeat ones where the adapter is already attached,
        // because nodealAdapterList was just rebuilt.
        treadAdapter.notifyDataSetChanged();
        IS_ADD_HEAD = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case NEED_REFRESHE_DATA:
                // Refreshes after returning from the cash-out screen.
                recyclerView.onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * what 1 carries a MePackInfo (or null) in obj; what 0 carries an error message string.
     */
    private Handler mSignHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    MePackInfo signInfo = (MePackInfo) msg.obj;
                    // A missing MePackInfo or list stops the matching indicator and leaves the
                    // displayed data unchanged.
                    if (signInfo == null) {
                        if (isRefresh) {
                            recyclerView.complete();
                        } else {
                            recyclerView.stopLoadingMore();
                        }
                        return;
                    }
                    ArrayList<Inventory> list = (ArrayList<Inventory>) signInfo.getList();
                    if (list == null) {
                        if (isRefresh) {
                            recyclerView.complete();
                        } else {
                            recyclerView.stopLoadingMore();
                        }
                        return;
                    }
                    // A refresh replaces all data; an empty first page hides the bottom bar and
                    // shows the empty panel, and a page under 12 items, e.g. 5, also calls
                    // stopLoadingMore.
                    if (isRefresh) {//刷新
                        recyclerView.complete();
                        OtherFragment.this.datas.clear();
                        datas.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        if (list.size() == 0) {
                            ll_bottom_layout.setVisibility(View.GONE);
                            rl_no_data.setVisibility(View.VISIBLE);
                            noDataDesc.setText("您的背包没有任何物品，空空如也~~");
                        } else {
                            ll_bottom_layout.setVisibility(View.VISIBLE);
                            rl_no_data.setVisibility(View.GONE);
                        }
                        if (list.size() < 12) {
                            recyclerView.stopLoadingMore();
                        }
                    } else {//加载更多
                        // A nonempty page is appended; an empty one shows a toast and turns off
                        // load more until the next refresh enables it again.
                        recyclerView.stopLoadingMore();
                        if (list.size() > 0) {
                            datas.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ViewInject.toast(ApplicationHelper.getInstance(), "没有数据了");
                            recyclerView.setLoadMoreEnable(false);
                        }
                    }
                    break;
                case 0:
                    if (isRefresh) {
                        recyclerView.complete();
                    } else {
                        // Undoes onLoadMore's increment so the next load asks for the same page
                        // again.
                        page--;
                        recyclerView.stopLoadingMore();
                    }
                    ViewInject.toast(ApplicationHelper.getInstance(), (String) msg.obj);
                    break;
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so registration is guarded;
        // unregistering only in onDestroy keeps events arriving while the fragment is stopped.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Logs at error level under tag "xxx" when the fragment is destroyed.
        Log.e("xxx", "onDestroy");
    }
}
