/*
 * Serializable row for one room in a list: owner details, end time, prize count and price,
 * participant total, tag and item lists, three state strings and a boolean password flag. Types
 * are mixed: ints for level and count, a boolean for has_pass and Strings for the rest, so unset
 * ints read 0, the boolean false and Strings null. Accessors store and return exactly what they
 * are given.
 */
package com.solvovo.mobile.vk.ngps.model;

import com.solvovo.mobile.vk.ngps.model.room.ApplyTags;
import com.solvovo.mobile.vk.ngps.model.room.ItemsBean;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * ROLL房间列表的一行：房主、等级、结束时间（秒）、奖品数与总价、参与人数、标签、奖品图标和房间状态
 */
public class RoomBean implements Serializable {

    private String id;
    private String username;
    private String head_image;
    private String color;
    /**
     * An int here but a String in Player, Winner and RoomInfo.
     */
    private int user_lever;
    /**
     * Held as text; parse it before comparing it with a clock.
     */
    private String end_time;
    /**
     * An int, so a row that never had it set shows 0 rather than null.
     */
    private int count;
    /**
     * Text, so any total across rows needs parsing first.
     */
    private String price;
    private String apply_total;
    /**
     * Tags and items use ArrayList of ApplyTags and ItemsBean from the room package, not the Tags
     * class in this package.
     */
    private ArrayList<ApplyTags> tags;
    private ArrayList<ItemsBean> items;
    /**
     * All three state fields are Strings, so test them with equals, not ==.
     */
    private String is_end;
    private String is_del;
    private String is_hide;
    private boolean has_pass;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getUser_lever() {
        return user_lever;
    }

    public void setUser_lever(int user_lever) {
        this.user_lever = user_lever;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getApply_total() {
        return apply_total;
    }

    public void setApply_total(String apply_total) {
        this.apply_total = apply_total;
    }

    public ArrayList<ApplyTags> getTags() {
        return tags;
    }

    public void setTags(ArrayList<ApplyTags> tags) {
        this.tags = tags;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public String getIs_end() {
        return is_end;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(String is_hide) {
        this.is_hide = is_hide;
    }

    public boolean isHas_pass() {
        return has_pass;
    }

    public void setHas_pass(boolean has_pass) {
        this.has_pass = has_pass;
    }
}
