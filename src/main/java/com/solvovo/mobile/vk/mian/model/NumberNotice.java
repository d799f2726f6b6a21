/*
 * Holds an unread count as text, so it is parsed before being compared with zero.
 */
package com.solvovo.mobile.vk.mian.model;

import java.io.Serializable;

/**
 * 未读数量
 */
public class NumberNotice implements Serializable {

    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
