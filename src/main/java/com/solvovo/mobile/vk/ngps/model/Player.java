/*
 * Serializable holder for one participant: avatar, colour, level and username, all Strings with
 * plain accessors.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 房间的参与者
 */
public class Player implements Serializable {

    private String head_image;
    /**
     * Stored as given; nothing checks its format.
     */
    private String color;
    /**
     * A String here, while RoomBean keeps its user_lever as an int, so values moving between them
     * need converting.
     */
    private String user_lever;
    private String username;

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getUser_lever() {
        return user_lever;
    }

    public void setUser_lever(String user_lever) {
        this.user_lever = user_lever;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
