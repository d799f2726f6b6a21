/*
 * Sends the phone-registration form as a POST and passes the result to a ServiceCallback: the raw
 * JSON on success, or the error message on failure.
 */
package com.solvovo.mobile.vk.service.impl;

import android.content.Context;

import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;

/**
 * 游客业务请求（注册）
 */
public class BusinessService {

    /**
     * 手机号快速注册：手机号、国家代码、短信验证码、邀请码、是否同意协议、token
     */
    public void visitorGetData(String url, Context ctx, String phone, String prefix,
                               String verCode, String invite, boolean isReaded, String token,
                               final ServiceCallback callback) {
        StringParams params = new StringParams();
        params.put("phone", phone);
        params.put("prefix", prefix);
        params.put("phone_verify", verCode);
        params.put("invite", invite);
        // The agreement flag is sent as the text "1" or "0".
        params.put("agree", isReaded ? "1" : "0");
        params.put("token", token);
        // Each call creates its own NGHttp with a default HttpConfig.
        NGHttp http = new NGHttp(new HttpConfig());
        http.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                callback.onSuccessJson(json);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // After the parent handler runs, the callback receives only strMsg. The Throwable
                // and errorNo are not passed on.
                super.onFailure(t, errorNo, strMsg);
                callback.onFailure(strMsg);
            }
        });
    }
}
