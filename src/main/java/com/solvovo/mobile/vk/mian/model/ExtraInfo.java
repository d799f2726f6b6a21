/*
 * Mutable holder for two String values, applyed_user and win_total, each stored by its setter and
 * returned by its getter with no checks.
 */
package com.solvovo.mobile.vk.mian.model;

public class ExtraInfo {

    private String applyed_user;
    private String win_total;

    public String getApplyed_user() {
        return applyed_user;
    }

    public void setApplyed_user(String applyed_user) {
        this.applyed_user = applyed_user;
    }

    public String getWin_total() {
        return win_total;
    }

    public void setWin_total(String win_total) {
        this.win_total = win_total;
    }
}
