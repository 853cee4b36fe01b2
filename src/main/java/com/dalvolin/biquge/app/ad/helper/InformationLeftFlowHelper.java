/*
 * Shows a left-image feed ad as wide as the screen by passing that width in dp and a height of 0
 * to InformationFlowHelper.load, where the same checks apply.
 */
package com.dalvolin.biquge.app.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.dalvolin.biquge.app.ad.util.Constants;
import com.dalvolin.biquge.app.ad.util.Tool;

/**
 * 穿山甲左图信息流广告（小说详情页），屏幕宽、高度自适应；会员不显示广告。
 * 不记住容器，广告随页面一起释放。
 */
public class InformationLeftFlowHelper {
    private static InformationLeftFlowHelper sHelper;

    public static InformationLeftFlowHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new InformationLeftFlowHelper();
        }
        return sHelper;
    }

    public void showInfoLeftAd(FrameLayout container, Activity activity) {
        // The width is read in pixels and turned into dp because the ad request size is given in
        // dp.
        int widthDp = Tool.px2dip(activity, Tool.getScreenWidth(activity));
        InformationFlowHelper.load(Constants.JRTT_INFO_FLOW_LEFT_ID, container, widthDp, 0, activity);
    }
}
