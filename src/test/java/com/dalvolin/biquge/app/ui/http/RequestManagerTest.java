package com.dalvolin.biquge.app.ui.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvolin.biquge.app.BookServer;
import com.dalvolin.biquge.app.TestSupport;
import com.dalvolin.biquge.app.news.News;
import com.dalvolin.biquge.app.news.listener.OnNewsListener;
import com.dalvolin.biquge.app.ui.entity.*;
import com.dalvolin.biquge.app.ui.listener.*;
import com.dalvolin.biquge.app.utils.Constant;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each family of RequestManager calls against the server; no data = 1, no network = -1, refusals. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest implements OnFinishListener, OnSearchListener, OnRankListener, OnNovelListener,
        OnOurWatchListener, OnLookMorelListener, OnChapterListener, OnChapterContentListener, OnCodeListener,
        OnLoginListener, OnBindPhoneListener, OnForgetListener, OnContractListener, OnHelpListener, OnPayListener,
        OnUserInfoListener, OnPayInfoListener, OnBannerContentListener, OnRecommendListener, OnCategoryListener,
        OnRegisterListener, OnNewsListener {

    private final RequestManager mRm = RequestManager.getInstance();
    private BookServer mServer;
    private Object mOk;
    private String mFail;
    private int mCode;

    @Before
    public void setUp() {
        mServer = TestSupport.server();
    }

    /** Runs a request, waits for its callback and returns the success value (null on failure). */
    @SuppressWarnings("unchecked")
    private <T> T call(Runnable request) {
        mOk = null;
        mFail = null;
        request.run();
        TestSupport.waitFor(() -> mOk != null || mFail != null);
        return (T) mOk;
    }

    private void fail(String msg, int code) {
        mFail = msg;
        mCode = code;
    }

    @Test
    public void lists() {
        List<BannerContent.MsgBean> banners = call(() -> mRm.banner(1, this));
        assertEquals("8", banners.get(0).getBan_book());
        List<Recommend.MsgBean> rec = call(() -> mRm.recommend(RuntimeEnvironment.getApplication(), Constant.APPID_VALUE, "imei", 15, this));
        assertEquals(3, rec.stream().filter(b -> b.getListType() == 1).count());
        assertTrue(rec.stream().filter(b -> b.getListType() == 3).allMatch(b -> b.getBook_complete() == 0));
        List<Finish.MsgBean> finished = call(() -> mRm.finish(0, "imei", this));
        assertTrue(finished.stream().allMatch(b -> b.getBook_complete() == 1));
        List<Rank.MsgBean> byPopularity = call(() -> mRm.rank(15, 1, this));
        List<Rank.MsgBean> byScore = call(() -> mRm.rank(15, 2, this));
        assertEquals("星河远征", byPopularity.get(0).getBook_name());
        assertEquals("白鹭巷探案集", byScore.get(0).getBook_name());
        List<LookMore.MsgBean> serial = call(() -> mRm.serializeLookMore(Constant.APPID_VALUE, "imei", 1, this));
        List<LookMore.MsgBean> hot = call(() -> mRm.hotLookMore(Constant.APPID_VALUE, "imei", 1, this));
        assertTrue(hot.size() > serial.size() && serial.stream().allMatch(b -> b.getBook_complete() == 0));
        List<OurWatch.MsgBean> first = call(() -> mRm.ourWatch(Constant.APPID, "imei", this));
        List<OurWatch.MsgBean> next = call(() -> mRm.ourWatch(Constant.APPID, "imei", this));
        assertNotEquals(first.get(0).getBook_id(), next.get(0).getBook_id());
        List<Category.MsgBean> cat = call(() -> mRm.category(1, 2, "古言,现言", 1, this));
        assertEquals(3, cat.size());
        assertTrue(cat.stream().allMatch(b -> b.getBook_category().endsWith("言") && b.getBook_complete() == 0));
        List<Category.MsgBean> page2 = call(() -> mRm.category(0, 0, "", 2, this));
        assertEquals(12 - RequestManager.PAGE_SIZE, page2.size());
        assertNull(call(() -> mRm.category(0, 0, "", 3, this)));
        assertEquals(1, mCode);
    }

    @Test
    public void detailAndChapters() {
        Novel novel = call(() -> mRm.novelDetail("3", this));
        Novel.MsgBean book = novel.getMsg();
        assertEquals("长安旧梦录", book.getBook_name());
        assertEquals("3", book.getAllChapter());
        assertEquals("第三章 朱笔", book.getNewest());
        List<Chapter> up = call(() -> mRm.chapter(book.getBook_id(), book.getBook_type(), 1, this));
        List<Chapter> down = call(() -> mRm.chapter(book.getBook_id(), book.getBook_type(), 2, this));
        assertEquals(up.get(0).getChapter_name(), down.get(2).getChapter_name());
        Chapter second = up.get(1);
        ChapterContent content = call(() -> mRm.chapterContent(second.getChapter_bookid(), second.getChapter_chapterId(), second.getChapter_type(), this));
        assertTrue(content.getContent_content().startsWith("马车里坐着的") && content.getContent_content().length() > 600);
        assertNull(call(() -> mRm.novelDetail("999", this)));
        assertEquals("书籍不存在", mFail);
    }

    @Test
    public void search() {
        List<Search.MsgBean> byAuthor = call(() -> mRm.search("许默", this));
        assertEquals("第十三封信", byAuthor.get(0).getBook_name());
        List<Search.MsgBean> byName = call(() -> mRm.search(" 星", this));
        assertEquals(2, byName.size());
        assertNull(call(() -> mRm.search("不存在的书", this)));
        assertEquals(1, mCode);
    }

    @Test
    public void account() {
        String phone = "13700009901";
        assertEquals("验证码已发送", call(() -> mRm.code(phone, this)));
        assertNull(call(() -> mRm.register(phone, "secret1", "0", this)));
        assertEquals("验证码错误", mFail);
        String code = mServer.lastCode(phone);
        assertEquals("注册成功", call(() -> mRm.register(phone, "secret1", code, this)));
        assertNull(call(() -> mRm.login(1, phone, "wrong1", this)));
        assertEquals("密码错误", mFail);
        assertNull(call(() -> mRm.login(1, "13700009909", "secret1", this)));
        assertEquals("该手机号未注册", mFail);
        Login.MsgBean login = call(() -> mRm.login(1, phone, "secret1", this));
        String userId = login.getUser_id();
        call(() -> mRm.code(phone, this));
        assertEquals(userId, this.<Login.MsgBean>call(() -> mRm.login(2, phone, mServer.lastCode(phone), this)).getUser_id());

        String newPhone = "13700009902";
        call(() -> mRm.code(newPhone, this));
        assertEquals("绑定成功", call(() -> mRm.bindPhone(newPhone, mServer.lastCode(newPhone), userId, this)));
        call(() -> mRm.code(newPhone, this));
        call(() -> mRm.forgetPassword(newPhone, "secret2", mServer.lastCode(newPhone), this));
        assertNotEquals(null, call(() -> mRm.login(1, newPhone, "secret2", this)));
        UserInfo.MsgBean info = call(() -> mRm.queryUserInfo(userId, this));
        assertEquals(newPhone, info.getUser_phone());
        assertEquals(0, info.getUser_member());

        assertNull(call(() -> mRm.help(" ", "", this)));
        assertEquals("反馈内容不能为空", mFail);
        assertEquals("感谢您的反馈", call(() -> mRm.help("字太小了", "qq", this)));
        assertTrue(this.<String>call(() -> mRm.contract(this)).contains("客服"));
    }

    @Test
    public void pay() {
        String phone = "13700009903";
        call(() -> mRm.code(phone, this));
        call(() -> mRm.register(phone, "secret1", mServer.lastCode(phone), this));
        String userId = this.<Login.MsgBean>call(() -> mRm.login(1, phone, "secret1", this)).getUser_id();
        List<PayInfo.MsgBean> tiers = call(() -> mRm.getPayInfo(this));
        assertEquals(3, tiers.size());
        String order = call(() -> mRm.pay(userId, "000", 2, tiers.get(1).getDiscount_price(), 2, this));
        assertTrue(order.contains("out_trade_no="));
        assertNull(call(() -> mRm.pay(userId, "000", 2, "1", 2, this)));
        assertEquals("充值信息有误", mFail);
        // no payment notice: still no member
        assertEquals(0, this.<UserInfo.MsgBean>call(() -> mRm.queryUserInfo(userId, this)).getUser_member());
    }

    @Test
    public void news() {
        for (String type : new String[]{"top", "yule", "tiyu", "shishang"}) {
            List<News.ResultBean.Data> items = call(() -> mRm.requestnewsForPointCity(type, this));
            assertTrue(items.size() >= 3 && items.get(0).getUrl().contains(type));
        }
        assertNull(call(() -> mRm.requestnewsForPointCity("keji", this)));
        assertEquals(1, mCode);
    }

    @Test
    public void serverDown() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("server.url", "http://localhost:" + port);
        try {
            assertNull(call(() -> mRm.finish(15, "imei", this)));
            assertEquals(-1, mCode);
            assertEquals("网络异常", mFail);
            assertNull(call(() -> mRm.login(1, "13700009901", "secret1", this)));
            assertEquals("网络异常", mFail);
        } finally {
            TestSupport.server();
        }
    }

    public void onFinishSuccess(List<Finish.MsgBean> v) { mOk = v; }
    public void onFinishFail(String m, int c) { fail(m, c); }
    public void onSearchSuccess(List<Search.MsgBean> v) { mOk = v; }
    public void onSearchFail(String m, int c) { fail(m, c); }
    public void onRankSuccess(List<Rank.MsgBean> v) { mOk = v; }
    public void onRankFail(String m, int c) { fail(m, c); }
    public void onSuccess(Novel v) { mOk = v; }
    public void onFail(String m) { fail(m, 0); }
    public void onOurWatchSuccess(List<OurWatch.MsgBean> v) { mOk = v; }
    public void onOurWatchFail(String m) { fail(m, 0); }
    public void onLookMoreSuccess(List<LookMore.MsgBean> v) { mOk = v; }
    public void onLookMoreFail(String m) { fail(m, 0); }
    public void onChapterSuccess(List<Chapter> v) { mOk = v; }
    public void onChapterFail(String m, int c) { fail(m, c); }
    public void onChapterContentSuccess(ChapterContent v) { mOk = v; }
    public void onChapterContentFail(String m, int c) { fail(m, c); }
    public void onCodeSuccess(String v) { mOk = v; }
    public void onCodeFail(String m) { fail(m, 0); }
    public void onLoginSuccess(String m, Login.MsgBean v, String p, String t) { mOk = v; }
    public void onLoginFail(String m) { fail(m, 0); }
    public void onBindPhoneSuccess(String v) { mOk = v; }
    public void onBindPhoneFail(String m) { fail(m, 0); }
    public void onForgetSuccess(String v) { mOk = v; }
    public void onForgetFail(String m) { fail(m, 0); }
    public void onContractSuccess(String v) { mOk = v; }
    public void onContractFail(String m) { fail(m, 0); }
    public void onHelpSuccess(String v) { mOk = v; }
    public void onHelpFail(String m) { fail(m, 0); }
    public void onPaySuccess(String v) { mOk = v; }
    public void onPayFail(String m, int c) { fail(m, c); }
    public void onUserInfoSuccess(UserInfo.MsgBean v) { mOk = v; }
    public void onUserInfoFail(String m, int c) { fail(m, c); }
    public void onPayInfoSuccess(List<PayInfo.MsgBean> v) { mOk = v; }
    public void onPayInfoFail(String m, int c) { fail(m, c); }
    public void onSuccess(List<BannerContent.MsgBean> v) { mOk = v; }
    public void onRecommendSuccess(List<Recommend.MsgBean> v) { mOk = v; }
    public void onRecommendFail(String m) { fail(m, 0); }
    public void onCategorySuccess(List<Category.MsgBean> v) { mOk = v; }
    public void onCategoryFail(String m, int c) { fail(m, c); }
    public void onRegisterSuccess(String v) { mOk = v; }
    public void onRegisterFail(String m) { fail(m, 0); }
    public void onWeatherSuccess(List<News.ResultBean.Data> v) { mOk = v; }
    public void onWeatherFail(int c, String m) { fail(m, c); }
}
