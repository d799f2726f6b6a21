/*
 * Serializable holder of three link strings, each exposed through a plain getter and setter.
 */
package com.solvovo.mobile.vk.common.model;

import java.io.Serializable;

/**
 * 关于我们的链接：隐私政策、用户协议、更新日志
 */
public class AboutURL implements Serializable {

    /**
     * The spelling pricacy is shared by the field and its accessors, and bean tools such as
     * fastjson take the property name from the accessors.
     */
    private String pricacy;
    private String agreement;
    private String updatelist;

    public String getPricacy() {
        return pricacy;
    }

    public void setPricacy(String pricacy) {
        this.pricacy = pricacy;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getUpdatelist() {
        return updatelist;
    }

    public void setUpdatelist(String updatelist) {
        this.updatelist = updatelist;
    }
}
