/*
 * Holds a user_id and nine further values, win_total through create_total_price, all as Strings,
 * with direct getters and setters and no validation, so unset values read as null. It has no
 * toString override, so its fields do not appear when RoomUserInfo is printed.
 */
package com.solvovo.mobile.vk.ngps.model.room;

import java.io.Serializable;

public class RoomUserInfoBean implements Serializable {
    private String user_id;
    /**
     * Counts such as win_total and play_total are text; to compare or add them a caller must parse
     * each. For example, "10" sorts before "3" as text but after it as a number.
     */
    private String win_total;
    private String play_total;
    private String create_total;
    private String create_item_total;
    private String continue_lose;
    private String applyed_user;
    private String applyed_total;
    /**
     * total_price and create_total_price are text too, so decimal values keep whatever format they
     * were set with; nothing here rounds or parses them.
     */
    private String total_price;
    private String create_total_price;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWin_total() {
        return win_total;
    }

    public void setWin_total(String win_total) {
        this.win_total = win_total;
    }

    public String getPlay_total() {
        return play_total;
    }

    public void setPlay_total(String play_total) {
        this.play_total = play_total;
    }

    public String getCreate_total() {
        return create_total;
    }

    public void setCreate_total(String create_total) {
        this.create_total = create_total;
    }

    public String getCreate_item_total() {
        return create_item_total;
    }

    public void setCreate_item_total(String create_item_total) {
        this.create_item_total = create_item_total;
    }

    public String getContinue_lose() {
        return continue_lose;
    }

    public void setContinue_lose(String continue_lose) {
        this.continue_lose = continue_lose;
    }

    public String getApplyed_user() {
        return applyed_user;
    }

    public void setApplyed_user(String applyed_user) {
        this.applyed_user = applyed_user;
    }

    public String getApplyed_total() {
        return applyed_total;
    }

    public void setApplyed_total(String applyed_total) {
        this.applyed_total = applyed_total;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCreate_total_price() {
        return create_total_price;
    }

    public void setCreate_total_price(String create_total_price) {
        this.create_total_price = create_total_price;
    }
}
