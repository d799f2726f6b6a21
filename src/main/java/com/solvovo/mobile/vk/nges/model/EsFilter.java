/*
 * Serializable mutable set of filter values: String fields for day and date limits, a sort id,
 * resetParams, today and four min/max bounds, plus a list of GameTypes; setters store and getters
 * return each value unchanged.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：电竞筛选条件
 */

public class EsFilter  implements Serializable{

    /**
     * maxDay and maxDate are separate Strings, and neither is derived from or checked against the
     * other.
     */
    private String maxDay;
    private String sortId;
    private String resetParams;
    private String today;
    /**
     * The list passed to setGameTypes is kept by reference, so later changes to it are visible
     * through getGameTypes.
     */
    private List<GameTypes> gameTypes;
    private String maxDate;
    /**
     * These bounds are Strings, whereas BetCheck keeps its limits as ints, so copying between the
     * two needs Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String virtual_Min;
    private String virtual_Max;
    private String money_Min;
    private String money_Max;

    public String getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(String maxDay) {
        this.maxDay = maxDay;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getResetParams() {
        return resetParams;
    }

    public void setResetParams(String resetParams) {
        this.resetParams = resetParams;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public List<GameTypes> getGameTypes() {
        return gameTypes;
    }

    public void setGameTypes(List<GameTypes> gameTypes) {
        this.gameTypes = gameTypes;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }



    public String getVirtual_Min() {
        return virtual_Min;
    }

    public void setVirtual_Min(String virtual_Min) {
        this.virtual_Min = virtual_Min;
    }

    public String getVirtual_Max() {
        return virtual_Max;
    }

    public void setVirtual_Max(String virtual_Max) {
        this.virtual_Max = virtual_Max;
    }

    public String getMoney_Min() {
        return money_Min;
    }

    public void setMoney_Min(String money_Min) {
        this.money_Min = money_Min;
    }

    public String getMoney_Max() {
        return money_Max;
    }

    public void setMoney_Max(String money_Max) {
        this.money_Max = money_Max;
    }
}
