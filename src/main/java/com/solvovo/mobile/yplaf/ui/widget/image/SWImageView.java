/*
 * Draws the image as usual, then, unless the border colour is transparent, strokes a rectangle one
 * dp wide just inside the view's edges. Setting a new colour redraws the view; setting the colour
 * it already has does nothing.
 */
package com.solvovo.mobile.yplaf.ui.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView framed by a border line; the border colour is set per item (for example the
 * rarity colour of a game item).
 */
public class SWImageView extends ImageView {

    private int border_color = Color.TRANSPARENT;
    private float border_width;
    private Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SWImageView(Context context) {
        this(context, null);
    }

    public SWImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One dp in pixels, for example 3.0 on a screen of density 3.
        border_width = 1 * context.getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorder_color(int border_color) {
        if (this.border_color == border_color) {
            return;
        }
        this.border_color = border_color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (border_color != Color.TRANSPARENT) {
            mBorderPaint.setColor(border_color);
            mBorderPaint.setStrokeWidth(border_width);
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // bounds: a width of 3 gives a rectangle from 1.5 to getWidth() - 1.5, which paints
            // pixels 0 to 3 on each side.
            float half = border_width / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mBorderPaint);
        }
    }
}
