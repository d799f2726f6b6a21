/*
 * Tab views are rebuilt whenever the tab list or an icon setting changes: notifyDataSetChanged
 * removes all children and adds one weighted LinearLayout per entity, then updateTabSelection
 * applies the colours and icons for mCurrentTab. Children are matched to entities by index, so the
 * child order must follow mTabEntitys. The layout draws the underline itself in onDraw, under the
 * current child's left and right edges, which is why the constructor turns drawing on.
 */
package com.solvovo.mobile.yplaf.ui.widget.slidingtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.listener.CustomTabEntity;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal-width tabs, each an optional icon and a title, built in code from a list of
 * CustomTabEntity. The current tab shows its selected icon, the selected text colour and an
 * underline. A tap selects the tab and tells the OnTabSelectListener; setCurrentTab moves the
 * selection without telling it (callers use it to follow their pager).
 */
public class CommonTabLayout extends LinearLayout {

    private static final int TEXT_SELECT_COLOR = Color.parseColor("#07f1b7");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#999999");

    /**
     * Holds its own copy of the entries, so adding to or removing from the caller's list does not
     * change the tabs until setTabData is called again.
     */
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private OnTabSelectListener mListener;
    /**
     * Index of the selected tab; setTabData and setCurrentTab keep it within the list.
     */
    private int mCurrentTab = 0;
    /**
     * Gravity.TOP by default, which puts the icon above the title.
     */
    private int mIconGravity = Gravity.TOP;
    private float mIconWidth;
    private float mIconHeight;
    private float mIconMargin;
    private float mIndicatorHeight;
    private Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, and the underline is drawn there.
        setWillNotDraw(false);
        mIconWidth = dp2px(20);
        mIconHeight = dp2px(20);
        mIconMargin = dp2px(2);
        mIndicatorHeight = dp2px(2);
        mIndicatorPaint.setColor(TEXT_SELECT_COLOR);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        mTabEntitys.clear();
        if (tabEntitys != null) {
            mTabEntitys.addAll(tabEntitys);
        }
        // A shorter list resets the selection to the first tab: with 3 tabs and tab 2 selected,
        // new data of 2 tabs selects tab 0.
        if (mCurrentTab >= mTabEntitys.size()) {
            mCurrentTab = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Where the icon sits beside the title: Gravity.LEFT, TOP, RIGHT or BOTTOM.
     */
    public void setIconGravity(int iconGravity) {
        this.mIconGravity = iconGravity;
        // Rebuilds every tab, as the other icon setters do, because gravity, sizes and margin are
        // fixed when a tab is created.
        notifyDataSetChanged();
    }

    /** Icon width in pixels. */
    public void setIconWidth(float iconWidth) {
        this.mIconWidth = iconWidth;
        notifyDataSetChanged();
    }

    /** Icon height in pixels. */
    public void setIconHeight(float iconHeight) {
        this.mIconHeight = iconHeight;
        notifyDataSetChanged();
    }

    /** Gap between icon and title in pixels. */
    public void setIconMargin(float iconMargin) {
        this.mIconMargin = iconMargin;
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        // Out-of-range indices are ignored, which includes every index while the list is empty; no
        // listener is told of the change.
        if (currentTab < 0 || currentTab >= mTabEntitys.size()) {
            return;
        }
        this.mCurrentTab = currentTab;
        updateTabSelection();
    }

    private void notifyDataSetChanged() {
        removeAllViews();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            // A width of 0 with weight 1 shares the row equally: four tabs in a 400-pixel row get
            // 100 pixels each.
            addView(createTab(i, mTabEntitys.get(i)),
                    new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        updateTabSelection();
    }

    private View createTab(final int position, CustomTabEntity entity) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setGravity(Gravity.CENTER);
        // TOP and BOTTOM stack the icon and the title; any other gravity sets them side by side.
        boolean vertical = mIconGravity == Gravity.TOP || mIconGravity == Gravity.BOTTOM;
        tab.setOrientation(vertical ? VERTICAL : HORIZONTAL);

        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                (int) mIconWidth, (int) mIconHeight);
        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // When both icon ids are 0 the icon is GONE, so it takes no space and updateTabSelection
        // leaves it alone.
        boolean hasIcon = entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0;
        icon.setVisibility(hasIcon ? VISIBLE : GONE);
        // START counts as icon-first like LEFT and TOP; RIGHT, BOTTOM, END and any other value put
        // the title first.
        boolean iconFirst = mIconGravity == Gravity.LEFT || mIconGravity == Gravity.TOP
                || mIconGravity == Gravity.START;
        int margin = (int) mIconMargin;
        // The margin goes on the side of the icon that faces the title: below it when it is on
        // top, to its right when it is on the left, and so on.
        if (iconFirst) {
            if (vertical) {
                iconParams.bottomMargin = margin;
            } else {
                iconParams.rightMargin = margin;
            }
            tab.addView(icon, iconParams);
            tab.addView(title, titleParams);
        } else {
            if (vertical) {
                iconParams.topMargin = margin;
            } else {
                iconParams.leftMargin = margin;
            }
            tab.addView(title, titleParams);
            tab.addView(icon, iconParams);
        }
        // The index travels with the view as its tag and is read back in the click handler.
        tab.setTag(position);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                // Tapping the current tab only reports a reselect; a new tab is selected first, so
                // the listener sees the updated selection.
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else {
                    if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            }
        });
        return tab;
    }

    private void updateTabSelection() {
        // Bounded by both counts, so a mismatch between children and entries never indexes past
        // either.
        for (int i = 0; i < getChildCount() && i < mTabEntitys.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean isSelect = i == mCurrentTab;
            CustomTabEntity entity = mTabEntitys.get(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                View child = tab.getChildAt(j);
                if (child instanceof TextView) {
                    ((TextView) child).setTextColor(isSelect ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
                } else if (child instanceof ImageView && child.getVisibility() == VISIBLE) {
                    // Each state has its own icon id; a 0 id leaves the image shown before, so a
                    // tab with only a selected icon keeps that image after it is deselected.
                    int res = isSelect ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
                    if (res != 0) {
                        ((ImageView) child).setImageResource(res);
                    }
                }
            }
            tab.setSelected(isSelect);
        }
        // Redraws so the underline moves to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // False when there are no tabs, since mCurrentTab 0 is not below a child count of 0.
        if (mCurrentTab < getChildCount()) {
            View tab = getChildAt(mCurrentTab);
            float bottom = getHeight();
            // The bar spans the tab's width and rises mIndicatorHeight, 2 dp by default, from the
            // bottom edge.
            canvas.drawRect(tab.getLeft(), bottom - mIndicatorHeight, tab.getRight(), bottom,
                    mIndicatorPaint);
        }
    }

    private float dp2px(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }
}
