/*
 * Serializable holder of a single captcha code string, which is null until set.
 */
package com.solvovo.mobile.vk.common.model;

import java.io.Serializable;

/**
 * 图形验证码
 */
public class CodeBean implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
