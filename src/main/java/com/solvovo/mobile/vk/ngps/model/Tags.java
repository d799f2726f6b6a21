/*
 * Serializable holder for one tag's name and three colour strings, each set and read through its
 * own accessor without checks.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 房主标签：名称，背景色、文字色与边框色（十六进制，不带#）
 */
public class Tags implements Serializable {

    /**
     * Null until setTag_name is called.
     */
    private String tag_name;
    /**
     * Stored as given; any parsing into a colour, such as adding a leading #, is left to the
     * caller.
     */
    private String background_app;
    private String color_app;
    private String border_app;

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getBackground_app() {
        return background_app;
    }

    public void setBackground_app(String background_app) {
        this.background_app = background_app;
    }

    public String getBorder_app() {
        return border_app;
    }

    public void setBorder_app(String border_app) {
        this.border_app = border_app;
    }

    public String getColor_app() {
        return color_app;
    }

    public void setColor_app(String color_app) {
        this.color_app = color_app;
    }
}
