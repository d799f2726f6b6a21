/*
 * Holds one record row as a mutable bean of String fields with getters, setters and a toString
 * dump, and no checks or defaults, so unset fields read as null. Values such as time, in_out and
 * the ids are kept as raw text for callers to interpret. The fastjson annotation on game_type is
 * the one place where the JSON key differs from the field name.
 */
package com.solvovo.mobile.vk.ngps.model.pack;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RecordsBean implements Serializable {
    private String id;
    private String user_id;
    private String time;
    private String steam_item_id;
    /**
     * Stored as given; no set of allowed values is enforced here.
     */
    private String in_out;
    private String other_order_id;
    /**
     * fastjson binds this field to the JSON key game_id, so parsing an object whose game_id is 5
     * sets game_type to "5", and the bean is written back under game_id; the Java accessors and
     * toString still use the name game_type.
     */
    @JSONField(name = "game_id")
    private String game_type;
    private String class_hash;
    private String market_hash_name;
    private String name;
    private String name_color;
    private String icon_url;
    private String record_type_name;
    private String market_name;
    /**
     * market_name's accessors sit ahead of the others but work the same way, a direct read and
     * write of the field.
     */
    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSteam_item_id() {
        return steam_item_id;
    }

    public void setSteam_item_id(String steam_item_id) {
        this.steam_item_id = steam_item_id;
    }

    public String getIn_out() {
        return in_out;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
    }

    public String getOther_order_id() {
        return other_order_id;
    }

    public void setOther_order_id(String other_order_id) {
        this.other_order_id = other_order_id;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getClass_hash() {
        return class_hash;
    }

    public void setClass_hash(String class_hash) {
        this.class_hash = class_hash;
    }

    public String getMarket_hash_name() {
        return market_hash_name;
    }

    public void setMarket_hash_name(String market_hash_name) {
        this.market_hash_name = market_hash_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_color() {
        return name_color;
    }

    public void setName_color(String name_color) {
        this.name_color = name_color;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getRecord_type_name() {
        return record_type_name;
    }

    public void setRecord_type_name(String record_type_name) {
        this.record_type_name = record_type_name;
    }

    /**
     * Concatenates every field with its value quoted, so an unset field shows as 'null'; game_type
     * is labelled with its Java name, not the game_id JSON key.
     */
    @Override
    public String toString() {
        return "RecordsBean{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", time='" + time + '\'' +
                ", steam_item_id='" + steam_item_id + '\'' +
                ", in_out='" + in_out + '\'' +
                ", other_order_id='" + other_order_id + '\'' +
                ", game_type='" + game_type + '\'' +
                ", class_hash='" + class_hash + '\'' +
                ", market_hash_name='" + market_hash_name + '\'' +
                ", name='" + name + '\'' +
                ", name_color='" + name_color + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", record_type_name='" + record_type_name + '\'' +
                ", market_name='" + market_name + '\'' +
                '}';
    }
}
