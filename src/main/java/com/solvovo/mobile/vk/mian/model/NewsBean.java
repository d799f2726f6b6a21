/*
 * Holds one notice's title, summary, body and time, all as text with plain getters and setters; a
 * time of "60" becomes 60000 when turned into milliseconds.
 */
package com.solvovo.mobile.vk.mian.model;

import java.io.Serializable;

/**
 * 公告：标题、摘要、正文与发布时间（秒）
 */
public class NewsBean implements Serializable {

    private String title;
    private String desc;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
