package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 交易记录--订单详情
 */
public class OrderDetail implements Serializable {
    private String id;
    /**
     * 订单号
     */
    private String order_sn;
    /**
     * 订单类型名称
     */
    private String type_name;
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
    private String amount;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
