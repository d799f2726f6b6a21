/*
 * A mutable one-field event: the flag is set in the constructor or by setShow and read with
 * isShow.
 */
package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

/**
 * 未读消息提示事件：true 显示提示，false 隐藏
 */
public class AppMessageNotice implements Serializable {
    private boolean show;

    public AppMessageNotice(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
