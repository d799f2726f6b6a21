/*
 * Hosts a titled tab bar over a non-swipeable ViewPager with four child fragments and keeps the
 * two in step: a tab tap moves the pager, and each page selection highlights the matching tab and
 * asks for that page's data. Loading always goes through requestLoad, which posts the load event
 * at once if the page fragment is attached, or else records the page in pendingLoad for the
 * adapter's finishUpdate to post once the pager has added it. initView relies on the titles and
 * tab entities that onAttach builds. The fragment is registered on EventBus from onStart until
 * onDestroy.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TabEntity;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.eventbus.AccountViewpagerIndex;
import com.solvovo.mobile.vk.eventbus.LoadTransferFragmentData;
import com.solvovo.mobile.vk.ngps.ui.account.fragment.ExchangeFragment;
import com.solvovo.mobile.vk.ngps.ui.account.fragment.RechargeFragment;
import com.solvovo.mobile.vk.ngps.ui.account.fragment.TransferFragment;
import com.solvovo.mobile.vk.ngps.ui.account.fragment.WithdrawalFragment;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.CommonTabLayout;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.listener.CustomTabEntity;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.listener.OnTabSelectListener;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;
import com.solvovo.mobile.yplaf.util.ViewFindUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户（首页第二个标签）：转账、兑换、充值、提现四页。
 * 页码 0 转账，1 兑换，2 充值，3 提现；切换页面时发送 LoadTransferFragmentData(页码)，
 * 由对应页面加载数据。其它页面通过 AccountViewpagerIndex（普通或粘性事件）切换到指定页。
 */
public class AccountFragment extends LazyFragment {
    /**
     * View references found in onCreateView; they are null before then, which changePage checks
     * through vpContent.
     */
    LinearLayout llMain;
    TitleBar titleBar;
    CommonTabLayout mTabLayout;
    NoScrollViewPager vpContent;

    /**
     * Host activity taken from the context in onAttach; here it is used only to open customer
     * service.
     */
    private FragmentActivity activity;

    private String[] mTitles;
    /**
     * Icon ids are indexed by title position, so both arrays must keep the title order and be at
     * least as long as wallet_account_titles, or onAttach throws ArrayIndexOutOfBoundsException.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_transfer_default, R.mipmap.ic_exchange_default,
            R.mipmap.ic_recharge_default, R.mipmap.ic_withdraw_default};
    private int[] mIconSelectIds = {
            R.mipmap.ic_transfer_select, R.mipmap.ic_exchange_select,
            R.mipmap.ic_recharge_select, R.mipmap.ic_withdraw_select};
    /**
     * mTabEntities is rebuilt in onAttach and mFragments in initView; the adapter later replaces
     * mFragments entries with the instances it actually shows.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * 已选中但页面尚未创建时，等页面创建后再通知加载
     */
    private int pendingLoad = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_layout, container, false);
        llMain = ViewFindUtils.find(view, R.id.ll_account_main);
        titleBar = ViewFindUtils.find(view, R.id.titlebar);
        mTabLayout = ViewFindUtils.find(view, R.id.tl_top);
        vpContent = ViewFindUtils.find(view, R.id.vp_content);
        initView();
        return view;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here, before the view exists; the clear keeps the entities from doubling when the
        // fragment is attached again.
        mTitles = getResources().getStringArray(R.array.wallet_account_titles);
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The context is cast directly, so the host must be a FragmentActivity.
        if (context != null) {
            activity = (FragmentActivity) context;
        } else {
            activity = getActivity();
        }
    }

    private void initView() {
        titleBar.setTitleText(getResources().getString(R.string.wallet_account_title));
        titleBar.setBackground(R.id.iv_right, R.drawable.server_sel);
        titleBar.setClickListener(R.id.iv_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 客服
                if (activity != null) {
                    CustomerServiceManager.initService(activity);
                }
            }
        });

        // Clearing first keeps the list at four entries when initView runs again for a recreated
        // view.
        mFragments.clear();
        // 页码与标题顺序一致
        mFragments.add(new TransferFragment());
        mFragments.add(new ExchangeFragment());
        mFragments.add(new RechargeFragment());
        mFragments.add(new WithdrawalFragment());

        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setIconGravity(3);
        mTabLayout.setIconHeight(Utils.dp2px(10));
        mTabLayout.setIconWidth(Utils.dp2px(10));
        mTabLayout.setIconMargin(1.0F);
        mTabLayout.setTabData(mTabEntities);
        vpContent.setNoScroll(true);
        // Child fragment manager, so the page fragments belong to this fragment rather than the
        // activity.
        vpContent.setAdapter(new AccountAdapter(getChildFragmentManager()));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page changes from code, such as in
                // changePage, not only from a tab tap.
                mTabLayout.setCurrentTab(position);
                // 通知对应页面加载数据
                requestLoad(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vpContent.setCurrentItem(0);
        // 四页都保留
        vpContent.setOffscreenPageLimit(3);
    }

    /**
     * 切换到指定页；已在该页时重新加载该页数据。粘性事件处理后移除，避免以后再次切换。
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void changePage(AccountViewpagerIndex index) {
        // Removed before validation, so an out-of-range or early index is dropped rather than kept
        // for later.
        EventBus.getDefault().removeStickyEvent(index);
        int page = index.getIndexPage();
        // Ignores the event when the view is not built yet or the page is outside 0 to 3; for
        // example page 4 returns here with four fragments.
        if (vpContent == null || page < 0 || page >= mFragments.size()) {
            return;
        }
        // Setting the page already shown fires no page change, so the reload is requested
        // directly; otherwise onPageSelected requests it.
        if (vpContent.getCurrentItem() == page) {
            requestLoad(page);
        } else {
            vpContent.setCurrentItem(page);
        }
    }

    /**
     * 页面已创建时立即通知它加载，否则等 ViewPager 创建页面后（finishUpdate）再通知
     */
    private void requestLoad(int page) {
        if (mFragments.get(page).isAdded()) {
            EventBus.getDefault().post(new LoadTransferFragmentData(page));
        } else {
            pendingLoad = page;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second register each time onStart runs again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only in onDestroy, so events still arrive while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pager adapter over mFragments, with titles taken from mTitles by position.
     */
    private class AccountAdapter extends FragmentPagerAdapter {
        public AccountAdapter(FragmentManager fm) {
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

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the FragmentManager may return a restored fragment instead of the
            // one from getItem; storing it back keeps mFragments pointing at the instances on
            // screen, which requestLoad and finishUpdate test with isAdded.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Runs after the pager commits its fragment transactions, so a pending page is
            // attached by now; pendingLoad is reset before posting so the event is sent once.
            super.finishUpdate(container);
            if (pendingLoad >= 0 && mFragments.get(pendingLoad).isAdded()) {
                int page = pendingLoad;
                pendingLoad = -1;
                EventBus.getDefault().post(new LoadTransferFragmentData(page));
            }
        }
    }
}
