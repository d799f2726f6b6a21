/*
 * Shows a paged list of inventory items for one game id, with pull-to-refresh, load-more,
 * tap-to-open and multi-select. onCreateView inflates the layout, and initData wires the swipe
 * list, adapter and listeners, then requests page 1. Each request goes through
 * AnalyzeUtils.postBean with mSignHandler. Depending on isRefresh, the handler either replaces
 * datas or appends to it, and it takes back the page increment of a failed load-more. datas is
 * shared with the adapter and changed only in place, with a notifyDataSetChanged after each
 * change. selectDatas follows the items whose is_selector flag is set, and all, inverse and cancel
 * let a caller change that selection in bulk.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment.nobinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnCheckboxChangeListner;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.adapter.pack.RecyclerViewAdapter;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.ngps.model.pack.MePackInfo;
import com.solvovo.mobile.vk.ngps.ui.fragment.MessageEvent;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgBackpackDetailActivity;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.ViewFindUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CsgoNoBindingFragment extends Fragment implements View.OnClickListener {

    /**
     * Root of the inflated layout; initData finds every child view through it, so it must be set
     * before initData runs.
     */
    private View view;
    /**
     * Host activity, stored in onAttach; initData passes it to the divider decoration, relying on
     * onAttach running before onCreateView.
     */
    private FragmentActivity aty;
    /**
     * 是否全选背包物品
     */
    private boolean isAllChose;
    private SwipeRecyclerViewNew recyclerView;
    /**
     * Checked items, holding the same Inventory objects as datas, kept in step with each object's
     * is_selector flag.
     */
    private List<Inventory> selectDatas = new ArrayList<>();
    private RecyclerViewAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is changed only in place and never reassigned, so the
     * adapter keeps seeing it.
     */
    private ArrayList<Inventory> datas = new ArrayList<>();
    private RelativeLayout rl_no_data;
    private TextView noDataDesc;
    /**
     * Number of the last requested page, starting at 1; load-more raises it before the request,
     * and the handler lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Tells mSignHandler whether the pending reply replaces datas or appends to it; it starts as
     * true, so the first load in initData counts as a refresh.
     */
    private boolean isRefresh = true;
    /**
     * Sent as the game_id parameter, as the string "730".
     */
    private final int GAME_TYPE_NUMBER = 730;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pack_game_nobinding_layout, container, false);
        initData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        aty = (FragmentActivity) context;
    }

    private void initData() {
        recyclerView = (SwipeRecyclerViewNew) ViewFindUtils.find(view, R.id.rv_match);
        rl_no_data = (RelativeLayout) ViewFindUtils.find(view, R.id.rl_no_data);
        noDataDesc = (TextView) ViewFindUtils.find(view, R.id.tv_not_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter gets datas itself, so later in-place changes show after a notify.
        mAdapter = new RecyclerViewAdapter(datas);
        recyclerView.getRecyclerView().smoothScrollToPosition(mAdapter.getItemCount() - 1);
        recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        recyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(aty, R.color.diver_non, 1));
        ((SimpleItemAnimator) recyclerView.getRecyclerView().getItemAnimator())
                .setSupportsChangeAnimations(false);
        recyclerView.getSwipeRefreshLayout()
                .setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        recyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The old selection is unflagged and emptied, so a refresh starts with nothing
                // checked.
                for (Inventory inventory : selectDatas) {
                    inventory.setIs_selector(false);
                }
                selectDatas.clear();
                isRefresh = true;
                page = 1;
                postMePackData(page);
                // Nothing sets the new MessageEvent before posting, so its checkbox status is
                // false.
                EventBus.getDefault().post(new MessageEvent());
            }

            @Override
            public void onLoadMore() {
                // page rises before the request, and a failed or empty reply takes it back: for
                // example, page goes from 2 to 3, the request fails, page returns to 2, and the
                // next load-more asks for 3 again.
                isRefresh = false;
                page++;
                postMePackData(page);
            }
        });
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), NgBackpackDetailActivity.class);
                // The tapped Inventory travels as the backpack_detail extra, which Intent.putExtra
                // accepts only for a Serializable or Parcelable type.
                intent.putExtra("backpack_detail", datas.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {


            }
        });
        mAdapter.setCheckedChangeListener(new OnCheckboxChangeListner() {
            @Override
            public void onCheckboxClick(View view, int position, Inventory inventory,
                                        CheckBox checkBox) {
                // The checkbox already shows its new state here, so a checked box adds the item
                // and sets its flag, while an unchecked one removes it by equals and clears the
                // flag.
                if (checkBox.isChecked()) {
                    selectDatas.add(datas.get(position));
                    inventory.setIs_selector(true);
                } else {
                    selectDatas.remove(datas.get(position));
                    inventory.setIs_selector(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The first request uses page 1 while isRefresh is still true, so its reply fills the list
        // as a refresh.
        postMePackData(1);
    }

    /**
     * True only after all() and until inverse or cancel runs.
     */
    public boolean getfragmentCheckboxStatus() {
        return isAllChose;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 全选
     */
    public void all() {
        // Selects every loaded item: with three items in datas, all three get the flag, and
        // selectDatas ends up holding those same three objects.
        selectDatas.clear();
        isAllChose = true;
        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = datas.get(i);
            bean.setIs_selector(true);
            selectDatas.add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 反选
     */
    public void inverse(CheckBox checkBox, TextView textView) {
        // Flips each item and rebuilds selectDatas from the new flags: if A was checked and B was
        // not, A is cleared, B is set, and selectDatas holds only B.
        selectDatas.clear();
        isAllChose = false;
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

    /**
     * 取消
     */
    public void cancel() {
        // Clears the selection and every flag; only items that are currently flagged get written.
        selectDatas.clear();
        isAllChose = false;
        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = datas.get(i);
            if (bean.isIs_selector()) {
                bean.setIs_selector(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void postMePackData(int dataPage) {
        // Both parameters are sent as strings, and the handler expects a MePackInfo in the reply.
        String url = SystemConfig.getApiUrl(ApiUrl.ME_PACKAGE);

        StringParams params = new StringParams();
        params.put("game_id", GAME_TYPE_NUMBER + "");
        params.put("page", dataPage + "");
        AnalyzeUtils.postBean(getActivity(), url, params, mSignHandler, MePackInfo.class, false);
    }

    // what == 0: request failed (msg.obj is the error text), what == 1: request succeeded
    private Handler mSignHandler = new Handler() {
        // Made with the no-argument Handler constructor, it runs handleMessage on the looper of
        // the thread that created the fragment.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // isRefresh picks which indicator to stop, and a failed load-more also lowers
                    // page so the same page is asked for again.
                    if (isRefresh) {
                        recyclerView.complete();
                    } else {
                        recyclerView.stopLoadingMore();
                        page--;
                    }
                    ViewInject.toast(getActivity(), (String) msg.obj);
                    break;
                case 1:
                    MePackInfo signInfo = (MePackInfo) msg.obj;
                    // A missing body or list stops the indicator and takes back a load-more's
                    // page. datas is left unchanged.
                    if (signInfo == null) {
                        if (isRefresh) {
                            recyclerView.complete();
                        } else {
                            recyclerView.stopLoadingMore();
                            page--;
                        }
                        return;
                    }
                    ArrayList<Inventory> list = (ArrayList<Inventory>) signInfo.getList();
                    if (list == null) {
                        if (isRefresh) {
                            recyclerView.complete();
                        } else {
                            recyclerView.stopLoadingMore();
                            page--;
                        }
                        return;
                    }
                    // A refresh replaces datas in place and turns load-more back on, since an
                    // earlier empty page may have switched it off.
                    if (isRefresh) {
                        recyclerView.complete();
                        recyclerView.setLoadMoreEnable(true);
                        datas.clear();
                        datas.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // An empty first page shows the no-data panel, and any items hide it.
                        if (list.size() == 0) {
                            rl_no_data.setVisibility(View.VISIBLE);
                            noDataDesc.setText("您的背包没有任何物品，空空如也~~");
                        } else {
                            rl_no_data.setVisibility(View.GONE);
                        }
                        // A first page with fewer than 12 items, say 7, stops the load-more
                        // indicator at once.
                        if (list.size() < 12) {
                            recyclerView.stopLoadingMore();
                        }
                    } else {
                        // An empty load-more page leaves page raised but turns load-more off until
                        // the next refresh: for example, page 4 comes back empty, the toast shows,
                        // and onRefresh later restarts at page 1.
                        recyclerView.stopLoadingMore();
                        if (list.size() > 0) {
                            datas.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ViewInject.toast(getActivity(), "没有数据了");
                            recyclerView.setLoadMoreEnable(false);
                        }
                    }
                    break;
            }
        }
    };
}
