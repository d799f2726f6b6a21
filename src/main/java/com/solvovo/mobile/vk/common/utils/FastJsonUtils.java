/*
 * Thin static wrappers over fastjson's JSON class. Each call goes straight through, so fastjson's
 * parse errors reach the caller unchanged.
 */
package com.solvovo.mobile.vk.common.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * fastjson 解析工具
 */
public class FastJsonUtils {

    /**
     * JSON对象字符串解析为 cls 的实例
     */
    public static <T> T getSingleBean(String jsonString, Class<T> cls) {
        return JSON.parseObject(jsonString, cls);
    }

    /**
     * JSON数组字符串解析为 cls 的列表（ArrayList）
     */
    public static <T> List<T> getBeanList(String jsonString, Class<T> cls) {
        // An element whose fields don't match cls is still built, with only the matching
        // properties filled.
        return JSON.parseArray(jsonString, cls);
    }

    /**
     * 对象转为JSON字符串
     */
    public static String getJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
