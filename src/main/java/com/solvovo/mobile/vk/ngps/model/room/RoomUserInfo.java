/*
 * Groups one RoomUserInfoBean, two lists and a few scalar values, all set from outside through
 * plain accessors. Getters return the stored list and object themselves, so changes made through
 * them reach this instance.
 */
package com.solvovo.mobile.vk.ngps.model.room;

import java.io.Serializable;
import java.util.List;

public class RoomUserInfo implements Serializable {
    private String applyed;
    private List<ApplyTags> applyTags;
    private RoomUserInfoBean userInfo;
    private List<RoomUserTagsBean> userTags;
    /**
     * canCreate is an int and defaults to 0 when never set, while applyed is text and defaults to
     * null.
     */
    private int canCreate;
    private String user_lever;

    public String getApplyed() {
        return applyed;
    }

    public void setApplyed(String applyed) {
        this.applyed = applyed;
    }

    public int getCanCreate() {
        return canCreate;
    }

    public void setCanCreate(int canCreate) {
        this.canCreate = canCreate;
    }

    public String getUser_lever() {
        return user_lever;
    }

    public void setUser_lever(String user_lever) {
        this.user_lever = user_lever;
    }

    public List<ApplyTags> getApplyTags() {
        return applyTags;
    }

    public void setApplyTags(List<ApplyTags> applyTags) {
        this.applyTags = applyTags;
    }

    public RoomUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RoomUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<RoomUserTagsBean> getUserTags() {
        return userTags;
    }

    public void setUserTags(List<RoomUserTagsBean> userTags) {
        this.userTags = userTags;
    }

    /**
     * Relies on each nested object's own toString; RoomUserInfoBean does not override it, so
     * userInfo prints as its class name and hash code rather than its fields.
     */
    @Override
    public String toString() {
        return "RoomUserInfo{" +
                "applyed='" + applyed + '\'' +
                ", applyTags=" + applyTags +
                ", userInfo=" + userInfo +
                ", userTags=" + userTags +
                ", canCreate=" + canCreate +
                ", user_lever='" + user_lever + '\'' +
                '}';
    }
}
