/*
 * Serializable holder for one bound card: record and bank ids, bank name, masked and full account
 * strings, logo and colour data, a default flag, and a local boolean selection flag. Accessors do
 * no checks.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 用户绑定的银行卡
 */
public class Bank implements Serializable {
    /**
     * 用户银行卡记录的 id（设为默认、提现时提交）
     */
    private String id;
    /**
     * 所属银行的 id
     */
    private String bank_id;
    private String bank_name;
    /**
     * 显示用的卡号（中间隐藏）
     */
    private String show_account;
    /**
     * Set separately from show_account, so nothing here keeps the full and the masked value in
     * step.
     */
    private String account;
    private String logo;
    private String back_app;
    /**
     * "1" 为默认卡
     */
    private String is_default;
    /**
     * 卡片渐变色，两个颜色值
     */
    private String[] bank_color;
    /**
     * 本地选中状态
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getShow_account() {
        return show_account;
    }

    public void setShow_account(String show_account) {
        this.show_account = show_account;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBack_app() {
        return back_app;
    }

    public void setBack_app(String back_app) {
        this.back_app = back_app;
    }

    /**
     * Returns the flag as a String, so compare it with "1" using equals, not ==.
     */
    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String[] getBank_color() {
        return bank_color;
    }

    /**
     * Stores the array itself, not a copy; callers reading the colours should still check its
     * length before indexing.
     */
    public void setBank_color(String[] bank_color) {
        this.bank_color = bank_color;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Starts false for each new object and changes only through this setter.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
