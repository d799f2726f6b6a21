/*
 * Stand-in for the SwipeRecyclerView library, which no registry serves: a RecyclerView scroll
 * listener that calls onScrolledToBottom when a downward scroll reaches the end of the list.
 * Written from the app's calls.
 */
package com.swiperecyclerview.footerView.listerner;

import android.support.v7.widget.RecyclerView;

public abstract class OnVerticalScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onScrolledToBottom();
        }
    }

    public abstract void onScrolledToBottom();
}
