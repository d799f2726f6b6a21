/*
 * A mutable event holding a single page index for the home pager, with nothing but a getter and a
 * setter.
 */
package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

/**
 * 切换首页页面事件
 */
public class ChangeViewpagerIndex implements Serializable {
    private int pageIndex;

    public ChangeViewpagerIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
