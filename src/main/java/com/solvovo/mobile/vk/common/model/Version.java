/*
 * Serializable version record holding app_version, version and apk_path as plain strings; it has
 * no comparison logic, so any newer-than check must parse them first.
 */
package com.solvovo.mobile.vk.common.model;

import java.io.Serializable;

/**
 * 版本信息
 */
public class Version implements Serializable {

    private String app_version;
    private String version;
    private String apk_path;

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApk_path() {
        return apk_path;
    }

    public void setApk_path(String apk_path) {
        this.apk_path = apk_path;
    }
}
