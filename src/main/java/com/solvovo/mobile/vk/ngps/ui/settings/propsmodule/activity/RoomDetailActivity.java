/*
 * Shows one roll room loaded from the server by the room id in the launching intent: the owner
 * header, the prize grid, the participants, the winners and a countdown to the room's end time.
 * initWidget sends three separate requests: room view, participant list and winner list. Each
 * reply goes to its own Handler, and each Handler fills only its own section. The room reply also
 * decides the label and state of the bottom button and whether the cancel action shows. Successful
 * joins, edits or applications reload the room and the participants. The countdown timer lives in
 * a field, so each new room reply and onDestroy cancel the previous timer.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.nges.model.Prize;
import com.solvovo.mobile.vk.nges.model.RInfo;
import com.solvovo.mobile.vk.nges.model.RoomInfo;
import com.solvovo.mobile.vk.nges.util.GridDividerItemDecoration;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.Apply;
import com.solvovo.mobile.vk.ngps.model.Player;
import com.solvovo.mobile.vk.ngps.model.Tags;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.ngps.model.Winner;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.PlayerAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.PrizeAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.WinnerAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgBackpackDetailActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.evnt.RefreshRollMianData;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.view.SecondDownTimerView;
import com.solvovo.mobile.vk.ngps.widget.AlertDialog;
import com.solvovo.mobile.yplaf.DensityUtils;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.widget.countview.OnCountDownTimerListener;
import com.solvovo.mobile.yplaf.ui.widget.popwindow.CustomPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * roll房详情
 */
public class RoomDetailActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar)
    public TitleBar titleBar;
    //房间名称
    @BindView(R.id.tv_room_detail_name)
    TextView tvName;
    //房间等级
    @BindView(R.id.tv_room_detail_level)
    TextView tvLvl;
    //房主头像
    @BindView(R.id.iv_room_detail_pic)
    ImageView ivPic;
    //实物数量
    @BindView(R.id.tv_prize_count)
    TextView tvCount;
    //房间创建时间
    @BindView(R.id.tv_create_time)
    TextView tvTime;
    //中奖者个数
    @BindView(R.id.tv_number_winner)
    TextView tvNum;
    //实物内容列表
    @BindView(R.id.rv_prize_list)
    RecyclerView rvPrize;
    //活动说明
    @BindView(R.id.tv_activity_explain)
    TextView tvExplain;
    //入场限制
    @BindView(R.id.tv_limit_level)
    TextView tvLimit;
    //奖品总价
    @BindView(R.id.tv_prize_price)
    TextView tvPrice;
    //参与人数
    @BindView(R.id.tv_insert_count)
    TextView tvPersonCount;
    //参与者列表
    @BindView(R.id.rv_players_list)
    RecyclerView rvPlayers;

    @BindView(R.id.iv_right)
    public ImageView right;
    @BindView(R.id.tv_right)
    public TextView titleRight;
    @BindView(R.id.btn_left)
    public ImageView btnLeft;
    @BindView(R.id.iv_prize_explain)
    ImageView ivExplain;
    @BindView(R.id.bt_insert)
    TextView btInsert;

    @BindView(R.id.rv_winner_form)
    RecyclerView rvWinner;
    @BindView(R.id.tv_winner_number)
    TextView tvWinnerNum;

    @BindView(R.id.ll_account_tag)
    LinearLayout llTag;
    @BindView(R.id.ll_join)
    LinearLayout llJoin;
    @BindView(R.id.ll_winner)
    LinearLayout llWinner;
    @BindView(R.id.second_view)
    SecondDownTimerView mSecondDownTimerView;
    @BindView(R.id.tv_winner_more)
    RelativeLayout tvwMoer;
    @BindView(R.id.tv_insert_more)
    RelativeLayout tviMore;
    @BindView(R.id.tv_prize_more)
    RelativeLayout tvpMore;

    @BindView(R.id.ll_count_timer)
    LinearLayout mLinearLayoutCountTimer;
    @BindView(R.id.tv_mHourTen)
    TextView mHourTextViewTen;
    @BindView(R.id.tv_mHourBits)
    TextView mHourTextViewBits;
    @BindView(R.id.tv_mMinTen)
    TextView mMinTextViewTen;
    @BindView(R.id.tv_mMinBits)
    TextView mMinTextViewBits;
    @BindView(R.id.mSecondTen)
    TextView mSecondTextViewTen;
    @BindView(R.id.tv_mSecondBits)
    TextView mSecondTextViewBits;
    @BindView(R.id.tv_day)
    TextView mDayTextViewBits;
    /**
     * At most one timer is meant to be live at a time: showCountdown replaces it on every room
     * reply and onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Milliseconds from the moment showCountdown runs until the room's end time; zero or negative
     * once the end time has passed.
     */
    private long allTime;



    /**
     * Never changed here, so getPlayer always requests page 1 and only that page feeds the
     * eight-cell preview grid.
     */
    private int currentPage = 1;
    /**
     * Room id from the "id" intent extra; it is sent as room_id in every request and appended to
     * the title, so it must be read before initWidget runs.
     */
    private String id;
    private WinnerAdapter wAdapter;
    private PlayerAdapter pAdapter;
    private List<Winner> winnerList;
    /**
     * Set to this in init and used as the context for the adapters and for the tag views built at
     * runtime.
     */
    private FragmentActivity aty;
    /**
     * The three caps match the eight-item previews, two rows of the four-column grids; the player
     * and winner handlers cut with a literal 8 that must stay equal to these values.
     */
    private final int prize_count = 8;
    private final int player_count = 8;
    private final int winner_count = 8;
    /**
     * Shared by reference with mAdapter and with the prize click handler; mainHandler clears and
     * refills it in place, so a notifyDataSetChanged is enough and the click positions stay
     * aligned with what is shown.
     */
    private List<Prize> mPrizeData = new ArrayList<Prize>();
    /**
     * Latest room reply, null until the first successful load; the join button does nothing while
     * it is null.
     */
    private RoomInfo mBean;
    private PrizeAdapter mAdapter;
    private Apply aBean;
    /**
     * Request codes for the edit and apply screens; onActivityResult does not check them, so any
     * RESULT_OK from either screen triggers the same reload.
     */
    private final int NEED_REFRESH_DATA = 10001;
    private final int APPLY_ACTIVITY_SUCCESE = 10003;
    /**
     * Tag views built from the current reply, kept so their margins can be set after they have
     * been added to llTag.
     */
    private ArrayList<TextView> mTagImageviews = new ArrayList<TextView>();
    private boolean isFinish;
    private String token;
    /**
     * RecyclerView decorations accumulate, and playerHandler runs again after every refresh, so
     * this flag limits the player grid to a single divider.
     */
    private boolean playerDividerAdded;


    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in it; the id is read before initWidget because every request there uses it.
        setContentView(R.layout.activity_room_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        winnerList = new ArrayList<Winner>();
        ApplicationHelper.setScreenAnalytics(this, "RoomDetailActivity");
        aty = this;
        initWidget();

    }

    /**
     * Sets up the title bar and the prize grid, then fires the three loading requests.
     */
    private void initWidget() {
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_left, "ROLL饰品");
        // The adapter receives mPrizeData itself, so the later in-place refill in mainHandler
        // appears without creating a new adapter.
        mAdapter = new PrizeAdapter(aty, mPrizeData, 0, prize_count);
        // Four columns with vertical scrolling disabled, so the grid does not scroll on its own
        // inside the page.
        rvPrize.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPrize.addItemDecoration(new GridDividerItemDecoration(Utils.dp2px(6), Color.parseColor("#e8f1ef")));
        rvPrize.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {

            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mPrizeData, the same list the adapter draws from.
                Prize prize = mPrizeData.get(position);
                // Prizes flagged is_other "1" have no detail page and only show a toast; the
                // others open the detail screen with an Inventory carrying just the item id and
                // game id, plus type true.
                if("1".equals(prize.getIs_other())){
                    ViewInject.toast(RoomDetailActivity.this, getString(R.string.no_detail));
                }else{
                    Inventory inventory = new Inventory();
                    inventory.setSteam_item_id(prize.getSteam_item_id());
                    inventory.setGame_id(prize.getGame_id());
                    Intent intent = new Intent(RoomDetailActivity.this, NgBackpackDetailActivity.class);
                    intent.putExtra("backpack_detail", inventory);
                    intent.putExtra("type", true);
                    startActivity(intent);
                }

            }
        });

        // The three requests are not ordered: replies may arrive in any order, and each handler
        // touches only its own views; passing true here is paired with mainHandler dismissing
        // NGHud on both outcomes.
        getData(true);
        getPlayer();
        getWinner();
        // Only the text is set here; whether the cancel action is visible is decided by
        // mainHandler from the room state.
        titleRight.setText(getString(R.string.revoke_room));
        titleBar.setText(R.id.tv_title, getString(R.string.room_num_txt) + id);
        mSecondDownTimerView.setDownTimerListener
                (new OnCountDownTimerListener() {
                    @Override
                    public void onFinish() {
                    }

                });
    }


    /**
     * Posts the room id to the cancel endpoint; the reply arrives on cancleHandler.
     */
    private void postCancel() {
        String activeurl = SystemConfig.getApiUrl(ApiUrl.ROLL_ROOM_CANCEL_POST);
        StringParams strParams = new StringParams();
        strParams.put("room_id", id);
        AnalyzeUtils.postNoData(this, activeurl, strParams, cancleHandler, true);
    }

    /**
     * what 1 means success, and what 0 means failure with the message in obj. On success it posts
     * RefreshRollMianData for subscribers, returns RESULT_OK to the caller and closes this screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler cancleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // 请求成功
                    EventBus.getDefault().post(new RefreshRollMianData());
                    ViewInject.toast(RoomDetailActivity.this, getString(R.string.revoke_room_success));
                    setResult(RESULT_OK);
                    finish();
                    break;

                case 0: // 请求失败
                    ViewInject.toast(RoomDetailActivity.this, (String) msg.obj);
                    break;
            }

        }
    };

    /**
     * Reloads the room with the loading flag and the participants after the edit or apply screen
     * reports success; the winner list is not requested again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            getData(true);
            getPlayer();
        }
    }



    /**
     * Requests page currentPage of the participant list; postBean parses the reply into an Apply
     * and delivers it to playerHandler.
     */
    private void getPlayer() {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_USER_LIST_POST);
        StringParams params = new StringParams();
        params.put("page", String.valueOf(currentPage));
        params.put("room_id", id);
        AnalyzeUtils.postBean(this, url, params, playerHandler, Apply.class, false);

    }

    /**
     * postGetListData delivers a List<Winner> in msg.obj to winnerHandler.
     */
    private void getWinner() {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_WINNER_LIST_POST);
        StringParams params = new StringParams();
        params.put("room_id", id);
        AnalyzeUtils.postGetListData(aty, url, params, winnerHandler, Winner.class, true);
    }

    /**
     * isShow is passed straight to postBean: true on the first load and after results, false after
     * a direct join.
     */
    private void getData(boolean isShow) {
        String url = SystemConfig.getApiUrl(ApiUrl.ROLL_ROOM_VIEW_POST);
        StringParams params = new StringParams();
        params.put("room_id", id);
        AnalyzeUtils.postBean(this, url, params, mainHandler, RoomInfo.class, isShow);
    }


    /**
     * 加载参与者列表
     */
    @SuppressLint("HandlerLeak")
    private Handler playerHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // 请求成功
                    aBean = (Apply) msg.obj;
                    // The count text comes from the reply's own count field, not from the size of
                    // the list.
                    tvPersonCount.setText(aBean.getCount());
                    if (aBean != null && aBean.getList() != null && aBean.getList().size() != 0) {
                        List<Player> list = aBean.getList();

                        // Example: 11 players show the first 8 and the "more" link; exactly 8 hide
                        // the link and show all of them.
                        if (list.size() > player_count) {
                            tviMore.setVisibility(View.VISIBLE);
                            list=list.subList(0, 8);
                        }else{
                            tviMore.setVisibility(View.GONE);
                        }
                        // Each reply builds a new adapter and layout manager, replacing those from
                        // the previous load.
                        pAdapter = new PlayerAdapter(aty, list, player_count);
                        rvPlayers.setLayoutManager(new GridLayoutManager(RoomDetailActivity.this, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        if (!playerDividerAdded) {
                            rvPlayers.addItemDecoration(new GridDividerItemDecoration(Utils.dp2px(8), Color.parseColor("#e8f1ef")));
                            playerDividerAdded = true;
                        }
                        rvPlayers.setAdapter(pAdapter);
                        pAdapter.notifyDataSetChanged();
                    }

                    break;
            }
        }
    };


    /**
     * Handles a direct join, when the room needs no approval. On success it reloads the room
     * without the loading flag so the button changes to its joined state, and reloads the
     * participants.
     */
    @SuppressLint("HandlerLeak")
    private Handler applyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1: // 请求成功
                    String obj = (String) msg.obj;
                    ViewInject.toast(RoomDetailActivity.this, getString(R.string.participate_activity_success));
                    getData(false);
                    getPlayer();
                    break;

                case 0: // 请求失败
                    ViewInject.toast(RoomDetailActivity.this, (String) msg.obj);
                    break;
            }

        }
    };
    /**
     * 加载中奖者列表
     */
    @SuppressLint("HandlerLeak")
    private Handler winnerHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // 请求成功
                    winnerList = (List<Winner>) msg.obj;
                    tvWinnerNum.setText(String.valueOf(winnerList.size()));
                    // The list is cut to the first eight and the "more" link shown only when there
                    // are more than winner_count entries.
                    if (winnerList != null && winnerList.size() > winner_count) {

                        winnerList = winnerList.subList(0, 8);
                        tvwMoer.setVisibility(View.VISIBLE);
                    } else {
                        tvwMoer.setVisibility(View.GONE);
                    }
                    wAdapter = new WinnerAdapter(aty, winnerList, winner_count);
                    rvWinner.setLayoutManager(new GridLayoutManager(RoomDetailActivity.this, 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    rvWinner.addItemDecoration(new GridDividerItemDecoration(Utils.dp2px(4), Color.parseColor("#e8f1ef")));
                    rvWinner.setAdapter(wAdapter);
                    wAdapter.notifyDataSetChanged();
                    break;

                // Empty failure messages, and those containing the literal text checked below, are
                // not shown; any other message is toasted.
                case 0: // 请求失败
                    String messge = (String) msg.obj;
                    if (!TextUtils.isEmpty(messge)) {
                        if (!messge.contains("未结束")) {
                            ViewInject.toast(messge);
                        }
                    }
                    break;
            }

        }
    };


    /**
     * 加载房间详情
     */
    @SuppressLint("HandlerLeak")
    private Handler mainHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // 请求成功
                    // The HUD is dismissed on both outcomes, matching the loading flag passed to
                    // getData.
                    NGHud.dismiss();
                    mBean = (RoomInfo) msg.obj;
                    if (mBean != null) {
                        ImageLoader.getInstance().displayImage(mBean.getInfo().getHead_image(), ivPic, ApplicationHelper.getInstance().loadOptions);
                        tvName.setText(mBean.getInfo().getUsername());
                        // A server color is applied only when present, but Utils.setLevlColor runs
                        // after it on the same view, so whatever that call sets takes effect last.
                        if (!TextUtils.isEmpty(mBean.getColor())) {

                            tvLvl.setTextColor(Color.parseColor(mBean.getColor()));
                        }
                        tvLvl.setText("LV." + mBean.getUser_lever());
                        Utils.setLevlColor(tvLvl, mBean.getUser_lever());
                        // The same end_time value also drives showCountdown below.
                        tvTime.setText(getString(R.string.create_roll_time) + Utils.strParseDates(mBean.getInfo().getEnd_time()));
                        tvNum.setText(getString(R.string.winners_number) + mBean.getInfo().getTotal_win() + getString(R.string.person));
                        String[] needJoin = mBean.getNeedJoin();
                        // Example: needJoin ["a","b"] gives the prefix followed by "a,b"; the
                        // final deleteCharAt removes the trailing comma, which is safe because at
                        // least one item was appended.
                        if (needJoin != null && needJoin.length > 0) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(getString(R.string.join_check));
                            for (String item : needJoin) {
                                builder.append(item).append(",");
                            }
                            builder.deleteCharAt(builder.length() - 1);
                            tvLimit.setText(builder.toString() + "");
                        } else {
                            tvLimit.setText("");
                        }

                        tvExplain.setText(mBean.getInfo().getDesc());
                        tvCount.setText(mBean.getInfo().getCount());
                        // Restarts the timer each time the room reloads, so the countdown always
                        // matches the latest end time.
                        showCountdown(mBean.getInfo());
                        tvPrice.setText(Utils.formatDouble(mBean.getInfo().getPrice()));



                        // Old tag views are removed first, so repeated replies do not duplicate
                        // the tags.
                        mTagImageviews.clear();
                        llTag.removeAllViews();

                        if (mBean.getInfo().getUser_tags().size() > 0) {
                            llTag.setVisibility(View.VISIBLE);
                        } else {
                            llTag.setVisibility(View.GONE);
                        }

                        // Tags with empty names are skipped. A gradient background is applied only
                        // when both color fields are present; they are stored without the leading
                        // '#', which is added here.
                        for (int i = 0; i < mBean.getInfo().getUser_tags().size(); i++) {
                            if (!TextUtils.isEmpty(mBean.getInfo().getUser_tags().get(i).getTag_name())) {
                                Tags tag = mBean.getInfo().getUser_tags().get(i);
                                TextView img = new TextView(aty);
                                img.setTextColor(Color.parseColor("#FFFFFF"));
                                img.setGravity(Gravity.CENTER);
                                img.setPadding(Utils.dp2px(4), 0, Utils.dp2px(4), 0);
                                img.setTextSize(10);
                                img.setText(mBean.getInfo().getUser_tags().get(i).getTag_name());
                                // Plain ViewGroup.LayoutParams are given here;
                                // LinearLayout.addView converts them to LinearLayout.LayoutParams,
                                // which is what makes the cast in the margin loop below succeed.
                                img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dp2px(16)));
                                if (!TextUtils.isEmpty(tag.getBackground_app()) && !TextUtils.isEmpty(tag.getBorder_app())) {
                                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#" + tag.getBackground_app()), Color.parseColor("#" + tag.getBorder_app())});
                                    drawable.setCornerRadius(Utils.dp2px(16));
                                    img.setBackground(drawable);
                                }
                                llTag.addView(img);
                                mTagImageviews.add(img);

                            }
                        }
                        // The first tag gets no left margin and each following tag gets 5dp; the
                        // 1-unit values are raw pixels, because setMargins takes pixels.
                        if (mTagImageviews.size() > 0) {
                            for (int i = 0; i < mTagImageviews.size(); i++) {
                                if (i == 0) {
                                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                                            mTagImageviews.get(i).getLayoutParams();
                                    lp.setMargins(0, 1, 1, 1);
                                    TextView img = mTagImageviews.get(i);
                                    img.setLayoutParams(lp);
                                } else {
                                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                                            mTagImageviews.get(i).getLayoutParams();
                                    lp.setMargins(Utils.dp2px(5), 1, 1, 1);
                                    TextView img = mTagImageviews.get(i);
                                    img.setLayoutParams(lp);
                                }
                            }
                        }

                        // Refilled in place rather than replaced, so the adapter and the click
                        // handler keep sharing one list.
                        mPrizeData.clear();
                        mPrizeData.addAll(mBean.getItems());
                        mAdapter.notifyDataSetChanged();
                        // The "more" link appears only above eight prizes, the cap given to
                        // PrizeAdapter.
                        if(mBean.getItems()!=null&&mBean.getItems().size()>8){
                            tvpMore.setVisibility(View.VISIBLE);
                        }else{
                            tvpMore.setVisibility(View.GONE);
                        }
                        // Started and ended: the button is disabled, winners are shown, and cancel
                        // and the countdown are hidden. Started and running: the owner can edit
                        // and cancel, an applied user sees a disabled joined button, others can
                        // join; winners are hidden and the countdown ends visible. Not started:
                        // the owner can edit and cancel, others see a disabled button.
                        if("1".equals(mBean.getInfo().getIs_start())){
                            if (mBean.getInfo().getIs_end().equals("1")) {
                                btInsert.setClickable(false);
                                btInsert.setTextColor(getResources().getColor(R.color.textcolor_dark));
                                btInsert.setText(R.string.activity_finish);
                                btInsert.setEnabled(false);
                                llWinner.setVisibility(View.VISIBLE);
                                titleRight.setVisibility(View.GONE);
                                mLinearLayoutCountTimer.setVisibility(View.GONE);
                            } else {
                                mLinearLayoutCountTimer.setVisibility(View.GONE);
                                if (mBean.getIs_owner() == 1) {
                                    btInsert.setText(getString(R.string.revise_roll));
                                    titleRight.setVisibility(View.VISIBLE);
                                } else if (mBean.getHas_applyed() == 1) {
                                    btInsert.setText(getString(R.string.already_join));
                                    btInsert.setEnabled(false);
                                } else {
                                    btInsert.setText(R.string.join_act);
                                    btInsert.setEnabled(true);
                                }
                                llWinner.setVisibility(View.GONE);
                                mLinearLayoutCountTimer.setVisibility(View.VISIBLE);
                            }

                        }else{
                            if (mBean.getIs_owner() == 1) {
                                btInsert.setText(getString(R.string.revise_roll));
                                titleRight.setVisibility(View.VISIBLE);
                            } else {
                                btInsert.setText("活动暂不开放");
                                btInsert.setEnabled(false);
                            }
                        }
                    }
                    break;

                // Failure hides the HUD and toasts the server message from obj.
                case 0: // 请求失败
                    NGHud.dismiss();
                    ViewInject.toast((String) msg.obj);
                    break;
            }

        }
    };

    /**
     * One handler covers every bound click; tv_left and btn_left both just close the screen.
     */
    @OnClick({R.id.btn_left, R.id.tv_right, R.id.bt_insert, R.id.iv_prize_explain, R.id.tv_winner_more, R.id.tv_insert_more, R.id.tv_prize_more,R.id.tv_left})
    public void widgetClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_left:
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_right:
                // Only the positive button sends the cancel request; the negative button just
                // closes the dialog.
                AlertDialog dialog = new AlertDialog(this);
                dialog.builder().setTitle(getString(R.string.version_update_title))
                        .setMsg(getString(R.string.revoke_room_remind))
                        .setPositiveButton(getResources().getString(R.string.ensure), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                postCancel();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.iv_prize_explain:

                // The explanation popup is anchored under ivExplain, shifted 9dp left and 2dp
                // down.
                new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(R.layout.popwindow_room_detail)
                        .setFocusable(true)//是否获取焦点
                        .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                        .setAnimationStyle(R.style.CustomPopWindowStyle)
                        .create()
                        .showAsDropDown(ivExplain, -DensityUtils.dip2px(aty, 9), DensityUtils.dip2px(aty, 2));
                break;
            case R.id.bt_insert:
                // Not logged in: toast only. A null mBean, before the first room load, makes the
                // tap do nothing.
                if (!Utils.checkIsLoginIn(RoomDetailActivity.this)) {
                    ViewInject.toast(RoomDetailActivity.this, getString(R.string.need_login));
                } else {
                    if (mBean != null) {
                        // Owners open the editor with the whole RoomInfo and get a result, which
                        // reloads this screen through onActivityResult.
                        if (mBean.getIs_owner() == 1) {
                            Intent intent = new Intent(this, EditRollRoomActivity.class);
                            bundle = new Bundle();
                            bundle.putSerializable("RoomInfo", mBean);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, NEED_REFRESH_DATA);
                        } else {
                            String room_min_lever = mBean.getInfo().getMin_lever();
                            User mUser = (User) Utils.getObjectFromPreferences();
                            // min_lever must be a numeric string. Example: min_lever "5" with user
                            // level 3 shows the toast, and level 5 continues; with no stored user
                            // the level check is skipped.
                            if (mUser != null && mUser.getUser_lever() < Integer.parseInt(room_min_lever)) {
                                ViewInject.toast(RoomDetailActivity.this, getString(R.string.level_achieve_five));
                            } else {
                                // Rooms with need_pass 1 go through the application screen for a
                                // result; otherwise the join is posted directly and handled by
                                // applyHandler.
                                if (mBean.getNeed_pass() == 1) {
                                    Intent intent = new Intent(this, ApplyRoomActivity.class);
                                    bundle = new Bundle();
                                    bundle.putSerializable("RoomInfo", mBean);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, APPLY_ACTIVITY_SUCCESE);
                                } else {
                                    String activeurl = SystemConfig.getApiUrl(ApiUrl.APPLY_ROOM_POST);
                                    StringParams strParams = new StringParams();
                                    strParams.put("room_id", id);
                                    AnalyzeUtils.postNoData(this, activeurl, strParams, applyHandler, true);
                                }

                            }
                        }
                    }
                }
                break;
            case R.id.tv_insert_more:
                // The full participant screen receives only the id and loads its own data.
                Intent intentInsert = new Intent(this, PlayerALLshowActivity.class);
                intentInsert.putExtra("id", id);
                startActivity(intentInsert);
                break;
            case R.id.tv_prize_more:
                // The full prize screen receives the whole room reply, not just the item list.
                Intent intentPrize = new Intent(this, PrizemAllShowActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("ALL_PRIZE_LIST", mBean);
                intentPrize.putExtras(bundle);
                startActivity(intentPrize);
                break;
            case R.id.tv_winner_more:
                // The full winner screen, like the participant one, receives only the room id.
                Intent intentWinner = new Intent(this, WinnersShowActivity.class);
                intentWinner.putExtra("id", id);
                startActivity(intentWinner);
                break;
            default:
                break;
        }
    }

    /**
     * end_time is a string of seconds and is multiplied to milliseconds. Example: an end 100
     * seconds from now gives allTime 100000, and setSecond first shows about 00:01:40.
     */
    private void showCountdown(RInfo info){
        long endtime = Long.parseLong(info.getEnd_time())*1000;
        long currettime       = Calendar.getInstance().getTimeInMillis();
        allTime=endtime-currettime;
        // The timer ticks every 1000 ms, and onTick passes the milliseconds still left to
        // setSecond. Each call to showCountdown cancels the previous timer, starts a new one and
        // stores it in mCountDownTimer.
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(allTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the views of a destroyed activity.
        if(mCountDownTimer!=null){
           mCountDownTimer.cancel();
        }
    }

    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds. Example: 90061000
     * ms gives 1 day, 1 hour, 1 minute and 1 second, displayed as day "1" and digit pairs "01",
     * "01", "01".
     */
    private void setSecond(long counttime) {
        String dayStr;
        String hourStr;
        String minStr;
        String secStr;
        long days =counttime / (1000 * 60 * 60 * 24);
        if (days >= 0 && days < 10) {
            dayStr = "" + days;
        } else {
            dayStr = "" + days;
        }

        // After whole days are removed, hours fall in 0–23, minutes in 0–59 and seconds in 0–59,
        // so for a non-negative count each padded string has exactly two characters and charAt(1)
        // below is valid.
        long hours = (counttime - days * (1000 * 60 * 60 * 24))
                / (1000 * 60 * 60);
        if (hours >= 0 && hours < 10) {
            hourStr = "0" + String.valueOf(hours);
        } else {
            hourStr =""+ hours;
        }

        long minutes = (counttime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                / (1000 * 60);
        if (minutes >= 0 && minutes < 10) {
            minStr = "0" + String.valueOf(minutes);
        } else {
            minStr = "" + minutes;
        }

        // Seconds drop the leftover milliseconds by integer division, so 1999 ms still shows 01.
        long second = (counttime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

        if (second >= 0 && second < 10) {
            secStr = "0" + String.valueOf(second);

        } else {
            secStr =""+ second;

        }
        // The day view receives the whole dayStr, because day is not padded like the other
        // fields.
        mDayTextViewBits.setText("" + dayStr);
        // Each padded pair is split into a tens view and a units view.
        mHourTextViewTen.setText("" + hourStr.charAt(0));
        mHourTextViewBits.setText("" + hourStr.charAt(1));
        mMinTextViewTen.setText("" + minStr.charAt(0));
        mMinTextViewBits.setText("" + minStr.charAt(1));
        mSecondTextViewTen.setText("" + secStr.charAt(0));
        mSecondTextViewBits.setText("" + secStr.charAt(1));

    }
}
