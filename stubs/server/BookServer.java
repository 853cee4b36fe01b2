// Stands in for the app's book backend and its news service, which cannot be had: a JDK-only HTTP
// server answering every RequestManager call from the made-up catalogue in books.txt (beside this
// file) and its in-memory state (accounts, SMS codes, feedback). No request makes a member: membership
// would need a real payment, and the billing stand-in never pays.
// Run: java stubs/server/BookServer.java 8080   (the app reads R.string.server_url or -Dserver.url)
package com.dalvolin.biquge.app;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class BookServer {

    /** One book of the catalogue; chapters hold {title, text}. */
    static class Book {
        int id, sex, complete, popularity;
        String name, author, category, brief, score;
        List<String[]> chapters = new ArrayList<>();
    }

    static class User {
        String id, phone, password, endDate, wx;
    }

    private final HttpServer mServer;
    private final Random mRandom = new Random();
    private final List<Book> mBooks = new ArrayList<>();
    private final List<Integer> mBanners = new ArrayList<>();
    private final List<String[]> mTiers = new ArrayList<>();
    private final List<String[]> mNews = new ArrayList<>();
    private String mContact = "";
    private String mWelfare;
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, User> mUsers = new LinkedHashMap<>();
    private final List<String> mFeedback = new ArrayList<>();
    private int mOrders;
    private int mWatchCalls;

    private BookServer(int port) throws IOException {
        Path data = Path.of(System.getProperty("bookserver.data", "stubs/server/books.txt"));
        if (!Files.exists(data)) {
            data = Path.of("books.txt");
        }
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.replace("\\n", "\n").split("\\|");
            switch (f[0]) {
                case "book":
                    Book b = new Book();
                    b.id = Integer.parseInt(f[1]);
                    b.name = f[2];
                    b.author = f[3];
                    b.sex = Integer.parseInt(f[4]);
                    b.category = f[5];
                    b.complete = Integer.parseInt(f[6]);
                    b.popularity = Integer.parseInt(f[7]);
                    b.score = f[8];
                    b.brief = f[9];
                    mBooks.add(b);
                    break;
                case "chapter":
                    book(f[1]).chapters.add(new String[]{f[2], f[3]});
                    break;
                case "banner":
                    mBanners.add(Integer.parseInt(f[1]));
                    break;
                case "pay":
                    mTiers.add(Arrays.copyOfRange(f, 1, f.length));
                    break;
                case "news":
                    mNews.add(Arrays.copyOfRange(f, 1, f.length));
                    break;
                case "contact":
                    mContact = f[1];
                    break;
                case "welfare":
                    mWelfare = f[1];
                    break;
                default:
                    throw new IOException("bad line: " + line);
            }
        }
        mServer = HttpServer.create(new InetSocketAddress(port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Starts a server on port (0 = a free port). */
    public static BookServer start(int port) {
        try {
            return new BookServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        BookServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("BookServer on http://localhost:" + server.port() + "/");
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The last SMS code sent to phone (what the user would read on the phone). */
    public synchronized String lastCode(String phone) {
        return mCodes.get(phone);
    }

    private User newUser() {
        User u = new User();
        u.id = (mUsers.size() + 1001) + "";
        u.endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        mUsers.put(u.id, u);
        return u;
    }

    private Book book(String id) {
        return mBooks.stream().filter(b -> (b.id + "").equals(id)).findFirst().orElse(null);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            Map<String, String> p = params(ex);
            if (path.matches("/(cover|banner|avatar|pic)/\\w+\\.png")) {
                image(ex, path);
            } else if (path.equals("/tuia.html")) {
                send(ex, "text/html", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                        + mWelfare + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, "application/json", answer(path, p, base).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, "application/json", reply(1, "请求参数错误", null).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON answer of one API call. */
    private String answer(String path, Map<String, String> p, String base) {
        int sex = Integer.parseInt(p.getOrDefault("sex", "0"));
        Predicate<Book> channel = b -> sex == 0 || b.sex == sex;
        Comparator<Book> byPopularity = Comparator.comparingInt((Book b) -> b.popularity).reversed();
        Comparator<Book> byScore = Comparator.comparing((Book b) -> Double.parseDouble(b.score)).reversed();
        Book book = book(p.get("book_id"));
        String phone = p.getOrDefault("phone", "");
        User user = mUsers.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
        boolean codeOk = !phone.isEmpty() && p.getOrDefault("code", "").equals(mCodes.get(phone));
        String pwd = p.getOrDefault("password", "");
        switch (path) {
            case "/book/banner":
                return list(mBanners.stream().map(id -> book(id + "")).filter(channel)
                        .map(b -> map("ban_book", b.id + "", "ban_img", base + "banner/" + b.id + ".png")), "暂无轮播图");
            case "/book/recommend":
                List<Object> r = new ArrayList<>();
                mBooks.stream().filter(channel).sorted(byScore).limit(3).forEach(b -> r.add(bean(b, base, "listType", 1)));
                mBooks.stream().filter(channel).sorted(byPopularity).limit(4).forEach(b -> r.add(bean(b, base, "listType", 2)));
                mBooks.stream().filter(channel.and(b -> b.complete == 0)).sorted(byPopularity).limit(3)
                        .forEach(b -> r.add(bean(b, base, "listType", 3)));
                return list(r.stream(), "暂无推荐");
            case "/book/finish":
                return books(channel.and(b -> b.complete == 1), byPopularity, base, "暂无完结书籍");
            case "/book/rank":
                return books(channel, "2".equals(p.get("type")) ? byScore : byPopularity, base, "暂无排行");
            case "/book/hot":
                return books(channel, byPopularity, base, "暂无热门书籍");
            case "/book/serialize":
                return books(channel.and(b -> b.complete == 0), byPopularity, base, "暂无连载书籍");
            case "/book/shelf":
                return list(mBooks.stream().sorted(byScore).limit(3).map(b -> bean(b, base)), "暂无推荐");
            case "/book/ourwatch":
                int from = 4 * mWatchCalls++;
                return list(java.util.stream.IntStream.range(from, from + 4)
                        .mapToObj(i -> bean(mBooks.get(i % mBooks.size()), base)), "暂无数据");
            case "/book/detail":
                if (book == null) {
                    return reply(1, "书籍不存在", null);
                }
                return reply(200, "成功", bean(book, base, "book_type", 1, "mood", book.popularity + "", "score", book.score,
                        "newest", book.chapters.get(book.chapters.size() - 1)[0], "allChapter", book.chapters.size() + ""));
            case "/book/chapters":
                if (book == null) {
                    return reply(1, "暂无章节", null);
                }
                List<Object> cs = new ArrayList<>();
                for (int i = 1; i <= book.chapters.size(); i++) {
                    cs.add(map("chapter_id", book.id * 100 + i, "chapter_bookid", book.id, "chapter_chapterId", i,
                            "chapter_type", 1, "chapter_free", i > 3 ? 1 : 0, "chapter_name", book.chapters.get(i - 1)[0]));
                }
                if (!"1".equals(p.get("order"))) {
                    java.util.Collections.reverse(cs);
                }
                return list(cs.stream(), "暂无章节");
            case "/book/content":
                int n = Integer.parseInt(p.getOrDefault("chapter_id", "0"));
                if (book == null || n < 1 || n > book.chapters.size()) {
                    return reply(1, "章节不存在", null);
                }
                return reply(200, "成功", map("content_content", book.chapters.get(n - 1)[1]));
            case "/book/search":
                String key = p.getOrDefault("keyword", "").trim();
                return books(b -> !key.isEmpty() && (b.name.contains(key) || b.author.contains(key)), byPopularity, base,
                        "没有找到相关书籍");
            case "/book/category":
                int status = Integer.parseInt(p.getOrDefault("status", "0"));
                List<String> cats = Arrays.stream(p.getOrDefault("categories", "").split(",")).map(String::trim)
                        .filter(c -> !c.isEmpty()).collect(Collectors.toList());
                int size = Integer.parseInt(p.getOrDefault("size", "10"));
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                return list(mBooks.stream().filter(channel).filter(b -> status == 0 || b.complete == 2 - status)
                        .filter(b -> cats.isEmpty() || cats.contains(b.category)).sorted(byPopularity)
                        .skip((long) (page - 1) * size).limit(size).map(b -> bean(b, base)), "没有更多数据了");
            case "/user/code":
                if (!phone.matches("1\\d{10}")) {
                    return reply(1, "手机号格式不正确", null);
                }
                String code = String.valueOf(100000 + mRandom.nextInt(900000));
                mCodes.put(phone, code);
                System.out.println("[短信] " + phone + " 验证码: " + code);
                return reply(200, "验证码已发送", phone);
            case "/user/register":
                if (user != null) {
                    return reply(1, "该手机号已注册", null);
                } else if (!phone.matches("1\\d{10}") || pwd.length() < 6) {
                    return reply(1, "手机号或密码格式不正确", null);
                } else if (!codeOk) {
                    return reply(1, "验证码错误", null);
                }
                User u = newUser();
                u.phone = phone;
                u.password = pwd;
                mCodes.remove(phone);
                return reply(200, "注册成功", u.id);
            case "/user/login":
                if ("3".equals(p.get("type"))) {
                    // 微信登录：授权码代表微信账号；第一次登录建一个没绑手机的账号，以后登录同一个账号
                    if (pwd.isEmpty()) {
                        return reply(1, "微信授权失败", null);
                    }
                    // Unlike WeChat's own sign-in, where each authorization code is single-use and
                    // is exchanged for the account's openid, the code itself is the account key in
                    // this stub, so a later login with a fresh code creates a new account.
                    User wx = mUsers.values().stream().filter(w -> pwd.equals(w.wx)).findFirst().orElseGet(this::newUser);
                    wx.wx = pwd;
                    return reply(200, "登录成功", map("user_id", wx.id));
                }
                if (user == null) {
                    return reply(1, "该手机号未注册", null);
                } else if ("2".equals(p.get("type")) ? !pwd.equals(mCodes.get(phone)) : !pwd.equals(user.password)) {
                    return reply(1, "2".equals(p.get("type")) ? "验证码错误" : "密码错误", null);
                }
                if ("2".equals(p.get("type"))) {
                    mCodes.remove(phone);
                }
                return reply(200, "登录成功", map("user_id", user.id));
            case "/user/bind":
                User me = mUsers.get(p.get("user_id"));
                if (me == null) {
                    return reply(1, "用户不存在", null);
                } else if (user != null && user != me) {
                    return reply(1, "该手机号已被绑定", null);
                } else if (!codeOk) {
                    return reply(1, "验证码错误", null);
                }
                me.phone = phone;
                mCodes.remove(phone);
                return reply(200, "绑定成功", phone);
            case "/user/forget":
                if (user == null) {
                    return reply(1, "该手机号未注册", null);
                } else if (pwd.length() < 6) {
                    return reply(1, "密码不能少于6位", null);
                } else if (!codeOk) {
                    return reply(1, "验证码错误", null);
                }
                user.password = pwd;
                mCodes.remove(phone);
                return reply(200, "密码修改成功", phone);
            case "/user/info":
                User info = mUsers.get(p.get("user_id"));
                if (info == null) {
                    return reply(1, "用户不存在", null);
                }
                return reply(200, "成功", map("user_id", info.id, "user_name", "书友" + info.id,
                        "user_img", base + "avatar/" + info.id + ".png", "user_sex", 15, "user_member", 0,
                        "end_date", info.endDate, "user_phone", info.phone == null ? "" : info.phone));
            case "/user/help":
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) {
                    return reply(1, "反馈内容不能为空", null);
                }
                mFeedback.add(content + " | " + p.getOrDefault("contact", ""));
                return reply(200, "感谢您的反馈", mFeedback.size() + "");
            case "/app/contact":
                return mContact.isEmpty() ? reply(1, "暂无联系方式", null) : reply(200, "成功", mContact);
            case "/pay/info":
                return list(mTiers.stream().map(t -> map("pay_time", Integer.parseInt(t[0]), "recharge_title", t[1],
                        "discount_price", t[2], "original_cost", t[3])), "暂无充值信息");
            case "/pay/order":
                String[] tier = mTiers.stream().filter(t -> t[0].equals(p.get("pay_time"))).findFirst().orElse(null);
                if (!mUsers.containsKey(p.get("user_id"))) {
                    return reply(1, "请先登录", null);
                } else if (tier == null || !tier[2].equals(p.get("price"))) {
                    return reply(1, "充值信息有误", null);
                }
                String order = "BQ" + System.currentTimeMillis() + mOrders++;
                return reply(200, "下单成功", "out_trade_no=" + order + "&subject=" + tier[1] + "&total_amount="
                        + tier[2] + "&pay_type=" + p.get("pay_type"));
            case "/news":
                List<String[]> items = news(p.get("type"));
                List<Object> ns = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    String[] it = items.get(i);
                    ns.add(map("title", it[1], "author_name", it[2], "date", it[3], "thumbnail_pic_s",
                            base + "pic/" + it[0] + i + ".png"));
                }
                return ns.isEmpty() ? reply(1, "暂无新闻", null) : reply(200, "成功", map("data", ns));
            default:
                return reply(1, "接口不存在", null);
        }
    }

    private List<String[]> news(String type) {
        return mNews.stream().filter(n -> n[0].equals(type)).collect(Collectors.toList());
    }

    private String books(Predicate<Book> filter, Comparator<Book> order, String base, String none) {
        return list(mBooks.stream().filter(filter).sorted(order).map(b -> bean(b, base)), none);
    }

    private String list(java.util.stream.Stream<?> items, String none) {
        List<?> l = items.collect(Collectors.toList());
        return l.isEmpty() ? reply(1, none, null) : reply(200, "成功", l);
    }

    /** The fields every book list shares, plus extra key/value pairs. */
    private Map<String, Object> bean(Book b, String base, Object... extra) {
        Map<String, Object> m = map("book_id", b.id, "book_name", b.name, "book_author", b.author,
                "book_cover", base + "cover/" + b.id + ".png", "book_brief", b.brief, "book_category", b.category,
                "book_complete", b.complete);
        m.putAll(map(extra));
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String reply(int code, String message, Object msg) {
        return json(map("code", code, "message", message, "msg", msg));
    }

    private static String json(Object o) {
        if (o == null || o instanceof Number) {
            return String.valueOf(o);
        } else if (o instanceof Map) {
            return ((Map<?, ?>) o).entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
        } else if (o instanceof List) {
            return ((List<?>) o).stream().map(BookServer::json).collect(Collectors.joining(",", "[", "]"));
        }
        StringBuilder s = new StringBuilder("\"");
        for (char c : o.toString().toCharArray()) {
            s.append(c == '"' || c == '\\' ? "\\" + c : c == '\n' ? "\\n" : c < ' ' ? String.format("\\u%04x", (int) c) : c + "");
        }
        return s.append('"').toString();
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> p = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) {
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    /** A small picture for a cover, banner, avatar or news item, its colour taken from the path. */
    private static void image(HttpExchange ex, String path) throws IOException {
        boolean wide = path.startsWith("/banner") || path.startsWith("/pic");
        BufferedImage img = new BufferedImage(wide ? 360 : 120, wide ? 150 : 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.WHITE);
        g.fillRect(img.getWidth() / 8, img.getHeight() / 3, img.getWidth() * 3 / 4, img.getHeight() / 6);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, "image/png", out.toByteArray());
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("image") ? type : type + "; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
