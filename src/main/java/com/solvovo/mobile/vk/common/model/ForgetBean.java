/*
 * Serializable holder for password recovery: username and security question as strings, and rand
 * as an int that stays 0 until set.
 */
package com.solvovo.mobile.vk.common.model;

import java.io.Serializable;

/**
 * 找回密码：用户名、安全问题及随机码
 */
public class ForgetBean implements Serializable {

    private String username;
    private String ques;
    private int rand;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getQues() {
        return ques;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public int getRand() {
        return rand;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }
}
