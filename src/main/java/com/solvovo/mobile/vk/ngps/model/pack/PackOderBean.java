/*
 * Pairs an int status with a list of TradeOrderBean entries; status defaults to 0 and data stays
 * null until set.
 */
package com.solvovo.mobile.vk.ngps.model.pack;

import java.io.Serializable;
import java.util.ArrayList;

public class PackOderBean implements Serializable {
    private int status;
    private ArrayList<TradeOrderBean> data;

    @Override
    public String toString() {
        return "PackOderBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public ArrayList<TradeOrderBean> getData() {
        return data;
    }

    public void setData(ArrayList<TradeOrderBean> data) {
        this.data = data;
    }


}
