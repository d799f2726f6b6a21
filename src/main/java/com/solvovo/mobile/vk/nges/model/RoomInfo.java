/*
 * Serializable holder for one room's detail: a nested RInfo, the owner's colour and level strings,
 * a String array of join conditions, a list of Prize items and four int flags. Accessors store and
 * return references exactly as given, with no copying or checks.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;
import java.util.List;

/**
 * ROLL房间详情：基本信息、房主等级颜色、参与条件、奖品，以及当前用户是否房主、是否已参与、是否需要密码、能否设密码
 */
public class RoomInfo implements Serializable {

    private RInfo info;
    private String color;
    private String user_lever;
    /**
     * getNeedJoin returns this same array, so a caller that edits it changes this object too.
     */
    private String[] needJoin;
    private List<Prize> items;
    /**
     * All four flags are ints, so any flag that was never set reads as 0.
     */
    private int is_owner;
    private int has_applyed;
    private int need_pass;
    private int passAvalible;

    public RInfo getInfo() {
        return info;
    }

    public void setInfo(RInfo info) {
        this.info = info;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getUser_lever() {
        return user_lever;
    }

    public void setUser_lever(String user_lever) {
        this.user_lever = user_lever;
    }

    public String[] getNeedJoin() {
        return needJoin;
    }

    public void setNeedJoin(String[] needJoin) {
        this.needJoin = needJoin;
    }

    /**
     * Returns the stored list itself, which is null if setItems was never called.
     */
    public List<Prize> getItems() {
        return items;
    }

    public void setItems(List<Prize> items) {
        this.items = items;
    }

    public int getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(int is_owner) {
        this.is_owner = is_owner;
    }

    public int getHas_applyed() {
        return has_applyed;
    }

    public void setHas_applyed(int has_applyed) {
        this.has_applyed = has_applyed;
    }

    public int getNeed_pass() {
        return need_pass;
    }

    public void setNeed_pass(int need_pass) {
        this.need_pass = need_pass;
    }

    public int getPassAvalible() {
        return passAvalible;
    }

    public void setPassAvalible(int passAvalible) {
        this.passAvalible = passAvalible;
    }
}
