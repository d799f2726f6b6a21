/*
 * Serializable holder for the answer to a deposit request. Nothing here ties fields to type, so
 * any of them may be set or null whatever the type says, and readers must check the ones they
 * need.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 充值申请的返回：支付方式及支付所需的数据
 */
public class Format implements Serializable {
    /**
     * "qrcode" 二维码，"form" 表单提交到 url，"html" 银行转账信息
     */
    private String type;
    /**
     * The amount is kept as a String; parse it before any arithmetic.
     */
    private String money;
    private String url;
    /**
     * form 方式提交的参数
     */
    private Map<String, Object> params;
    /**
     * html 方式的收款账户
     */
    private Account account;
    private String deposit_type;
    private String orderId;
    private String account_diff;
    /**
     * getTips returns this array itself, or null if it was never set.
     */
    private String[] tips;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored map, not a copy, so edits by a caller change this object; values are
     * typed Object and must be cast or converted before use.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getDeposit_type() {
        return deposit_type;
    }

    public void setDeposit_type(String deposit_type) {
        this.deposit_type = deposit_type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAccount_diff() {
        return account_diff;
    }

    public void setAccount_diff(String account_diff) {
        this.account_diff = account_diff;
    }

    public String[] getTips() {
        return tips;
    }

    public void setTips(String[] tips) {
        this.tips = tips;
    }
}
