/*
 * Serializable page of rooms: an int total, 0 if unset, and a List of RoomBean returned as stored,
 * without copying.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.List;

/**
 * ROLL房间列表的一页：总数和本页的房间
 */
public class RoomItem implements Serializable {

    private int count;
    private List<RoomBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<RoomBean> getList() {
        return list;
    }

    public void setList(List<RoomBean> list) {
        this.list = list;
    }
}
