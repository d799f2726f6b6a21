package com.solvovo.mobile.yplaf.ui;

import android.content.Context;
import android.widget.Toast;

import com.solvovo.mobile.yplaf.BaseApplication;

/**
 * Short messages to the user.
 */
public class ViewInject {

    /**
     * Shows msg over the top activity, or over the application when no activity is open.
     */
    public static void toast(String msg) {
        Context context = BaseApplication.instance.getTopActivity();
        if (context == null) {
            context = BaseApplication.instance;
        }
        toast(context, msg);
    }

    /**
     * Shows msg as a short toast.
     */
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
