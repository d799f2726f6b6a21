/*
 * Lists the user's inventory items in a three-column grid, lets the user pick items, and reloads
 * the list sorted by price or by time. The selection lives in selectHashMapOther, keyed by item
 * id. It is restored from preferences in initData, handed to DotaRollAdapter, and the grid is
 * redrawn after every change. postMePackData posts the query and mSignHandler receives the reply,
 * which fills datas and shows or hides the empty-state layout. Views are bound in onCreateView and
 * released in onDestroy, so the handler checks for unbound views before touching them.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.DotaRollAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgBackpackActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgNoSteamBackActivity;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/***
 * 创造房间，其他游戏
 */
public class RollOtherFragment extends Fragment {
    /**
     * Host activity captured in onAttach; the strings, preferences and requests below all use it
     * as their context.
     */
    private FragmentActivity activity;

    public View view;
    /**
     * Items currently shown; grid positions index straight into this list, so a click position
     * maps to datas.get(position).
     */
    public ArrayList<Inventory> datas = new ArrayList<Inventory>();
    /**
     * Selected items keyed by Inventory id, so each id is selected at most once. Once the adapter
     * is built, the selection methods clear and fill this map in place rather than replacing it.
     */
    public HashMap<String, Inventory> selectHashMapOther = new HashMap<String, Inventory>();

    public DotaRollAdapter mAdapter;
    /**
     * Decides in mSignHandler whether a response replaces datas and ends a refresh (true) or is
     * appended and ends a load-more (false).
     */
    public boolean isRefresh = true;

    /*创造房间 其他游戏选中的*/
    public final int GAME_TYPE_NUMBER = 0;
    /*checkbox*/
    @BindView(R.id.checkbox_all)
    public CheckBox checkBoxAllChoice;
    @BindView(R.id.checkbox_time)
    public CheckBox checkBoxTime;
    @BindView(R.id.checkbox_price)
    public CheckBox checkBoxPrice;

    /*描述没数据的背包*/
    @BindView(R.id.tv_create_room)
    TextView bntDescripe;
    @BindView(R.id.tv_create_room_dscripe)
    TextView mNodataDescripe;

    @BindView(R.id.ll_room_nodata_linearlayout)
    LinearLayout mRoomNoDataShowLayout;
    /*是否全选*/
    public boolean isAllChose;
    /*是否有数据*/
    public boolean IS_NO_DATA = false;
    /*黄色字*/
    @BindView(R.id.tv_textprice)
    TextView mTextviewPrice;

    @BindView(R.id.tv_texttime)
    TextView mTextViewTime;

    @BindView(R.id.tv_textall)
    TextView mTextViewAll;

    /*右上角UI控制*/
    @BindView(R.id.ll_all_choice)
    public LinearLayout mLinerLayoutAllChioce;

    @BindView(R.id.rv_match)
    public SwipeRecyclerViewNew recyclerView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //当前步骤：刷新背包
        view = inflater.inflate(R.layout.fragment_roll_pack__layout, container, false);
        // Binding must happen before initData, which writes to the bound text views and recycler.
        // The returned Unbinder is kept for onDestroy.
        unbinder= ButterKnife.bind(this,view);
        initData();
        return view;
    }

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity. onAttach runs before onCreateView,
        // so activity is already set when initData uses it.
        activity = (FragmentActivity) context;
    }

    private void initData() {
        // Restores the previous selection, saved as JSON under the ROLL_CREATE_CHOICE preference
        // with key OTHER, as a map of id to Inventory.
        Gson mGson = new GsonBuilder().enableComplexMapKeySerialization().create();
        Type mType = new TypeToken<HashMap<String, Inventory>>() {
        }.getType();
        String jsonLIstBeanOtherGame;

        /*反持久化：之前选中的*/
        jsonLIstBeanOtherGame = PreferenceHelper.readString(activity, "ROLL_CREATE_CHOICE", "OTHER", "");
        HashMap<String, Inventory> stringBeanHashMap = mGson.fromJson(jsonLIstBeanOtherGame, mType);

        // When nothing usable was saved, the existing map is emptied, so the grid starts with no
        // items selected.
        if (stringBeanHashMap != null && stringBeanHashMap.size() > 0) {
            selectHashMapOther = mGson.fromJson(jsonLIstBeanOtherGame, mType);
        } else {
            selectHashMapOther.clear();
        }
        mNodataDescripe.setText(activity.getString(R.string.backpack_empty));

        bntDescripe.setText(activity.getString(R.string.Deposit));

        // The three columns here must match totalSpanCount in SpaceItemDecoration, which uses the
        // same count to find the right-hand column.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
        mAdapter = new DotaRollAdapter(activity, datas, selectHashMapOther);
        /*滑动最新的一条*/
        recyclerView.getRecyclerView().smoothScrollToPosition(mAdapter.getItemCount() - 1);
        recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        recyclerView.getRecyclerView().addItemDecoration(new SpaceItemDecoration(Utils.dp2px(10)));
        recyclerView.setRefreshEnable(false);
        recyclerView.setLoadMoreEnable(false);
        ((SimpleItemAnimator) recyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(mAdapter);
        // Initial load with empty sort and desc, before any sort option has been chosen.
        postMePackData("", "");
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an item toggles it: an id missing from the map is added, and one already
                // present is removed. The full redraw then updates every row's selected state from
                // the map.
                Inventory bean = datas.get(position);
                String id = bean.getId();
                if (selectHashMapOther.get(id) == null) {
                    selectHashMapOther.put(id, bean);
                } else {
                    selectHashMapOther.remove(id);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }


    /**
     * Handles the select-all, time-sort, price-sort and back controls. Each sort branch uses its
     * checkbox as the desc flag and its label's enabled state to mark which sort is active.
     */
    @OnClick({R.id.ll_all_choice, R.id.ll_all_time, R.id.ll_all_price, R.id.rl_back_bnt})
    public void OnClickView(View view) {
        switch (view.getId()) {
            /*全选*/
            case R.id.ll_all_choice:
                // performClick toggles the checkbox first, so isChecked already reflects the new
                // state: checked selects every loaded item, and unchecked clears the selection.
                checkBoxAllChoice.performClick();
                if (checkBoxAllChoice.isChecked()) {
                    mTextViewAll.setEnabled(true);
                    all();
                } else {
                    cancel();
                    mTextViewAll.setEnabled(false);
                }
                break;
            /*价格排序*/
            case R.id.ll_all_price:

                // Only a repeat tap on the sort that is already active flips its direction. For
                // example, with time active, a price tap leaves checkBoxPrice unchecked (the time
                // branch cleared it) and sends price with desc 0. A second price tap finds the
                // price label enabled, checks the box and sends desc 1.
                if (mTextviewPrice.isEnabled()) {
                    /*这里改变：价格或者是时间*/
                    checkBoxPrice.performClick();
                }
                checkBoxTime.setChecked(false);
                mTextviewPrice.setEnabled(true);
                mTextViewTime.setEnabled(false);
                if (checkBoxPrice.isChecked()) {
                    postMePackData("price", "1");
                } else {
                    postMePackData("price", "0");
                }
                break;
            /*时间*/
            case R.id.ll_all_time:
                // Mirrors the price branch. The price checkbox is reset here, so switching back to
                // price later starts again from desc 0.
                if (mTextViewTime.isEnabled()) {
                    checkBoxTime.performClick();
                }
                mTextViewTime.setEnabled(true);
                mTextviewPrice.setEnabled(false);
                checkBoxPrice.setChecked(false);
                if (checkBoxTime.isChecked()) {
                    postMePackData("time", "1");
                } else {
                    postMePackData("time", "0");
                }
                break;
            case R.id.rl_back_bnt:
                Intent intent = new Intent();
                // The user's isUuid flag picks which backpack screen opens.
                if (ApplicationHelper.user.isUuid()) {
                    intent.setClass(activity, NgBackpackActivity.class);
                } else {
                    intent.setClass(activity, NgNoSteamBackActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Rebuilds the selection from scratch so it holds exactly the loaded items, with nothing left
     * over from items no longer in datas.
     */
    public void all() {
        selectHashMapOther.clear();
        isAllChose = true;
        for (int i = 0; i < datas.size(); i++) {
            Inventory bean = datas.get(i);
            selectHashMapOther.put(bean.getId(), bean);
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Flips each loaded item's selection; selected items that are not in datas keep their state.
     */
    public void inverse() {
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            Inventory bean = datas.get(i);
            if (selectHashMapOther.get(bean.getId()) != null) {
                selectHashMapOther.remove(bean.getId());
            } else {
                selectHashMapOther.put(bean.getId(), bean);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops every selection, including items that are not in the current list.
     */
    public void cancel() {
        selectHashMapOther.clear();
        isAllChose = false;
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Requests the inventory for game id GAME_TYPE_NUMBER, sent as the string 0, with the given
     * sort field and desc flag. The result arrives later in mSignHandler.
     */
    private void postMePackData(String sort, String desc) {
        String accessPath = SystemConfig.getApiUrl(ApiUrl.ROLL_USER_PACKAGE_POST);
        StringParams params = new StringParams();
        params.put("game_id", GAME_TYPE_NUMBER + "");
        params.put("sort", sort);
        params.put("desc", desc);
        AnalyzeUtils.postGetListData(activity, accessPath, params, mSignHandler, Inventory.class, true);
    }

    /*个人背包*/
    private Handler mSignHandler = new Handler() {
        @Override
        public void handleMessage(Message msgNew) {
            super.handleMessage(msgNew);
            // Views are unbound in onDestroy, so a response arriving later is ignored.
            if (recyclerView == null) {
                return;
            }
            // A message with what 0 carries an error string in obj; what 1 carries the item list.
            switch (msgNew.what) {
                // request failed
                case 0:
                    // Both outcomes must end the recycler's refresh or load-more indicator,
                    // whichever mode isRefresh selected.
                    if (isRefresh) {
                        recyclerView.complete();
                    } else {
                        recyclerView.stopLoadingMore();
                    }
                    String error = (String) msgNew.obj;
                    ViewInject.toast(activity, error);
                    break;

                // request succeeded
                case 1:
                    final ArrayList<Inventory> gameInventories;
                    gameInventories = (ArrayList<Inventory>) msgNew.obj;
                    /*显示*/
                    if (isRefresh) {
                        datas.clear();
                        datas.addAll(gameInventories);
                        recyclerView.complete();
                    } else {
                        datas.addAll(gameInventories);
                        recyclerView.stopLoadingMore();
                    }
                    // Emptiness is judged on this response alone, not on the accumulated datas.
                    if (gameInventories.size() > 0) {
                        mRoomNoDataShowLayout.setVisibility(View.GONE);
                        IS_NO_DATA = false;
                    } else {
                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                        IS_NO_DATA = true;
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound views, which the handler's recyclerView check relies on. Calling unbind
        // a second time throws.
        unbinder.unbind();
    }

    /**
     * Spaces the grid cells: every cell gets space on its left and bottom, and only cells that end
     * a row of three also get space on their right.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;
            int totalSpanCount = 3;
            // For example, positions 2, 5 and 8 give (p + 1) % 3 == 0, so they form the right-hand
            // column. Position 3 gives 4 % 3 = 1 and gets no right space.
            if ((parent.getChildLayoutPosition(view) + 1) % totalSpanCount == 0) {
                outRect.right = space;
            }


        }
    }
}
