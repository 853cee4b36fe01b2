/*
 * Delegates to Tool.getScreenWidth, giving the display width in pixels.
 */
package com.dalvolin.biquge.app.utils;

import android.content.Context;

/**
 * des: 屏幕工具
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return Tool.getScreenWidth(context);
    }
}
