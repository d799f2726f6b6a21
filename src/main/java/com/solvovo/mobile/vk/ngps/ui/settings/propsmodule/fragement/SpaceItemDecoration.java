/*
 * Gives every grid cell a left and a bottom gap of space pixels, and adds a right gap only to the
 * cell that ends each row.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：每格左边和底部留 space，每行最后一格右边也留 space
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        // With spanCount 3, positions 2, 5 and 8 give (position + 1) % 3 == 0 and get the right
        // gap. A spanCount of 0 makes this modulo throw ArithmeticException.
        if ((parent.getChildLayoutPosition(view) + 1) % spanCount == 0) {
            outRect.right = space;
        }
    }
}
