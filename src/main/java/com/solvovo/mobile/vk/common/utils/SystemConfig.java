/*
 * Builds API URLs from the api_base string resource plus an ApiUrl path, adds a token query
 * parameter, and saves new tokens to both the account preferences and ApplicationHelper.token.
 */
package com.solvovo.mobile.vk.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;

/**
 * 系统配置：接口地址与账户信息的保存位置
 */
public class SystemConfig {

    /**
     * 账户信息保存的 SharedPreferences 文件名（token、isLogin、auto_login、bank 等）
     */
    public static final String ACCOUNT = "account";

    /**
     * 接口完整地址：服务器地址（资源 api_base）+ 接口路径
     */
    public static String getApiUrl(ApiUrl apiUrl) {
        String host = ApplicationHelper.getInstance().getString(R.string.api_base);
        // The host and path are joined as they are, so together api_base and the ApiUrl path must
        // supply exactly one separating slash.
        return host + apiUrl.getApiUrl();
    }

    /**
     * 在地址后带上token
     */
    public static String getSimpleUrl(String url, String token) {
        return url + "?token=" + token;
    }

    /**
     * 保存服务端返回的新token，空值不覆盖原有的
     */
    public static void setToken(Context ctx, String token) {
        if (!TextUtils.isEmpty(token)) {
            PreferenceHelper.write(ctx, ACCOUNT, "token", token);
            // The static copy is set after the preference write, so the in-memory token matches
            // the stored one.
            ApplicationHelper.token = token;
        }
    }
}
