/*
 * Plain serializable holder for one refreshed line: an id, the team_1_point and team_2_point
 * strings and an int status, each read and written only through its getter and setter, with no
 * checks.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;

/**
 * 描述：刷新后的盘口赔率，id 为盘口 id。
 */
public class Reload implements Serializable {

    private String id;
    private String team_1_point;
    private String team_2_point;
    /**
     * An int, so a Reload whose status was never set reads as 0.
     */
    private int danger_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeam_1_point() {
        return team_1_point;
    }

    public void setTeam_1_point(String team_1_point) {
        this.team_1_point = team_1_point;
    }

    public String getTeam_2_point() {
        return team_2_point;
    }

    public void setTeam_2_point(String team_2_point) {
        this.team_2_point = team_2_point;
    }

    public int getDanger_status() {
        return danger_status;
    }

    public void setDanger_status(int danger_status) {
        this.danger_status = danger_status;
    }
}
