/*
 * Writes ad and debug messages to the Android log at debug level.
 */
package com.dalvolin.biquge.app.ad.util;

import android.util.Log;

/**
 * 广告与调试日志
 */
public class Logger {

    public static void outPut(String tag, String msg) {
        Log.d(tag, msg);
    }
}
