/*
 * Holds one betting point of a match as plain fields with getters and setters, and has no logic.
 * Most values are text, including both odds and all times, so a caller parses them before doing
 * arithmetic or comparing. is_danger, show_left and show_right are ints. Each field is null or 0
 * until its setter runs.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;

/**
 * 描述：比赛的一个盘口（一个投注点），左右两队的赔率。
 * Times are seconds as text; show_left/show_right (1 up, 2 down) and match_name are set by the app.
 */
public class Handicap implements Serializable {

    private String id;
    /**
     * team_1_point and team_2_point are the left and right odds as text; parsed, "1.8" on a stake
     * of 100 gives 180.
     */
    private String team_1_point;
    private String team_2_point;
    /**
     * getExt returns this same array and setExt keeps the caller's array, so changing its elements
     * after either call changes this object.
     */
    private String[] ext;
    private String ext_type;
    private String match_number;
    private String play_name;
    private String is_del;
    /**
     * The three time fields are seconds as text; multiplied by 1000 for a millisecond value, "90"
     * gives 90000.
     */
    private String sale_end_down_time;
    /**
     * is_danger is an int while is_del, is_finish and is_bowls are strings, so the first is
     * compared with == and the others with equals.
     */
    private int is_danger;
    private String sale_start_time;
    private String sale_end_time;
    private String winner;
    private String is_finish;
    private String team_name_1;
    private String team_name_2;
    private String is_bowls;
    /**
     * show_left and show_right stay 0 until the app sets them, and 0 is neither the up (1) nor the
     * down (2) value.
     */
    private int show_left;
    private int show_right;
    /**
     * Null until the app calls setMatch_name.
     */
    private String match_name;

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

    public String[] getExt() {
        return ext;
    }

    public void setExt(String[] ext) {
        this.ext = ext;
    }

    public String getExt_type() {
        return ext_type;
    }

    public void setExt_type(String ext_type) {
        this.ext_type = ext_type;
    }

    public String getMatch_number() {
        return match_number;
    }

    public void setMatch_number(String match_number) {
        this.match_number = match_number;
    }

    public String getPlay_name() {
        return play_name;
    }

    public void setPlay_name(String play_name) {
        this.play_name = play_name;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getSale_end_down_time() {
        return sale_end_down_time;
    }

    public void setSale_end_down_time(String sale_end_down_time) {
        this.sale_end_down_time = sale_end_down_time;
    }

    public int getIs_danger() {
        return is_danger;
    }

    public void setIs_danger(int is_danger) {
        this.is_danger = is_danger;
    }

    public String getSale_start_time() {
        return sale_start_time;
    }

    public void setSale_start_time(String sale_start_time) {
        this.sale_start_time = sale_start_time;
    }

    public String getSale_end_time() {
        return sale_end_time;
    }

    public void setSale_end_time(String sale_end_time) {
        this.sale_end_time = sale_end_time;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getTeam_name_1() {
        return team_name_1;
    }

    public void setTeam_name_1(String team_name_1) {
        this.team_name_1 = team_name_1;
    }

    public String getTeam_name_2() {
        return team_name_2;
    }

    public void setTeam_name_2(String team_name_2) {
        this.team_name_2 = team_name_2;
    }

    public String getIs_bowls() {
        return is_bowls;
    }

    public void setIs_bowls(String is_bowls) {
        this.is_bowls = is_bowls;
    }

    public int getShow_left() {
        return show_left;
    }

    public void setShow_left(int show_left) {
        this.show_left = show_left;
    }

    public int getShow_right() {
        return show_right;
    }

    public void setShow_right(int show_right) {
        this.show_right = show_right;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }
}
