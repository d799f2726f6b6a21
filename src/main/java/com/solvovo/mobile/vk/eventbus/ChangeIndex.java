/*
 * A mutable event holding only the bottom-tab index to select, set in the constructor or by
 * setPageIndex.
 */
package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

/**
 * 切换首页底部标签事件
 */
public class ChangeIndex implements Serializable {
    private int pageIndex;

    public ChangeIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
