/*
 * BackendStandIn: a plain stand-in for the shop backend ("boss-api") that the app reaches through
 * Retrofit (com.quanedex.hqbossapp.retrofit.ApiStores). The real backend can't be had, so this
 * serves, on 127.0.0.1 only, each endpoint some caller uses, for the tests and the start command.
 *
 * - HTTP comes from okhttp's MockWebServer with one Dispatcher and a route table (exact paths
 *   first, then templates such as api/order/{type}); a leading /boss-api/ is stripped.
 * - Every answer is HTTP 200 JSON with the envelope {code, msg, data, total}; data is shaped as
 *   the app's models read it (../../shared/backend-models.md), built from Gson JsonObjects.
 * - Seed records are the JSON files in backend/seed/ (on the test class path); "@IMG@" in them
 *   becomes this server's /img/ address, where a tiny PNG (or an uploaded picture) is served.
 * - What the app posts (addresses, cart, orders, reviews, favourites, profile, shop settings,
 *   products, freight templates, delivery addresses, bank cards...) changes the records in memory.
 * - Sign headers are accepted as they come; the accessToken header names the user.
 * - Payment is billing and answers unpaid: pay endpoints answer a non-zero code, query_url never
 *   reports "succeeded". Only a test may call setPaid(true).
 *
 * Use: BackendStandIn s = new BackendStandIn(); s.start();
 *      System.setProperty(BackendStandIn.PROPERTY, s.url()); ... s.shutdown();
 * Start command: java backend.BackendStandIn [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendStandIn {

    /** The system property the app reads its base URL from (RetrofitFactory, ShopSettledPresenter). */
    public static final String PROPERTY = "hq.api.base";
    /** The seeded user (seed/member.json): phone, password, token and member id a test may rely on. */
    public static final String SEED_PHONE = "13800138000", SEED_PASSWORD = "123456", SEED_TOKEN = "tok-10001-hqboss";
    public static final long SEED_MEMBER_ID = 10001L;
    static final String[] SEEDS = {"member", "shops", "goods", "social", "merchant"};
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** A 1x1 PNG, served for every seeded picture. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z/C/HgAGgwJ/lK3Q6wAAAABJRU5ErkJggg==");

    interface Handler { Object on(Req r); }

    /** A reply with its own code (anything a handler returns that is not a Reply means code 0). */
    static final class Reply {
        final int code; final String msg; final JsonElement data; final int total;
        Reply(int code, String msg, JsonElement data, int total) {
            this.code = code; this.msg = msg; this.data = data; this.total = total;
        }
    }

    /** One request: query, JSON body, multipart text parts and stored files, path variables. */
    static final class Req {
        String method, path, token;
        final Map<String, String> q = new HashMap<>(), vars = new HashMap<>(), parts = new HashMap<>();
        final Map<String, List<String>> files = new HashMap<>();
        JsonObject body = new JsonObject();

        String p(String... names) {
            for (String n : names) {
                String v = vars.get(n);
                if (v == null) v = q.get(n);
                if (v == null && body.has(n) && body.get(n).isJsonPrimitive()) v = body.get(n).getAsString();
                if (v == null) v = parts.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return "";
        }
        int n(String name, int def) {
            try { return Integer.parseInt(p(name).trim()); } catch (NumberFormatException e) { return def; }
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> templates = new LinkedHashMap<>();
    private final Map<String, JsonElement> db = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private String base = "";
    private volatile boolean paid;
    private long nextId = 20000;
    private String lastOrderCode = "";

    public BackendStandIn() {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        routes();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    // ---------------------------------------------------------------- life cycle

    public void start() throws IOException { start(0); }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) and loads the seed records. */
    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        base = "http://127.0.0.1:" + server.getPort();
        loadSeed();
    }

    /** The base URL to hand the app, ending in /boss-api/. */
    public String url() { return base + "/boss-api/"; }

    public int port() { return server.getPort(); }

    public void shutdown() throws IOException { server.shutdown(); }

    /** Billing: unpaid unless a test says otherwise. */
    public void setPaid(boolean paid) { this.paid = paid; }

    /** The back office approves the Alipay binding under review (status 1 becomes 3, bound). */
    public synchronized void approveAlipay() {
        if (s(obj("alipay"), "status").equals("1")) obj("alipay").addProperty("status", "3");
    }

    /** The back office approves the products under audit (status 0 or 4): they go on sale (1). */
    public synchronized void approveProducts() {
        for (JsonElement e : arr("shopProducts")) if (s(e.getAsJsonObject(), "googsStatus").matches("[04]")) e.getAsJsonObject().addProperty("googsStatus", 1);
    }

    /** The seeded member without real-name certification (api/memberInfo/getIdCard answers none). */
    public synchronized void withoutRealName() {
        obj("realName").addProperty("name", "");
        obj("realName").addProperty("idNo", "");
    }

    /** Another member gives the seeded member count unused activation codes (their giveCredit). */
    public synchronized void giveActivationCodes(int count) {
        for (int i = 0; i < count; i++) {
            long id = id();
            arr("activationCodes").add(with(new JsonObject(), "id", String.valueOf(id), "activecode", "ACT-G-" + id, "activecodeStatus", "0",
                    "activecodeCreateTime", now(), "belongMemberId", Long.parseLong(memberId()), "activecodeReceiveTime", now()));
        }
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn s = new BackendStandIn();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + s.url() + "  (-D" + PROPERTY + "=" + s.url() + ")");
        Thread.currentThread().join();
    }

    private void loadSeed() throws IOException {
        db.clear();
        for (String name : SEEDS) {
            String path = "backend/seed/" + name + ".json";
            InputStream in = BackendStandIn.class.getClassLoader().getResourceAsStream(path);
            java.io.File file = new java.io.File("stubs/server/" + path);
            if (in == null && file.isFile()) in = new java.io.FileInputStream(file);
            if (in == null) throw new IOException("seed missing from class path: " + path);
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                StringBuilder sb = new StringBuilder();
                char[] buf = new char[8192];
                for (int k; (k = reader.read(buf)) > 0; ) sb.append(buf, 0, k);
                // "@TODAY@" and "@MONTH@" are the day and month the stand-in starts (today's and this
                // month's figures)
                JsonObject seed = JsonParser.parseString(sb.toString().replace("@IMG@", base + "/img")
                        .replace("@TODAY@", new SimpleDateFormat("yyyy-MM-dd").format(new Date()))
                        .replace("@MONTH@", new SimpleDateFormat("yyyy-MM").format(new Date()))).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) db.put(e.getKey(), e.getValue());
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized MockResponse answer(RecordedRequest rr) {
        HttpUrl url = rr.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        if (path.startsWith("/boss-api/")) path = path.substring("/boss-api".length());
        path = path.replaceAll("^/+", "");
        if (path.startsWith("img/")) {
            byte[] bytes = uploads.getOrDefault(path, PNG);
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", path.endsWith(".jpg") ? "image/jpeg" : "image/png")
                    .setBody(new Buffer().write(bytes));
        }
        if (path.startsWith("pay/query/")) {
            JsonObject charge = new JsonObject();
            charge.addProperty("status", paid ? "succeeded" : "pending");
            if (!paid) charge.addProperty("error_msg", "payment not completed");
            return json(charge);
        }
        if (path.startsWith("sns/")) return json(weChatOpenApi(path, url));
        Req r = parse(rr, url, path);
        Handler h = exact.get(path);
        if (h == null) {
            for (Map.Entry<String, Handler> e : templates.entrySet()) {
                if (match(e.getKey(), path, r.vars)) { h = e.getValue(); break; }
            }
        }
        Reply reply;
        JsonObject holder = r.token == null ? null : find(arr("users"), "token", r.token);
        if (h == null) {
            reply = fail(404, "stand-in: no such endpoint " + path);
        } else if (path.startsWith("api/") && cancelled(holder)) {
            // a cancelled member's token opens no api route, as pub/refreshToken refuses it
            reply = fail(999, "登录已失效，请重新登录");
        } else {
            try {
                reply = toReply(h.on(r));
            } catch (RuntimeException e) {
                reply = fail(500, "stand-in: " + e);
            }
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", reply.code);
        env.addProperty("msg", reply.msg);
        env.add("data", reply.data);
        env.addProperty("total", reply.total);
        return json(env);
    }

    /**
     * WeChat's open API as the app's WXEntryActivity calls it (system property hq.wechat.base):
     * sns/oauth2/access_token turns the auth code into a token and openid, sns/userinfo gives the
     * profile. Plain JSON, no envelope; an empty code or unknown token answers errcode 40029/40014.
     */
    private JsonObject weChatOpenApi(String path, HttpUrl url) {
        JsonObject o = new JsonObject();
        String code = url.queryParameter("code"), token = url.queryParameter("access_token");
        // Any non-empty code is accepted, as often as it is sent, and the appid, secret and
        // grant_type parameters are never read. WeChat checks the app's credentials and takes each
        // code only once, so neither refusal can happen against this stub.
        if (path.equals("sns/oauth2/access_token") && code != null && !code.isEmpty()) {
            o.addProperty("access_token", "wx-token-" + code);
            o.addProperty("expires_in", 7200);
            o.addProperty("refresh_token", "wx-refresh-" + code);
            o.addProperty("openid", "wx-openid-" + code);
            o.addProperty("scope", "snsapi_userinfo");
            o.addProperty("unionid", "wx-unionid-" + code);
        } else if (path.equals("sns/userinfo") && token != null && token.startsWith("wx-token-")) {
            String code2 = token.substring("wx-token-".length());
            o.addProperty("openid", "wx-openid-" + code2);
            o.addProperty("nickname", "微信用户" + code2);
            o.addProperty("sex", 1);
            o.addProperty("headimgurl", img("wechat-" + code2 + ".png"));
            o.add("privilege", new JsonArray());
            o.addProperty("unionid", "wx-unionid-" + code2);
        } else {
            o.addProperty("errcode", path.equals("sns/userinfo") ? 40014 : 40029);
            o.addProperty("errmsg", path.equals("sns/userinfo") ? "invalid access_token" : "invalid code");
        }
        return o;
    }

    private static MockResponse json(JsonObject o) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(GSON.toJson(o));
    }

    private Req parse(RecordedRequest rr, HttpUrl url, String path) {
        Req r = new Req();
        r.method = rr.getMethod();
        r.path = path;
        r.token = rr.getHeader("accessToken");
        if (url != null) {
            for (String name : url.queryParameterNames()) r.q.put(name, url.queryParameter(name));
        }
        String type = rr.getHeader("Content-Type");
        Buffer body = rr.getBody();
        if (body.size() == 0) return r;
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            try (MultipartReader reader = new MultipartReader(body, boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    Headers headers = part.headers();
                    String disposition = headers.get("Content-Disposition");
                    String name = attr(disposition, "name"), fileName = attr(disposition, "filename");
                    byte[] bytes = part.body().readByteArray();
                    if (fileName == null) {
                        r.parts.put(name, new String(bytes, StandardCharsets.UTF_8));
                    } else {
                        String key = "img/up" + (nextId++) + (fileName.toLowerCase().endsWith(".jpg") || fileName.toLowerCase().endsWith(".jpeg") ? ".jpg" : ".png");
                        uploads.put(key, bytes);
                        r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(base + "/" + key);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            try {
                JsonElement e = JsonParser.parseString(body.readUtf8());
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the request is answered from its query alone
            }
        }
        return r;
    }

    private static String attr(String header, String name) {
        if (header == null) return null;
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static boolean match(String template, String path, Map<String, String> vars) {
        String[] t = template.split("/"), p = path.split("/");
        if (t.length != p.length) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < t.length; i++) {
            if (t[i].startsWith("{")) found.put(t[i].substring(1, t[i].length() - 1), p[i]);
            else if (!t[i].equals(p[i])) return false;
        }
        vars.putAll(found);
        return true;
    }

    private void on(String path, Handler h) {
        if (path.contains("{")) templates.put(path, h); else exact.put(path, h);
    }

    // ---------------------------------------------------------------- small helpers

    static Reply fail(int code, String msg) { return new Reply(code, msg, JsonNull.INSTANCE, 0); }

    static Reply toReply(Object o) {
        if (o instanceof Reply) return (Reply) o;
        JsonElement data = o == null ? JsonNull.INSTANCE : o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
        return new Reply(0, "success", data, data.isJsonArray() ? data.getAsJsonArray().size() : 0);
    }

    JsonArray arr(String key) {
        JsonElement e = db.get(key);
        if (e == null || !e.isJsonArray()) { e = new JsonArray(); db.put(key, e); }
        return e.getAsJsonArray();
    }

    JsonObject obj(String key) {
        JsonElement e = db.get(key);
        if (e == null || !e.isJsonObject()) { e = new JsonObject(); db.put(key, e); }
        return e.getAsJsonObject();
    }

    static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(String v) {
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static String money(double v) { return String.format("%.2f", v); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static JsonObject find(JsonArray a, String field, String value) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static JsonArray map(JsonArray a, java.util.function.Function<JsonObject, JsonElement> f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) out.add(f.apply(e.getAsJsonObject()));
        return out;
    }

    static boolean remove(JsonArray a, String field, String value) {
        for (int i = 0; i < a.size(); i++) {
            if (s(a.get(i).getAsJsonObject(), field).equals(value)) { a.remove(i); return true; }
        }
        return false;
    }

    /** A copy of o with the given fields set (key, value, key, value...). */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject c = o == null ? new JsonObject() : o.deepCopy();
        for (int i = 0; i + 1 < kv.length; i += 2) c.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return c;
    }

    /** Copies the scalar fields of src into dst (objects and arrays of the request are left out). */
    static JsonObject merge(JsonObject dst, JsonObject src, String... skip) {
        List<String> skipped = java.util.Arrays.asList(skip);
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !skipped.contains(e.getKey())) dst.add(e.getKey(), e.getValue());
        }
        return dst;
    }

    static final String[] ADDRESS_INTS = {"addressTypeId", "cityId", "districtId", "memberid", "provinceId", "streeId"};

    /** Makes the named fields numbers (0 when absent or not numeric), as the int fields of the models need. */
    static void numbers(JsonObject o, String... fields) {
        for (String f : fields) {
            long v;
            try { v = Long.parseLong(s(o, f).trim()); } catch (NumberFormatException e) { v = 0; }
            o.addProperty(f, v);
        }
    }

    static void prepend(JsonArray a, JsonElement e) {
        a.add(e);
        for (int i = a.size() - 1; i > 0; i--) a.set(i, a.get(i - 1));
        a.set(0, e);
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    /** Ids sent either as a JSON array or as a comma separated string. */
    static List<String> ids(JsonObject body, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(field);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString()); }
        else for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    long id() { return nextId++; }

    /** One page of a list as a bare array, with the full count in total. */
    static Reply page(Req r, JsonArray all) {
        int size = Math.max(r.n("pageSize", r.n("size", 0)), 0), num = Math.max(r.n("pageNum", r.n("current", 1)), 1);
        JsonArray out = new JsonArray();
        if (size == 0) out = all;
        else for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) out.add(all.get(i));
        return new Reply(0, "success", out, all.size());
    }

    /** One page as a page object {currentPage, pages, total, rows|records}. */
    static JsonObject pageObj(Req r, JsonArray all, String rows) {
        Reply p = page(r, all);
        int size = Math.max(r.n("pageSize", r.n("size", 0)), 0);
        JsonObject o = new JsonObject();
        o.addProperty("currentPage", Math.max(r.n("pageNum", r.n("current", 1)), 1));
        o.addProperty("pages", size == 0 ? 1 : Math.max(1, (all.size() + size - 1) / size));
        o.addProperty("total", all.size());
        o.add(rows, p.data);
        return o;
    }

    String img(String name) { return base + "/img/" + name; }

    JsonObject user() { return arr("users").get(0).getAsJsonObject(); }

    JsonObject mine() { return obj("mine"); }

    /** A member cancelled through api/member/cancellationAccount. */
    static boolean cancelled(JsonObject user) { return s(user, "cancelled").equals("true"); }

    String memberId() { return s(mine(), "memberId"); }

    // ---------------------------------------------------------------- views of the records

    boolean followed(String objectId) { return follow(objectId) != null; }

    JsonObject follow(String objectId) {
        for (JsonElement e : arr("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (s(f, "concemObjectId").equals(objectId) && s(f, "status").equals("0")) return f;
        }
        return null;
    }

    /** The members who invited a shop; shops never invited through the app show the seeded ones. */
    JsonArray invitees(JsonObject shop) {
        if (shop.has("invitees")) return shop.getAsJsonArray("invitees");
        return "0".equals(s(shop, "invitationCount")) ? new JsonArray() : arr("members");
    }

    /** A shop found by the search box's keyword (an empty keyword finds every shop). */
    boolean matches(JsonObject shop, String key) {
        if (key.isEmpty()) return true;
        JsonObject sub = find(arr("shopSubTypes"), "offlineShopTypeCode", s(shop, "shopSubTypeCode"));
        return s(shop, "offlineShopName").contains(key) || s(shop, "shopType").contains(key) || s(shop, "offLineShopInfo").contains(key)
                || (sub != null && s(sub, "offlineShopTypeName").contains(key));
    }

    /** A shop of a category (01, 02: the shop type's categoryCode), a shop type or a sub type. */
    boolean inType(JsonObject shop, String code) {
        JsonObject type = find(arr("shopTypes"), "offlineShopTypeCode", s(shop, "shopTypeCode"));
        return s(shop, "shopTypeCode").equals(code) || s(shop, "shopSubTypeCode").equals(code) || s(type, "categoryCode").equals(code);
    }

    JsonObject shop(String id) {
        JsonObject s = find(arr("shops"), "offlineShopId", id);
        return s != null ? s : arr("shops").get(0).getAsJsonObject();
    }

    /** A shop as list cards read it (concemRecord is a string there). */
    JsonObject shopCard(JsonObject s) {
        JsonObject c = with(s, "concemRecord", followed(s(s, "offlineShopId")) ? "1" : "0");
        c.remove("recommend"); c.remove("base");
        return c;
    }

    /** Shop cards, each at its distance from the position the request sends. */
    JsonArray shopCards(Req r, Predicate<JsonObject> p) { return map(filter(arr("shops"), p), s -> with(shopCard(s), "distance", distance(r, s))); }

    /**
     * Metres from the position the request sends (latitude, longitude) to the shop's coordinates;
     * with none sent, the distance the shop's record holds.
     */
    static long distance(Req r, JsonObject shop) {
        if (r.p("latitude").isEmpty() || r.p("longitude").isEmpty()) return Math.round(d(s(shop, "distance")));
        double la1 = Math.toRadians(d(r.p("latitude"))), la2 = Math.toRadians(d(s(shop, "latitude")));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(d(s(shop, "longitude")) - d(r.p("longitude"))) / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** Whether the request carries a member's token (a visitor's carries none). */
    boolean member(Req r) { return r.token != null && find(arr("users"), "token", r.token) != null; }

    /** A shop as the detail screens read it (concemRecord is the member's follow record there; a visitor has none). */
    JsonObject shopDetail(Req r, JsonObject s) {
        JsonObject f = member(r) ? follow(s(s, "offlineShopId")) : null;
        JsonObject c = shopCard(s);
        c.add("concemRecord", f == null ? JsonNull.INSTANCE : f.deepCopy());
        c.addProperty("conId", f == null ? "" : s(f, "id"));
        return c;
    }

    /** The member's card at a shop (kept in fansCards; a new one is empty). */
    JsonObject fansCard(String shopId) {
        JsonObject card = find(arr("fansCards"), "offlineshopId", shopId);
        if (card == null) {
            card = with(new JsonObject(), "offlineshopId", shopId, "consumeCount", "0", "totalConsumeValue", "0.00", "fansLevelId", "1", "fansLevelName", "普通粉丝",
                    "customerType", "1", "chargeAccountBalance", "0.00", "giveAccountBalance", "0.00");
            arr("fansCards").add(card);
        }
        return card;
    }

    JsonArray packagesOf(String shopId) {
        return filter(arr("packages"), p -> shopId.isEmpty() || s(p, "offlineShopId").equals(shopId));
    }

    JsonObject shopProducts(String shopId) {
        JsonArray dto = map(filter(arr("products"), p -> s(p, "offlineshopId").equals(shopId)), p -> {
            JsonObject o = new JsonObject();
            o.add("produceId", p.get("produceId"));
            for (String f : new String[]{"productName", "productSpecName", "productSpecId", "productPrice", "productImg", "number", "isPackage"}) o.add(f, p.get(f));
            o.addProperty("productAmount", s(p, "productAmount"));
            return o;
        });
        JsonObject o = new JsonObject();
        o.addProperty("count", dto.size());
        o.addProperty("shopId", shopId);
        o.add("shopProductDto", dto);
        return o;
    }

    JsonObject comment(String id) { return find(arr("comments"), "id", id); }

    boolean liked(JsonObject c) {
        for (JsonElement e : c.getAsJsonArray("likedBy")) if (e.getAsString().equals(memberId())) return true;
        return false;
    }

    JsonArray commentImgs(JsonObject c) {
        JsonArray out = new JsonArray();
        int i = 1;
        for (JsonElement u : c.getAsJsonArray("imgs")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(c, "id") + "" + (i++));
            o.addProperty("offlineshopCommentId", s(c, "id"));
            o.add("imgUrl", u);
            o.addProperty("width", "300");
            o.addProperty("height", "300");
            out.add(o);
        }
        return out;
    }

    String firstImg(JsonObject c) {
        JsonArray imgs = c.getAsJsonArray("imgs");
        return imgs.size() > 0 ? imgs.get(0).getAsString() : "";
    }

    /** InterestingEvaluationItemModel. */
    JsonObject commentItem(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "memberId", "memberName", "memberImg", "likes"}) o.add(f, c.get(f));
        o.addProperty("commentImg", firstImg(c));
        o.addProperty("imgWidth", "300");
        o.addProperty("imgHeight", "300");
        o.add("title", c.get("content"));
        o.addProperty("isLike", liked(c) ? "0" : "1"); // the app reads "0" as liked
        return o;
    }

    /** ReviewsModel / ConcernEvaluationBean.AttentionEvaBean. */
    JsonObject review(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("commentId", c.get("id"));
        o.addProperty("fistImg", firstImg(c));
        o.add("commentContent", c.get("content"));
        o.add("offLineShopId", c.get("shopId"));
        o.add("userImage", c.get("memberImg"));
        o.add("starNumber", c.get("starNumber"));
        o.add("memberId", c.get("memberId"));
        o.add("userName", c.get("memberName"));
        o.add("commentUrl", c.get("imgs").deepCopy());
        o.add("date", c.get("time"));
        o.addProperty("objectId", s(c, "shopId").isEmpty() ? s(c, "goodsId") : s(c, "shopId"));
        o.add("objectType", c.get("commentType"));
        o.add("likeCount", c.get("likes"));
        o.addProperty("imgHeight", "300");
        o.addProperty("imgWidth", "300");
        return o;
    }

    /** GoodsEvaluationBean / SearcInfoBean.SayData. */
    JsonObject goodsComment(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("commentContent", c.get("content"));
        o.add("commentImgs", commentImgs(c));
        o.add("commentLikes", c.get("likes"));
        o.addProperty("commentStatus", "1");
        o.add("commentType", c.get("commentType"));
        o.add("createTime", c.get("time"));
        o.add("isNice", c.get("isNice"));
        o.add("isTop", c.get("isTop"));
        o.add("memberId", c.get("memberId"));
        o.add("memberImg", c.get("memberImg"));
        o.add("memberName", c.get("memberName"));
        o.add("offlineshopId", c.get("shopId"));
        o.addProperty("parentId", "0");
        o.add("starNumber", c.get("starNumber"));
        o.addProperty("goodsImgUrl", firstImg(c));
        return o;
    }

    JsonObject goods(String id) {
        JsonObject g = find(arr("goods"), "id", id);
        return g != null ? g : arr("goods").get(0).getAsJsonObject();
    }

    JsonArray goodsWhere(Req r) {
        String cls = r.p("goodsClassCode"), shop = r.p("onlineShopId", "onlineshopId");
        String type = r.p("goodType"), held = r.p("memberPoint");
        // goodType 3 is the 幸福专区 (the happiness goods), 2 the 免现 zone: the other goods whose
        // price the member's balance and points (memberPoint) cover
        return filter(arr("goods"), g -> s(g, "googsStatus").equals("1")
                && (cls.isEmpty() || s(g, "goodsClassCode").startsWith(cls))
                && (shop.isEmpty() || s(g, "onlineshopId").equals(shop))
                && (!type.equals("3") || s(g, "isHappiness").equals("1"))
                && (!type.equals("2") || (!s(g, "isHappiness").equals("1") && (held.isEmpty() || d(s(g, "goodsSalePrice")) <= d(held)))));
    }

    JsonObject sku(String goodsId, String skuId) {
        JsonElement specs = obj("specs").get(goodsId);
        if (specs == null) return null;
        JsonObject first = null;
        for (JsonElement spec : specs.getAsJsonArray()) {
            for (JsonElement v : spec.getAsJsonObject().getAsJsonArray("specValue")) {
                JsonObject o = v.getAsJsonObject();
                if (first == null) first = o;
                if (s(o, "skuId").equals(skuId)) return o;
            }
        }
        return first;
    }

    /** ShopCarModel.ListBean for one cart line. */
    JsonObject cartItem(JsonObject line) {
        JsonObject g = goods(s(line, "goodsId"));
        JsonObject k = sku(s(line, "goodsId"), s(line, "goodsSkuId"));
        JsonObject o = new JsonObject();
        o.add("goodsId", line.get("goodsId"));
        o.add("cartId", line.get("cartId"));
        o.add("number", line.get("number"));
        o.add("goodsNum", line.get("number"));
        o.addProperty("visible", true);
        o.add("goodsImg", g.get("goodsImg"));
        o.add("goodsName", g.get("goodsName"));
        o.addProperty("specValue", k == null ? s(line, "specValue") : s(k, "specName"));
        o.addProperty("goodsPrice", k == null ? s(g, "goodsSalePrice") : s(k, "specSalePrice"));
        o.add("goodsStatus", g.get("googsStatus"));
        o.add("isHappiness", g.get("isHappiness"));
        o.add("goodsSkuId", line.get("goodsSkuId"));
        o.add("goodsMarketPrice", g.get("goodsMarketPrice"));
        o.addProperty("goodsCredit", k == null ? s(g, "goodsCostCredit") : s(k, "specCredit"));
        return o;
    }

    JsonObject address(String id) { return find(arr("addresses"), "addressId", id); }

    JsonObject defaultAddress() {
        JsonObject a = find(arr("addresses"), "isDefault", "1");
        return a != null ? a : arr("addresses").size() > 0 ? arr("addresses").get(0).getAsJsonObject() : null;
    }

    JsonObject order(String id) {
        JsonObject o = find(arr("orders"), "id", id);
        return o != null ? o : find(arr("orders"), "orderCode", id);
    }

    /** The orders a code the cashier pays names: one order's, or those of one submit (comma separated). */
    List<JsonObject> orders(String codes) {
        List<JsonObject> out = new ArrayList<>();
        for (String code : codes.split(",")) {
            JsonObject o = code.isEmpty() ? null : order(code);
            if (o != null) out.add(o);
        }
        return out;
    }

    /** What the orders cost together (their orderPay). */
    static String orderPay(List<JsonObject> orders) {
        double pay = 0;
        for (JsonObject o : orders) pay += d(s(o, "orderPay"));
        return money(pay);
    }

    JsonObject reservation(String code) {
        JsonObject o = find(arr("reservations"), "reserveOrderCode", code);
        return o != null ? o : find(arr("reservations"), "id", code);
    }

    JsonObject shopOrder(String id) {
        JsonObject o = find(arr("shopOrders"), "id", id);
        return o != null ? o : find(arr("shopOrders"), "onlineshopOrderCode", id);
    }

    JsonObject shopProduct(String id) { return find(arr("shopProducts"), "id", id); }

    /** The cashier for amount: what the member's general points and balance cover is paid cash-free (total). */
    JsonObject payPage(String amount) {
        JsonObject m = mine();
        String covered = money(Math.min(d(amount), d(s(m, "commonCredit")) + d(s(m, "cashBalance"))));
        JsonObject o = new JsonObject();
        o.addProperty("cashName", "余额");
        o.add("cashPayments", arr("payments").deepCopy());
        o.add("cash", m.get("cashBalance"));
        o.add("creditName", m.get("commonCreditName"));
        o.add("credit", m.get("commonCredit"));
        o.add("onlineCreditName", m.get("onlineCreditName"));
        o.add("onlineCredit1", m.get("onlineCredit"));
        o.addProperty("onlineCredit2", "0");
        o.addProperty("onlineCredit3", "0");
        o.addProperty("onlineCredit3Name", "");
        o.addProperty("chargeBalanceAmount", "0");
        o.addProperty("giveBalanceAmount", "0");
        o.addProperty("useAmount", covered);
        o.addProperty("total", covered);
        o.add("onlineCreditTotal", m.get("onlineCredit"));
        o.addProperty("creditDeductionValue", "0");
        o.addProperty("status", "1");
        o.addProperty("offlineshopName", "");
        o.addProperty("shopImg", img("oshop.png"));
        o.addProperty("isPaypwd", s(m, "isPaypwd").equals("0") ? 1 : 0);
        return o;
    }

    /** ReserveShopSubmitModel for a reservation order. */
    JsonObject reserveCashier(JsonObject ro) {
        // what the order's credit leaves is taken from the member's general points (通用金) first, then
        // from the cash balance (现金); only the rest is owed through a pay method
        double owed = d(s(ro, "orderAmount")) - d(s(ro, "creditAcount"));
        JsonObject o = payPage(money(owed));
        o.add("orderCode", ro.get("reserveOrderCode"));
        o.add("orderAmount", ro.get("orderAmount"));
        double credit = Math.min(owed, d(s(mine(), "commonCredit"))), cash = Math.min(owed - credit, d(s(mine(), "cashBalance")));
        o.addProperty("payAmount", money(Math.max(0, owed - credit - cash)));
        o.addProperty("payCash", money(cash));
        o.addProperty("payCredit", money(credit));
        // the credit the order takes, which the cashier shows off the order amount
        o.add("creditAmount", ro.get("creditAcount"));
        // which comes from the member's 幸福积分: the 抵扣金 line shows that balance
        o.add("onlineCreditTotal", obj("points").get("creditAmount"));
        o.addProperty("paySubsidyCredit", "0");
        o.add("offlineshopName", ro.get("shopName"));
        o.add("shopImg", ro.get("sharePackageImg"));
        JsonObject amounts = new JsonObject();
        amounts.addProperty("payAmount", "0");
        amounts.addProperty("totalAmount", "0");
        o.add("charge", amounts);
        o.add("handsel", amounts.deepCopy());
        JsonObject rule = new JsonObject();
        rule.addProperty("amount", "0");
        rule.addProperty("detail", "");
        rule.addProperty("ruleAmount", "0");
        o.add("right", rule);
        o.add("rule", rule.deepCopy());
        o.addProperty("isPaypwd", s(mine(), "isPaypwd").equals("0") ? 1 : 0);
        return o;
    }

    /**
     * The pay endpoints (body {paramStr} arrives empty). Unpaid: a non-zero code. Paid: the
     * PayModel as JSON text, and the last order placed is marked paid, what the cashier showed
     * taken from the member's accounts.
     */
    Object pay(Req r) {
        if (!paid) return fail(1, "支付未完成：账户未付款");
        String code = lastOrderCode;
        List<JsonObject> os = orders(code);
        // the mall's cashier: the general points, then the balance, cover the orders now paid
        double due = 0;
        for (JsonObject o : os) if (s(o, "orderStatus").equals("1")) { o.addProperty("orderStatus", 2); due += d(s(o, "orderPay")); }
        if (due > 0) payFromAccounts(due, "商城购物");
        JsonObject ro = reservation(code);
        if (ro != null && s(ro, "reserveOrderStats").equals("0")) {
            // the deductions the detail lists, as the cashier took them: the order's credit (抵扣金),
            // the general points (通用金) and the balance (现金)
            JsonObject cashier = reserveCashier(ro);
            ro.add("onlineCreditTotal", ro.get("creditAcount"));
            ro.add("useCommonCredit", cashier.get("payCredit"));
            ro.add("useOnlineCredit", cashier.get("payCash"));
            // each taken from its account: the credit from the 幸福积分, what it leaves from the general
            // points, then the balance
            double credit = Math.min(d(s(ro, "creditAcount")), d(s(mine(), "happyCredit")));
            if (credit > 0) addPoints("happyCredit", -credit, "预订消费");
            payFromAccounts(d(s(ro, "orderAmount")) - d(s(ro, "creditAcount")), "预订消费");
            // paid, the reservation waits to be used: the shop checks its verification code
            ro.addProperty("reserveOrderStats", 1);
            ro.addProperty("captcha", String.valueOf(java.util.concurrent.ThreadLocalRandom.current().nextInt(1000, 10000)));
        }
        String amount = !os.isEmpty() ? orderPay(os) : ro != null ? s(ro, "orderAmount") : "0.00";
        // the channel the app sent (paymentCode), or the balance
        JsonObject channel = find(arr("payments"), "cashPaymentCode", r.p("paymentCode"));
        for (JsonObject o : os) o.addProperty("paymentType", channel == null ? "余额" : s(channel, "cashPaymentName"));
        if (ro != null) ro.addProperty("paymentType", channel == null ? "余额" : s(channel, "cashPaymentName"));
        return GSON.toJson(payModel(code, amount, channel == null ? "balance" : r.p("paymentCode").toLowerCase()));
    }

    JsonObject payModel(String orderCode, String amount, String channel) {
        String id = "pay" + id();
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("order_no", orderCode);
        m.addProperty("created_time", String.valueOf(System.currentTimeMillis() / 1000));
        m.addProperty("pay_amt", amount);
        m.addProperty("prod_mode", "true");
        m.addProperty("pay_channel", channel);
        m.addProperty("query_url", base + "/pay/query/" + id);
        m.addProperty("app_id", "stand-in");
        m.addProperty("object", "payment");
        m.addProperty("status", paid ? "succeeded" : "pending");
        JsonObject expend = new JsonObject();
        expend.addProperty("pay_info", base + "/pay/info/" + id);
        m.add("expend", expend);
        m.addProperty("orderCode", orderCode);
        m.addProperty("orderAmount", amount);
        m.addProperty("orderCash", amount);
        m.addProperty("commonCredit", "0");
        m.addProperty("getOnlineCredit", "0");
        m.addProperty("onlineCredit", "0");
        m.addProperty("paymentTime", now());
        m.addProperty("paymentType", channel);
        return m;
    }

    /** One login answer (LoginSuccessBean) for the seeded user. */
    JsonObject login() {
        JsonObject u = user();
        JsonObject o = new JsonObject();
        o.add("token", u.get("token"));
        o.add("memberId", u.get("memberId"));
        return o;
    }

    JsonObject uploaded(Req r, String part) {
        List<String> urls = r.files.get(part);
        JsonObject o = new JsonObject();
        o.addProperty("url", urls == null || urls.isEmpty() ? img("upload.png") : urls.get(0));
        return o;
    }

    String uploadUrl(Req r, String part) { return s(uploaded(r, part), "url"); }

    // ---------------------------------------------------------------- the route table

    private void routes() {
        Handler ok = r -> true;
        Handler empty = r -> new JsonObject();

        // ---- login / account
        on("pub/login", r -> {
            String mobile = r.p("mobile", "phone");
            if (!mobile.isEmpty() && find(arr("users"), "mobile", mobile) == null) return fail(1, "账号不存在");
            // a cancelled member (api/member/cancellationAccount) logs in no more
            if (cancelled(mobile.isEmpty() ? user() : find(arr("users"), "mobile", mobile))) return fail(1, "该账号已注销");
            return login();
        });
        on("pub/register", r -> cancelled(user()) ? fail(1, "该账号已注销") : login());
        on("pub/fastLogin", r -> cancelled(user()) ? fail(1, "该账号已注销") : login());
        // isSetWechat "0" is bound, as the app reads it
        on("pub/wechatRegister", r -> {
            if (cancelled(user())) return fail(1, "该账号已注销");
            user().addProperty("wechatBound", true);
            mine().addProperty("isSetWechat", "0");
            return login();
        });
        on("pub/wechatLogin", r -> {
            String unionId = r.p("unionId");
            JsonObject u = unionId.isEmpty() ? null : find(arr("users"), "unionId", unionId);
            if (u == null && s(user(), "wechatBound").equals("true")) u = user();
            if (u == null || s(u, "mobile").isEmpty()) return fail(801, "请绑定手机号");
            return cancelled(u) ? fail(1, "该账号已注销") : login();
        });
        on("pub/refreshToken", r -> {
            JsonObject u = r.token == null ? null : find(arr("users"), "token", r.token);
            // an unknown token, or a cancelled member's
            if (u == null || cancelled(u)) return fail(999, "登录已失效，请重新登录");
            return login();
        });
        on("pub/sendRegisterSmsCode", r -> find(arr("users"), "mobile", r.p("mobile")) != null
                ? fail(814, "该手机号已注册") : "验证码已发送");
        on("pub/sendSmsCode", r -> "验证码已发送");
        on("pub/sendWechatSmsCode", r -> "验证码已发送");
        // setting or resetting the login password (the body arrives as {}): the password is set
        on("pub/password", r -> { mine().addProperty("isPassword", "0"); return true; });
        on("version/getVersion", r -> null);
        on("version/downloadTimes", empty);
        on("api/member/loginMember", r -> mine());
        on("api/member/memberName", r -> {
            if (r.p("memberName").isEmpty()) return fail(1, "昵称不能为空");
            mine().addProperty("memberName", r.p("memberName"));
            mine().addProperty("isModifyName", "1");
            return true;
        });
        on("api/member/updatePhone", r -> {
            if (r.p("mobile").isEmpty()) return fail(1, "手机号不能为空");
            mine().addProperty("mobile", r.p("mobile"));
            user().addProperty("mobile", r.p("mobile"));
            return true;
        });
        on("api/member/memberImg", r -> { String u = uploadUrl(r, "img"); mine().addProperty("memberImg", u); return u; });
        // isPassword / isPaypwd "0" = set, as the app reads them (MainMineFragment)
        on("api/member/setpaypwd", r -> { mine().addProperty("isPaypwd", "0"); return true; });
        on("api/member/changepaypwd", r -> { mine().addProperty("isPaypwd", "0"); return true; });
        on("api/member/setpwd", r -> { mine().addProperty("isPassword", "0"); return true; });
        on("api/member/loginpwd", r -> { mine().addProperty("isPassword", "0"); return true; });
        on("api/member/bindWechat", r -> { mine().addProperty("isSetWechat", r.p("isSetWechat").equals("0") ? "0" : "1"); return true; });
        Handler alipay = r -> {
            // the app sends isSetAlipay 0 to bind (an application under review: status 1) and 1 to unbind
            boolean bind = r.p("isSetAlipay").equals("0");
            mine().addProperty("isSetAlipay", bind ? "1" : "0");
            obj("alipay").addProperty("accountNo", bind ? r.p("alipay") : "");
            obj("alipay").addProperty("name", bind ? s(mine(), "memberName") : "");
            obj("alipay").addProperty("status", bind ? "1" : "0");
            return true;
        };
        on("api/member/bindAlipay", alipay);
        on("api/member/bindAlipayNew", alipay);
        on("api/member/bindAlipayStatus", r -> obj("alipay"));
        on("api/member/bindBankCardStatus", r -> {
            JsonObject o = new JsonObject();
            // the card bound last is the one withdrawals go to
            JsonObject card = arr("bankCards").size() > 0 ? arr("bankCards").get(arr("bankCards").size() - 1).getAsJsonObject() : null;
            o.addProperty("accountNo", card == null ? "" : s(card, "bankAccount"));
            o.addProperty("bankName", card == null ? "" : s(card, "bankName"));
            o.addProperty("id", card == null ? "" : s(card, "id"));
            // 0 none, 1 under audit, 3 passed (the app's codes); a card reads "02" once it may take withdrawals
            o.addProperty("status", card == null ? "0" : "02".equals(s(card, "status")) ? "3" : "1");
            return o;
        });
        // the member (memberId) is cancelled: its token and logins are refused from now on
        on("api/member/cancellationAccount", r -> {
            JsonObject u = find(arr("users"), "memberId", r.p("memberId"));
            if (u == null) return fail(1, "会员不存在");
            u.addProperty("cancelled", true);
            return new JsonObject();
        });

        // ---- wallet, points, members
        on("api/member/account/creditNameAndAmount", r -> obj("points"));
        // the exchange screen (IntegralExchangeActivity) of amountType 1 (online to general) shows the
        // online balance as generalAmount and takes commonAmount as its limit; of amountType 2 (general
        // to online) the general balance as commonAmount and generalAmount as the limit: the limit is
        // the balance of the account the points leave (one for one)
        on("api/member/account/credit/exChangInfo", r -> {
            String held = s(mine(), r.p("amountType").equals("1") ? "onlineCredit" : "commonCredit");
            return with(obj("exchangeInfo"), "commonAmount", held, "generalAmount", held,
                    "commonName", s(mine(), "commonCreditName"), "generalName", s(mine(), "onlineCreditName"));
        });
        // amountType 1: online points become general points, 2: general points become online points
        on("api/member/account/credit/exchangeCredit", r -> {
            double amount = d(r.p("amount"));
            boolean toGeneral = r.p("amountType").equals("1");
            String from = toGeneral ? "onlineCredit" : "commonCredit", to = toGeneral ? "commonCredit" : "onlineCredit";
            if (amount <= 0) return fail(1, "兑换数量不正确");
            if (amount > d(s(mine(), from))) return fail(1, "积分不足");
            addPoints(from, -amount, "积分兑换");
            addPoints(to, amount, "积分兑换");
            return true;
        });
        // the records of one account (cashes, onlineCredit, commonCredit with creditType 0 通用, 1 幸福,
        // 2 业绩) in the month sent (time yyyy-MM); the *OutAndIn paths answer that month's totals
        on("api/member/account/{type}", r -> {
            String type = r.p("type");
            String account = type.equals("outAndIn") ? "cashes" : type.equals("creditOutAndIn") ? "onlineCredit" : type.equals("commonOutAndIn") ? "commonCredit" : type;
            JsonArray records = filter(arr("pointRecords"), x -> s(x, "account").equals(account) && s(x, "time").startsWith(r.p("time"))
                    && (!account.equals("commonCredit") || s(x, "creditSub").equals(r.p("creditType").isEmpty() ? "0" : r.p("creditType"))));
            if (!type.equals(account)) {
                double in = 0, out = 0;
                for (JsonElement e : records) {
                    if (s(e.getAsJsonObject(), "creditType").equals("2")) in += d(s(e.getAsJsonObject(), "amount"));
                    else out += d(s(e.getAsJsonObject(), "amount"));
                }
                return with(new JsonObject(), "income", money(in), "outcome", money(out));
            }
            return pageObj(r, records, "rows");
        });
        on("api/member/giveCredit", r -> {
            // given points leave the online points, never more than the member holds, and go to the
            // member picked (receiveMemberId); both sides are recorded (the receiver's in its record)
            JsonObject to = find(arr("members"), "memberId", r.p("receiveMemberId"));
            if (to == null) return fail(1, "受赠会员不存在");
            double amount = d(r.p("amount"));
            if (!r.p("amount").isEmpty() && (amount <= 0 || amount > d(s(mine(), "onlineCredit")))) return fail(1, "线上积分不足");
            if (!to.has("pointRecords")) to.add("pointRecords", new JsonArray());
            // an activation code given away leaves the giver's list for the receiver's
            for (String code : r.p("giftActivationCode").split(",")) {
                JsonObject c = code.isEmpty() ? null : find(arr("activationCodes"), "activecode", code);
                if (c == null) continue;
                remove(arr("activationCodes"), "activecode", code);
                if (!to.has("activationCodes")) to.add("activationCodes", new JsonArray());
                to.getAsJsonArray("activationCodes").add(with(c, "belongMemberId", to.get("memberId"), "activecodeReceiveTime", now()));
            }
            if (!r.p("amount").isEmpty()) {
                addPoints("onlineCredit", -amount, "积分赠送");
                to.addProperty("onlineCredit", money(d(s(to, "onlineCredit")) + amount));
                prepend(to.getAsJsonArray("pointRecords"), with(new JsonObject(), "account", "onlineCredit", "creditSub", "0", "amount", money(amount),
                        "checkOutStatus", "1", "creditName", "积分受赠", "creditType", "2", "memberId", to.get("memberId"), "fromMemberId", Long.parseLong(memberId()), "time", now()));
            }
            return new JsonObject();
        });
        on("api/member/search", r -> page(r, map(filter(arr("members"), m -> s(m, "mobile").contains(r.p("mobile"))),
                m -> with(m, "isSel", false, "displayInfoStr", s(m, "memberName") + " " + s(m, "mobile")))));
        on("api/member/searchInvitationCode", r -> {
            JsonObject m = find(arr("members"), "inviteCode", r.p("inviteCode"));
            if (m == null) return fail(1, "邀请码不存在");
            return with(new JsonObject(), "memberId", s(m, "memberId"), "memberName", s(m, "memberName"), "memberImg", s(m, "memberImg"), "inviteCode", s(m, "inviteCode"));
        });
        on("api/member/bindingInvitee", r -> {
            JsonObject m = find(arr("members"), "memberId", r.p("inviteeId"));
            if (m == null) return fail(1, "邀请人不存在");
            mine().addProperty("isInvite", "0");
            mine().addProperty("invitePeople", s(m, "memberName"));
            mine().addProperty("invitePeopleCode", s(m, "inviteCode"));
            return "绑定成功";
        });
        on("api/member/consumeOrder", r -> pageObj(r, arr("consumptions"), "rows"));
        on("api/member/consumeOrderInfo/{code}", r -> find(arr("consumptions"), "orderCode", r.p("code")));
        on("api/member/offlinePayOrderDetail/{code}", r -> find(arr("consumptions"), "orderCode", r.p("code")));
        on("api/member/delConsumeOrder", r -> {
            for (String c : ids(r.body, "consumeOrderCodes")) remove(arr("consumptions"), "orderCode", c);
            return true;
        });
        on("api/member/level/levelInfo", r -> obj("levelInfo"));
        on("api/member/level/upgrade/gainAndPackage", r -> {
            // the codes an upgrade may use are the member's unused ones (my activation codes, status "0")
            JsonArray codes = new JsonArray();
            for (JsonElement e : arr("activationCodes")) if (s(e.getAsJsonObject(), "activecodeStatus").equals("0")) codes.add(s(e.getAsJsonObject(), "activecode"));
            obj("levels").add("memberActivationCode", codes);
            // the level asked for (memberLevelCode, a tab tapped), else the first level above the
            // member's, with its price, gain and gift bags; the bags listed last are the ones a paid
            // upgrade buys (its body arrives as {})
            String want = r.p("memberLevelCode");
            JsonObject target = null;
            for (JsonElement e : obj("levels").getAsJsonArray("opMemberLevels")) {
                JsonObject l = e.getAsJsonObject();
                int sequ = (int) d(s(l, "memberLevelSequ"));
                if (want.isEmpty() ? sequ > (int) d(s(mine(), "levelSequ")) && (target == null || sequ < (int) d(s(target, "memberLevelSequ")))
                        : s(l, "memberLevelCode").equals(want)) target = l;
            }
            String code = target == null ? "" : s(target, "memberLevelCode");
            obj("levels").addProperty("listedLevelCode", code);
            JsonObject o = with(obj("levels"), "packageDtos", filter(obj("levels").getAsJsonArray("packageDtos"), b -> s(b, "memberLevelCode").equals(code)));
            if (target != null) {
                for (String f : new String[]{"memberLevelCode", "memberLevelName", "memberLevelSequ", "memberLevelGain", "upgradeCosts"}) {
                    if (target.has(f)) o.add(f, target.get(f));
                }
            }
            return o;
        });
        // the contents of the gift bag asked for
        on("api/member/level/upgrade/packageInfo", r -> { JsonElement v = obj("packageValues").get(r.p("packageCode")); return v == null ? new JsonArray() : v; });
        // the member's codes still to be used
        on("api/member/myActivationCode", r -> pageObj(r, filter(arr("activationCodes"), c -> s(c, "activecodeStatus").equals("0")), "rows"));
        // the member takes a level: its code, name and sequence, and the level above it as the next
        // one the mine tab offers (none above: no next level)
        java.util.function.Consumer<JsonObject> levelUp = level -> {
            obj("levels").addProperty("currentLevelSequ", s(level, "memberLevelSequ"));
            obj("levels").addProperty("currentLevelCode", s(level, "memberLevelCode"));
            obj("levelInfo").addProperty("memberLevelCode", s(level, "memberLevelCode"));
            obj("levelInfo").addProperty("memberLevelName", s(level, "memberLevelName"));
            obj("levelInfo").addProperty("memberLevelGain", level.has("memberLevelGain") ? s(level, "memberLevelGain") : s(obj("levels"), "memberLevelGain"));
            mine().addProperty("memberLevelCode", s(level, "memberLevelCode"));
            mine().addProperty("levelName", s(level, "memberLevelName"));
            mine().addProperty("levelSequ", Integer.parseInt(s(level, "memberLevelSequ")));
            JsonObject next = null;
            for (JsonElement e : obj("levels").getAsJsonArray("opMemberLevels")) {
                int sequ = (int) d(s(e.getAsJsonObject(), "memberLevelSequ"));
                if (sequ > (int) d(s(level, "memberLevelSequ")) && (next == null || sequ < (int) d(s(next, "memberLevelSequ")))) next = e.getAsJsonObject();
            }
            mine().addProperty("nextLevel", next == null ? "" : s(next, "memberLevelName"));
        };
        on("api/member/memberActivationCodeUpgrade", r -> {
            // one code, or the ten a higher level takes, comma separated; each must be unused
            List<JsonObject> used = new ArrayList<>();
            for (String code : r.p("activationCode").split(",")) {
                JsonObject c = find(arr("activationCodes"), "activecode", code.trim());
                if (c == null || !s(c, "activecodeStatus").equals("0")) return fail(1, "激活码无效");
                used.add(c);
            }
            for (JsonObject c : used) {
                c.addProperty("activecodeStatus", "1");
                c.addProperty("activecodeReceiveTime", now());
            }
            // the member takes the level of the chosen gift bag
            JsonObject bag = find(obj("levels").getAsJsonArray("packageDtos"), "packageCode", r.p("packageCode"));
            JsonObject level = bag == null ? null : find(obj("levels").getAsJsonArray("opMemberLevels"), "memberLevelCode", s(bag, "memberLevelCode"));
            if (level != null) {
                levelUp.accept(level);
                bagBought(bag, s(bag, "packagePrice"));
            }
            return new JsonObject();
        });
        on("api/member/myRecommendNumber", r -> obj("recommendNumber"));
        // the invited members of the tier sent
        on("api/member/queryInviteMemberList", r -> filter(arr("recommendMembers"), m -> r.p("memberLevelCode").isEmpty() || s(m, "memberLevelCode").equals(r.p("memberLevelCode"))));
        on("api/member/saveMoney", r -> obj("saveMoney"));
        // the shops the member invited to join (api/package/invitationShop); status 1 once joined
        on("api/invite/list", r -> page(r, map(filter(arr("shops"), s -> find(invitees(s), "memberId", memberId()) != null),
                s -> with(new JsonObject(), "id", s(s, "offlineShopId"), "name", s(s, "offlineShopName"), "offlineshopLogo", s(s, "offlineImg"),
                        "memberLevelName", s(mine(), "levelName"), "status", s(s, "shopLevel").equals("04") ? 0 : 1))));
        on("api/envelopes/alreadyGet", r -> obj("receivedRed"));
        on("api/envelopes/envelopes", r -> page(r, arr("redPackets")));
        on("api/envelopes/receipt", r -> {
            JsonObject p = find(arr("redPackets"), "id", r.p("id"));
            if (p != null && !s(p, "status").equals("1")) {
                p.addProperty("status", "1");
                // the received total the red packet screen shows
                obj("receivedRed").addProperty("redAmount", money(d(s(obj("receivedRed"), "redAmount")) + d(s(p, "amount"))));
                // the amount goes to the general points (its creditName), and the mine tab's badge
                // counts the packets still to open
                addPoints("commonCredit", d(s(p, "amount")), s(p, "creditOutAndInItem").isEmpty() ? "红包收入" : s(p, "creditOutAndInItem"));
                mine().addProperty("redAmount", filter(arr("redPackets"), x -> !s(x, "status").equals("1")).size());
            }
            return "领取成功";
        });
        on("api/consumeEnvelopes/envelopes", r -> {
            JsonObject o = new JsonObject();
            double total = 0;
            // the total the app shows (and adds each receipt to) is what has been received
            for (JsonElement e : arr("consumeEnvelopes")) {
                if (s(e.getAsJsonObject(), "status").equals("1")) total += d(s(e.getAsJsonObject(), "amount"));
            }
            o.addProperty("total", money(total));
            o.add("envelopes", page(r, arr("consumeEnvelopes")).data);
            return o;
        });
        on("api/consumeEnvelopes/receipt", r -> {
            JsonObject p = find(arr("consumeEnvelopes"), "id", r.p("id"));
            if (p != null && !s(p, "status").equals("1")) {
                p.addProperty("status", "1");
                // a cash red envelope goes to the balance (余额), and the mine tab's badge counts the
                // envelopes still to receive
                mine().addProperty("cashBalance", money(d(s(mine(), "cashBalance")) + d(s(p, "amount"))));
                prepend(arr("pointRecords"), with(new JsonObject(), "account", "cashes", "creditSub", "", "amount", s(p, "amount"), "checkOutStatus", "1",
                        "creditName", "红包收入", "creditType", "2", "memberId", Long.parseLong(memberId()), "time", now()));
                mine().addProperty("notConsumeEnvelopeNum", filter(arr("consumeEnvelopes"), x -> !s(x, "status").equals("1")).size());
            }
            return new JsonObject();
        });

        // ---- bank cards, real name
        on("api/memberInfo/bangbank", r -> {
            JsonObject card = merge(new JsonObject(), r.body);
            card.addProperty("id", id());
            card.addProperty("memberId", Long.parseLong(memberId()));
            card.addProperty("cardType", "储蓄卡");
            card.addProperty("bankLogo", img("bank.png"));
            card.addProperty("status", "1");
            card.add("identityNumber", obj("realName").get("idNo"));
            card.add("bankReservedMobile", mine().get("mobile"));
            arr("bankCards").add(card);
            return true;
        });
        on("api/memberInfo/banklist", r -> arr("bankCards"));
        // the pay password arrives plain (paypwd) and must be the member's (users[].payPassword)
        on("api/memberInfo/delbank", r -> r.p("paypwd").equals(s(user(), "payPassword")) ? remove(arr("bankCards"), "id", r.p("bankId")) : fail(1, "支付密码错误"));
        on("api/memberInfo/unbindBankCard", r -> remove(arr("bankCards"), "bankAccount", r.p("bankAccount")));
        // none (null) until the member is certified
        on("api/memberInfo/getIdCard", r -> s(obj("realName"), "name").isEmpty() ? null : obj("realName"));
        on("api/memberInfo/idenAuthentication", r -> {
            // the name and id number arrive plain: the member is certified under them
            obj("realName").addProperty("name", r.p("name"));
            obj("realName").addProperty("idNo", r.p("idNo"));
            return new JsonObject();
        });
        on("api/memberInfo/identifyBankCard", r -> obj("bankInfo"));
        // the branches of the bank (bankCode) in the province and city (area) sent
        on("api/memberInfo/queryBankCode", r -> page(r, filter(arr("bankCodes"), b -> (r.p("bankCode").isEmpty() || s(b, "bankCode").equals(r.p("bankCode")))
                && (r.p("province").isEmpty() || s(b, "province").startsWith(r.p("province")) || r.p("province").startsWith(s(b, "province")))
                && (r.p("area").isEmpty() || s(b, "area").startsWith(r.p("area")) || r.p("area").startsWith(s(b, "area"))))));

        // ---- home, offline shops, packages
        on("api/home/index", r -> {
            JsonObject o = new JsonObject();
            JsonArray banners = arr("banners");
            o.add("banner01", banners.deepCopy());
            o.add("banner04", banners.deepCopy());
            o.add("banner06", banners.deepCopy());
            o.add("baseShop", shopCards(r, s -> s.get("base").getAsBoolean()));
            o.add("recommendShop", shopCards(r, s -> s.get("recommend").getAsBoolean()));
            o.add("sharePackage", arr("packages").deepCopy());
            o.add("shopType", arr("homeCategories").deepCopy());
            o.add("NewcomerStatus", obj("newcomer").get("NewcomerStatus"));
            return o;
        });
        Handler nearby = r -> {
            String not = r.p("notShopId");
            // the store lists' filters: a shop type or sub type, and orderBy 0 most visited,
            // 1 nearest, 2 farthest, 3 discount ascending, 4 discount descending
            String type = r.p("shopTypeCode");
            JsonObject sub = find(arr("shopSubTypes"), "offlineShopTypeCode", type);
            String shopType = sub == null ? type : s(sub, "offlineShopTypeParentCode");
            // the search box's keyword: a shop's name, type, sub type or description
            String key = r.p("keyword");
            List<JsonElement> shops = new ArrayList<>();
            shopCards(r, s -> !s(s, "offlineShopId").equals(not) && (shopType.isEmpty() || s(s, "shopTypeCode").equals(shopType))
                    && (sub == null || s(s, "shopSubTypeCode").equals(type)) && matches(s, key)).forEach(shops::add);
            String field = r.p("orderBy").matches("[12]") ? "distance" : r.p("orderBy").matches("[34]") ? "discount" : r.p("orderBy").equals("0") ? "beenNum" : null;
            if (field != null) {
                java.util.Comparator<JsonElement> by = java.util.Comparator.comparingDouble(e -> d(s(e.getAsJsonObject(), field)));
                shops.sort(r.p("orderBy").matches("[24]|0") ? by.reversed() : by);
            }
            JsonArray sorted = new JsonArray();
            shops.forEach(sorted::add);
            return page(r, sorted);
        };
        on("api/home/nearbyStores", nearby);
        // 去过: the shops the member paid at (consumption records) or used a reservation at (state 2, 3)
        on("api/home/beento", r -> shopCards(r, s -> find(arr("consumptions"), "offlineshopId", s(s, "offlineShopId")) != null
                || filter(arr("reservations"), o -> s(o, "offLineShopId").equals(s(s, "offlineShopId")) && s(o, "reserveOrderStats").matches("[23]")).size() > 0));
        // 附近: the shops of the district sent (an area code), nearest first
        on("api/home/nearbyRegions", r -> {
            List<JsonElement> shops = new ArrayList<>();
            shopCards(r, s -> s(s, "districtId").equals(r.p("districtId")) || (r.p("districtId").isEmpty() && s(s, "cityId").equals(r.p("cityId")))).forEach(shops::add);
            shops.sort(java.util.Comparator.comparingDouble(e -> d(s(e.getAsJsonObject(), "distance"))));
            JsonArray out = new JsonArray();
            shops.forEach(out::add);
            return out;
        });
        on("api/home/allRecommendShop", r -> page(r, shopCards(r, s -> s.get("recommend").getAsBoolean())));
        // the ad position's shops: those the ad banners (adTarget 8) name in adUrl
        on("api/goodHomePage/bannerOffShop", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement b : filter(arr("banners"), b -> s(b, "adTarget").equals("8"))) ids.addAll(java.util.Arrays.asList(s(b.getAsJsonObject(), "adUrl").split(",")));
            return page(r, shopCards(r, s -> ids.contains(s(s, "offlineShopId"))));
        });
        // shops of the category sent (typeCode: a category such as 01, or a shop type), the shop itself left out
        on("api/package/similarShop", r -> page(r, shopCards(r, s -> !s(s, "offlineShopId").equals(r.p("shopId"))
                && (r.p("typeCode").isEmpty() || inType(s, r.p("typeCode"))))));
        on("api/home/newcomer", r -> obj("newcomer"));
        on("api/home/giftBagRepurchase", r -> arr("giftBags"));
        on("api/home/appSkin", r -> with(new JsonObject(), "appSkinValue", "0"));
        on("api/home/dailyCheckin", r -> {
            // the answer is the amount the sign-in adds to the member's deduction balance
            JsonObject member = obj("newcomer").getAsJsonObject("member");
            member.addProperty("signIn", "1");
            member.addProperty("deductionsAmount", new java.math.BigDecimal(s(member, "deductionsAmount")).add(new java.math.BigDecimal("0.50")).toPlainString());
            return "0.50";
        });
        // the classify panels read the shop types with their sub types
        on("api/home/shopType", r -> map(arr("shopTypes"), t -> with(t, "childrenTypes",
                filter(arr("shopSubTypes"), c -> s(c, "offlineShopTypeParentCode").equals(s(t, "offlineShopTypeCode"))).deepCopy())));
        // 精选: the labels send seckillType (codes 0, 1) or catelog (NEAR nearest, GOOD best rated, HOT most
        // sold); the lists also send a shop type, an orderBy as the store lists do (the tab's, which orders
        // the list only without a label), and the search keyword
        on("api/home/packageRecommend", r -> {
            String seckill = r.p("seckillType"), cat = r.p("catelog"), type = r.p("shopTypeCode"), key = r.p("keyword"), orderBy = cat.isEmpty() ? r.p("orderBy") : "";
            List<JsonElement> list = new ArrayList<>();
            // each package at its shop's distance from the position sent
            map(filter(arr("packages"), p -> (seckill.isEmpty() || s(p, "seckillType").equals(seckill))
                    && (type.isEmpty() || inType(shop(s(p, "offlineShopId")), type))
                    && (key.isEmpty() || s(p, "sharePackageName").contains(key) || matches(shop(s(p, "offlineShopId")), key))),
                    p -> with(p, "distance", distance(r, shop(s(p, "offlineShopId"))))).forEach(list::add);
            java.util.function.ToDoubleFunction<JsonElement> f = null;
            boolean desc = false;
            if (cat.equals("NEAR") || orderBy.matches("[12]")) { f = e -> d(s(e.getAsJsonObject(), "distance")); desc = orderBy.equals("2"); }
            else if (cat.equals("GOOD")) { f = e -> d(s(shop(s(e.getAsJsonObject(), "offlineShopId")), "avgStarNumber")); desc = true; }
            else if (cat.equals("HOT") || orderBy.equals("0")) { f = e -> d(s(e.getAsJsonObject(), "soldNum")); desc = true; }
            else if (orderBy.matches("[34]")) { f = e -> d(s(e.getAsJsonObject(), "discount")); desc = orderBy.equals("4"); }
            if (f != null) list.sort(desc ? java.util.Comparator.comparingDouble(f).reversed() : java.util.Comparator.comparingDouble(f));
            JsonArray out = new JsonArray();
            list.forEach(out::add);
            return page(r, out);
        });
        on("api/home/allSharePackage", r -> page(r, arr("packages")));
        on("api/home/hotDis", r -> arr("cities"));
        on("api/home/hotCityDis", r -> arr("cities"));
        on("api/home/status", r -> { JsonObject c = find(arr("cities"), "id", r.p("areaId")); return c == null ? 0 : c.get("open").getAsInt(); });
        on("api/home/condition", r -> arr("conditions"));
        on("api/serach/hotSearch", r -> arr("hotSearch"));
        on("api/serach/fullSearch", r -> {
            String k = r.p("keyword", "keyWord", "searchKey", "name");
            JsonObject o = new JsonObject();
            o.add("offlineShopCommentRecordList", map(filter(arr("comments"), c -> s(c, "content").contains(k)), this::goodsComment));
            o.add("offlineShopList", shopCards(r, s -> s(s, "offlineShopName").contains(k) || s(s, "shopType").contains(k)));
            JsonObject packs = new JsonObject();
            packs.add("records", filter(arr("packages"), p -> s(p, "sharePackageName").contains(k)).deepCopy());
            o.add("offlineShopSharePackageList", packs);
            JsonArray goods = filter(arr("goods"), g -> s(g, "goodsName").contains(k) || s(g, "goodsClassName").contains(k)).deepCopy();
            o.add("opOnlineshopGoodsList", goods);
            JsonObject store = onlineShopInfo();
            JsonArray stores = new JsonArray();
            if (s(store, "onlineshopName").contains(k)) {
                stores.add(with(new JsonObject(), "onlineshopId", s(store, "onlineshopId"), "onlineshopName", s(store, "onlineshopName"),
                        "onlineshopLoGo", s(store, "onlineshopLogo"), "createTime", "2026-01-01 00:00:00", "goods", arr("goods").deepCopy()));
            }
            o.add("opOnlineshopList", stores);
            return o;
        });
        on("api/package/shareShopDetail", r -> {
            JsonObject p = find(arr("packages"), "sharePackageId", r.p("packageId"));
            if (p == null) p = arr("packages").get(0).getAsJsonObject();
            String shopId = s(p, "offlineShopId");
            JsonObject o = new JsonObject();
            o.add("sharePackage", p.deepCopy());
            o.add("OffLineShop", shopDetail(r, shop(shopId)));
            o.add("periphery", shopCards(r, s -> !s(s, "offlineShopId").equals(shopId)));
            o.add("limitedTimeBuying", packagesOf("").deepCopy());
            o.add("simpleShopProduct", shopProducts(shopId));
            return o;
        });
        on("api/package/recommendShopDetail", r -> {
            JsonObject shop = shop(r.p("shopId"));
            String shopId = s(shop, "offlineShopId");
            JsonObject o = new JsonObject();
            // the member's card at this shop (a shop never topped up has an empty card); a visitor
            // (no member's token) has none
            o.add("customerBaseDto", member(r) ? with(fansCard(shopId), "memberId", memberId(), "offlineshopId", shopId) : JsonNull.INSTANCE);
            o.add("fansLevelInfoDtos", arr("fansLevels").deepCopy());
            o.add("opofflineShop", shopDetail(r, shop));
            JsonArray banner = new JsonArray();
            for (JsonElement u : shop.getAsJsonArray("imgs")) banner.add(with(new JsonObject(), "offlineshopImg", u));
            o.add("banner", banner);
            o.add("simpleShopProductList", shopProducts(shopId));
            o.add("sharePackageList", filter(packagesOf(shopId), p -> s(p, "seckillType").equals("0")).deepCopy());
            o.add("noSharePackageList", filter(packagesOf(shopId), p -> !s(p, "seckillType").equals("0")).deepCopy());
            o.add("comment", map(filter(arr("comments"), c -> s(c, "shopId").equals(shopId)), this::review));
            o.add("shortComment", new JsonArray());
            o.add("consumeType", map(arr("consumeTypes"), t -> with(t, "offlineshopId", shopId)));
            o.add("activityDtos", new JsonArray());
            o.add("periphery", shopCards(r, s -> !s(s, "offlineShopId").equals(shopId)));
            return o;
        });
        on("api/package/baseShopDetail", r -> {
            JsonObject shop = shop(r.p("shopId"));
            JsonObject o = new JsonObject();
            o.add("address", shop.get("address"));
            o.add("invitationCount", shop.get("invitationCount"));
            // "0": the member is among the shop's inviters (the app then locks 邀请), "1" not
            o.addProperty("isInvitation", find(invitees(shop), "memberId", memberId()) != null ? "0" : "1");
            o.add("shopImg", shop.get("offlineImg"));
            o.add("shopName", shop.get("offlineShopName"));
            o.add("shopTel", shop.get("offlineshopPhone"));
            o.add("shopType", shop.get("shopType"));
            o.add("shopTypeCode", shop.get("shopTypeCode"));
            // the app reads the shop's fields from baseShopDto (StoreInfoNoJoinBean.StoreBean)
            o.add("baseShopDto", o.deepCopy());
            return o;
        });
        on("api/package/shopTypeDetail", r -> {
            String code = r.p("shopTypeCode");
            JsonObject o = new JsonObject();
            o.add("banner", arr("banners").deepCopy());
            o.add("offLineSHopList", shopCards(r, s -> code.isEmpty() || inType(s, code)));
            // a category (01, 02) lists its shop types, a shop type its sub types; no code lists the shop types
            JsonArray types = filter(arr("shopTypes"), t -> code.isEmpty() || s(t, "categoryCode").equals(code));
            types.addAll(filter(arr("shopSubTypes"), t -> !code.isEmpty() && s(t, "offlineShopTypeParentCode").equals(code)));
            o.add("shopTypeList", types.deepCopy());
            return o;
        });
        on("api/package/invitationShop", r -> {
            JsonObject shop = shop(r.p("shopId"));
            // the shop's inviting members: those shown so far, then the user with the invitation's time
            JsonArray invitees = invitees(shop).deepCopy();
            invitees.add(with(mine(), "time", now()));
            shop.add("invitees", invitees);
            shop.addProperty("invitationCount", String.valueOf(Integer.parseInt(s(shop, "invitationCount")) + 1));
            return true;
        });
        on("api/package/invitationMember", r -> map(invitees(shop(r.p("baseId", "shopId"))), m -> with(new JsonObject(), "memberName", s(m, "memberName"),
                "memberImg", s(m, "memberImg"), "comment", "邀请了商家入驻", "time", s(m, "time"))));
        on("share/offlineshop", r -> {
            JsonObject shop = shop(r.p("shopId"));
            return with(new JsonObject(), "info", s(shop, "offLineShopInfo"), "qrcodeUrl", img("qrcode.png"), "shopImg", s(shop, "offlineImg"),
                    "shopName", s(shop, "offlineShopName"), "star", s(shop, "avgStarNumber"), "shopid", s(shop, "offlineShopId"));
        });
        on("share/invite", r -> with(new JsonObject(), "inviteCode", s(mine(), "inviteCode"), "qrcodeUrl", img("qrcode.png")));
        on("share/qrcodeUrl", r -> img("qrcode.png"));
        on("share/package", r -> {
            JsonObject p = find(arr("packages"), "sharePackageId", r.p("sharePackageId"));
            if (p == null) p = arr("packages").get(0).getAsJsonObject();
            return with(new JsonObject(), "goodsId", s(p, "sharePackageId"), "goodsName", s(p, "sharePackageName"), "goodsDescription", s(p, "packageInfo"),
                    "goodsMarketPrice", s(p, "sharePackageMarketPrice"), "goodsSalePrice", s(p, "sharePackagePrice"), "goodsCostCredit", s(p, "creditAmount"),
                    "goodsImg", s(p, "sharePackageImg"), "qrcodeUrl", img("qrcode.png"), "isHappiness", 0, "shopid", s(p, "offlineShopId"),
                    "packageid", s(p, "sharePackageId"), "inviteCode", s(mine(), "inviteCode"), "packageAdWord", s(p, "packageInfo"));
        });
        on("share/goods", r -> {
            JsonObject g = goods(r.p("goodsId"));
            return with(new JsonObject(), "goodsId", s(g, "id"), "goodsName", s(g, "goodsName"), "goodsDescription", s(g, "goodsDescription"),
                    "goodsMarketPrice", s(g, "goodsMarketPrice"), "goodsSalePrice", s(g, "goodsSalePrice"), "goodsCostCredit", s(g, "goodsCostCredit"),
                    "goodsImg", s(g, "goodsImg"), "qrcodeUrl", img("qrcode.png"), "isHappiness", g.get("isHappiness"),
                    "inviteCode", s(mine(), "inviteCode"), "packageAdWord", "");
        });
        on("share/onlineshop", r -> {
            // the shop sent, with its goods
            JsonObject shop = onlineShop(r.p("shopId"));
            JsonArray goods = map(filter(arr("goods"), g -> s(g, "onlineshopId").equals(s(shop, "onlineshopId"))),
                    g -> with(new JsonObject(), "goodsImg", s(g, "goodsImg"), "goodsMarketPrice", s(g, "goodsMarketPrice"), "goodsSalePrice", s(g, "goodsSalePrice")));
            return with(new JsonObject(), "backgroundImg", s(shop, "backgroundImg"), "logo", s(shop, "onlineshopLogo"), "qrcodeUrl", img("qrcode.png"),
                    "shopName", s(shop, "onlineshopName"), "goodsDtoList", goods);
        });

        // ---- reservations
        on("api/reserveOrder/timeAndType", r -> with(new JsonObject(), "consumeType", map(arr("consumeTypes"), t -> with(t, "offlineshopId", r.p("offlineshopId")))));
        on("api/reserveOrder/seckill/{packageId}", r -> obj("levels").get("packageDtos"));
        on("api/reserveOrder/sharePackages", r -> {
            String status = r.p("sharePackageStatus");
            JsonArray all = filter(packagesOf(r.p("offlineshopId")), p -> status.isEmpty() || s(p, "sharePackageStatus").equals(status));
            return with(new JsonObject(), "rows", page(r, all).data);
        });
        on("api/reserveOrder/sharePackageList", r -> arr("packages"));
        on("api/reserveOrder/products/{shopId}", r -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonElement e : filter(arr("products"), p -> s(p, "offlineshopId").equals(r.p("shopId")))) {
                JsonObject p = e.getAsJsonObject();
                JsonObject t = types.computeIfAbsent(s(p, "productTypeId"), k -> with(new JsonObject(), "productTypeId", k,
                        "productTypeName", s(p, "productTypeName"), "productInfos", new JsonArray(), "productInfoDtos", new JsonArray()));
                t.getAsJsonArray("productInfos").add(p.deepCopy());
                t.getAsJsonArray("productInfoDtos").add(p.deepCopy());
            }
            JsonArray out = new JsonArray();
            types.values().forEach(out::add);
            return out;
        });
        on("api/reserveOrder/list", r -> {
            String status = r.p("reserveOrderStatus");
            return page(r, filter(arr("reservations"), o -> status.isEmpty() || s(o, "reserveOrderStats").equals(status)));
        });
        on("api/reserveOrder/info", r -> {
            JsonObject o = reservation(r.p("reserveOrderCode", "orderCode", "id"));
            // the package the reservation is for, which the detail shows with its prices
            JsonObject p = o == null ? null : find(arr("packages"), "sharePackageId", s(o, "sharePackageId"));
            return p == null ? o : with(o, "reserveProductList", p);
        });
        on("api/reserveOrder/cancelReasons", r -> arr("cancelReasons"));
        on("api/reserveOrder/CancelReserveOrder", r -> {
            JsonObject o = reservation(r.p("ordeCode", "orderCode"));
            if (o == null) return fail(1, "订单不存在");
            o.addProperty("reserveOrderStats", 4);
            o.addProperty("abolishReason", r.p("abolishReason"));
            o.addProperty("abolishTime", now());
            return new JsonObject();
        });
        on("api/reserveOrder/reserveOrderSubmit", r -> {
            // the packages chosen (packages[]: sharePackageId, packageAmount) and, in a dish order
            // (type 2), the dishes (orderProducts[]: productId, productSpecName, productCount);
            // priced as the app shows them: a package at its sharePackageOldPrice less the credit
            // it takes while the member's 幸福积分 cover it, a dish at its price
            JsonArray packs = r.body.has("packages") && r.body.get("packages").isJsonArray() ? r.body.getAsJsonArray("packages") : new JsonArray();
            JsonArray dishes = r.body.has("orderProducts") && r.body.get("orderProducts").isJsonArray() ? r.body.getAsJsonArray("orderProducts") : new JsonArray();
            if (packs.size() == 0 && dishes.size() == 0) return fail(1, "请选择套餐或菜品");
            JsonObject tpl = arr("reservations").get(0).getAsJsonObject();
            JsonObject line0 = tpl.getAsJsonArray("orderProducts").get(0).getAsJsonObject();
            String code = "RO" + id();
            double amount = 0, credit = 0, market = 0;
            int count = 0;
            JsonObject first = null;
            JsonArray lines = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement e : packs) {
                JsonObject p = find(arr("packages"), "sharePackageId", s(e.getAsJsonObject(), "sharePackageId"));
                if (p == null) return fail(1, "套餐不存在");
                int n = Math.max(1, (int) d(s(e.getAsJsonObject(), "packageAmount")));
                amount += n * d(s(p, "sharePackageOldPrice"));
                credit += n * d(s(p, "creditAmount"));
                market += n * d(s(p, "sharePackageMarketPrice"));
                count += n;
                if (first == null) first = p;
                names.add(s(p, "sharePackageName"));
                lines.add(with(line0, "productId", s(p, "sharePackageId"), "packageImg", s(p, "sharePackageImg"), "sharePackageName", s(p, "sharePackageName"),
                        "productName", s(p, "sharePackageName"), "productPrice", s(p, "sharePackageOldPrice"), "productCount", n, "endTime", s(p, "packageEndTime"),
                        "simpleShopProductDtos", shopProducts(s(p, "offlineShopId")).get("shopProductDto")));
            }
            for (JsonElement e : dishes) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject dish = find(arr("products"), "productId", s(sent, "productId"));
                if (dish == null) return fail(1, "菜品不存在");
                int n = Math.max(1, (int) d(s(sent, "productCount")));
                amount += n * d(s(dish, "productPrice"));
                market += n * d(s(dish, "productPrice"));
                count += n;
                names.add(s(dish, "productName"));
                lines.add(with(line0, "productId", s(dish, "productId"), "packageImg", s(dish, "productImg"), "sharePackageName", "", "productCategory", "2",
                        "productName", s(dish, "productName"), "productSpecName", s(sent, "productSpecName"), "productSpecValueId", s(sent, "productSpecValueId"),
                        "productPrice", s(dish, "productPrice"), "productCount", n, "simpleShopProductDtos", new JsonArray()));
            }
            credit = Math.min(credit, d(s(obj("points"), "creditAmount")));
            JsonObject shop = shop(r.p("shopId").isEmpty() && first != null ? s(first, "offlineShopId") : r.p("shopId"));
            // a seckill package's chosen gift bag (packageCode), sent to the delivery address (addressId)
            JsonObject bag = find(obj("levels").getAsJsonArray("packageDtos"), "packageCode", r.p("packageCode")), to = address(r.p("addressId"));
            // the name typed (contactName, the detail's 姓名), else the member's
            String name = r.p("reservation_name", "username").isEmpty() ? s(mine(), "memberName") : r.p("reservation_name", "username");
            JsonObject o = with(tpl, "id", id(), "reserveOrderCode", code, "reserveOrderStats", 0, "type", r.n("type", 1), "createTime", now(),
                    "endTime", first == null ? "" : s(first, "packageEndTime"), "seckillType", first == null ? "0" : s(first, "seckillType"),
                    "moneyAcount", money(amount - credit), "creditAcount", money(credit), "cashAmount", money(amount - credit),
                    "discountsAcount", money(market - amount), "listName", String.join("、", names), "shopName", s(shop, "offlineShopName"),
                    "offLineShopId", shop.get("offlineShopId"), "sharePackageImg", first == null ? s(shop, "offlineImg") : s(first, "sharePackageImg"),
                    "sharePackageName", first == null ? String.join("、", names) : s(first, "sharePackageName"),
                    "productTotalPrice", money(amount), "goodsMarketPrice", money(market), "orderAmount", money(amount), "captcha", "",
                    "userName", name, "contactName", name, "onlineCreditTotal", "0", "useCommonCredit", "0", "useOnlineCredit", "0",
                    "mobile", r.p("reservation_phone", "mobile").isEmpty() ? s(mine(), "mobile") : r.p("reservation_phone", "mobile"),
                    "productCount", count, "sharePackageId", first == null ? "" : s(first, "sharePackageId"), "orderProducts", lines,
                    "addressId", r.p("addressId"), "packageCode", r.p("packageCode"), "topMemberSkceillPackageOrder", bag == null ? JsonNull.INSTANCE
                            : with(new JsonObject(), "packageOrderCode", "PO" + id(), "reserveOrderCode", code, "memberId", Long.parseLong(memberId()),
                            "packageCode", s(bag, "packageCode"), "packageName", s(bag, "packageName"), "packageImg", s(bag, "packageImg"),
                            "packagePrice", s(bag, "packagePrice"), "packageCount", 1, "packageOrderStatus", "0", "createTime", now(),
                            "contactPerson", s(to, "contact"), "contactPhone", s(to, "mobile"),
                            "receiveAddress", s(to, "province") + s(to, "city") + s(to, "district") + s(to, "address"),
                            "expressOrderCode", "", "sendTime", "", "receiveTime", ""));
            arr("reservations").add(o);
            lastOrderCode = code;
            return reserveCashier(o);
        });
        on("api/reserveOrder/reserveOrderCashier", r -> {
            JsonObject o = reservation(r.p("orderCode"));
            if (o == null) return fail(1, "订单不存在");
            lastOrderCode = s(o, "reserveOrderCode");
            return reserveCashier(o);
        });
        on("api/reserveOrder/paySuccess", r -> {
            JsonObject o = reservation(r.p("orderCode"));
            String amount = o == null ? "0.00" : s(o, "orderAmount");
            return with(new JsonObject(), "commonCredit", "0", "getOnlineCredit", "0", "onlineCredit", "0", "orderAmount", amount,
                    "orderCash", amount, "orderCode", r.p("orderCode"), "paymentTime", now(), "paymentType", o == null || s(o, "paymentType").isEmpty() ? "余额" : s(o, "paymentType"));
        });
        on("api/position/collections", r -> arr("positions"));
        on("api/position/collectionLocation", r -> {
            JsonObject p = merge(new JsonObject(), r.body);
            p.addProperty("id", id());
            p.addProperty("memberId", Long.parseLong(memberId()));
            arr("positions").add(p);
            return new JsonObject();
        });
        on("api/position/delLocation/{id}", r -> { remove(arr("positions"), "id", r.p("id")); return new JsonObject(); });
        on("api/position/getHomeAddress", r -> arr("homeAddress"));

        // ---- online goods, cart
        on("api/goodHomePage/queryModels", r -> arr("modules"));
        Handler goodsList = r -> page(r, goodsWhere(r));
        // the mall home sends its 推荐 module's code (107) as goodsClassCode: the recommended (hot) goods
        on("api/goodHomePage/queryRecommenGoods", r -> find(arr("modules"), "moduleCode", r.p("goodsClassCode")) == null ? page(r, goodsWhere(r))
                : page(r, filter(arr("goods"), g -> s(g, "googsStatus").equals("1") && s(g, "isHotSale").equals("1"))));
        on("api/goodHomePage/queryIndexGoods", goodsList);
        on("api/goodHomePage/queryGoodByGoodsClass", goodsList);
        on("api/goodHomePage/queryOnlinecommenGoods", goodsList);
        on("api/goodHomePage/queryNewProducts", r -> page(r, filter(goodsWhere(r), g -> g.get("newProduct").getAsBoolean())));
        on("api/goodHomePage/querySecondByGoods", r -> page(r, filter(arr("goods"), g -> s(g, "isSecondBuy").equals("1"))));
        Handler special = r -> page(r, map(filter(arr("goods"), g -> g.get("special").getAsBoolean()), g -> with(new JsonObject(),
                "id", s(g, "id"), "goodsName", s(g, "goodsName"), "goodsImg", s(g, "goodsImg"), "goodsCostCredit", s(g, "goodsCostCredit"),
                "goodsMarketPrice", s(g, "goodsMarketPrice"), "goodsSalePrice", s(g, "goodsSalePrice"), "goodsSpecItemValue", s(g, "goodsSpecItemValue"))));
        on("api/goodHomePage/highCreditDeduction", special);
        on("api/goodHomePage/alcoholFolded", special);
        on("api/goodHomePage/queryOnlineGoodDetail", r -> {
            JsonObject g = goods(r.p("onlineShopGoodsId", "goodsId", "id"));
            JsonArray imgs = new JsonArray();
            imgs.add(with(new JsonObject(), "goodsId", s(g, "id"), "goodsImg", s(g, "goodsImg"), "goodsSkuId", "", "id", "1"));
            return with(g, "opOnlineshopGoodsImgList", imgs,
                    "commentRecords", map(filter(arr("comments"), c -> s(c, "goodsId").equals(s(g, "id"))), this::goodsComment));
        });
        on("api/goodHomePage/goodsComments", r -> page(r, map(filter(arr("comments"),
                c -> s(c, "goodsId").equals(r.p("onlineShopGoodsId", "goodsId"))), this::goodsComment)));
        on("api/goodHomePage/queryAllClassByShop", r -> arr("goodsClasses"));
        on("api/goodHomePage/queryOnlineshopInfoByShopId", r -> onlineShop(r.p("onlineshopId")));
        on("api/goodHomePage/queryIndexBanner", r -> arr("banners"));
        on("api/goodHomePage/queryGoodsClass", r -> {
            String parent = r.p("parentCode");
            return page(r, filter(arr("goodsClasses"), c -> s(c, "goodsClassParentCode").equals(parent.isEmpty() ? "0" : parent)));
        });
        on("api/goods/speclist", r -> { JsonElement sp = obj("specs").get(r.p("goodsId")); return sp == null ? new JsonArray() : sp; });
        on("api/cart/cartlist", r -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            JsonArray invalid = new JsonArray();
            for (JsonElement e : arr("cart")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = goods(s(line, "goodsId"));
                JsonObject shop = shops.computeIfAbsent(s(g, "onlineshopId"), k -> with(new JsonObject(), "shopId", k,
                        "shopName", s(g, "onlineshopName"), "isSelectStore", false, "goodsList", new JsonArray()));
                if (s(g, "googsStatus").equals("1")) shop.getAsJsonArray("goodsList").add(cartItem(line)); else invalid.add(cartItem(line));
            }
            JsonArray valid = new JsonArray();
            shops.values().stream().filter(x -> x.getAsJsonArray("goodsList").size() > 0).forEach(valid::add);
            JsonArray inv = new JsonArray();
            if (invalid.size() > 0) inv.add(with(new JsonObject(), "shopId", "", "shopName", "失效商品", "isSelectStore", false, "goodsList", invalid));
            return with(new JsonObject(), "cartDtoList", valid, "invalidGoodsList", inv);
        });
        on("api/cart/cartnum", r -> {
            int n = 0;
            for (JsonElement e : arr("cart")) n += e.getAsJsonObject().get("number").getAsInt();
            return n;
        });
        on("api/cart/addcart", r -> {
            String goodsId = r.p("goodsId"), skuId = r.p("skuId");
            int number = Math.max(1, r.n("number", r.n("num", 1)));
            for (JsonElement e : arr("cart")) {
                JsonObject line = e.getAsJsonObject();
                if (s(line, "goodsId").equals(goodsId) && s(line, "goodsSkuId").equals(skuId)) {
                    line.addProperty("number", line.get("number").getAsInt() + number);
                    return "加入购物车成功";
                }
            }
            JsonObject k = sku(goodsId, skuId);
            arr("cart").add(with(new JsonObject(), "cartId", id(), "goodsId", Long.parseLong(s(goods(goodsId), "id")), "goodsSkuId",
                    skuId.isEmpty() && k != null ? s(k, "skuId") : skuId, "number", number, "specValue", k == null ? "" : s(k, "specName"),
                    "memberId", Long.parseLong(memberId())));
            return "加入购物车成功";
        });
        on("api/cart/editSpec", r -> {
            JsonObject line = find(arr("cart"), "cartId", r.p("cartId"));
            if (line == null) return fail(1, "购物车商品不存在");
            if (!r.p("skuId").isEmpty()) line.addProperty("goodsSkuId", r.p("skuId"));
            if (!r.p("number", "num").isEmpty()) line.addProperty("number", r.n("number", r.n("num", 1)));
            return true;
        });
        on("api/cart/delcart", r -> {
            List<String> ids = ids(r.body, "cartIds");
            if (ids.isEmpty()) ids = ids(r.body, "cartId");
            for (String id : ids) remove(arr("cart"), "cartId", id);
            return true;
        });
        on("api/cart/clearAll", r -> { while (arr("cart").size() > 0) arr("cart").remove(0); return new JsonObject(); });

        // ---- addresses
        on("api/address/addresses", r -> page(r, arr("addresses")));
        on("api/address/defaultaddr", r -> defaultAddress());
        on("api/address/address/{addressId}", r -> address(r.p("addressId")));
        on("api/address/insert", r -> {
            JsonObject a = merge(new JsonObject(), r.body);
            a.addProperty("addressId", id());
            a.addProperty("memberid", Long.parseLong(memberId()));
            a.addProperty("area", s(a, "district"));
            numbers(a, ADDRESS_INTS);
            if (!s(a, "isDefault").equals("1")) a.addProperty("isDefault", "2");
            if (s(a, "isDefault").equals("1") || arr("addresses").size() == 0) setDefault(s(a, "addressId"), a);
            arr("addresses").add(a);
            return true;
        });
        on("api/address/update", r -> {
            JsonObject a = address(r.p("addressId"));
            if (a == null) return fail(1, "地址不存在");
            merge(a, r.body, "addressId", "memberid");
            if (r.body.has("district")) a.addProperty("area", s(a, "district"));
            numbers(a, ADDRESS_INTS);
            if (s(a, "isDefault").equals("1")) setDefault(s(a, "addressId"), a);
            return true;
        });
        on("api/address/delete/{addressId}", r -> remove(arr("addresses"), "addressId", r.p("addressId")));

        // ---- favourites, follows
        on("api/favorite/userGoodsList", r -> {
            String goodsId = r.p("goodsId");
            return page(r, map(filter(arr("favorites"), f -> goodsId.isEmpty() || s(f, "goodsId").equals(goodsId)), f -> {
                JsonObject g = goods(s(f, "goodsId"));
                return with(new JsonObject(), "favoriteId", f.get("favoriteId"), "goodsId", s(g, "id"), "goodsName", s(g, "goodsName"),
                        "goodsDescription", s(g, "goodsDescription"), "goodsImg", s(g, "goodsImg"), "goodsImgUrl", s(g, "goodsImgUrl"),
                        "goodsLowerPrice", s(g, "goodLowerPrice"), "goodsMarketPrice", s(g, "goodsMarketPrice"), "goodsSalePrice", s(g, "goodsSalePrice"),
                        "memberId", f.get("memberId"), "visible", false);
            }));
        });
        on("api/favorite/upsert", r -> {
            String goodsId = r.p("goodsId");
            JsonObject f = find(arr("favorites"), "goodsId", goodsId);
            if (f != null) { remove(arr("favorites"), "goodsId", goodsId); return 0; }
            long id = id();
            arr("favorites").add(with(new JsonObject(), "favoriteId", id, "goodsId", Long.parseLong(s(goods(goodsId), "id")), "memberId", Long.parseLong(memberId())));
            return id;
        });
        on("api/favorite/delete", r -> {
            List<String> ids = ids(r.body, "favoriteIds");
            if (ids.isEmpty()) ids = ids(r.body, "favoriteId");
            for (String id : ids) remove(arr("favorites"), "favoriteId", id);
            return true;
        });
        on("api/concem/followAndCancel", r -> {
            String object = r.p("concemObjectId");
            if (r.p("status").equals("1")) {
                if (!remove(arr("follows"), "id", r.p("id"))) { JsonObject f = follow(object); if (f != null) remove(arr("follows"), "id", s(f, "id")); }
                // a shop no longer followed has no follow id
                return null;
            }
            JsonObject f = follow(object);
            if (f != null) return s(f, "id");
            long id = id();
            arr("follows").add(with(new JsonObject(), "id", id, "memberId", Long.parseLong(memberId()), "concemObjectId", object,
                    "concemTypeId", r.p("concemTypeId"), "status", 0));
            return String.valueOf(id);
        });
        on("api/concem/list", r -> page(r, map(filter(arr("shops"), s -> followed(s(s, "offlineShopId"))), s -> {
            JsonArray cs = filter(arr("comments"), c -> s(c, "shopId").equals(s(s, "offlineShopId")));
            JsonObject c = cs.size() > 0 ? cs.get(0).getAsJsonObject() : null;
            JsonObject dto = c == null ? new JsonObject() : with(new JsonObject(), "commentContent", s(c, "content"), "commentId", c.get("id"),
                    "commentLikes", c.get("likes"), "commentUrl", firstImg(c), "userName", s(c, "memberName"));
            return with(new JsonObject(), "likeNum", cs.size(), "id", s(follow(s(s, "offlineShopId")), "id"), "opOfflineshopCommetRecordDto", dto,
                    "opofflineShopDto", with(new JsonObject(), "address", s(s, "address"), "avgStarNumber", s(s, "avgStarNumber"),
                            "offlineImg", s(s, "offlineImg"), "offlineShopId", s(s, "offlineShopId"), "offlineShopName", s(s, "offlineShopName")));
        })));

        // ---- reviews and comments (interesting evaluations)
        // the 乐享说 feed: posted reviews, not those written with an order ("published": false)
        on("api/comment/list", r -> page(r, map(filter(arr("comments"), c -> !c.has("hidden") && !s(c, "published").equals("false")), this::commentItem)));
        // the reviews of the shops and goods the member follows
        on("api/concem/niceCommentList", r -> {
            JsonArray followed = filter(arr("comments"), c -> !c.has("hidden") && followed(s(c, "shopId").isEmpty() ? s(c, "goodsId") : s(c, "shopId")));
            if (r.body.has("current") || r.body.has("size")) {
                return with(new JsonObject(), "records", page(r, map(followed, this::review)).data);
            }
            return page(r, map(followed, this::commentItem));
        });
        on("api/comment/info", r -> {
            JsonObject c = comment(r.p("commentId"));
            if (c == null) return fail(1, "评价不存在");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "memberId", "memberName", "memberImg", "time", "likes", "commentType"}) o.add(f, c.get(f));
            o.add("title", c.get("content"));
            o.addProperty("isLike", liked(c) ? "0" : "1"); // the app reads "0" as liked
            // the detail's collect follows the reviewed shop or goods item; conId only when followed
            JsonObject f = follow(s(c, "shopId").isEmpty() ? s(c, "goodsId") : s(c, "shopId"));
            o.addProperty("concems", f == null ? 0 : 1);
            o.addProperty("isConcem", f == null ? 0 : 1);
            if (f != null) o.addProperty("conId", s(f, "id"));
            o.addProperty("comments", c.getAsJsonArray("children").size());
            o.add("shopId", c.get("shopId"));
            JsonObject target = new JsonObject();
            if (!s(c, "shopId").isEmpty()) {
                JsonObject shop = shop(s(c, "shopId"));
                target = with(new JsonObject(), "shopId", s(shop, "offlineShopId"), "offlineshopId", s(shop, "offlineShopId"), "shopImg", s(shop, "offlineImg"),
                        "shopName", s(shop, "offlineShopName"), "addressOrPrice", s(shop, "address"));
            } else if (!s(c, "goodsId").isEmpty()) {
                JsonObject g = goods(s(c, "goodsId"));
                // the app shows a goods item through the shop fields too, and opens the goods page with shopId
                target = with(new JsonObject(), "shopId", s(g, "id"), "shopImg", s(g, "goodsImg"), "shopName", s(g, "goodsName"),
                        "goodsImg", s(g, "goodsImg"), "goodsName", s(g, "goodsName"), "addressOrPrice", s(g, "goodsSalePrice"));
            }
            o.add("commentGoodsOrShop", target);
            o.add("commentImg", commentImgs(c));
            o.add("commentList", c.get("children").deepCopy());
            o.add("likeList", likeList(c));
            return o;
        });
        on("api/comment/likeList", r -> { JsonObject c = comment(r.p("commentId")); return page(r, c == null ? new JsonArray() : likeList(c)); });
        on("api/comment/childCommentList", r -> { JsonObject c = comment(r.p("commentId")); return page(r, c == null ? new JsonArray() : c.getAsJsonArray("children")); });
        on("api/comment/like", r -> like(r.p("commentId"), true));
        on("api/comment/unlike", r -> like(r.p("commentId"), false));
        on("api/comment/comment", r -> {
            JsonObject c = comment(r.p("commentId"));
            if (c == null) return fail(1, "评价不存在");
            c.getAsJsonArray("children").add(with(new JsonObject(), "memberId", memberId(), "memberName", s(mine(), "memberName"),
                    "memberImg", s(mine(), "memberImg"), "comment", r.p("comment"), "time", now()));
            return true;
        });
        on("api/comment/submit", r -> {
            List<String> imgs = r.files.getOrDefault("commentImg", new ArrayList<>());
            // commentType 1 is a goods review (its id comes as offlineshopId too), 0 a store review
            int type = r.n("commentType", 1);
            addComment(r.p("commentContent"), strings(imgs), r.p("starNumber"), type, type == 1 ? "" : r.p("offlineshopId"),
                    type == 1 ? r.p("goodsId", "offlineshopId") : r.p("goodsId"));
            return true;
        });
        on("api/comment/addComment", r -> {
            JsonArray urls = r.body.has("commentUrl") && r.body.get("commentUrl").isJsonArray() ? r.body.getAsJsonArray("commentUrl") : new JsonArray();
            JsonObject c = addComment(r.p("commentContent"), urls, r.p("starNumber"), 0, r.p("offLineShopId", "objectId"), "");
            // the member's reservations at the shop waiting for a review (2) are done (3)
            for (JsonElement e : filter(arr("reservations"), o -> s(o, "offLineShopId").equals(r.p("offLineShopId", "objectId")) && s(o, "reserveOrderStats").equals("2"))) {
                e.getAsJsonObject().addProperty("reserveOrderStats", 3);
            }
            return s(c, "id");
        });
        on("api/comment/commentList", r -> {
            String shopId = r.p("data", "offLineShopId", "shopId");
            return with(new JsonObject(), "records", page(r, map(filter(arr("comments"),
                    c -> shopId.isEmpty() ? !s(c, "shopId").isEmpty() : s(c, "shopId").equals(shopId)), this::review)).data);
        });
        on("api/comment/unInterest", r -> { JsonObject c = comment(r.p("commentId")); if (c != null) c.addProperty("hidden", true); return true; });
        on("api/comment/{path}", r -> {
            // the goods or shops a review may be written for: those of the member's paid orders
            // (online orders past payment; shops paid at or reserved and paid for)
            List<String> ids = new ArrayList<>();
            if (r.p("path").toLowerCase().contains("goods")) {
                for (JsonElement o : filter(arr("orders"), o -> !s(o, "orderStatus").matches("[01]"))) {
                    for (JsonElement e : o.getAsJsonObject().getAsJsonArray("orderGoods")) ids.add(s(e.getAsJsonObject(), "goodsId"));
                }
                return map(filter(arr("goods"), g -> ids.contains(s(g, "id"))), g -> with(new JsonObject(), "goodsId", s(g, "id"), "goodsImg", s(g, "goodsImg"),
                        "goodsName", s(g, "goodsName"), "offlineshopId", "", "select", "0"));
            }
            for (JsonElement e : arr("consumptions")) ids.add(s(e.getAsJsonObject(), "offlineshopId"));
            for (JsonElement e : filter(arr("reservations"), o -> s(o, "reserveOrderStats").matches("[123]"))) ids.add(s(e.getAsJsonObject(), "offLineShopId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(arr("shops"), s -> ids.contains(s(s, "offlineShopId")))) {
                JsonObject s = e.getAsJsonObject();
                out.add(with(new JsonObject(), "offlineshopId", s(s, "offlineShopId"), "goodsId", "", "goodsImg", s(s, "offlineImg"), "goodsName", s(s, "offlineShopName"), "select", "0"));
            }
            return out;
        });
        on("api/complaint/type", r -> arr("complaintTypes"));
        // a complaint about a review is kept with its type and remark
        on("api/complaint/commit", r -> {
            if (comment(r.p("commentId")) == null) return fail(1, "评价不存在");
            arr("complaints").add(with(new JsonObject(), "id", id(), "commentId", r.p("commentId"), "memberId", memberId(), "complaintTypeId", r.p("complaintTypeId"),
                    "reportType", r.p("reportType"), "remark", r.p("remark"), "time", now()));
            return true;
        });

        // ---- messages
        on("api/message/sysUnreadMsgList", r -> page(r, filter(arr("messages"), m -> s(m, "kind").equals("sys") && s(m, "status").equals("0"))));
        on("api/message/sysreadMsgList", r -> page(r, filter(arr("messages"), m -> s(m, "kind").equals("sys") && s(m, "status").equals("1"))));
        on("api/message/msgList", r -> page(r, filter(arr("messages"), m -> s(m, "kind").equals("biz")
                && (r.p("status").isEmpty() || s(m, "status").equals(r.p("status"))))));
        on("api/message/insertUserReadMsg", r -> { markRead(r); return "已读"; });
        on("api/message/update", r -> { markRead(r); return "已读"; });
        on("api/message/unreadMsgCount", r -> filter(arr("messages"), m -> s(m, "status").equals("0")).size());
        on("api/message/cancelsPayment/{shopId}", empty);

        // ---- uploads
        on("api/upload/images", r -> {
            List<String> urls = r.files.getOrDefault("images", new ArrayList<>());
            return String.join(",", urls);
        });
        on("api/upload/shopTypeImg", r -> uploadUrl(r, "file"));

        // ---- online orders (buyer)
        on("api/order/generateConfirmOrder", r -> {
            JsonObject o = new JsonObject();
            JsonObject addr = r.p("addressId").isEmpty() ? defaultAddress() : address(r.p("addressId"));
            o.add("address", addr == null ? JsonNull.INSTANCE : addr.deepCopy());
            double amount = 0, credit = 0;
            for (JsonObject line : orderLines(r)) {
                JsonObject k = sku(s(line, "goodsId"), s(line, "skuId"));
                JsonObject g = goods(s(line, "goodsId"));
                int n = Math.max(1, (int) d(s(line, "number")));
                amount += n * d(k == null ? s(g, "goodsSalePrice") : s(k, "specSalePrice"));
                credit += n * d(k == null ? s(g, "goodsCostCredit") : s(k, "specCredit"));
            }
            double freight = freight(orderLines(r));
            o.addProperty("orderAmount", money(amount));
            o.addProperty("payAmount", money(amount + freight));
            o.addProperty("orderCredit", money(credit));
            o.addProperty("totalCredit", money(credit));
            o.add("commonCredit", mine().get("commonCredit"));
            o.add("onlineCredit", mine().get("onlineCredit"));
            o.addProperty("totalFreight", money(freight));
            // each shop's freight, from the lines of its goods
            JsonArray freights = new JsonArray();
            byShop(orderLines(r)).forEach((shop, lines) -> freights.add(with(new JsonObject(), "freight", money(freight(lines)), "shopId", shop)));
            o.add("freight", freights);
            return o;
        });
        on("api/order/generateOrder", r -> {
            JsonObject addr = r.p("addressId").isEmpty() ? defaultAddress() : address(r.p("addressId"));
            // one order per shop of the goods, each with its own freight and remark; the cashier
            // pays them together (their codes, comma separated)
            List<String> codes = new ArrayList<>();
            double total = 0;
            for (Map.Entry<String, List<JsonObject>> shopLines : byShop(orderLines(r)).entrySet()) {
                JsonArray goods = new JsonArray();
                double amount = 0, credit = 0;
                List<JsonObject> lines = shopLines.getValue();
                for (JsonObject line : lines) {
                    JsonObject g = goods(s(line, "goodsId"));
                    JsonObject k = sku(s(line, "goodsId"), s(line, "skuId"));
                    int n = Math.max(1, (int) d(s(line, "number")));
                    String price = k == null ? s(g, "goodsSalePrice") : s(k, "specSalePrice");
                    amount += n * d(price);
                    credit += n * d(k == null ? s(g, "goodsCostCredit") : s(k, "specCredit"));
                    // the order rows show goodsCostPrice as the price paid and goodsSalePrice, struck
                    // through, as the market price
                    goods.add(with(new JsonObject(), "goodsId", g.get("id"), "goodsName", s(g, "goodsName"), "goodsImg", s(g, "goodsImg"),
                            "goodsCostPrice", price, "goodsSalePrice", k == null ? s(g, "goodsMarketPrice") : s(k, "specPrice"),
                            "creditAmount", k == null ? s(g, "goodsCostCredit") : s(k, "specCredit"),
                            "buyAmount", n, "skuAndPkuValue", k == null ? "" : s(k, "specName"), "isHappinessOrder", g.get("isHappiness")));
                    if (line.has("cartId")) remove(arr("cart"), "cartId", s(line, "cartId"));
                }
                String code = "HQ" + id();
                JsonObject shop = goods(s(lines.get(0), "goodsId"));
                // a cart order sends one remark per shop (shopRemark[]: shopId, remark), a goods order one remark
                String remark = r.p("remark");
                JsonElement remarks = r.body.get("shopRemark");
                if (remarks != null && remarks.isJsonArray()) {
                    JsonObject mark = find(remarks.getAsJsonArray(), "shopId", shopLines.getKey());
                    if (mark != null) remark = s(mark, "remark");
                }
                String freight = money(freight(lines));
                // orderPrice is the goods' total; what is paid adds the freight
                String pay = money(amount + d(freight));
                JsonObject o = with(new JsonObject(), "id", id(), "orderCode", code, "memberId", Long.parseLong(memberId()), "shopId", shop.get("onlineshopId"),
                        "shopName", s(shop, "onlineshopName"), "orderStatus", 1, "afterSaleStatus", 0, "refundStatus", 0, "returnStatus", 0,
                        "isHappinessOrder", r.n("isHappiness", 0), "orderPay", pay, "orderPrice", money(amount), "payAmount", pay,
                        "orderCashPrice", pay, "creditAmount", money(credit), "freight", freight, "paymentType", "", "createTime", now(),
                        "address", addr == null ? "" : s(addr, "province") + s(addr, "city") + s(addr, "district") + s(addr, "address"),
                        "consignee", addr == null ? "" : s(addr, "contact"), "telephone", addr == null ? "" : s(addr, "mobile"),
                        "expressOrderCode", "", "receiptSecond", 0, "closeSecond", 1800, "closeReason", "", "remark", remark, "orderGoods", goods);
                prepend(arr("orders"), o);
                codes.add(code);
                total += d(pay);
            }
            lastOrderCode = String.join(",", codes);
            return with(new JsonObject(), "orderCode", lastOrderCode, "amount", money(total));
        });
        on("api/order/orderList", r -> {
            String status = r.p("orderStatus");
            return page(r, filter(arr("orders"), o -> status.isEmpty() || status.equals("0") || s(o, "orderStatus").equals(status)));
        });
        on("api/order/orderDetail", r -> {
            JsonObject o = order(r.p("orderId", "orderCode", "id"));
            if (o == null) return fail(1, "订单不存在");
            if (s(o, "orderStatus").equals("1")) lastOrderCode = s(o, "orderCode");
            return o;
        });
        on("api/order/refund", r -> {
            JsonObject o = order(r.p("orderId", "id", "orderCode"));
            if (o == null) return fail(1, "订单不存在");
            o.addProperty("refundStatus", 1);
            o.addProperty("afterSaleStatus", 1);
            o.addProperty("orderStatus", 7);
            o.addProperty("closeReason", r.p("reason"));
            return new JsonObject();
        });
        on("api/order/buyAgain", r -> {
            JsonObject o = order(r.p("orderCode"));
            if (o == null) return fail(1, "订单不存在");
            for (JsonElement e : o.getAsJsonArray("orderGoods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject k = sku(s(g, "goodsId"), "");
                arr("cart").add(with(new JsonObject(), "cartId", id(), "goodsId", g.get("goodsId"), "goodsSkuId", k == null ? "" : s(k, "skuId"),
                        "number", g.get("buyAmount"), "specValue", s(g, "skuAndPkuValue"), "memberId", Long.parseLong(memberId())));
            }
            return new JsonObject();
        });
        // the parcel's trace, made from the shipment (the order holding the express code): its
        // carrier, number, the time it was shipped and where it goes, newest first
        on("api/order/logistics", r -> {
            JsonObject o = obj("logistics").deepCopy();
            String code = r.p("expressCode");
            JsonObject shipped = find(arr("shopOrders"), "expressOrderCode", code);
            if (shipped == null) shipped = find(arr("orders"), "expressOrderCode", code);
            JsonObject company = shipped == null ? null : find(arr("expressCompanies"), "expressName", s(shipped, "expressName"));
            if (code.isEmpty() || company == null) return fail(1, "暂无物流信息");
            o.getAsJsonObject("result").addProperty("number", code);
            o.getAsJsonObject("result").addProperty("expName", s(company, "expressName"));
            o.getAsJsonObject("result").addProperty("expPhone", s(company, "expressPhone"));
            o.getAsJsonObject("result").addProperty("logo", s(company, "expressImg"));
            String time = s(shipped, "goodsDeliveryTime");
            JsonArray trace = new JsonArray();
            trace.add(with(new JsonObject(), "time", time, "status", s(company, "expressName") + "已揽收，运单号" + code + "，发往" + s(shipped, "address")));
            trace.add(with(new JsonObject(), "time", time, "status", "商家已发货"));
            o.getAsJsonObject("result").add("list", trace);
            return o;
        });
        on("api/order/cancelReasons", r -> arr("cancelReasons"));
        on("api/order/account", r -> {
            List<JsonObject> os = orders(lastOrderCode);
            // with no order (scan to pay a merchant) the member's balance is what can be paid cash-free
            return payPage(os.isEmpty() ? s(mine(), "cashBalance") : orderPay(os));
        });
        on("api/order/payment", r -> arr("payments"));
        on("api/pay/dopay", this::pay);
        on("api/order/orderPay", this::pay);
        on("api/reserveOrder/reserveOrderPay", this::pay);
        // a paid upgrade (the body arrives as {}) buys the first bag of the level the upgrade screen
        // listed last, at that level's price: the cashier takes the general points first, then the
        // balance, and the rest through the channel; the member takes the level
        on("api/order/memberUpgrade", r -> {
            if (!paid) return fail(1, "支付未完成：账户未付款");
            JsonObject level = find(obj("levels").getAsJsonArray("opMemberLevels"), "memberLevelCode", s(obj("levels"), "listedLevelCode"));
            if (level == null) return fail(1, "请选择礼包");
            levelUp.accept(level);
            return payBag(r, find(obj("levels").getAsJsonArray("packageDtos"), "memberLevelCode", s(level, "memberLevelCode")), d(s(level, "upgradeCosts")), "会员升级", "SJ");
        });
        // a gift bag rebought (the body arrives as {}): the bag the rebuy screen lists (and
        // chooses) first, at its rebuy price, paid as an upgrade is
        on("api/home/payRepurchase", r -> {
            if (!paid) return fail(1, "支付未完成：账户未付款");
            if (arr("giftBags").size() == 0) return fail(1, "请选择礼包");
            JsonObject bag = arr("giftBags").get(0).getAsJsonObject();
            return payBag(r, bag, d(s(bag, "packageRebuyPrice")), "礼包复购", "FG");
        });
        on("api/pay/paySuccess", r -> {
            List<JsonObject> os = orders(r.p("orderCode"));
            double credit = 0;
            for (JsonObject o : os) credit += d(s(o, "creditAmount"));
            return with(new JsonObject(), "commonCredit", "0", "getOnlineCredit", os.isEmpty() ? "0" : money(credit), "onlineCredit", "0", "orderCash", orderPay(os));
        });
        on("api/fansCharge/chargeBalance", r -> {
            String channel = r.p("payTypeCode").isEmpty() ? "alipay" : r.p("payTypeCode").toLowerCase();
            if (d(r.p("amount")) <= 0) return fail(1, "请输入充值金额");
            // a paid top-up goes onto the member's card at the shop
            if (paid) {
                JsonObject card = fansCard(r.p("offlineshopId"));
                card.addProperty("chargeAccountBalance", money(d(s(card, "chargeAccountBalance")) + d(r.p("amount"))));
            }
            return GSON.toJson(payModel("CZ" + id(), r.p("amount"), channel));
        });
        on("api/pay/withdraw", ok);
        on("api/order/{action}", r -> {
            // cancelOrder: body type 0 cancels with a reason, 1 deletes, 2 confirms receipt
            JsonObject o = order(r.p("orderId", "orderCode"));
            if (o == null) return fail(1, "订单不存在");
            if (r.p("type").equals("1")) remove(arr("orders"), "id", s(o, "id"));
            else if (r.p("type").equals("2")) o.addProperty("orderStatus", 6);
            else { o.addProperty("orderStatus", 0); o.addProperty("closeReason", r.p("reason")); }
            return new JsonObject();
        });
        on("api/pay/{type}", r -> new JsonObject());

        // ---- merchant (online shop)
        on("api/memberStore/onlineshopStatus", r -> obj("shopStatus"));
        // opening a shop answers its id; the shop then waits for its data (122), and once the data
        // is in, for the audit (600)
        on("api/memberStore/addOpOnlineshop/{memberId}", r -> {
            obj("shopStatus").addProperty("code", 122);
            // the member has a shop now (the mine tab's shop entry)
            mine().addProperty("memberIsOnlineshop", "1");
            mine().addProperty("onlineshopId", Long.parseLong(s(obj("onlineShop"), "onlineshopId")));
            return s(obj("onlineShop"), "onlineshopId");
        });
        on("api/memberStore/addOpOnlineshopCert", r -> {
            obj("shopStatus").addProperty("code", 600);
            obj("shopStatus").add("cert", r.body.deepCopy());
            return true;
        });
        on("api/ofshop/identificationCard", r -> obj("idCard"));
        on("api/ofshop/identifyBusinessExecutives", r -> obj("businessInfo"));
        on("api/memberStore/loginInfo/{onlineshopId}", r -> {
            JsonObject shop = onlineShopInfo();
            JsonArray imgs = shop.getAsJsonArray("infoImgs");
            return with(new JsonObject(), "mobile", s(shop, "mobile"), "onlineshopId", s(shop, "onlineshopId"), "onlineshopLevelId", s(shop, "onlineshopLevelId"),
                    "onlineshopName", s(shop, "onlineshopName"), "opOnlineshopInfoImgs", imgs.size() > 0 ? imgs.get(0).getAsString() : "", "shopImg", s(shop, "onlineshopLogo"));
        });
        on("api/memberStore/updateInformation", r -> {
            JsonObject shop = onlineShopInfo();
            if (!r.p("shopName").isEmpty()) shop.addProperty("onlineshopName", r.p("shopName"));
            if (!r.p("shopLogo").isEmpty()) shop.addProperty("onlineshopLogo", r.p("shopLogo"));
            if (!r.p("mobile").isEmpty()) shop.addProperty("mobile", r.p("mobile"));
            for (JsonElement g : arr("goods")) if (!r.p("shopName").isEmpty()) g.getAsJsonObject().addProperty("onlineshopName", r.p("shopName"));
            return true;
        });
        on("api/memberStore/productType/{onlineshopId}", r -> arr("goodsClasses"));
        // the spec template a new spec is made from: each new spec value gets its own skuValue (the
        // id the release sends it under)
        on("api/memberStore/findItem/{onlineshopId}", r -> map(arr("specItems"), i -> with(i, "skuValue", String.valueOf(id()))));
        on("api/storeProduct/deleteSkuSpec", r -> {
            for (JsonElement e : arr("shopProducts")) remove(e.getAsJsonObject().getAsJsonArray("goodsSkus"), "goodsSkuId", r.p("skuId"));
            return new JsonObject();
        });
        on("api/memberStore/frightTemplateList/{onlineshopId}", r -> arr("freightTemplates"));
        on("api/memberStore/addOrUpdateTemplate", r -> {
            JsonObject t = r.p("id").isEmpty() ? null : find(arr("freightTemplates"), "id", r.p("id"));
            if (t == null) {
                t = with(new JsonObject(), "id", String.valueOf(id()), "status", "1", "position", 0, "name", "运费模板");
                arr("freightTemplates").add(t);
            }
            merge(t, r.body, "id");
            // the app sends the special regions as quoted ids ('650000','540000'); the list answers
            // them bare, with their names in disName
            String regions = s(t, "specialProviceId").replace("'", "");
            List<String> names = new ArrayList<>();
            for (String id : regions.split(",")) if (!id.isEmpty()) names.add(obj("provinceNames").has(id) ? s(obj("provinceNames"), id) : id);
            t.addProperty("specialProviceId", regions);
            t.addProperty("disName", String.join(",", names));
            return true;
        });
        on("api/memberStore/placeShipment/{onlineshopId}", r -> arr("deliveryPlaces"));
        on("api/memberStore/addOrUpdateDeliveryPlace", r -> {
            JsonObject p = r.p("id").isEmpty() ? null : find(arr("deliveryPlaces"), "id", r.p("id"));
            if (p == null) { p = with(new JsonObject(), "id", id()); arr("deliveryPlaces").add(p); }
            merge(p, r.body, "id");
            return true;
        });
        on("api/memberStore/deleteDeliveryPlace/{id}", r -> { remove(arr("deliveryPlaces"), "id", r.p("id")); return new JsonObject(); });
        on("api/memberStore/productRelease", r -> { saveProduct(r, null); return new JsonObject(); });
        on("api/storeProduct/editProductSave", r -> {
            JsonObject g = r.body.has("onlineshopGoods") ? r.body.getAsJsonObject("onlineshopGoods") : r.body;
            JsonObject p = shopProduct(s(g, "id"));
            if (p == null) return fail(1, "商品不存在");
            saveProduct(r, p);
            return new JsonObject();
        });
        on("api/storeProduct/productList", r -> {
            String status = r.p("productStatus");
            // productStatus may list several states ("0,4": under audit)
            JsonArray all = filter(arr("shopProducts"), p -> status.isEmpty() || java.util.Arrays.asList(status.split(",")).contains(s(p, "googsStatus")));
            JsonObject o = pageObj(r, map(all, p -> with(p, "specValues", p.get("goodsSkus").deepCopy())), "rows");
            o.addProperty("total", String.valueOf(all.size()));
            return new Reply(0, "success", o, all.size());
        });
        on("api/storeProduct/upperOrLowrFrame", r -> {
            String status = r.p("productStatus");
            for (String id : ids(r.body, "ids")) {
                JsonObject p = shopProduct(id);
                if (p == null) continue;
                p.addProperty("googsStatus", Integer.parseInt(status.isEmpty() ? "0" : status));
                JsonObject g = find(arr("goods"), "id", id);
                if (g != null) g.addProperty("googsStatus", p.get("googsStatus").getAsInt());
            }
            return new JsonObject();
        });
        on("api/storeAccount/settledBalance/{onlineshopId}", r -> obj("shopAccount"));
        on("api/storeAccount/{path}", r -> {
            // the records and totals of the month sent (time yyyy-MM)
            JsonArray month = filter(arr("shopRecords"), x -> s(x, "time").startsWith(r.p("time")));
            if (r.p("path").equals("business_records")) {
                String type = r.p("type");
                // type 0 is the income page (records of kind 1), any other type the expenditure page (kind 2)
                JsonObject o = pageObj(r, filter(month, x -> type.isEmpty() || s(x, "kind").equals(type.equals("0") ? "1" : "2")), "rows");
                return o;
            }
            double in = 0, out = 0;
            for (JsonElement e : month) {
                if (s(e.getAsJsonObject(), "kind").equals("1")) in += d(s(e.getAsJsonObject(), "amount")); else out += d(s(e.getAsJsonObject(), "amount"));
            }
            return with(new JsonObject(), "income", money(in), "outcome", money(out));
        });
        on("api/order/fillExpressOrderCode", r -> {
            JsonObject o = shopOrder(r.p("id"));
            if (o == null) return fail(1, "订单不存在");
            JsonObject company = find(arr("expressCompanies"), "id", r.p("expressId"));
            o.addProperty("onlineshopOrderStatus", "3");
            o.addProperty("expressOrderCode", r.p("expressOrderCode"));
            o.addProperty("expressId", r.n("expressId", 0));
            o.addProperty("expressName", company == null ? "" : s(company, "expressName"));
            // the day the ship screen sends (yyyy-MM-dd) at the time of shipping, as the app reads times
            String day = r.p("goodsDeliveryTime");
            o.addProperty("goodsDeliveryTime", day.matches("\\d{4}-\\d{2}-\\d{2}") ? day + now().substring(10) : day.isEmpty() ? now() : day);
            return new JsonObject();
        });
        on("api/order/orderDetails/{orderId}", r -> shopOrder(r.p("orderId")));
        on("api/order/statusOrderCount/{onlineshopId}/{status}", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String st : new String[]{"1", "2", "3"}) counts.put(st, 0);
            for (JsonElement e : arr("shopOrders")) counts.merge(s(e.getAsJsonObject(), "onlineshopOrderStatus"), 1, Integer::sum);
            JsonArray out = new JsonArray();
            counts.forEach((st, n) -> out.add(with(new JsonObject(), "onlineshopId", r.p("onlineshopId"), "orderStatus", st, "orderStatusNum", n)));
            return out;
        });
        on("api/order/statusOrderList/list", r -> {
            // a status, and the days the orders were placed (createdGte, createdLte: yyyy-MM-dd)
            String status = r.p("onlineshopOrderStatus"), from = r.p("createdGte"), to = r.p("createdLte");
            return pageObj(r, filter(arr("shopOrders"), o -> (status.isEmpty() || s(o, "onlineshopOrderStatus").equals(status))
                    && (from.isEmpty() || s(o, "createTime").substring(0, 10).compareTo(from) >= 0)
                    && (to.isEmpty() || s(o, "createTime").substring(0, 10).compareTo(to) <= 0)), "rows");
        });
        on("api/order/orderList/{onlineshopId}", r -> {
            // the caller puts a category id in the pageSize slot, so this list is not paged
            JsonObject o = new JsonObject();
            o.addProperty("currentPage", 1);
            o.addProperty("pages", 1);
            o.add("rows", arr("shopOrders"));
            o.addProperty("total", arr("shopOrders").size());
            return o;
        });
        // the orders placed and paid today (status 1 waits for payment, 0 is closed)
        on("api/order/todayOrder/{onlineshopId}", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            JsonArray orders = filter(arr("shopOrders"), o -> s(o, "createTime").startsWith(today) && !s(o, "onlineshopOrderStatus").matches("[01]"));
            double amount = 0;
            for (JsonElement e : orders) amount += d(s(e.getAsJsonObject(), "totalSellMoney"));
            return with(new JsonObject(), "todayOrderAmount", money(amount), "todayOrderCount", orders.size());
        });
        on("api/order/expressCompanyList", r -> arr("expressCompanies"));
    }

    // ---------------------------------------------------------------- stateful pieces used above

    JsonObject onlineShopInfo() { return onlineShopInfo(obj("onlineShop")); }

    /** The online shop of the id: another shop (onlineShops) or the member's own. */
    JsonObject onlineShop(String id) {
        JsonObject other = find(arr("onlineShops"), "onlineshopId", id);
        return other == null ? onlineShopInfo() : onlineShopInfo(other);
    }

    /** An online shop (the member's, or one of onlineShops) with its pictures as the app reads them. */
    JsonObject onlineShopInfo(JsonObject shop) {
        JsonArray imgs = new JsonArray();
        int i = 1;
        for (JsonElement u : shop.getAsJsonArray("infoImgs")) {
            imgs.add(with(new JsonObject(), "id", i, "onlineshopId", s(shop, "onlineshopId"), "onlineshopImg", u, "sort", i));
            i++;
        }
        shop.add("opOnlineshopInfoImgs", imgs);
        return shop;
    }

    /**
     * Adds amount to one of the member's point accounts (onlineCredit, commonCredit, happyCredit: the
     * 幸福积分, whose records are commonCredit's creditSub 1) with a record.
     */
    void addPoints(String account, double amount, String name) {
        String left = money(d(s(mine(), account)) + amount);
        mine().addProperty(account, left);
        boolean happy = account.equals("happyCredit");
        obj("points").addProperty(happy ? "creditAmount" : account.equals("onlineCredit") ? "onlineCreditAmount" : "commonCreditAmount", left);
        if (!happy) obj("exchangeInfo").addProperty(account.equals("onlineCredit") ? "generalAmount" : "commonAmount", left);
        prepend(arr("pointRecords"), with(new JsonObject(), "account", happy ? "commonCredit" : account, "creditSub", happy ? "1" : "0", "amount", money(Math.abs(amount)),
                "checkOutStatus", "1", "creditName", name, "creditType", amount < 0 ? "1" : "2", "memberId", Long.parseLong(memberId()), "time", now()));
    }

    /** What the cashier takes of price: the general points first, then the balance, each with a record; the rest goes through the channel. */
    void payFromAccounts(double price, String name) {
        double credit = Math.min(price, d(s(mine(), "commonCredit"))), cash = Math.min(price - credit, d(s(mine(), "cashBalance")));
        if (credit > 0) addPoints("commonCredit", -credit, name);
        if (cash > 0) {
            mine().addProperty("cashBalance", money(d(s(mine(), "cashBalance")) - cash));
            prepend(arr("pointRecords"), with(new JsonObject(), "account", "cashes", "creditSub", "", "amount", money(cash), "checkOutStatus", "1",
                    "creditName", name, "creditType", "1", "memberId", Long.parseLong(memberId()), "time", now()));
        }
    }

    /**
     * A gift bag paid at the cashier: the general points pay first, then the balance, each with a
     * record, and the rest through the channel (paymentCode); the bag waits to be shipped.
     */
    String payBag(Req r, JsonObject bag, double price, String name, String prefix) {
        payFromAccounts(price, name);
        bagBought(bag, money(price));
        JsonObject channel = find(arr("payments"), "cashPaymentCode", r.p("paymentCode"));
        return GSON.toJson(payModel(prefix + id(), money(price), channel == null ? "balance" : r.p("paymentCode").toLowerCase()));
    }

    /** A gift bag the member took (bought or by codes): the member's level info lists it, waiting to be shipped. */
    void bagBought(JsonObject bag, String price) {
        if (bag != null) obj("levelInfo").getAsJsonArray("packageExpressDto").add(with(new JsonObject(), "expressNo", "", "expressStatus", 0,
                "packageName", s(bag, "packageName"), "packagePrice", price));
    }

    void setDefault(String addressId, JsonObject a) {
        for (JsonElement e : arr("addresses")) e.getAsJsonObject().addProperty("isDefault", "2");
        a.addProperty("isDefault", "1");
    }

    Object like(String commentId, boolean like) {
        JsonObject c = comment(commentId);
        if (c == null) return fail(1, "评价不存在");
        JsonArray by = c.getAsJsonArray("likedBy");
        if (like && !liked(c)) {
            by.add(Long.parseLong(memberId()));
            c.addProperty("likes", c.get("likes").getAsInt() + 1);
            if (!c.has("likeTimes")) c.add("likeTimes", new JsonObject());
            c.getAsJsonObject("likeTimes").addProperty(memberId(), now());
        }
        if (!like && liked(c)) {
            for (int i = 0; i < by.size(); i++) if (by.get(i).getAsString().equals(memberId())) { by.remove(i); break; }
            c.addProperty("likes", Math.max(0, c.get("likes").getAsInt() - 1));
        }
        return true;
    }

    JsonArray likeList(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("likedBy")) {
            JsonObject m = id.getAsString().equals(memberId()) ? mine() : find(arr("members"), "memberId", id.getAsString());
            // the time of the like
            String time = c.has("likeTimes") ? s(c.getAsJsonObject("likeTimes"), id.getAsString()) : "";
            if (m != null) out.add(with(new JsonObject(), "memberName", s(m, "memberName"), "memberImg", s(m, "memberImg"), "comment", "赞了这条评价", "time", time.isEmpty() ? s(c, "time") : time));
        }
        return out;
    }

    JsonObject addComment(String content, JsonArray imgs, String star, int type, String shopId, String goodsId) {
        JsonObject c = with(new JsonObject(), "id", id(), "memberId", Long.parseLong(memberId()), "memberName", s(mine(), "memberName"),
                "memberImg", s(mine(), "memberImg"), "content", content, "time", now(), "imgs", imgs.deepCopy(), "likes", 0, "likedBy", new JsonArray(),
                "commentType", type, "shopId", shopId, "goodsId", goodsId, "starNumber", star.isEmpty() ? "5" : star, "isNice", "1", "isTop", "0",
                "children", new JsonArray());
        prepend(arr("comments"), c);
        return c;
    }

    void markRead(Req r) {
        String sys = r.p("sysMsgId"), member = r.p("memberMsgId");
        for (JsonElement e : arr("messages")) {
            JsonObject m = e.getAsJsonObject();
            boolean all = sys.isEmpty() && member.isEmpty();
            if (all || (!sys.isEmpty() && s(m, "sysMsgId").equals(sys)) || (!member.isEmpty() && s(m, "memberMsgId").equals(member))) m.addProperty("status", "1");
        }
    }

    /** The lines of an order request: a carts list, or one goodsId/skuId/number. */
    List<JsonObject> orderLines(Req r) {
        List<JsonObject> lines = new ArrayList<>();
        JsonElement carts = r.body.get("carts");
        if (carts != null && carts.isJsonArray()) {
            for (JsonElement e : carts.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonObject line = c.has("cartId") ? find(arr("cart"), "cartId", s(c, "cartId")) : null;
                if (line != null) {
                    if (!c.has("goodsId")) c.add("goodsId", line.get("goodsId"));
                    if (!c.has("skuId")) c.add("skuId", line.get("goodsSkuId"));
                    if (!c.has("number")) c.add("number", line.get("number"));
                }
                if (c.has("goodsId")) lines.add(c);
            }
        }
        if (lines.isEmpty() && !r.p("goodsId").isEmpty()) {
            lines.add(with(new JsonObject(), "goodsId", r.p("goodsId"), "skuId", r.p("skuId"), "number", Math.max(1, r.n("number", 1))));
        }
        if (lines.isEmpty()) {
            for (JsonElement e : arr("cart")) {
                JsonObject line = e.getAsJsonObject();
                lines.add(with(new JsonObject(), "cartId", s(line, "cartId"), "goodsId", s(line, "goodsId"), "skuId", s(line, "goodsSkuId"), "number", line.get("number")));
            }
        }
        return lines;
    }

    /** Order lines by the online shop of their goods, in the order the shops first come. */
    Map<String, List<JsonObject>> byShop(List<JsonObject> lines) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject line : lines) out.computeIfAbsent(s(goods(s(line, "goodsId")), "onlineshopId"), k -> new ArrayList<>()).add(line);
        return out;
    }

    /** The freight of order lines: each goods item's expressPrice, once per line. */
    double freight(List<JsonObject> lines) {
        double f = 0;
        for (JsonObject line : lines) f += d(s(goods(s(line, "goodsId")), "expressPrice"));
        return f;
    }

    /** Product release / edit: the onlineshopGoods fields, skuList as its SKUs. */
    void saveProduct(Req r, JsonObject p) {
        JsonObject g = r.body.has("onlineshopGoods") && r.body.get("onlineshopGoods").isJsonObject() ? r.body.getAsJsonObject("onlineshopGoods") : r.body;
        if (p == null) {
            p = with(new JsonObject(), "id", String.valueOf(id()), "googsStatus", 0, "goodsSkus", new JsonArray(), "onlineshopId", s(onlineShopInfo(), "onlineshopId"));
            prepend(arr("shopProducts"), p);
        }
        merge(p, g, "id", "googsStatus");
        // an edit sends the kept SKUs inside onlineshopGoods (with their spec items in
        // specItemValues) and the new ones at the top level (with theirs in itemValueList); the
        // i-th SKU of a list is the spec item sent i-th beside it
        JsonArray skus = null, items = new JsonArray();
        for (JsonObject from : new JsonObject[]{g == r.body ? null : g, r.body}) {
            if (from == null || from.get("skuList") == null || !from.get("skuList").isJsonArray()) continue;
            if (skus == null) skus = new JsonArray();
            JsonElement list = from.get(from == r.body ? "itemValueList" : "specItemValues");
            for (int i = 0; i < from.getAsJsonArray("skuList").size(); i++) {
                skus.add(from.getAsJsonArray("skuList").get(i));
                items.add(list != null && list.isJsonArray() && i < list.getAsJsonArray().size() ? list.getAsJsonArray().get(i) : JsonNull.INSTANCE);
            }
        }
        if (skus != null) {
            JsonArray out = new JsonArray();
            for (int i = 0; i < skus.size(); i++) {
                if (!skus.get(i).isJsonObject()) continue;
                JsonObject k = merge(new JsonObject(), skus.get(i).getAsJsonObject());
                if (!k.has("goodsSkuId")) k.addProperty("goodsSkuId", String.valueOf(id()));
                // the SKU's picture comes as skuImg; the spec screen reads it as goodsImg
                if (k.has("skuImg")) k.addProperty("goodsImg", s(k, "skuImg"));
                if (items.get(i).isJsonObject()) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    k.addProperty("goodsSpecItemValue", s(item, "goodsSpecItemValue"));
                    k.addProperty("goodsSpecItemId", s(item, "goodsSpecItemId"));
                }
                k.addProperty("goodsId", s(p, "id"));
                out.add(k);
            }
            p.add("goodsSkus", out);
            if (out.size() > 0) {
                JsonObject first = out.get(0).getAsJsonObject();
                if (!p.has("goodsMarketPrice")) p.addProperty("goodsMarketPrice", s(first, "goodsMarketPrice"));
                if (!p.has("goodsSettlePrice")) p.addProperty("goodsSettlePrice", s(first, "goodsSettlePrice"));
            }
        }
    }
}
