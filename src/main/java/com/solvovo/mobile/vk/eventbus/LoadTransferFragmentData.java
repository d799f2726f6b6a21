/*
 * A mutable event holding one index, naming which account-page tab should load its data, and
 * nothing else.
 */
package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

/**
 * 账户页切换标签时通知对应页面加载数据
 */
public class LoadTransferFragmentData implements Serializable {
    private int index;

    public LoadTransferFragmentData(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
