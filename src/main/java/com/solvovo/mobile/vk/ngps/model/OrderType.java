/*
 * Serializable id and title pair, both Strings, with plain accessors and no checks.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 交易记录--订单类型
 */
public class OrderType implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns null until setTitle is called.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
