/*
 * Serializable pair of strings: the region label in cn and the dialling code in number, which is
 * kept as text and shown exactly as received.
 */
package com.solvovo.mobile.vk.common.model;

import java.io.Serializable;

/**
 * 国家/地区代码，如 中国 86
 */
public class AreaCode implements Serializable {

    private String cn;
    private String number;

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
