/*
 * Pairs two String values, icon_url and market_name, with accessors and a toString that prints
 * both.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

public class PropsItem implements Serializable {
/**
 * Both fields have no access modifier, so other classes in this package can read or write them
 * directly, bypassing the setters.
 */
String icon_url,market_name;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    @Override
    public String toString() {
        return "PropsItem{" +
                "icon_url='" + icon_url + '\'' +
                ", market_name='" + market_name + '\'' +
                '}';
    }
}
