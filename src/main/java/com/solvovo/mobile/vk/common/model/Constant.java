package com.solvovo.mobile.vk.common.model;

/**
 * 常量
 */
public class Constant {

    /**
     * 图片缓存目录名
     */
    public static final String CASH = "vkgame/cache";
}
