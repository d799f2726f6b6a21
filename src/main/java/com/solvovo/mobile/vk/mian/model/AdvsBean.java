/*
 * Holds one banner's image path, url and goap as text with plain getters and setters; nothing here
 * chooses between opening a page or a screen.
 */
package com.solvovo.mobile.vk.mian.model;

import java.io.Serializable;

/**
 * 首页轮播图：图片地址，点击打开的页面或界面
 */
public class AdvsBean implements Serializable {

    private String image_path;
    private String url;
    private String goap;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoap() {
        return goap;
    }

    public void setGoap(String goap) {
        this.goap = goap;
    }
}
