/*
 * Shows the players of one room in a four-column grid with pull-to-refresh and paged loading. init
 * takes the room id from the intent, binds the views and builds the list. postData asks for one
 * page, and mHandler merges the reply into data, which the adapter shares. page, isRefresh and
 * count_all are shared between the load listener and the handler, so the handler's branch depends
 * on which request last set isRefresh.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.Apply;
import com.solvovo.mobile.vk.ngps.model.Player;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.AllPlayerAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.SpaceItemDecoration;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class PlayerALLshowActivity extends NiuBaseActivity {
  @BindView(R.id.titlebar)
  public TitleBar titleBar;

  @BindView(R.id.iv_right)
  public ImageView right;

  @BindView(R.id.btn_left)
  public ImageView btnLeft;

   @BindView(R.id.rc_all_player)
  SwipeRecyclerViewNew recyclerView;
  /**
   * Shared with mAdapter by reference; it is changed in place and then notifyDataSetChanged is
   * called.
   */
  private List<Player> data=new ArrayList<>();
  /**
   * Total count reported by the server; onLoadMore compares data.size() with it to decide whether
   * another page exists.
   */
  private int count_all;
  /**
   * True for a refresh and false for a load-more; it tells mHandler whether to replace or append,
   * and which loading indicator to stop.
   */
  private boolean isRefresh;
  private AllPlayerAdapter mAdapter;
  /**
   * 1-based number of the last page requested.
   */
  private int page=1;
  private final int limit=30;
  private String id;
  @Override
  public void init(Bundle savedInstanceState) {
    // Room id sent as room_id with every request.
    id=getIntent().getStringExtra("id");
    setContentView(R.layout.acitvity_player_allshow_layout);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
   titleBar.setTitleText(getString(R.string.join_palyer));
    titleBar.showButton(R.id.btn_left);
    right.setVisibility(View.VISIBLE);
    mAdapter=new AllPlayerAdapter(this,data,R.layout.list_players_item);
    // Four columns; the item decoration is given the same span count with 10dp spacing.
    GridLayoutManager linearLayoutManager =new GridLayoutManager(this,4);
      recyclerView.getRecyclerView().smoothScrollToPosition(mAdapter.getItemCount()-1);
      recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
      recyclerView.getRecyclerView().addItemDecoration(new SpaceItemDecoration(Utils.dp2px(10),4));
    //item动画
    ((SimpleItemAnimator) recyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    recyclerView.setAdapter(mAdapter);
    recyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
      @Override
      public void onRefresh() {
        // A refresh restarts at page 1 and turns load-more back on, since onLoadMore may have
        // turned it off.
        page=1;
        recyclerView.setLoadMoreEnable(true);
        isRefresh=true;
        postData(""+page,false);
      }

      @Override
      public void onLoadMore() {
        page++;
          isRefresh=false;
        // Example: with count_all 65 and 60 rows loaded, the next page is requested; with 65
        // loaded, a toast is shown and load-more is disabled.
        if (data.size()<count_all){
          postData(""+page,false);
        }else{
          ViewInject.toast(PlayerALLshowActivity.this,getString(R.string.not_more_data));
          recyclerView.setLoadMoreEnable(false);
        }

      }
    });
    // Only this first load passes true for show; refresh and load-more pass false.
    postData(""+page,true);
    btnLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  private void postData(String page,final boolean show){
    String url = SystemConfig.getApiUrl(ApiUrl.PROPS_USER_LIST_POST);
    StringParams params=new StringParams();
    params.put("room_id",id);
    params.put("page",page);
    // The page size is sent as the literal string "30".
    params.put("limit","30");
    AnalyzeUtils.postBean(this,url,params,mHandler, Apply.class,show);
  }
  private Handler mHandler=new Handler(){
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what){
        case 0:
          if (isRefresh){
            recyclerView.complete();
          }else{
            recyclerView.stopLoadingMore();
            // A failed load-more rolls page back so the next attempt asks for the same page again.
            page--;
          }
          String str= (String) msg.obj;
          ViewInject.toast(PlayerALLshowActivity.this,str);
          break;
        case 1:
          Apply apply= (Apply) msg.obj;
          // count must parse as a decimal integer, or parseInt throws NumberFormatException.
          count_all=Integer.parseInt(apply.getCount());
          if (isRefresh){
            // A refresh replaces the list contents; a load-more appends the new page to them.
            data.clear();
            data.addAll(apply.getList());
            recyclerView.complete();
          }else{
            data.addAll(apply.getList());
            recyclerView.stopLoadingMore();
          }
          mAdapter.notifyDataSetChanged();

          break;

      }
    }
  };
}
