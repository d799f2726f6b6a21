/*
 * Serializable name and value pair of Strings, the same shape as BanksBean in the account package
 * but a separate type.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 充值线路下的银行（名称与提交值）
 */
public class SimpleBank implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
