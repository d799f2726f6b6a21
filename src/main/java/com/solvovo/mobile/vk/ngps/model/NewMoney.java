/*
 * Holds five values as Strings with plain accessors; no arithmetic, parsing or checks happen here,
 * so amounts and flags must be converted by the code that reads them.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 用户钱包信息
 */
public class NewMoney implements Serializable {

    private String virtual_exchange_min;
    /**
     * can_change is a String, not a boolean, so any test of it compares text.
     */
    private String can_change;
    private String available_virtual_balance;
    private String available_balance;
    /**
     * virtualChange is the only camelCase name here, and its accessors follow that spelling as
     * getVirtualChange and setVirtualChange, while the others keep underscores.
     */
    private String virtualChange;

    public String getVirtual_exchange_min() {
        return virtual_exchange_min;
    }

    public void setVirtual_exchange_min(String virtual_exchange_min) {
        this.virtual_exchange_min = virtual_exchange_min;
    }

    public String getCan_change() {
        return can_change;
    }

    public void setCan_change(String can_change) {
        this.can_change = can_change;
    }

    public String getAvailable_virtual_balance() {
        return available_virtual_balance;
    }

    public void setAvailable_virtual_balance(String available_virtual_balance) {
        this.available_virtual_balance = available_virtual_balance;
    }

    public String getAvailable_balance() {
        return available_balance;
    }

    public void setAvailable_balance(String available_balance) {
        this.available_balance = available_balance;
    }

    public String getVirtualChange() {
        return virtualChange;
    }

    public void setVirtualChange(String virtualChange) {
        this.virtualChange = virtualChange;
    }
}
