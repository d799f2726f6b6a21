/*
 * Holds one game type's id and name as text; since id "0" means all types, it is tested with
 * "0".equals(id), which is false for null.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;

/**
 * 描述：游戏类型（筛选用），id "0" 为全部。
 */
public class GameTypes implements Serializable {

    private String id;
    private String name;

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
}
