/*
 * Keeps three text values, two URLs and a uuid, with direct getters and setters. There is no
 * toString override, so printing it shows only the class name and hash code.
 */
package com.solvovo.mobile.vk.ngps.model.pack;

import java.io.Serializable;

/*
 * 仓库交易相关数据保存
 * */
public class TradingBean implements Serializable {
    private String trade_url;
    private String steam_url;
    private String uuid;

    public String getTrade_url() {
        return trade_url;
    }

    public void setTrade_url(String trade_url) {
        this.trade_url = trade_url;
    }

    public String getSteam_url() {
        return steam_url;
    }

    public void setSteam_url(String steam_url) {
        this.steam_url = steam_url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
