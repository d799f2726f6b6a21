/*
 * Builds the form params for each user request and hands them to the private post, which sends
 * them with a new NGHttp client and passes the reply to the ServiceCallback. Every method sends a
 * POST, including getSingleBean and getCacheBean. The token comes from the caller, except in
 * postBean, which reads it from the ACCOUNT preferences. Callbacks arrive on the main thread
 * because NGHttp posts them through a main-looper Handler.
 */
package com.solvovo.mobile.vk.service.impl;

import android.content.Context;

import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.service.IUserService;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;

/**
 * 用户相关请求的实现。所有请求都以 POST 发出，服务端返回的JSON原样交给 ServiceCallback
 */
public class UserService implements IUserService {

    /**
     * 带token，data 为空
     */
    public void postSingleBean(String url, String token, ServiceCallback callback) {
        StringParams params = new StringParams();
        // A null token is still sent under key token; StringParams.encode writes a null value as
        // an empty string.
        params.put("token", token);
        post(url, params, callback);
    }

    /**
     * 带token，提交 data 及其类型 type
     */
    public void postSingleBean(String url, String token, String data, int type,
                               ServiceCallback callback) {
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("data", data);
        // type is sent as decimal text, and params go out in put order: token=…&data=…&type=2.
        params.put("type", String.valueOf(type));
        post(url, params, callback);
    }

    /**
     * 带token，提交 data
     */
    public void postSingleBean(String url, String token, String data,
                               ServiceCallback callback) {
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("data", data);
        post(url, params, callback);
    }

    /**
     * 提交调用方的参数，并加上本地保存的token
     */
    public void postBean(Context ctx, String url, StringParams params,
                         ServiceCallback callback) {
        // With null params, only the stored token is sent.
        if (params == null) {
            params = new StringParams();
        }
        // Put last, so it replaces any token the caller already set, since StringParams keeps one
        // value per key; the caller's params object is changed in place.
        params.put("token", PreferenceHelper.readString(ctx, SystemConfig.ACCOUNT, "token"));
        post(url, params, callback);
    }

    @Override
    public void getSingleBean(String url, ServiceCallback callback) {
        post(url, new StringParams(), callback);
    }

    @Override
    public void getSingleBean(String url, String token, ServiceCallback callback) {
        StringParams params = new StringParams();
        params.put("token", token);
        post(url, params, callback);
    }

    @Override
    public void getCacheBean(String url, ServiceCallback callback) {
        post(url, new StringParams(), callback);
    }

    @Override
    public void loginByPhone(String phone, String verCode, String url, String prefix,
                             String token, int type, ServiceCallback callback) {
        StringParams params = new StringParams();
        params.put("phone", phone);
        // The verification code goes under phone_verify here, while login sends it under verify.
        params.put("phone_verify", verCode);
        params.put("prefix", prefix);
        params.put("token", token);
        params.put("type", String.valueOf(type));
        post(url, params, callback);
    }

    @Override
    public void logout(String token, String url, ServiceCallback callback) {
        StringParams params = new StringParams();
        params.put("token", token);
        post(url, params, callback);
    }

    @Override
    public void login(String userName, String pwd, String url, int type, String token,
                      String code, ServiceCallback callback) {
        StringParams params = new StringParams();
        params.put("username", userName);
        params.put("password", pwd);
        params.put("type", String.valueOf(type));
        params.put("token", token);
        params.put("verify", code);
        post(url, params, callback);
    }

    /**
     * 发出请求：成功时把返回的JSON交给 onSuccessJson，失败时把错误信息交给 onFailure
     */
    private void post(String url, StringParams params, final ServiceCallback callback) {
        // Each request gets its own client with the default HttpConfig (15 s timeouts, UTF-8); all
        // clients share NGHttp's static thread pool.
        NGHttp http = new NGHttp(new HttpConfig());
        http.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                callback.onSuccessJson(json);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Only strMsg is forwarded. It is the error body or status message for an HTTP
                // error, or the exception message, which may be null, when no reply came.
                callback.onFailure(strMsg);
            }
        });
    }
}
