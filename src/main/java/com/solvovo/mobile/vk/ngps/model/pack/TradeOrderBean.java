/*
 * Carries the four text fields of one trade order entry, which PackOderBean collects in its data
 * list. Each accessor reads or writes its field directly, and nothing is validated.
 */
package com.solvovo.mobile.vk.ngps.model.pack;

import java.io.Serializable;

public class TradeOrderBean implements Serializable {
    private String tradeofferid;
    private String account;
    private String robot_img;
    private String safe_code;

    public String getTradeofferid() {
        return tradeofferid;
    }

    public void setTradeofferid(String tradeofferid) {
        this.tradeofferid = tradeofferid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRobot_img() {
        return robot_img;
    }

    public void setRobot_img(String robot_img) {
        this.robot_img = robot_img;
    }

    public String getSafe_code() {
        return safe_code;
    }

    public void setSafe_code(String safe_code) {
        this.safe_code = safe_code;
    }

    /**
     * Joins all four fields into one line, each quoted, so an unset field shows as 'null'.
     */
    @Override
    public String toString() {
        return "TradeOrderBean{" +
                "tradeofferid='" + tradeofferid + '\'' +
                ", account='" + account + '\'' +
                ", rebot_img='" + robot_img + '\'' +
                ", safe_code='" + safe_code + '\'' +
                '}';
    }
}
