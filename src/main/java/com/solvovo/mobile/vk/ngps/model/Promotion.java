/*
 * Holds six String values under mixed camelCase and underscore names, each with plain accessors
 * that store and return it unchanged.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

public class Promotion implements Serializable {

    /**
     * showQrcode is text too, so treating it as a flag means comparing strings.
     */
    private String showQrcode;
    private String seoUrl;
    /**
     * registerCount and depositCount are Strings rather than ints, so a caller doing arithmetic or
     * comparison must parse them and handle null or non-numeric text.
     */
    private String registerCount;
    private String depositCount;
    private String seo_top_tips;
    private String seo_key;

    public String getSeo_key() {
        return seo_key;
    }

    public void setSeo_key(String seo_key) {
        this.seo_key = seo_key;
    }

    public String getShowQrcode() {
        return showQrcode;
    }

    public void setShowQrcode(String showQrcode) {
        this.showQrcode = showQrcode;
    }

    public String getSeoUrl() {
        return seoUrl;
    }

    public void setSeoUrl(String seoUrl) {
        this.seoUrl = seoUrl;
    }

    public String getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(String registerCount) {
        this.registerCount = registerCount;
    }

    public String getDepositCount() {
        return depositCount;
    }

    public void setDepositCount(String depositCount) {
        this.depositCount = depositCount;
    }

    public String getSeo_top_tips() {
        return seo_top_tips;
    }

    public void setSeo_top_tips(String seo_top_tips) {
        this.seo_top_tips = seo_top_tips;
    }
}
