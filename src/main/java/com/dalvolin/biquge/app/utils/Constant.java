/*
 * Keys are plain strings shared by every reader and writer of the preferences, so renaming one
 * strands values already saved under the old key. isMember is the only mutable field; it lives
 * only in memory and is false again on each process start. AD_FREE_TIME works out to 30 × 60 ×
 * 1000 = 1,800,000 ms.
 */
package com.dalvolin.biquge.app.utils;

/**
 * des: 常量：SharedPreferences 的键和请求参数
 */
public class Constant {
    /** 首次启动选择的书籍类别 */
    public static final String NOVEL_XIANYAN = "novel_xianyan";
    public static final String NOVEL_GUYAN = "novel_guyan";
    public static final String NOVEL_FANTASY = "novel_fantasy";
    public static final String NOVEL_CITY = "novel_city";
    public static final String NOVEL_XUANYI = "novel_xuanyi";
    public static final String NOVEL_RISK = "novel_risk";
    public static final String NOVEL_THROUGH = "novel_through";
    public static final String NOVEL_SOLIER = "novel_solier";
    /** 是否选择过类别 */
    public static final String IS_CHOOSE_CATEGORY = "is_choose_category";
    public static final String IS_FIRST_START = "is_first_start";
    public static final String IS_FIRST_START_SKIP = "is_first_start_skip";
    public static final String USER_ID = "user_id";
    /** 看激励视频得到的免广告时间的结束时刻（毫秒） */
    public static final String END_TIME = "end_time";
    /** 一次激励视频换来的免广告时长：30 分钟 */
    public static final long AD_FREE_TIME = 30 * 60 * 1000L;
    public static final String WX_PACKAGE_NAME = "com.tencent.mm";
    public static final String APPID = "biquge";
    public static final String APPID_VALUE = "biquge";
    /** 查看更多的类型，不能为 0（LookMoreActivity 的默认值） */
    public static final int HOT_KEY_WORD = 1;
    /**
     * Must stay different from HOT_KEY_WORD and from zero, the look-more default noted above.
     */
    public static final int SERIALIZE_KEY_WORD = 2;
    /** 连载中（与 book_complete == 0 一致） */
    public static final int UPDATE = 0;
    /** 当前用户是否会员，会员不显示广告 */
    public static boolean isMember = false;
}
