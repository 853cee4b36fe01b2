/*
 * Stateless static helpers over Context, the package manager and display metrics; each method
 * stands alone and none calls another.
 */
package com.dalvolin.biquge.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.text.TextUtils;

import butterknife.Unbinder;

/**
 * des: 通用工具
 */
public class Tool {

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, so null becomes an empty string.
        return id == null ? "" : id;
    }

    public static void destroyButterKnife(Unbinder unbinder) {
        // Skips null and the shared EMPTY binder; an IllegalStateException from a second unbind is
        // swallowed.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                // already unbound
            }
        }
    }

    /**
     * 11 位手机号，1 开头
     */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string: 1, then a digit 3 to 9, then nine more digits, eleven in
        // all.
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getResString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * 版本名，如 1.0
     */
    public static String getVersionCode(Context context) {
        try {
            // Returns versionName, not the integer version code; an unknown package gives an empty
            // string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static Bitmap getLoacalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 章节正文去掉 html 标记：换行标记变成换行，&nbsp; 变成空格
     */
    public static String replaceStr(String content) {
        if (content == null) {
            return "";
        }
        // Breaks become newlines before other tags are stripped, or they would vanish:
        // a<br/>b<p>c</p> becomes a\nb<p>c\n, then a\nbc\n.
        return content.replaceAll("(?i)<br\\s*/?>|</p>", "\n")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dip(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for non-negative values: 100 px at density
        // 3 is 33.33 + 0.5, so 33 dp.
        return (int) (px / scale + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding: 15 dp at density 1.5 gives 22.5 + 0.5, so 23 px.
        return (int) (dp * scale + 0.5f);
    }
}
