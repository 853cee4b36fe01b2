/*
 * Initialises the ad SDK once per process and hands out its manager; get may only be called after
 * init.
 */
package com.dalvolin.biquge.app.ad.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dalvolin.biquge.app.ad.util.Constants;

/**
 * 穿山甲 SDK 的初始化（App.onCreate）与 TTAdManager 的获取
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static void init(Context context) {
        // The flag makes repeat calls no-ops, and the application context is passed rather than
        // the caller's.
        if (!sInit) {
            TTAdSdk.init(context.getApplicationContext(), new TTAdConfig.Builder().appId(Constants.JRTT_APP_ID).build());
            sInit = true;
        }
    }

    public static TTAdManager get() {
        // Fails fast instead of returning a manager from an uninitialised SDK.
        if (!sInit) {
            throw new IllegalStateException("TTAdSdk is not init, call TTAdManagerHolder.init first");
        }
        return TTAdSdk.getAdManager();
    }
}
