/*
 * Serializable mutable record that pairs four int limits with String balances, points and
 * money_type and a boolean login flag; values pass through setters and getters unchanged, and
 * nothing checks that a minimum stays at or below its maximum.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;

public class BetCheck  implements Serializable{

    /**
     * As ints, the limits read 0 when never set, so an absent limit and a real 0 look the same.
     */
    private int money_min;
    private int money_max;
    private int virtual_max;
    private int virtual_min;
    private String points;
    /**
     * JavaBeans naming turns isLogin() and setLogin into a property called login, not isLogin.
     */
    private boolean isLogin;
    private String money_type;
    /**
     * Balances are Strings while the limits are ints, so comparing a balance with money_max needs
     * parsing first.
     */
    private String money_balance;
    private String virtual_balance;

    public int getMoney_min() {
        return money_min;
    }

    public void setMoney_min(int money_min) {
        this.money_min = money_min;
    }

    public int getMoney_max() {
        return money_max;
    }

    public void setMoney_max(int money_max) {
        this.money_max = money_max;
    }

    public int getVirtual_max() {
        return virtual_max;
    }

    public void setVirtual_max(int virtual_max) {
        this.virtual_max = virtual_max;
    }

    public int getVirtual_min() {
        return virtual_min;
    }

    public void setVirtual_min(int virtual_min) {
        this.virtual_min = virtual_min;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getMoney_balance() {
        return money_balance;
    }

    public void setMoney_balance(String money_balance) {
        this.money_balance = money_balance;
    }

    public String getVirtual_balance() {
        return virtual_balance;
    }

    public void setVirtual_balance(String virtual_balance) {
        this.virtual_balance = virtual_balance;
    }
}
