/*
 * Extends TransDetail, so an OrderDetail can go wherever a TransDetail is expected; it carries
 * those fields and accessors and adds three more Strings.
 */
package com.solvovo.mobile.vk.ngps.model;

/**
 * 交易记录--订单详情：列表一行的字段，加上订单号、类型名和备注
 */
public class OrderDetail extends TransDetail {
    /**
     * 订单号
     */
    private String order_sn;
    /**
     * 订单类型名称
     */
    private String type_name;
    /**
     * Free text, stored without length limits or trimming.
     */
    private String remark;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
