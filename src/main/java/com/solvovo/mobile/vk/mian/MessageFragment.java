/*
 * Shows three message pages (station messages, notices and a log) in a pager linked to a tab
 * strip. onAttach reads the titles and builds one tab entity per title, pairing it with the
 * selected and unselected icon at the same index. onCreateView binds the views and calls initView,
 * which creates the child fragments, gives them to the pager and links tabs and pager in both
 * directions. A tab tap also posts a LoadTransferFragmentData event carrying the page index.
 * onDestroyView releases the bindings made in onCreateView.
 */
package com.solvovo.mobile.vk.mian;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TabEntity;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.eventbus.LoadTransferFragmentData;
import com.solvovo.mobile.vk.mian.message.LogFragment;
import com.solvovo.mobile.vk.mian.message.NoticeFragment;
import com.solvovo.mobile.vk.mian.message.StationMessageFragment;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.CommonTabLayout;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.listener.CustomTabEntity;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.listener.OnTabSelectListener;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * <p/>
 *  消息和公告Fagment
 */
public class MessageFragment extends LazyFragment {
    @BindView(R.id.ll_account_main)
    LinearLayout llMain;

    /**
     * Set in onCreateView and used in onDestroyView; the two must stay paired.
     */
    Unbinder unbinder;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    /**
     * Captured in onAttach; the back button uses it to finish the host, and the service icon uses
     * it to open customer service.
     */
    private FragmentActivity activity;
    @BindView(R.id.tl_top)
    CommonTabLayout mTabLayout_1;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    private StationMessageFragment messageFragment;
    private NoticeFragment noticeFragment;
    private LogFragment logFragment;

    private String[] mTitles;
    /**
     * Read in parallel with mTitles by the same index, so message_titles may hold at most three
     * entries; a fourth would go past the end of these arrays in onAttach.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_transfer_default, R.mipmap.ic_exchange_default, R.mipmap.ic_exchange_default};
    private int[] mIconSelectIds = {
            R.mipmap.ic_transfer_select, R.mipmap.ic_exchange_select, R.mipmap.ic_exchange_select};
    /**
     * Filled in onAttach, before any view exists, and handed to the tab layout in initView.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Order defines page index: 0 station messages, 1 notices, 2 log. TitleAdapter and the tab
     * titles both index by it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_layout, container, false);
        // Must run before initView, which uses titleBar, mTabLayout_1 and vpContent.
        unbinder=ButterKnife.bind(this,view);
        initView();
        return view;
    }



    /**
     * Empty: this container loads no data of its own.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Example: with titles [A, B, C], tab 0 is A with the first select and unselect icons, and
        // so on up to C.
        mTitles=getResources().getStringArray(R.array.message_titles);
        for (int i=0; i<mTitles.length;i++){
            mTabEntities.add(new TabEntity(mTitles[i],mIconSelectIds[i],mIconUnselectIds[i]));
        }
        // Falls back to getActivity when no context is passed. The cast assumes the host is a
        // FragmentActivity.
        if (context !=null){
            activity= (FragmentActivity) context;
        }else {
            activity=getActivity();
        }
    }

    private void initView() {
        titleBar.setTitleText("消息公告");
        titleBar.setBackground(R.id.iv_right,R.drawable.server_sel);
        titleBar.showButton(R.id.btn_left);
        // The left button closes the whole host activity rather than popping a fragment.
        titleBar.setClickListener(R.id.btn_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageFragment.this.activity.finish();
            }
        });

        messageFragment=new StationMessageFragment();
        noticeFragment=new NoticeFragment();
        logFragment=new LogFragment();

        mFragments.add(messageFragment);
        mFragments.add(noticeFragment);
        mFragments.add(logFragment);

        mTabLayout_1.setTabData(mTabEntities);
        mTabLayout_1.setIconGravity(3);
        // Icons are 10dp square, converted to pixels for the current screen density.
        mTabLayout_1.setIconHeight(Utils.dp2px(10));
        mTabLayout_1.setIconWidth(Utils.dp2px(10));
        mTabLayout_1.setIconMargin(1.0F);
        // The child fragment manager is used because the pages are nested inside this fragment.
        vpContent.setAdapter(new TitleAdapter(getChildFragmentManager()));
        mTabLayout_1.setTabData(mTabEntities);
        mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpContent.setCurrentItem(position);
                // The event is posted only on a tab tap; a swipe reaches onPageSelected below,
                // which only moves the tab indicator.
                EventBus.getDefault().post(new LoadTransferFragmentData(position));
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
                // Keeps the tab indicator in step when the user pages by swiping.
                mTabLayout_1.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vpContent.setCurrentItem(0);
        // With three pages, a limit of 2 on each side of the current page keeps every page alive
        // whichever page is shown.
        vpContent.setOffscreenPageLimit(2);
    }

    @OnClick(R.id.iv_right)
    public void widgetClick(View view){
        // iv_right is the only id bound to this method, so other ids fall through.
        switch (view.getId()){
            case R.id.iv_right:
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
        // Nulls the bound views and detaches the iv_right listener; the fields must not be used
        // after this.
        unbinder.unbind();
    }

    /**
     * Page count comes from mFragments and titles from mTitles at the same index, so the two lists
     * must stay aligned.
     */
    private class TitleAdapter extends FragmentPagerAdapter {
        public TitleAdapter(FragmentManager fm){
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
}
