/*
 * Thin wrappers over android.util.Log: e always uses the fixed biquge tag, while i takes the
 * caller's tag.
 */
package com.dalvolin.biquge.app.utils;

import android.util.Log;

/**
 * des: 日志工具
 */
public class LogUtils {
    private static final String TAG = "biquge";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
