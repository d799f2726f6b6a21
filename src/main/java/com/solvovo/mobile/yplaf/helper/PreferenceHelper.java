/*
 * Static wrappers over Android SharedPreferences that read, write, remove and clear values in a
 * named private preference file. Every method finds the file the same way: through the given
 * Context, or through BaseApplication.instance when the context is null. Writes open an editor,
 * put one value and commit synchronously on the calling thread. Reads return a fixed or
 * caller-supplied default when the key is absent. No state is held here; everything persists in
 * the file named by each call.
 */
package com.solvovo.mobile.yplaf.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solvovo.mobile.yplaf.BaseApplication;

public class PreferenceHelper {

    /**
     * Stores an int under k. The other write overloads follow the same flow and differ only in
     * which put call they make.
     */
    public static void write(Context cxt, String fileName, String k, int v) {

        // A null or empty key is dropped silently, so nothing is written and no error is raised.
        // The read, remove and clean methods do not make this check.
        if (TextUtils.isEmpty(k))
            return;
        SharedPreferences preference;
        // A null context falls back to the application-wide instance, which lets callers without a
        // Context use the helper as long as BaseApplication.instance has already been assigned.
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preference.edit();
        editor.putInt(k, v);
        // commit() writes to disk before returning and reports success as a boolean, which is
        // ignored here, so the caller never learns of a failed write.
        editor.commit();
    }

    public static void write(Context cxt, String fileName, String k, long v) {

        if (TextUtils.isEmpty(k))
            return;
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preference.edit();
        editor.putLong(k, v);
        editor.commit();
    }

    public static void write(Context cxt, String fileName, String k, boolean v) {

        if (TextUtils.isEmpty(k))
            return;
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(k, v);
        editor.commit();
    }

    public static void write(Context cxt, String fileName, String k, String v) {

        if (TextUtils.isEmpty(k))
            return;
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(k, v);
        editor.commit();
    }

    /**
     * Returns 0 for a missing key, so a stored 0 and an absent key look the same. The overload
     * with a default tells them apart: readInt(c, f, k, -1) returns -1 when k is missing.
     */
    public static int readInt(Context cxt, String fileName, String k) {
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        // SharedPreferences getters throw ClassCastException if k holds a value of another type,
        // for example a key saved with the long write overload and read here.
        return preference.getInt(k, 0);
    }
    /**
     * A missing key yields 0L, with the same ambiguity as readInt.
     */
    public static long readLong(Context cxt, String fileName, String k) {
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return preference.getLong(k, 0);
    }

    public static int readInt(Context cxt, String fileName, String k, int defv) {
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return preference.getInt(k, defv);
    }

    /**
     * A missing key reads as false, which cannot be told apart from a stored false.
     */
    public static boolean readBoolean(Context cxt, String fileName, String k) {
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return preference.getBoolean(k, false);
    }

    public static boolean readBoolean(Context cxt, String fileName, String k, boolean defBool) {
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return preference.getBoolean(k, defBool);
    }

    public static String readString(Context context, String fileName, String k) {
        SharedPreferences preference;
        if (context == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = context.getSharedPreferences(fileName, Context
                    .MODE_PRIVATE);
        }
        // A missing key yields an empty string rather than null, so the result can be used without
        // a null check.
        return preference.getString(k, "");
    }

    public static String readString(Context cxt, String fileName, String k, String defV) {
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return preference.getString(k, defV);
    }

    /**
     * Deletes only key k and leaves other keys in the file. Unlike write, this method does not
     * reject a null or empty key.
     */
    public static void remove(Context cxt, String fileName, String k) {
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preference.edit();
        editor.remove(k);
        editor.commit();
    }

    /**
     * Drops every key in fileName in one synchronous commit, so every later read from that file
     * returns its default.
     */
    public static void clean(Context cxt, String fileName) {
        SharedPreferences preference;
        if (cxt == null) {
            preference = BaseApplication.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            preference = cxt.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = preference.edit();
        editor.clear();
        editor.commit();
    }
}
