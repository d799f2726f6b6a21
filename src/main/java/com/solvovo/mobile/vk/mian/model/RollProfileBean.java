/*
 * Serializable mutable record that groups two ApplyTags lists (applyTags and userTags), three
 * String values and a nested ExtraInfo, all passed through setters and getters unchanged.
 */
package com.solvovo.mobile.vk.mian.model;

import com.solvovo.mobile.vk.ngps.model.room.ApplyTags;

import java.io.Serializable;
import java.util.ArrayList;

public class RollProfileBean implements Serializable{

    /**
     * The setters keep the caller's ArrayList reference itself, so changes made to a list returned
     * by getApplyTags or getUserTags alter this bean, and passing one list to both setters shares
     * it between the fields.
     */
    private ArrayList<ApplyTags> applyTags;
    private String applyed;
    private String canCreate;
    private String user_lever;
    private ArrayList<ApplyTags> userTags;
    /**
     * Stays null until setExtraInfo is called, so a chained call such as
     * getExtraInfo().getWin_total() must handle null first.
     */
    private ExtraInfo extraInfo;

    public ArrayList<ApplyTags> getApplyTags() {
        return applyTags;
    }

    public void setApplyTags(ArrayList<ApplyTags> applyTags) {
        this.applyTags = applyTags;
    }

    public String getApplyed() {
        return applyed;
    }

    public void setApplyed(String applyed) {
        this.applyed = applyed;
    }

    public String getCanCreate() {
        return canCreate;
    }

    public void setCanCreate(String canCreate) {
        this.canCreate = canCreate;
    }

    public String getUser_lever() {
        return user_lever;
    }

    public void setUser_lever(String user_lever) {
        this.user_lever = user_lever;
    }

    public ArrayList<ApplyTags> getUserTags() {
        return userTags;
    }

    public void setUserTags(ArrayList<ApplyTags> userTags) {
        this.userTags = userTags;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }


}
