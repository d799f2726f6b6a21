/*
 * Serializable page holding a total count as a String, a List of UserMessage and a List of
 * LoginInfo; the two lists are set separately and may differ in length.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.List;

/**
 * 站内信列表：总条数、当前页的站内信与登录记录
 */
public class MessageCount implements Serializable {

    private String count;
    private List<UserMessage> list;
    private List<LoginInfo> loginList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<UserMessage> getList() {
        return list;
    }

    public void setList(List<UserMessage> list) {
        this.list = list;
    }

    /**
     * Returns null if setLoginList was never called.
     */
    public List<LoginInfo> getLoginList() {
        return loginList;
    }

    public void setLoginList(List<LoginInfo> loginList) {
        this.loginList = loginList;
    }
}
