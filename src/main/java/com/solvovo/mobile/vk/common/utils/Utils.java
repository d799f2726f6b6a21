/*
 * Shared helpers that store the logged-in user as a Base64 string of a Java-serialized object in
 * the userinfo preferences, then read it back to decide whether the login screen must open. The
 * remaining helpers stand alone: a reflection merge of two beans, network and keyboard helpers, a
 * text colour chosen by level, dp conversion, a page count, and formatters that turn server
 * seconds into date text with SimpleDateFormat in Locale.CHINA.
 */
package com.solvovo.mobile.vk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.ngps.ui.account.LoginActivity;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 公共工具：登录用户的保存、登录检查、时间与数字格式化等。
 * 服务端的时间都是秒数（字符串）。
 */
public class Utils {

    /**
     * 登录用户保存的文件名和键名
     */
    private static final String USER_INFO = "userinfo";

    /**
     * 列表每页条数
     */
    private static final int PAGE_SIZE = 10;

    /**
     * 保存对象（登录用户）到 SharedPreferences，对象须可序列化
     */
    public static void saveObjectToPreferences(Object object) {
        // An empty string is written when object is null or serialization fails, so saving null
        // clears the user and getObjectFromPreferences then returns null.
        String str = "";
        if (object != null) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(object);
                // Closing flushes the object stream's buffered bytes into bos; reading bos before
                // the close could give truncated data.
                oos.close();
                // DEFAULT encoding inserts line breaks, and the decode below uses the same flag to
                // read them back.
                str = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PreferenceHelper.write(ApplicationHelper.getInstance(), USER_INFO, USER_INFO, str);
    }

    /**
     * 读取保存的对象（登录用户），没有时返回 null
     */
    public static Object getObjectFromPreferences() {
        String str = PreferenceHelper.readString(ApplicationHelper.getInstance(), USER_INFO, USER_INFO);
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 是否已登录，未登录时提示并打开登录页
     */
    public static boolean checkIsLoginIn(Context ctx) {
        boolean isLogin = true;
        Object user = getObjectFromPreferences();
        // Only the saved user object is checked here. The isLogin flag read by isLogin(Context) is
        // ignored, so the two can disagree.
        if (user == null) {
            ViewInject.toast(ctx, ctx.getString(R.string.not_login_prompt));
            Intent intent = new Intent(ctx, LoginActivity.class);
            // Starting an activity from a context that is not an Activity needs a new task, or
            // startActivity can fail.
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
            isLogin = false;
        }
        return isLogin;
    }

    /**
     * 账户信息中的登录标记
     */
    public static Boolean isLogin(Context ctx) {
        return PreferenceHelper.readBoolean(ctx, SystemConfig.ACCOUNT, "isLogin", false);
    }

    /**
     * 合并两个同类对象：source 中不为空的属性覆盖 target 的，返回 target
     */
    public static Object combineSydwCore(Object source, Object target) {
        // Fields are walked on source's class and its superclasses. target must be that class or a
        // subclass; otherwise field.set throws and the method returns null.
        Class<?> cls = source.getClass();
        while (cls != null && cls != Object.class) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(source);
                    // Only null values are skipped. Primitive fields are boxed and never null, so
                    // an int 0 in source still overwrites target's value.
                    if (value != null) {
                        field.set(target, value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning null here leaves target with the fields copied before the failure
                    // already changed.
                    return null;
                }
            }
            cls = cls.getSuperclass();
        }
        return target;
    }

    /**
     * 是否是WIFI网络
     */
    public static boolean isWifi(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active connection gives null network info, which counts as not Wi-Fi.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 隐藏软键盘
     */
    public static void closeKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view is used instead so a window token is still
        // available.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 是否含有中文字符
     */
    public static boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            Character.UnicodeBlock ub = Character.UnicodeBlock.of(str.charAt(i));
            // Besides ideographs, this matches CJK punctuation, full-width forms and general
            // punctuation, so a string holding only an em dash or a full-width comma counts as
            // Chinese.
            if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                    || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
                return true;
            }
        }
        return false;
    }

    /**
     * 等级文字颜色：4级及以下绿色，5到8级橙色，8级以上深色
     */
    public static void setLevlColor(TextView tv, String lever) {
        int lvl = 0;
        try {
            // A level that isn't numeric leaves lvl at 0, so it is shown in green.
            lvl = Integer.parseInt(lever);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (lvl <= 4) {
            tv.setTextColor(Color.parseColor("#27bc74"));
        } else if (lvl > 8) {
            tv.setTextColor(Color.parseColor("#220030"));
        } else {
            tv.setTextColor(Color.parseColor("#e5a200"));
        }
    }

    /**
     * dp 转 px
     */
    public static int dp2px(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px; the density comes from the system resources.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 由记录总数算出总页数（每页10条）
     */
    public static int countPage(String count) {
        if (TextUtils.isEmpty(count)) {
            return 0;
        }
        // Only null or empty text returns 0 above; other non-numeric text makes parseInt throw
        // NumberFormatException.
        int total = Integer.parseInt(count.trim());
        // This is ceiling division: 21 records give (21 + 9) / 10 = 3 pages, 20 give 2 and 0 give
        // 0.
        return (total + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /**
     * 金额保留两位小数
     */
    public static String formatDouble(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        // "12.5" gives "12.50" and "3" gives "3.00". No symbols are given, so the decimal
        // separator follows the default locale, and non-numeric text throws NumberFormatException.
        return new DecimalFormat("0.00").format(Double.parseDouble(price));
    }

    /**
     * 日期（yyyy-MM-dd 开头）转为秒数
     */
    public static String dateParseStr(String date) throws ParseException {
        // Only the leading yyyy-MM-dd part is parsed and trailing text is ignored. The date is
        // read as midnight in the device's time zone, and the result is whole seconds as text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return String.valueOf(sdf.parse(date).getTime() / 1000);
    }

    /**
     * 秒数转为 yyyy-MM-dd HH:mm
     */
    public static String strParseDate(String time) {
        return secondsFormat(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 秒数转为 yyyy-MM-dd HH:mm:ss
     */
    public static String strParseDate1(String time) {
        return secondsFormat(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 秒数转为 yyyy/MM/dd HH:mm
     */
    public static String strParseDates(String time) {
        return secondsFormat(time, "yyyy/MM/dd HH:mm");
    }

    /**
     * 秒数转为 yyyy-MM-dd
     */
    public static String dateFormat(String time) {
        return secondsFormat(time, "yyyy-MM-dd");
    }

    /**
     * 秒数按给定格式转为日期
     */
    public static String dateFormat(String time, SimpleDateFormat format) {
        // The caller's format, including its time zone, is used as it is; trim lets time carry
        // surrounding spaces.
        return format.format(new Date(Long.parseLong(time.trim()) * 1000));
    }

    /**
     * 秒数按给定格式转为日期
     */
    public static String transferLongToDate(String pattern, long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        // time is in seconds and is multiplied by 1000 for Date, so 90 becomes 90000 ms.
        return sdf.format(new Date(time * 1000));
    }

    /**
     * 毫秒数转为 HH:mm:ss（倒计时、计时）
     */
    public static String formatLongToTimeStr(long ms) {
        // Negative input counts as 0, and hours don't wrap at 24: 90061000 ms is 90061 s, which
        // gives "25:01:01".
        long second = Math.max(ms, 0) / 1000;
        long hour = second / 3600;
        long minute = second % 3600 / 60;
        second = second % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    private static String secondsFormat(String time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        // A null time throws NullPointerException at trim, and non-numeric text throws
        // NumberFormatException. The date is shown in the device's time zone.
        return sdf.format(new Date(Long.parseLong(time.trim()) * 1000));
    }
}
