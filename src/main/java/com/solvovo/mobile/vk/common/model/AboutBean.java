/*
 * Serializable holder for the about-page data: the terms-of-service link as a string and the
 * nested AboutURL links, exposed through plain getters and setters.
 */
package com.solvovo.mobile.vk.common.model;

import java.io.Serializable;

/**
 * 关于我们：服务条款链接及关于我们的各项链接
 */
public class AboutBean implements Serializable {

    private String services;
    private AboutURL abouts;

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public AboutURL getAbouts() {
        return abouts;
    }

    public void setAbouts(AboutURL abouts) {
        this.abouts = abouts;
    }
}
