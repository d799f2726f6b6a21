/*
 * Holds two String values, day and vb, with accessors and a toString.
 */
package com.solvovo.mobile.vk.ngps.model;

/**
 * 签到信息
 */
public class SignInfo {
    /**
     * Unlike sibling models such as Wallet and User, this class does not implement Serializable,
     * so it cannot go through Java serialization as they can.
     */
    private String day, vb;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getVb() {
        return vb;
    }

    public void setVb(String vb) {
        this.vb = vb;
    }

    @Override
    public String toString() {
        return "SignInfo{" +
                "day='" + day + '\'' +
                ", nb='" + vb + '\'' +
                '}';
    }
}
