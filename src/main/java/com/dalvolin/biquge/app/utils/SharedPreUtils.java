/*
 * Singleton over the private biquge preference file: init stores an instance built from the
 * application context, and getInstance returns null until init has run.
 */
package com.dalvolin.biquge.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * des: SharedPreferences 工具，App 启动时 init
 */
public class SharedPreUtils {
    private static final String NAME = "biquge";
    private static SharedPreUtils sInstance;
    private final SharedPreferences mPreferences;

    private SharedPreUtils(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new SharedPreUtils(context.getApplicationContext());
    }

    public static SharedPreUtils getInstance() {
        return sInstance;
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return mPreferences.getBoolean(key, def);
    }

    public void putString(String key, String value) {
        // apply changes memory at once and writes to disk later, so reads right after see the
        // value.
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Missing keys read as an empty string, the same as a stored empty string.
        return mPreferences.getString(key, "");
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int def) {
        return mPreferences.getInt(key, def);
    }

    /**
     * 免广告的结束时刻（毫秒字符串），没有记录时为 "0"
     */
    public String getEndTime(String key) {
        // The "0" default lets callers parse the result as a number even before anything is saved.
        return mPreferences.getString(key, "0");
    }
}
