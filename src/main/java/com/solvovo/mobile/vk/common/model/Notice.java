/*
 * Serializable announcement with a title, a content_cn body and a time string; like other server
 * times here, the time is in seconds, which Utils formatters such as strParseDate turn into
 * readable text.
 */
package com.solvovo.mobile.vk.common.model;

import java.io.Serializable;

/**
 * 公告
 */
public class Notice implements Serializable {

    private String title;
    private String content_cn;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent_cn() {
        return content_cn;
    }

    public void setContent_cn(String content_cn) {
        this.content_cn = content_cn;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
