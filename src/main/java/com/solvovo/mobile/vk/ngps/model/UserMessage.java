/*
 * Serializable holder for one message with six String fields and plain accessors; content and
 * app_content are stored side by side and set independently.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 站内信：标题、内容、发送时间（秒）与是否已读（"0" 未读，"1" 已读）
 */
public class UserMessage implements Serializable {

    private String id;
    private String title;
    private String content;
    private String app_content;
    private String add_time;
    /**
     * The read state is text; test it with equals, and note that a null value is neither "0" nor
     * "1".
     */
    private String is_read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApp_content() {
        return app_content;
    }

    public void setApp_content(String app_content) {
        this.app_content = app_content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getIs_read() {
        return is_read;
    }

    /**
     * Only changes this object; nothing here sends the new state anywhere.
     */
    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }
}
