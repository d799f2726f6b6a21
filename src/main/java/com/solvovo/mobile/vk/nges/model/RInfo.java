/*
 * Holds one ROLL room's details as plain fields read and written through getters and setters, with
 * no logic. Every value except user_tags is a string, so counts, prices and times are parsed by
 * the caller before use.
 */
package com.solvovo.mobile.vk.nges.model;

import com.solvovo.mobile.vk.ngps.model.Tags;
import java.io.Serializable;
import java.util.List;

/**
 * ROLL房间的基本信息：房主、结束时间（秒）、中奖人数、说明、奖品数与总价、参与人数、房主标签、状态、最低等级和密码
 */
public class RInfo implements Serializable {

    private String id;
    private String head_image;
    private String username;
    /**
     * end_time is seconds as text; "3600" is 3600000 milliseconds.
     */
    private String end_time;
    private String total_win;
    private String desc;
    private String count;
    private String price;
    private String apply_total;
    /**
     * getUser_tags returns the stored list itself, so a caller that changes it changes this room.
     */
    private List<Tags> user_tags;
    /**
     * is_start and is_end are separate text flags; nothing here keeps them consistent with each
     * other or with end_time.
     */
    private String is_start;
    private String is_end;
    private String min_lever;
    private String password;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTotal_win() {
        return total_win;
    }

    public void setTotal_win(String total_win) {
        this.total_win = total_win;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<Tags> getUser_tags() {
        return user_tags;
    }

    public void setUser_tags(List<Tags> user_tags) {
        this.user_tags = user_tags;
    }

    public String getIs_start() {
        return is_start;
    }

    public void setIs_start(String is_start) {
        this.is_start = is_start;
    }

    public String getIs_end() {
        return is_end;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public String getMin_lever() {
        return min_lever;
    }

    public void setMin_lever(String min_lever) {
        this.min_lever = min_lever;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getApply_total() {
        return apply_total;
    }

    public void setApply_total(String apply_total) {
        this.apply_total = apply_total;
    }
}
