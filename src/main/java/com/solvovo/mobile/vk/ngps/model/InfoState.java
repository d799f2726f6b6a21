/*
 * Holds four String values, loginpwd, securitypwd, tel and setquestion, with plain accessors that
 * store and return them unchanged; none is checked or transformed here.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

public class InfoState implements Serializable {

    private String loginpwd;
    private String securitypwd;
    private String tel;
    /**
     * All four are Strings, so a caller testing one must compare text, and an unset field reads
     * null.
     */
    private String setquestion;

    public String getLoginpwd() {
        return loginpwd;
    }

    public void setLoginpwd(String loginpwd) {
        this.loginpwd = loginpwd;
    }

    public String getSecuritypwd() {
        return securitypwd;
    }

    public void setSecuritypwd(String securitypwd) {
        this.securitypwd = securitypwd;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSetquestion() {
        return setquestion;
    }

    public void setSetquestion(String setquestion) {
        this.setquestion = setquestion;
    }
}
