/*
 * Serializable home-page match record with both teams' logos and names, their odds in a nested
 * Points object, the event name, mathes, a sale end time and an end flag. Every value is a String,
 * so callers parse numbers themselves before any arithmetic or comparison.
 */
package com.solvovo.mobile.vk.common.model;

import java.io.Serializable;

/**
 * 首页赛事：双方队伍、赔率、赛事名称、局数、截止时间（秒）、是否结束
 */
public class MatchInfo implements Serializable {

    private String team_logo_1;
    private String team_logo_2;
    private String team_name_1;
    private String team_name_2;
    /**
     * If points itself is null, getPoints returns null and neither team's odds can be reached, so
     * readers check it before calling its getters.
     */
    private Points points;
    private String event_name;
    /**
     * mathes is the property name used by the getter and setter below, and it is kept exactly as
     * written.
     */
    private String mathes;
    /**
     * Epoch seconds stored as text. Long.parseLong throws NumberFormatException on null or
     * non-digit content, so check the value before converting it.
     */
    private String sale_end_time;
    /**
     * A string flag rather than a boolean; this class gives it no meaning, so each reader decides
     * how to compare it.
     */
    private String is_end;

    public String getTeam_logo_1() {
        return team_logo_1;
    }

    public void setTeam_logo_1(String team_logo_1) {
        this.team_logo_1 = team_logo_1;
    }

    public String getTeam_logo_2() {
        return team_logo_2;
    }

    public void setTeam_logo_2(String team_logo_2) {
        this.team_logo_2 = team_logo_2;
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

    public Points getPoints() {
        return points;
    }

    public void setPoints(Points points) {
        this.points = points;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getMathes() {
        return mathes;
    }

    public void setMathes(String mathes) {
        this.mathes = mathes;
    }

    public String getSale_end_time() {
        return sale_end_time;
    }

    public void setSale_end_time(String sale_end_time) {
        this.sale_end_time = sale_end_time;
    }

    public String getIs_end() {
        return is_end;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    /**
     * 双方赔率
     */
    public static class Points implements Serializable {

        /**
         * team_1_point pairs with team_name_1, and team_2_point pairs with team_name_2; both are
         * strings, so formatters such as Utils.formatDouble can take them directly.
         */
        private String team_1_point;
        private String team_2_point;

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
    }
}
