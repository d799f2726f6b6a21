/*
 * Bundles a list of TransDetail entries with a list of OrderType values and a count, all kept by
 * plain accessors.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderBean implements Serializable {
    private ArrayList<TransDetail> list;

    public ArrayList<TransDetail> getList() {
        return list;
    }

    public void setList(ArrayList<TransDetail> list) {
        this.list = list;
    }

    public ArrayList<OrderType> getOrderTypes() {
        return orderTypes;
    }

    public void setOrderTypes(ArrayList<OrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }

    private ArrayList<OrderType> orderTypes;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * count is stored separately and never computed from list, so it can differ from list.size();
     * when never set, it is 0.
     */
    private int count;
}
