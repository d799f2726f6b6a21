package com.solvovo.mobile.vk.common.utils;

import android.os.Build;

/**
 * 设备信息
 */
public class SystemUtil {

    /**
     * 手机厂商, e.g. "Xiaomi"
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号, e.g. "MI 6"
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号, e.g. "8.0.0"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
