/*
 * Serializable tree node with an id, a name and an ArrayList of child Area nodes, so one type
 * holds every level.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 地区（area.txt）：省份的 child 为城市，城市的 child 为区县，区县没有 child
 */
public class Area implements Serializable {

    private String id;
    private String name;
    private ArrayList<Area> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null, not an empty list, if setChild was never called.
     */
    public ArrayList<Area> getChild() {
        return child;
    }

    public void setChild(ArrayList<Area> child) {
        this.child = child;
    }
}
