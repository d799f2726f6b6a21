package com.solvovo.mobile.vk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;

import java.util.Locale;

/**
 * 多语言切换
 * The chosen language is kept in the ApplicationHelper.SP_NAME preferences under
 * ApplicationHelper.LANGUAGE_RUN as a language tag (e.g. "zh-CN"). With nothing saved the app
 * runs in simplified Chinese.
 */
public class LanguageSwitchManager {

    private static LanguageSwitchManager manager;

    private Context context;

    private LanguageSwitchManager(Context context) {
        this.context = context;
    }

    /**
     * One manager is kept; every call hands it the context whose resources are switched next.
     */
    public static LanguageSwitchManager instanceManager(Context context) {
        if (manager == null) {
            manager = new LanguageSwitchManager(context);
        } else {
            manager.context = context;
        }
        return manager;
    }

    /**
     * 初始化默认语言
     * Applies the saved language (or simplified Chinese) to the context's resources, so layouts
     * inflated afterwards use it.
     */
    public void initDefaultLanguage() {
        String lan = PreferenceHelper.readString(context, ApplicationHelper.SP_NAME, ApplicationHelper.LANGUAGE_RUN);
        Locale locale;
        if (TextUtils.isEmpty(lan)) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            locale = Locale.forLanguageTag(lan);
        }
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, dm);
    }
}
