/*
 * Serializable mutable record in which every field is a String: ids, amounts and odds, several
 * timestamps, fields with paired _show variants, text flags such as is_cancel and is_getprize,
 * team and game names, and two address fields. Setters store and getters return values as given,
 * with no parsing, validation or derived fields, so numeric and time values reach callers as text.
 * No toString is declared, so logging an instance prints Object's class-name-and-hash form rather
 * than its fields. No serialVersionUID is declared either, so changing the field set changes the
 * one Java derives.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;

/**
 * 描述：投注奖金
 */

public class BetPrize implements Serializable{

    /**
     * writetime and writetime_show are stored separately, as are money_type and money_type_show;
     * setting the first of a pair leaves the _show value untouched, so both must be set together
     * to stay consistent.
     */
    private String writetime;
    private String is_change;
    private String money_type;
    private String bonustime;
    /**
     * amount, bonus, maybe_amount and odds are text, so any calculation needs parsing first, and
     * nothing here computes maybe_amount from amount and odds.
     */
    private String amount;
    /**
     * userip and cdnip accept any text, and no address format is checked.
     */
    private String userip;
    /**
     * The ids here (user_id, game_id, points_id, game_type_id, projectid, order_id, lvtopid) are
     * Strings, so compare them with equals rather than ==.
     */
    private String user_id;
    private String cdnip;
    private String updatetime;
    private String points_id;
    private String game_id;
    private String game_type_id;
    private String bonus;
    /**
     * isalert, is_getprize, can_change, is_cancel, is_change and prize_status are String flags, so
     * checks must match the exact received text, and null means unset.
     */
    private String isalert;
    private String is_getprize;
    private String can_change;
    /**
     * winner, win_lose and betresult are three separate fields, and none is derived from another.
     */
    private String winner;
    private String prize_status;
    private String lvtopid;
    private String is_cancel;
    /**
     * canceltime, bonustime and updatetime are independent of is_cancel and the other flags, so
     * setting a flag does not record a time.
     */
    private String canceltime;
    private String projectid;
    private String desc;
    private String win_lose;
    private String user_points;
    private String play_type_name;
    private String writetime_show;
    private String money_type_show;
    private String team_name_1;
    private String team_name_2;
    private String team_points;
    private String maybe_amount;
    private String odds;
    private String game_name;
    private String order_id;
    private String game_type_logo;

    /**
     * betresult and team_name are declared apart from the other fields but behave the same way:
     * plain String storage with a getter and setter.
     */
    private String betresult;
    private String team_name;


    /**
     * team_name is independent of team_name_1 and team_name_2, and nothing copies either of them
     * into it.
     */
    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    /**
     * The accessors are not in field order, which has no effect on behavior or on Java
     * serialization, since that works from the fields.
     */
    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getPoints_id() {
        return points_id;
    }

    public void setPoints_id(String points_id) {
        this.points_id = points_id;
    }



    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLvtopid() {
        return lvtopid;
    }

    public void setLvtopid(String lvtopid) {
        this.lvtopid = lvtopid;
    }


    public String getWritetime() {
        return writetime;
    }

    public void setWritetime(String writetime) {
        this.writetime = writetime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getBonustime() {
        return bonustime;
    }

    public void setBonustime(String bonustime) {
        this.bonustime = bonustime;
    }

    public String getCanceltime() {
        return canceltime;
    }

    public void setCanceltime(String canceltime) {
        this.canceltime = canceltime;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public String getIs_getprize() {
        return is_getprize;
    }

    public void setIs_getprize(String is_getprize) {
        this.is_getprize = is_getprize;
    }

    public String getPrize_status() {
        return prize_status;
    }

    public void setPrize_status(String prize_status) {
        this.prize_status = prize_status;
    }

    public String getUserip() {
        return userip;
    }

    public void setUserip(String userip) {
        this.userip = userip;
    }

    public String getCdnip() {
        return cdnip;
    }

    public void setCdnip(String cdnip) {
        this.cdnip = cdnip;
    }

    public String getIsalert() {
        return isalert;
    }

    public void setIsalert(String isalert) {
        this.isalert = isalert;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getIs_change() {
        return is_change;
    }

    public void setIs_change(String is_change) {
        this.is_change = is_change;
    }

    public String getGame_type_id() {
        return game_type_id;
    }

    public void setGame_type_id(String game_type_id) {
        this.game_type_id = game_type_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }



    public String getPlay_type_name() {
        return play_type_name;
    }

    public void setPlay_type_name(String play_type_name) {
        this.play_type_name = play_type_name;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getWritetime_show() {
        return writetime_show;
    }

    public void setWritetime_show(String writetime_show) {
        this.writetime_show = writetime_show;
    }

    public String getMoney_type_show() {
        return money_type_show;
    }

    public void setMoney_type_show(String money_type_show) {
        this.money_type_show = money_type_show;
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

    public String getTeam_points() {
        return team_points;
    }

    public void setTeam_points(String team_points) {
        this.team_points = team_points;
    }

    /**
     * Returns the stored text, or null if it was never set, so parse it defensively.
     */
    public String getMaybe_amount() {
        return maybe_amount;
    }

    public void setMaybe_amount(String maybe_amount) {
        this.maybe_amount = maybe_amount;
    }

    public String getUser_points() {
        return user_points;
    }

    public void setUser_points(String user_points) {
        this.user_points = user_points;
    }

    public String getCan_change() {
        return can_change;
    }

    public void setCan_change(String can_change) {
        this.can_change = can_change;
    }

    /**
     * win_lose is held as text, so interpret its values only by comparing with equals.
     */
    public String getWin_lose() {
        return win_lose;
    }

    public void setWin_lose(String win_lose) {
        this.win_lose = win_lose;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGame_type_logo() {
        return game_type_logo;
    }

    public void setGame_type_logo(String game_type_logo) {
        this.game_type_logo = game_type_logo;
    }

    public String getBetresult() {
        return betresult;
    }

    /**
     * Like every other setter here, it neither trims nor validates, so empty and null values are
     * kept as received.
     */
    public void setBetresult(String betresult) {
        this.betresult = betresult;
    }
}
