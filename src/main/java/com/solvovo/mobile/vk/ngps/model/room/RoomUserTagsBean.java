/*
 * Serializable tag that a room user already holds, with a tag name plus background and border
 * color strings. Unlike ApplyTags it has no id and no text color field, so it cannot be matched to
 * an ApplyTags entry by id.
 */
package com.solvovo.mobile.vk.ngps.model.room;

import java.io.Serializable;

/**
 * 房间用户已有的标签
 */
public class RoomUserTagsBean implements Serializable {

    private String tag_name;
    private String background_app;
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
}
