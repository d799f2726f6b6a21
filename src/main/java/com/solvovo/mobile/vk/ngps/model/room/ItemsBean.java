/*
 * Holds an icon URL and a market name as Strings. Unlike the other beans here, it does not
 * implement Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.solvovo.mobile.vk.ngps.model.room;

public class ItemsBean {
    private String icon_url;
    private String market_name;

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
}
