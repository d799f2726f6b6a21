/*
 * Carries what the bet dialog needs (limits, balance, match, teams and choice) as text fields with
 * getters and setters, and checks nothing itself.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;

/**
 * 描述：投注弹窗里的投注信息；金额上下限与余额随币种（money_type 1 人民币，2 V币）而变。
 */
public class BetBean implements Serializable {

    /**
     * money_type is text, so "1" and "2" are compared as strings; the limits and balance below are
     * in whichever currency it names.
     */
    private String money_type;
    /**
     * minValue, maxValue and balance are numbers as text and must be parsed before comparing,
     * because text order puts "10" before "9".
     */
    private String minValue;
    private String maxValue;
    private String balance;
    private String matchInfo;
    private String team_1;
    private String team_2;
    private String betInfo;
    private String betPercent;

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMatchInfo() {
        return matchInfo;
    }

    public void setMatchInfo(String matchInfo) {
        this.matchInfo = matchInfo;
    }

    public String getTeam_1() {
        return team_1;
    }

    public void setTeam_1(String team_1) {
        this.team_1 = team_1;
    }

    public String getTeam_2() {
        return team_2;
    }

    public void setTeam_2(String team_2) {
        this.team_2 = team_2;
    }

    public String getBetInfo() {
        return betInfo;
    }

    public void setBetInfo(String betInfo) {
        this.betInfo = betInfo;
    }

    public String getBetPercent() {
        return betPercent;
    }

    public void setBetPercent(String betPercent) {
        this.betPercent = betPercent;
    }
}
