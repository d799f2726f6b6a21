/*
 * Groups the home screen's three lists (banners, notices and entries) as plain fields; each getter
 * returns the stored list itself, and each is null until its setter runs.
 */
package com.solvovo.mobile.vk.mian.model;

import com.solvovo.mobile.vk.common.model.Notice;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据：轮播图、公告、入口
 */
public class HomeBean implements Serializable {

    private List<AdvsBean> advs;
    private List<Notice> notice;
    private List<JumpBean> jump;

    public List<AdvsBean> getAdvs() {
        return advs;
    }

    public void setAdvs(List<AdvsBean> advs) {
        this.advs = advs;
    }

    public List<Notice> getNotice() {
        return notice;
    }

    public void setNotice(List<Notice> notice) {
        this.notice = notice;
    }

    public List<JumpBean> getJump() {
        return jump;
    }

    public void setJump(List<JumpBean> jump) {
        this.jump = jump;
    }
}
