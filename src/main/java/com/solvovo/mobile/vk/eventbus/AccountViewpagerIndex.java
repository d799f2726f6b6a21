/*
 * Holds a page index given at construction; the setter can replace it later, and no range check is
 * applied.
 */
package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

public class AccountViewpagerIndex implements Serializable{
    private int indexPage;

    public AccountViewpagerIndex(int IndexPage) {
        this.indexPage = IndexPage;
    }

    public int getIndexPage() {
        return indexPage;
    }

    public void setIndexPage(int indexPage) {
        this.indexPage = indexPage;
    }
}
