/*
 * Loads one express feed ad from the ad SDK and puts its rendered view into a caller's
 * FrameLayout. One shared helper remembers the last container passed to showInfoAd so destroy can
 * empty it, while the static load does the work and is also used by InformationLeftFlowHelper with
 * its own ad id. Nothing is requested for members or while the stored ad-free end time lies ahead;
 * otherwise request, render and insertion all happen in SDK callbacks.
 */
package com.dalvolin.biquge.app.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalvolin.biquge.app.ad.config.TTAdManagerHolder;
import com.dalvolin.biquge.app.ad.util.Constants;
import com.dalvolin.biquge.app.ad.util.Logger;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

import java.util.List;

/**
 * 穿山甲信息流广告。create 总是返回同一个 helper，所以再次 create 后调用 destroy 也能撤下
 * 上次显示的广告；会员和看激励视频得到的免广告时间（END_TIME）内不显示广告。
 */
public class InformationFlowHelper {
    private static final String TAG = "InformationFlowHelper";
    private static InformationFlowHelper sHelper;
    /**
     * Container of the latest showInfoAd call; null before the first call and after destroy. Loads
     * started through InformationLeftFlowHelper never set it.
     */
    private FrameLayout mContainer;

    public static InformationFlowHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new InformationFlowHelper();
        }
        return sHelper;
    }

    /**
     * @param widthDp  广告宽度（dp）
     * @param heightDp 广告高度（dp），0 为自适应
     */
    public void showInfoAd(FrameLayout container, int widthDp, int heightDp, Activity activity) {
        mContainer = container;
        load(Constants.JRTT_INFO_FLOW_ID, container, widthDp, heightDp, activity);
    }

    /**
     * 请求一条模板广告，渲染成功后放进 container（先清掉旧的）
     */
    static void load(String codeId, final FrameLayout container, int widthDp, int heightDp, Activity activity) {
        // The preference holds epoch milliseconds written by RewardVideoActivity. Example: written
        // at time T with an ad-free time D, any call before T + D returns here and shows nothing.
        if (Constant.isMember || Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME)) > System.currentTimeMillis()) {
            return;
        }
        // One ad is requested and only the first of the returned list is used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "onError : code = " + code + " message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger.outPut(TAG, "onRenderFail : code = " + code + " message = " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Clearing first keeps a single ad in the container even when load runs
                        // again for the same container.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                // Nothing is shown until render succeeds; a render failure is only logged and
                // leaves the container as it was.
                ad.render();
            }
        });
    }

    /**
     * 撤下 showInfoAd 显示的广告
     */
    public void destroy() {
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer = null;
        }
    }
}
