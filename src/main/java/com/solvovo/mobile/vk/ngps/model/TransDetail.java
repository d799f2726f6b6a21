/*
 * Serializable record of one transaction with six String fields and plain accessors; OrderDetail
 * extends it.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 交易记录
 */
public class TransDetail implements Serializable {
    private String id;
    private String title;
    /**
     * 时间（秒）
     */
    private String time;
    /**
     * 0 进行中，1 成功，2 失败
     */
    private String status;
    /**
     * "1" 收入，其它为支出
     */
    private String operations;
    /**
     * Kept as a String, so parse it before any arithmetic.
     */
    private String amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the seconds value as text; parse it to a long and multiply by 1000 before passing it
     * to millisecond APIs, e.g. 1000 seconds becomes 1000000 ms.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the raw status text; checking it against "0", "1" or "2" needs equals, not ==.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOperations() {
        return operations;
    }

    public void setOperations(String operations) {
        this.operations = operations;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
