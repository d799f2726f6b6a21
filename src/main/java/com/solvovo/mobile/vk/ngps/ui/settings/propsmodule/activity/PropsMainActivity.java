/*
 * Runs the ROLL room hall: a paged room list filtered by type. The hot and newest radio tabs and
 * the two login-only buttons switch the type and reload from page one. getRollListData posts the
 * type and page to the room-list endpoint and picks the reply handler by page. Page 1 goes to
 * mRollListHandler, which replaces roomDatas, and later pages go to mLoadMoreHandler, which
 * appends to it. crrentPage, totalPage and type are shared by all these paths, and roomDatas is
 * the list the adapter draws, so it is only changed in place. A room is opened for a result so
 * that a revoked room can be marked deleted on return. A RollLoadData event reloads page one.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.eventbus.RollLoadData;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.RoomBean;
import com.solvovo.mobile.vk.ngps.model.RoomItem;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.RollAdapter;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ROLL房大厅：热门/最新房间列表（与 RollFragment 的列表页相同的请求和行），搜索房间，
 * 我参与的、我发起的房间，以及我的ROLL。
 */
public class PropsMainActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar_props)
    public TitleBar titleBar;
    @BindView(R.id.btn_left)
    public ImageView btLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_props_roll)
    public LinearLayout llMain;
    @BindView(R.id.rg_title)
    public RadioGroup rgTitle;
    @BindView(R.id.tv_mostpop)
    public RadioButton rbPop;
    @BindView(R.id.tv_newest)
    public RadioButton rbNew;
    @BindView(R.id.rg_props_items)
    public RadioGroup rg;
    @BindView(R.id.rb_search)
    public TextView tvSearch;
    @BindView(R.id.rb_myactivity)
    public TextView tvAct;
    @BindView(R.id.rb_room)
    public TextView tvRoom;
    @BindView(R.id.lv_room)
    public SwipeRecyclerViewNew mRecyclerView;
    @BindView(R.id.rl_empty_data)
    public RelativeLayout noContentView;
    @BindView(R.id.tv_empty_data)
    public ImageView tvNodata;
    @BindView(R.id.rl_search)
    public RelativeLayout mSearchLinearLaytout;

    /**
     * 列表类型："1" 热门，"2" 最新，"3" 我参与的，"4" 我发起的
     */
    private String type = "1";
    /**
     * The page last requested. It is advanced before a load-more request and stepped back if that
     * request fails.
     */
    private int crrentPage = 1;
    /**
     * Set only from the first-page reply; load-more stops once crrentPage reaches it.
     */
    private int totalPage;
    /**
     * The row opened last, which onActivityResult marks.
     */
    private int crrentPosition;
    /**
     * Request code for opening room details, checked again in onActivityResult.
     */
    private final int ROOM_HAVE_REVOKE = 10003;
    /**
     * Backing list of minaAdapter; the handlers change it in place and then notify.
     */
    private ArrayList<RoomBean> roomDatas = new ArrayList<>();
    private RollAdapter minaAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_props_main);
        ButterKnife.bind(this);
        initWidget();
        // Initial load of the hot rooms (type "1") with show set to true.
        getRollListData(crrentPage, true);
    }

    private void initWidget() {
        titleBar.setTitleText(getString(R.string.roll_room_hall));
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_right, getString(R.string.my_roll));
        minaAdapter = new RollAdapter(roomDatas, this);
        mRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(this, R.color.diver_non, 1));
        ((SimpleItemAnimator) mRecyclerView.getRecyclerView().getItemAnimator())
                .setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(minaAdapter);
        // Checked before the listener is attached, so it does not start a second request on top of
        // the load in init.
        rbPop.setChecked(true);
        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck from the my-room buttons reports checkedId -1, which matches neither
                // branch, so unchecking the tabs does not reload.
                if (checkedId == R.id.tv_mostpop) {
                    changeType("1");
                } else if (checkedId == R.id.tv_newest) {
                    changeType("2");
                }
            }
        });
        mRecyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts at page 1 and re-enables load-more, which an earlier
                // last page may have turned off.
                crrentPage = 1;
                mRecyclerView.setLoadMoreEnable(true);
                getRollListData(crrentPage, false);
            }

            @Override
            public void onLoadMore() {
                // With totalPage 3, a pull-up on page 3 only toasts and disables loading, while a
                // pull-up on page 2 requests page 3.
                if (crrentPage >= totalPage) {
                    ViewInject.toast(PropsMainActivity.this, getString(R.string.not_more_data));
                    mRecyclerView.stopLoadingMore();
                    mRecyclerView.setLoadMoreEnable(false);
                } else {
                    crrentPage++;
                    getRollListData(crrentPage, false);
                }
            }
        });
        minaAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Deleted rooms are checked before hidden ones, so a room that is both shows the
                // cancelled toast.
                RoomBean roomBean = roomDatas.get(position);
                if ("1".equals(roomBean.getIs_del())) {
                    ViewInject.toast(PropsMainActivity.this, getString(R.string.is_cancle));
                } else if ("1".equals(roomBean.getIs_hide())) {
                    ViewInject.toast(PropsMainActivity.this, getString(R.string.is_lock));
                } else {
                    // Remembered so the activity result can be applied to this row.
                    crrentPosition = position;
                    Intent intent = new Intent(PropsMainActivity.this, RoomDetailActivity.class);
                    intent.putExtra("id", roomBean.getId());
                    startActivityForResult(intent, ROOM_HAVE_REVOKE);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void changeType(String newType) {
        type = newType;
        crrentPage = 1;
        // Re-enabled because the list for the previous type may have reached its last page.
        mRecyclerView.setLoadMoreEnable(true);
        getRollListData(crrentPage, true);
    }

    /**
     * The "3" and "4" lists and My ROLL first call Utils.checkIsLoginIn and do nothing when it
     * returns false.
     */
    @OnClick({R.id.btn_left, R.id.rl_search, R.id.rb_myactivity, R.id.rb_room, R.id.tv_right})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_search:
                startActivity(new Intent(this, SearchRoomActivity.class));
                break;
            case R.id.rb_myactivity:
                if (Utils.checkIsLoginIn(this)) {
                    // Unchecks hot and newest so that neither tab looks selected while a my-rooms
                    // list is shown.
                    rgTitle.clearCheck();
                    changeType("3");
                }
                break;
            case R.id.rb_room:
                if (Utils.checkIsLoginIn(this)) {
                    rgTitle.clearCheck();
                    changeType("4");
                }
                break;
            case R.id.tv_right:
                if (Utils.checkIsLoginIn(this)) {
                    startActivity(new Intent(this, PropsMineActivity.class));
                }
                break;
            default:
                break;
        }
    }

    private void getRollListData(int page, boolean show) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        StringParams params = new StringParams();
        params.put("type", type);
        params.put("page", page + "");
        // Page 1 replies replace the list and later pages append to it; show is passed through
        // unchanged to AnalyzeUtils.
        AnalyzeUtils.postBean(this, url, params, page == 1 ? mRollListHandler : mLoadMoreHandler, RoomItem.class, show);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result for this request code marks the remembered row deleted, so a later tap on
        // it shows the cancelled toast.
        if (resultCode == RESULT_OK && requestCode == ROOM_HAVE_REVOKE) {
            roomDatas.get(crrentPosition).setIs_del("1");
            minaAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RollLoad(RollLoadData loadData) {
        // Reloads page 1 of the current type without changing the filter.
        crrentPage = 1;
        getRollListData(crrentPage, false);
    }

    /**
     * 第一页：替换列表，没有房间时显示空页面
     */
    private Handler mRollListHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    RoomItem roomItem = (RoomItem) msg.obj;
                    // A null body gives an empty list and totalPage 0, so the empty view shows and
                    // the first pull-up stops loading.
                    List<RoomBean> list = roomItem == null ? null : roomItem.getList();
                    totalPage = roomItem == null ? 0 : Utils.countPage(roomItem.getCount() + "");
                    roomDatas.clear();
                    if (list != null) {
                        roomDatas.addAll(list);
                    }
                    minaAdapter.notifyDataSetChanged();
                    // complete ends the pull-to-refresh state on both success and failure.
                    mRecyclerView.complete();
                    noContentView.setVisibility(roomDatas.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
                case 0:
                    mRecyclerView.complete();
                    // obj carries the server's error text.
                    ViewInject.toast(PropsMainActivity.this, (String) msg.obj);
                    break;
            }
        }
    };

    /**
     * 后续页：追加到列表
     */
    private Handler mLoadMoreHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    RoomItem roomItem = (RoomItem) msg.obj;
                    // An empty or missing page is treated as the end: load-more is switched off
                    // and the user is told there is no more data.
                    if (roomItem != null && roomItem.getList() != null && roomItem.getList().size() > 0) {
                        roomDatas.addAll(roomItem.getList());
                        minaAdapter.notifyDataSetChanged();
                    } else {
                        mRecyclerView.setLoadMoreEnable(false);
                        ViewInject.toast(PropsMainActivity.this, getString(R.string.not_more_data));
                    }
                    mRecyclerView.stopLoadingMore();
                    break;
                case 0:
                    // Undoes the increment from onLoadMore. A failed request for page 3 sets
                    // crrentPage back to 2, so the next pull-up asks for page 3 again.
                    if (crrentPage > 1) {
                        crrentPage--;
                    }
                    mRecyclerView.stopLoadingMore();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops RollLoad from being called on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
