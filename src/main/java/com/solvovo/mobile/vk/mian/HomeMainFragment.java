/*
 * Builds the home tab: a two-column grid of shortcuts, an image banner and a scrolling notice
 * line, all filled from one request. fetchData, a LazyFragment override, runs getData, and
 * AnalyzeUtils answers through mHandler with what 0 (an optional failure message) or what 1 (a
 * parsed HomeBean). showData refills the lists the adapter and banner were given at setup, then
 * refreshes them. Grid and banner clicks go through jump. Failures switch to an error layout whose
 * retry button calls getData again.
 */
package com.solvovo.mobile.vk.mian;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.Notice;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.widgets.VerticalTextview;
import com.solvovo.mobile.vk.mian.adapter.HomeAdapter;
import com.solvovo.mobile.vk.mian.adapter.NetworkImageHolderView;
import com.solvovo.mobile.vk.mian.model.AdvsBean;
import com.solvovo.mobile.vk.mian.model.HomeBean;
import com.solvovo.mobile.vk.mian.model.JumpBean;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.widget.NewsPopupwindow;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.banner.ConvenientBanner;
import com.solvovo.mobile.yplaf.ui.banner.holder.CBViewHolderCreator;
import com.solvovo.mobile.yplaf.ui.banner.listener.OnItemClickListener;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;
import com.wraprecyclerview.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播图、滚动公告、入口
 */
public class HomeMainFragment extends LazyFragment {

    /**
     * Host activity taken from onAttach. It is the context for the adapter, toasts, intents and
     * the notice popup.
     */
    private FragmentActivity activity;
    @BindView(R.id.re_list)
    WrapRecyclerView reList;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_news)
    VerticalTextview tvNews;
    @BindView(R.id.ll_home_main)
    LinearLayout llMain;
    @BindView(R.id.iv_news)
    ImageView mImageNews;
    @BindView(R.id.ll_room_nodata_linearlayout)
    LinearLayout mRoomNoDataShowLayout;
    @BindView(R.id.tv_create_room_dscripe)
    TextView noDataDescripe;
    @BindView(R.id.tv_create_room)
    TextView bntDescripe;
    @BindView(R.id.rl_back_bnt)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_no_data)
    ImageView imageNoData;
    @BindView(R.id.iv_default_image)
    ImageView defaultImage;
    @BindView(R.id.ll_notices)
    RelativeLayout linearLayoutPublish;

    private HomeAdapter adapter;
    /**
     * These three lists are only cleared and refilled, never replaced, because the same instances
     * were passed to the adapter and the banner, and the click handlers read them by position.
     */
    private List<JumpBean> data = new ArrayList<>();
    private List<AdvsBean> advsList = new ArrayList<>();
    private List<Notice> noticeList = new ArrayList<>();

    /**
     * Root view, kept so showNews can anchor its popup to it.
     */
    public View view;
    /**
     * Set to null in onDestroyView; mHandler checks it so that replies arriving after the view is
     * gone are dropped.
     */
    public Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_main_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // The host must be a FragmentActivity for this cast to succeed.
            activity = (FragmentActivity) context;
        } else {
            activity = getActivity();
        }
    }

    @Override
    public void fetchData() {
        getData();
    }

    private void initView() {
        adapter = new HomeAdapter(activity, data, R.layout.item_home_jump_layout);
        // Two-column grid. Nested scrolling is turned off so the enclosing NestedScrollView
        // scrolls the whole page as one.
        reList.setLayoutManager(new GridLayoutManager(activity, 2));
        reList.setNestedScrollingEnabled(false);
        adapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes data directly, so the grid shows items in the same order as the
                // list.
                JumpBean jumpBean = data.get(position);
                if (jumpBean != null) {
                    jump(jumpBean.getGoap(), jumpBean.getUrl());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        reList.setAdapter(adapter);
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, advsList);
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AdvsBean advsBean = advsList.get(position);
                if (advsBean != null) {
                    jump(advsBean.getGoap(), advsBean.getUrl());
                }
            }
        });
        // Styles the notice line at 13 sp with 5 px padding. A click on any line opens the full
        // notice list rather than that one notice.
        tvNews.setText(13, 5, Color.parseColor("#262933"));
        tvNews.setTextStillTime(3000);
        tvNews.setAnimTime(300);
        tvNews.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showNews();
            }
        });
    }

    /**
     * goap 为界面类名（相对 com.solvovo.mobile.vk，也带上 url 和标题），否则打开 url 网页
     */
    private void jump(String goap, String url) {
        // Every target gets the url, a loading title and discover=true; goap decides which screen
        // receives them.
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", getResources().getString(R.string.loading));
        intent.putExtra("discover", true);
        if (!TextUtils.isEmpty(goap)) {                   //跳转的Activity类名
            // goap takes priority over url. Example: goap "mian.WebViewActivity" becomes the
            // component com.solvovo.mobile.vk.mian.WebViewActivity.
            intent.setComponent(new ComponentName("com.solvovo.mobile.vk", "com.solvovo.mobile.vk." + goap));
        } else if (!TextUtils.isEmpty(url)) {           //跳转的URL
            intent.setClass(activity, WebViewActivity.class);
        } else {
            // With neither goap nor url, the click does nothing.
            return;
        }
        startActivity(intent);
    }

    /**
     * 获取首页数据
     */
    private void getData() {
        // Offline: a toast and the error layout are shown, and no request is sent.
        if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
            ViewInject.toast(activity, ApplicationHelper.getInstance().getResources().getString(R.string.the_net_connect_is_fail));
            showErrorLayout();
        } else {
            String url = SystemConfig.getApiUrl(ApiUrl.MAIN_INDEXNEW_PAGE);
            StringParams params = new StringParams();
            // The reply arrives on mHandler; HomeBean.class tells AnalyzeUtils what to parse the
            // response into.
            AnalyzeUtils.postBean(activity, url, params, mHandler, HomeBean.class, true);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and the
     * replies touch views on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The view may be gone when a late reply arrives.
            if (unbinder == null || reList == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // what 0 carries an optional message string; the error layout shows either
                    // way.
                    String msgstr = (String) msg.obj;
                    if (!TextUtils.isEmpty(msgstr)) {
                        ViewInject.toast(activity, msgstr);
                    }
                    showErrorLayout();
                    break;
                case 1:
                    HomeBean homeBean = (HomeBean) msg.obj;
                    // A success reply without a bean is treated as a failure.
                    if (homeBean == null) {
                        showErrorLayout();
                    } else {
                        hideErrorLayout();
                        showData(homeBean);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void showData(HomeBean homeBean) {
        // Each list is cleared first, so a reply replaces its contents rather than adding to them,
        // and a list missing from the reply empties that section.
        advsList.clear();
        if (homeBean.getAdvs() != null) {
            advsList.addAll(homeBean.getAdvs());
        }
        // 没有轮播图时显示默认图
        if (advsList.size() > 0) {
            defaultImage.setVisibility(View.GONE);
            convenientBanner.setVisibility(View.VISIBLE);
            convenientBanner.notifyDataSetChanged();
            // Auto-turning every 4000 ms starts only with two or more pages; a single image stays
            // still.
            if (advsList.size() > 1) {
                convenientBanner.startTurning(4000);
            }
        } else {
            convenientBanner.stopTurning();
            convenientBanner.setVisibility(View.GONE);
            defaultImage.setVisibility(View.VISIBLE);
        }
        noticeList.clear();
        if (homeBean.getNotice() != null) {
            noticeList.addAll(homeBean.getNotice());
        }
        if (noticeList.size() > 0) {
            ArrayList<String> titles = new ArrayList<>();
            for (Notice notice : noticeList) {
                // Null or empty titles become empty strings, so every notice keeps its own line.
                titles.add(TextUtils.isEmpty(notice.getTitle()) ? "" : notice.getTitle());
            }
            tvNews.setTextList(titles);
            // setTextList has just reset the position, so the first notice shows at once.
            tvNews.startAutoScroll();
            linearLayoutPublish.setVisibility(View.VISIBLE);
        } else {
            // The earlier lines stay in the view, so the loop left from an earlier reply is
            // stopped here.
            tvNews.stopAutoScroll();
            linearLayoutPublish.setVisibility(View.GONE);
        }
        data.clear();
        if (homeBean.getJump() != null) {
            data.addAll(homeBean.getJump());
        }
        // The grid refreshes after data has been refilled.
        adapter.notifyDataSetChanged();
    }

    /**
     * 公告列表
     */
    private void showNews() {
        // Nothing opens until a successful reply has filled noticeList.
        if (noticeList.size() > 0) {
            NewsPopupwindow newsPopupwindow = new NewsPopupwindow(activity, noticeList);
            newsPopupwindow.showPopupwindow(view);
        }
    }

    /**
     * 展示出错界面
     */
    private void showErrorLayout() {
        llMain.setVisibility(View.GONE);
        mRelativeLayout.setVisibility(View.VISIBLE);
        // Sets the failure text and the retry label; hideErrorLayout clears both again.
        noDataDescripe.setText(activity.getResources().getString(R.string.load_fail_txt));
        bntDescripe.setText(activity.getResources().getString(R.string.load_data_txt));
        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 从出错界面显示加载正常数据界面
     */
    private void hideErrorLayout() {
        mRelativeLayout.setVisibility(View.GONE);
        noDataDescripe.setText("");
        bntDescripe.setText("");
        mRoomNoDataShowLayout.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_news, R.id.rl_back_bnt, R.id.iv_service})
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_news:                      //公告
                showNews();
                break;
            case R.id.rl_back_bnt:                  //加载数据
                // Retry runs the whole request again; the error layout stays until a reply
                // arrives.
                getData();
                break;
            case R.id.iv_service:                   //客服
                if (activity != null) {
                    // activity stays null until onAttach has run.
                    CustomerServiceManager.initService(activity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes turning only with two or more pages, the same rule as showData; onPause stops it
        // again.
        if (advsList.size() > 1) {
            convenientBanner.startTurning(4000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The notice loop is stopped before unbinding, because its handler keeps posting to the
        // main looper.
        tvNews.stopAutoScroll();
        unbinder.unbind();
        unbinder = null;
    }
}
