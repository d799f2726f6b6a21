/*
 * Shows every prize of a room in a three-column grid. init reads the RoomInfo passed under
 * "ALL_PRIZE_LIST", inflates the layout, binds the views and then builds the list in initView. The
 * prizes are copied once into data, which the adapter shares, and paging and pull-to-refresh are
 * switched off because the whole list arrives with the intent. A tap on a prize either toasts that
 * it has no detail or opens the backpack detail screen for that item.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.nges.model.Prize;
import com.solvovo.mobile.vk.nges.model.RoomInfo;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.AllPrizeAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgBackpackDetailActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.SpaceItemDecoration;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间的全部奖品：房间详情传来的 RoomInfo 里的所有饰品
 */
public class PrizemAllShowActivity extends NiuBaseActivity {
    @BindView(R.id.titlebar)
    public TitleBar titleBar;

    @BindView(R.id.iv_right)
    public ImageView right;

    @BindView(R.id.btn_left)
    public ImageView btnLeft;

    @BindView(R.id.rc_all_player)
    SwipeRecyclerViewNew recyclerView;
    /**
     * Shared with mAdapter; click positions index into it, so it must stay in the same order as
     * the adapter's rows.
     */
    private List<Prize> data = new ArrayList<>();
    private AllPrizeAdapter mAdapter;
    private RoomInfo roomInfo;

    @Override
    public void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra leaves roomInfo null, which initView turns into an empty grid.
            roomInfo = (RoomInfo) bundle.getSerializable("ALL_PRIZE_LIST");
        }
        setContentView(R.layout.acitvity_player_allshow_layout);
        // Must follow setContentView, because binding searches the window's views for the ids
        // above.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setTitleText(getString(R.string.all_prize));
        titleBar.showButton(R.id.btn_left);
        // The right icon is made visible but is given no listener here.
        right.setVisibility(View.VISIBLE);
        if (roomInfo != null && roomInfo.getItems() != null) {
            // The items are copied rather than referenced, so later changes to the RoomInfo list
            // do not reach the adapter.
            data.addAll(roomInfo.getItems());
        }
        mAdapter = new AllPrizeAdapter(this, data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.getRecyclerView().setLayoutManager(gridLayoutManager);
        // Puts 10dp of space between cells; the column count 3 matches the GridLayoutManager span.
        recyclerView.getRecyclerView().addItemDecoration(new SpaceItemDecoration(Utils.dp2px(10), 3));
        ((SimpleItemAnimator) recyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Prize prize = data.get(position);
                // 其他类奖品没有详情，饰品打开详情页（与房间详情的奖品相同）
                if ("1".equals(prize.getIs_other())) {
                    ViewInject.toast(PrizemAllShowActivity.this, getString(R.string.no_detail));
                } else {
                    // Only the steam item id and the game id are filled in, so that is all the
                    // detail screen receives about the prize.
                    Inventory inventory = new Inventory();
                    inventory.setSteam_item_id(prize.getSteam_item_id());
                    inventory.setGame_id(prize.getGame_id());
                    Intent intent = new Intent(PrizemAllShowActivity.this, NgBackpackDetailActivity.class);
                    intent.putExtra("backpack_detail", inventory);
                    intent.putExtra("type", true);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLoadMoreEnable(false);
        recyclerView.setRefreshEnable(false);
        // Closes the screen through the bound btn_left view.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
