/*
 * Keeps a clamped percentage and redraws on every change. onDraw fits the largest square inside
 * the padding, draws the background circle, then an arc sweeping 3.6 degrees per percent from the
 * top. The complete listener fires on the step into 100, so it fires again only after the progress
 * has dropped below 100 and come back.
 */
package com.solvovo.mobile.yplaf.ui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows a progress in percent (0..100): a faint full circle with the done part drawn
 * over it clockwise from the top. When the progress reaches 100 the OnLoadingCompleteListener is
 * told once.
 */
public class CircleProgressView extends View {

    private static final int MAX = 100;

    private int mCurrent;
    private float mRingWidth;
    private Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();
    private OnLoadingCompleteListener mLoadingCompleteListener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp in pixels, used by both paints.
        mRingWidth = 3 * context.getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(mRingWidth);
        mBgPaint.setColor(Color.parseColor("#33ffffff"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mRingWidth);
        // Rounded caps give the ends of the progress arc round tips.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#07f1b7"));
    }

    /**
     * Sets the progress in percent; values outside 0..100 are clamped.
     */
    public void setmCurrent(int current) {
        int value = Math.max(0, Math.min(MAX, current));
        // Worked out before mCurrent is overwritten: going from 99 to 100, or from 40 with 150
        // clamped to 100, fires; setting 100 while already at 100 does not.
        boolean reached = value == MAX && mCurrent != MAX;
        this.mCurrent = value;
        invalidate();
        if (reached && mLoadingCompleteListener != null) {
            mLoadingCompleteListener.complete();
        }
    }

    public void setOnLoadingCompleteListener(OnLoadingCompleteListener loadingCompleteListener) {
        this.mLoadingCompleteListener = loadingCompleteListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // When the padding leaves no room, nothing is drawn.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Pulling the radius in by half the ring width keeps the stroke inside the square: a size
        // of 100 with a ring of 9 gives a radius of 45.5, and the stroke reaches 50 from the
        // centre.
        float radius = (size - mRingWidth) / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; 25 percent sweeps 90 degrees,
        // ending at the right side.
        canvas.drawArc(mRect, -90, 360f * mCurrent / MAX, false, mProgressPaint);
    }

    public interface OnLoadingCompleteListener {
        void complete();
    }
}
