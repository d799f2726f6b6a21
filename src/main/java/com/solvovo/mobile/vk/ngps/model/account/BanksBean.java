/*
 * Serializable name and value pair of Strings; BanksBeanX holds a list of these, and SimpleBank
 * has the same two fields.
 */
package com.solvovo.mobile.vk.ngps.model.account;

import java.io.Serializable;

/**
 * 账户充值--线路下的银行
 */
public class BanksBean implements Serializable {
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
