/*
 * Serializable pair of a bank id and a bank name, both Strings with plain getters and setters and
 * no validation.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 可绑定的银行（bank.txt / 银行地区接口的 bankInfo）
 */
public class Banks implements Serializable {

    private String bank_id;
    private String bank_name;

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
