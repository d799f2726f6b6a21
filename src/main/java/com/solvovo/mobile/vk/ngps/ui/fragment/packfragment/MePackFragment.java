/*
 * Builds a two-page, non-swipeable pager of Dota2Fragement and OtherFragment under a
 * SlidingTabLayout whose tab titles come from me_pack_titles by position. The Dota2 page gets a
 * boolean argument STEEAM_UUID read from the global user when the view is created, so a later
 * change to the user is not seen until the view is built again. Both pages stay alive through the
 * offscreen limit.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment.packfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.SlidingTabLayout;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;
import com.solvovo.mobile.yplaf.util.ViewFindUtils;

import java.util.ArrayList;

/**
 * VK背包：按游戏分页显示背包中的物品（DOTA2、其他）
 */
public class MePackFragment extends Fragment {

    private View view;
    private NoScrollViewPager viewpager;
    private SlidingTabLayout tabLayout;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Dota2Fragement dota2Fragement;
    private OtherFragment otherFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_me_pack_layout, container, false);
        initWidget();
        return view;
    }

    private void initWidget() {
        viewpager = ViewFindUtils.find(view, R.id.vp_pack);
        tabLayout = ViewFindUtils.find(view, R.id.sliding_tab_pack);
        // The titles array needs at least as many entries as mFragments, since getPageTitle
        // indexes it by page position.
        mTitles = getResources().getStringArray(R.array.me_pack_titles);
        mFragments.clear();
        dota2Fragement = new Dota2Fragement();
        Bundle bundle = new Bundle();
        // False when no user is set, so a null global user does not throw here.
        bundle.putBoolean("STEEAM_UUID", ApplicationHelper.user != null && ApplicationHelper.user.isUuid());
        dota2Fragement.setArguments(bundle);
        otherFragment = new OtherFragment();
        mFragments.add(dota2Fragement);
        mFragments.add(otherFragment);
        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        viewpager.setNoScroll(true);
        tabLayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
        // A limit of size - 1, here 1, keeps both pages in memory.
        viewpager.setOffscreenPageLimit(mFragments.size() - 1);
    }

    /**
     * Serves pages straight from mFragments; getItem is asked only when the FragmentManager holds
     * no saved fragment for that position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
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
