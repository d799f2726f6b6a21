/*
 * One prize with image, price, name and ids, all stored as text with plain getters and setters.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;

/**
 * 房间的奖品（饰品）；is_other为"1"的是其他类奖品，没有详情
 */
public class Prize implements Serializable {

    private String icon_url;
    /**
     * price is a number as text and is parsed before prices are added together.
     */
    private String price;
    private String market_name;
    /**
     * is_other is tested as "1".equals(is_other), so a null value counts as not other and does not
     * throw.
     */
    private String is_other;
    private String steam_item_id;
    private String game_id;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getIs_other() {
        return is_other;
    }

    public void setIs_other(String is_other) {
        this.is_other = is_other;
    }

    public String getSteam_item_id() {
        return steam_item_id;
    }

    public void setSteam_item_id(String steam_item_id) {
        this.steam_item_id = steam_item_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }
}
