/*
 * Plain holder for a single int index with a getter and setter, starting at zero.
 */
package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

public class AccountFragmentIndex implements Serializable {
    private int Index;

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }
}
