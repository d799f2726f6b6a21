/*
 * Drives the personal-center screen: it binds the views, fills three three-column item grids, and
 * picks the logged-in or logged-out header from ApplicationHelper.user. Profile, balances and
 * badge counts arrive through asynchronous AnalyzeUtils posts, and each request has its own
 * Handler field, where what 1 carries the parsed model and what 0 a failure. Those handlers write
 * to the bound views, and the profile handler also writes ApplicationHelper.user and the stored
 * preference copy. Refreshes start from fetchData, onResume and two EventBus subscriptions. Item
 * taps either start activities or post EventBus events that switch pages elsewhere. Sign-in and
 * logout are chained through their handlers, and initInfo must run after ApplicationHelper.user
 * changes so the header matches it.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.common.widgets.FontTextView;
import com.solvovo.mobile.vk.eventbus.AccountViewpagerIndex;
import com.solvovo.mobile.vk.eventbus.ChangeIndex;
import com.solvovo.mobile.vk.eventbus.ChangeViewpagerIndex;
import com.solvovo.mobile.vk.eventbus.FinishEvent;
import com.solvovo.mobile.vk.eventbus.LoadPersonData;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.mian.MessageAcitivity;
import com.solvovo.mobile.vk.mian.model.NumberNotice;
import com.solvovo.mobile.vk.mian.model.ShowNumBean;
import com.solvovo.mobile.vk.nges.ui.QuizBettingActivity;
import com.solvovo.mobile.vk.nges.ui.view.SignInPopupwindow;
import com.solvovo.mobile.vk.ngps.adapter.SimpleItemAdapter;
import com.solvovo.mobile.vk.ngps.model.SignInfo;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.ngps.model.room.AccountMoney;
import com.solvovo.mobile.vk.ngps.ui.PromotionActivity;
import com.solvovo.mobile.vk.ngps.ui.account.LoginActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.BindNumberActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.CardOperateActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.PersonInfoActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.SettingsActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.TransDetailActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgBackpackActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.backpack.NgNoSteamBackActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.taskcenter.MissionCenterActivity;
import com.solvovo.mobile.vk.ngps.utils.DensityUtils;
import com.solvovo.mobile.vk.ngps.widget.AlertDialog;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;
import com.solvovo.mobile.yplaf.ui.widget.progress.CircleProgressView;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.text.NumberFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends LazyFragment and overrides its fetchData hook, which sends the first round of requests.
 */
public class PersonFragment extends LazyFragment {
    @BindView(R.id.iv_top_bg)
    ImageView mTopBgImageview;
    @BindView(R.id.ll_sign_linearlayout)
    LinearLayout mSigLinearlayout;
    @BindView(R.id.iv_sign_icon)
    ImageView mImageViewSignIcon;
    @BindView(R.id.tv_sign_text)
    TextView mTextviewSign;
    @BindView(R.id.tv_user_lever)
    public TextView mTextviewUserLever;

    @BindView(R.id.circle_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.scroll_view)
    public ScrollView mSroll;

    @BindView(R.id.ll_account_info)
    public RelativeLayout llAccountInfo;
    @BindView(R.id.ll_account_unlogin)
    public RelativeLayout llUnlogin;

    @BindView(R.id.ll_account_detail)
    public LinearLayout ll_account_detail;
    /**
     * 用户昵称
     */
    @BindView(R.id.tv_person_id)
    public TextView tvId;
    /**
     * 标题:签名
     */
    @BindView(R.id.tv_person_sign)
    public TextView tvSign;
    /**
     * 按钮：编辑
     */
    @BindView(R.id.tv_person_edit)
    public ImageView tvEdit;
    /**
     * 按钮：应用
     */
    @BindView(R.id.tv_person_application)
    public TextView tvApp;
    /**
     * 按钮：登录/注册
     */
    @BindView(R.id.tv_person_login)
    public TextView tvLogin;
    /**
     * 用户名称
     */
    @BindView(R.id.tv_person_name)
    public TextView tvName;
    /**
     * 用户头像
     */
    @BindView(R.id.iv_person_avatar)
    public ImageView ivAvatar;
    /**
     * 推荐标题
     */
    @BindView(R.id.tv_recommend)
    public TextView tvRecommend;
    /**
     * 钱包
     */
    @BindView(R.id.tv_title_money)
    public TextView tvMoney;
    /**
     * 帐号总额
     */
    @BindView(R.id.tv_account_total_title)
    public TextView tvTotal;
    /**
     * 金额
     */
    @BindView(R.id.tv_account_total_amount)
    public FontTextView tvTotalAmount;
    /**
     * 牛币钱包
     */
    @BindView(R.id.tv_niubi_wallet_amount)
    public TextView tvNiubiAmount;
    /**
     * 资金RecyclerView
     */
    @BindView(R.id.rv_money_manage)
    public RecyclerView rvManage;
    /**
     * 我的RecyclerView
     */
    @BindView(R.id.rv_person_application)
    public RecyclerView rvApplication;
    /**
     * 推荐RecyclerView
     */
    @BindView(R.id.rv_recommend)
    public RecyclerView rvRecommend;
    @SuppressWarnings("unused")
    private boolean isVisible = false;
    /**
     * Host activity captured in onAttach, which the Fragment lifecycle runs before onCreateView;
     * the resource reads in onCreateView, every click and most requests below use it.
     */
    private FragmentActivity mContext;
    private Unbinder unbinder;
    /**
     * Item labels for the three grids, read in onCreateView and passed with the matching icon
     * array to SimpleItemAdapter; the click switches in initWidget branch on these adapter
     * positions.
     */
    private String[] moneyList, myList, reList;
    private SimpleItemAdapter moneyAdapter, myAdapter, reAdapter;
    /**
     * Latest profile parsed in handler; replaced by the merged profile whenever the merge returns
     * non-null.
     */
    private User user;
    private String balance;
    private AccountMoney wallet;
    private String user_name, user_id, sign, token;
    private GridLayoutManager layoutManager1;
    private GridLayoutManager layoutManager2;
    private GridLayoutManager layoutManager3;
    private View view;
    NumberFormat nf;
    /**
     * Six funds icons; the moneyAdapter listener handles positions 0 to 5 in this order.
     */
    private int[] moneyIcons = {R.mipmap.ic_recharge, R.mipmap.ic_transfer, R.mipmap.ic_withdraw, R.mipmap.ic_exchange,
            R.mipmap.ic_transcation, R.mipmap.ic_card};
    /**
     * Five icons for the "my" grid; the myAdapter listener handles positions 0 to 4.
     */
    private int[] myIcons = {R.mipmap.ic_quiz, R.mipmap.ic_backpack, R.mipmap.ic_logcat, R.mipmap.icon_roll,
            R.mipmap.ic_task};
    /**
     * Three icons for the recommend grid; the reAdapter listener handles positions 0 to 2.
     */
    private int[] reIcons = {R.mipmap.ic_promotions, R.mipmap.ic_share, R.mipmap.ic_settings};

    /**
     * Last avatar path drawn by initInfo; it is never null, so equals can be called on it, and a
     * matching head image skips reloading the picture.
     */
    private String img_path = "";
    private boolean needRefresh = false;
    /**
     * Logout button; loadInfo shows it only while logged in, and tapping it opens the confirm
     * dialog through widgetClick.
     */
    @BindView(R.id.tv_quet_bnt)
    TextView quetBnt;
    //网络请求返回KNUM
    private HashMap<String, ShowNumBean> showNum = new HashMap<>();


    /**
     * Order matters: views must be bound and the three label arrays loaded before initWidget
     * builds the adapters, and loadInfo then needs the bound header views and
     * myAdapter-independent fields.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_person, container, false);
        unbinder = ButterKnife.bind(this, view);
        nf = NumberFormat.getNumberInstance();
        moneyList = mContext.getResources().getStringArray(R.array.person_manage_item_txt);
        myList = mContext.getResources().getStringArray(R.array.person_application_item_txt);
        reList = mContext.getResources().getStringArray(R.array.person_recommend_item_txt);
        initWidget(view);
        loadInfo();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            mContext = (FragmentActivity) context;
        } else {
            mContext = getActivity();
        }

    }

    @Override
    public void fetchData() {
        getUserInfo();
        getAccountAmount();
        getVbAmount();
        getKNUNmber();//我的数字
        getAppMessageNumber();//应用信息数字
        needRefresh = true;
    }

    /**
     * 我的数字
     */
    private void getKNUNmber() {
        String url = SystemConfig.getApiUrl(ApiUrl.GET_KNUM);
        StringParams params = new StringParams();
        AnalyzeUtils.postBean(mContext, url, params, mssageHandler, NumberNotice.class, false);
    }

    /*
     * 应用数字信息
     * */
    private void getAppMessageNumber() {
        String url = SystemConfig.getApiUrl(ApiUrl.MESSAGE_NUMBER);
        StringParams params = new StringParams();
        AnalyzeUtils.postBean(mContext, url, params, msgHandler, NumberNotice.class, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            mSroll.post(new Runnable() {
                public void run() {
                    mSroll.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        }
    }

    /**
     * 登陆/注销刷新界面(用户信息)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void LoginStatus(LoginoutOrin isLoginIn) {
        loadInfo();
        if (isLoginIn.isLoginIn()) {
            getUserInfo();
            getAccountAmount();
            getVbAmount();
            getKNUNmber();//我的数字
            getAppMessageNumber();
        } else {
            showNum.clear();
            myAdapter.showNum(showNum);
        }
    }

    /**
     * 刷新用户信息和余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadPersonData(LoadPersonData personData) {
        getUserInfo();
        getAccountAmount();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        getAccountAmount();
        getVbAmount();
        getKNUNmber();//我的数字
        getAppMessageNumber();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
        } else {
            isVisible = false;
        }

    }


    /**
     * Builds three grids of three columns with vertical scrolling turned off in each layout
     * manager, so the enclosing ScrollView moves the whole page. Each grid gets a
     * SpaceItemDecoration of 30dp converted to pixels, which spaces only its first row.
     */
    protected void initWidget(View parentView) {
        layoutManager1 = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2 = new GridLayoutManager(mContext, 3) {
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager3 = new GridLayoutManager(mContext, 3) {
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvManage.setLayoutManager(layoutManager1);
        rvManage.setHasFixedSize(true);
        rvManage.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(getContext(), 30)));
        moneyAdapter = new SimpleItemAdapter(mContext, moneyList, moneyIcons);
        rvManage.setAdapter(moneyAdapter);

        rvApplication.setLayoutManager(layoutManager2);
        rvApplication.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(getContext(), 30)));
        rvApplication.setHasFixedSize(true);
        myAdapter = new SimpleItemAdapter(mContext, myList, myIcons);
        rvApplication.setAdapter(myAdapter);

        rvRecommend.setLayoutManager(layoutManager3);
        rvRecommend.setHasFixedSize(true);
        rvRecommend.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(getContext(), 30)));
        reAdapter = new SimpleItemAdapter(mContext, reList, reIcons);
        rvRecommend.setAdapter(reAdapter);

        // Every item needs a login. Positions 0 to 3 post AccountViewpagerIndex with 2, 0, 3 and
        // 1, each followed by ChangeViewpagerIndex(1); positions 4 and 5 open their activities.
        moneyAdapter.setOnItemClickListener(new SimpleItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (Utils.checkIsLoginIn(mContext)) {
                    Intent intent = new Intent();
                    switch (position) {
                        case 0:
                            EventBus.getDefault().post(new AccountViewpagerIndex(2));
                            EventBus.getDefault().post(new ChangeViewpagerIndex(1));
                            break;
                        case 1:
                            // Posted sticky, unlike the other three indexes, so a subscriber that
                            // registers after this post still receives index 0.
                            EventBus.getDefault().postSticky(new AccountViewpagerIndex(0));
                            EventBus.getDefault().post(new ChangeViewpagerIndex(1));
                            break;
                        case 2:
                            EventBus.getDefault().post(new AccountViewpagerIndex(3));
                            EventBus.getDefault().post(new ChangeViewpagerIndex(1));
                            break;
                        case 3:
                            EventBus.getDefault().post(new AccountViewpagerIndex(1));
                            EventBus.getDefault().post(new ChangeViewpagerIndex(1));
                            break;
                        case 4:
                            intent.setClass(mContext, TransDetailActivity.class);
                            startActivity(intent);
                            break;
                        case 5:
                            intent.setClass(mContext, CardOperateActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });

        // Position 3 is checked first, so thanks to short-circuiting it skips Utils.checkIsLoginIn
        // and only posts ChangeIndex(3); every other position runs only after the login check
        // passes.
        myAdapter.setOnItemClickListener(new SimpleItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (position == 3 || Utils.checkIsLoginIn(mContext)) {
                    Intent intent = new Intent();
                    switch (position) {
                        case 0:
                            intent.putExtra("title", "我的");
                            intent.setClass(mContext, QuizBettingActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                            // Chooses NgBackpackActivity or NgNoSteamBackActivity from
                            // ApplicationHelper.user.isUuid().
                            if (ApplicationHelper.user.isUuid()) {
                                intent.setClass(mContext, NgBackpackActivity.class);
                            } else {
                                intent.setClass(mContext, NgNoSteamBackActivity.class);
                            }
                            startActivity(intent);
                            break;

                        case 2:
                            intent.setClass(mContext, MessageAcitivity.class);
                            startActivity(intent);
                            break;
                        case 3:
                            EventBus.getDefault().post(new ChangeIndex(3));
                            break;
                        case 4:
                            intent.setClass(mContext, MissionCenterActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });

        // Position 0 needs no login and posts ChangeIndex(2); positions 1 and 2 each check login
        // before opening their activity.
        reAdapter.setOnItemClickListener(new SimpleItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        EventBus.getDefault().post(new ChangeIndex(2));
                        break;
                    case 1:
                        if (Utils.checkIsLoginIn(mContext)) {
                            intent.setClass(mContext, PromotionActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        if (Utils.checkIsLoginIn(mContext)) {
                            intent.setClass(mContext, SettingsActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });

    }

    /**
     * Redraws the header text, avatar and sign-in button from ApplicationHelper.user. A missing
     * nickname or username becomes an empty string and a missing signature becomes the
     * edit_sign_txt resource. Called from loadInfo, from handler after a profile merge and from
     * mSignHandler after a sign-in.
     */
    private void initInfo() {
        if (ApplicationHelper.user != null) {
            mSigLinearlayout.setVisibility(View.VISIBLE);
            user_name = StringUtils.isEmpty(ApplicationHelper.user.getNickname()) ? "" : ApplicationHelper.user
                    .getNickname();
            user_id = StringUtils.isEmpty(ApplicationHelper.user.getUsername()) ? "" : ApplicationHelper.user
                    .getUsername();
            sign = StringUtils.isEmpty(ApplicationHelper.user.getSpecific_sign()) ? getResources().getString(
                    R.string.edit_sign_txt) : ApplicationHelper.user.getSpecific_sign();
            tvId.setText(user_name);
            tvSign.setText(sign);
            // Reloads the avatar only when the head image differs from img_path; an empty head
            // image is stored as "" so img_path stays non-null for the next comparison.
            if (!img_path.equals(ApplicationHelper.user.getHead_image())) {
                img_path = StringUtils.isEmpty(ApplicationHelper.user.getHead_image()) ? "" : ApplicationHelper.user
                        .getHead_image();
                ApplicationHelper.showImage(img_path, ivAvatar, ApplicationHelper.getInstance().loadOptions);
            }
            // Signed state: hides the icon, shows the streak as "连续N天" and disables the button so
            // it cannot be tapped. The other branch re-enables it with the sign-in label and the
            // circle background.
            if (ApplicationHelper.user.isHas_sign()) {
                mImageViewSignIcon.setVisibility(View.GONE);
                mTextviewSign.setTextColor(Color.parseColor("#7c839f"));
                mTextviewSign.setText("连续" + ApplicationHelper.user.getContinue_sign() + "天");
                mSigLinearlayout.setEnabled(false);
                mSigLinearlayout.setBackgroundResource(R.drawable.sign_not);

            } else {
                mImageViewSignIcon.setVisibility(View.VISIBLE);
                mImageViewSignIcon.setVisibility(View.VISIBLE);
                mSigLinearlayout.setEnabled(true);
                mTextviewSign.setText(getResources().getString(R.string.signin_txt));
                mTextviewSign.setTextColor(Color.parseColor("#07f1b7"));
                mSigLinearlayout.setBackgroundResource(R.mipmap.circle);
            }

        } else {
            user_name = "";
            user_id = "";
            sign = getResources().getString(R.string.edit_sign_txt);
            img_path = "";
            mSigLinearlayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds the given space below adapter positions 0, 1 and 2 only, which with three columns is
     * the first row. For example, with 30dp converted to pixels, positions 0 to 2 get that bottom
     * gap and position 3 onward gets 0; a view with no layout position (-1) also gets 0.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int index = parent.getChildLayoutPosition(view);
            if (index != 0 && index != 1 && index != 2) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = space;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.ll_niu_money, R.id.tv_account_total_title, R.id.tv_account_total_amount, R.id.tv_person_edit,
            R.id.tv_person_login, R.id.ll_sign_linearlayout, R.id.tv_quet_bnt, R.id.iv_service,R.id.tv_niubi_wallet_amount})
    protected void widgetClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_service:
                // Customer service starts only when a host activity is attached.
                if (mContext != null) {
                    CustomerServiceManager.initService(mContext);
                }
                break;
            // Posts ChangeViewpagerIndex(1) before AccountViewpagerIndex(1), the reverse order of
            // the funds-grid clicks, which send the same pair for their position 3.
            case R.id.ll_niu_money:
            case R.id.tv_niubi_wallet_amount:
                if (Utils.checkIsLoginIn(mContext)) {
                    EventBus.getDefault().post(new ChangeViewpagerIndex(1));
                    EventBus.getDefault().post(new AccountViewpagerIndex(1));
                }
                break;
            // postSignInData disables the layout, and it is enabled again when no request is sent
            // or the request fails. The state shown after a sign-in succeeds comes from initInfo in
            // mSignHandler.
            case R.id.ll_sign_linearlayout:
                postSignInData();
                break;
            case R.id.tv_account_total_title:
            case R.id.tv_account_total_amount:
                EventBus.getDefault().post(new ChangeViewpagerIndex(1));
                EventBus.getDefault().post(new AccountViewpagerIndex(0));
                break;

            case R.id.tv_person_edit:
                if (Utils.checkIsLoginIn(mContext)) {
                    Intent intent2 = new Intent();
                    intent2.setClass(mContext, PersonInfoActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_person_login:
                intent.setClass(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_quet_bnt:
                showCommonDialog(mContext);
                break;
        }

    }

    /**
     * Switches between the logged-in and logged-out header. Logged in, it draws the level ring
     * from user points over point_max. The profile response in handler later redraws it the same
     * way.
     */
    private void loadInfo() {
        if (ApplicationHelper.user != null) {
            quetBnt.setVisibility(View.VISIBLE);
            mSigLinearlayout.setVisibility(View.VISIBLE);

            llUnlogin.setVisibility(View.GONE);

            llAccountInfo.setVisibility(View.VISIBLE);
            ll_account_detail.setVisibility(View.VISIBLE);
            // initInfo fills user_name, sign and img_path, which the next lines draw again;
            // showImage here runs every time, unlike the path comparison inside initInfo.
            initInfo();
            tvId.setText(user_name);
            tvSign.setText(sign);
            ApplicationHelper.showImage(img_path, ivAvatar, ApplicationHelper.getInstance().loadOptions);
            // The numbers are turned into strings here and parsed back as floats inside
            // showUserLever.
            showUserLever(ApplicationHelper.user.getUser_points() + "", ApplicationHelper.user.getPoint_max() + "");
        } else {
            quetBnt.setVisibility(View.GONE);
            ll_account_detail.setVisibility(View.GONE);
            llAccountInfo.setVisibility(View.GONE);
            llUnlogin.setVisibility(View.VISIBLE);
            mSigLinearlayout.setVisibility(View.INVISIBLE);
            mTextviewSign.setTextColor(Color.parseColor("#FFFFFF"));
            mTextviewSign.setText(getResources().getString(R.string.signin_txt));
            mSigLinearlayout.setEnabled(true);
            mImageViewSignIcon.setVisibility(View.VISIBLE);
            mImageViewSignIcon.setImageResource(R.mipmap.persion_nosign_icon);
        }
    }

    /**
     * 获取全部余额信息
     */
    private void getAccountAmount() {
        // Sends only when a User is stored in preferences; the post uses the application instance
        // as context and game_code "NM", and esportHandler handles the reply.
        User user = (User) Utils.getObjectFromPreferences();
        if (user != null) {
            String url = SystemConfig.getApiUrl(ApiUrl.GET_ALL_MONEY);
            StringParams params = new StringParams();
            params.put("game_code", "NM");
            AnalyzeUtils.postBean(ApplicationHelper.getInstance(), url, params, esportHandler, AccountMoney.class,
                    false);
        }
    }

    private void getVbAmount() {
        // Sends only when a User is stored in preferences, with empty params; vBHandler handles
        // the reply.
        User user = (User) Utils.getObjectFromPreferences();
        if (user != null) {
            String url = SystemConfig.getApiUrl(ApiUrl.GET_VB);
            StringParams params = new StringParams();
            AnalyzeUtils.postBean(ApplicationHelper.getInstance(), url, params, vBHandler, AccountMoney.class, false);
        }
    }

    /**
     * Reply to getKNUNmber; only what 1 is handled. A count that is non-empty and not "0" becomes
     * a badge bean with index 4 under key "1", otherwise key "1" maps to null, and the whole map
     * is pushed to myAdapter either way. Example: count "5" gives bean(4, "5"); count "0" gives a
     * null entry.
     */
    private Handler mssageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    NumberNotice notice = (NumberNotice) msg.obj;
                    if (!TextUtils.isEmpty(notice.getCount()) && !"0".equals(notice.getCount())) {
                        //存入集合值
                        ShowNumBean bean = new ShowNumBean();
                        bean.setIndex(4);
                        bean.setNum(notice.getCount());
                        showNum.put("1", bean);
                    } else {
                        showNum.put("1", null);
                    }
                    myAdapter.showNum(showNum);
                    break;
            }
        }
    };
    /*
    * 消息
    * ***/
    private Handler msgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    NumberNotice msgNumber = (NumberNotice) msg.obj;
                    if (!TextUtils.isEmpty(msgNumber.getCount()) && !"0".equals(msgNumber.getCount())) {
                        ShowNumBean bean = new ShowNumBean();
                        bean.setIndex(2);
                        bean.setNum(msgNumber.getCount());
                        showNum.put("2", bean);
                        myAdapter.showNum(showNum);
                    } else {
                        showNum.put("2", null);
                    }
                    myAdapter.showNum(showNum);
                    break;
            }
        }
    };

    /**
     * Failure (what 0) clears both amount views, including tvNiubiAmount, which vBHandler also
     * writes. Success keeps the AccountMoney and its amount in fields and shows the amount styled
     * by StringUtils.setTextSpan; an empty amount leaves the previous text.
     */
    private Handler esportHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Views are unbound after onDestroy; a late response has nothing to show.
            if (tvTotalAmount == null) return;
            switch (msg.what) {
                case 0:
                    tvTotalAmount.setText("");
                    tvNiubiAmount.setText("");
                    break;
                case 1:
                    wallet = (AccountMoney) msg.obj;
                    balance = wallet.getAmount();
                    if (!StringUtils.isEmpty(balance)) {
                        tvTotalAmount.setText(balance);
                        StringUtils.setTextSpan(tvTotalAmount);
                    }
                    break;
            }
        }
    };


    /**
     * Reply to getVbAmount: failure clears the view, and success shows the amount only when it is
     * non-empty, keeping it in locals rather than the wallet and balance fields.
     */
    private Handler vBHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (tvNiubiAmount == null) return;
            switch (msg.what) {
                case 0:
                    tvNiubiAmount.setText("");
                    break;
                case 1:
                    AccountMoney wallet = (AccountMoney) msg.obj;
                    String balance = wallet.getAmount();
                    if (!StringUtils.isEmpty(balance)) {
                        tvNiubiAmount.setText(balance);
                    }
                    break;
            }
        }
    };
    /**
     * Animates the ring from 0 to current/max as a percentage truncated to int, with a duration
     * chosen by band: up to 30 takes 300 ms, up to 70 takes 700 ms, anything higher 1000 ms.
     * Example: 50 of 200 gives 25 and 300 ms; 150 of 200 gives 75 and 1000 ms. Empty strings
     * return early; a max of 0 gives Infinity or NaN, which the int cast turns into
     * Integer.MAX_VALUE or 0.
     */
    private void showUserLever(String levercurrent, String levermax) {
        if (TextUtils.isEmpty(levercurrent) || TextUtils.isEmpty(levermax)) {
            return;
        }
        float num1 = Float.parseFloat(levercurrent);
        float num2 = Float.parseFloat(levermax);
        int value = (int) ((num1 / num2) * 100);
        ValueAnimator animator = ValueAnimator.ofFloat(0, value);
        if (value <= 30) {
            animator.setDuration(300);
        } else if (value > 30 && value <= 70) {
            animator.setDuration(700);
        } else {
            animator.setDuration(1000);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator was built with ofFloat, so the animated value is a Float, and it is
                // truncated to int for the view.
                float current = (float) animation.getAnimatedValue();
                mCircleProgressView.setmCurrent((int) current);
            }
        });
        animator.start();
        mCircleProgressView.setOnLoadingCompleteListener(() -> {
        });
    }

    /**
     * Click SignInLinearlayout
     */
    private void postSignInData() {
        // Checks run in order: a bank card is required (have_bank must equal 1), then a phone
        // number, then the sign state. The first two redirect to the binding screen and re-enable
        // the button at once.
        if (Utils.checkIsLoginIn(mContext)) {
            mSigLinearlayout.setEnabled(false);
            if (ApplicationHelper.user == null || 1 != ApplicationHelper.user.getHave_bank()) {
                ViewInject.toast(mContext, getResources().getString(R.string.bind_card_tip_txt));
                Intent intent = new Intent(mContext, CardOperateActivity.class);
                startActivity(intent);
                mSigLinearlayout.setEnabled(true);
            } else if (ApplicationHelper.user == null || TextUtils.isEmpty(ApplicationHelper.user.getTel())) {
                ViewInject.toast(mContext, getResources().getString(R.string.bind_number_tip_txt));
                Intent intent = new Intent(mContext, BindNumberActivity.class);
                startActivity(intent);
                mSigLinearlayout.setEnabled(true);
            } else {
                if (ApplicationHelper.user.isHas_sign()) {
                    ViewInject.toast(mContext, getResources().getString(R.string.signed_tip_txt));
                } else {
                    // Posts with null params; mSignHandler handles the reply.
                    String url = SystemConfig.getApiUrl(ApiUrl.SININ_DAY);
                    AnalyzeUtils.postBean(mContext, url, null, mSignHandler, SignInfo.class, false);
                }
            }
        }
    }

    /**
     * Failure re-enables the button if it is still bound and toasts a non-empty message. Success
     * marks ApplicationHelper.user as signed with the streak day from SignInfo, in memory only,
     * shows the reward popup over the scroll view with the window dimmed, then lets initInfo
     * redraw the button from the updated user.
     */
    private Handler mSignHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (mSigLinearlayout != null) mSigLinearlayout.setEnabled(true);
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(mContext, (String) msg.obj);
                    }
                    break;
                case 1:
                    SignInfo signInfo = (SignInfo) msg.obj;
                    if (signInfo != null && ApplicationHelper.user != null) {
                        mTextviewSign.setText(getResources().getString(R.string.signed_txt));
                        mTextviewSign.setEnabled(false);
                        ApplicationHelper.user.setHas_sign(true);
                        String day = signInfo.getDay();
                        ApplicationHelper.user.setContinue_sign(day);
                        String nb = signInfo.getVb();
                        SignInPopupwindow signInPopupwindow = new SignInPopupwindow(mContext, day, nb);
                        signInPopupwindow.showPopupwindow(mSroll);
                        signInPopupwindow.setClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                signInPopupwindow.dismiss();
                            }
                        });
                        OutsideShadow(signInPopupwindow);
                        initInfo();
                    }
                    break;
            }
        }
    };

    /**
     * Dims the whole activity window to alpha 0.4 while the popup is up and restores 1 in the
     * dismiss listener; the popup's own click handler dismisses it, which fires that listener.
     */
    private void OutsideShadow(SignInPopupwindow popupwindow) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f; //0.0-1.0

        mContext.getWindow().setAttributes(lp);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f; //0.0-1.0
                mContext.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Sends the profile request only when a User is stored in preferences; handler merges and
     * applies the reply.
     */
    public void getUserInfo() {
        //检查本地是否存有用户信息
        User user = (User) Utils.getObjectFromPreferences();
        if (user != null) {
            String url = SystemConfig.getApiUrl(ApiUrl.PERSON_ACCOUNT_INFO_TEST);
            StringParams params = new StringParams();
            AnalyzeUtils.postBean(ApplicationHelper.getInstance(), url, params, handler, User.class, false);
        }
    }

    /**
     * Failure toasts a non-empty message and passes it with arg2 to ApplicationHelper.errorMsg.
     * Success combines the server user with the stored one through Utils.combineSydwCore; a
     * non-null result becomes the preference copy, ApplicationHelper.user and the user field
     * before the header is redrawn.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(mContext, (String) msg.obj);
                    }
                    ApplicationHelper.errorMsg(mContext, (String) msg.obj, msg.arg2);
                    break;
                case 1:
                    user = (User) msg.obj;
                    //检查本地是否存有用户信息
                    User user2 = (User) Utils.getObjectFromPreferences();
                    if (user != null && user2 != null) {
                        User MergeUser = (User) Utils.combineSydwCore(user, user2);
                        if (MergeUser != null) {
                            Utils.saveObjectToPreferences(MergeUser);
                            ApplicationHelper.user = MergeUser;
                            user = MergeUser;
                        }
                        // After unbinding, the merge above is still saved, but the view updates
                        // are skipped.
                        if (mTextviewUserLever == null) break;
                        // Shows the level as "Lv.N", colours it by level, redraws the ring from
                        // the merged user's points over point_max, and then refreshes the rest of
                        // the header.
                        mTextviewUserLever.setText("Lv." + user.getUser_lever());
                        Utils.setLevlColor(mTextviewUserLever, user.getUser_lever() + "");
                        showUserLever(user.getUser_points() + "", user.getPoint_max() + "");
                        initInfo();
                    }
                    break;

            }
        }
    };

    /**
     * 清除用户数据
     */
    private void clearUserInfo() {
        // Wipes both preference stores and the in-memory user, then posts LoginoutOrin(false),
        // which LoginStatus here receives to switch to the logged-out header, and FinishEvent.
        PreferenceHelper.clean(mContext, SystemConfig.ACCOUNT);
        PreferenceHelper.clean(mContext, "userinfo");
        ApplicationHelper.user = null;
        EventBus.getDefault().post(new LoginoutOrin(false));
        EventBus.getDefault().post(new FinishEvent());
    }

    /**
     * 退出登录确认对话框
     */
    private void showCommonDialog(Context ctx) {
        // Only the positive button acts, by calling logout; the negative listener does nothing
        // itself.
        AlertDialog dialog = new AlertDialog(ctx);
        dialog.builder().setTitle(getResources().getString(R.string.prompt_txt)).setMsg(getResources().getString(R.string.quit_login_txt)).setPositiveButton(getResources().getString(R.string.ensure), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logout();
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * 注销登录
     */
    private void logout() {
        // Shows a loading HUD, then sends the stored token through getLogoutInfo; mhandler
        // dismisses the HUD on either outcome.
        NGHud.showLoadingMessage(mContext, "", true);
        String token = PreferenceHelper.readString(mContext, SystemConfig.ACCOUNT, "token");
        String url = SystemConfig.getApiUrl(ApiUrl.LOGOUT_TEST);
        AnalyzeUtils.getLogoutInfo(mContext, url, token, mhandler, User.class);
    }

    /**
     * Both outcomes clear the local session through clearUserInfo; a failure only adds a toast of
     * the message, so a failed server call does not leave the user logged in on the device.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewInject.toast((String) msg.obj);
                    clearUserInfo();
                    NGHud.dismiss();
                    break;
                case 1:
                    ApplicationHelper.user = null;
                    clearUserInfo();
                    NGHud.dismiss();
                    break;
            }
        }
    };
}
