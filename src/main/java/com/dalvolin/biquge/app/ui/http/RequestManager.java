/*
 * Sends every book, user, payment and news call to one server through a single private request
 * method. Each public method supplies a path, the Gson Type to read the reply's msg as, its
 * parameters as alternating key/value strings, and a Reply that maps success or failure onto the
 * caller's listener. request builds a GET query or POST form, enqueues it on one shared
 * OkHttpClient, parses the body on OkHttp's thread, and posts the outcome through a main-looper
 * Handler. All callers share the single instance from getInstance, along with its client, Gson and
 * handler. The base URL is looked up again for each request.
 */
package com.dalvolin.biquge.app.ui.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.application.App;
import com.dalvolin.biquge.app.news.News;
import com.dalvolin.biquge.app.news.listener.OnNewsListener;
import com.dalvolin.biquge.app.ui.entity.BannerContent;
import com.dalvolin.biquge.app.ui.entity.Category;
import com.dalvolin.biquge.app.ui.entity.Chapter;
import com.dalvolin.biquge.app.ui.entity.ChapterContent;
import com.dalvolin.biquge.app.ui.entity.Finish;
import com.dalvolin.biquge.app.ui.entity.Login;
import com.dalvolin.biquge.app.ui.entity.LookMore;
import com.dalvolin.biquge.app.ui.entity.Novel;
import com.dalvolin.biquge.app.ui.entity.OurWatch;
import com.dalvolin.biquge.app.ui.entity.PayInfo;
import com.dalvolin.biquge.app.ui.entity.Rank;
import com.dalvolin.biquge.app.ui.entity.Recommend;
import com.dalvolin.biquge.app.ui.entity.Search;
import com.dalvolin.biquge.app.ui.entity.ShelfRecommend;
import com.dalvolin.biquge.app.ui.entity.UserInfo;
import com.dalvolin.biquge.app.ui.listener.OnBannerContentListener;
import com.dalvolin.biquge.app.ui.listener.OnBindPhoneListener;
import com.dalvolin.biquge.app.ui.listener.OnCategoryListener;
import com.dalvolin.biquge.app.ui.listener.OnChapterContentListener;
import com.dalvolin.biquge.app.ui.listener.OnChapterListener;
import com.dalvolin.biquge.app.ui.listener.OnCodeListener;
import com.dalvolin.biquge.app.ui.listener.OnContractListener;
import com.dalvolin.biquge.app.ui.listener.OnFinishListener;
import com.dalvolin.biquge.app.ui.listener.OnForgetListener;
import com.dalvolin.biquge.app.ui.listener.OnHelpListener;
import com.dalvolin.biquge.app.ui.listener.OnLoginListener;
import com.dalvolin.biquge.app.ui.listener.OnLookMorelListener;
import com.dalvolin.biquge.app.ui.listener.OnNovelListener;
import com.dalvolin.biquge.app.ui.listener.OnOurWatchListener;
import com.dalvolin.biquge.app.ui.listener.OnPayInfoListener;
import com.dalvolin.biquge.app.ui.listener.OnPayListener;
import com.dalvolin.biquge.app.ui.listener.OnRankListener;
import com.dalvolin.biquge.app.ui.listener.OnRecommendListener;
import com.dalvolin.biquge.app.ui.listener.OnRegisterListener;
import com.dalvolin.biquge.app.ui.listener.OnSearchListener;
import com.dalvolin.biquge.app.ui.listener.OnShelfRecommendListener;
import com.dalvolin.biquge.app.ui.listener.OnUserInfoListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every request to the book server. Replies look like {"code":200,"message":"...","msg":data};
 * any other code or an empty msg reaches the fail callback with code 1 and the server's message
 * (a search with no match reaches onSearchSuccess with an empty list), a failed connection with code -1 and "网络异常". Callbacks run on the main thread.
 */
public class RequestManager {

    /** Books per page of the category list. */
    public static final int PAGE_SIZE = 10;
    /**
     * Shared by connection failures and unreadable replies, so the caller cannot tell those two
     * apart from the message alone.
     */
    private static final String NET_ERROR = "网络异常";

    /**
     * Created lazily by getInstance and never reset.
     */
    private static RequestManager sInstance;
    /**
     * One client for all calls, so requests share its connection pool and dispatcher threads.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    /**
     * OkHttp callbacks arrive on a background thread; every listener call is posted through this
     * handler so UI code can touch views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private RequestManager() {
    }

    /**
     * synchronized so two threads making the first call cannot each build an instance.
     */
    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    /** The server address: System property "server.url", else R.string.server_url; ends with '/'. */
    public String getBaseUrl() {
        // Read on every request, so setting the property later redirects subsequent calls without
        // a restart.
        String url = System.getProperty("server.url");
        if (url == null || url.isEmpty()) {
            url = App.getContext().getString(R.string.server_url);
        }
        // A value ending in "api" becomes "api/", so getBaseUrl() + "book/finish" gives
        // "api/book/finish" rather than "apibook/finish".
        return url.endsWith("/") ? url : url + "/";
    }

    /** What one request reports: the parsed msg with the server's message, or a failure code. */
    private interface Reply<T> {
        /**
         * data is the parsed msg and is never null here; message is the server's message text.
         */
        void onSuccess(T data, String message);

        /**
         * code is -1 for a transport or parse failure and 1 when the server answered but rejected
         * the call or sent an empty msg.
         */
        void onFail(String message, int code);
    }

    /**
     * Sends a GET (query) or POST (form) request with the key/value pairs and parses the reply's
     * msg as type on the main thread.
     */
    private <T> void request(boolean post, String path, final Type type, final Reply<T> reply, String... params) {
        Request.Builder builder = new Request.Builder();
        // HttpUrl.get throws IllegalArgumentException for a malformed address, and that exception
        // reaches the caller synchronously instead of any listener.
        HttpUrl.Builder url = HttpUrl.get(getBaseUrl() + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        // Pairs are read two at a time and the test i + 1 < length drops an unpaired trailing key;
        // ("sex", "1", "imei") sends only sex=1.
        for (int i = 0; i + 1 < params.length; i += 2) {
            // A null value is sent as an empty string, so the key is still present; for example a
            // login with a null phone sends phone= with nothing after it.
            String value = params[i + 1] == null ? "" : params[i + 1];
            if (post) {
                form.add(params[i], value);
            } else {
                url.addQueryParameter(params[i], value);
            }
        }
        builder.url(url.build());
        // With no body set, Request.Builder defaults to GET, so the query-string URL alone makes
        // the GET case.
        if (post) {
            builder.post(form.build());
        }
        // enqueue returns at once; request never blocks, and its result arrives only through reply
        // on the main thread.
        mClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException, including timeouts and cancellation, is reported as -1 with
                // NET_ERROR.
                mHandler.post(() -> reply.onFail(NET_ERROR, -1));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // These defaults survive only if parsing throws before they are reassigned.
                String message = NET_ERROR;
                int code = -1;
                T data = null;
                try {
                    // A body that is not a JSON object, such as an HTML error page or a top-level
                    // array, throws here and ends in the catch as -1.
                    JsonObject root = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    JsonElement msg = root.get("msg");
                    // message is read before the code check so a rejection still carries the
                    // server's text to onFail; a reply without message reports "暂无数据".
                    message = root.has("message") ? root.get("message").getAsString() : "暂无数据";
                    // From here on the reply was readable, so any failure is a server-side one
                    // with code 1 unless a later step throws.
                    code = 1;
                    // Counts as empty: a missing msg, JSON null, an empty array, or an empty
                    // string; an empty object {} is not empty and is still parsed.
                    boolean empty = msg == null || msg.isJsonNull()
                            || (msg.isJsonArray() && msg.getAsJsonArray().size() == 0)
                            || (msg.isJsonPrimitive() && msg.getAsString().isEmpty());
                    // A missing code field throws and becomes -1. With {"code":200,"msg":[]} data
                    // stays null and onFail gets code 1; with {"code":500,"msg":[...]} the msg is
                    // ignored and onFail also gets code 1.
                    if (root.get("code").getAsInt() == 200 && !empty) {
                        // If msg does not fit type, Gson throws and the catch turns a server
                        // answer into -1 with NET_ERROR, dropping the server's message.
                        data = mGson.fromJson(msg, type);
                    }
                } catch (Exception e) {
                    code = -1;
                    message = NET_ERROR;
                } finally {
                    // Closed in finally so the connection is released on both parse success and
                    // failure.
                    response.close();
                }
                // Effectively final copies, because the lambda below cannot capture the reassigned
                // locals.
                final T result = data;
                final String text = message;
                final int failCode = code;
                mHandler.post(() -> {
                    // Success is decided only by data being non-null, which holds exactly when the
                    // code was 200, msg was non-empty and parsing succeeded.
                    if (result != null) {
                        reply.onSuccess(result, text);
                    } else {
                        reply.onFail(text, failCode);
                    }
                });
            }
        });
    }

    /**
     * Builds the parameterized List<cls> type so Gson creates elements of cls; a raw List type
     * would give maps instead of the entity objects.
     */
    private static Type listOf(Class<?> cls) {
        return TypeToken.getParameterized(List.class, cls).getType();
    }

    /** 完结书籍 */
    public void finish(int sex, String imei, final OnFinishListener listener) {
        // The first argument false makes this a GET; sex is turned into its decimal string, as
        // with every int parameter here.
        request(false, "book/finish", listOf(Finish.MsgBean.class), new Reply<List<Finish.MsgBean>>() {
            public void onSuccess(List<Finish.MsgBean> data, String message) { listener.onFinishSuccess(data); }
            public void onFail(String message, int code) { listener.onFinishFail(message, code); }
        }, "sex", sex + "", "imei", imei);
    }

    /** 按书名或作者搜索 */
    public void search(String keyword, final OnSearchListener listener) {
        request(false, "book/search", listOf(Search.MsgBean.class), new Reply<List<Search.MsgBean>>() {
            public void onSuccess(List<Search.MsgBean> data, String message) { listener.onSearchSuccess(data); }
            // 没有匹配的书（code 1）是一个空结果，搜索页据此显示"暂未匹配到书籍"
            public void onFail(String message, int code) {
                // Code 1 covers both "no match" and any other server rejection, so both show as an
                // empty result; only -1 reaches onSearchFail.
                if (code == 1) {
                    listener.onSearchSuccess(new ArrayList<Search.MsgBean>());
                } else {
                    listener.onSearchFail(message, code);
                }
            }
        }, "keyword", keyword);
    }

    /** 排行榜: type 1 热门榜（按人气）, 2 人气榜（按评分） */
    public void rank(int sex, int type, final OnRankListener listener) {
        request(false, "book/rank", listOf(Rank.MsgBean.class), new Reply<List<Rank.MsgBean>>() {
            public void onSuccess(List<Rank.MsgBean> data, String message) { listener.onRankSuccess(data); }
            public void onFail(String message, int code) { listener.onRankFail(message, code); }
        }, "sex", sex + "", "type", type + "");
    }

    /** 书籍详情 */
    public void novelDetail(String bookId, final OnNovelListener listener) {
        // A single object type rather than a list; the listener gets a Novel wrapping the bean
        // and, on failure, only the message without the code.
        request(false, "book/detail", Novel.MsgBean.class, new Reply<Novel.MsgBean>() {
            public void onSuccess(Novel.MsgBean data, String message) { listener.onSuccess(new Novel(data)); }
            public void onFail(String message, int code) { listener.onFail(message); }
        }, "book_id", bookId);
    }

    /** 大家都在看: a different batch on each call */
    public void ourWatch(String appid, String imei, final OnOurWatchListener listener) {
        // OurWatch failures pass only the message; the code is dropped.
        request(false, "book/ourwatch", listOf(OurWatch.MsgBean.class), new Reply<List<OurWatch.MsgBean>>() {
            public void onSuccess(List<OurWatch.MsgBean> data, String message) { listener.onOurWatchSuccess(data); }
            public void onFail(String message, int code) { listener.onOurWatchFail(message); }
        }, "appid", appid, "imei", imei);
    }

    /** 热门, 查看更多 */
    public void hotLookMore(String appid, String imei, int sex, OnLookMorelListener listener) {
        // Hot and serialize differ only in path; both go through lookMore with the same parameters
        // and entity.
        lookMore("book/hot", appid, imei, sex, listener);
    }

    /** 连载, 查看更多 */
    public void serializeLookMore(String appid, String imei, int sex, OnLookMorelListener listener) {
        lookMore("book/serialize", appid, imei, sex, listener);
    }

    /**
     * Shared by the two look-more endpoints; failures pass only the message to the listener.
     */
    private void lookMore(String path, String appid, String imei, int sex, final OnLookMorelListener listener) {
        request(false, path, listOf(LookMore.MsgBean.class), new Reply<List<LookMore.MsgBean>>() {
            public void onSuccess(List<LookMore.MsgBean> data, String message) { listener.onLookMoreSuccess(data); }
            public void onFail(String message, int code) { listener.onLookMoreFail(message); }
        }, "appid", appid, "imei", imei, "sex", sex + "");
    }

    /** 章节列表: order 1 正序, else 倒序 */
    public void chapter(int bookId, int bookType, int order, final OnChapterListener listener) {
        // bookId and bookType are sent as type and order alongside, all as decimal strings.
        request(false, "book/chapters", listOf(Chapter.class), new Reply<List<Chapter>>() {
            public void onSuccess(List<Chapter> data, String message) { listener.onChapterSuccess(data); }
            public void onFail(String message, int code) { listener.onChapterFail(message, code); }
        }, "book_id", bookId + "", "type", bookType + "", "order", order + "");
    }

    /** 章节内容 */
    public void chapterContent(int bookid, int chapterId, int type, final OnChapterContentListener listener) {
        request(false, "book/content", ChapterContent.class, new Reply<ChapterContent>() {
            public void onSuccess(ChapterContent data, String message) { listener.onChapterContentSuccess(data); }
            public void onFail(String message, int code) { listener.onChapterContentFail(message, code); }
        }, "book_id", bookid + "", "chapter_id", chapterId + "", "type", type + "");
    }

    /** 书架推荐 */
    public void shelfRecommend(final OnShelfRecommendListener listener) {
        // No parameters, so the GET URL is the base plus the path with no query string.
        request(false, "book/shelf", listOf(ShelfRecommend.MsgBean.class), new Reply<List<ShelfRecommend.MsgBean>>() {
            public void onSuccess(List<ShelfRecommend.MsgBean> data, String message) { listener.onSuccess(data); }
            public void onFail(String message, int code) { listener.onFail(message, code); }
        });
    }

    /** 首页轮播图 */
    public void banner(int sex, final OnBannerContentListener listener) {
        request(false, "book/banner", listOf(BannerContent.MsgBean.class), new Reply<List<BannerContent.MsgBean>>() {
            public void onSuccess(List<BannerContent.MsgBean> data, String message) { listener.onSuccess(data); }
            public void onFail(String message, int code) { listener.onFail(message); }
        }, "sex", sex + "");
    }

    /** 首页推荐: listType 1 主编力荐, 2 热门, 3 连载 */
    public void recommend(Context context, String appid, String imei, int sex, final OnRecommendListener listener) {
        request(false, "book/recommend", listOf(Recommend.MsgBean.class), new Reply<List<Recommend.MsgBean>>() {
            public void onSuccess(List<Recommend.MsgBean> data, String message) { listener.onRecommendSuccess(data); }
            public void onFail(String message, int code) { listener.onRecommendFail(message); }
        }, "appid", appid, "imei", imei, "sex", sex + "");
    }

    /**
     * 分类书籍: sex 0 全部/15/1; status 0 全部, 1 完结, 2 连载; categories "" 全部, else names joined
     * with ','; page from 1, PAGE_SIZE books a page.
     */
    public void category(int sex, int status, String categories, int page, final OnCategoryListener listener) {
        // An empty or null categories is sent as categories= with nothing after it; size always
        // sends PAGE_SIZE, so page 2 asks for books 11 to 20.
        request(false, "book/category", listOf(Category.MsgBean.class), new Reply<List<Category.MsgBean>>() {
            public void onSuccess(List<Category.MsgBean> data, String message) { listener.onCategorySuccess(data); }
            public void onFail(String message, int code) { listener.onCategoryFail(message, code); }
        }, "sex", sex + "", "status", status + "", "categories", categories, "page", page + "", "size", PAGE_SIZE + "");
    }

    /** 获取短信验证码 */
    public void code(String phone, final OnCodeListener listener) {
        // POST form; the listener gets the server's message, not msg. msg must still be a
        // non-empty primitive for success, otherwise a code 200 reply still reaches onCodeFail.
        request(true, "user/code", String.class, new Reply<String>() {
            public void onSuccess(String data, String message) { listener.onCodeSuccess(message); }
            public void onFail(String message, int code) { listener.onCodeFail(message); }
        }, "phone", phone);
    }

    /** 注册 */
    public void register(String phone, String password, String code, final OnRegisterListener listener) {
        request(true, "user/register", String.class, new Reply<String>() {
            public void onSuccess(String data, String message) { listener.onRegisterSuccess(message); }
            public void onFail(String message, int code) { listener.onRegisterFail(message); }
        }, "phone", phone, "password", password, "code", code);
    }

    /** 登录: type 1 密码, 2 验证码, 3 微信（pwdOrCode 是微信授权码，phone 为空） */
    public void login(final int type, final String phone, String pwdOrCode, final OnLoginListener listener) {
        // pwdOrCode is always sent under the key password whatever type is; on success the
        // listener also gets the phone and the type as a string.
        request(true, "user/login", Login.MsgBean.class, new Reply<Login.MsgBean>() {
            public void onSuccess(Login.MsgBean data, String message) { listener.onLoginSuccess(message, data, phone, type + ""); }
            public void onFail(String message, int code) { listener.onLoginFail(message); }
        }, "type", type + "", "phone", phone, "password", pwdOrCode);
    }

    /** 绑定手机号 */
    public void bindPhone(String phone, String code, String userId, final OnBindPhoneListener listener) {
        // POST with user_id; like the other String-typed calls, success needs a non-empty msg even
        // though only message is passed on.
        request(true, "user/bind", String.class, new Reply<String>() {
            public void onSuccess(String data, String message) { listener.onBindPhoneSuccess(message); }
            public void onFail(String message, int code) { listener.onBindPhoneFail(message); }
        }, "phone", phone, "code", code, "user_id", userId);
    }

    /** 忘记/修改密码 */
    public void forgetPassword(String phone, String password, String code, final OnForgetListener listener) {
        request(true, "user/forget", String.class, new Reply<String>() {
            public void onSuccess(String data, String message) { listener.onForgetSuccess(message); }
            public void onFail(String message, int code) { listener.onForgetFail(message); }
        }, "phone", phone, "password", password, "code", code);
    }

    /** 联系方式: success gives the contact text */
    public void contract(final OnContractListener listener) {
        // GET with no parameters; unlike the other String-typed calls, the listener receives msg
        // itself, not the server's message.
        request(false, "app/contact", String.class, new Reply<String>() {
            public void onSuccess(String data, String message) { listener.onContractSuccess(data); }
            public void onFail(String message, int code) { listener.onContractFail(message); }
        });
    }

    /** 意见反馈 */
    public void help(String content, String contact, final OnHelpListener listener) {
        // Feedback content and contact go as POST form fields; failure passes only the message.
        request(true, "user/help", String.class, new Reply<String>() {
            public void onSuccess(String data, String message) { listener.onHelpSuccess(message); }
            public void onFail(String message, int code) { listener.onHelpFail(message); }
        }, "content", content, "contact", contact);
    }

    /** 用户信息 */
    public void queryUserInfo(String userId, final OnUserInfoListener listener) {
        // user_id sent as given; failures keep the code, so callers can tell a network failure
        // (-1) from a rejection (1).
        request(false, "user/info", UserInfo.MsgBean.class, new Reply<UserInfo.MsgBean>() {
            public void onSuccess(UserInfo.MsgBean data, String message) { listener.onUserInfoSuccess(data); }
            public void onFail(String message, int code) { listener.onUserInfoFail(message, code); }
        }, "user_id", userId);
    }

    /** 会员充值档位 */
    public void getPayInfo(final OnPayInfoListener listener) {
        // No parameters; the reply's msg must be a non-empty array for success.
        request(false, "pay/info", listOf(PayInfo.MsgBean.class), new Reply<List<PayInfo.MsgBean>>() {
            public void onSuccess(List<PayInfo.MsgBean> data, String message) { listener.onPayInfoSuccess(data); }
            public void onFail(String message, int code) { listener.onPayInfoFail(message, code); }
        });
    }

    /** 下单: payTime 1/2/3, payType 1 微信, 2 支付宝; success gives the order string */
    public void pay(String userId, String appid, int payTime, String price, int payType, final OnPayListener listener) {
        // price is sent unchanged as a string, while payTime and payType are ints turned into
        // decimal strings.
        request(true, "pay/order", String.class, new Reply<String>() {
            public void onSuccess(String data, String message) { listener.onPaySuccess(data); }
            public void onFail(String message, int code) { listener.onPayFail(message, code); }
        }, "user_id", userId, "appid", appid, "pay_time", payTime + "", "price", price, "pay_type", payType + "");
    }

    /** 新闻: type top, yule, tiyu, shishang */
    public void requestNews(String type, final OnNewsListener listener) {
        // msg is read as one ResultBean and its getData() is what the listener receives; the
        // failure callback takes the code before the message, the reverse of Reply.
        request(false, "news", News.ResultBean.class, new Reply<News.ResultBean>() {
            public void onSuccess(News.ResultBean data, String message) { listener.onNewsSuccess(data.getData()); }
            public void onFail(String message, int code) { listener.onNewsFail(code, message); }
        }, "type", type);
    }
}
