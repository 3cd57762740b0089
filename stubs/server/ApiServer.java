/*
 * Stand-in for the app's own API server, which can't be had. JDK HttpServer + Gson, loopback only, a free port.
 * Answers the routes of com.lorririx.app.http.Api with the app's envelope; state lives in memory, content comes
 * from /server/seed.json and placeholder media under /server/media/ (served as the storage host under /storage/).
 * SMS codes go to System.out. Payments answer unpaid (only tests call setPaid); one-key and unbound third-party
 * login refuse. Start: ApiServer.start(), or run main() (prints the api and storage base URLs).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the API: serve answers storage/ paths from uploaded bytes or bundled media and sends
 * every other path to dispatch. dispatch fills a Req from the query, form, multipart or JSON body,
 * maps the X-Access-Token header to a user, and runs the first route matching method and path,
 * refusing login-only routes with code 1001. Handlers run one at a time under the server's lock
 * and share its in-memory maps; per-user lists are keyed "domain:uid", and flags live as
 * colon-joined strings in marks. A result that is neither Env nor Raw is wrapped as success, and
 * an exception becomes a code 500 body.
 */
public class ApiServer {
    interface Handler { Object handle(Req r) throws Exception; }

    /** One request: query, form, multipart text parts and the JSON body's top-level values, all in p. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        List<String> vars = new ArrayList<>();
        JsonObject user;
        byte[] file;
        String fileName = "";

        String s(String... keys) {
            for (String k : keys) if (p.get(k) != null && !p.get(k).isEmpty()) return p.get(k);
            return "";
        }

        int i(String k, int d) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; }
        }

        String uid() { return user.get("id").getAsString(); }
    }

    static class Env {
        final boolean success; final int code; final String message; final Object result;
        Env(boolean success, int code, String message, Object result) {
            this.success = success; this.code = code; this.message = message; this.result = result;
        }
    }

    static class Raw {
        final String type; final byte[] bytes;
        Raw(String type, String text) { this.type = type; this.bytes = text.getBytes(StandardCharsets.UTF_8); }
    }

    static class Route {
        final String method; final Pattern path; final boolean login; final Handler h;
        Route(String method, String path, boolean login, Handler h) {
            this.method = method; this.path = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")); this.login = login; this.h = h;
        }
    }

    static final String KEY = "AES_KEY_16_BYTES";
    final Gson gson = new Gson();
    final HttpServer http;
    final JsonObject seed;
    final List<Route> routes = new ArrayList<>();
    final Map<String, JsonObject> content = new HashMap<>(), users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>(), codes = new ConcurrentHashMap<>(), bound = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();
    final Map<String, List<String>> searches = new ConcurrentHashMap<>();
    final Set<String> marks = ConcurrentHashMap.newKeySet();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final AtomicLong ids = new AtomicLong(10000);
    final Random random = new Random();

    public static ApiServer start() throws Exception { return new ApiServer(); }

    public static void main(String[] args) throws Exception {
        ApiServer s = start();
        System.out.println("api " + s.baseUrl() + "\nstorage " + s.storageUrl());
    }

    ApiServer() throws Exception {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        prepare();
        routes();
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public String storageUrl() { return baseUrl() + "storage/"; }

    public void stop() { http.stop(0); }

    /** Marks a pay order paid, as a payment provider's callback would. Only tests call this. */
    public void setPaid(String payOrderId) {
        JsonObject o = all("pay").stream().filter(x -> str(x, "id").equals(payOrderId)).findFirst().orElseThrow();
        o.addProperty("payStatus", 20);
        JsonObject u = users.get(str(o, "memberId"));
        if (str(o, "productType").equals("member_vip_order")) {
            long from = Math.max(System.currentTimeMillis(), u.get("vipExpirationTime").getAsLong());
            u.addProperty("vipExpirationTime", from + o.get("period").getAsLong() * 86400000L);
            vipFlags(u);
        }
        for (JsonObject order : list("order", str(o, "memberId"))) if (str(order, "payOrderId").equals(payOrderId)) order.addProperty("status", 10);
    }

    /** Ships a shop order waiting to ship, as the shop's warehouse would. Only tests call this. */
    public void ship(String orderId) {
        for (String uid : users.keySet()) for (JsonObject o : list("order", uid)) if (str(o, "id").equals(orderId) && num(o, "status") == 10) o.addProperty("status", 20);
    }

    // ---- plumbing ----

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), ct = "application/json; charset=utf-8";
        byte[] out;
        int status = 200;
        try {
            if (path.startsWith("storage/")) {
                String name = path.substring(8);
                out = files.get(name);
                if (out == null) try (InputStream in = ApiServer.class.getResourceAsStream("/server/media/" + name)) {
                    out = in == null ? null : in.readAllBytes();
                }
                if (out == null) { status = 404; out = new byte[0]; }
                ct = name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav" : "text/html; charset=utf-8";
            } else {
                Object res = dispatch(ex, path);
                if (res instanceof Raw raw) { ct = raw.type; out = raw.bytes; }
                else {
                    Env e = res instanceof Env env ? env : ok(res);
                    JsonObject o = new JsonObject();
                    o.addProperty("success", e.success);
                    o.addProperty("code", e.code);
                    o.addProperty("message", e.message);
                    o.add("result", gson.toJsonTree(e.result));
                    o.addProperty("timestamp", System.currentTimeMillis());
                    o.addProperty("currentTime", System.currentTimeMillis());
                    out = o.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = ("{\"success\":false,\"code\":500,\"message\":\"服务器错误\",\"currentTime\":" + System.currentTimeMillis() + "}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", ct);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    Object dispatch(HttpExchange ex, String path) throws Exception {
        Req r = new Req();
        parse(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(r, body, type.substring(type.indexOf("boundary=") + 9));
        else if (type.contains("x-www-form-urlencoded")) parse(r, new String(body, StandardCharsets.UTF_8));
        else if (body.length > 0) {
            r.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (r.body.isJsonObject()) for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
        }
        String token = ex.getRequestHeaders().getFirst("X-Access-Token");
        r.user = token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token));
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
            for (int g = 1; g <= m.groupCount(); g++) r.vars.add(URLDecoder.decode(m.group(g), StandardCharsets.UTF_8));
            if (route.login && r.user == null) return fail(1001, "请先登录");
            synchronized (this) { return route.h.handle(r); }
        }
        return fail(400, "未知接口 " + path);
    }

    static void parse(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String value = part.substring(head + 4, part.length() - 2);
            if (file.find()) { r.fileName = file.group(1); r.file = value.getBytes(StandardCharsets.ISO_8859_1); }
            else if (name.find()) r.p.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    void get(String path, Handler h) { routes.add(new Route("GET", path, false, h)); }
    void post(String path, Handler h) { routes.add(new Route("POST", path, false, h)); }
    void on(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }

    static Env ok(Object result) { return new Env(true, 200, "操作成功", result); }
    static Env fail(int code, String message) { return new Env(false, code, message, null); }

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
    static int num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; }
    static void inc(JsonObject o, String k, int d) { o.addProperty(k, num(o, k) + d); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** The member as the app reads it: no password, the VIP end as date text (empty when never a VIP). */
    static JsonObject member(JsonObject u) {
        JsonObject m = u.deepCopy();
        m.remove("password");
        long until = u.get("vipExpirationTime").getAsLong();
        m.addProperty("vipExpirationTime", until == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(until)));
        return m;
    }
    static String today() { return now().substring(0, 10); }
    String id() { return String.valueOf(ids.incrementAndGet()); }

    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    List<JsonObject> list(String domain, String uid) { return lists.computeIfAbsent(domain + ":" + uid, k -> new ArrayList<>()); }
    List<JsonObject> all(String domain) { return list(domain, ""); }
    List<JsonObject> seeded(String k) { return objects(seed.getAsJsonArray(k)); }
    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** Flips a per-user mark and answers its new state. */
    boolean toggle(String mark) { if (marks.remove(mark)) return false; marks.add(mark); return true; }

    JsonObject page(List<?> all, Req r) {
        int size = Math.max(1, r.i("pageSize", r.i("size", 20))), cur = Math.max(1, r.i("pageNo", r.i("page", 1)));
        List<?> recs = all.subList(Math.min(all.size(), (cur - 1) * size), Math.min(all.size(), cur * size));
        return obj("records", recs, "total", all.size(), "pages", (all.size() + size - 1) / size, "size", size, "current", cur);
    }

    static String aes(String s, int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY.getBytes(), "AES"));
        return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(c.doFinal(s.getBytes(StandardCharsets.UTF_8)))
            : new String(c.doFinal(Base64.getDecoder().decode(s)), StandardCharsets.UTF_8);
    }

    /** The app sends passwords AES-encrypted (CryptoUtils.encryptAes); they are kept as a SHA-256 of the plain text. */
    static String hash(String encrypted) throws Exception {
        String plain;
        try {
            plain = aes(encrypted, Cipher.DECRYPT_MODE);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            plain = encrypted; // the older version's screens send the password as typed
        }
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8)));
    }

    boolean sensitive(String text) {
        for (JsonElement w : seed.getAsJsonArray("banned")) if (text.contains(w.getAsString())) return true;
        return false;
    }

    // ---- content ----

    /** Fills each seeded item's shared fields, so the seed lists only what differs. */
    void prepare() throws Exception {
        for (JsonObject s : seeded("users")) {
            JsonObject u = newUser(str(s, "mobile"));
            u.addProperty("name", str(s, "name"));
            u.addProperty("integral", num(s, "integral"));
            u.addProperty("password", hash(aes(str(s, "password"), Cipher.ENCRYPT_MODE)));
        }
        for (JsonObject c : seeded("content")) {
            content.put(str(c, "id"), c);
            for (String k : new String[]{"cover", "coverHome", "coverCate", "coverImg", "coverNew"}) if (!c.has(k)) c.addProperty(k, "cover.png");
            if (!c.has("description")) c.addProperty("description", str(c, "name"));
            for (String k : new String[]{"collectNum", "commentNum", "praiseNum", "likeNum", "shareNum", "viewsNum", "chargeType"}) if (!c.has(k)) c.addProperty(k, 0);
            boolean charge = !str(c, "chargeAmount").isEmpty();
            c.addProperty("charge", charge);
            c.addProperty("isCharge", charge);
            if (!c.has("vip")) c.addProperty("vip", false);
            c.addProperty("contentId", str(c, "id"));
            c.addProperty("contentType", num(c, "type"));
            c.addProperty("videoId", str(c, "id"));
            c.add("tagsList", c.has("tags") ? c.get("tags") : new JsonArray());
            // Games, interactive dramas and AR games are H5 pages.
            if (List.of(6, 8, 9, 14).contains(num(c, "type"))) c.addProperty("contentValue", storageUrl() + (c.has("page") ? str(c, "page") : "game.html"));
            JsonArray items = new JsonArray();
            int n = 0;
            if (c.has("items")) for (JsonElement name : c.getAsJsonArray("items")) {
                String id = str(c, "id") + "-" + ++n;
                items.add(obj("id", id, "videoId", id, "name", name.getAsString(), "albumId", str(c, "id"), "type", num(c, "type"),
                    "cover", "cover.png", "coverHome", "cover.png", "fileUrl", "page.png", "audioUrl", "media.wav", "duration", 60, "sortNum", n));
            }
            c.add("items", items);
            // A special's reservation window: open from a day before the server started to a week after.
            if (c.has("reserve") && !c.getAsJsonObject("reserve").has("begin")) {
                c.getAsJsonObject("reserve").addProperty("begin", System.currentTimeMillis() - 86400000L);
                c.getAsJsonObject("reserve").addProperty("end", System.currentTimeMillis() + 7 * 86400000L);
            }
        }
    }

    JsonObject card(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("items");
        return o;
    }

    List<JsonObject> cards(Predicate<JsonObject> p) {
        return content.values().stream().filter(p).sorted((a, b) -> str(a, "id").compareTo(str(b, "id"))).map(this::card).collect(Collectors.toList());
    }

    List<JsonObject> cardsOf(JsonElement idList) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : idList.getAsJsonArray()) if (content.containsKey(id.getAsString())) l.add(card(content.get(id.getAsString())));
        return l;
    }

    /** Type filters as the app sends them: "" all, "45" books of type 4 and 5, else one type. */
    static boolean typeIs(JsonObject c, String type) {
        return type.isEmpty() || type.contains(String.valueOf(num(c, "type"))) && !(type.equals("45") && num(c, "type") < 4);
    }

    boolean matches(JsonObject c, String keyword) {
        return keyword.isEmpty() || (str(c, "name") + str(c, "description") + c.get("tags")).contains(keyword);
    }

    JsonObject detail(Req r, String id) {
        JsonObject c = content.get(id);
        if (c == null) return null;
        inc(c, "viewsNum", 1);
        if (r.user != null) {
            List<JsonObject> visits = list("visit", r.uid());
            visits.removeIf(v -> str(v, "id").equals(id));
            visits.add(0, obj("id", id));
        }
        JsonObject o = c.deepCopy();
        boolean paid = r.user != null && purchased(r.uid(), id);
        o.addProperty("purchased", paid);
        o.addProperty("buy", paid);
        o.addProperty("needBuy", o.get("charge").getAsBoolean() && !paid);
        o.addProperty("isCollect", r.user != null && marks.contains("collect:" + r.uid() + ":" + id));
        return o;
    }

    boolean purchased(String uid, String contentId) {
        return list("pay", "").stream().anyMatch(p -> str(p, "memberId").equals(uid) && str(p, "productId").equals(contentId) && num(p, "payStatus") == 20);
    }

    Object find(Req r, String id) {
        JsonObject o = detail(r, id);
        return o == null ? fail(400, "内容不存在") : o;
    }

    JsonObject label(JsonObject l) {
        JsonArray cards = l.has("cards") ? l.getAsJsonArray("cards") : gson.toJsonTree(cardsOf(l.get("ids"))).getAsJsonArray();
        return obj("id", str(l, "id"), "name", str(l, "name"), "style", num(l, "style"), "contentType", num(l, "contentType"), "showNum", l.has("showNum") ? num(l, "showNum") : 6,
            "total", cards.size(), "contentLabelItemList", cards, "tabId", str(l, "tabId"));
    }

    JsonObject banner(JsonObject b) {
        JsonObject o = b.deepCopy();
        JsonObject extend = obj("code", str(b, "contentId"), "chargeAmount", "", "vipChargeAmount", "", "vip", false, "charge", false, "horizontal", true);
        o.addProperty("extend", extend.toString());
        o.add("extendBean", extend);
        if (!o.has("img")) o.addProperty("img", "banner.png");
        return o;
    }

    // ---- accounts ----

    JsonObject newUser(String mobile) {
        JsonObject u = obj("id", id(), "mobile", mobile, "name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "avatar", "cover.png",
            "headFrame", "", "gender", true, "birthday", "2020-01-01", "age", 5, "grade", "", "provinceId", "", "province", "", "cityId", "", "city", "",
            "vipExpirationTime", 0L, "integral", 0, "playTimeLimit", 0, "receive", true, "isReceive", true);
        vipFlags(u);
        users.put(str(u, "id"), u);
        return u;
    }

    void vipFlags(JsonObject u) {
        boolean vip = u.get("vipExpirationTime").getAsLong() > System.currentTimeMillis();
        u.addProperty("vip", vip);
        u.addProperty("isVip", vip);
    }

    JsonObject byMobile(String mobile) {
        return users.values().stream().filter(u -> str(u, "mobile").equals(mobile)).findFirst().orElse(null);
    }

    boolean codeOk(String mobile, Object type, String code) {
        return !code.isEmpty() && code.equals(codes.get(mobile + ":" + type)) && codes.remove(mobile + ":" + type) != null;
    }

    Object login(Req r) throws Exception {
        String mobile = r.s("mobile", "phone"), password = r.s("password");
        JsonObject u = byMobile(mobile);
        boolean isNew = false;
        if (!password.isEmpty() && !r.s("code").isEmpty()) { // the older version's registration: password and its "sms_register:" code
            if (u != null) return fail(400, "该手机号已注册");
            if (!codeOk(mobile, "sms_register:", r.s("code"))) return fail(400, "验证码错误");
            (u = newUser(mobile)).addProperty("password", hash(password));
            isNew = true;
        } else if (!password.isEmpty()) {
            if (u == null || !hash(password).equals(str(u, "password"))) return fail(400, "手机号或密码错误");
        } else {
            if (!codeOk(mobile, 1, r.s("code"))) return fail(400, "验证码错误");
            if (isNew = u == null) u = newUser(mobile);
        }
        if (!r.s("openId").isEmpty()) bound.put(r.s("type") + ":" + r.s("openId"), str(u, "id"));
        return session(u, isNew);
    }

    JsonObject session(JsonObject u, boolean isNew) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "id"));
        vipFlags(u);
        return obj("token", token, "isNew", isNew, "member", member(u));
    }

    void integral(JsonObject u, int amount, String info) {
        inc(u, "integral", amount);
        list("integral", str(u, "id")).add(0, obj("createTime", now(), "integral", Math.abs(amount), "recordType", amount >= 0 ? "IN" : "OUT", "infoType", info));
    }

    // ---- routes ----

    void routes() {
        // accounts
        get("api/app/account/sendDynamicCode", r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(r.s("mobile") + ":" + r.s("type"), code);
            System.out.println("[server] SMS code for " + r.s("mobile") + " (type " + r.s("type") + "): " + code);
            return ok("验证码已发送");
        });
        post("api/app/account/registerOrLogin", this::login);
        post("api/app/account/loginByCode", this::login);
        post("api/app/account/quickLogin", r -> fail(400, "一键登录不可用，请使用验证码登录"));
        post("api/app/account/thirdPartyLogin", r -> {
            String uid = bound.get(r.s("type") + ":" + r.s("openId"));
            return uid == null || !users.containsKey(uid) ? fail(301, "请先绑定手机号") : session(users.get(uid), false);
        });
        post("api/app/account/logout", r -> {
            tokens.values().removeIf(v -> r.user != null && v.equals(r.uid()));
            return ok("已退出");
        });
        post("api/app/account/retrievePassword", r -> {
            JsonObject u = byMobile(r.s("mobile", "phone"));
            if (u == null || !codeOk(str(u, "mobile"), 4, r.s("code"))) return fail(400, "验证码错误");
            u.addProperty("password", hash(r.s("password")));
            return ok("密码已重置");
        });
        on("POST", "api/app/account/passwordCode", r -> {
            String key = str(r.user, "mobile") + ":sms_find:";
            if (!r.s("mobile").equals(str(r.user, "mobile")) || r.s("code").isEmpty() || !r.s("code").equals(codes.get(key))) return fail(400, "验证码错误");
            codes.remove(key);
            marks.add("pwcode:" + r.uid());
            return ok("验证成功");
        });
        on("POST", "api/app/account/changePassword", r -> {
            boolean coded = r.s("type").equals("1") && marks.remove("pwcode:" + r.uid());
            if (!coded && r.user.has("password") && !hash(r.s("oldPassword")).equals(str(r.user, "password"))) return fail(400, "原密码错误");
            r.user.addProperty("password", hash(r.s("newPassword", "password")));
            return ok("密码已修改");
        });
        on("POST", "api/app/account/changeMobile", r -> {
            String mobile = r.s("mobile", "phone");
            if (byMobile(mobile) != null) return fail(400, "该手机号已注册");
            if (!codeOk(mobile, 3, r.s("code"))) return fail(400, "验证码错误");
            r.user.addProperty("mobile", mobile);
            return ok("手机号已更换");
        });
        on("POST", "api/app/member/perfectInfo", r -> {
            for (String k : new String[]{"avatar", "name", "birthday", "provinceId", "province", "cityId", "city", "grade"}) if (!r.s(k).isEmpty()) r.user.addProperty(k, r.s(k));
            if (!r.s("gender").isEmpty()) r.user.addProperty("gender", Boolean.parseBoolean(r.s("gender")) || r.s("gender").equals("1"));
            if (r.s("birthday").length() >= 4) r.user.addProperty("age", Math.max(0, Integer.parseInt(today().substring(0, 4)) - Integer.parseInt(r.s("birthday").substring(0, 4))));
            return ok("保存成功");
        });
        on("POST", "api/app/member/acceptNews", r -> {
            boolean receive = Boolean.parseBoolean(r.s("status", "receive", "isReceive"));
            r.user.addProperty("receive", receive);
            r.user.addProperty("isReceive", receive);
            return ok("设置成功");
        });
        on("GET", "api/member/mine/user", r -> {
            vipFlags(r.user);
            return member(r.user);
        });
        on("POST", "api/member/mine/playTime", r -> {
            r.user.addProperty("playTimeLimit", r.i("time", 0));
            return ok("设置成功");
        });
        on("POST", "api/member/deregister/add", r -> {
            if (!codeOk(str(r.user, "mobile"), 6, r.s("code"))) return fail(400, "验证码错误");
            tokens.values().removeIf(v -> v.equals(r.uid()));
            users.remove(r.uid());
            System.out.println("[server] deregistered " + str(r.user, "mobile") + ": " + r.s("reason"));
            return ok("账号已注销");
        });
        post("api/app/tool/deletePushAlias", r -> ok(""));
        post("api/common/cos/upload", r -> {
            if (r.file == null) return fail(400, "没有文件");
            String fkey = "upload/" + id() + "-" + r.fileName.replaceAll("[^\\w.]", "");
            files.put(fkey, r.file);
            return obj("id", fkey, "fkey", fkey);
        });

        // catalogue
        get("api/content/video/getById", r -> find(r, r.s("id")));
        get("api/content/video/getItemListById", r -> {
            JsonObject c = content.get(r.s("id"));
            if (c == null) return fail(400, "内容不存在");
            JsonObject o = page(objects(c.getAsJsonArray("items")), r);
            o.add("featureList", c.get("items"));
            o.add("trailerList", new JsonArray());
            return o;
        });
        get("api/content/synthetic/videoRecommend", r -> {
            JsonObject o = new JsonObject();
            for (String t : new String[]{"INIT", "ENGLISH", "ANIMATION", "MOVIE"}) o.add(t, gson.toJsonTree(cards(c -> num(c, "type") == 1 && (t.equals("INIT") || str(c, "albumType").equals(t)))));
            o.add("VIDEO_SHORT", gson.toJsonTree(cards(c -> num(c, "type") == 2)));
            return o;
        });
        get("api/content/videoShort/getById", r -> find(r, r.s("id")));
        get("api/content/videoShort/list", r -> page(cards(c -> num(c, "type") == 2 && matches(c, r.s("keyword"))), r));
        on("POST", "api/content/videoShort/like", r -> {
            boolean liked = toggle("like:" + r.uid() + ":" + r.s("id"));
            if (content.containsKey(r.s("id"))) inc(content.get(r.s("id")), "likeNum", liked ? 1 : -1);
            return ok(liked ? "点赞成功" : "已取消");
        });
        get("api/content/videoShort/isLike", r -> r.user != null && marks.contains("like:" + r.uid() + ":" + r.s("id")));
        post("api/content/videoShort/share", r -> {
            if (content.containsKey(r.s("id"))) inc(content.get(r.s("id")), "shareNum", 1);
            return ok("分享成功");
        });
        get("api/content/audio/home", r -> {
            JsonObject o = new JsonObject();
            for (String t : new String[]{"INIT", "ENGLISH", "SONG", "STORY"}) o.add(t, gson.toJsonTree(cards(c -> num(c, "type") == 3 && (t.equals("INIT") || str(c, "albumType").equals(t)))));
            return o;
        });
        get("api/content/audio/getById", r -> {
            JsonObject o = detail(r, r.s("id"));
            if (o == null) return fail(400, "内容不存在");
            o.add("audioItemVOList", o.get("items"));
            return o;
        });
        get("api/content/book/home", r -> {
            List<JsonObject> books = cards(c -> num(c, "type") == 4 || num(c, "type") == 5), smart = new ArrayList<>(books);
            java.util.Collections.shuffle(smart, random);
            return obj("audioBookList", cards(c -> num(c, "type") == 5), "selection", books, "smart", smart,
                "collect", r.user == null ? List.of() : cards(c -> typeIs(c, "45") && marks.contains("collect:" + r.uid() + ":" + str(c, "id"))));
        });
        get("api/content/book/getById", r -> {
            JsonObject o = detail(r, r.s("id"));
            if (o == null) return fail(400, "内容不存在");
            // The detail's book list: the other picture books (its pages come from getItemById).
            o.add("bookVOList", gson.toJsonTree(cards(c -> (num(c, "type") == 4 || num(c, "type") == 5) && !str(c, "id").equals(r.s("id")))));
            return o;
        });
        get("api/content/book/getItemById", r -> {
            if (!content.containsKey(r.s("id"))) return fail(400, "内容不存在");
            // A book page's audio comes as a full address; its image stays relative to the storage host.
            JsonArray pages = content.get(r.s("id")).getAsJsonArray("items").deepCopy();
            for (JsonObject page : objects(pages)) page.addProperty("audioUrl", storageUrl() + str(page, "audioUrl"));
            return pages;
        });
        get("api/content/subject/getById", r -> {
            JsonObject o = detail(r, r.s("id"));
            if (o == null) return fail(400, "内容不存在");
            JsonArray labels = new JsonArray();
            for (JsonObject l : objects(o.getAsJsonArray("labels"))) {
                JsonArray items = new JsonArray();
                for (JsonObject c : cardsOf(l.get("ids"))) {
                    c.addProperty("subjectId", str(o, "id"));
                    c.addProperty("describe", str(c, "description"));
                    c.addProperty("coverFirst", str(c, "cover"));
                    c.addProperty("describeFirst", str(c, "description"));
                    c.addProperty("contentType", String.valueOf(num(c, "type")));
                    items.add(c);
                }
                labels.add(obj("labelName", str(l, "name"), "contentType", num(l, "contentType"), "subjectItemList", items));
            }
            o.add("subjectLabelList", labels);
            o.addProperty("bannerImg", "banner.png");
            o.addProperty("isReserved", r.user != null && marks.contains("reserve:" + r.uid() + ":" + str(o, "id")));
            return o;
        });
        on("POST", "api/content/reserve/now", r -> {
            JsonObject s = content.get(r.s("subjectId", "id", "contentId"));
            if (s == null || !s.has("reserve")) return fail(400, "该专题无需预约");
            JsonObject res = s.getAsJsonObject("reserve").deepCopy();
            res.addProperty("subjectId", str(s, "id"));
            // 501: outside the reservation window (the app then shows the window's times).
            long now = System.currentTimeMillis();
            if (now < res.get("begin").getAsLong() || now > res.get("end").getAsLong()) return new Env(false, 501, "不在预约时间内", res);
            // A paid reservation (mode 2) answers with the pay order the app sends the user to pay.
            if (num(s, "mode") == 2 && !str(res, "payAmount").isEmpty() && !purchased(r.uid(), str(s, "id"))) {
                JsonObject pay = payOrder(r.uid(), str(s, "id"), str(s, "name"), "subject", 7, str(res, "payAmount"), 0);
                res.addProperty("payOrderId", str(pay, "id"));
                res.addProperty("outTradeNo", str(pay, "outTradeNo"));
                return res;
            }
            marks.add("reserve:" + r.uid() + ":" + str(s, "id"));
            inc(s.getAsJsonObject("reserve"), "reserveNum", 1);
            return res;
        });
        get("api/content/game/getAllType", r -> objects(seed.getAsJsonArray("gameTypes")).stream().map(t -> obj("id", str(t, "id"), "name", str(t, "name"), "type", num(t, "id"),
            "contentType", 6, "style", 1, "contentLabelItemList", cards(c -> num(c, "type") == 6 && str(c, "gameType").equals(str(t, "id"))))).collect(Collectors.toList()));
        get("api/content/game/getByType", r -> page(cards(c -> String.valueOf(num(c, "type")).equals(r.s("type"))), r));
        get("api/content/ipStar/allList", r -> seeded("stars").stream().map(s -> obj("id", str(s, "id"), "contentId", str(s, "id"), "name", str(s, "name"),
            "cover", "cover.png", "total", s.getAsJsonArray("ids").size())).collect(Collectors.toList()));
        get("api/content/ipStar/allItemList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : seeded("stars")) if (str(s, "id").equals(r.s("ipStarId"))) for (int t = 1; t <= 7; t++) {
                int type = t;
                List<JsonObject> items = cardsOf(s.get("ids")).stream().filter(c -> num(c, "type") == type).collect(Collectors.toList());
                if (!items.isEmpty()) out.add(obj("id", str(s, "id") + "-" + t, "name", str(s, "name"), "contentType", t, "style", 1, "total", items.size(), "ipStarItemVOList", items, "contentLabelItemList", items));
            }
            return out;
        });
        get("api/content/ipStar/itemList", r -> page(seeded("stars").stream().filter(s -> str(s, "id").equals(r.s("ipStarId"))).flatMap(s -> cardsOf(s.get("ids")).stream())
            .filter(c -> r.s("contentType").isEmpty() || String.valueOf(num(c, "type")).equals(r.s("contentType"))).collect(Collectors.toList()), r));
        get("api/content/res/getUrl", r -> {
            String url = aes(storageUrl() + "media.wav", Cipher.ENCRYPT_MODE);
            String album = r.s("fileId").replaceAll("-\\d+$", "");
            if (r.user != null && content.containsKey(album)) detail(r, album);
            return obj("url", url, "playAddress", obj("originalAddress", url, "highDefinition", url, "standardDefinition", url));
        });
        get("api/content/res/checkPurchased", r -> r.user != null && purchased(r.uid(), r.s("contentId")));
        get("api/content/videoBarrage/list", r -> obj("beginTime", r.i("time", 0), "endTime", r.i("time", 0) + 60,
            "videoBarrageList", all("barrage").stream().filter(b -> str(b, "albumVideoItemId").equals(r.s("albumVideoItemId"))).collect(Collectors.toList())));
        on("POST", "api/content/videoBarrage/push", r -> {
            if (sensitive(r.s("content"))) return fail(110, "弹幕含有敏感词");
            all("barrage").add(obj("id", id(), "albumVideoId", r.s("albumVideoId"), "albumVideoItemId", r.s("albumVideoItemId"), "content", r.s("content"),
                "color", r.s("color"), "time", r.i("time", 0), "size", "16"));
            return ok("发送成功");
        });
        get("api/payOrder/payableAmount", r -> {
            JsonObject c = content.getOrDefault(r.s("contentId"), new JsonObject());
            return obj("chargeAmount", str(c, "chargeAmount"), "discountAmount", "0", "vipChargeAmount", str(c, "vipChargeAmount"), "vipDiscountAmount", "0");
        });

        // home and app info
        get("api/home/tab/list", r -> seed.get("tabs"));
        get("api/home/label/allItemList", r -> seeded("labels").stream().filter(l -> str(l, "tabId").equals(r.s("tabId"))).map(this::label).collect(Collectors.toList()));
        get("api/home/label/itemList", r -> page(seeded("labels").stream().filter(l -> str(l, "id").equals(r.s("contentLabelId"))).flatMap(l -> cardsOf(l.has("ids") ? l.get("ids") : new JsonArray()).stream())
            .peek(c -> c.addProperty("contentLabelId", r.s("contentLabelId"))).collect(Collectors.toList()), r));
        // A group is listed for the asked ages when its own age span overlaps them.
        get("api/home/tab/allAbilityLabelList", r -> seeded("classify").stream()
            .filter(g -> r.s("ageBegin").isEmpty() || num(g, "ageBegin") < Integer.parseInt(r.s("ageEnd")) && Integer.parseInt(r.s("ageBegin")) < num(g, "ageEnd")).map(g -> obj("name", str(g, "name"), "type", num(g, "type"),
            "contentLabelList", seeded("labels").stream().filter(l -> g.getAsJsonArray("labels").contains(l.get("id")))
                .map(l -> obj("id", str(l, "id"), "contentLabelId", str(l, "id"), "name", str(l, "name"), "cover", "cover.png", "contentType", num(l, "contentType"))).collect(Collectors.toList())))
            .collect(Collectors.toList()));
        get("api/home/banner/list", r -> seeded("banners").stream().filter(b -> str(b, "type").equals(r.s("type")) && (!b.has("relationId") || str(b, "relationId").equals(r.s("relationId"))))
            .map(this::banner).collect(Collectors.toList()));
        get("api/home/startupDiagram/list", r -> seeded("banners").stream().filter(b -> str(b, "type").equals("0")).map(this::banner).collect(Collectors.toList()));
        get("api/home/popup/list", r -> seed.get("popups"));
        get("api/home/info/data", r -> {
            JsonObject o = obj("abilityValueRule", seed.get("abilityRules"), "tempActivity", null, "taskGameRule", new JsonArray());
            for (String k : new String[]{"taskDailyRule", "taskNewbieRule"}) {
                JsonArray rules = new JsonArray();
                for (JsonObject rule : seeded(k)) {
                    JsonObject x = rule.deepCopy();
                    x.addProperty("status", true);
                    String mark = (k.equals("taskDailyRule") ? "daily:" + today() : "newbie") + ":" + (r.user == null ? "" : r.uid()) + ":" + str(rule, "id");
                    if (k.equals("taskNewbieRule")) x.addProperty("complete", marks.contains(mark + ":0"));
                    else {
                        JsonArray done = new JsonArray();
                        for (int i = 0; i < str(rule, "time").split(",").length; i++) done.add(marks.contains(mark + ":" + i));
                        x.add("complete", done);
                    }
                    rules.add(x);
                }
                o.add(k, rules);
            }
            return o;
        });
        get("api/app/version/getLast", r -> seed.get("version"));
        get("api/app/about/getByCode", r -> new Raw("text/html; charset=utf-8", "<html><body><h3>" + r.s("code") + "</h3><p>"
            + str(seed.getAsJsonObject("about"), r.s("code")) + "</p></body></html>"));
        get("api/app/commonProblem/getGroups", r -> seed.get("problems"));
        get("api/app/commonProblem/getHtmlById", r -> new Raw("text/plain; charset=utf-8", baseUrl() + "api/app/commonProblem/page?id=" + r.s("id")));
        get("api/app/commonProblem/page", r -> {
            String text = "";
            for (JsonObject g : seeded("problems")) for (JsonObject q : objects(g.getAsJsonArray("list"))) if (str(q, "id").equals(r.s("id"))) text = "<h3>" + str(q, "name") + "</h3><p>" + str(q, "answer") + "</p>";
            return new Raw("text/html; charset=utf-8", "<html><body>" + text + "</body></html>");
        });
        post("api/global/photoBackground/list", r -> page(List.of(obj("id", "1", "photo", "cover.png"), obj("id", "2", "photo", "banner.png")), r));

        // search
        get("api/content/search", r -> {
            List<String> history = searches.computeIfAbsent(r.user == null ? "" : r.uid(), k -> new ArrayList<>());
            if (r.user != null && !r.s("keyword").isEmpty() && !history.contains(r.s("keyword"))) history.add(0, r.s("keyword"));
            return page(cards(c -> typeIs(c, r.s("type")) && matches(c, r.s("keyword"))), r);
        });
        for (String path : new String[]{"api/content/search/history", "api/content/search/historyLogin"})
            get(path, r -> r.user == null ? new ArrayList<String>() : searches.getOrDefault(r.uid(), new ArrayList<>()));
        get("api/content/video/search", r -> page(cards(c -> num(c, "type") == 1 && (r.s("type").matches("|INIT") || str(c, "albumType").equals(r.s("type"))) && matches(c, r.s("keyword"))), r));
        get("api/content/audio/search", r -> page(cards(c -> num(c, "type") == 3 && (r.s("type").matches("|INIT") || str(c, "albumType").equals(r.s("type"))) && matches(c, r.s("keyword"))), r));
        get("api/content/book/search", r -> page(cards(c -> typeIs(c, "45") && matches(c, r.s("keyword"))), r));
        get("api/content/search/hotKeyword", r -> seed.get("hot"));
        get("api/content/music/list", r -> page(seeded("music"), r));
        get("api/content/music/home", r -> {
            JsonObject home = seed.getAsJsonObject("musicHome");
            return obj("COURSE", cardsOf(home.get("COURSE")), "RESOURCES", cardsOf(home.get("RESOURCES")), "EXPERT", home.get("EXPERT"));
        });

        // member: collect, visits, addresses, feedback, integral, messages, codes
        on("POST", "api/member/collect/addOrCancel", r -> {
            boolean on = toggle("collect:" + r.uid() + ":" + r.s("id"));
            if (content.containsKey(r.s("id"))) inc(content.get(r.s("id")), "collectNum", on ? 1 : -1);
            if (on) list("collect", r.uid()).add(0, obj("id", r.s("id")));
            else list("collect", r.uid()).removeIf(c -> str(c, "id").equals(r.s("id")));
            return ok(on ? "收藏成功" : "已取消收藏");
        });
        on("POST", "api/member/visit/add", r -> detail(r, r.s("id")) == null ? fail(400, "内容不存在") : ok("已记录"));
        // The page a reader reached (the other version's reader): kept on the member's visit of that content.
        on("POST", "api/member/visit/recordTheViewing", r -> {
            if (!content.containsKey(r.s("targetId"))) return fail(400, "内容不存在");
            List<JsonObject> visits = list("visit", r.uid());
            visits.removeIf(v -> str(v, "id").equals(r.s("targetId")));
            visits.add(0, obj("id", r.s("targetId"), "progress", r.i("progress", 0)));
            return ok("已记录");
        });
        get("api/member/collect/isCollected", r -> new Env(true, 200, r.user != null && marks.contains("collect:" + r.uid() + ":" + r.s("id")) ? "YES" : "NO", ""));
        on("POST", "api/member/collect/addOrCancelByIds", r -> {
            for (String id : r.s("ids").split(",")) if (marks.remove("collect:" + r.uid() + ":" + id)) list("collect", r.uid()).removeIf(c -> str(c, "id").equals(id));
            return ok("已取消收藏");
        });
        for (String domain : new String[]{"collect", "visit"}) on("GET", "api/member/" + domain + "/list", r -> page(list(domain, r.uid()).stream()
            .map(v -> content.get(str(v, "id"))).filter(c -> c != null && typeIs(c, r.s("type")) && matches(c, r.s("keyword"))).map(this::card).collect(Collectors.toList()), r));
        on("GET", "api/member/address/list", r -> page(list("address", r.uid()), r));
        on("GET", "api/member/address/queryTree", r -> seed.get("cities"));
        on("GET", "api/member/address/{id}", r -> list("address", r.uid()).stream().filter(a -> str(a, "id").equals(r.vars.get(0))).findFirst().<Object>map(a -> a).orElse(fail(400, "地址不存在")));
        on("POST", "api/member/address/saveOrUpdate", r -> {
            List<JsonObject> mine = list("address", r.uid());
            JsonObject a = r.body.getAsJsonObject().deepCopy();
            if (str(a, "id").isEmpty()) a.addProperty("id", id());
            boolean isDefault = mine.stream().noneMatch(x -> !str(x, "id").equals(str(a, "id")))
                || "true".equals(r.s("defaultAddr", "isDefaultAddr")) || "1".equals(r.s("defaultAddr", "isDefaultAddr"));
            if (isDefault) for (JsonObject x : mine) { x.addProperty("defaultAddr", false); x.addProperty("isDefaultAddr", false); }
            a.addProperty("defaultAddr", isDefault);
            a.addProperty("isDefaultAddr", isDefault);
            mine.removeIf(x -> str(x, "id").equals(str(a, "id")));
            mine.add(isDefault ? 0 : mine.size(), a);
            return ok("保存成功");
        });
        on("DELETE", "api/member/address/{id}", r -> list("address", r.uid()).removeIf(a -> str(a, "id").equals(r.vars.get(0))) ? ok("删除成功") : fail(400, "地址不存在"));
        on("POST", "api/member/mine/feedback", r -> {
            list("feedback", r.uid()).add(0, obj("id", id(), "contact", r.s("contact"), "content", r.s("content"), "images", r.s("images"), "createTime", now()));
            return ok("感谢反馈");
        });
        on("GET", "api/member/mine/feedback/list", r -> page(list("feedback", r.uid()), r));
        on("GET", "api/member/mine/integral", r -> page(list("integral", r.uid()).stream().filter(i -> r.s("type").isEmpty() || str(i, "recordType").equals(r.s("type"))).collect(Collectors.toList()), r));
        on("GET", "api/message/list", r -> page(seeded("messages").stream().map(m -> {
            JsonObject o = m.deepCopy();
            o.addProperty("read", marks.contains("read:" + r.uid() + ":" + str(m, "id")));
            return o;
        }).collect(Collectors.toList()), r));
        on("POST", "api/message/read", r -> { marks.add("read:" + r.uid() + ":" + r.s("id")); return ok("已读"); });
        on("GET", "api/message/getById", r -> seeded("messages").stream().filter(m -> str(m, "id").equals(r.s("id"))).findFirst().<Object>map(m -> {
            JsonObject o = m.deepCopy();
            o.addProperty("read", marks.contains("read:" + r.uid() + ":" + str(m, "id")));
            return o;
        }).orElse(fail(400, "消息不存在")));
        get("api/message/unread", r -> r.user == null ? 0 : (int) seeded("messages").stream().filter(m -> !marks.contains("read:" + r.uid() + ":" + str(m, "id"))).count());
        on("POST", "api/redemptionCode/use/{code}", r -> {
            String code = r.vars.get(0);
            JsonObject codes = seed.getAsJsonObject("codes");
            if (!codes.has(code) || !marks.add("used:" + code)) return fail(400, "兑换码无效或已使用");
            long from = Math.max(System.currentTimeMillis(), r.user.get("vipExpirationTime").getAsLong());
            r.user.addProperty("vipExpirationTime", from + codes.get(code).getAsLong() * 86400000L);
            vipFlags(r.user);
            return ok("兑换成功");
        });

        activityRoutes();
        commentRoutes();
        taskRoutes();
        shopRoutes();
        payRoutes();
    }

    JsonObject activityItem(Req r, JsonObject a) {
        JsonObject o = a.deepCopy();
        boolean join = r.user != null && all("work").stream().anyMatch(w -> str(w, "activityId").equals(str(a, "id")) && str(w, "memberId").equals(r.uid()));
        for (String k : new String[]{"cover", "coverNew"}) o.addProperty(k, "cover.png");
        o.addProperty("bannerImgs", "banner.png");
        o.addProperty("contentImgs", "cover.png");
        o.addProperty("join", join);
        o.addProperty("isJoin", join);
        o.addProperty("isOver", o.get("over").getAsBoolean());
        boolean clock = r.user != null && marks.contains("lock:" + today() + ":" + r.uid() + ":" + str(a, "id"));
        o.addProperty("isClock", clock);
        o.addProperty("isIsClock", clock);
        // actType 2 is a daily clock-in activity; actType 1 a contest whose works take votes.
        o.addProperty("isClockFor", num(a, "actType") == 2);
        o.addProperty("clockFor", num(a, "actType") == 2);
        return o;
    }

    JsonObject work(Req r, JsonObject w) {
        JsonObject o = w.deepCopy();
        JsonObject u = users.getOrDefault(str(w, "memberId"), new JsonObject());
        o.add("member", obj("name", str(u, "name"), "avatar", str(u, "avatar"), "headFrame", ""));
        o.addProperty("childAvatar", str(u, "avatar"));
        String me = r.user == null ? "" : r.uid();
        o.addProperty("isLike", marks.contains("worklike:" + me + ":" + str(w, "id")));
        boolean voted = marks.contains("vote:" + me + ":" + str(w, "id"));
        o.addProperty("isVote", voted);
        o.addProperty("isIsVote", voted);
        o.addProperty("vote", voted);
        o.addProperty("isVoteFor", seeded("activities").stream().anyMatch(a -> str(a, "id").equals(str(w, "activityId")) && num(a, "actType") == 1));
        o.addProperty("isCanDelete", str(w, "memberId").equals(me));
        o.addProperty("commentCount", (int) all("actcomment").stream().filter(c -> str(c, "activityMemberId").equals(str(w, "id"))).count());
        o.addProperty("lockNum", marks.stream().filter(m -> m.startsWith("lock:") && m.endsWith(":" + str(w, "memberId") + ":" + str(w, "activityId"))).count());
        return o;
    }

    JsonObject findWork(String id) { return all("work").stream().filter(w -> str(w, "id").equals(id)).findFirst().orElse(null); }

    void activityRoutes() {
        for (String path : new String[]{"api/activity/anonList", "api/activity/list"}) get(path, r -> page(seeded("activities").stream()
            .filter(a -> r.s("type").isEmpty() || a.get("over").getAsBoolean() != Boolean.parseBoolean(r.s("type"))).map(a -> activityItem(r, a)).collect(Collectors.toList()), r));
        on("GET", "api/activity/myActivities", r -> {
            List<JsonObject> mine = seeded("activities").stream().map(a -> activityItem(r, a)).filter(a -> a.get("join").getAsBoolean()).collect(Collectors.toList());
            return obj("lately", mine.stream().filter(a -> !a.get("over").getAsBoolean()).collect(Collectors.toList()),
                "past", mine.stream().filter(a -> a.get("over").getAsBoolean()).collect(Collectors.toList()));
        });
        for (String path : new String[]{"api/activity/allWorksLoginV2", "api/activity/allWorks"}) get(path, r -> page(all("work").stream().filter(w -> str(w, "activityId").equals(r.s("id"))
                && (!"true".equals(r.s("isOwn")) || r.user != null && str(w, "memberId").equals(r.uid())))
            .sorted((a, b) -> r.s("sort").equals("HOT") ? num(b, "voteNum") + num(b, "praiseNum") - num(a, "voteNum") - num(a, "praiseNum") : str(b, "createTime").compareTo(str(a, "createTime")))
            .map(w -> work(r, w)).collect(Collectors.toList()), r));
        get("api/activity/queryInfoV2", r -> {
            JsonObject w = findWork(r.s("activityMemberId"));
            return w == null ? fail(400, "作品不存在") : work(r, w);
        });
        for (String path : new String[]{"api/activity/act/addV2", "api/activity/act/add"}) on("POST", path, r -> {
            String activityId = r.s("activityId", "id");
            JsonObject a = seeded("activities").stream().filter(x -> str(x, "id").equals(activityId)).findFirst().orElse(null);
            if (a == null) return fail(400, "活动不存在");
            if (sensitive(r.s("productionName", "content", "name"))) return fail(110, "内容含有敏感词，请修改后再发布");
            all("work").add(obj("id", id(), "activityId", activityId, "activityInfoName", str(a, "name"), "memberId", r.uid(), "productionName", r.s("productionName", "content", "name"),
                "production", r.s("production"), "videoContent", r.s("videoContent"), "videoCover", r.s("videoCover"), "audioContent", r.s("audioContent"),
                "audioTime", r.i("audioTime", 0), "videoTime", r.i("videoTime", 0), "type", r.s("type"), "praiseNum", 0, "likeNum", 0, "voteNum", 0, "lockNum", 0, "createTime", now()));
            return path.endsWith("V2") ? ok("发布成功") : new Env(true, 200, "上传成功", null);
        });
        on("POST", "api/activity/act/update", r -> all("work").stream().filter(w -> str(w, "activityId").equals(r.s("id")) && str(w, "memberId").equals(r.uid())).findFirst().<Object>map(w -> {
            w.addProperty("productionName", r.s("name"));
            w.addProperty("production", r.s("production"));
            return new Env(true, 200, "上传成功", null);
        }).orElse(fail(400, "作品不存在")));
        on("DELETE", "api/activity/removeActivityMemberV2", r -> all("work").removeIf(w -> str(w, "id").equals(r.s("id", "activityMemberId")) && str(w, "memberId").equals(r.uid()))
            ? ok("删除成功") : fail(400, "作品不存在"));
        post("api/activity/visitNumAdd", r -> {
            JsonObject w = findWork(r.s("id"));
            if (w == null) return fail(400, "作品不存在");
            inc(w, "visitNum", 1);
            return ok("已记录");
        });
        on("GET", "api/activity/like", r -> {
            JsonObject w = findWork(r.s("id"));
            if (w == null) return fail(400, "作品不存在");
            boolean liked = toggle("worklike:" + r.uid() + ":" + r.s("id"));
            inc(w, "praiseNum", liked ? 1 : -1);
            inc(w, "likeNum", liked ? 1 : -1);
            return ok(liked ? "点赞成功" : "已取消");
        });
        on("POST", "api/activityVote/voteV2", r -> {
            JsonObject w = findWork(r.s("id", "activityMemberId"));
            if (w == null) return fail(400, "作品不存在");
            if (str(w, "memberId").equals(r.uid())) return fail(400, "不能给自己投票");
            if (!marks.add("vote:" + r.uid() + ":" + str(w, "id"))) return fail(400, "已经投过票了");
            inc(w, "voteNum", 1);
            return ok("投票成功");
        });
        on("POST", "api/activityLock/lockV2", r -> {
            String activityId = r.s("activityId", "id");
            if (!marks.add("lock:" + today() + ":" + r.uid() + ":" + activityId)) return fail(400, "今天已经打卡了");
            return obj("totalDays", marks.stream().filter(m -> m.startsWith("lock:") && m.endsWith(":" + r.uid() + ":" + activityId)).count());
        });
        get("api/activity/{id}", r -> seeded("activities").stream().filter(a -> str(a, "id").equals(r.vars.get(0))).findFirst().<Object>map(a -> {
            JsonObject o = activityItem(r, a);
            o.addProperty("myWorks", all("work").stream().filter(w -> r.user != null && str(w, "activityId").equals(str(a, "id")) && str(w, "memberId").equals(r.uid()))
                .map(w -> str(w, "production").split(",")[0]).findFirst().orElse(""));
            if (r.user != null && marks.contains("lottery:" + str(a, "id") + ":" + r.uid())) o.addProperty("isJoin", true);
            if (!o.has("lotteryVOList")) o.add("lotteryVOList", new JsonArray());
            // The featured works (sift): the activity's works that got likes, most liked first.
            o.add("worksMap", obj("sift", all("work").stream().filter(w -> str(w, "activityId").equals(str(a, "id")) && num(w, "praiseNum") > 0)
                .sorted((x, y) -> num(y, "praiseNum") - num(x, "praiseNum")).map(w -> work(r, w)).collect(Collectors.toList())));
            return o;
        }).orElse(fail(400, "活动不存在")));
        on("POST", "api/activity/lottery/add", r -> seeded("activities").stream().anyMatch(a -> str(a, "id").equals(r.s("id")))
            ? (marks.add("lottery:" + r.s("id") + ":" + r.uid()) ? ok("参与成功") : fail(400, "已参与")) : fail(400, "活动不存在"));
        on("GET", "api/h5Activity/luckDraw/check", r -> fail(400, "暂无抽奖活动"));
        get("api/h5Activity/luckDraw/checkJoin", r -> obj("join", false, "qualification", false));
        get("api/h5Activity/invitation/getInviteNum", r -> 0);
    }

    JsonObject actComment(Req r, JsonObject c, boolean withReplies) {
        JsonObject o = c.deepCopy();
        String me = r.user == null ? "" : r.uid();
        for (String who : new String[]{"reviewer", "reply"}) {
            JsonObject u = users.getOrDefault(str(c, who + "MemberId"), new JsonObject());
            o.addProperty(who + "MemberChildId", str(u, "id"));
            o.addProperty(who + "MemberChildName", str(u, "name"));
            o.addProperty(who + "MemberChildAvatar", str(u, "avatar"));
        }
        o.addProperty("isLike", marks.contains("aclike:" + me + ":" + str(c, "id")));
        List<JsonObject> replies = all("actcomment").stream().filter(x -> str(x, "topCommentId").equals(str(c, "id"))).map(x -> actComment(r, x, false)).collect(Collectors.toList());
        o.addProperty("commentCount", replies.size());
        if (withReplies) o.add("commentList", obj("records", replies, "total", replies.size(), "pages", 1, "size", replies.size(), "current", 1));
        return o;
    }

    JsonObject discuss(Req r, JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject u = users.getOrDefault(str(c, "memberId"), new JsonObject()), to = users.getOrDefault(str(c, "toMemberId"), new JsonObject());
        o.addProperty("memberNickname", str(u, "name"));
        o.addProperty("memberAvatar", str(u, "avatar"));
        o.addProperty("toMemberNickname", str(to, "name"));
        o.addProperty("isMyLike", r.user != null && marks.contains("clike:" + r.uid() + ":" + str(c, "id")));
        o.addProperty("subCommentNum", (int) all("comment").stream().filter(x -> str(x, "parentCommentId").equals(str(c, "id"))).count());
        return o;
    }

    void commentRoutes() {
        get("api/activityComment/commentsV2", r -> page(all("actcomment").stream().filter(c -> str(c, "activityMemberId").equals(r.s("activityMemberId")) && str(c, "topCommentId").isEmpty())
            .sorted((a, b) -> r.s("orderBy").equals("HOT") ? num(b, "likeNum") - num(a, "likeNum") : str(b, "createTime").compareTo(str(a, "createTime")))
            .map(c -> actComment(r, c, true)).collect(Collectors.toList()), r));
        on("POST", "api/activityComment/commentV2", r -> {
            if (sensitive(r.s("text", "content"))) return fail(110, "评论含有敏感词，请修改后再发布");
            all("actcomment").add(obj("id", id(), "activityMemberId", r.s("activityMemberId"), "text", r.s("text", "content"), "reviewerMemberId", r.uid(),
                "replyCommentId", r.s("replyCommentId"), "replyMemberId", r.s("replyMemberId"), "topCommentId", r.s("topCommentId"), "likeNum", 0, "createTime", now()));
            return ok("评论成功");
        });
        on("POST", "api/activityComment/commentLikeV2", r -> {
            JsonObject c = all("actcomment").stream().filter(x -> str(x, "id").equals(r.s("id", "commentId"))).findFirst().orElse(null);
            if (c == null) return fail(400, "评论不存在");
            boolean liked = toggle("aclike:" + r.uid() + ":" + str(c, "id"));
            inc(c, "likeNum", liked ? 1 : -1);
            return ok(liked ? "点赞成功" : "已取消");
        });
        get("api/content/comment/list", r -> page(all("comment").stream().filter(c -> str(c, "contentId").equals(r.s("contentId")) && str(c, "parentCommentId").equals(r.s("parentCommentId")))
            .sorted((a, b) -> r.i("sort", 0) == 1 ? num(b, "likeNum") - num(a, "likeNum") : str(b, "createTime").compareTo(str(a, "createTime")))
            .map(c -> discuss(r, c)).collect(Collectors.toList()), r));
        on("POST", "api/content/comment/add", r -> {
            if (sensitive(r.s("content"))) return fail(110, "评论含有敏感词，请修改后再发布");
            String parent = r.s("parentCommentId", "toCommentId");
            JsonObject to = all("comment").stream().filter(x -> str(x, "id").equals(parent)).findFirst().orElse(new JsonObject());
            all("comment").add(obj("id", id(), "contentId", r.s("contentId"), "contentType", r.i("contentType", 0), "parentCommentId", str(to, "parentCommentId").isEmpty() ? parent : str(to, "parentCommentId"),
                "toMemberId", str(to, "memberId"), "memberId", r.uid(), "content", r.s("content"), "likeNum", 0, "topped", 0, "region", "", "createTime", now()));
            if (content.containsKey(r.s("contentId"))) inc(content.get(r.s("contentId")), "commentNum", 1);
            return ok("评论成功");
        });
        on("POST", "api/content/comment/like", r -> {
            JsonObject c = all("comment").stream().filter(x -> str(x, "id").equals(r.s("commentId"))).findFirst().orElse(null);
            if (c == null) return fail(400, "评论不存在");
            boolean liked = toggle("clike:" + r.uid() + ":" + str(c, "id"));
            inc(c, "likeNum", liked ? 1 : -1);
            return ok(liked ? "点赞成功" : "已取消");
        });
        on("POST", "api/content/comment/delete", r -> {
            String id = r.s("commentId");
            JsonObject c = all("comment").stream().filter(x -> str(x, "id").equals(id) && str(x, "memberId").equals(r.uid())).findFirst().orElse(null);
            if (c == null) return fail(400, "评论不存在");
            int before = all("comment").size();
            all("comment").removeIf(x -> str(x, "id").equals(id) || str(x, "parentCommentId").equals(id));
            int removed = before - all("comment").size();
            if (content.containsKey(str(c, "contentId"))) inc(content.get(str(c, "contentId")), "commentNum", -removed);
            return removed;
        });
    }

    void taskRoutes() {
        on("GET", "api/task/sign/info", r -> {
            List<String> days = marks.stream().filter(m -> m.startsWith("sign:" + r.uid() + ":")).map(m -> m.substring(m.lastIndexOf(':') + 1)).sorted().collect(Collectors.toList());
            int series = 0;
            for (long d = System.currentTimeMillis() - (days.contains(today()) ? 0 : 86400000L); days.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(d))); d -= 86400000L) series++;
            JsonArray run = new JsonArray();
            for (int i = 0; i < 21; i++) run.add(obj("signDay", i + 1, "signFlag", i < series));
            return obj("seriesTimes", series, "totalTimes", days.size(), "taskSignRule", seed.get("signRule"), "todaySigned", days.contains(today()),
                "memberSignInDTOList", run, "memberSign", obj("signDay", series + (days.contains(today()) ? 0 : 1), "isSignFlag", days.contains(today()), "totalSigns", days.size()));
        });
        on("POST", "api/task/sign/add", r -> {
            if (!marks.add("sign:" + r.uid() + ":" + today())) return fail(400, "今天已签到");
            JsonArray rule = seed.getAsJsonArray("signRule");
            int series = 0;
            for (long d = System.currentTimeMillis(); marks.contains("sign:" + r.uid() + ":" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(d))); d -= 86400000L) series++;
            int reward = rule.get(Math.min(series, rule.size()) - 1).getAsInt();
            integral(r.user, reward, "签到");
            return obj("rewardBean", reward);
        });
        on("GET", "api/task/daily/list", r -> seeded("taskDailyRule").stream().map(rule -> obj("id", str(rule, "id"), "name", str(rule, "name"), "taskType", str(rule, "taskType"),
            "isReceive", marks.stream().anyMatch(m -> m.startsWith("daily:" + today() + ":" + r.uid() + ":" + str(rule, "id") + ":")))).collect(Collectors.toList()));
        on("POST", "api/task/daily/doIt", r -> task(r, "taskDailyRule", "daily:" + today(), r.i("index", 0)));
        on("POST", "api/task/newbie/doIt", r -> task(r, "taskNewbieRule", "newbie", 0));
        on("POST", "api/growup/ability/acquire", r -> {
            JsonObject rule = seeded("abilityRules").stream().filter(x -> str(x, "id").equals(r.s("id", "ruleId"))).findFirst().orElse(null);
            if (rule == null) return fail(400, "规则不存在");
            if (!marks.add("ability:" + today() + ":" + r.uid() + ":" + str(rule, "id") + ":" + r.s("iconName"))) return ok("今日已获得");
            JsonObject scores = ability(r.uid());
            inc(scores, str(rule, "category"), num(rule, "value"));
            return ok("能力值+" + num(rule, "value"));
        });
        get("api/growup/ability/summary", r -> {
            String uid = r.user == null ? "" : r.uid();
            JsonObject scores = ability(uid), last = list("evaluation", uid).stream().findFirst().orElse(new JsonObject());
            List<JsonObject> levels = levels(scores);
            int total = levels.stream().mapToInt(l -> num(l, "score")).sum();
            return obj("abilityLevel", levels, "userAbility", levels, "abilityValue", String.valueOf(total), "evaluated", last.has("passRate"),
                "evaluationAbilityFraction", num(last, "score"), "routineAbilityFraction", total - num(last, "score"), "passRate", str(last, "passRate"),
                "praises", remarks(num(last, "score")), "recommend", cards(c -> num(c, "type") == 1 || num(c, "type") == 4));
        });
        on("GET", "api/growup/evaluation/questionBank", r -> {
            String recordId = id();
            list("evaluation", r.uid()).add(obj("recordId", recordId));
            return obj("recordId", recordId, "subjects", seed.get("questions"));
        });
        on("POST", "api/growup/evaluation/submit", r -> {
            JsonObject answers = r.body.getAsJsonObject().getAsJsonObject("options"), scores = ability(r.uid());
            int score = 0, right = 0;
            List<JsonObject> questions = seeded("questions");
            for (JsonObject q : questions) {
                Set<String> given = new HashSet<>(), wanted = new HashSet<>();
                if (answers != null && answers.has(str(q, "id"))) for (JsonElement e : answers.getAsJsonArray(str(q, "id"))) given.add(e.getAsString());
                for (JsonObject opt : objects(q.getAsJsonArray("optionList"))) if (opt.get("answer").getAsBoolean()) wanted.add(str(opt, "id"));
                if (num(q, "type") == 4) wanted = Set.of(str(q, "answer"));
                if (!given.equals(wanted)) continue;
                right++;
                score += num(q, "fraction");
                inc(scores, str(q, "abilityCategoryId"), num(q, "fraction"));
            }
            String passRate = questions.isEmpty() ? "0" : String.valueOf(right * 100 / questions.size());
            List<JsonObject> mine = list("evaluation", r.uid());
            mine.removeIf(e -> str(e, "recordId").equals(r.s("id")));
            mine.add(0, obj("recordId", r.s("id"), "score", score, "passRate", passRate));
            return obj("abilityValue", String.valueOf(score), "passRate", passRate, "praises", remarks(score), "userAbility", levels(scores));
        });
    }

    Object task(Req r, String kind, String prefix, int index) {
        JsonObject rule = seeded(kind).stream().filter(x -> str(x, "id").equals(r.s("ruleId")) || !r.s("taskType").isEmpty() && str(x, "taskType").equals(r.s("taskType"))).findFirst().orElse(null);
        if (rule == null) return fail(400, "任务不存在");
        if (!marks.add(prefix + ":" + r.uid() + ":" + str(rule, "id") + ":" + index)) return fail(400, "任务已完成");
        integral(r.user, num(rule, "reward"), str(rule, "name"));
        return ok("积分+" + num(rule, "reward"));
    }

    JsonObject ability(String uid) {
        List<JsonObject> l = list("ability", uid);
        if (l.isEmpty()) l.add(new JsonObject());
        return l.get(0);
    }

    List<JsonObject> levels(JsonObject scores) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : seeded("abilities")) {
            int score = num(scores, str(a, "id")), level = score / 100;
            out.add(obj("name", str(a, "name"), "abilityName", str(a, "name"), "level", level + 1, "score", score, "nextLevelScale", score % 100 / 100.0));
        }
        return out;
    }

    List<JsonObject> remarks(int score) {
        return seeded("remarks").stream().filter(m -> num(m, "fractionBegin") <= score && score <= num(m, "fractionEnd")).collect(Collectors.toList());
    }

    // ---- shop ----

    JsonObject goods(String id) {
        return seeded("goods").stream().filter(g -> str(g, "id").equals(id)).findFirst().map(g -> {
            if (!g.has("coverImgs")) { g.addProperty("coverImgs", "cover.png"); g.addProperty("bannerImgs", "banner.png"); g.addProperty("buyNum", 0); }
            return g;
        }).orElse(null);
    }

    void shopRoutes() {
        get("api/mall/goods/cate/list", r -> seed.get("cates"));
        get("api/mall/ad/list", r -> seeded("banners").stream().filter(b -> str(b, "type").equals("3")).map(this::banner)
            .map(b -> obj("id", str(b, "id"), "title", str(b, "name"), "image", str(b, "img"), "contentType", str(b, "contentType"), "contentId", str(b, "contentId"))).collect(Collectors.toList()));
        get("api/mall/goods/list", r -> page(seeded("goods").stream().filter(g -> r.s("cateId").matches("|0") || str(g, "cateId").equals(r.s("cateId"))).map(g -> goods(str(g, "id"))).collect(Collectors.toList()), r));
        get("api/mall/goods/searchByKeyword", r -> page(seeded("goods").stream().filter(g -> str(g, "name").contains(r.s("keyword"))).map(g -> goods(str(g, "id"))).collect(Collectors.toList()), r));
        get("api/mall/goods/getById", r -> goods(r.s("id")) == null ? fail(400, "商品不存在") : goods(r.s("id")));
        get("api/shoppingCart/count", r -> r.user == null ? 0 : list("cart", r.uid()).stream().mapToInt(c -> num(c, "quantity")).sum());
        on("GET", "api/shoppingCart/list", r -> page(list("cart", r.uid()).stream().map(c -> {
            JsonObject o = c.deepCopy();
            o.add("goodsInfo", goods(str(c, "goodsId")));
            return o;
        }).collect(Collectors.toList()), r));
        on("POST", "api/shoppingCart/addOrEdit", r -> {
            JsonObject g = goods(r.s("goodsId"));
            if (g == null) return fail(400, "商品不存在");
            List<JsonObject> cart = list("cart", r.uid());
            JsonObject item = cart.stream().filter(c -> str(c, "id").equals(r.s("id")) || str(c, "goodsId").equals(r.s("goodsId"))).findFirst().orElse(null);
            int quantity = r.s("id").isEmpty() ? (item == null ? 0 : num(item, "quantity")) + r.i("quantity", 1) : r.i("quantity", 1);
            if (quantity > num(g, "inventory")) return fail(400, "库存不足");
            if (num(g, "quota") > 0 && quantity > num(g, "quota")) return fail(400, "超出限购数量");
            if (item == null) cart.add(item = obj("id", id(), "goodsId", str(g, "id")));
            item.addProperty("quantity", quantity);
            return ok("已加入购物车");
        });
        on("DELETE", "api/shoppingCart/deleteById", r -> {
            List<String> ids = List.of(r.s("ids").split(","));
            list("cart", r.uid()).removeIf(c -> ids.contains(str(c, "id")));
            return ok("删除成功");
        });
        on("POST", "api/order/placeOrder", r -> {
            JsonObject body = r.body.getAsJsonObject();
            JsonObject address = list("address", r.uid()).stream().filter(a -> str(a, "id").equals(r.s("memberAddressId"))).findFirst().orElse(null);
            if (address == null) return fail(400, "请选择收货地址");
            List<JsonObject> items = new ArrayList<>();
            long total = 0;
            boolean vipGoods = false;
            for (JsonObject c : objects(body.getAsJsonArray("carts"))) {
                JsonObject g = goods(str(c, "goodsId"));
                int q = Math.max(1, num(c, "quantity"));
                if (g == null) return fail(400, "商品不存在");
                if (q > num(g, "inventory")) return fail(400, g.get("name").getAsString() + "库存不足");
                // As the app prices it: the member price only for members-only goods bought by a member.
                boolean members = g.has("isVip") && g.get("isVip").getAsBoolean();
                vipGoods |= members;
                String price = members && r.user.get("vip").getAsBoolean() ? str(g, "vipPrice") : str(g, "price");
                long fen = Math.round(Double.parseDouble(price) * 100) * q;
                total += fen;
                items.add(obj("id", id(), "goodsId", str(g, "id"), "quantity", q, "price", price, "integral", fen * 10, "goods", g, "createTime", now()));
            }
            if (items.isEmpty()) return fail(400, "请选择商品");
            // With 使用好奇豆 ticked (never for members-only goods), beans pay what they can at 1000 to the yuan, in whole fen; the rest is to pay.
            int points = r.s("useIntegral").equals("true") && !vipGoods ? (int) Math.min(num(r.user, "integral") / 10 * 10, total * 10) : 0, left = points;
            for (JsonObject i : items) { // each line's beans: what the line costs in beans, as far as they reach
                int used = Math.min(left, num(i, "integral"));
                i.addProperty("integral", used);
                left -= used;
            }
            long cents = total - points / 10;
            String orderId = id(), pay = "";
            for (JsonObject i : items) {
                inc(goods(str(i, "goodsId")), "inventory", -num(i, "quantity"));
                inc(goods(str(i, "goodsId")), "buyNum", num(i, "quantity"));
                i.addProperty("orderId", orderId);
            }
            if (points > 0) integral(r.user, -points, "积分兑换");
            if (cents > 0) pay = str(payOrder(r.uid(), orderId, "商城订单", "shop_order", 0, String.format("%.2f", cents / 100.0), 0), "id");
            List<String> cartIds = objects(body.getAsJsonArray("carts")).stream().map(c -> str(c, "id")).collect(Collectors.toList());
            list("cart", r.uid()).removeIf(c -> cartIds.contains(str(c, "id")));
            list("order", r.uid()).add(0, obj("id", orderId, "orderNum", "SO" + orderId, "memberId", r.uid(), "status", cents > 0 ? 0 : 10, "createTime", now(),
                "totalPrice", total / 100.0, "actualPayment", String.format("%.2f", cents / 100.0), "integral", points, "memberAddress", address,
                "memberAddressId", str(address, "id"), "deliverType", "快递", "expressType", "", "expressNum", "", "trackingNum", "", "orderItemList", items, "payOrderId", pay,
                "totalIntegral", points, "ordersItemVOList", items.stream().map(i -> obj("orderItemId", str(i, "goodsId"), "name", str(i.getAsJsonObject("goods"), "name"),
                    "coverImgs", str(i.getAsJsonObject("goods"), "coverImgs"), "integral", num(i, "integral"), "qty", num(i, "quantity"))).collect(Collectors.toList())));
            return obj("actualPayment", String.format("%.2f", cents / 100.0), "integral", points, "needPay", cents > 0, "orderId", orderId, "payOrderId", pay);
        });
        on("GET", "api/order/list", r -> page(list("order", r.uid()).stream().filter(o -> r.s("status").isEmpty() || str(o, "status").equals(r.s("status"))).collect(Collectors.toList()), r));
        on("GET", "api/order/{id}", r -> list("order", r.uid()).stream().filter(o -> str(o, "id").equals(r.vars.get(0))).findFirst().<Object>map(o -> o).orElse(fail(400, "订单不存在")));
        on("PUT", "api/order/confirm/{id}", r -> {
            JsonObject o = list("order", r.uid()).stream().filter(x -> str(x, "id").equals(r.vars.get(0))).findFirst().orElse(null);
            if (o == null || num(o, "status") != 10 && num(o, "status") != 20) return fail(400, "订单状态不可确认收货");
            o.addProperty("status", 30);
            return ok("已确认收货");
        });
        on("PUT", "api/order/{id}", r -> {
            JsonObject o = list("order", r.uid()).stream().filter(x -> str(x, "id").equals(r.vars.get(0))).findFirst().orElse(null);
            if (o == null || num(o, "status") != 0 && num(o, "status") != 10) return fail(400, "订单不可取消");
            o.addProperty("status", 90);
            for (JsonObject i : objects(o.getAsJsonArray("orderItemList"))) inc(goods(str(i, "goodsId")), "inventory", num(i, "quantity"));
            if (num(o, "integral") > 0) integral(r.user, num(o, "integral"), "订单取消退还");
            all("pay").stream().filter(p -> str(p, "id").equals(str(o, "payOrderId"))).forEach(p -> p.addProperty("payStatus", 40));
            return ok("订单已取消");
        });
    }

    // ---- VIP and payments ----

    /** A pay order; productType says what it buys (member_vip_order, shop_order or a content's), contentType is the content type code; payStatus 10 unpaid, 20 paid, 40 cancelled. */
    JsonObject payOrder(String uid, String productId, String name, String productType, int contentType, String amount, int period) {
        JsonObject open = all("pay").stream().filter(p -> str(p, "memberId").equals(uid) && str(p, "productId").equals(productId) && num(p, "payStatus") == 10).findFirst().orElse(null);
        if (open != null) return open;
        String id = id();
        JsonObject p = obj("id", id, "memberId", uid, "outTradeNo", "PO" + id, "productId", productId, "productName", name, "subject", name, "productType", productType,
            "contentType", contentType, "coverHome", "cover.png", "description", name, "payAmount", amount, "payStatus", 10, "period", period, "periodUnit", 1,
            "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis(), "mobile", str(users.get(uid), "mobile"));
        all("pay").add(0, p);
        return p;
    }

    void payRoutes() {
        get("api/memberVip/present", r -> {
            JsonObject v = seed.getAsJsonObject("vip");
            return obj("banner", seeded("banners").stream().filter(b -> str(b, "type").equals("vip")).map(this::banner).collect(Collectors.toList()),
                "expand", v.get("expand"), "recommend", cardsOf(v.get("recommend")), "setMealList", v.get("setMealList"), "vipAd", str(v, "vipAd"));
        });
        on("GET", "api/memberVip/info", r -> obj("avatar", str(r.user, "avatar"), "nickname", str(r.user, "name"), "vipExpirationTime", r.user.get("vipExpirationTime").getAsLong()));
        on("POST", "api/memberVip/place", r -> {
            JsonObject meal = objects(seed.getAsJsonObject("vip").getAsJsonArray("setMealList")).stream().filter(m -> str(m, "id").equals(r.s("id"))).findFirst().orElse(null);
            if (meal == null) return fail(400, "套餐不存在");
            JsonObject p = payOrder(r.uid(), str(meal, "id"), str(meal, "name"), "member_vip_order", 0, str(meal, "discountedPrice"), num(meal, "period"));
            return obj("id", str(p, "id"), "outTradeNo", str(p, "outTradeNo"), "productId", str(meal, "productId"), "applePayProductId", str(meal, "applePayProductId"));
        });
        on("GET", "api/memberVip/payOrderList", r -> page(all("pay").stream().filter(p -> str(p, "memberId").equals(r.uid()) && str(p, "productType").equals("member_vip_order")).collect(Collectors.toList()), r));
        on("POST", "api/payOrder/{payType}/toPay", r -> {
            String id = r.s("payOrderId", "id", "orderId");
            JsonObject p = all("pay").stream().filter(x -> str(x, "id").equals(id) && str(x, "memberId").equals(r.uid())).findFirst().orElse(null);
            String contentId = r.s("productId", "contentId");
            if (p == null && content.containsKey(contentId)) {
                JsonObject c = content.get(contentId);
                p = payOrder(r.uid(), contentId, str(c, "name"), r.s("contentType", "productType"), num(c, "type"), str(c, r.user.get("vip").getAsBoolean() ? "vipChargeAmount" : "chargeAmount"), 0);
            }
            JsonObject meal = objects(seed.getAsJsonObject("vip").getAsJsonArray("setMealList")).stream().filter(m -> str(m, "id").equals(id)).findFirst().orElse(null);
            if (p == null && meal != null && r.s("productType").equals("member_vip_order"))
                p = payOrder(r.uid(), str(meal, "id"), str(meal, "name"), "member_vip_order", 0, str(meal, "discountedPrice"), num(meal, "period"));
            if (p == null) return fail(400, "订单不存在");
            // Payment provider stand-in: nothing is charged and the order stays unpaid.
            return fail(400, "支付暂不可用");
        });
        on("POST", "api/payOrder/alipay/payAndSign", r -> new Env(false, 600, "自动续费暂不可用", obj("success", false, "code", 600, "message", "自动续费暂不可用")));
        on("GET", "api/payOrder/list", r -> page(all("pay").stream().filter(p -> str(p, "memberId").equals(r.uid()) && (r.s("status").isEmpty() || str(p, "payStatus").equals(r.s("status")))).collect(Collectors.toList()), r));
        on("POST", "api/payOrder/cancel/{orderId}", r -> {
            JsonObject p = all("pay").stream().filter(x -> str(x, "id").equals(r.vars.get(0)) && str(x, "memberId").equals(r.uid())).findFirst().orElse(null);
            if (p == null || num(p, "payStatus") != 10) return fail(400, "订单不可取消");
            p.addProperty("payStatus", 40);
            return ok("已取消");
        });
    }
}
