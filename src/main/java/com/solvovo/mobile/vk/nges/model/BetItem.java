/*
 * Serializable mutable record of one item: ids, two parallel sets of per-side values suffixed _1
 * and _2, sale and game times, counts, media text, a list of Handicap points and a local isExpand
 * flag. Every value except isExpand and points is a String, so times, counts and percentages stay
 * as text, and callers must parse them before arithmetic or ordering. Each setter stores its
 * argument as given and each getter returns it, with no validation and no derived fields, so the
 * object holds exactly what was last set. No serialVersionUID is declared, so changing the field
 * set changes the one Java derives.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：投注item
 */

public class BetItem implements Serializable {

    /**
     * id, game_type_id and event_id are Strings, so compare them with equals, because == checks
     * reference identity and can fail for equal text.
     */
    private String id;
    private String game_type_id;
    private String event_id;
    /**
     * Fields ending in _1 and _2 form parallel sets for two sides (id, name, logo, percentage,
     * percentage key); nothing ties them together, so swapping sides means setting every member of
     * each pair separately.
     */
    private String team_id_1;
    private String team_id_2;
    /**
     * sale_start_time, sale_end_time, game_start_time and show_time are plain text, and string
     * order matches time order only when every value has the same fixed-width format, so parse
     * them before comparing.
     */
    private String sale_start_time;
    private String sale_end_time;
    private String money_type;
    private String mathes;
    /**
     * is_end, is_del, is_bowls and is_all_end are Strings rather than booleans, so a test must
     * match the exact text received, and null means the value was never set.
     */
    private String is_end;
    private String is_del;
    private String game_start_time;
    /**
     * media_content and m_media_content are independent, and setting one leaves the other as it
     * was.
     */
    private String media_content;
    private String m_media_content;
    private String desc;
    private String is_bowls;
    private String continue_bowls;
    private String event_name;
    private String play_name;
    private String is_all_end;
    /**
     * team_percentage_key_1 and team_percentage_key_2 are stored apart from team_percentage_1 and
     * team_percentage_2, and neither pair is computed from the other.
     */
    private String team_percentage_key_1;
    private String team_percentage_key_2;
    private String game_logo;
    private String team_name_1;
    private String team_name_2;
    private String team_logo_1;
    private String team_logo_2;
    private String team_percentage_1;
    private String team_percentage_2;
    private String game_back_name;
    /**
     * The four counts are text and none is derived from another, so any sum or difference must be
     * parsed and computed by the caller; unset counts are null, not zero.
     */
    private String sale_count;
    private String fight_count;
    private String total_count;
    private String left_count;
    private String show_time;
    /**
     * The only boolean field; it starts false and, since it is not transient, it is included in
     * serialization and toString along with the rest.
     */
    private boolean isExpand;
    /**
     * Holds the exact List passed to setPoints, not a copy, and is null until set.
     */
    private List<Handicap> points;

    public String getShow_time() {
        return show_time;
    }

    /**
     * Stores the text unchanged, so getShow_time and toString return whatever format the caller
     * supplied.
     */
    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    /**
     * JavaBeans naming makes isExpand() and setExpand a boolean property called expand, not
     * isExpand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getTeam_percentage_1() {
        return team_percentage_1;
    }

    public void setTeam_percentage_1(String team_percentage_1) {
        this.team_percentage_1 = team_percentage_1;
    }

    public String getTeam_percentage_2() {
        return team_percentage_2;
    }

    public void setTeam_percentage_2(String team_percentage_2) {
        this.team_percentage_2 = team_percentage_2;
    }

    public String getGame_back_name() {
        return game_back_name;
    }

    public void setGame_back_name(String game_back_name) {
        this.game_back_name = game_back_name;
    }

    public String getSale_count() {
        return sale_count;
    }

    public void setSale_count(String sale_count) {
        this.sale_count = sale_count;
    }

    public String getFight_count() {
        return fight_count;
    }

    public void setFight_count(String fight_count) {
        this.fight_count = fight_count;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getLeft_count() {
        return left_count;
    }

    public void setLeft_count(String left_count) {
        this.left_count = left_count;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts null or empty text, since no id format is enforced here.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getGame_type_id() {
        return game_type_id;
    }

    public void setGame_type_id(String game_type_id) {
        this.game_type_id = game_type_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getTeam_id_1() {
        return team_id_1;
    }

    public void setTeam_id_1(String team_id_1) {
        this.team_id_1 = team_id_1;
    }

    public String getTeam_id_2() {
        return team_id_2;
    }

    public void setTeam_id_2(String team_id_2) {
        this.team_id_2 = team_id_2;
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

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    /**
     * The accessors keep the name mathes, so bean tools see a property called mathes, and renaming
     * the field or its accessors changes what they map.
     */
    public String getMathes() {
        return mathes;
    }

    public void setMathes(String mathes) {
        this.mathes = mathes;
    }

    public String getIs_end() {
        return is_end;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getGame_start_time() {
        return game_start_time;
    }

    public void setGame_start_time(String game_start_time) {
        this.game_start_time = game_start_time;
    }

    public String getMedia_content() {
        return media_content;
    }

    public void setMedia_content(String media_content) {
        this.media_content = media_content;
    }

    public String getM_media_content() {
        return m_media_content;
    }

    public void setM_media_content(String m_media_content) {
        this.m_media_content = m_media_content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIs_bowls() {
        return is_bowls;
    }

    public void setIs_bowls(String is_bowls) {
        this.is_bowls = is_bowls;
    }

    public String getContinue_bowls() {
        return continue_bowls;
    }

    public void setContinue_bowls(String continue_bowls) {
        this.continue_bowls = continue_bowls;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getPlay_name() {
        return play_name;
    }

    public void setPlay_name(String play_name) {
        this.play_name = play_name;
    }

    public String getIs_all_end() {
        return is_all_end;
    }

    public void setIs_all_end(String is_all_end) {
        this.is_all_end = is_all_end;
    }

    public String getTeam_percentage_key_1() {
        return team_percentage_key_1;
    }

    public void setTeam_percentage_key_1(String team_percentage_key_1) {
        this.team_percentage_key_1 = team_percentage_key_1;
    }

    public String getTeam_percentage_key_2() {
        return team_percentage_key_2;
    }

    public void setTeam_percentage_key_2(String team_percentage_key_2) {
        this.team_percentage_key_2 = team_percentage_key_2;
    }

    public String getGame_logo() {
        return game_logo;
    }

    public void setGame_logo(String game_logo) {
        this.game_logo = game_logo;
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

    /**
     * Returns the live list, so adding or removing Handicap items through it changes this bean.
     */
    public List<Handicap> getPoints() {
        return points;
    }

    /**
     * The reference is kept, so later changes the caller makes to that list show up in getPoints
     * and toString.
     */
    public void setPoints(List<Handicap> points) {
        this.points = points;
    }


    /**
     * Follows declaration order except that points is printed right after team_logo_2 instead of
     * last; null Strings print as null, and points is rendered by List.toString, which formats
     * each Handicap through its own toString.
     */
    @Override
    public String toString() {
        return "BetItem{" +
                "id='" + id + '\'' +
                ", game_type_id='" + game_type_id + '\'' +
                ", event_id='" + event_id + '\'' +
                ", team_id_1='" + team_id_1 + '\'' +
                ", team_id_2='" + team_id_2 + '\'' +
                ", sale_start_time='" + sale_start_time + '\'' +
                ", sale_end_time='" + sale_end_time + '\'' +
                ", money_type='" + money_type + '\'' +
                ", mathes='" + mathes + '\'' +
                ", is_end='" + is_end + '\'' +
                ", is_del='" + is_del + '\'' +
                ", game_start_time='" + game_start_time + '\'' +
                ", media_content='" + media_content + '\'' +
                ", m_media_content='" + m_media_content + '\'' +
                ", desc='" + desc + '\'' +
                ", is_bowls='" + is_bowls + '\'' +
                ", continue_bowls='" + continue_bowls + '\'' +
                ", event_name='" + event_name + '\'' +
                ", play_name='" + play_name + '\'' +
                ", is_all_end='" + is_all_end + '\'' +
                ", team_percentage_key_1='" + team_percentage_key_1 + '\'' +
                ", team_percentage_key_2='" + team_percentage_key_2 + '\'' +
                ", game_logo='" + game_logo + '\'' +
                ", team_name_1='" + team_name_1 + '\'' +
                ", team_name_2='" + team_name_2 + '\'' +
                ", team_logo_1='" + team_logo_1 + '\'' +
                ", team_logo_2='" + team_logo_2 + '\'' +
                ", points=" + points +
                ", team_percentage_1='" + team_percentage_1 + '\'' +
                ", team_percentage_2='" + team_percentage_2 + '\'' +
                ", game_back_name='" + game_back_name + '\'' +
                ", sale_count='" + sale_count + '\'' +
                ", fight_count='" + fight_count + '\'' +
                ", total_count='" + total_count + '\'' +
                ", left_count='" + left_count + '\'' +
                ", show_time='" + show_time + '\'' +
                ", isExpand=" + isExpand +
                '}';
    }
}
