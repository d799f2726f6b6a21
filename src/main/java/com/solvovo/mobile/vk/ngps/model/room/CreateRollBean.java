/*
 * Holds two text values and two int values with plain accessors and a toString dump.
 */
package com.solvovo.mobile.vk.ngps.model.room;

import java.io.Serializable;

public class CreateRollBean implements Serializable {
    private String lever;
    private String haspass;
    /**
     * max_day and start_max are primitives, so a bean that never had them set reports 0, not null,
     * and a caller cannot tell a missing value from an explicit zero.
     */
    private int max_day;
    private int start_max;

    public String getLever() {
        return lever;
    }

    public void setLever(String lever) {
        this.lever = lever;
    }

    public String getHaspass() {
        return haspass;
    }

    public void setHaspass(String haspass) {
        this.haspass = haspass;
    }

    public int getMax_day() {
        return max_day;
    }

    public void setMax_day(int max_day) {
        this.max_day = max_day;
    }

    public int getStart_max() {
        return start_max;
    }

    public void setStart_max(int start_max) {
        this.start_max = start_max;
    }

    /**
     * Quotes lever and haspass but prints the ints bare, e.g. lever='2', max_day=0.
     */
    @Override
    public String toString() {
        return "CreateRollBean{" +
                "lever='" + lever + '\'' +
                ", haspass='" + haspass + '\'' +
                ", max_day=" + max_day +
                ", start_max=" + start_max +
                '}';
    }
}
