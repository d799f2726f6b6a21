/*
 * Default callback for user requests: both methods only log what they receive, so a subclass
 * overrides them to act on the reply.
 */
package com.solvovo.mobile.vk.service.impl;

import com.solvovo.mobile.yplaf.util.Logger;

/**
 * 请求回调：onSuccessJson 收到服务端返回的JSON，onFailure 收到请求失败的信息
 */
public class ServiceCallback {

    private static final String TAG = "ServiceCallback";

    public void onSuccessJson(String json) {
        Logger.i(TAG, "onSuccessJson:" + json);
    }

    public void onFailure(String msg) {
        Logger.i(TAG, "onFailure:" + msg);
    }
}
