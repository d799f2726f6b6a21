/*
 * A vertical picker drawn by hand, where a single pixel value, scrollPos, drives both drawing and
 * selection. Drag moves change scrollPos through setScrollPos, which clamps it to the entries'
 * range and updates currentItem, telling the listener whenever the nearest entry changes. On
 * release, a fast swipe starts a Scroller fling that computeScroll feeds back into setScrollPos
 * each frame. When the fling ends, or after a slow release, justify animates the remaining
 * distance so the current entry lands centred. isFling tells computeScroll whether a finished
 * scroll still needs that settling step.
 */
package com.solvovo.mobile.vk.common.widgets.wheelview;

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
import android.widget.Scroller;

/**
 * 滚轮选择器
 * Shows a column of text entries with the current one in the middle between two lines. Dragging
 * or flinging scrolls the column; when it comes to rest it settles on the nearest entry, which
 * becomes the current item. Every change of the current item is reported to the
 * OnWheelChangedListener with the old and the new index.
 */
public class WheelView extends View {

    /**
     * The measured height fits this many rows. It also sets the distance from the middle at which
     * text reaches its smallest size and faintest alpha.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int TEXT_SIZE_SP = 18;
    private static final int SETTLE_DURATION = 200;
    private static final int COLOR_CURRENT = Color.parseColor("#333333");
    private static final int COLOR_OTHER = Color.parseColor("#AAAAAA");
    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");

    private CharSequence[] entries = new CharSequence[0];
    private int currentItem = 0;
    private OnWheelChangedListener listener;

    private Paint textPaint;
    private Paint linePaint;
    private float textSize;
    /**
     * Row height in px, 2.2 times the text size. Every conversion between scrollPos and an index
     * multiplies or divides by it.
     */
    private int itemHeight;

    /** Scroll position in pixels: entry i is centred when scrollPos == i * itemHeight. */
    private int scrollPos = 0;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private boolean isFling = false;
    private float lastY;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        // Example: 18 sp at density 2.0 and font scale 1 gives textSize 36 px and itemHeight (int)
        // 79.2 = 79 px.
        itemHeight = (int) (textSize * 2.2f);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(COLOR_LINE);
        // Lines are at least 1 px wide, or one dp on denser screens.
        linePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    /**
     * 设置数据; the wheel goes back to the first entry.
     */
    public void setEntries(String[] entries) {
        // The given array itself is kept, not a copy. Null becomes an empty array, so drawing and
        // touch handling see zero entries.
        this.entries = entries == null ? new CharSequence[0] : entries;
        scroller.forceFinished(true);
        isFling = false;
        // The reset does not call the listener, so observers are not told about this jump back to
        // entry 0.
        currentItem = 0;
        scrollPos = 0;
        // Layout is requested again because the measured width depends on the widest entry.
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 获取某项数据
     */
    public CharSequence getItem(int index) {
        // There is no bounds check, so index must lie in 0..entries.length-1.
        return entries[index];
    }

    /**
     * 当前选中项下标
     */
    public int getCurrentItem() {
        return currentItem;
    }

    private int maxScroll() {
        // The value that centres the last entry; with zero or one entry it is 0.
        return Math.max(0, (entries.length - 1) * itemHeight);
    }

    /**
     * Moves the column and makes the entry nearest the middle the current item.
     */
    private void setScrollPos(int pos) {
        scrollPos = Math.max(0, Math.min(pos, maxScroll()));
        // Rounding picks the nearest entry. With itemHeight 79, scrollPos 118 gives about 1.49, so
        // entry 1; scrollPos 119 gives about 1.51, so entry 2.
        int item = entries.length == 0 ? 0 : Math.round((float) scrollPos / itemHeight);
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            if (listener != null) {
                // This fires on every change during a drag or fling as well, not only when the
                // wheel comes to rest, so one gesture can report several changes.
                listener.onChanged(this, old, item);
            }
        }
        invalidate();
    }

    /**
     * Scrolls the rest of the way so the current item sits exactly in the middle.
     */
    private void justify() {
        // Example: currentItem 2 with itemHeight 79 gives a target of 158; from scrollPos 170 the
        // scroller moves -12 px over 200 ms.
        int target = currentItem * itemHeight;
        if (target != scrollPos) {
            // Clearing isFling keeps computeScroll from calling justify again when this settle
            // animation ends.
            isFling = false;
            scroller.startScroll(0, scrollPos, 0, target - scrollPos, SETTLE_DURATION);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits five rows plus padding; width is the widest entry at full text size plus
        // padding. resolveSize lets an exact or at-most size from the parent override these.
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        for (CharSequence entry : entries) {
            // onDraw changes the paint's text size for each row, so the size is reset here before
            // measuring.
            textPaint.setTextSize(textSize);
            width = Math.max(width, (int) textPaint.measureText(String.valueOf(entry)));
        }
        width += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The selection band stays centred in the padded area; scrollPos only shifts the entries
        // past it.
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        float lineTop = centerY - itemHeight / 2f;
        float lineBottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, lineTop, getWidth(), lineTop, linePaint);
        canvas.drawLine(0, lineBottom, getWidth(), lineBottom, linePaint);

        if (entries.length == 0) {
            return;
        }
        // The number of rows drawn on each side covers the view height plus two spare. Example:
        // height 395 with itemHeight 79 gives 395 / 79 / 2 + 2 = 4.
        int half = getHeight() / itemHeight / 2 + 2;
        int first = Math.max(0, scrollPos / itemHeight - half);
        int last = Math.min(entries.length - 1, scrollPos / itemHeight + half);
        for (int i = first; i <= last; i++) {
            float offset = i * itemHeight - scrollPos;
            // 1 in the middle, falling towards the edges.
            float ratio = 1 - Math.min(1f, Math.abs(offset) / (itemHeight * (VISIBLE_ITEMS / 2f + 0.5f)));
            boolean isCurrent = Math.abs(offset) < itemHeight / 2f;
            textPaint.setColor(isCurrent ? COLOR_CURRENT : COLOR_OTHER);
            // Size runs from 80% to 100% and alpha from 30% to 100% as ratio goes from 0 to 1.
            textPaint.setTextSize(textSize * (0.8f + 0.2f * ratio));
            textPaint.setAlpha((int) (255 * (0.3f + 0.7f * ratio)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifting by half of ascent plus descent centres the glyphs on the row's centre line.
            float baseline = centerY + offset - (fm.ascent + fm.descent) / 2;
            canvas.drawText(String.valueOf(entries[i]), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or empty, the view leaves the touch to the default handling.
        if (!isEnabled() || entries.length == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                isFling = false;
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Dragging up gives a positive dy and scrolls towards later entries. lastY moves
                // only by the integer part, so sub-pixel remainders carry into the next move.
                int dy = (int) (lastY - y);
                setScrollPos(scrollPos + dy);
                lastY -= dy;
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in px per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFlingVelocity) {
                    isFling = true;
                    // The scroll runs opposite to the finger velocity and is bounded to
                    // 0..maxScroll. It ends on an arbitrary pixel, which computeScroll then
                    // settles.
                    scroller.fling(0, scrollPos, 0, -velocity, 0, 0, 0, maxScroll());
                    postInvalidateOnAnimation();
                } else {
                    justify();
                }
                // The tracker is released after each gesture, and a new one is obtained on the
                // next event.
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles on the nearest entry without a fling.
                justify();
                recycleTracker();
                break;
        }
        return true;
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Every frame goes through setScrollPos, so clamping and listener calls apply to
            // animated scrolling too.
            setScrollPos(scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (isFling) {
            isFling = false;
            justify();
        }
    }
}
