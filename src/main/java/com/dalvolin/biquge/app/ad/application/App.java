/*
 * Application start-up: stores itself as a process-wide context, then initialises preferences,
 * Config, the WX API and the ad SDK in that order.
 */
package com.dalvolin.biquge.app.ad.application;

import android.app.Application;
import android.content.Context;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.config.TTAdManagerHolder;
import com.dalvolin.biquge.app.utils.Config;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * des: Application：初始化设置、微信和广告 SDK
 */
public class App extends Application {
    /**
     * Public and static, so other classes use this one instance directly once onCreate has run; it
     * is null before that.
     */
    public static IWXAPI mWxApi;
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getContext works for anything the following init calls reach; before
        // onCreate it returns null.
        sContext = this;
        SharedPreUtils.init(this);
        Config.init(this);
        mWxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), false);
        mWxApi.registerApp(getString(R.string.wx_app_id));
        TTAdManagerHolder.init(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
