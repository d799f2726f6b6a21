/*
 * Serializable holder for the payee details of a bank-transfer deposit: bank, account, name,
 * branch info and a QR image address, all five kept as Strings with plain accessors.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 充值--收款账户（银行转账方式）
 */
public class Account implements Serializable {
    /**
     * 收款银行（字段名按接口拼写）
     */
    private String acount_bank;
    /**
     * 收款账号
     */
    private String acount;
    /**
     * 收款人
     */
    private String name;
    /**
     * 开户行信息
     */
    private String acount_bank_info;
    /**
     * 收款二维码图片地址
     */
    private String acount_qrcode_img;

    /**
     * Every getter here returns null until its setter has been called; nothing fills in defaults.
     */
    public String getAcount_bank() {
        return acount_bank;
    }

    public void setAcount_bank(String acount_bank) {
        this.acount_bank = acount_bank;
    }

    public String getAcount() {
        return acount;
    }

    public void setAcount(String acount) {
        this.acount = acount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAcount_bank_info() {
        return acount_bank_info;
    }

    public void setAcount_bank_info(String acount_bank_info) {
        this.acount_bank_info = acount_bank_info;
    }

    /**
     * Returns the image address as stored; the class does not check that it is a valid address.
     */
    public String getAcount_qrcode_img() {
        return acount_qrcode_img;
    }

    public void setAcount_qrcode_img(String acount_qrcode_img) {
        this.acount_qrcode_img = acount_qrcode_img;
    }
}
