package com.solvovo.mobile.vk.ngps.utils;

import android.content.Context;

/**
 * dp 与 px 转换
 */
public class DensityUtils {

    /**
     * dp 转 px, rounded to the nearest pixel. Example: 30dp at density 3 gives 90.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
