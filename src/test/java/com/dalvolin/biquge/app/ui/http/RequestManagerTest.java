/*
 * Runs RequestManager's requests against the local test server and checks what reaches the
 * callbacks. The test class itself implements the listener interfaces, and every callback writes
 * into shared fields: a success into mOk, a failure through fail into mFail and mCode. call runs
 * one request, blocks until a callback has written and returns the success value, so requests run
 * strictly one after another. first and sms build on call, and the account tests chain the
 * server's SMS code into register, login and later calls.
 */
package com.dalvolin.biquge.app.ui.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

    /**
     * The process-wide singleton, shared by every test here.
     */
    private final RequestManager mRm = RequestManager.getInstance();
    /**
     * Kept from setUp so sms can read the code the server issued.
     */
    private BookServer mServer;
    /**
     * Success value of the latest call; call casts it to the caller's type.
     */
    private Object mOk;
    /**
     * Failure message of the latest call; non-null also ends call's wait.
     */
    private String mFail;
    /**
     * Code of the latest failure, 0 from listeners whose failure has no code; call does not reset
     * it, so it is read right after a failing call.
     */
    private int mCode;

    @Before
    public void setUp() {
        mServer = TestSupport.server();
    }

    /** Runs a request, waits for its callback and returns the success value (null on failure). */
    @SuppressWarnings("unchecked")
    private <T> T call(Runnable request) {
        // Cleared first so a value left by an earlier request cannot end the wait at once.
        mOk = null;
        mFail = null;
        request.run();
        // A success that delivers null leaves both fields null, so the wait does not end on it.
        TestSupport.waitFor(() -> mOk != null || mFail != null);
        // Unchecked: a wrong T shows up as ClassCastException where the caller uses the result; a
        // failure returns null.
        return (T) mOk;
    }

    /** The first item of a list the request delivered; fails when it delivered none. */
    private <T> T first(Runnable request) {
        // A failed request gives null here, so isEmpty throws NullPointerException rather than
        // failing the assertion.
        List<T> list = call(request);
        assertFalse(list.isEmpty());
        return list.get(0);
    }

    /** Asks for an SMS code and returns it as the user reads it (not inside another call). */
    private String sms(String phone) {
        call(() -> mRm.code(phone, this));
        // The code is read from the server's record for the phone, not from onCodeSuccess's value.
        return mServer.lastCode(phone);
    }

    private void fail(String msg, int code) {
        // Every failure callback comes here, so mFail being set marks completion for any listener.
        mFail = msg;
        mCode = code;
    }

    @Test
    public void lists() {
        assertNotNull(this.<BannerContent.MsgBean>first(() -> mRm.banner(1, this)).getBan_book());
        assertNotNull(this.<Recommend.MsgBean>first(() -> mRm.recommend(RuntimeEnvironment.getApplication(),
                Constant.APPID_VALUE, "imei", 15, this)).getBook_name());
        assertNotNull(this.<Finish.MsgBean>first(() -> mRm.finish(0, "imei", this)).getBook_name());
        assertNotNull(this.<Rank.MsgBean>first(() -> mRm.rank(15, 1, this)).getBook_name());
        assertNotNull(this.<LookMore.MsgBean>first(() -> mRm.hotLookMore(Constant.APPID_VALUE, "imei", 1, this)).getBook_name());
        assertNotNull(this.<LookMore.MsgBean>first(() -> mRm.serializeLookMore(Constant.APPID_VALUE, "imei", 1, this)).getBook_name());
        assertNotNull(this.<OurWatch.MsgBean>first(() -> mRm.ourWatch(Constant.APPID, "imei", this)).getBook_name());
        assertNotNull(this.<Category.MsgBean>first(() -> mRm.category(0, 0, "", 1, this)).getBook_name());
        // An anonymous listener, since its onSuccess(List) would have the same erasure as the
        // banner onSuccess(List) this class already has.
        ShelfRecommend.MsgBean shelf = first(() -> mRm.shelfRecommend(new OnShelfRecommendListener() {
            public void onSuccess(List<ShelfRecommend.MsgBean> v) { mOk = v; }
            public void onFail(String m, int c) { fail(m, c); }
        }));
        assertNotNull(shelf.getBook_name());
    }

    @Test
    public void detailAndChapters() {
        // Book 3 must exist on the server; novelDetail delivers the whole Novel, unwrapped with
        // getMsg.
        Novel.MsgBean book = this.<Novel>call(() -> mRm.novelDetail("3", this)).getMsg();
        assertNotNull(book.getBook_name());
        // The first chapter's book id, chapter id and type then select its content.
        Chapter chapter = first(() -> mRm.chapter(book.getBook_id(), book.getBook_type(), 1, this));
        ChapterContent content = call(() -> mRm.chapterContent(chapter.getChapter_bookid(),
                chapter.getChapter_chapterId(), chapter.getChapter_type(), this));
        assertFalse(content.getContent_content().isEmpty());
    }

    @Test
    public void search() {
        assertNotNull(this.<Search.MsgBean>first(() -> mRm.search("许默", this)).getBook_name());
    }

    @Test
    public void account() {
        String phone = "13700009901";
        String code = sms(phone);
        // Order matters: code, register, password login (type 1, as wrongCodeOrPasswordIsRefused
        // shows), then bind a second number, reset its password and read the stored phone back.
        assertNotNull(call(() -> mRm.register(phone, "secret1", code, this)));
        String userId = this.<Login.MsgBean>call(() -> mRm.login(1, phone, "secret1", this)).getUser_id();
        String newPhone = "13700009902";
        String bindCode = sms(newPhone);
        assertNotNull(call(() -> mRm.bindPhone(newPhone, bindCode, userId, this)));
        String forgetCode = sms(newPhone);
        assertNotNull(call(() -> mRm.forgetPassword(newPhone, "secret2", forgetCode, this)));
        assertEquals(newPhone, this.<UserInfo.MsgBean>call(() -> mRm.queryUserInfo(userId, this)).getUser_phone());
        assertNotNull(call(() -> mRm.help("字太小了", "qq", this)));
        assertNotNull(call(() -> mRm.contract(this)));
    }

    @Test
    public void pay() {
        String phone = "13700009903";
        String code = sms(phone);
        call(() -> mRm.register(phone, "secret1", code, this));
        String userId = this.<Login.MsgBean>call(() -> mRm.login(1, phone, "secret1", this)).getUser_id();
        // The first tier's discount price is the amount paid.
        PayInfo.MsgBean tier = first(() -> mRm.getPayInfo(this));
        String order = call(() -> mRm.pay(userId, "000", 1, tier.getDiscount_price(), 2, this));
        assertFalse(order.isEmpty());
    }

    @Test
    public void news() {
        assertNotNull(this.<News.ResultBean.Data>first(() -> mRm.requestNews("top", this)).getTitle());
    }

    @Test
    public void noDataGivesCode1() {
        // Page 9 has no data, reported as a failure with code 1 and no success value.
        assertNull(call(() -> mRm.category(0, 0, "", 9, this)));
        assertEquals(1, mCode);
        // a search with no match is an empty result, for the search page's no-match hint
        List<Search.MsgBean> none = call(() -> mRm.search("不存在的书", this));
        assertTrue(none.isEmpty());
    }

    @Test
    public void serverDownGivesNetworkFailure() throws Exception {
        int port;
        // Port 0 asks the system for a free port; closing the socket leaves nothing listening
        // there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("server.url", "http://localhost:" + port);
        try {
            assertNull(call(() -> mRm.finish(15, "imei", this)));
            assertEquals(-1, mCode);
            assertEquals("网络异常", mFail);
        } finally {
            // Runs even when an assertion above fails, calling TestSupport.server() as setUp does.
            TestSupport.server();
        }
    }

    @Test
    public void wrongCodeOrPasswordIsRefused() {
        String phone = "13700009909";
        String code = sms(phone);
        call(() -> mRm.register(phone, "secret1", code, this));
        // Type 2 with code 000000 is refused as a wrong code, type 1 with a wrong password as a
        // wrong password.
        assertNull(call(() -> mRm.login(2, phone, "000000", this)));
        assertEquals("验证码错误", mFail);
        assertNull(call(() -> mRm.login(1, phone, "wrong1", this)));
        assertEquals("密码错误", mFail);
    }

    /**
     * Each success stores its value in mOk and each failure goes through fail, so call treats
     * every request alike.
     */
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
    /**
     * Only the MsgBean is kept; the message and the other two strings are dropped.
     */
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
    public void onNewsSuccess(List<News.ResultBean.Data> v) { mOk = v; }
    /**
     * News failures give the code first; it is swapped into fail's order.
     */
    public void onNewsFail(int c, String m) { fail(m, c); }
}
