/*
 * Serializable holder for two String values, cs_link and user_agreement, each stored and returned
 * unchanged by its setter and getter; both are null until set.
 */
package com.solvovo.mobile.vk.mian.model;

import java.io.Serializable;

/**
 * 描述：返回的参数。
 */

public class ServiceBean implements Serializable {

    private String cs_link;
    private String user_agreement;

    public String getCs_link() {
        return cs_link;
    }

    public void setCs_link(String cs_link) {
        this.cs_link = cs_link;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }
}
