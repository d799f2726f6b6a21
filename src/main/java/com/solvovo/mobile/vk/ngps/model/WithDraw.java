/*
 * Gathers limits, flags, a Bank list and counts as a mix of Strings, ints and booleans, each with
 * plain accessors that store and return values unchanged, plus a toString that prints them.
 * Nothing here compares or derives values, so relations such as withdraw_min against withdraw_max
 * are not enforced by this class.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 提现信息
 */
public class WithDraw implements Serializable {
    /**
     * todayLeftWithdraw is a String while maxWithdraw is an int, so comparing them needs parsing
     * first.
     */
    private String todayLeftWithdraw;

    public int getMaxWithdraw() {
        return maxWithdraw;
    }

    public void setMaxWithdraw(int maxWithdraw) {
        this.maxWithdraw = maxWithdraw;
    }

    private int maxWithdraw;

    public boolean isHas_securitypwd() {
        return has_securitypwd;
    }

    public void setHas_securitypwd(boolean has_securitypwd) {
        this.has_securitypwd = has_securitypwd;
    }

    private boolean has_securitypwd;

    public boolean isNeedMsgCode() {
        return needMsgCode;
    }

    public void setNeedMsgCode(boolean needMsgCode) {
        this.needMsgCode = needMsgCode;
    }

    /**
     * needMsgCode and has_securitypwd default to false when never set.
     */
    private boolean needMsgCode;
    /**
     * limitAmount and limitNewYearAmount are Strings, unlike the int fields bankLimit,
     * withdraw_min and withdraw_max.
     */
    private String limitAmount;

    public String getTodayLeftWithdraw() {
        return todayLeftWithdraw;
    }

    public void setTodayLeftWithdraw(String todayLeftWithdraw) {
        this.todayLeftWithdraw = todayLeftWithdraw;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public int getBankLimit() {
        return bankLimit;
    }

    public void setBankLimit(int bankLimit) {
        this.bankLimit = bankLimit;
    }

    private int bankLimit;

    public ArrayList<Bank> getBanks() {
        return banks;
    }

    public void setBanks(ArrayList<Bank> banks) {
        this.banks = banks;
    }

    private ArrayList<Bank> banks;

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    private String userMoney;

    public int getWithdraw_min() {
        return withdraw_min;
    }

    public void setWithdraw_min(int withdraw_min) {
        this.withdraw_min = withdraw_min;
    }

    public int getWithdraw_max() {
        return withdraw_max;
    }

    public void setWithdraw_max(int withdraw_max) {
        this.withdraw_max = withdraw_max;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Three int fields are declared in one line, and each defaults to 0.
     */
    private int withdraw_min, withdraw_max, count;

    public String getLimitNewYearAmount() {
        return limitNewYearAmount;
    }

    public void setLimitNewYearAmount(String limitNewYearAmount) {
        this.limitNewYearAmount = limitNewYearAmount;
    }

    private String limitNewYearAmount;

    /**
     * Prints fields in an order different from their declaration, labels has_securitypwd as
     * hasSecurityPwd, quotes only userMoney and leaves needMsgCode out; banks is rendered by the
     * list's own toString, which calls each Bank's toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "WithDraw{" +
                "todayLeftWithdraw=" + todayLeftWithdraw +
                ", maxWithdraw=" + maxWithdraw +
                ", hasSecurityPwd=" + has_securitypwd +
                ", limitAmount=" + limitAmount +
                ", bankLimit=" + bankLimit +
                ", limitNewYearAmount=" + limitNewYearAmount +
                ", banks=" + banks +
                ", userMoney='" + userMoney + '\'' +
                ", withdraw_min=" + withdraw_min +
                ", withdraw_max=" + withdraw_max +
                ", count=" + count +
                '}';
    }
}
