/*
 * Shows the signed-in user's ROLL page: avatar and nickname from the current user, profile details
 * and tags parsed from JSON saved in preferences, and a paged award history loaded from the
 * server. init binds the views, builds them in initWidget, then requests page 1. Each page request
 * goes through AnalyzeUtils with mHandler as the reply target. The handler either appends the
 * returned awards and refreshes the adapter, or rolls crrentPage back after an error. crrentPage
 * and totalPage are shared between the load-more listener and the handler, and onClick opens room
 * creation, authentication or the rules popup.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.mian.model.ExtraInfo;
import com.solvovo.mobile.vk.mian.model.RollProfileBean;
import com.solvovo.mobile.vk.ngps.model.UserAwards;
import com.solvovo.mobile.vk.ngps.model.UserAwardsInfo;
import com.solvovo.mobile.vk.ngps.model.room.ApplyTags;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.UserAwardsAdapter;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.view.CreateRoomWindows;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class PropsMineActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar)
    public TitleBar titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHeadImage;
    @BindView(R.id.tv_nickname)
    TextView nickName;
    @BindView(R.id.ll_tags)
    LinearLayout userTagLayout;
    @BindView(R.id.tv_level)
    TextView userLevel;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_price_num)
    TextView tvPriceNum;
    @BindView(R.id.tv_bnt_auth)
    TextView tvBntAuth;
    @BindView(R.id.tv_create_room)
    TextView tvCreateRoom;
    @BindView(R.id.ll_create_room)
    LinearLayout llCreateRoom;
    @BindView(R.id.rc_list)
    SwipeRecyclerViewNew mRecyclerView;
    private RollProfileBean profileBean;
    /**
     * Starts true, so room creation stays allowed when no profile can be read; initWidget replaces
     * it only after a profile was parsed.
     */
    private boolean canCreatRoom = true;
    /**
     * Backs the adapter; each loaded page is appended, and nothing here ever clears it.
     */
    private ArrayList<UserAwards> listAwards = new ArrayList<UserAwards>();
    private UserAwardsAdapter adapter;
    /**
     * Collects the tag views built in initWidget so their margins can be set once all of them are
     * in the row.
     */
    private ArrayList<TextView> mTagImageviews = new ArrayList<TextView>();

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    CreateRoomWindows popupWindow;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * The 1-based page of the latest request. totalPage stays 0 until the first successful reply
     * sets it.
     */
    private int crrentPage = 1;
    private int totalPage;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_minact_createroom_layout);
        // Views must be bound before initWidget uses them, and page 1 is requested only after the
        // adapter exists to show it.
        ButterKnife.bind(this);
        initWidget();
        getRollListData(crrentPage);

    }

    private void initWidget() {
        ApplicationHelper.setScreenAnalytics(this, "PropsMineActivity");
        titleBar.setTitleText("我的ROLL");
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_left, "ROLL饰品");

        titleBar.setText(R.id.tv_right, "规则");
        // Avatar and nickname come from ApplicationHelper.user, not from the stored profile; an
        // empty value leaves the layout's default in place.
        if (!TextUtils.isEmpty(ApplicationHelper.user.getHead_image())) {
            ApplicationHelper.showImage(ApplicationHelper.user.getHead_image(), ivHeadImage,
                    ApplicationHelper.getInstance().loadOptions);

        }

        if (!TextUtils.isEmpty(ApplicationHelper.user.getNickname())) {

            nickName.setText(ApplicationHelper.user.getNickname());
        }
        adapter = new UserAwardsAdapter(this, listAwards, R.layout.item_userawards_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) mRecyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(this, R.color.diver_color, 1));
        mRecyclerView.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.textcolor_dark));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            // Left empty because pull-to-refresh is disabled further down.
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 3, the load-more after page 3 makes crrentPage 4, which
                // shows the no-more-data toast and stops loading. Before any reply totalPage is
                // still 0, so a load-more then takes the same path.
                crrentPage++;
                if (crrentPage > totalPage) {
                    ViewInject.toast(PropsMineActivity.this, getString(R.string.not_more_data));
                    mRecyclerView.stopLoadingMore();
                    // Disabling load-more stops the listener from raising crrentPage any further.
                    mRecyclerView.setLoadMoreEnable(false);
                } else {
                    getRollListData(crrentPage);
                }

            }
        });
        mRecyclerView.setRefreshEnable(false);
//得到个人信息

        String json = PreferenceHelper.readString(this, SystemConfig.ACCOUNT, "APPALY_TAGS",
                "{}");
        // The stored value defaults to "{}" when the key is absent, and Gson turns that into a
        // profile with unset fields rather than null.
        Gson gson = new Gson();
        try {
            profileBean = gson.fromJson(json,
                    new TypeToken<RollProfileBean>() {
                    }.getType());


        } catch (Exception e) {
            // A stored string Gson cannot parse leaves profileBean null, so the whole profile
            // block below is skipped and the defaults remain.
            e.printStackTrace();
        }

        if (profileBean != null) {
            //初始化界面
            if ("1".equals(profileBean.getApplyed())) {
                tvBntAuth.setVisibility(View.GONE);//隐藏认证按钮
            }
            userLevel.setText("Lv." + profileBean.getUser_lever());
            // Only the exact string "1" allows room creation; any other value, including a missing
            // one, blocks it.
            if (!TextUtils.isEmpty(profileBean.getCanCreate()) && "1".equals(profileBean.getCanCreate())) {
                canCreatRoom = true;
            } else {
                canCreatRoom = false;
            }
            ExtraInfo extraInfo = profileBean.getExtraInfo();
            if (extraInfo != null) {
                // Both counters are filled only when the profile carries extra info; otherwise the
                // layout's text stays.
                tvFansNum.setText("拥有粉丝" + extraInfo.getApplyed_user() + "人");

                tvPriceNum.setText("纳入囊中" + extraInfo.getWin_total() + "件");

            }
            if (profileBean.getUserTags() != null && profileBean.getUserTags().size() > 0) {
                //用户标签
                List<ApplyTags> tags = profileBean.getUserTags();
                if (tags != null && tags.size() > 0) {
                    // Empties the tag row before rebuilding it from the profile.
                    userTagLayout.removeAllViews();
                    for (ApplyTags tag : tags) {
                        if (tag == null) {
                            return;
                        }
                        TextView img = new TextView(this);
                        img.setBackgroundResource(R.drawable.tag_shape_bg);
                        img.setGravity(Gravity.CENTER);
                        img.setPadding(Utils.dp2px(2), 0, Utils.dp2px(2), 0);
                        // LinearLayout converts these plain ViewGroup params into its own type
                        // when the view is added, which is why the cast to
                        // LinearLayout.LayoutParams further down works.
                        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dp2px(17)));
                        img.setTextSize(11);
                        img.setText("" + tag.getTag_name());
                        // mutate gives this view its own copy of the shared background, so
                        // recoloring one tag leaves the others unchanged. The cast requires
                        // tag_shape_bg to be a shape drawable.
                        GradientDrawable mGrad = (GradientDrawable) img.getBackground().mutate();
                        if (!TextUtils.isEmpty(tag.getBackground_app())) {
                            // Colors arrive as hex digits without the '#'. Color.parseColor throws
                            // IllegalArgumentException on text it cannot parse.
                            mGrad.setColor(Color.parseColor("#" + tag.getBackground_app()));
                        }
                        if (!TextUtils.isEmpty(tag.getColor_app())) {
                            img.setTextColor(Color.parseColor("#" + tag.getColor_app()));
                        }

                        userTagLayout.addView(img);
                        mTagImageviews.add(img);
                    }
                    if (mTagImageviews.size() > 0) {
                        for (int i = 0; i < mTagImageviews.size(); i++) {
                            // The first tag gets no left margin and each later tag gets 5dp, so
                            // gaps appear only between tags.
                            if (i == 0) {
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTagImageviews.get(i).getLayoutParams();
                                lp.setMargins(0, 1, 1, 1);
                                TextView img = mTagImageviews.get(i);
                                img.setLayoutParams(lp);
                            } else {
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTagImageviews.get(i).getLayoutParams();
                                lp.setMargins(Utils.dp2px(5), 1, 1, 1);
                                TextView img = mTagImageviews.get(i);
                                img.setLayoutParams(lp);
                            }

                        }

                    }

                }


            }

        }

    }


    private void getRollListData(int page) {
        // Each request asks for ten items of the given page. mHandler treats message 0 as an error
        // text and message 1 as a UserAwardsInfo.
        String url = SystemConfig.getApiUrl(ApiUrl.ROLL_HISTORY);
        StringParams params = new StringParams();
        params.put("limit", "" + "10");
        params.put("page", page + "");
        AnalyzeUtils.postBean(this, url, params, mHandler, UserAwardsInfo.class, true);
    }


    /**
     * Created as a field on the main thread, so it handles replies on that thread and may update
     * views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String msgStr = (String) msg.obj;
                    ViewInject.toast(ApplicationHelper.getInstance(), msgStr);
                    // Steps the page back so the next load-more asks for the failed page again.
                    // Example: a failure on page 3 sets crrentPage to 2, and the next load-more
                    // requests 3. A failure on page 1 leaves it at 1.
                    if (crrentPage > 1) {
                        crrentPage--;
                    }
                    break;
                case 1:
                    UserAwardsInfo roomItem = (UserAwardsInfo) msg.obj;
                    if (null != roomItem) {
                        // Every successful reply recomputes totalPage from its count, and the
                        // load-more listener compares crrentPage against it.
                        totalPage = Utils.countPage(roomItem.getCount() + "");
                        List<UserAwards> list = roomItem.getList();
                        // An empty or missing list adds nothing and leaves the adapter untouched.
                        if (list != null && list.size() > 0) {
                            listAwards.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    @OnClick({R.id.btn_left, R.id.tv_left, R.id.ll_create_room, R.id.tv_bnt_auth, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
            case R.id.tv_left:
                finish();
                break;
            case R.id.ll_create_room:
                // canCreatRoom was set from the stored profile in initWidget.
                if (!canCreatRoom) {
                    ViewInject.toast(this, getString(R.string.cannot_create));
                    return;
                }
                Intent create = new Intent(this, CreateRollRoomActivity.class);
                startActivity(create);
                break;
            case R.id.tv_bnt_auth:
                Intent authenticationActivity = new Intent(this, AuthenticationActivity.class);
                startActivity(authenticationActivity);
                break;
            case R.id.tv_right:
                // Dismisses a rules popup that is already showing, so only one exists at a time.
                if (popupWindow != null) {
                    popupWindow.dismiss();

                }
                popupWindow = new CreateRoomWindows(this);
                popupWindow.showPopupwindow(rlMain);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
