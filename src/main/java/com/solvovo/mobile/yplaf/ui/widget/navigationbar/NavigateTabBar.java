package com.solvovo.mobile.yplaf.ui.widget.navigationbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of a main screen: a row of equal tabs built in code, each an icon over a
 * title, with a small dot (MyPointView) for unread prompts. Tapping a tab, or changePage, shows
 * that page of the ViewPager given to setFragmentViewpager, switches the tab to its selected icon
 * and text colour and tells the OnTabSelectedListener.
 */
public class NavigateTabBar extends LinearLayout {

    private static final String KEY_CURRENT_TAG = "com.solvovo.mobile.yplaf.navigatetabbar.current";
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#07f1b7");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#999999");

    private Context mContext;
    private List<ViewHolder> mViewHolderList = new ArrayList<>();
    private OnTabSelectedListener mTabSelectListener;
    private ViewPager mViewPager;
    private int mCurrentSelectedTab = 0;
    private int mRestoredIndex = -1;

    public NavigateTabBar(Context context) {
        this(context, null);
    }

    public NavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Takes back the selected tab kept in the bundle under this bar's key; it is applied once the
     * tabs and the pager are there. A null bundle (first start) keeps the first tab.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mRestoredIndex = savedInstanceState.getInt(KEY_CURRENT_TAG, -1);
        }
    }

    /**
     * Adds a tab at the end. The pages themselves come from the pager given to
     * setFragmentViewpager, in the same order as the tabs; frameLayoutClass names no page here
     * (callers pass null).
     */
    public void addTab(Class<?> frameLayoutClass, TabParam tabParam) {
        final ViewHolder holder = new ViewHolder();
        holder.tabIndex = mViewHolderList.size();
        holder.pageParam = tabParam;

        FrameLayout tab = new FrameLayout(mContext);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);
        holder.tabIcon = new ImageView(mContext);
        holder.tabIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int iconSize = dp2px(24);
        content.addView(holder.tabIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        holder.tabTitle = new TextView(mContext);
        holder.tabTitle.setText(tabParam.title);
        holder.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        holder.tabTitle.setGravity(Gravity.CENTER);
        holder.tabTitle.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp2px(2);
        content.addView(holder.tabTitle, titleParams);
        tab.addView(content, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));

        int pointSize = dp2px(10);
        holder.tabPoint = new MyPointView(mContext, null);
        FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(pointSize, pointSize,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        pointParams.leftMargin = dp2px(22);
        pointParams.topMargin = dp2px(4);
        holder.tabPoint.setCircleX(pointSize / 2f);
        holder.tabPoint.setCircleY(pointSize / 2f);
        holder.tabPoint.setCircleRadius(dp2px(4));
        holder.tabPoint.setVisibility(GONE);
        tab.addView(holder.tabPoint, pointParams);

        tab.setTag(holder);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHolder clicked = (ViewHolder) v.getTag();
                if (clicked.tabIndex != mCurrentSelectedTab) {
                    select(clicked);
                }
            }
        });
        mViewHolderList.add(holder);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        showHolder(holder, holder.tabIndex == mCurrentSelectedTab);
    }

    /**
     * The pager whose pages the tabs show; swiping it (where allowed) moves the selection too.
     */
    public void setFragmentViewpager(ViewPager viewPager) {
        this.mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mCurrentSelectedTab && position < mViewHolderList.size()) {
                    mCurrentSelectedTab = position;
                    refreshTabs();
                }
            }
        });
        int index = mCurrentSelectedTab;
        if (mRestoredIndex >= 0 && mRestoredIndex < mViewHolderList.size()) {
            index = mRestoredIndex;
            mRestoredIndex = -1;
        }
        mCurrentSelectedTab = index;
        mViewPager.setCurrentItem(index);
        refreshTabs();
    }

    public void setTabSelectListener(OnTabSelectedListener tabSelectListener) {
        this.mTabSelectListener = tabSelectListener;
    }

    /**
     * Shows the tab and page at index as if the tab had been tapped.
     */
    public void changePage(int index) {
        if (index < 0 || index >= mViewHolderList.size()) {
            return;
        }
        select(mViewHolderList.get(index));
    }

    /** Shows the prompt dot on the tab at index. */
    public void showTabpromptPosition(int index) {
        if (index >= 0 && index < mViewHolderList.size()) {
            mViewHolderList.get(index).tabPoint.setVisibility(VISIBLE);
        }
    }

    /** Hides the prompt dot on the tab at index. */
    public void dismissTabpromptPosition(int index) {
        if (index >= 0 && index < mViewHolderList.size()) {
            mViewHolderList.get(index).tabPoint.setVisibility(GONE);
        }
    }

    private void select(ViewHolder holder) {
        mCurrentSelectedTab = holder.tabIndex;
        if (mViewPager != null && mViewPager.getCurrentItem() != holder.tabIndex) {
            mViewPager.setCurrentItem(holder.tabIndex);
        }
        refreshTabs();
        if (mTabSelectListener != null) {
            mTabSelectListener.onTabSelected(holder);
        }
    }

    private void refreshTabs() {
        for (ViewHolder holder : mViewHolderList) {
            showHolder(holder, holder.tabIndex == mCurrentSelectedTab);
        }
    }

    private void showHolder(ViewHolder holder, boolean selected) {
        int iconRes = selected ? holder.pageParam.iconSelectedResId : holder.pageParam.iconResId;
        try {
            holder.tabIcon.setImageResource(iconRes);
        } catch (Resources.NotFoundException e) {
            // A tab whose icon is drawn by another view passes a placeholder id: leave it empty.
            holder.tabIcon.setImageDrawable(null);
        }
        holder.tabTitle.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        holder.tabIcon.setSelected(selected);
        holder.tabTitle.setSelected(selected);
    }

    private int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The views and parameters of one tab; tabIndex is its position in the bar.
     */
    public static class ViewHolder {
        public int tabIndex;
        public ImageView tabIcon;
        public TextView tabTitle;
        public MyPointView tabPoint;
        public TabParam pageParam;
    }

    /**
     * The icons (unselected and selected) and the title of one tab.
     */
    public static class TabParam {
        public int iconResId;
        public int iconSelectedResId;
        public String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }
}
