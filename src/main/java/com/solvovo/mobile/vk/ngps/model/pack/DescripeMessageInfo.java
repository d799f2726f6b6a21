/*
 * Serializable holder for one description line of an item, a value string and a color string, each
 * read and written through a plain getter and setter pair.
 */
package com.solvovo.mobile.vk.ngps.model.pack;

import java.io.Serializable;

/*
 * 物品详情的一行描述（value 为 HTML，color 为不带#的颜色值）
 * */
public class DescripeMessageInfo implements Serializable {
    private String value;
    private String color;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
