/*
 * Hosts the backpack screen: a non-swipeable three-page pager with a tab strip, a title bar that
 * leads back or to the inventory record screen, and a collapsible pending-trade bar above the
 * pages. init exposes this instance through the public static listner as an OnMessageEventListner.
 * needDealOder forwards trade orders over EventBus and starts a five-minute timer that then posts
 * a HintMessage. Tapping the pending-count label animates the bar between a closed and an open
 * height, and isOpen decides which way the next tap goes. The bar is hidden on the third page and
 * shown on the others.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnMessageEventListner;
import com.solvovo.mobile.vk.ngps.adapter.pack.TreadAdapter;
import com.solvovo.mobile.vk.ngps.model.pack.PackOderBean;
import com.solvovo.mobile.vk.ngps.model.pack.TradeOrderBean;
import com.solvovo.mobile.vk.ngps.ui.fragment.HintMessage;
import com.solvovo.mobile.vk.ngps.ui.fragment.packfragment.MePackFragment;
import com.solvovo.mobile.vk.ngps.ui.fragment.packfragment.SteamFragment;
import com.solvovo.mobile.vk.ngps.ui.fragment.packfragment.TradingUrlFragment;
import com.solvovo.mobile.vk.ngps.utils.DensityUtils;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.SlidingTabLayout;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NgBackpackActivity extends NiuBaseActivity implements OnMessageEventListner{
    @BindView(R.id.vp)
    public NoScrollViewPager viewpager;
    @BindView(R.id.sliding_tab)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.iv_right)
    public ImageView right;
    @BindView(R.id.btn_left)
    public ImageView btnLeft;
    @BindView(R.id.titlebar)
    public TitleBar titleBar;
    /**
     * Static, so it holds whichever instance ran init last, until that one is destroyed.
     */
    public static OnMessageEventListner listner;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MePackFragment mePackFragment;
    private SteamFragment steamFragment;
    private TradingUrlFragment tradingUrlFragment;
    @BindView(R.id.tv_nodeal_number)
    TextView mTextviewPullContent;
    @BindView(R.id.ll_nodeal_content)
    LinearLayout mNoDealContent;
    @BindView(R.id.ll_message_container)
    RecyclerView mMessageRecyclerviwe;
    /**
     * Static, and set to true on the first count tap; nothing in this class resets it, so it
     * outlives this instance.
     */
    public static boolean showMore = false;
    /**
     * Bar heights in pixels, converted from 200dp and 55dp in initWidget; both are zero until
     * then.
     */
    private int mOpenViewMeasureHeight = 0;
    private int mCloseViewMeasureHeight = 0;
    private CountDownTimer timer;
    MyPagerAdapter mAdapter;
    private TreadAdapter adapter;
    /**
     * nodealAdapterList is cleared and refilled from nodealList on each count tap, before adapter
     * is notified.
     */
    private ArrayList<TradeOrderBean> nodealList = new ArrayList<>();
    private ArrayList<TradeOrderBean> nodealAdapterList = new ArrayList<>();
    boolean isAnimating = false;
    /**
     * Flipped by showIbtn when an animator is built, not when it ends, so a second tap during an
     * animation already runs the other way.
     */
    private boolean isOpen = false;
    private boolean haveMessage = false;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ng_backpack);
        // Set before binding, so the static reference points at this instance even before its
        // views are bound.
        listner = this;
        ButterKnife.bind(this);
        // Stops the keyboard from resizing or panning the window, so the pager and bar stay put
        // when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        initWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initWidget() {
        mTitles = getResources().getStringArray(R.array.ng_back_pack);
        // Open and closed bar heights are converted from dp to pixels once here, for use by the
        // animators.
        mOpenViewMeasureHeight = DensityUtils.dip2px(this, 200);
        mCloseViewMeasureHeight = DensityUtils.dip2px(this, 55);
        titleBar.setTitleText(getResources().getString(R.string.my_packge));
        titleBar.setText(R.id.tv_left, "我的");
        titleBar.showButton(R.id.btn_left);
        titleBar.setBackground(R.id.iv_right, R.drawable.record_sel);
        titleBar.setTextColor(R.id.tv_right, Color.parseColor("#FFFFFF"));
        mePackFragment = new MePackFragment();
        steamFragment = new SteamFragment();
        tradingUrlFragment = new TradingUrlFragment();
        mFragments.add(mePackFragment);
        mFragments.add(steamFragment);
        mFragments.add(tradingUrlFragment);
        // Fragments must be in mFragments before the adapter is attached, because getCount reads
        // its size.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        viewpager.setNoScroll(true);
        // Tabs take their labels from getPageTitle, that is from mTitles, so the ng_back_pack
        // array needs at least three entries.
        tabLayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
        // With three pages, a limit of 2 keeps every page alive whichever one is selected, so
        // fragments are not recreated on tab switches.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on each scroll callback, hiding the keyboard whenever the page moves.
                Utils.closeKeyboard(NgBackpackActivity.this);
            }

            @Override
            public void onPageSelected(int position) {
                if(position == 2){
                    // Page 2 is the third fragment. Its onResume is called directly on each
                    // selection, because the pager gives an already-created page no onResume when
                    // it becomes visible.
                    mFragments.get(position).onResume();
                    mNoDealContent.setVisibility(View.GONE);
                    mTextviewPullContent.setVisibility(View.GONE);
                }else {
                    mNoDealContent.setVisibility(View.VISIBLE);
                    // The bar comes back on any other page, but the count label is restored only
                    // when haveMessage is true.
                    if(haveMessage){
                        mTextviewPullContent.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private Handler mSendIdToServer = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }

    };


    @OnClick({R.id.btn_left, R.id.tv_left, R.id.iv_right, R.id.tv_nodeal_number})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.tv_left:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(NgBackpackActivity.this, InventoryRecordActivity.class));
                break;
            case R.id.tv_nodeal_number:
                showMore = true;
                // Nothing happens until adapter exists; both the list refresh and the open/close
                // toggle sit inside this check.
                if (adapter != null) {
                    nodealAdapterList.clear();
                    nodealAdapterList.addAll(nodealList);
                    adapter.notifyDataSetChanged();
                    if(isOpen){//如果是打开状态，说明点击事件是关闭
                        animateClose(mNoDealContent);
                    }else {
                        animateOpen(mNoDealContent);
                    }
                }
                break;
        }
    }

    @Override
    public void needDealOder(ArrayList<TradeOrderBean> tradeOrders) {
        PackOderBean packOderBean = new PackOderBean();
        packOderBean.setData(tradeOrders);
        EventBus.getDefault().post(packOderBean);
        // Cancelling the previous timer means only the most recent call's countdown can post the
        // HintMessage.
        if (timer != null) {
            timer.cancel();
        }
        // 300000 ms in total with 1000 ms ticks; the ticks do nothing, and only onFinish has an
        // effect.
        timer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                EventBus.getDefault().post(new HintMessage());
            }
        };
        timer.start();
    }

    public static void hiddenRecycleviewHead() {
        EventBus.getDefault().post(new HintMessage());
    }

    @Override
    public void checkTradeStatus(ArrayList<TradeOrderBean> tradeOrders) {
    }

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
            // Indexes mTitles by page, so it must be at least as long as mFragments.
            return mTitles[position];
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private void animateOpen(final LinearLayout view) {
        view.setVisibility(View.VISIBLE);
        // Grows from the closed to the open height; visibility is set first so the growth can be
        // seen.
        ValueAnimator animator = createDropAnimator(view, mCloseViewMeasureHeight, mOpenViewMeasureHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });
        animator.start();
    }

    private void animateClose(final LinearLayout view) {
        // Starts from the bar's current height rather than the open constant, so a close during an
        // open animation shrinks from wherever it had reached.
        int origHeight = view.getHeight();
        mMessageRecyclerviwe.smoothScrollToPosition(0);
        ValueAnimator animator = createDropAnimator(view, origHeight, mCloseViewMeasureHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });
        animator.start();
    }

    //animator generate
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // Every animator built here calls showIbtn, so each open or close call flips isOpen and
        // swaps the label exactly once.
        showIbtn();
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Each frame writes the animated int into the view's layout height and reapplies
                // the params, so layout is redone at the new height.
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    private void showIbtn() {
        if(isOpen){
            // If the bar was open (so it is now closing), the label shows the count, for example 4
            // pending orders gives "4" followed by no_deal; when opening it shows click_fold
            // instead.
            mTextviewPullContent.setText(nodealList.size()+getString(R.string.no_deal));
        }else {
            mTextviewPullContent.setText(getText(R.string.click_fold));
        }
        isOpen = !isOpen;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so it cannot post a HintMessage after this screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (listner == this) {
            listner = null;
        }
        // Posts a HintMessage on every destroy, the same event the timer posts when it finishes.
        EventBus.getDefault().post(new HintMessage());
    }
}
