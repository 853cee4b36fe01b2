/*
 * Holds the ad SDK's app id, the three ad slot ids used by the helpers and the reward screen, and
 * the day compared by Tool.isDatePass.
 */
package com.dalvolin.biquge.app.ad.util;

/**
 * 广告位 id 与上线日期
 */
public class Constants {
    public static final String JRTT_APP_ID = "JRTT_APP_ID";
    //信息流广告
    public static final String JRTT_INFO_FLOW_ID = "JRTT_INFO_FLOW_ID";
    //左图信息流广告
    public static final String JRTT_INFO_FLOW_LEFT_ID = "JRTT_INFO_FLOW_LEFT_ID";
    //激励视频广告
    public static final String JRTT_REWARD_VIDEO_ID = "JRTT_REWARD_VIDEO_ID";
    /**
     * 上线日期（yyyy-MM-dd），过了这一天福利页才显示悬浮广告入口（Tool.isDatePass）
     */
    public static final String RELEASE_DATE = "2020-06-01";
}
