/*
 * Holds one record of int ids and times alongside String text fields, with plain accessors that
 * store and return each value unchanged.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

public class UserAwards  implements Serializable {

    /**
     * Every int field defaults to 0 when unset, which cannot be told apart from a real 0.
     */
    private int id;
    private int room_id;
    private int steam_item_id;
    private int package_id;
    /**
     * win_user is an int id, while username and head_image are separate Strings; nothing here
     * keeps them consistent, so a change to one does not update the others.
     */
    private int win_user;
    /**
     * win_time is an int, so it holds whatever whole number the source provides; no conversion to
     * a date happens here.
     */
    private int win_time;
    private String class_hash;
    /**
     * money is a String, unlike the int fields around it, so sums or comparisons need parsing and
     * must handle null or non-numeric text.
     */
    private String money;
    private String icon_url;
    private String username;
    private String head_image;
    private int user_lever;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getSteam_item_id() {
        return steam_item_id;
    }

    public void setSteam_item_id(int steam_item_id) {
        this.steam_item_id = steam_item_id;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public int getWin_user() {
        return win_user;
    }

    public void setWin_user(int win_user) {
        this.win_user = win_user;
    }

    public int getWin_time() {
        return win_time;
    }

    public void setWin_time(int win_time) {
        this.win_time = win_time;
    }

    public String getClass_hash() {
        return class_hash;
    }

    public void setClass_hash(String class_hash) {
        this.class_hash = class_hash;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public int getUser_lever() {
        return user_lever;
    }

    public void setUser_lever(int user_lever) {
        this.user_lever = user_lever;
    }
}
