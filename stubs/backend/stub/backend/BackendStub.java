/*
 * Stand-in for the app's servers, none of which can be reached here: the API host
 * (HttpManager.baseUrl, the calls of com.garnolia.lego.http.*Service), the analytics log host
 * (HttpManager.logUrl, addBuryingPointLog), the OSS-style upload host that getUploadUrl names, the
 * host of the APK that the version check names, the WeChat official-account QR service, and the
 * image/video hosts of the URLs it hands out. One JDK HttpServer on 127.0.0.1 serves all of them
 * from an in-memory store that starts from seed.json (on the class path beside this file).
 * There is no SMS gateway: a code "sent" is printed ("[sms] <mobile> code <code>") and kept for
 * lastSmsCode(mobile). Time comes from a clock that tests can move with advanceClock(ms).
 */
package stub.backend;

import com.google.gson.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final long MIN = 60_000L, TOKEN_MS = 120 * MIN, REFRESH_MS = 30 * 24 * 60 * MIN, SMS_MS = 5 * MIN, SMS_GAP = MIN, QR_MS = 10 * MIN;
    /**
     * ossPost accepts only this fixed pair, which getUploadUrl hands out; OSS instead checks the
     * access key id against the credentials of the account that owns the bucket.
     */
    private static final String ACCESS_ID = "stub-access-id", SECRET = "stub-oss-secret";
    private static final int WECHAT = 4; // UserProfileVm treats thirdPartyType 4 as WeChat

    private final String seedResource;
    private final SecureRandom rnd = new SecureRandom();
    private HttpServer server;
    private ExecutorService pool;
    private String base;
    private long clockOffset;
    private int seq;

    // seed, indexed
    private JsonObject seed, version;
    private final Map<String, JsonObject> classifies = new LinkedHashMap<>(), courses = new LinkedHashMap<>(),
            lessons = new HashMap<>(), chapters = new HashMap<>(), quizzes = new HashMap<>(), skus = new HashMap<>(),
            exchangeCodes = new HashMap<>();
    private final Map<String, String> courseOf = new HashMap<>(), lessonOf = new HashMap<>(), taskLesson = new HashMap<>(),
            lessonByNode = new HashMap<>(), skuCourse = new HashMap<>(), taskName = new HashMap<>();
    // store
    private final Map<String, User> users = new LinkedHashMap<>(), usersByCode = new HashMap<>();
    private final Map<String, Object[]> sms = new HashMap<>(); // "type:mobile" -> {code, sentAt, wrongTries}
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Object[]> access = new HashMap<>(); // token -> {User, expiresAt}
    private final Map<String, Object[]> refresh = new HashMap<>(); // token -> {User, expiresAt}
    private final Map<String, Object[]> scenes = new HashMap<>(); // sceneId -> {User, createdAt}
    private final Map<String, Object[]> files = new HashMap<>(); // key -> {bytes, contentType}
    private final Map<String, String> images = new HashMap<>();
    private final Map<String, JsonObject> videos = new HashMap<>();
    private final List<Work> works = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private String lastScanUrl;

    static class User {
        String code, mobile, password, nickName = "", headImageUrl = "";
        int type = 1;
        JsonObject student = new JsonObject();
        final Map<String, String> owned = new HashMap<>(); // courseCode -> suborderCode
        final Set<String> viewed = new HashSet<>(), attended = new HashSet<>(), watchedLessons = new HashSet<>();
        final Map<String, Integer> progress = new HashMap<>();
        final Map<String, JsonObject> watchLog = new HashMap<>();
        final List<JsonObject> thirdParty = new ArrayList<>();
    }

    static class Work {
        String code, lessonCode, taskCode, description, added;
        User user;
        final List<String> images = new ArrayList<>();
        final List<JsonObject> videos = new ArrayList<>();
        final Set<String> likes = new HashSet<>();
        int browse, visitors;
    }

    public BackendStub() { this("/seed.json"); }

    public BackendStub(String seedResource) { this.seedResource = seedResource; }

    // ---------------------------------------------------------------- public API

    /** Starts on a free loopback port; returns "http://127.0.0.1:port" and sets lego.api.url / lego.log.url to it. */
    public String start() throws IOException { return start(0); }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        load();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("lego.api.url", base);
        System.setProperty("lego.log.url", base);
        return base;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        if (base.equals(System.getProperty("lego.api.url"))) System.clearProperty("lego.api.url");
        if (base.equals(System.getProperty("lego.log.url"))) System.clearProperty("lego.log.url");
    }

    public String baseUrl() { return base; }

    /** The last SMS code "sent" to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) { return lastSms.get(mobile); }

    /** Moves the stand-in's clock forward (SMS codes, tokens, upload policies and QR scenes expire by it). */
    public synchronized void advanceClock(long ms) { clockOffset += ms; }

    /** The user as getUserDetail shows it to that user (with student, magicBeanNum), or null. */
    public synchronized JsonObject user(String mobile) { User u = users.get(mobile); return u == null ? null : userJson(u, true); }

    /** Recorded posts of one kind: bury, equipment, progress, watch, attendance, view, order, redeem. */
    public synchronized List<JsonObject> records(String kind) { return new ArrayList<>(records.getOrDefault(kind, List.of())); }

    /** All works, as getWorkDetail shows them to their author. */
    public synchronized List<JsonObject> works() {
        List<JsonObject> l = new ArrayList<>();
        for (Work w : works) l.add(workJson(w, w.user));
        return l;
    }

    /** The address encoded in the last WeChat QR code handed out; a GET to it is the "scan" that binds. */
    public synchronized String lastWeChatScanUrl() { return lastScanUrl; }

    /** Adds a work of that user to the lesson at nodeCode, with one picture, as if submitted; returns its workCode. */
    public synchronized String addWork(String mobile, String nodeCode, String description) {
        Work w = newWork(users.get(mobile), lessonByNode.get(nodeCode), null, description);
        w.images.add(base + "/static/placeholder.png");
        return w.code;
    }

    /** Publishes a newest app version (updateFlag as AppVersionModel documents: 1 optional, 2 forced). */
    public synchronized void publishVersion(String v, int updateFlag) {
        version.addProperty("version", v);
        version.addProperty("title", "New version " + v);
        version.addProperty("updateFlag", updateFlag);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = new BackendStub();
        System.out.println("Backend stand-in listening at " + stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    // ---------------------------------------------------------------- seed

    private void load() throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream(seedResource)) {
            if (in == null) throw new IOException("seed not found on class path: " + seedResource);
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        version = seed.getAsJsonObject("version");
        for (JsonElement e : seed.getAsJsonArray("classifies")) classifies.put(s(e, "classifyCode"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("quizzes")) quizzes.put(s(e, "quizCode"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("exchangeCodes")) exchangeCodes.put(s(e, "exchangeCode"), e.getAsJsonObject());
        for (JsonElement ce : seed.getAsJsonArray("courses")) {
            JsonObject c = ce.getAsJsonObject();
            courses.put(s(c, "courseCode"), c);
            for (JsonElement k : arr(c, "skus")) {
                skus.put(s(k, "skuCode"), k.getAsJsonObject());
                skuCourse.put(s(k, "skuCode"), s(c, "courseCode"));
            }
            for (JsonElement le : arr(c, "lessons")) {
                String lc = s(le, "lessonCode");
                lessons.put(lc, le.getAsJsonObject());
                courseOf.put(lc, s(c, "courseCode"));
                lessonByNode.put(s(le, "nodeCode"), lc);
                for (JsonElement ch : arr(le.getAsJsonObject(), "chapters")) {
                    chapters.put(s(ch, "chapterCode"), ch.getAsJsonObject());
                    lessonOf.put(s(ch, "chapterCode"), lc);
                    for (JsonElement p : pages(ch.getAsJsonObject()))
                        if (p.getAsJsonObject().has("task")) {
                            JsonElement t = p.getAsJsonObject().get("task");
                            taskLesson.put(s(t, "taskCode"), lc);
                            taskName.put(s(t, "taskCode"), s(t, "name"));
                        }
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(s(o, "mobile"), s(o, "password"));
            u.nickName = s(o, "nickName");
            u.headImageUrl = s(o, "headImageUrl");
            u.type = o.get("type").getAsInt();
            for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("student").entrySet()) u.student.add(f.getKey(), f.getValue());
            for (JsonElement c : arr(o, "owned")) u.owned.put(c.getAsString(), "SO" + (++seq));
        }
        for (JsonElement e : seed.getAsJsonArray("works")) {
            JsonObject o = e.getAsJsonObject();
            Work w = newWork(users.get(s(o, "mobile")), lessonByNode.get(s(o, "nodeCode")), s(o, "taskCode"), s(o, "workDescription"));
            for (JsonElement i : arr(o, "imageList")) w.images.add(i.getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            addComment(users.get(s(o, "mobile")), o.get("refType").getAsInt(), s(o, "refCode"), s(o, "content"));
        }
    }

    private User newUser(String mobile, String password) {
        User u = new User();
        u.code = "U" + (usersByCode.size() + 1);
        u.mobile = mobile;
        u.password = password;
        u.student.addProperty("magicBeanNum", 0);
        users.put(mobile, u);
        usersByCode.put(u.code, u);
        return u;
    }

    private Work newWork(User u, String lessonCode, String taskCode, String description) {
        Work w = new Work();
        w.code = "W" + (works.size() + 1);
        w.user = u;
        w.lessonCode = lessonCode;
        w.taskCode = taskCode;
        w.description = description;
        w.added = date(now());
        works.add(w);
        return w;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private record Raw(int status, String type, byte[] body) {}

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, List<String>> q = params(ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded"))
                params(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> q.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
            String method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod(); // HEAD answers as GET, without the body
            synchronized (this) { out = route(method + " " + ex.getRequestURI().getPath(), ex, q, body, ct); }
        } catch (Exception e) {
            e.printStackTrace();
            out = fail(500, "Server error: " + e);
        }
        Raw r = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json;charset=UTF-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", r.type());
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(r.body().length));
        ex.sendResponseHeaders(r.status(), r.body().length == 0 || head ? -1 : r.body().length);
        try (OutputStream os = ex.getResponseBody()) { if (!head) os.write(r.body()); }
    }

    private Object route(String call, HttpExchange ex, Map<String, List<String>> q, byte[] body, String ct) throws Exception {
        String path = ex.getRequestURI().getPath();
        if (call.startsWith("GET /static/")) return resource(path.substring(8));
        if (call.startsWith("GET /oss/")) {
            // Any stored key is served to any caller, with no bucket ACL or signed-URL check such
            // as OSS applies to a private object; a missing key gets a plain-text body, where OSS
            // answers with an XML error document.
            Object[] f = files.get(path.substring(5));
            return f == null ? text(404, "NoSuchKey") : new Raw(200, (String) f[1], (byte[]) f[0]);
        }
        if (call.equals("POST /oss")) return ossPost(multipart(body, ct));
        if (call.startsWith("GET /page/")) return page(path.substring(6));
        if (call.startsWith("GET /wechat/qr/")) return qrImage(path.substring(11).replace(".png", ""));
        if (call.startsWith("GET /wechat/scan/")) return scan(path.substring(13));
        JsonObject b = ct.startsWith("application/json") && body.length > 0 ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        switch (call) { // calls that need no session
            case "GET /token/refreshToken": {
                Object[] t = refresh.remove(p(q, "refreshToken"));
                return t == null || (long) t[1] < now() ? fail(915, "Login expired, please log in again") : data(issue((User) t[0]));
            }
            case "POST /token/loginByPassword": {
                User u = users.get(s(b, "userAccount"));
                if (u == null || !u.password.equalsIgnoreCase(s(b, "userPassword"))) return fail(400, "Wrong mobile number or password");
                return data(issue(u));
            }
            case "POST /token/registerByMobile": {
                String m = s(b, "mobile"), pw = s(b, "password");
                if (m == null || !m.matches("1\\d{10}")) return fail(400, "Invalid mobile number");
                if (users.containsKey(m)) return fail(400, "This mobile number is already registered");
                if (pw == null || !pw.matches("[0-9a-fA-F]{32}")) return fail(400, "Invalid password");
                String err = checkCode(1, m, s(b, "verificationCode"));
                return err != null ? fail(400, err) : data(issue(newUser(m, pw)));
            }
            case "GET /api/front/consumer/user/findPasswordByMobile": {
                String m = p(q, "mobile"), pw = p(q, "password");
                if (!users.containsKey(m)) return fail(400, "This mobile number is not registered");
                if (pw == null || !pw.matches("[0-9a-fA-F]{32}")) return fail(400, "Invalid password");
                String err = checkCode(2, m, p(q, "verificationCode"));
                if (err != null) return fail(400, err);
                users.get(m).password = pw;
                return ok("Password reset");
            }
            case "GET /api/consumer/sms/getVerificationCodeToBindPhone": return sendSms(p(q, "mobile"), i(q, "type", 0));
            case "GET /api/front/consumer/version/getNewAppVersion": {
                boolean newer = i(q, "type", 3) == version.get("type").getAsInt() && compare(s(version, "version"), p(q, "version")) > 0;
                JsonObject v = version.deepCopy();
                if (!newer) v.addProperty("updateFlag", 0);
                return data(o("newVersion", newer, "appVersion", v));
            }
            case "POST /front/consumer/log/addBuryingPointLog":
                record("bury", b);
                return ok("ok");
        }
        if (call.equals("GET /api/front/consumer/user/getUserDetail") && p(q, "userCode") != null) { // a public profile
            User u = usersByCode.get(p(q, "userCode"));
            return u == null ? fail(404, "No such user") : data(o("user", userJson(u, false)));
        }
        User me = session(ex.getRequestHeaders().getFirst("Authorization"));
        if (me == null) return fail(915, "Login expired, please log in again");
        switch (call) {
            // ---- user
            case "GET /api/front/consumer/user/getUserDetail": return data(o("user", userJson(me, true)));
            case "POST /api/front/consumer/user/updateUserInfo": {
                JsonObject st = b.has("student") && b.get("student").isJsonObject() ? b.getAsJsonObject("student") : new JsonObject();
                if (has(st, "age") && !s(st, "age").matches("[1-9]\\d{0,2}")) return fail(400, "Invalid age");
                if (has(st, "gender") && !st.get("gender").getAsString().matches("[12]")) return fail(400, "Invalid gender");
                if (has(b, "nickname")) me.nickName = s(b, "nickname");
                if (has(b, "headImageUrl")) me.headImageUrl = s(b, "headImageUrl");
                for (String f : new String[]{"name", "age", "gender"}) if (has(st, f)) me.student.add(f, st.get(f));
                return ok("Saved");
            }
            case "GET /api/front/consumer/user/getIPadWeChatQRUrl": {
                String scene = "SC" + (++seq);
                scenes.put(scene, new Object[]{me, now()});
                lastScanUrl = base + "/wechat/scan/" + scene;
                return data(o("QRUrl", base + "/wechat/qr/" + scene + ".png", "sceneId", scene));
            }
            case "GET /api/front/consumer/user/getUserThirdPartyList": return data(o("list", me.thirdParty));
            // ---- upload
            case "GET /api/consumer/upload/getUploadUrl": {
                String dir = (p(q, "dir") == null ? "head" : p(q, "dir").replaceAll("^/+|/+$", "")) + "/" + (++seq);
                String policy = b64(o("expiration", iso(now() + 30 * MIN), "conditions",
                        List.of(List.of("content-length-range", 0, 100 << 20), List.of("starts-with", "$key", dir))).toString().getBytes(StandardCharsets.UTF_8));
                return data(o("accessid", ACCESS_ID, "policy", policy, "signature", sign(policy), "dir", dir, "host", base + "/oss"));
            }
            case "POST /api/consumer/upload/saveImage": {
                List<String> urls = q.getOrDefault("urlList", List.of());
                if (urls.isEmpty()) return fail(400, "No images");
                JsonArray list = new JsonArray();
                for (String url : urls) {
                    if (!stored(url)) return fail(400, "File not uploaded: " + url);
                    String code = "IMG" + (++seq);
                    images.put(code, url);
                    list.add(o("imageCode", code, "defaultUrl", url));
                }
                return data(o("imageCodeList", list));
            }
            case "POST /api/consumer/upload/saveVideoWithCover": {
                String url = p(q, "url"), cover = p(q, "coverUrl");
                if (!stored(url)) return fail(400, "File not uploaded: " + url);
                if (cover != null && !stored(cover)) return fail(400, "File not uploaded: " + cover);
                JsonObject v = o("videoCode", "VID" + (++seq), "defaultUrl", url, "coverImage", cover);
                videos.put(s(v, "videoCode"), v);
                return data(o("video", v));
            }
            // ---- works
            case "POST /api/front/consumer/works/pc/submitWork": {
                String lc = lessonByNode.get(s(b, "nodeCode")), task = s(b, "taskCode"), ref = s(b, "refUrl");
                if (lc == null) return fail(400, "Unknown lesson node");
                if (task != null && !lc.equals(taskLesson.get(task))) return fail(400, "Unknown task");
                if (ref == null || ref.isBlank()) return fail(400, "No media");
                List<String> imgs = new ArrayList<>();
                List<JsonObject> vids = new ArrayList<>();
                for (String c : ref.split(",")) {
                    if ("I".equals(s(b, "refType")) && images.containsKey(c)) imgs.add(images.get(c));
                    else if ("V".equals(s(b, "refType")) && videos.containsKey(c)) vids.add(videos.get(c));
                    else return fail(400, "Unknown media code " + c);
                }
                Work w = newWork(me, lc, task, s(b, "workDescription"));
                w.images.addAll(imgs);
                w.videos.addAll(vids);
                return ok("Work submitted");
            }
            case "GET /api/front/consumer/works/getMyWorkList": {
                String cl = p(q, "classifyCode");
                return workData(filter(w -> w.user == me && Objects.equals(cl, classifyOf(w.lessonCode))), me, q);
            }
            case "GET /api/front/consumer/works/getWorkList": {
                User who = p(q, "selectUserCode") == null ? me : usersByCode.get(p(q, "selectUserCode"));
                if (who == null) return fail(404, "No such user");
                return workData(filter(w -> w.user == who), me, q);
            }
            case "GET /api/front/consumer/works/getWorkListByCourseCode": {
                String cc = p(q, "courseCode");
                List<JsonElement> l = new ArrayList<>();
                for (Work w : filter(w -> cc != null && cc.equals(courseOf.get(w.lessonCode)))) l.add(workJson(w, me));
                return list(l, q);
            }
            case "GET /api/front/consumer/works/getNewestWork": {
                List<Work> mine = filter(w -> w.user == me);
                return data(o("work", mine.isEmpty() ? null : workJson(mine.get(0), me)));
            }
            case "GET /api/front/consumer/works/getWorkDetail": {
                Work w = work(p(q, "workCode"));
                if (w == null) return fail(404, "No such work");
                w.browse++;
                if (w.user != me) w.visitors++;
                return data(o("work", workJson(w, me)));
            }
            case "POST /api/front/consumer/works/submitWorkThumbUp":
            case "POST /api/front/consumer/works/cancelWorkThumbUp": {
                Work w = work(p(q, "workCode"));
                if (w == null) return fail(404, "No such work");
                boolean like = call.contains("submit");
                if (like ? !w.likes.add(me.code) : !w.likes.remove(me.code)) return fail(400, like ? "Already liked" : "Not liked yet");
                return ok(like ? "Liked" : "Like cancelled");
            }
            case "GET /api/front/consumer/works/getWorkType": return list(new ArrayList<>(seed.getAsJsonArray("workTypes").asList()), q);
            case "GET /api/front/consumer/comment/getCommentList": {
                int type = i(q, "refType", 0);
                String ref = p(q, "refCode");
                List<JsonElement> teachers = new ArrayList<>(), students = new ArrayList<>();
                for (int k = comments.size() - 1; k >= 0; k--) {
                    JsonObject c = comments.get(k);
                    if (c.get("refType").getAsInt() != type || !s(c, "refCode").equals(ref)) continue;
                    User u = usersByCode.get(s(c, "userCode"));
                    JsonObject v = copy(c, "refType", "refCode", "userCode");
                    v.add("user", userJson(u, false));
                    (u.type == 1 ? students : teachers).add(v);
                }
                return data(o("teacherCommentList", page(teachers, q), "studentCommentList", page(students, q)));
            }
            case "POST /api/front/consumer/comment/addComment": {
                String content = s(b, "content");
                int type = b.has("refType") ? b.get("refType").getAsInt() : 0;
                if (content == null || content.isBlank()) return fail(400, "Comment is empty");
                if (content.length() > 500) return fail(400, "Comment is too long");
                if (type == 1 ? work(s(b, "refCode")) == null : type != 2 || !courses.containsKey(s(b, "refCode"))) return fail(404, "Nothing to comment on");
                addComment(me, type, s(b, "refCode"), content);
                return ok("Comment posted");
            }
            case "GET /api/front/consumer/works/getAllWorkReportList": {
                List<JsonElement> l = new ArrayList<>();
                for (JsonObject cl : classifies.values()) {
                    JsonArray cs = new JsonArray();
                    for (JsonObject c : coursesIn(s(cl, "classifyCode"))) {
                        JsonArray ls = new JsonArray(), rs = new JsonArray();
                        for (JsonElement le : arr(c, "lessons")) {
                            List<Work> lw = filter(w -> w.user == me && w.lessonCode.equals(s(le, "lessonCode")));
                            ls.add(o("lessonCode", s(le, "lessonCode"), "name", s(le, "name"), "status", lw.isEmpty() ? 2 : 1));
                        }
                        int done = completedLessons(me, List.of(c));
                        for (JsonElement r : arr(cl, "rewards")) rs.add(reward(r.getAsJsonObject(), done));
                        cs.add(o("name", title(c), "lessonList", ls, "attendClassRewardList", rs));
                    }
                    l.add(o("classifyCode", s(cl, "classifyCode"), "name", s(cl, "name"), "courseList", cs));
                }
                return list(l, q);
            }
            case "GET /api/front/consumer/reward/getSimpleRewardList": {
                JsonObject cl = classifies.get(p(q, "classifyCode"));
                if (cl == null) return fail(404, "No such course series");
                int done = completedLessons(me, coursesIn(s(cl, "classifyCode")));
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement r : arr(cl, "rewards")) l.add(reward(r.getAsJsonObject(), done));
                return list(l, q);
            }
            // ---- courses
            case "GET /api/front/consumer/classify/getContentClassify": {
                List<JsonElement> l = new ArrayList<>();
                for (JsonObject cl : classifies.values()) {
                    JsonObject v = copy(cl, "rewards");
                    List<JsonObject> cs = coursesIn(s(cl, "classifyCode"));
                    v.addProperty("buyFlag", cs.stream().anyMatch(c -> bought(me, c)) ? 1 : 0);
                    v.addProperty("experienceCourseCode", cs.stream().filter(c -> c.get("free").getAsBoolean()).map(c -> s(c, "courseCode")).findFirst().orElse(null));
                    l.add(v);
                }
                return list(l, q);
            }
            case "GET /api/front/consumer/classify/getCourseListByClassify": {
                List<JsonElement> l = new ArrayList<>();
                for (JsonObject c : coursesIn(p(q, "classifyCode"))) {
                    JsonObject v = copy(c, "lessons", "skus");
                    v.addProperty("buyFlag", bought(me, c) ? 1 : 0);
                    v.add("suborder", suborder(me, c));
                    v.addProperty("watchNum", (int) arr(c, "lessons").asList().stream().filter(le -> me.watchedLessons.contains(s(le, "lessonCode"))).count());
                    v.add("lessonList", lessonList(me, c));
                    l.add(v);
                }
                return list(l, q);
            }
            case "GET /api/front/consumer/lesson/getLessonList": {
                JsonObject c = courses.get(p(q, "courseCode"));
                if (c == null || !c.get("project").isJsonObject() || !s(c.get("project"), "projectCode").equals(p(q, "projectCode"))) return fail(404, "No such course");
                return list(new ArrayList<>(lessonList(me, c).asList()), q);
            }
            case "GET /api/front/consumer/chapter/getChapterList": {
                JsonObject le = lessonAt(p(q, "lessonCode"), p(q, "nodeCode"));
                if (le == null) return fail(404, "No such lesson");
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement ch : arr(le, "chapters")) {
                    String cc = s(ch, "chapterCode");
                    JsonObject v = copy(ch.getAsJsonObject(), "sections");
                    v.addProperty("chapterStatus", chapterLocked(me, cc) ? 1 : me.attended.contains(cc) ? 2 : 0);
                    v.addProperty("viewStatus", me.viewed.contains(cc) ? 3 : 1);
                    v.addProperty("finishFlag", me.viewed.contains(cc) ? 1 : 0);
                    v.addProperty("taskStatus", pages(ch.getAsJsonObject()).stream().anyMatch(pg -> submitted(me, pg)) ? 1 : 0);
                    v.addProperty("duration", me.progress.getOrDefault(cc, 0)); // seconds learned
                    l.add(v);
                }
                return list(l, q);
            }
            case "GET /api/front/consumer/section/getSectionList": {
                JsonObject ch = chapterAt(p(q, "chapterCode"), p(q, "nodeCode"));
                if (ch == null) return fail(404, "No such chapter");
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement se : arr(ch, "sections")) {
                    JsonObject v = se.getAsJsonObject().deepCopy();
                    for (JsonElement pg : arr(v, "pageList"))
                        if (pg.getAsJsonObject().has("task")) pg.getAsJsonObject().getAsJsonObject("task").addProperty("workSubmissionFlag", submitted(me, pg) ? 1 : 0);
                    l.add(v);
                }
                return list(l, q);
            }
            case "GET /api/front/consumer/quiz/getQuizDetail": {
                JsonArray a = new JsonArray();
                for (String c : q.getOrDefault("quizCodes", List.of())) if (quizzes.containsKey(c)) a.add(quizzes.get(c));
                return data(a);
            }
            case "GET /api/front/consumer/chapter/attendanceChapter":
            case "POST /api/front/consumer/chapter/viewChapter": {
                String cc = p(q, "chapterCode");
                if (chapterAt(cc, p(q, "nodeCode")) == null) return fail(404, "No such chapter");
                if (chapterLocked(me, cc)) return fail(400, "This chapter is locked");
                boolean view = call.startsWith("POST");
                (view ? me.viewed : me.attended).add(cc);
                record(view ? "view" : "attendance", o("userCode", me.code, "chapterCode", cc, "nodeCode", p(q, "nodeCode")));
                return ok(view ? "Chapter viewed" : "Attendance recorded");
            }
            case "POST /api/front/consumer/chapter/addLearningProgress": {
                String cc = s(b, "chapterCode");
                if (!chapters.containsKey(cc)) return fail(404, "No such chapter");
                int t = b.has("time") && !b.get("time").isJsonNull() ? b.get("time").getAsInt() : 0;
                if (t < 0) return fail(400, "Invalid time");
                me.progress.merge(cc, t, Integer::sum);
                b.addProperty("userCode", me.code);
                record("progress", b);
                return ok("ok");
            }
            case "POST /api/front/consumer/equipmentStatistics/addEquipmentStatisticsLog":
                b.addProperty("userCode", me.code);
                record("equipment", b);
                return ok("ok");
            case "POST /api/front/consumer/watchLog/addNewWatchLog": {
                String lc = s(b, "lessonCode");
                if (!lessons.containsKey(lc) || !courseOf.get(lc).equals(s(b, "courseCode"))) return fail(404, "No such lesson");
                JsonObject log = o("classifyCode", s(b, "classifyCode"), "courseCode", s(b, "courseCode"), "lessonCode", lc);
                me.watchLog.put(String.valueOf(s(b, "classifyCode")), log);
                me.watchedLessons.add(lc);
                record("watch", o("userCode", me.code, "classifyCode", s(b, "classifyCode"), "courseCode", s(b, "courseCode"), "lessonCode", lc));
                return ok("ok");
            }
            case "GET /api/front/consumer/watchLog/getNewWatchLog": return data(o("watchLog", me.watchLog.get(String.valueOf(p(q, "classifyCode")))));
            case "GET /api/front/consumer/course/getStudentStatusCardQRCode": {
                JsonObject c = courses.get(p(q, "courseCode"));
                return c == null ? fail(404, "No such course") : data(o("studentStatusCardQRCode", s(c, "studentStatusCardQRCode")));
            }
            case "GET /api/front/consumer/moli/getCourseAndLessonList": {
                List<JsonElement> l = new ArrayList<>();
                for (JsonObject c : coursesIn(p(q, "classifyCode"))) {
                    JsonArray ls = new JsonArray();
                    for (JsonElement le : arr(c, "lessons")) ls.add(mapLesson(me, s(le, "lessonCode")));
                    l.add(o("courseCode", s(c, "courseCode"), "name", s(c, "name"), "projectCode", projectCode(c), "completeImageUrl", s(c, "completeImageUrl"),
                            "lockImageUrl", s(c, "lockImageUrl"), "unLockImageUrl", s(c, "unLockImageUrl"), "lessonList", ls));
                }
                return list(l, q);
            }
            case "GET /api/front/consumer/moli/getLessonDetail":
                return lessons.containsKey(p(q, "lessonCode")) ? data(o("lesson", mapLesson(me, p(q, "lessonCode")))) : fail(404, "No such lesson");
            case "GET /api/front/consumer/course/getCourseList": {
                int type = i(q, "courseType", 3);
                List<JsonElement> l = new ArrayList<>();
                for (JsonObject c : courses.values()) if (c.get("type").getAsInt() == type) l.add(copy(c, "lessons", "skus"));
                return list(l, q);
            }
            case "GET /api/front/consumer/course/getCourseDetail": {
                JsonObject c = courses.get(p(q, "courseCode"));
                if (c == null) return fail(404, "No such course");
                JsonObject v = copy(c, "lessons", "skus");
                v.add("suborder", suborder(me, c));
                return data(o("course", v));
            }
            case "GET /api/front/consumer/course/getSkuList": {
                JsonObject c = courses.get(p(q, "courseCode"));
                return c == null ? fail(404, "No such course") : list(new ArrayList<>(arr(c, "skus").asList()), q);
            }
            case "POST /api/front/consumer/order/magicExchange": {
                String sku = p(q, "skuCode");
                JsonObject c = courses.get(skuCourse.get(sku));
                if (c == null) return fail(404, "No such product");
                if (bought(me, c)) return fail(400, "You already own this course");
                int price = skus.get(sku).get("magicBeanPrice").getAsInt(), beans = me.student.get("magicBeanNum").getAsInt();
                if (beans < price) return fail(400, "Not enough magic beans");
                me.student.addProperty("magicBeanNum", beans - price);
                me.owned.put(s(c, "courseCode"), "SO" + (++seq));
                record("order", o("userCode", me.code, "skuCode", sku, "courseCode", s(c, "courseCode"), "magicBeanPrice", price, "suborderCode", me.owned.get(s(c, "courseCode"))));
                return ok("Exchange successful");
            }
            case "GET /api/front/consumer/order/exchangeSku": {
                JsonObject ec = exchangeCodes.get(String.valueOf(p(q, "exchangeCode")).trim());
                if (ec == null) return fail(404, "Invalid exchange code");
                if (ec.has("usedBy")) return fail(400, "This exchange code has already been used");
                JsonObject c = courses.get(s(ec, "courseCode"));
                if (bought(me, c)) return fail(400, "You already own this course");
                ec.addProperty("usedBy", me.code);
                me.owned.put(s(c, "courseCode"), "SO" + (++seq));
                record("redeem", o("userCode", me.code, "exchangeCode", s(ec, "exchangeCode"), "courseCode", s(c, "courseCode")));
                JsonObject cl = classifies.get(s(c, "classifyCode"));
                return data(o("course", o("name", title(c), "contentClassify", o("name", cl == null ? null : s(cl, "name")))));
            }
        }
        return fail(404, "No such endpoint: " + call);
    }

    // ---------------------------------------------------------------- accounts, SMS, tokens

    private Object sendSms(String m, int type) {
        if (m == null || !m.matches("1\\d{10}")) return fail(400, "Invalid mobile number");
        if (type != 1 && type != 2) return fail(400, "Invalid code type");
        if (type == 1 && users.containsKey(m)) return fail(400, "This mobile number is already registered");
        if (type == 2 && !users.containsKey(m)) return fail(400, "This mobile number is not registered");
        Object[] prev = sms.get(type + ":" + m);
        if (prev != null && now() - (long) prev[1] < SMS_GAP) return fail(400, "Please wait a minute before asking for another code");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(type + ":" + m, new Object[]{code, now(), 0});
        lastSms.put(m, code);
        System.out.println("[sms] " + m + " code " + code);
        return ok("Verification code sent");
    }

    /** Null when the code is right (it is then used up), else the reason. */
    private String checkCode(int type, String mobile, String code) {
        Object[] s = sms.get(type + ":" + mobile);
        if (s == null || now() - (long) s[1] > SMS_MS) return "Verification code expired, please get a new one";
        if (!s[0].equals(code)) {
            s[2] = (int) s[2] + 1;
            if ((int) s[2] >= 5) sms.remove(type + ":" + mobile);
            return "Wrong verification code";
        }
        sms.remove(type + ":" + mobile);
        return null;
    }

    private JsonObject issue(User u) {
        String a = token(), r = token();
        access.put(a, new Object[]{u, now() + TOKEN_MS});
        refresh.put(r, new Object[]{u, now() + REFRESH_MS});
        return o("accessToken", a, "refreshToken", r, "tokenType", "Bearer", "expiresIn", String.valueOf(TOKEN_MS / 1000), "scope", "app");
    }

    private User session(String auth) {
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Object[] t = access.get(auth.substring(7).trim());
        return t == null || (long) t[1] < now() ? null : (User) t[0];
    }

    private JsonObject userJson(User u, boolean self) {
        JsonObject st = u.student.deepCopy();
        st.addProperty("userCode", u.code);
        st.addProperty("studentNo", "S" + u.code.substring(1));
        st.addProperty("workNum", filter(w -> w.user == u).size());
        st.addProperty("thumbUpNum", filter(w -> w.user == u).stream().mapToInt(w -> w.likes.size()).sum());
        if (!self) st.remove("magicBeanNum");
        return o("userCode", u.code, "mobile", self ? u.mobile : u.mobile.substring(0, 3) + "****" + u.mobile.substring(7),
                "nickName", u.nickName, "headImageUrl", u.headImageUrl, "type", u.type, "subscribeFlag", u.thirdParty.isEmpty() ? 0 : 1, "student", st);
    }

    // ---------------------------------------------------------------- upload host, files, WeChat QR

    private Object ossPost(Map<String, Object[]> parts) throws Exception {
        String policy = part(parts, "policy"), key = part(parts, "key");
        // Rejections come back as plain text that carries only the OSS error code, whereas OSS
        // sends an XML error document with code, message and request id.
        if (!ACCESS_ID.equals(part(parts, "OSSAccessKeyId")) || policy == null || !sign(policy).equals(part(parts, "Signature")))
            return text(403, "SignatureDoesNotMatch");
        JsonObject pol = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        if (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") {{ setTimeZone(TimeZone.getTimeZone("UTC")); }}.parse(s(pol, "expiration")).getTime() < now())
            return text(403, "Policy expired");
        // Only the second policy condition is applied, and only as a key prefix; the size cap
        // below is a fixed 100 MiB. OSS itself enforces every condition in the policy, including
        // the content-length-range that getUploadUrl writes.
        String prefix = pol.getAsJsonArray("conditions").get(1).getAsJsonArray().get(2).getAsString();
        if (key == null || !key.startsWith(prefix) || key.contains("..")) return text(403, "Key not allowed by policy");
        Object[] file = parts.get("file");
        if (file == null || ((byte[]) file[0]).length > 100 << 20) return text(400, "No file or file too large");
        files.put(key, new Object[]{file[0], file[2] != null ? file[2] : mime(key)});
        // A success_action_status field in the form is ignored, so the answer is always 204, where
        // OSS would answer 200 or 201 when that field asks for it.
        return text(204, ""); // no content, as an OSS post answers by default: the app keeps host + "/" + key
    }

    private boolean stored(String url) {
        return url != null && url.startsWith(base + "/oss/") && files.containsKey(url.substring(base.length() + 5));
    }

    private Object resource(String name) throws IOException {
        if (!name.matches("[\\w-]+\\.(png|mp4|apk)")) return text(404, "Not found");
        try (InputStream in = BackendStub.class.getResourceAsStream("/" + name)) {
            return in == null ? text(404, "Not found") : new Raw(200, mime(name), in.readAllBytes());
        }
    }

    private Object page(String pageCode) {
        for (JsonObject ch : chapters.values())
            for (JsonElement pg : pages(ch))
                if (pageCode.equals(s(pg, "pageCode")))
                    return new Raw(200, "text/html;charset=UTF-8", ("<html><body><h1>" + s(pg, "name") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        return text(404, "Not found");
    }

    private Object qrImage(String scene) throws Exception {
        if (!scenes.containsKey(scene)) return text(404, "Not found");
        // The code encodes this server's own scan address rather than a WeChat address, so nothing
        // passes through the WeChat app or sends WeChat's scan event: a plain GET to the address
        // does the binding.
        BitMatrix m = new QRCodeWriter().encode(base + "/wechat/scan/" + scene, BarcodeFormat.QR_CODE, 200, 200);
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < m.getHeight(); y++) {
            raw.write(0);
            for (int x = 0; x < m.getWidth(); x++) raw.write(m.get(x, y) ? 0 : 255);
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(m.getWidth()).putInt(m.getHeight()).put((byte) 8).array()); // 8-bit grey
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return new Raw(200, "image/png", out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    private Object scan(String scene) {
        Object[] sc = scenes.remove(scene);
        if (sc == null || now() - (long) sc[1] > QR_MS) return text(404, "QR code expired");
        User u = (User) sc[0];
        // The bound account's nickname and picture are built from the app user's own fields, since
        // no WeChat account takes part in the scan here.
        u.thirdParty.removeIf(t -> t.get("thirdPartyType").getAsInt() == WECHAT);
        u.thirdParty.add(o("thirdPartyType", WECHAT, "thirdPartyNickName", "WeChat " + u.nickName, "thirdPartyHeadImageUrl", u.headImageUrl));
        return text(200, "WeChat account bound");
    }

    // ---------------------------------------------------------------- course progress

    private List<JsonObject> coursesIn(String classifyCode) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : courses.values()) if (classifyCode != null && classifyCode.equals(s(c, "classifyCode"))) l.add(c);
        return l;
    }

    private boolean bought(User u, JsonObject c) { return c.get("free").getAsBoolean() || u.owned.containsKey(s(c, "courseCode")); }

    private JsonElement suborder(User u, JsonObject c) {
        String so = u.owned.get(s(c, "courseCode"));
        return so == null ? JsonNull.INSTANCE : o("suborderCode", so, "projectCode", projectCode(c));
    }

    private String projectCode(JsonObject c) { return c.get("project").isJsonObject() ? s(c.get("project"), "projectCode") : null; }

    private boolean lessonComplete(User u, String lc) {
        return arr(lessons.get(lc), "chapters").asList().stream().allMatch(ch -> u.viewed.contains(s(ch, "chapterCode")));
    }

    /** A lesson opens once the one before it in its course is complete. */
    private String preLock(String lc) {
        JsonArray ls = arr(courses.get(courseOf.get(lc)), "lessons");
        for (int k = 1; k < ls.size(); k++) if (s(ls.get(k), "lessonCode").equals(lc)) return s(ls.get(k - 1), "lessonCode");
        return null;
    }

    private boolean lessonOpen(User u, String lc) { String pre = preLock(lc); return pre == null || lessonComplete(u, pre); }

    /** A chapter opens once its lesson is open and the chapter before it has been viewed. */
    private boolean chapterLocked(User u, String cc) {
        String lc = lessonOf.get(cc);
        if (!lessonOpen(u, lc)) return true;
        JsonArray chs = arr(lessons.get(lc), "chapters");
        for (int k = 1; k < chs.size(); k++)
            if (s(chs.get(k), "chapterCode").equals(cc)) return !u.viewed.contains(s(chs.get(k - 1), "chapterCode"));
        return false;
    }

    private int completedLessons(User u, List<JsonObject> cs) {
        int n = 0;
        for (JsonObject c : cs) for (JsonElement le : arr(c, "lessons")) if (lessonComplete(u, s(le, "lessonCode"))) n++;
        return n;
    }

    /** Chapter-group status: 0 none of this type, 3 all viewed, 1 some left. */
    private int groupStatus(User u, JsonObject le, int type) {
        List<JsonElement> g = new ArrayList<>();
        for (JsonElement ch : arr(le, "chapters")) if (ch.getAsJsonObject().get("type").getAsInt() == type) g.add(ch);
        return g.isEmpty() ? 0 : g.stream().allMatch(ch -> u.viewed.contains(s(ch, "chapterCode"))) ? 3 : 1;
    }

    private JsonArray lessonList(User u, JsonObject c) {
        JsonArray a = new JsonArray();
        int sort = 0;
        for (JsonElement e : arr(c, "lessons")) {
            JsonObject le = e.getAsJsonObject(), v = copy(le, "chapters");
            String lc = s(le, "lessonCode"), pre = preLock(lc);
            v.addProperty("lessonSort", ++sort);
            v.addProperty("preLockLessonCode", pre);
            v.addProperty("preLockLessonName", pre == null ? null : s(lessons.get(pre), "name"));
            v.addProperty("duration", arr(le, "chapters").asList().stream().mapToInt(ch -> u.progress.getOrDefault(s(ch, "chapterCode"), 0)).sum());
            v.add("node", o("nodeCode", s(le, "nodeCode"), "name", s(le, "name"), "startDateTime", s(le, "startDateTime"), "endDateTime", s(le, "endDateTime"),
                    "place", s(le, "place"), "nodeStatus", lessonOpen(u, lc) ? 2 : 1, "previewChaptersStatus", groupStatus(u, le, 1),
                    "formalChaptersStatus", groupStatus(u, le, 2), "reviewChaptersStatus", groupStatus(u, le, 3),
                    "finishChapterNum", arr(le, "chapters").asList().stream().filter(ch -> u.viewed.contains(s(ch, "chapterCode"))).count()));
            a.add(v);
        }
        return a;
    }

    /** A lesson as the MoLi map shows it: status 0 locked, 1 open, 2 complete; a path to the next lesson. */
    private JsonObject mapLesson(User u, String lc) {
        JsonObject le = lessons.get(lc), c = courses.get(courseOf.get(lc));
        JsonObject v = o("lessonCode", lc, "name", s(le, "name"), "description", s(le, "description"), "knowledge", s(le, "knowledge"),
                "preKnowledge", s(le, "preKnowledge"), "thumbImageUrl", s(le, "thumbImageUrl"), "courseCode", s(c, "courseCode"),
                "projectCode", projectCode(c), "nodeCode", s(le, "nodeCode"),
                "status", !bought(u, c) || !lessonOpen(u, lc) ? 0 : lessonComplete(u, lc) ? 2 : 1);
        JsonArray next = new JsonArray();
        if (le.has("x")) {
            JsonObject here = o("x", le.get("x"), "y", le.get("y"));
            v.addProperty("coordinate", le.get("x") + "," + le.get("y"));
            v.add("coordinateDetail", here);
            for (JsonElement n : arr(c, "lessons"))
                if (lc.equals(preLock(s(n, "lessonCode"))) && n.getAsJsonObject().has("x")) {
                    JsonObject there = o("x", n.getAsJsonObject().get("x"), "y", n.getAsJsonObject().get("y"));
                    next.add(o("lessonCode", s(n, "lessonCode"), "name", s(n, "name"), "coordinate", there.get("x") + "," + there.get("y"),
                            "coordinateDetail", there, "coordinateList", List.of(here, there)));
                }
        } else v.addProperty("coordinate", "");
        v.add("nextLessonList", next);
        return v;
    }

    private JsonObject lessonAt(String lc, String node) {
        JsonObject le = lessons.get(lc);
        return le != null && s(le, "nodeCode").equals(node) ? le : null;
    }

    private JsonObject chapterAt(String cc, String node) {
        return chapters.containsKey(cc) && lessonAt(lessonOf.get(cc), node) != null ? chapters.get(cc) : null;
    }

    private static List<JsonElement> pages(JsonObject chapter) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement se : arr(chapter, "sections")) l.addAll(arr(se.getAsJsonObject(), "pageList").asList());
        return l;
    }

    private boolean submitted(User u, JsonElement page) {
        JsonObject p = page.getAsJsonObject();
        return p.has("task") && !filter(w -> w.user == u && s(p.get("task"), "taskCode").equals(w.taskCode)).isEmpty();
    }

    private JsonObject reward(JsonObject r, int done) {
        JsonObject v = r.deepCopy();
        boolean got = done >= r.get("finishNum").getAsInt();
        v.addProperty("imageUrl", s(r, got ? "finishImageUrl" : "unfinishedImageUrl"));
        v.addProperty("receiveFlag", got ? 1 : 0);
        v.addProperty("finishedNum", done);
        v.addProperty("unfinishedNum", Math.max(0, r.get("finishNum").getAsInt() - done));
        return v;
    }

    // ---------------------------------------------------------------- works and comments

    private static String title(JsonObject c) { return s(c, "title") != null ? s(c, "title") : s(c, "name"); }

    private String classifyOf(String lc) { return s(courses.get(courseOf.get(lc)), "classifyCode"); }

    private Work work(String code) { for (Work w : works) if (w.code.equals(code)) return w; return null; }

    /** Newest first. */
    private List<Work> filter(Predicate<Work> f) {
        List<Work> l = new ArrayList<>();
        for (int k = works.size() - 1; k >= 0; k--) if (f.test(works.get(k))) l.add(works.get(k));
        return l;
    }

    private int commentCount(int type, String ref) {
        return (int) comments.stream().filter(c -> c.get("refType").getAsInt() == type && s(c, "refCode").equals(ref)).count();
    }

    private void addComment(User u, int type, String ref, String content) {
        String t = date(now());
        comments.add(o("commentCode", "CM" + (++seq), "refType", type, "refCode", ref, "userCode", u.code, "content", content.trim(),
                "createDateTime", t, "modifyDateTime", t, "parentCommentCode", null, "replyUser", null));
    }

    private JsonObject workJson(Work w, User viewer) {
        JsonObject le = lessons.get(w.lessonCode), c = courses.get(courseOf.get(w.lessonCode));
        JsonArray imgs = new JsonArray();
        for (String url : w.images) imgs.add(o("defaultUrl", url));
        JsonObject cl = classifies.get(s(c, "classifyCode"));
        return o("workCode", w.code, "addDateTime", w.added, "workDescription", w.description, "imageList", imgs, "videoList", w.videos,
                "browseNum", str(w.browse), "visitorBrowseNum", str(w.visitors), "commentNum", str(commentCount(1, w.code)),
                "thumbUpNum", str(w.likes.size()), "thumbUpFlag", w.likes.contains(viewer.code) ? "1" : "0", "recommendFlag", 0,
                "courseCode", s(c, "courseCode"), "courseName", title(c), "courseType", c.get("type").toString(),
                "courseContentType", (cl != null ? cl : c).get("contentType").toString(),
                "lessonCode", w.lessonCode, "lessonName", s(le, "name"), "lessonThumbImageUrl", s(le, "thumbImageUrl"),
                "lessonSort", str(arr(c, "lessons").asList().indexOf(le) + 1), "nodeCode", s(le, "nodeCode"), "taskCode", w.taskCode, "taskName", taskName.get(w.taskCode),
                "user", userJson(w.user, false));
    }

    private JsonObject workData(List<Work> ws, User viewer, Map<String, List<String>> q) {
        List<JsonElement> l = new ArrayList<>();
        for (Work w : ws) l.add(workJson(w, viewer));
        return data(o("list", page(l, q), "total", str(ws.size()), "thumbUpTotal", str(ws.stream().mapToInt(w -> w.likes.size()).sum()),
                "commentTotal", str(ws.stream().mapToInt(w -> commentCount(1, w.code)).sum()), "visitorBrowseTotal", str(ws.stream().mapToInt(w -> w.visitors).sum())));
    }

    // ---------------------------------------------------------------- small helpers

    private long now() { return System.currentTimeMillis() + clockOffset; }

    private static String date(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    private static String iso(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }

    private String token() { byte[] b = new byte[16]; rnd.nextBytes(b); return HexFormat.of().formatHex(b); }

    private static String b64(byte[] b) { return Base64.getEncoder().encodeToString(b); }

    private static String sign(String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return b64(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    private void record(String kind, JsonObject o) { JsonObject r = o.deepCopy(); r.addProperty("at", date(now())); records.computeIfAbsent(kind, k -> new ArrayList<>()).add(r); }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = String.valueOf(b).split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int d = num(k < x.length ? x[k] : "0") - num(k < y.length ? y[k] : "0");
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }

    private static String str(int n) { return String.valueOf(n); }

    private static String mime(String name) {
        return name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    private static Raw text(int status, String s) { return new Raw(status, "text/plain;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8)); }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2)
            o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonObject copy(JsonObject src, String... drop) {
        JsonObject v = src.deepCopy();
        for (String d : drop) v.remove(d);
        return v;
    }

    private static String s(JsonElement o, String f) {
        JsonElement e = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean has(JsonObject o, String f) { return o.has(f) && !o.get(f).isJsonNull(); }

    private static JsonArray arr(JsonObject o, String f) { return o != null && o.has(f) && o.get(f).isJsonArray() ? o.getAsJsonArray(f) : new JsonArray(); }

    private static JsonObject ok(String msg) { return o("retCode", 1, "retMsg", msg); }

    private static JsonObject fail(int code, String msg) { return o("retCode", code, "retMsg", msg); }

    private static JsonObject data(JsonElement obj) { JsonObject r = ok("success"); r.add("retObj", obj); return r; }

    /** A page of the list: pageNum from 1; pageNum or pageSize 0 (or missing) means all. The first pageSize given wins. */
    private static JsonArray page(List<JsonElement> all, Map<String, List<String>> q) {
        int num = i(q, "pageNum", 0), size = i(q, "pageSize", 0);
        JsonArray a = new JsonArray();
        int from = num > 0 && size > 0 ? (num - 1) * size : 0, to = num > 0 && size > 0 ? Math.min(all.size(), from + size) : all.size();
        for (int k = from; k < to; k++) a.add(all.get(k));
        return a;
    }

    private static JsonObject list(List<JsonElement> all, Map<String, List<String>> q) { return data(o("list", page(all, q), "total", all.size())); }

    private static String p(Map<String, List<String>> q, String name) { List<String> v = q.get(name); return v == null || v.isEmpty() ? null : v.get(0); }

    private static int i(Map<String, List<String>> q, String name, int dflt) { try { return Integer.parseInt(p(q, name)); } catch (Exception e) { return dflt; } }

    private static Map<String, List<String>> params(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String part(Map<String, Object[]> parts, String name) {
        Object[] p = parts.get(name);
        return p == null ? null : new String((byte[]) p[0], StandardCharsets.UTF_8);
    }

    /** name -> {bytes, filename, content type} of a multipart/form-data body. */
    private static Map<String, Object[]> multipart(byte[] body, String ct) {
        Map<String, Object[]> parts = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0 && at + delim.length + 2 <= body.length && body[at + delim.length] != '-') {
            int head = at + delim.length + 2, data = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head) + 4;
            int next = indexOf(body, delim, data);
            if (data < 4 || next < 0) break;
            String h = new String(body, head, data - 4 - head, StandardCharsets.UTF_8);
            Matcher n = Pattern.compile("(?<![\\w])name=\"([^\"]*)\"").matcher(h), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(h),
                    t = Pattern.compile("(?i)content-type:\\s*([^\\s;]+)").matcher(h);
            if (n.find()) parts.put(n.group(1), new Object[]{Arrays.copyOfRange(body, data, next - 2), f.find() ? f.group(1) : null, t.find() ? t.group(1) : null});
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int k = Math.max(0, from); k <= a.length - b.length; k++) {
            for (int j = 0; j < b.length; j++) if (a[k + j] != b[j]) continue outer;
            return k;
        }
        return -1;
    }
}
