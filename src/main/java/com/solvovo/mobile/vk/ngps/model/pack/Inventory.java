/*
 * Holds one inventory entry as a plain mutable bean. Each value is a private field reached through
 * a matching getter and setter, with no checks, defaults or derived values, so a field stays null,
 * or false for is_selector, until something sets it. Nearly every value, including ids, prices,
 * times and lock state, is kept as text. The accessor names keep the underscores of the field
 * names, so the JavaBeans property names match the fields. toString reports only part of the
 * state.
 */
package com.solvovo.mobile.vk.ngps.model.pack;

import java.io.Serializable;

public class Inventory implements Serializable {
    /**
     * Of this first group, only is_selector appears in toString; assetid through icon_url_large
     * are left out, so they never show in logged output of this object.
     */
    private String assetid;
    private String package_id;
    private String game_id;

    private String descriptions;
    private String type;
    private String tags;
    private String quality;
    private String rarity;
    private String hero;
    /**
     * price is text like the other amounts here (money, tmoney); nothing in this class parses or
     * validates it, so a caller doing arithmetic must parse it and handle null or non-numeric
     * content itself.
     */
    private String price;
    private String class_id;
    private String background_color;
    private String item_nameid;
    private String icon_drag_url;
    private String icon_url_large;
    /**
     * The only primitive field, so it starts as false rather than null; is_lock, by contrast, is a
     * String.
     */
    private boolean is_selector;

    public String getAssetid() {
        return assetid;
    }

    public void setAssetid(String assetid) {
        this.assetid = assetid;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getRarity() {
        return rarity;
    }

    public void setRarity(String rarity) {
        this.rarity = rarity;
    }

    public String getHero() {
        return hero;
    }

    public void setHero(String hero) {
        this.hero = hero;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getItem_nameid() {
        return item_nameid;
    }

    public void setItem_nameid(String item_nameid) {
        this.item_nameid = item_nameid;
    }

    public String getIcon_drag_url() {
        return icon_drag_url;
    }

    public void setIcon_drag_url(String icon_drag_url) {
        this.icon_drag_url = icon_drag_url;
    }

    public String getIcon_url_large() {
        return icon_url_large;
    }

    public void setIcon_url_large(String icon_url_large) {
        this.icon_url_large = icon_url_large;
    }


    /**
     * Reads market_name, which is declared further down with the second field group; Java allows
     * this forward reference inside a method body, and this is the only accessor pair placed
     * before its field's declaration.
     */
    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public boolean isIs_selector() {
        return is_selector;
    }

    public void setIs_selector(boolean is_selector) {
        this.is_selector = is_selector;
    }

    /**
     * Second field group; these, plus market_name and is_selector, are what toString prints, in
     * declared order except that tmoney is moved after icon_url.
     */
    private String id;
    private String user_id;
    private String steam_item_id;
    private String create_time;
    private String game_type;
    private String tmoney;
    /**
     * Lock state as text rather than boolean; nothing here compares or normalises its value.
     */
    private String is_lock;
    private String money;
    private String class_hash;
    private String market_hash_name;
    private String name_color;
    private String icon_url;
    private String market_name;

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

    public String getSteam_item_id() {
        return steam_item_id;
    }

    public void setSteam_item_id(String steam_item_id) {
        this.steam_item_id = steam_item_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getTmoney() {
        return tmoney;
    }

    public void setTmoney(String tmoney) {
        this.tmoney = tmoney;
    }

    /**
     * Builds a one-line dump by plain concatenation, so an unset String field prints as null
     * inside the quotes, e.g. id never set gives id='null', while is_selector prints unquoted as
     * true or false.
     */
    @Override
    public String toString() {
        return "Inventory{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", steam_item_id='" + steam_item_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", game_type='" + game_type + '\'' +
                ", is_lock='" + is_lock + '\'' +
                ", money='" + money + '\'' +
                ", class_hash='" + class_hash + '\'' +
                ", market_hash_name='" + market_hash_name + '\'' +
                ", name_color='" + name_color + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", tmoney='" + tmoney + '\'' +
                ", market_name='" + market_name + '\'' +
                ", is_selector=" + is_selector +
                '}';
    }
}
