/*
 * Stand-in for the LoopView wheel library (com.weigan.loopview), which no registry serves: a
 * wheel picker that draws its text items in rows, the middle row being the selected one. It is
 * dragged or flung by touch, settles on the nearest row, and then tells its
 * OnItemSelectedListener the selected index; tapping a row above or below the middle brings that
 * row to the middle. By default the items repeat endlessly; after setNotLoop() the wheel stops at
 * the first and last item. Written from the app's calls.
 */
package com.weigan.loopview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    /** Rows shown at once; the middle one is the selected row. */
    private static final int VISIBLE_ITEMS = 7;
    /** How far a fling carries on, in seconds of its start speed. */
    private static final float FLING_FACTOR = 0.25f;

    private List<String> mItems = new ArrayList<>();
    private OnItemSelectedListener mListener;
    private boolean mLoop = true;
    private float mItemHeight;
    /** How far the wheel is turned, in pixels: row k is in the middle when this is k * mItemHeight. */
    private float mScrollY = 0;
    private int mSelectedIndex = 0;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;
    private float mLastY;
    private float mDownY;
    private boolean mMoved;
    private final int mTouchSlop;
    private final int mMaxFlingVelocity;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        mItemHeight = textSize * 2.2f;
        mCenterPaint.setTextSize(textSize * 1.1f);
        mCenterPaint.setColor(Color.parseColor("#313131"));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setColor(Color.parseColor("#afafaf"));
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(Color.parseColor("#d5d5d5"));
        mDividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    /** Stops the wheel at the first and last item instead of repeating the items. */
    public void setNotLoop() {
        mLoop = false;
        clampScroll();
        invalidate();
    }

    public void setItems(List<String> items) {
        stopAnimation();
        mItems = items == null ? new ArrayList<String>() : items;
        if (mSelectedIndex >= mItems.size()) {
            mSelectedIndex = 0;
        }
        mScrollY = mSelectedIndex * mItemHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wantedHeight, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (mItemHeight * 6) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Rows here are drawn flat, at even spacing and full height. The LoopView library instead
     * scales each row's text vertically by the sine of its angle on the wheel, so the items look
     * as if they are wrapped around a cylinder.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        float top = centerY - mItemHeight / 2f;
        float bottom = centerY + mItemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, mDividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mDividerPaint);
        int size = mItems.size();
        if (size == 0) {
            return;
        }
        int middle = Math.round(mScrollY / mItemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int row = middle - half; row <= middle + half; row++) {
            int index = row;
            if (mLoop) {
                index = ((row % size) + size) % size;
            } else if (row < 0 || row >= size) {
                continue;
            }
            float y = centerY + row * mItemHeight - mScrollY;
            if (y < -mItemHeight || y > getHeight() + mItemHeight) {
                continue;
            }
            boolean inMiddle = Math.abs(y - centerY) < mItemHeight / 2f;
            Paint paint = inMiddle ? mCenterPaint : mOuterPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            String text = mItems.get(index);
            canvas.drawText(text == null ? "" : text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                mLastY = mDownY = event.getY();
                mMoved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!mMoved && Math.abs(y - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved) {
                    mScrollY -= y - mLastY;
                    clampScroll();
                    invalidate();
                }
                mLastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float target;
                if (mMoved) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    float velocityY = mVelocityTracker.getYVelocity();
                    target = mScrollY - velocityY * FLING_FACTOR;
                } else {
                    // A tap brings the tapped row to the middle.
                    float centerY = getPaddingTop()
                            + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / mItemHeight);
                    target = Math.round(mScrollY / mItemHeight + rows) * mItemHeight;
                }
                releaseVelocityTracker();
                smoothScrollTo(target);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                smoothScrollTo(mScrollY);
                return true;
            default:
                return true;
        }
    }

    private void smoothScrollTo(float target) {
        int row = Math.round(target / mItemHeight);
        if (!mLoop) {
            row = Math.max(0, Math.min(mItems.size() - 1, row));
        }
        final float end = row * mItemHeight;
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(mScrollY, end);
        mAnimator.setDuration(Math.min(600, 150 + (long) (Math.abs(end - mScrollY) / mItemHeight * 40)));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScrollY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    mScrollY = end;
                    invalidate();
                    onItemSelected();
                }
            }
        });
        mAnimator.start();
    }

    private void onItemSelected() {
        int size = mItems.size();
        if (size == 0) {
            return;
        }
        int row = Math.round(mScrollY / mItemHeight);
        if (mLoop) {
            // Keep the turn small so that it never grows without bound.
            int index = ((row % size) + size) % size;
            mScrollY = index * mItemHeight;
            mSelectedIndex = index;
        } else {
            mSelectedIndex = Math.max(0, Math.min(size - 1, row));
        }
        if (mListener != null) {
            mListener.onItemSelected(mSelectedIndex);
        }
    }

    private void clampScroll() {
        if (!mLoop && !mItems.isEmpty()) {
            float max = (mItems.size() - 1) * mItemHeight;
            mScrollY = Math.max(0, Math.min(max, mScrollY));
        }
    }

    private void stopAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        mAnimator = null;
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
