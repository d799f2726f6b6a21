/*
 * Shows the inventory items that the stock endpoint returns for one game id, lets the user select
 * some or all of them, and posts the selected asset ids to a deposit endpoint. Two Handlers
 * receive the results of AnalyzeUtils.postGetListData. mSteamHandler fills or empties the shared
 * datas list behind RecyclerViewAdapter, and mSteamGetHandler clears the selection after a
 * deposit, reloads the stock and passes the returned orders to NgBackpackActivity.listner.
 * Selection lives both in selectDatas and in each Inventory's selector flag, and each selection
 * path updates both before refreshing the adapter. EventBus events add or remove a list header of
 * pending trade orders, and IS_ADD_HEAD tracks whether that header is present.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment.steamfragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.swiperecyclerview.SwipeRecyclerViewNew;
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

public class CsgoSteamFragment extends Fragment implements View.OnClickListener {
    private View view;
    private SwipeRecyclerViewNew recyclerView;
    private RecyclerViewAdapter mAdapter;
    private FragmentActivity activity;

    /**
     * Items the user has checked. These are the same Inventory objects held in datas, so
     * setIs_selector on an entry here changes the row that is shown.
     */
    private List<Inventory> selectDatas = new ArrayList<>();
    /**
     * Backing list handed to RecyclerViewAdapter. It is cleared and refilled in place and never
     * reassigned, so the adapter keeps reading the current contents.
     */
    private ArrayList<Inventory> datas = new ArrayList<>();

    private int page = 1;
    private boolean isRefresh = true;
    private CheckBox bottom_checkbox;
    private LinearLayout ll_checkbox_out;
    private TextView tv_select_checkbox;
    private TextView mTextviewTakeout;

    /**
     * Game id sent with the stock request. steamGet sends the same value as a string literal.
     */
    private final int GAME_TYPE_NUMBER = 730;

    private LinearLayout ll_bottom_layout;
    private RelativeLayout rl_no_data;
    private TextView noDataDesc;
    private TreadAdapter adapter;
    /**
     * Holds every pending order from the latest PackOderBean. nodealAdapterList, which
     * TreadAdapter displays, holds either just the first order or all of them.
     */
    private ArrayList<TradeOrderBean> nodealList = new ArrayList<>();
    private ArrayList<TradeOrderBean> nodealAdapterList = new ArrayList<>();
    /**
     * True while a pending-order header is attached to recyclerView. setHeaderView sets it, the
     * HintMessage event clears it, and refresh and checkbox handling read it.
     */
    private boolean IS_ADD_HEAD = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment adds the returned view itself. initData must
        // run after inflation because it looks up child views of view.
        view = inflater.inflate(R.layout.fragment_steam_game_layout, container, false);
        initData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be a FragmentActivity. activity supplies the string resources and
        // toast context used later in the handlers.
        activity = (FragmentActivity) context;
    }

    /**
     * Binds the views, wires the adapters and listeners, and starts the first stock request.
     * mAdapter is built over datas before postMePackData, so the response fills the list that is
     * already attached.
     */
    private void initData() {

        // Built over the empty nodealAdapterList. setHeaderView fills that list later and attaches
        // this adapter to the header's inner RecyclerView.
        adapter = new TreadAdapter(ApplicationHelper.getInstance(), nodealAdapterList);

        recyclerView = (SwipeRecyclerViewNew) ViewFindUtils.find(view, R.id.rv_match);
        mTextviewTakeout = (TextView) ViewFindUtils.find(view, R.id.tv_take_in);
        bottom_checkbox = (CheckBox) ViewFindUtils.find(view, R.id.bottom_checkbox);
        tv_select_checkbox = (TextView) ViewFindUtils.find(view, R.id.tv_select_checkbox);
        ll_checkbox_out = (LinearLayout) ViewFindUtils.find(view, R.id.ll_checkbox_out);
        ll_bottom_layout = (LinearLayout) ViewFindUtils.find(view, R.id.ll_bottom_layout);
        rl_no_data = (RelativeLayout) ViewFindUtils.find(view, R.id.rl_no_data);
        noDataDesc = (TextView) ViewFindUtils.find(view, R.id.tv_not_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new RecyclerViewAdapter(datas);
        recyclerView.getRecyclerView().smoothScrollToPosition(mAdapter.getItemCount() - 1);
        recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) recyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {
                // On pull-to-refresh, hides the header through the activity, then drops every
                // selection flag and empties selectDatas before reloading, so no stale checked
                // item survives the reload. complete() runs immediately here, and mSteamHandler
                // calls it again when the reply arrives.
                if (IS_ADD_HEAD) {
                    NgBackpackActivity.hiddenRecycleviewHead();
                }
                for (Inventory inventory : selectDatas) {
                    inventory.setIs_selector(false);
                }
                selectDatas.clear();
                postMePackData();
                recyclerView.complete();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The stock request sends no page parameter, so each load returns the whole list and
        // load-more stays off.
        recyclerView.setLoadMoreEnable(false);
        ll_checkbox_out.setOnClickListener(this);
        mTextviewTakeout.setOnClickListener(this);


        //条目点击事件
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                ViewInject.toast(ApplicationHelper.getInstance(), "暂无详情");
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


        //checkBox选择事件
        mAdapter.setCheckedChangeListener(new OnCheckboxChangeListner() {
            @Override
            public void onCheckboxClick(View view, int position, Inventory inventory, CheckBox checkBox) {
                if (IS_ADD_HEAD) {
                    position--;
                }
                // The checkbox state is read after the click, so checked means add. The item's
                // selector flag is kept in step with its presence in selectDatas.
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
        postMePackData();
        // Registered after the first load has been requested. Toggling the bottom box runs all()
        // or cancel() and swaps the label between its cancel and select-all texts.
        bottom_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //全选
                    tv_select_checkbox.setText(activity.getString(R.string.cancle));
                    all();
                } else {
                    //取消全选
                    tv_select_checkbox.setText(activity.getString(R.string.all_choice));
                    cancel();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_checkbox_out:
                //checkbox
                bottom_checkbox.performClick();
                break;
            case R.id.tv_discount:
                // Allows exactly one selected item. With two or more, or with none, a toast is
                // shown and nothing is started.
                if (selectDatas.size() > 1) {
                    //最多选择一个
                    ViewInject.toast(activity, activity.getString(R.string.only_one));
                    return;
                } else if (selectDatas.size() == 0) {
                    //请选择
                    ViewInject.toast(activity, activity.getString(R.string.not_chioce));
                    return;
                }
                Intent intent = new Intent(activity, StockDiscountActivity.class);
                intent.putExtra("backpack_detail", datas.get(0));
                startActivity(intent);
                break;

            case R.id.tv_take_in:
                if (selectDatas.size() == 0) {
                    //请选择
                    ViewInject.toast(activity, activity.getString(R.string.not_chioce));
                    return;
                }
                // Joins the selected asset ids with commas and no trailing comma. For example, ids
                // 11, 12 and 13 give "11,12,13", and a single id gives just that id.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectDatas.size(); i++) {
                    Inventory inventory = selectDatas.get(i);
                    stringBuilder.append(inventory.getAssetid());
                    if (i != selectDatas.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                steamGet(stringBuilder.toString());
                break;
        }
    }


    /**
     * Disables the deposit button until mSteamGetHandler handles the reply, which blocks a second
     * submit of the same ids. The reply is parsed as a list of TradeOrderBean.
     */
    private void steamGet(String strIds) {
        mTextviewTakeout.setEnabled(false);
        String url = SystemConfig.getApiUrl(ApiUrl.STEAM_GET_ITEM);
        StringParams params = new StringParams();
        params.put("ids", strIds);
        params.put("game_id", "730");
        AnalyzeUtils.postGetListData(getActivity(), url, params, mSteamGetHandler, TradeOrderBean.class, true);
    }


    /**
     * 全选
     */
    public void all() {
        // Clearing first keeps items that were already selected from being added twice. Afterwards
        // selectDatas holds every item of datas in list order.
        selectDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = datas.get(i);
            bean.setIs_selector(true);
            selectDatas.add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 反选
     *
     * @param checkBox
     * @param tvSelectCheckbox
     */
    public void inverse(CheckBox checkBox, TextView tvSelectCheckbox) {
        // Flips each item's flag and rebuilds selectDatas from the flipped flags. For example, if
        // A is selected and B and C are not, the result has B and C selected. The label is then
        // reset to the select-all text.
        selectDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = datas.get(i);
            bean.setIs_selector(!bean.isIs_selector());
            if (bean.isIs_selector()) {
                selectDatas.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
        tvSelectCheckbox.setText(activity.getString(R.string.all_choice));
    }


    /**
     * 取消全选
     */
    public void cancel() {
        // Clears selectDatas and every selector flag. datas, the bottom checkbox and its label are
        // left unchanged.
        selectDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = datas.get(i);
            if (bean.isIs_selector()) {
                bean.setIs_selector(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 货架获取背包中的数据
     */
    private void postMePackData() {
        // Requests the full stock for GAME_TYPE_NUMBER. The reply arrives on mSteamHandler as
        // Inventory items.
        String url = SystemConfig.getApiUrl(ApiUrl.STEAM_STOCK);
        StringParams params = new StringParams();
        params.put("game_id", GAME_TYPE_NUMBER + "");
        AnalyzeUtils.postGetListData(getActivity(), url, params, mSteamHandler, Inventory.class, false);
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment, and its view updates run there. what 1 carries the created orders
     * and what 0 carries an error text.
     */
    private Handler mSteamGetHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    List<TradeOrderBean> lists = (List<TradeOrderBean>) msg.obj;
                    ViewInject.toast(activity, activity.getString(R.string.deposit_success));
                    if (lists != null) {
                        ArrayList<TradeOrderBean> list = new ArrayList<>();
                        list.addAll(lists);
                        // Clears the selection and reloads the stock so the deposited items drop
                        // out, then hands a copy of the orders to the activity listener, if any.
                        cancel();
                        postMePackData();
                        if (NgBackpackActivity.listner != null) {
                            NgBackpackActivity.listner.needDealOder(list);
                            NgBackpackActivity.listner.checkTradeStatus(list);
                        }
                        mTextviewTakeout.setEnabled(true);
                    }
                    break;
                case 0:
                    String errString = (String) msg.obj;
                    ViewInject.toast(activity, errString);
                    // Re-enables the deposit button so the user can retry after the error toast.
                    mTextviewTakeout.setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Applies a stock reply. A null or empty list hides the bottom bar, shows the empty-state view
     * and clears both the selection and datas. Otherwise the bottom bar is shown and the reply
     * replaces the contents of datas.
     */
    private Handler mSteamHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    recyclerView.complete();
                    ArrayList<Inventory> list = (ArrayList<Inventory>) msg.obj;
                    if (list == null || list.size() == 0) {
                        ll_bottom_layout.setVisibility(View.GONE);
                        rl_no_data.setVisibility(View.VISIBLE);
                        noDataDesc.setText("您的背包没有任何物品，空空如也~~");
                        // cancel runs before datas.clear, so the selection is emptied and flags
                        // are reset while the items are still reachable, and selectDatas keeps no
                        // item that is no longer shown.
                        cancel();
                        datas.clear();
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    ll_bottom_layout.setVisibility(View.VISIBLE);
                    rl_no_data.setVisibility(View.GONE);
                    if (isRefresh) {
                        recyclerView.complete();
                        datas.clear();
                        datas.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        recyclerView.stopLoadingMore();
                        if (list.size() > 0) {
                            datas.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ViewInject.toast(activity, activity.getString(R.string.no_data));
                            recyclerView.setLoadMoreEnable(false);
                        }
                    }

                    break;
                case 0:
                    int code = msg.arg2;
                    String msgStr = (String) msg.obj;
                    // The server's error text is toasted with the application context.
                    ViewInject.toast(ApplicationHelper.getInstance(), msgStr);
                    break;
            }
        }
    };

    /**
     * Delivered on the main thread because setHeaderView inflates and attaches views. Each
     * PackOderBean rebuilds the header from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PackOderBean packOderBean) {
        setHeaderView(recyclerView, packOderBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HintMessage hintMessage) {
        // Also resets IS_ADD_HEAD, so the next setHeaderView adds its header without first trying
        // to remove one.
        recyclerView.removeHeadView();
        IS_ADD_HEAD = false;
    }

    /**
     * Inflates a fresh header on each call and copies all pending orders into nodealList. The
     * count text shows the order total, so three orders give "3条未处理". Initially only the first
     * order is listed.
     */
    private void setHeaderView(SwipeRecyclerViewNew recyclerView, PackOderBean packOderBean) {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_backpack_nodeal_layout, recyclerView, false);
        LinearLayout mNoDealContent = (LinearLayout) header.findViewById(R.id.ll_nodeal_content);
        TextView mTextviewPullContent = (TextView) header.findViewById(R.id.tv_nodeal_number);
        RecyclerView mMessageRecyclerviwe = (RecyclerView) header.findViewById(R.id.ll_message_container);

        nodealList.clear();
        nodealList.addAll(packOderBean.getData());

        mNoDealContent.setVisibility(View.VISIBLE);
        mTextviewPullContent.setVisibility(View.VISIBLE);
        mTextviewPullContent.setText(packOderBean.getData().size() + "条未处理");


        // packOderBean.getData() must be non-empty, because get(0) throws on an empty list.
        final TradeOrderBean bean = nodealList.get(0);
        nodealAdapterList.clear();
        nodealAdapterList.add(nodealList.get(0));

        // With more than one order, tapping the count text toggles between the first order and all
        // of them, based on how many rows the adapter shows. With three orders, the first tap
        // shows three rows and the next tap shows one. With a single order there is nothing to
        // expand, so the text is hidden.
        if (nodealList.size() > 1) {
            mTextviewPullContent.setVisibility(View.VISIBLE);
            mTextviewPullContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.getItemCount() > 1) {
                        nodealAdapterList.clear();
                        nodealAdapterList.add(bean);
                    } else {
                        nodealAdapterList.clear();
                        nodealAdapterList.addAll(nodealList);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            mTextviewPullContent.setVisibility(View.GONE);
        }
        // A header already in the list is removed first, so the newly built header with the
        // current count and click handler takes its place.
        if (IS_ADD_HEAD) {
            recyclerView.removeHeadView();
        }
        // The inner list gets its layout manager and adapter before the header is added to
        // recyclerView.
        mMessageRecyclerviwe.setLayoutManager(new LinearLayoutManager(ApplicationHelper.getInstance()));
        mMessageRecyclerviwe.setAdapter(adapter);
        recyclerView.addHeadView(header);
        // nodealAdapterList was changed in place above, so the adapter must be told to rebind.
        adapter.notifyDataSetChanged();
        IS_ADD_HEAD = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible, and EventBus throws when an
        // already registered subscriber registers again, so registration is checked first.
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
        // Unregistering here rather than in onStop means header events are still handled while the
        // fragment is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }
}
