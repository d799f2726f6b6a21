package com.solvovo.mobile.vk.common.timer;

/**
 * 倒计时时间格式化
 */
public class TimeUtils {

    /**
     * 剩余时间
     * endTime is an epoch time in seconds. The time from now until then is shown as "HH:mm:ss",
     * with "N天" in front when a day or more is left; a past time shows "00:00:00".
     * Example: 1 day 2 h 3 min 4 s left gives "1天02:03:04".
     */
    public static String setLeftTime(String endTime) {
        long end = Long.parseLong(endTime);
        long left = end - System.currentTimeMillis() / 1000;
        if (left < 0) {
            left = 0;
        }
        long day = left / (24 * 3600);
        long hour = left % (24 * 3600) / 3600;
        long minute = left % 3600 / 60;
        long second = left % 60;
        String time = String.format("%02d:%02d:%02d", hour, minute, second);
        if (day > 0) {
            return day + "天" + time;
        }
        return time;
    }
}
