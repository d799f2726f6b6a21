/*
 * Serializable page of award records: an int total, 0 when unset, and a List of UserAwards
 * returned as stored.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的中奖记录的一页：总数和本页的记录
 */
public class UserAwardsInfo implements Serializable {

    private int count;
    private List<UserAwards> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<UserAwards> getList() {
        return list;
    }

    public void setList(List<UserAwards> list) {
        this.list = list;
    }
}
