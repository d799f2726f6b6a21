/*
 * setPages stores the holder creator and the list, installs a fresh BannerAdapter and builds the
 * dots; notifyDataSetChanged rebuilds both. BannerAdapter.instantiateItem makes a new Holder for
 * each page. The page-change listener added in the constructor keeps the dots in step through
 * updatePoints. Auto-turning is one Runnable reposted on a main-looper Handler while mTurning is
 * true. mCanTurn records that startTurning was called, so touches can pause and resume the timer.
 */
package com.solvovo.mobile.yplaf.ui.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solvovo.mobile.yplaf.ui.banner.holder.CBViewHolderCreator;
import com.solvovo.mobile.yplaf.ui.banner.holder.Holder;
import com.solvovo.mobile.yplaf.ui.banner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner: a ViewPager with one page per item, each page made by a Holder from the
 * CBViewHolderCreator, a row of dots showing the current page, an optional timer that turns the
 * pages (wrapping from the last to the first) and a click listener told the tapped position.
 * Touching the banner pauses the timer until the finger is lifted.
 */
public class ConvenientBanner<T> extends FrameLayout {

    /**
     * Never null: setPages swaps null for an empty list. The same list feeds the adapter, the dots
     * and the timer's wrap-around.
     */
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator<? extends Holder<T>> mHolderCreator;
    private ViewPager mViewPager;
    private BannerAdapter mAdapter;
    private LinearLayout mPointContainer;
    private ArrayList<View> mPointViews = new ArrayList<>();
    /**
     * Drawable ids {unselected, selected}; null means drawn white dots.
     */
    private int[] mPageIndicatorId;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The delay between turns in milliseconds. It is reused when a lifted finger restarts turning.
     */
    private long mAutoTurningTime;
    private boolean mTurning;
    /**
     * Set by startTurning and never cleared, not even by stopTurning, so once turning has started,
     * every finger release restarts it.
     */
    private boolean mCanTurn = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mAdSwitchTask = new Runnable() {
        @Override
        public void run() {
            // The task stops reposting itself when turning was stopped or there are fewer than two
            // pages.
            if (mTurning && mDatas.size() > 1) {
                // Wraps at the end: with 3 items, page 2 gives (2 + 1) % 3 = 0.
                int next = (mViewPager.getCurrentItem() + 1) % mDatas.size();
                // Forward steps scroll smoothly; the jump back to page 0 is instant, so the pager
                // doesn't slide back across every page.
                mViewPager.setCurrentItem(next, next != 0);
                mHandler.postDelayed(this, mAutoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPointContainer = new LinearLayout(context);
        mPointContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPointContainer.setGravity(Gravity.CENTER);
        // The dots sit centred at the bottom, 8 dp above the edge. They are added after the pager,
        // so they draw on top of it.
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointParams.bottomMargin = dp2px(8);
        addView(mPointContainer, pointParams);
        // Fires for both swipes and timer turns, so the dots follow either.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
    }

    /**
     * Shows one page per item of datas (the list is kept, so notifyDataSetChanged shows later
     * changes to it).
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator<? extends Holder<T>> holderCreator,
                                        List<T> datas) {
        this.mHolderCreator = holderCreator;
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        // A new adapter each time makes the pager drop the pages of the old list.
        mAdapter = new BannerAdapter();
        mViewPager.setAdapter(mAdapter);
        // Both branches end in buildPoints, with the indicator images when they were set earlier.
        if (mPageIndicatorId != null) {
            setPageIndicator(mPageIndicatorId);
        } else {
            buildPoints();
        }
        return this;
    }

    /**
     * Rebuilds the pages and dots from the current items.
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The dots are rebuilt even without an adapter, from mDatas, which stays empty until
        // setPages.
        buildPoints();
    }

    /**
     * Images for the dots: {unselected, selected}.
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        // Can be called before setPages; the ids are kept and used whenever the dots are rebuilt.
        this.mPageIndicatorId = pageIndicatorId;
        buildPoints();
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        mPointContainer.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Turns to the next page every autoTurningTime milliseconds.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        if (mTurning) {
            // Removes the pending task first, so repeated calls never run two timers.
            stopTurning();
        }
        mCanTurn = true;
        mAutoTurningTime = autoTurningTime;
        mTurning = true;
        // The first turn comes one full interval after the call.
        mHandler.postDelayed(mAdSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        mHandler.removeCallbacks(mAdSwitchTask);
    }

    public boolean isTurning() {
        return mTurning;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A release or cancel restarts the timer with a full interval, and a press pauses it. Both
        // act only after startTurning has run once; moves change nothing.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            if (mCanTurn) {
                startTurning(mAutoTurningTime);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            if (mCanTurn) {
                stopTurning();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending turn. mTurning stays true, so turning resumes after reattaching only
        // through startTurning or a touch release.
        mHandler.removeCallbacks(mAdSwitchTask);
    }

    private void buildPoints() {
        mPointContainer.removeAllViews();
        mPointViews.clear();
        // No dots are shown for zero or one item; the old ones are already removed.
        if (mDatas.size() <= 1) {
            return;
        }
        // The dots are 6 dp with half that as margin on each side. At density 2.0 that is 12 px
        // dots with 6 px on each side.
        int size = dp2px(6);
        for (int i = 0; i < mDatas.size(); i++) {
            View point;
            // Fewer than two ids fall back to drawn dots, since updatePoints reads indexes 0 and
            // 1.
            if (mPageIndicatorId != null && mPageIndicatorId.length >= 2) {
                point = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = size / 2;
                params.rightMargin = size / 2;
                mPointContainer.addView(point, params);
            } else {
                point = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size / 2;
                params.rightMargin = size / 2;
                mPointContainer.addView(point, params);
            }
            mPointViews.add(point);
        }
        // Marks the pager's current page, which can survive a rebuild.
        updatePoints(mViewPager.getCurrentItem());
    }

    private void updatePoints(int position) {
        for (int i = 0; i < mPointViews.size(); i++) {
            View point = mPointViews.get(i);
            // A position outside the dot range leaves every dot unselected.
            boolean selected = i == position;
            if (point instanceof ImageView) {
                ((ImageView) point).setImageResource(mPageIndicatorId[selected ? 1 : 0]);
            } else {
                // A new oval for each dot on every update: opaque white when selected, translucent
                // white otherwise.
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(selected ? Color.WHITE : Color.parseColor("#80ffffff"));
                point.setBackground(dot);
            }
        }
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 6 dp at density 1.5 gives (int)(9.0 + 0.5) = 9.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own view, the object that instantiateItem returns.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt on notifyDataSetChanged so that changed items show.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A fresh holder and view for every page instantiation; nothing is recycled between
            // pages.
            Holder<T> holder = mHolderCreator.createHolder();
            View view = holder.createView(getContext());
            // A holder may hand back a view found inside an inflated layout: detach it first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The position is also captured in the click listener. Returning POSITION_NONE makes
            // the pages rebuild after the data changes, which refreshes that captured position.
            holder.UpdateUI(getContext(), position, mDatas.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The listener is read at click time, so setting it after setPages still
                        // takes effect.
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is removed, and its holder goes with it.
            container.removeView((View) object);
        }
    }
}
