/*
 * Serializable record of one login, holding area text, IP and time as three Strings with plain
 * accessors.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 登录记录：登录地区、IP 与登录时间（秒）
 */
public class LoginInfo implements Serializable {

    private String area_info;
    private String real_ip;
    /**
     * Held as text, so it must be parsed before it can be used as a number.
     */
    private String time;

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public String getReal_ip() {
        return real_ip;
    }

    public void setReal_ip(String real_ip) {
        this.real_ip = real_ip;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
