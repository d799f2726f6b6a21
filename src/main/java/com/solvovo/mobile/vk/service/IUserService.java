package com.solvovo.mobile.vk.service;

import com.solvovo.mobile.vk.service.impl.ServiceCallback;

/**
 * 用户相关请求
 */
public interface IUserService {

    /**
     * 获取数据（不带token）
     */
    void getSingleBean(String url, ServiceCallback callback);

    /**
     * 获取数据（带token）
     */
    void getSingleBean(String url, String token, ServiceCallback callback);

    /**
     * 获取公共信息（帮助、关于我们、服务条款、更新日志）
     */
    void getCacheBean(String url, ServiceCallback callback);

    /**
     * 手机号+短信验证码登录
     */
    void loginByPhone(String phone, String verCode, String url, String prefix,
                      String token, int type, ServiceCallback callback);

    /**
     * 退出登录
     */
    void logout(String token, String url, ServiceCallback callback);

    /**
     * 用户名+密码登录
     */
    void login(String userName, String pwd, String url, int type, String token,
               String code, ServiceCallback callback);
}
