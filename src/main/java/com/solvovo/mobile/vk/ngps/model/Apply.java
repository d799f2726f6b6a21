/*
 * Serializable page of room participants: a total count kept as a String and a List of Player,
 * both stored and returned as given.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.List;

/**
 * 房间参与者的一页：总人数和本页的参与者
 */
public class Apply implements Serializable {

    private String count;
    private List<Player> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<Player> getList() {
        return list;
    }

    public void setList(List<Player> list) {
        this.list = list;
    }
}
