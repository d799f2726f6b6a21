/*
 * Carries one fully qualified Activity class name string, which is set at construction and can be
 * replaced by the setter. No format or null check is applied.
 */
package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

/**
 * webview 跳转事件，携带目标Activity全名
 */
public class WebViewJump implements Serializable {

    private String activity_all_name;

    public WebViewJump(String activity_all_name) {
        this.activity_all_name = activity_all_name;
    }

    public String getActivity_all_name() {
        return activity_all_name;
    }

    public void setActivity_all_name(String activity_all_name) {
        this.activity_all_name = activity_all_name;
    }
}
