/*
 * Shows a paged, pull-to-refresh list of inventory items for one fixed game id, lets the user
 * select items, and sends either one item to a discount screen or the ids of all selected items to
 * a take-out request. postMePackData posts a page request, and AnalyzeUtils delivers the parsed
 * result to mSignHandler, which replaces or appends to datas depending on isRefresh. Selection is
 * held twice, as each Inventory's selector flag and as membership in selectDatas, and the checkbox
 * listener, all and cancel keep the two in step. EventBus events attach, update or remove a header
 * listing pending trade orders, and that header shifts adapter positions by one while it is
 * attached. Returning from the detail or discount screen, or a successful take-out, triggers a
 * refresh.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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
import com.solvovo.mobile.vk.ngps.model.pack.RecordsBean;
import com.solvovo.mobile.vk.ngps.model.pack.TradeOrderBean;
import com.solvovo.mobile.vk.ngps.ui.fragment.HintMessage;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgBackpackActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgBackpackDetailActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.StockDiscountActivity;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.ViewFindUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Dota2Fragement extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and used as the context for adapters, intents and network requests.
     */
    private FragmentActivity activity;
    private View view;
    private RecyclerViewAdapter mAdapter;
    private CheckBox bottom_checkbox;
    private TextView tv_select_checkbox;
    private TextView mTextviewDiscount;
    private TextView mTextviewTakeout;
    private LinearLayout ll_bottom_layout;
    private LinearLayout ll_checkbox_out;
    private RelativeLayout rl_no_data;
    private TextView noDataDesc;

    private SwipeRecyclerViewNew recyclerView;
    /**
     * Holds the same Inventory objects as datas that are flagged selected, in the order they were
     * selected, which becomes the order of ids sent by take-out.
     */
    private List<Inventory> selectDatas = new ArrayList<>();
    /**
     * Backs mAdapter by reference, so the handlers mutate this list and then notify the adapter; a
     * refresh replaces its contents and a load-more appends to them.
     */
    private ArrayList<Inventory> datas = new ArrayList<>();
    /**
     * Read from the fragment arguments; stays false when there are no arguments or the key is
     * absent.
     */
    private boolean isBindingSteam;

    /**
     * Page number last requested: reset to 1 on refresh, incremented before a load-more, and
     * decremented again if that load-more fails so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Tells mSignHandler whether a response replaces the list (true) or is appended to it (false);
     * it starts true so the first load replaces.
     */
    private boolean isRefresh = true;
    /**
     * Sent as the game_id parameter with every inventory request.
     */
    private final int GAME_TYPE_NUMBER = 570;
    private TreadAdapter treadAdapter;
    /**
     * All pending orders from the latest PackOderBean, while nodealAdapterList holds what
     * treadAdapter currently shows: either just the first order or all of them.
     */
    private ArrayList<TradeOrderBean> nodealList = new ArrayList<>();
    private ArrayList<TradeOrderBean> nodealAdapterList = new ArrayList<>();
    /**
     * True while the pending-order header is attached; adapter positions are then one higher than
     * datas indices, so item listeners subtract 1.
     */
    private boolean IS_ADD_HEAD = false;
    private View mHeaderView;
    /**
     * Request code shared by the detail and discount screens; onActivityResult refreshes the list
     * whenever it comes back.
     */
    private final int NEED_REFRESHE_DATA = 10000;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pack_game_layout, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isBindingSteam = bundle.getBoolean("STEEAM_UUID", false);
        }
        // Must run after inflation because initData looks up its views inside view.
        initData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // The cast requires the host context to be a FragmentActivity; any other context
            // throws ClassCastException.
            activity = (FragmentActivity) context;
        } else {
            activity = getActivity();

        }

    }

    private void initData() {
        // Created once and reused by every header, since it holds nodealAdapterList by reference
        // and setHeaderView only mutates that list and notifies.
        treadAdapter = new TreadAdapter(activity, nodealAdapterList);
        recyclerView = (SwipeRecyclerViewNew) ViewFindUtils.find(view, R.id.rv_match);
        mTextviewDiscount = (TextView) ViewFindUtils.find(view, R.id.tv_discount);
        mTextviewTakeout = (TextView) ViewFindUtils.find(view, R.id.tv_take_out);
        bottom_checkbox = (CheckBox) ViewFindUtils.find(view, R.id.bottom_checkbox);
        tv_select_checkbox = (TextView) ViewFindUtils.find(view, R.id.tv_select_checkbox);
        ll_checkbox_out = (LinearLayout) ViewFindUtils.find(view, R.id.ll_checkbox_out);
        ll_bottom_layout = (LinearLayout) ViewFindUtils.find(view, R.id.ll_bottom_layout);
        rl_no_data = (RelativeLayout) ViewFindUtils.find(view, R.id.rl_no_data);
        noDataDesc = (TextView) ViewFindUtils.find(view, R.id.tv_not_data);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mAdapter = new RecyclerViewAdapter(datas);
        recyclerView.getRecyclerView().smoothScrollToPosition(mAdapter.getItemCount() - 1);
        recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        recyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(activity, R.color.diver_non, 1));
        ((SimpleItemAnimator) recyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        recyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh hides the header through the activity, clears both forms of
                // selection, unchecks the bottom box, re-enables load-more in case an empty page
                // disabled it, and requests page 1.
                if (IS_ADD_HEAD) {
                    NgBackpackActivity.hiddenRecycleviewHead();
                }
                for (Inventory inventory : selectDatas) {
                    inventory.setIs_selector(false);
                }
                selectDatas.clear();
                // Only fires the bottom checkbox listener, and so cancel, when the box was
                // checked.
                bottom_checkbox.setChecked(false);

                recyclerView.setLoadMoreEnable(true);
                isRefresh = true;
                page = 1;
                postMePackData(page);
                recyclerView.complete();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; mSignHandler rolls it back if the
                // request fails.
                isRefresh = false;
                page++;
                postMePackData(page);
            }
        });
        //设置监听
        mTextviewDiscount.setOnClickListener(this);
        ll_checkbox_out.setOnClickListener(this);
        mTextviewTakeout.setOnClickListener(this);
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转详情页面
                if (IS_ADD_HEAD) {
                    // Removes the header offset: with the header shown, tapping adapter position 3
                    // opens datas.get(2); an out-of-range index is caught, leaving steamBean null
                    // so nothing opens.
                    position = position - 1;
                }
                Inventory steamBean = null;
                try {
                    steamBean = datas.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (steamBean != null) {
                    Intent intent = new Intent(activity, NgBackpackDetailActivity.class);
                    // The Inventory is passed whole as an extra, so Inventory must be Serializable
                    // or Parcelable for this putExtra call to compile.
                    intent.putExtra("backpack_detail", steamBean);
                    startActivityForResult(intent, NEED_REFRESHE_DATA);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        //选择物品
        mAdapter.setCheckedChangeListener(new OnCheckboxChangeListner() {
            @Override
            public void onCheckboxClick(View view, int position, Inventory inventory, CheckBox checkBox) {
                if (IS_ADD_HEAD) {

                    position -= 1;
                }
                // The checkbox state is read after the click: checked adds the item to selectDatas
                // and sets its flag, unchecked removes it and clears the flag.
                if (checkBox.isChecked()) {
                    selectDatas.add(inventory);
                    inventory.setIs_selector(true);
                } else {
                    selectDatas.remove(inventory);
                    inventory.setIs_selector(false);
                }

                mAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The adapter is attached before the first request, and isRefresh is still true, so this
        // first response replaces the empty list.
        postMePackData(1);
        //设置监听事件
        bottom_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking selects only the items loaded so far in datas, not later pages;
                // unchecking clears every selection, including single items picked by hand.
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
            //全选
            case R.id.ll_checkbox_out:
                // Forwards a tap on the surrounding layout to the checkbox, toggling it and firing
                // its change listener.
                bottom_checkbox.performClick();
                break;
            //折现
            case R.id.tv_discount:
                // Discount needs exactly one selected item with a price; "0.00", "0", null or
                // empty count as no price, since TextUtils.isEmpty also accepts null, so a
                // getTmoney of "0.00" only shows a toast.
                if (selectDatas.size() > 1) {
                    ViewInject.toast(ApplicationHelper.getInstance(), "折现只能选择单个物品");
                } else if (selectDatas.size() == 0) {
                    ViewInject.toast(ApplicationHelper.getInstance(), "您还没有选择折现物品");
                } else if ("0.00".equals(selectDatas.get(0).getTmoney()) || TextUtils.isEmpty(selectDatas.get(0).getTmoney()) || "0".equals(selectDatas.get(0).getTmoney())) {
                    ViewInject.toast(ApplicationHelper.getInstance(), "此物品暂时没有折现价格，折现操作不可用");
                } else {
                    Intent intent = new Intent(activity, StockDiscountActivity.class);
                    intent.putExtra("backpack_detail", selectDatas.get(0));
                    startActivityForResult(intent, NEED_REFRESHE_DATA);
                }
                break;
            //取出物品
            case R.id.tv_take_out:
                if (selectDatas.size() == 0) {
                    ViewInject.toast(ApplicationHelper.getInstance(), "您还没有选择取出物品");
                } else {
                    // Joins ids in selection order with no trailing comma, e.g. ids 12, 7 and 30
                    // give "12,7,30".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < selectDatas.size(); i++) {
                        Inventory inventory = selectDatas.get(i);
                        stringBuilder.append(inventory.getId());
                        if (i != selectDatas.size() - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    steamSave(stringBuilder.toString());
                }
                break;
            default:
                break;
        }
    }

    /*全选*/
    public void all() {
        // The list is rebuilt from scratch so items that were already selected are not added
        // twice.
        selectDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = datas.get(i);
            bean.setIs_selector(true);
            selectDatas.add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    /*反选*/
    public void inverse(CheckBox checkBox, TextView textView) {
        // Flips every loaded item's flag and collects the ones now set, so selected items become
        // unselected and the reverse, then resets the label to the select-all text.
        selectDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = datas.get(i);
            bean.setIs_selector(!bean.isIs_selector());
            if (bean.isIs_selector()) {
                selectDatas.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
        textView.setText("全选");
    }

    public void cancel() {
        // Clears the list and every loaded item's flag, leaving nothing selected.
        selectDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = datas.get(i);
            if (bean.isIs_selector()) {
                bean.setIs_selector(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    //获取背包数据
    private void postMePackData(int dataPage) {
        String url = SystemConfig.getApiUrl(ApiUrl.ME_PACKAGE);
        StringParams params = new StringParams();
        params.put("game_id", GAME_TYPE_NUMBER + "");
        params.put("get_data", "0");
        params.put("page", dataPage + "");
        // The response arrives asynchronously in mSignHandler, which reads isRefresh at that time
        // to decide between replacing and appending.
        AnalyzeUtils.postBean(activity, url, params, mSignHandler, MePackInfo.class, false);
    }

    /**
     * 取出物品
     */
    private void steamSave(String strIds) {
        String url = SystemConfig.getApiUrl(ApiUrl.STEAM_SAVE_ITEM);
        StringParams params = new StringParams();
        params.put("ids", strIds);
        // The response is parsed as a list of TradeOrderBean and delivered to mSteamHandler.
        AnalyzeUtils.postGetListData(activity, url, params, mSteamHandler, TradeOrderBean.class, true);
    }

    /**
     * A Handler built with no arguments uses the Looper of the thread that constructs the
     * fragment.
     */
    private Handler mSignHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 carries a parsed MePackInfo; what 0 carries an error message string.
            switch (msg.what) {
                case 1:
                    MePackInfo signInfo = (MePackInfo) msg.obj;
                    // json 返回的消息
                    if (signInfo != null) {
                        List<RecordsBean> records = signInfo.getRecords();
                        // The records, trade URL and uuid are written to preferences on every
                        // successful response, overwriting earlier values, and this happens even
                        // when the item list is null.
                        String recordsString = JSON.toJSONString(records);
                        PreferenceHelper.write(ApplicationHelper.getInstance(), SystemConfig.ACCOUNT, "user_backpage_records", recordsString);
                        PreferenceHelper.write(ApplicationHelper.getInstance(), SystemConfig.ACCOUNT, "steam_url", signInfo.getTrade_url());
                        PreferenceHelper.write(ApplicationHelper.getInstance(), SystemConfig.ACCOUNT, "steam_uuid", signInfo.getUuid());
                        ArrayList<Inventory> list = (ArrayList<Inventory>) signInfo.getList();
                        // A null list only stops the spinner and leaves datas and the page number
                        // as they were.
                        if (list == null) {
                            if (isRefresh) {
                                recyclerView.complete();
                            } else {
                                recyclerView.stopLoadingMore();
                            }
                            return;
                        }

                        if (isRefresh) {
                            recyclerView.complete();
                            datas.clear();
                            datas.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            // An empty first page hides the bottom action bar and shows the
                            // empty-backpack placeholder.
                            if (list.size() == 0) {
                                ll_bottom_layout.setVisibility(View.GONE);
                                rl_no_data.setVisibility(View.VISIBLE);
                                noDataDesc.setText("您的背包没有任何物品，空空如也~~");
                            } else {
                                ll_bottom_layout.setVisibility(View.VISIBLE);
                                rl_no_data.setVisibility(View.GONE);
                            }

                        } else {
                            recyclerView.stopLoadingMore();
                            // An empty later page disables load-more until the next refresh
                            // re-enables it.
                            if (list.size() > 0) {
                                datas.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ViewInject.toast(ApplicationHelper.getInstance(), "没有数据了");
                                recyclerView.setLoadMoreEnable(false);
                            }
                        }

                    }
                    break;
                case 0:
                    // Only a failed load-more rolls the page back: if page 3 fails, page returns
                    // to 2 and the next load-more asks for 3 again.
                    if (isRefresh) {
                        recyclerView.complete();
                    } else {
                        recyclerView.stopLoadingMore();
                        page--;
                    }
                    ViewInject.toast(ApplicationHelper.getInstance(), (String) msg.obj);
                    break;
            }
        }
    };

    private Handler mSteamHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // On success the list is refreshed, which also clears the selection, and the
                    // returned orders are copied into a new ArrayList for the activity's static
                    // listener; that step is skipped when either the orders or the listener are
                    // null.
                    List<TradeOrderBean> lists = (List<TradeOrderBean>) msg.obj;
                    ViewInject.toast(ApplicationHelper.getInstance(), "取出物品成功");
                    //取出刷新数据
                    recyclerView.onRefresh();
                    /*通知背包页面处理交易订单*/
                    if (lists != null && NgBackpackActivity.listner != null) {
                        ArrayList<TradeOrderBean> list = new ArrayList<TradeOrderBean>();
                        list.addAll(lists);
                        NgBackpackActivity.listner.checkTradeStatus(list);
                        NgBackpackActivity.listner.needDealOder(list);
                    }
                    break;
                case 0:
                    ViewInject.toast(ApplicationHelper.getInstance(), (String) msg.obj);
                    break;
            }
        }
    };

    /**
     * EventBus delivers on the main thread; each PackOderBean rebuilds the header's pending-order
     * content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PackOderBean packOderBean) {
        setHeaderView(recyclerView, packOderBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final HintMessage hintMessage) {
        // Removing the header clears the flag, so item positions are no longer shifted and the
        // next PackOderBean inflates a new header.
        recyclerView.removeHeadView();
        IS_ADD_HEAD = false;
    }

    private void setHeaderView(SwipeRecyclerViewNew recyclerView, PackOderBean packOderBean) {
        // A header view is inflated and attached only when none is attached. Later calls update
        // the attached header and the shared nodealAdapterList and treadAdapter.
        View header = (IS_ADD_HEAD && mHeaderView != null) ? mHeaderView
                : LayoutInflater.from(activity).inflate(R.layout.fragment_backpack_nodeal_layout, recyclerView, false);
        // getData must return at least one order, because nodealList.get(0) is read below.
        LinearLayout mNoDealContent = (LinearLayout) header.findViewById(R.id.ll_nodeal_content);
        final TextView mTextviewPullContent = (TextView) header.findViewById(R.id.tv_nodeal_number);
        RecyclerView mMessageRecyclerviwe = (RecyclerView) header.findViewById(R.id.ll_message_container);
        nodealList.clear();
        nodealList.addAll(packOderBean.getData());
        mNoDealContent.setVisibility(View.VISIBLE);
        mTextviewPullContent.setVisibility(View.VISIBLE);
        mTextviewPullContent.setText(packOderBean.getData().size() + "条未处理");
        final TradeOrderBean bean = nodealList.get(0);
        nodealAdapterList.clear();
        nodealAdapterList.add(nodealList.get(0));
        // With several orders the count label toggles the header list: with 3 orders it first
        // shows 1, a tap shows all 3, and a second tap goes back to the first order alone.
        if (nodealList.size() > 1) {
            mTextviewPullContent.setVisibility(View.VISIBLE);
            mTextviewPullContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (treadAdapter.getItemCount() > 1) {
                        nodealAdapterList.clear();
                        nodealAdapterList.add(bean);
                    } else {
                        nodealAdapterList.clear();
                        nodealAdapterList.addAll(nodealList);
                    }
                    treadAdapter.notifyDataSetChanged();
                }
            });
        } else {
            mTextviewPullContent.setVisibility(View.GONE);
        }

        // Only a newly inflated header gets the layout manager, the shared adapter and attachment;
        // a reused header keeps the ones it already has.
        if (!IS_ADD_HEAD) {
            mMessageRecyclerviwe.setLayoutManager(new LinearLayoutManager(ApplicationHelper.getInstance()));
            mMessageRecyclerviwe.setAdapter(treadAdapter);
            recyclerView.addHeadView(header);
            mHeaderView = header;
        }

        // Redraws the header list from the updated nodealAdapterList.
        treadAdapter.notifyDataSetChanged();
        IS_ADD_HEAD = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Refreshes regardless of resultCode, so returning from either screen by back or
            // cancel also reloads page 1.
            case NEED_REFRESHE_DATA:
                //从详情页返回，刷新背包页面
                recyclerView.onRefresh();
                break;

            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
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
        // 注销订阅者
        EventBus.getDefault().unregister(this);
    }

}
