/*
 * Serializable mutable record of ten values, nine Strings and the int goactive, each stored by its
 * setter and returned by its getter unchanged.
 */
package com.solvovo.mobile.vk.mian.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding, removing
 * or retyping a field makes older serialized instances fail to deserialize.
 */
public class JumpBean implements Serializable {

    private String app_url;
    private String back;
    private String code;
    private String hide;
    /**
     * As an int, goactive reads 0 when it was never set, while unset String fields read null.
     */
    private int goactive;
    private String title;
    private String img;
    private String goap;
    private String url;
    private String rotate;


    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public int getGoactive() {
        return goactive;
    }

    public void setGoactive(int goactive) {
        this.goactive = goactive;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGoap() {
        return goap;
    }

    public void setGoap(String goap) {
        this.goap = goap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRotate() {
        return rotate;
    }

    public void setRotate(String rotate) {
        this.rotate = rotate;
    }

    /**
     * Prints img, goap, url, title, goactive, code and hide in that order; app_url, back and
     * rotate are left out, and unset Strings appear as the text null.
     */
    @Override
    public String toString() {
        return "JumpBean{" +
                "img='" + img + '\'' +
                ", goap='" + goap + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", goactive=" + goactive +
                ", code='" + code + '\'' +
                ", hide='" + hide + '\'' +
                '}';
    }
}
