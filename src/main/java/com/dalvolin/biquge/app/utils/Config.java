/*
 * Singleton over the private read_config preferences: init must run before getInstance, which
 * returns null until then, and each getter falls back to its default when nothing has been saved
 * yet.
 */
package com.dalvolin.biquge.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * des: 阅读设置：背景类型 0-5、亮度、跟随系统亮度、护眼、夜间模式，保存在 SharedPreferences
 */
public class Config {
    private static Config sInstance;
    private final SharedPreferences mPreferences;

    private Config(Context context) {
        mPreferences = context.getSharedPreferences("read_config", Context.MODE_PRIVATE);
    }

    /**
     * Each call replaces the previous instance; holding the application context means no Activity
     * is kept alive by this static field.
     */
    public static void init(Context context) {
        sInstance = new Config(context.getApplicationContext());
    }

    public static Config getInstance() {
        return sInstance;
    }

    public int getBookBgType() {
        return mPreferences.getInt("bookBgType", 0);
    }

    public void setBookBgType(int type) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a set already sees the new value.
        mPreferences.edit().putInt("bookBgType", type).apply();
    }

    public float getLight() {
        return mPreferences.getFloat("light", 0.5f);
    }

    public void setLight(float light) {
        mPreferences.edit().putFloat("light", light).apply();
    }

    public boolean isSystemLight() {
        // Defaults to true, unlike the eye and night flags, which default to false.
        return mPreferences.getBoolean("systemLight", true);
    }

    public void setSystemLight(boolean systemLight) {
        mPreferences.edit().putBoolean("systemLight", systemLight).apply();
    }

    public boolean isEyeLight() {
        return mPreferences.getBoolean("eyeLight", false);
    }

    public void setEyeLight(boolean eyeLight) {
        mPreferences.edit().putBoolean("eyeLight", eyeLight).apply();
    }

    public boolean isNightMode() {
        return mPreferences.getBoolean("nightMode", false);
    }

    public void setNightMode(boolean nightMode) {
        mPreferences.edit().putBoolean("nightMode", nightMode).apply();
    }
}
