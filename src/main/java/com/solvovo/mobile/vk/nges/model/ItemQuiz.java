/*
 * One bet record held as plain text fields with getters and setters and no logic; amounts, odds
 * and flags are all strings, so a caller parses them or compares them as text.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;

/**
 * 描述：一条竞猜记录（投注）。
 * desc 以 "&nbsp;" 分隔玩法与所选；time 为秒；can_change 1 可换队，2 已换队，0 不可换。
 */
public class ItemQuiz implements Serializable {

    private String projectid;
    private String order_id;
    private String game_name;
    private String game_type_logo;
    private String team_name_1;
    private String team_name_2;
    private String team_name;
    /**
     * desc is split on the literal "&nbsp;": "Winner&nbsp;Team A" gives play "Winner" and choice
     * "Team A", and a desc without the marker gives a single part.
     */
    private String desc;
    /**
     * odds and amount are decimal text; parsed, odds "1.5" on amount "100" gives 150.
     */
    private String odds;
    private String amount;
    private String money_type_show;
    /**
     * can_change is text, so it is tested as "1".equals(can_change) and likewise for "2" and "0";
     * a null value then matches none instead of throwing.
     */
    private String can_change;
    private String is_bowls;
    private String is_getprize;
    private String is_cancel;
    private String win_lose;
    private String win_money;
    private String user_points;
    /**
     * time is seconds as text; "60" is 60000 milliseconds.
     */
    private String time;

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_type_logo() {
        return game_type_logo;
    }

    public void setGame_type_logo(String game_type_logo) {
        this.game_type_logo = game_type_logo;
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

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMoney_type_show() {
        return money_type_show;
    }

    public void setMoney_type_show(String money_type_show) {
        this.money_type_show = money_type_show;
    }

    public String getCan_change() {
        return can_change;
    }

    public void setCan_change(String can_change) {
        this.can_change = can_change;
    }

    public String getIs_bowls() {
        return is_bowls;
    }

    public void setIs_bowls(String is_bowls) {
        this.is_bowls = is_bowls;
    }

    public String getIs_getprize() {
        return is_getprize;
    }

    public void setIs_getprize(String is_getprize) {
        this.is_getprize = is_getprize;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public String getWin_lose() {
        return win_lose;
    }

    public void setWin_lose(String win_lose) {
        this.win_lose = win_lose;
    }

    public String getWin_money() {
        return win_money;
    }

    public void setWin_money(String win_money) {
        this.win_money = win_money;
    }

    public String getUser_points() {
        return user_points;
    }

    public void setUser_points(String user_points) {
        this.user_points = user_points;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
