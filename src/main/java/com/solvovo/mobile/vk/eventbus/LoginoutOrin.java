/*
 * Carries one boolean that is set at construction and can be changed later; true marks login and
 * false marks logout.
 */
package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

/**
 * 用户登入/登出事件
 */
public class LoginoutOrin implements Serializable {
    private boolean isLoginIn;

    public LoginoutOrin(boolean isLoginIn) {
        this.isLoginIn = isLoginIn;
    }

    public boolean isLoginIn() {
        return isLoginIn;
    }

    public void setLoginIn(boolean loginIn) {
        isLoginIn = loginIn;
    }
}
