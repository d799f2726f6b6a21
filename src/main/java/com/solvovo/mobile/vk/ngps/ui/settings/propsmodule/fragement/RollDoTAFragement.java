/*
 * Shows the user's inventory for game id GAME_TYPE_NUMBER in a three-column grid and keeps a map
 * of selected items that the click handlers and the adapter share. onAttach must store the host
 * activity before onCreateView runs initData, which binds views, restores an earlier selection
 * from preferences, builds the adapter and starts the first server fetch. Every fetch goes through
 * postMePackData, and the result comes back as a message to mSignHandler. A "what" of 0 carries an
 * error string for a toast, and a "what" of 1 carries the new item list, which replaces the list
 * in place. The sort headers refetch with a sort key and direction, while the select-all header
 * fills or clears the selection map.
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
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.evnt.HideCreateRollEvent;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * <p/>
 * .[Select the view display of props]
 */


public class RollDoTAFragement extends Fragment {


    @BindView(R.id.ll_all_choice)
    public LinearLayout mLinerLayoutAllChioce;

    @BindView(R.id.rv_match)
    public SwipeRecyclerViewNew recyclerView;

    @BindView(R.id.checkbox_all)
    public CheckBox checkBoxAllChoice;

    @BindView(R.id.checkbox_time)
    public CheckBox checkBoxTime;

    @BindView(R.id.checkbox_price)
    public CheckBox checkBoxPrice;

    @BindView(R.id.tv_create_room)
    TextView bntDescripe;//The button shown when the backpack is empty

    @BindView(R.id.tv_create_room_dscripe)
    TextView mNodataDescripe;//empty of backpack

    @BindView(R.id.ll_room_nodata_linearlayout)
    LinearLayout mRoomNoDataShowLayout;

    @BindView(R.id.tv_textprice)
    TextView mTextviewPrice;

    @BindView(R.id.tv_texttime)
    TextView mTextViewTime;
    @BindView(R.id.tv_textall)
    TextView mTextViewAll;


    private FragmentActivity activity;
    private Unbinder unbinder;
    public View view;
    /**
     * List behind the grid; this same instance is handed to the adapter, so the handler refills it
     * in place instead of assigning a new list.
     */
    public ArrayList<Inventory>  datas=new ArrayList<Inventory>();
    /**
     * Selected items keyed by inventory id, so selecting the same id twice keeps one entry;
     * initData may replace it with the restored map, which happens before the adapter is built so
     * the adapter gets that map.
     */
    public HashMap<String, Inventory> selectHashMapDota2=new HashMap<String, Inventory>();

    public DotaRollAdapter mAdapter;
    /**
     * True after all() and false after cancel(); inverse() leaves it unchanged.
     */
    public boolean isAllChose;
    /**
     * Chooses how an error message ends the list's loading state: true calls complete(), false
     * calls stopLoadingMore().
     */
    public boolean isRefresh=true;


    public final int GAME_TYPE_NUMBER=570;//DOTA game type
    /**
     * Set by the handler after each successful fetch, true when the returned list was empty.
     */
    public boolean IS_NO_DATA=false;//Is the backpack empty?

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
         view = inflater.inflate(R.layout.fragment_roll_pack__layout, container, false);
        // Binding has to come before initData, which writes to the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to be a FragmentActivity or this cast throws; initData depends on this
        // field being set here first.
        activity= (FragmentActivity) context;
    }

    @SuppressWarnings("deprecation")
    private void initData() {
        Gson gson=new GsonBuilder().enableComplexMapKeySerialization().create();
        Type maptype =new TypeToken<HashMap<String, Inventory>>(){}.getType();

        String jsonDodt=PreferenceHelper.readString(activity, "ROLL_CREATE_CHOICE","DOTA", "");
        // Gson returns null for the empty default string, so when nothing is saved the empty map
        // from the field stays in place.
        HashMap<String, Inventory> map=gson.fromJson(jsonDodt, maptype);
        // Only a non-empty restored map replaces the default selection.
        if(map!=null&&map.size()>0){
            selectHashMapDota2=gson.fromJson(jsonDodt, maptype);
        }
        mNodataDescripe.setText(activity.getString(R.string.backpack_empty));
        bntDescripe.setText(activity.getString(R.string.Deposit));
        // Three columns; SpaceItemDecoration uses the same count of 3 to find the last cell in a
        // row.
        GridLayoutManager linearLayoutManager =new GridLayoutManager(activity, 3);

        mAdapter=new DotaRollAdapter(activity, datas, selectHashMapDota2);

        recyclerView.getRecyclerView().smoothScrollToPosition(mAdapter.getItemCount() - 1);
        recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        recyclerView.getRecyclerView().addItemDecoration(new SpaceItemDecoration(Utils.dp2px(10)));
        ((SimpleItemAnimator) recyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(mAdapter);

        // First fetch with an empty sort key and direction.
        postMePackData("","");
        // Pull-to-refresh and load-more are turned off, so only this code starts a fetch.
        recyclerView.setRefreshEnable(false);
        recyclerView.setLoadMoreEnable(false);
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // A tap toggles the item: an id already in the map is removed, any other id is
                // added, then the whole grid redraws.
                Inventory inventory=datas.get(position);
                String id=inventory.getId();
                if(selectHashMapDota2.get(id)==null){
                    selectHashMapDota2.put(id, inventory);
                }else{
                    selectHashMapDota2.remove(id);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {


            }
        });
    }


    @OnClick({R.id.ll_all_choice,R.id.ll_all_time,R.id.ll_all_price,R.id.rl_back_bnt})
    public void OnClickView(View view){

        // Only the four ids wired by the view binder reach this switch.
        switch (view.getId()){
            case R.id.rl_back_bnt://open backpack

                Intent intent=new Intent();
                // The user flag decides which of the two backpack screens opens.
                if(ApplicationHelper.user.isUuid()){
                    intent.setClass(activity, NgBackpackActivity.class);
                }else{
                    intent.setClass(activity, NgNoSteamBackActivity.class);
                }

                startActivity(intent);
                break;
            case R.id.ll_all_choice://all choice


                    // The click toggles the checkbox first, so isChecked below already reflects
                    // the new state.
                    checkBoxAllChoice.performClick();
                    if (checkBoxAllChoice.isChecked()) {
                        mTextViewAll.setEnabled(true);
                        all();
                    } else {
                        cancel();
                        mTextViewAll.setEnabled(false);
                    }

                break;

            case R.id.ll_all_price://according to price

                    // The direction flips only when price is already the active sort. For example,
                    // if the list is sorted by time and price is tapped, the price checkbox keeps
                    // its state (say unchecked) and the request is "price","0". A second tap
                    // toggles it to checked and sends "price","1".
                    if (mTextviewPrice.isEnabled()) {
                        checkBoxPrice.performClick();
                    }
                    checkBoxTime.setChecked(false);
                    mTextviewPrice.setEnabled(true);
                    mTextViewTime.setEnabled(false);
                    if (checkBoxPrice.isChecked()) {
                        postMePackData("price","1");
                    } else {
                        postMePackData("price","0");
                    }
                break;
            case R.id.ll_all_time://time sorting
                // Mirrors the price branch: the first tap switches to time, and later taps flip
                // its direction.
                if (mTextViewTime.isEnabled()) {
                    checkBoxTime.performClick();
                }
                mTextViewTime.setEnabled(true);
                mTextviewPrice.setEnabled(false);
                checkBoxPrice.setChecked(false);
                if (checkBoxTime.isChecked()) {
                    postMePackData("time","1");
                } else {
                    postMePackData("time","0");
                }
                break;

        }
    }




    //Select all
    public void all(){
        // The map is cleared first, so ids selected earlier that are not in the current list are
        // dropped.
        selectHashMapDota2.clear();
        isAllChose=true;
        for (int i=0;i<datas.size();i++){
            Inventory bean=datas.get(i);
            selectHashMapDota2.put(bean.getId(), bean);
        }
        mAdapter.notifyDataSetChanged();
    }
    //inverse
    public void inverse(){

        // Flips each loaded item between selected and unselected; selected ids not in the current
        // list are left as they are.
        for (int i=0;i<datas.size();i++){
            Inventory bean=datas.get(i);
            if(selectHashMapDota2.get(bean.getId())!=null){
                selectHashMapDota2.remove(bean.getId());
            }else{
                selectHashMapDota2.put(bean.getId(), bean);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    //cancel
    public void cancel(){

        selectHashMapDota2.clear();
        isAllChose=false;
        mAdapter.notifyDataSetChanged();
    }



    /**
     * Receives the results of postMePackData on the main thread.
     */
    private Handler mSignHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The view binder's unbind sets recyclerView to null, so this check stops a late
            // message from touching views that are gone.
            if (recyclerView == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    if(isRefresh){
                        recyclerView.complete();
                    }else{
                        recyclerView.stopLoadingMore();
                    }
                    ViewInject.toast((String)msg.obj);
                    break;
                case 1:
                    // In the success case the message object is cast to the item list.
                    ArrayList<Inventory> inventories= (ArrayList<Inventory>) msg.obj;
                    if (inventories.size() > 0) {
                        mRoomNoDataShowLayout.setVisibility(View.GONE);
                        IS_NO_DATA=false;
                    } else {
                        // An empty result posts HideCreateRollEvent and shows the empty-backpack
                        // layout.
                        EventBus.getDefault().post(new HideCreateRollEvent());
                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                        IS_NO_DATA=true;
                    }
                    // The selection map is not cleared here, so selections survive a re-sort.
                    datas.clear();
                    datas.addAll(inventories);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };


    //User Bag
    private void postMePackData(String model,String state) {
        // Sends game_id together with sort ("time", "price" or empty) and desc ("1", "0" or
        // empty); for example, a price sort sends "price" and "1".
        String url = SystemConfig.getApiUrl(ApiUrl.ROLL_USER_PACKAGE_POST);
        StringParams params = new StringParams();
        params.put("game_id", GAME_TYPE_NUMBER+"");
        params.put("sort",model);//time/price
        params.put("desc",state);//1/0
        AnalyzeUtils.postGetListData(activity, url, params, mSignHandler, Inventory.class, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped before the views are unbound, so no queued result arrives
        // after unbinding.
        mSignHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /**
     * Spaces the grid cells. Every cell gets a left and a bottom gap, and only cells whose
     * position plus one is divisible by 3 also get a right gap. For example, position 2 gives
     * (2+1)%3 == 0, so the third cell in each row closes the row on the right.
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
            if ((parent.getChildLayoutPosition(view) + 1) % 3 == 0) {
                outRect.right = space;
            }
        }
    }

}
