/*
 * Declares one no-argument, no-result callback, onLoadMore, for implementers to supply.
 */
package com.solvovo.mobile.vk.nges.util;

public interface OnLoadMoreListener {
    void onLoadMore();
}
