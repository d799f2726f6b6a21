/*
 * Serializable value object for one item's detail view: image and game fields, a type, a price, a
 * market name with its name color, a list of DescripeMessageInfo lines, three money strings and a
 * last exchange record string. Every field except desc is a String, and each getter and setter
 * stores or returns the reference unchanged with no checks. Amounts such as price and money are
 * kept as text, so any arithmetic needs the caller to parse them, and a field never set comes back
 * as null.
 */
package com.solvovo.mobile.vk.ngps.model.pack;

import java.util.List;
import java.io.Serializable;

/*
 * 物品详情及折现信息
 * */
public class PackDetailInfo implements Serializable {
    private String icon_url;
    private String game_icon;
    private String game_name;
    private String type;
    private String price;
    private String market_name;
    private String name_color;
    /**
     * Description lines in list order; the list is kept by reference, so changes made through
     * getDesc show up here, and it is null if never set.
     */
    private List<DescripeMessageInfo> desc;
    /**
     * money, lmoney and tmoney are three separate string amounts; no relation between them is
     * computed or checked in this class.
     */
    private String money;
    private String lmoney;
    private String tmoney;
    private String last_exchange_record;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getName_color() {
        return name_color;
    }

    public void setName_color(String name_color) {
        this.name_color = name_color;
    }

    public List<DescripeMessageInfo> getDesc() {
        return desc;
    }

    public void setDesc(List<DescripeMessageInfo> desc) {
        this.desc = desc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLmoney() {
        return lmoney;
    }

    public void setLmoney(String lmoney) {
        this.lmoney = lmoney;
    }

    public String getTmoney() {
        return tmoney;
    }

    public void setTmoney(String tmoney) {
        this.tmoney = tmoney;
    }

    public String getLast_exchange_record() {
        return last_exchange_record;
    }

    public void setLast_exchange_record(String last_exchange_record) {
        this.last_exchange_record = last_exchange_record;
    }
}
