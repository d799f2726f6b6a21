/*
 * Carries two lists, one of Banks and one of Area entries, through plain accessors that store and
 * return the list references as given.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SourceInfo implements Serializable {

    public ArrayList<Banks> getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(ArrayList<Banks> bankInfo) {
        this.bankInfo = bankInfo;
    }

    public ArrayList<Area> getAreaInfos() {
        return areaInfos;
    }

    public void setAreaInfos(ArrayList<Area> areaInfos) {
        this.areaInfos = areaInfos;
    }

    private ArrayList<Banks> bankInfo;
    private ArrayList<Area> areaInfos;

}
