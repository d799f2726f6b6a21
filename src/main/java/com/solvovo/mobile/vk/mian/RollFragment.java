/*
 * Shows four order pages in a pager linked to a tab strip and, for a logged-in user, fetches a
 * profile and stores it in preferences as JSON. The fragment registers with the default EventBus
 * in onCreate and unregisters in onDestroy. Between those calls, a RollPageChange event returns
 * the pager to its first page, and a login event fetches the profile again. The request result
 * arrives through mRollHandler: what 1 carries the bean and what 0 carries an error text shown as
 * a toast.
 */
package com.solvovo.mobile.vk.mian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TabEntity;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.eventbus.RollPageChange;
import com.solvovo.mobile.vk.mian.model.RollProfileBean;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.PropsMineActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity.SearchRoomActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.CurrentFragement;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.HotFragement;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.MeLaunchFragement;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.MianParticipateInFragement;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.CommonTabLayout;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.listener.CustomTabEntity;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 约攻订单界面
 */
public class RollFragment extends LazyFragment implements OnTabSelectListener {
    @BindView(R.id.ll_account_main)
    LinearLayout llMain;
    @BindView(R.id.tl_top)
    CommonTabLayout mTabLayout_1;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    Unbinder unbinder;
    @BindView(R.id.iv_service)
    ImageView ivService;
    /**
     * Set in onAttach. getRollProfile, the handler and the click actions all use it as their
     * Context.
     */
    private FragmentActivity activity;
    /**
     * Filled from roll_titles in onAttach; TitleAdapter reads titles by page index.
     */
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Count and titles come from mFragments and mTitles by the same index, so roll_titles should
     * list four titles in page order.
     */
    private class TitleAdapter extends FragmentPagerAdapter {
        public TitleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_roll_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs first so the pager is set up before the profile request starts. The
        // request result only touches preferences, not views.
        initView();
        getRollProfile();
        return view;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mTitles = getResources().getStringArray(R.array.roll_titles);
        // Cleared so that attaching again does not add duplicate tabs. These tabs carry titles
        // only, with no icons.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        if (context != null) {
            activity = (FragmentActivity) context;
        } else {
            activity = getActivity();
        }
    }

    //获取我的约攻基本信息
    private void getRollProfile() {

        // Reads the login flag stored in preferences; when it is false, no request is made and no
        // message reaches the handler.
        boolean isLogin = PreferenceHelper.readBoolean(activity, SystemConfig.ACCOUNT, "isLogin", false);
        if (isLogin) {
            String getProfile = SystemConfig.getApiUrl(ApiUrl.GET_ROLL_PROFILE);
            // The request carries no parameters.
            StringParams sParams = new StringParams();

            // The response is parsed into a RollProfileBean and delivered to mRollHandler as a
            // Message.
            AnalyzeUtils.postBean(activity, getProfile, sParams, mRollHandler, RollProfileBean.class, true);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * handleMessage runs on that thread.
     */
    private Handler mRollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // msg.obj is cast without a type check, so senders must use what 1 only with a
                    // RollProfileBean.
                    RollProfileBean rollBean = (RollProfileBean) msg.obj;
                    if (rollBean != null) {
                        try {
                            // Overwrites any earlier value stored under APPALY_TAGS. A
                            // serialization or write failure is printed and not rethrown, so the
                            // old value may remain.
                            PreferenceHelper.write(activity, SystemConfig.ACCOUNT, "APPALY_TAGS", JSON.toJSONString(rollBean));
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    break;
                case 0:
                    // Any what other than 0 or 1 is ignored.
                    ViewInject.toast(activity, (String) msg.obj);
                    break;
            }
        }
    };

    private void initView() {
        // Cleared because initView runs on every view creation; without it each return would
        // append four more pages. List order is page order.
        mFragments.clear();
        mFragments.add(new HotFragement());         //热门
        mFragments.add(new CurrentFragement());        //最新
        mFragments.add(new MianParticipateInFragement());
        mFragments.add(new MeLaunchFragement());
        mTabLayout_1.setTabData(mTabEntities);
        mTabLayout_1.setIconGravity(3);
        mTabLayout_1.setIconHeight(Utils.dp2px(10));
        mTabLayout_1.setIconWidth(Utils.dp2px(10));
        mTabLayout_1.setIconMargin(1.0F);
        // The child fragment manager is used because the pages are nested inside this fragment.
        vpContent.setAdapter(new TitleAdapter(getChildFragmentManager()));
        // A tab tap moves the pager, and the page listener below moves the tab on a swipe;
        // together they keep both in step.
        mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout_1.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vpContent.setCurrentItem(0);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs does not
        // recreate page views.
        vpContent.setOffscreenPageLimit(4);
    }

    @OnClick({R.id.btn_left, R.id.iv_search, R.id.iv_service})
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                //道具中心
                if (Utils.checkIsLoginIn(activity))
                    startActivity(new Intent(activity, PropsMineActivity.class));
                break;
            case R.id.iv_search:
                startActivity(new Intent(activity, SearchRoomActivity.class));
                break;
            case R.id.iv_service:
                //点击客服图标
                if (activity != null) {
                    CustomerServiceManager.initService(activity);
                }
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeIndex(RollPageChange page) {
        // Registration lasts until onDestroy, but the binding clears vpContent in onDestroyView,
        // so an event can arrive while it is null.
        if (vpContent != null) {
            vpContent.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapIndex(LoginoutOrin index) {
        // Only a login triggers a new fetch; a logout leaves the stored profile as it is.
        if (index.isLoginIn()) {
            getRollProfile();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when the subscriber is not registered yet.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
