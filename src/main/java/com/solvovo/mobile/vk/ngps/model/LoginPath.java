/*
 * Serializable holder for a single url string, set and read through one setter and one getter.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 第三方（Steam）登录地址
 */
public class LoginPath implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
