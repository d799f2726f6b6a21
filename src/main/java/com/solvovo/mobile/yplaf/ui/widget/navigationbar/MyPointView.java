/*
 * Custom view that paints one filled, anti-aliased circle in a fixed color at a settable centre.
 * The radius is kept in a Circle object.
 */
package com.solvovo.mobile.yplaf.ui.widget.navigationbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class MyPointView extends View {

    private Circle mCircle = new Circle(0);
    private float cx;
    private float cy;
    public MyPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (mCircle != null) {
            Paint vPaint = new Paint();
            vPaint.setAntiAlias(true);
            vPaint.setColor(Color.parseColor("#07f1b7"));

            vPaint.setStyle(Paint.Style.FILL);
            // Draws at (cx, cy). Both start at 0, so until they are set the circle sits centred on
            // the view's top-left corner.
            canvas.drawCircle(cx, cy, getCircleRadius(), vPaint);
        }
        super.onDraw(canvas);
    }

    public int getCircleRadius() {
        return mCircle.getRadius();
    }

    public void setCircleRadius(int mRadius) {
        mCircle.setRadius(mRadius);
        // Only the radius setter requests a redraw. setCircleX and setCircleY just store and log
        // the coordinate, so a new position shows at the next invalidate.
        invalidate();
    }

    public void setCircleX(float cx) {
        this.cx = cx;
        Log.e("xx",cx+"");
    }

    public void setCircleY(float cy) {
        this.cy = cy;
        Log.e("xx",cy+"");
    }
}
