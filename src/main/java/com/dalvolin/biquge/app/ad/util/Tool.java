/*
 * Ad helpers: a release-date check plus screen width and dp/px conversions that forward to
 * utils.Tool.
 */
package com.dalvolin.biquge.app.ad.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 广告用的工具方法，尺寸换算交给 utils.Tool
 */
public class Tool {

    /**
     * 今天是否已过上线日期 Constants.RELEASE_DATE（同为 yyyy-MM-dd，按字符串比较即按日期比较）
     */
    public static boolean isDatePass() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Strictly greater: on the release day itself both strings are equal, compareTo returns 0
        // and the result is false. Today is taken in the device's default time zone.
        return today.compareTo(Constants.RELEASE_DATE) > 0;
    }

    public static int getScreenWidth(Context context) {
        return com.dalvolin.biquge.app.utils.Tool.getScreenWidth(context);
    }

    public static int px2dip(Context context, int px) {
        return com.dalvolin.biquge.app.utils.Tool.px2dip(context, px);
    }

    public static int dip2px(Context context, float dp) {
        return com.dalvolin.biquge.app.utils.Tool.dip2px(context, dp);
    }
}
