/*
 * Pairs the total notice count, kept as text, with the notices of the current page; the list is
 * null until setList runs.
 */
package com.solvovo.mobile.vk.mian.model;

import java.io.Serializable;
import java.util.List;

/**
 * 公告列表：总条数与当前页的公告
 */
public class NewsInfo implements Serializable {

    private String pageCount;
    private List<NewsBean> list;

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public List<NewsBean> getList() {
        return list;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }
}
