package com.solvovo.mobile.yplaf.util;

import android.util.Log;

/**
 * Log output of the framework.
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
