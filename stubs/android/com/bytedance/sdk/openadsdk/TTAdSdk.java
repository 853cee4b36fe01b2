// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdSdk (the SDK is not served): init makes
// the one ad manager that getAdManager returns.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager sManager;

    public static TTAdManager init(Context context, TTAdConfig config) {
        if (sManager == null) {
            sManager = new TTAdManager();
        }
        return sManager;
    }

    /** Null before init, as the SDK. */
    public static TTAdManager getAdManager() {
        return sManager;
    }
}
