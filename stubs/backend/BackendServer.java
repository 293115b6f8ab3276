// Stand-in for the app's backend server (not available): a JDK com.sun.net.httpserver server on
// 127.0.0.1:18080 with exactly the endpoints the app calls, answering {code,msg,data} JSON. Its
// content (characters, categories, materials, question examples, products, banks, protocols) comes
// from stubs/backend/data.json; users, tokens, "my characters", orders, bank binds and sign
// agreements live in memory for the life of the JVM. Payments stay unpaid (see completePayments).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class BackendServer {

    public static final String BASE_URL = "http://127.0.0.1:18080/";
    private static final String DATA_FILE = "stubs/backend/data.json";
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final int NOT_LOGGED_IN = 106;
    private static final int TRY_COUNT_USED = 23001;
    private static final int CARD_NOT_BOUND = 3302;
    /** Where the bank sign page sends the user back; BankBindActivity intercepts this address. */
    private static final String SIGN_RETURN_URL = "http://www.return.example/";

    private static HttpServer server;

    /**
     * The switch of completePayments: a Boolean object among the system properties, seen by every
     * sandbox's copy of this class. A command-line or environment setting is a String, never this.
     */
    private static final String COMPLETE_PAYMENTS = "backend.completePayments";

    /**
     * Off by default: every order stays unpaid. Test code alone may switch it on: a pay call
     * (WeChat, Alipay, bank card) then completes its order and gives the user the product's membership.
     */
    public static void completePayments(boolean on) {
        System.getProperties().put(COMPLETE_PAYMENTS, on);
    }

    /**
     * Starts the server once and returns its address. Each Robolectric sandbox loads its own copy
     * of this class, so a port already bound by another copy in this JVM counts as started.
     */
    public static synchronized String ensureStarted() {
        if (server == null) {
            try {
                BackendServer backend = new BackendServer(
                        JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject());
                HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
                httpServer.createContext("/", backend::handle);
                httpServer.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread thread = new Thread(r, "backend-stand-in");
                    thread.setDaemon(true);
                    return thread;
                }));
                httpServer.start();
                server = httpServer;
            } catch (BindException e) {
                // Served already by another copy of this class.
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return BASE_URL;
    }

    private final JsonObject data;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByKey = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> activations = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, PendingBind> pendingBinds = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private long nextUserId = 100001;
    private int nextOrderSeq = 1;

    private BackendServer(JsonObject data) {
        this.data = data;
    }

    private static final class User {
        long id;
        String key;
        int accountSourceType;
        String nickname;
        String phone = "";
        int gender = 1;
        final List<Integer> characters = new ArrayList<>();
        final Map<String, Boolean> appSwitches = new LinkedHashMap<>();
        int answersUsed;
        long memberExpireTime;
        boolean foreverVip;
        String certNo = "";
        String cardHolderName;
        boolean idCardVerified;
        boolean bindCard;
        Sign sign;
    }

    private static final class Order {
        String orderNo;
        long userId;
        JsonObject product;
        int status = 2;
        long createTime;
    }

    private static final class PendingBind {
        long userId;
        String orderNo;
        JsonObject bank;
        String cardHolderName;
        String certNo;
    }

    private static final class Sign {
        String productName;
        String subscriptionEndTime;
        String payTypeStr;
        int subscriptionStatus;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/static/")) {
                serveImage(exchange, path);
            } else if (path.startsWith("/protocol/")) {
                serveProtocol(exchange, path.substring("/protocol/".length()));
            } else if (path.startsWith("/bank/entrustSign")) {
                Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                synchronized (this) {
                    serveSignPage(exchange, path, form.get("signToken"));
                }
            } else {
                Map<String, Object> answer;
                synchronized (this) {
                    answer = api(exchange, path, new String(body, StandardCharsets.UTF_8));
                }
                if (answer == null) {
                    send(exchange, 404, "application/json; charset=utf-8",
                            gson.toJson(fail(404, "no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    gson.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> ok(Object data) {
        return ok("success", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", null);
        return answer;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Integer integer(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    // ---------------------------------------------------------------- API

    private Map<String, Object> api(HttpExchange exchange, String path, String body) {
        // Every call is signed by the app: sign = md5(path + body + timestamp).
        String sign = exchange.getRequestHeaders().getFirst("sign");
        String timestamp = exchange.getRequestHeaders().getFirst("timestamp");
        if (sign == null || timestamp == null || !sign.equalsIgnoreCase(md5(path + body + timestamp))) {
            System.out.println("Backend stand-in: bad sign for " + path);
            return fail(100, "签名错误");
        }
        JsonObject req = isBlank(body) ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        for (Map.Entry<String, String> param : parseForm(exchange.getRequestURI().getRawQuery()).entrySet()) {
            req.addProperty(param.getKey(), param.getValue());
        }
        User user = usersByToken.get(exchange.getRequestHeaders().getFirst("token"));

        switch (path) {
            // sign-in and account
            case "/public/getSmsCode":
                return getSmsCode(req);
            case "/user/public/loginBySMS":
                return loginBySms(req);
            case "/user/public/loginByWechat":
                return isBlank(str(req, "code")) ? fail(1002, "微信授权失败")
                        : login(userFor("wx:" + str(req, "code"), 2, "微信用户"));
            case "/user/public/loginByQQ":
                return isBlank(str(req, "openId")) ? fail(1003, "QQ授权失败")
                        : login(userFor("qq:" + str(req, "openId"), 3, "QQ用户"));
            case "/user/public/loginByAnonymousDeviceId":
                return isBlank(str(req, "anonymousDeviceId")) ? fail(1004, "设备标识为空")
                        : login(userFor("device:" + str(req, "anonymousDeviceId"), 99, "游客"));
            case "/public/getAppInitialData":
                return getAppInitialData();
            case "/promote/douyin/public/reportActivate":
                return reportActivate(req);
            // characters
            case "/apps/inputMethod/public/character/category":
                return ok(data.getAsJsonArray("categories"));
            case "/public/getGenericMaterialsList":
                return genericMaterials(req, user);
            case "/apps/inputMethod/public/character/search":
                return search(req, user);
            case "/apps/inputMethod/public/question/examples":
                return questionExamples();
            case "/apps/inputMethod/user/characters":
                return myCharacters(user);
            case "/public/getAppProductListV4":
                return products(req);
            default:
                break;
        }

        // Everything below needs a signed-in user.
        if (user == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        switch (path) {
            case "/user/getUserInfo":
                return ok(userInfo(user));
            case "/user/logout":
                usersByToken.remove(exchange.getRequestHeaders().getFirst("token"));
                return ok("退出登录成功", null);
            case "/user/cancelAccount":
                usersByToken.values().removeIf(u -> u == user);
                usersByKey.remove(user.key);
                return ok("账号已注销", null);
            case "/user/changeGender":
                return changeGender(req, user);
            case "/user/modifyUserAppSwitch":
                user.appSwitches.put(String.valueOf(integer(req, "index")), Boolean.valueOf(str(req, "switchValue")));
                return ok(user.appSwitches);
            case "/public/addUserFeedback":
                return addFeedback(req, user);
            case "/public/getUploadTempKey":
                return uploadKey(req, user);
            case "/apps/inputMethod/user/characters/update":
                return updateMyCharacters(req, user);
            case "/apps/inputMethod/character/answer":
                return reply(req, user, "answers");
            case "/apps/inputMethod/character/rewrite":
                return reply(req, user, "rewrites");
            case "/apps/inputMethod/character/answer/single":
                return answerSingle(req);
            case "/apps/inputMethod/character/answer/multi":
                return answerMulti(req, user);
            // billing
            case "/order/createPreOrder":
                return createPreOrder(req, user);
            case "/order/wechat/payOrder":
                return wechatPayOrder(req, user);
            case "/order/alipay/payOrder":
                return alipayPayOrder(req, user);
            case "/order/union/queryProtocol":
                return queryProtocol(req, user);
            case "/order/union/payOrder":
                return unionPay(req, user);
            case "/order/queryOrder":
                return queryOrder(req, user);
            case "/order/bank/list":
                return ok(withBase(data.getAsJsonArray("banks"), "bankIcon"));
            case "/user/idCardValidation":
                return idCardValidation(req, user);
            case "/order/union/bindCard":
                return bindCard(req, user);
            case "/user/getUserExtendsInfo":
                return userExtendsInfo(user);
            case "/order/sign/detail":
                return signDetail(user);
            case "/order/sign/cancel":
                if (user.sign == null || user.sign.subscriptionStatus != 1) {
                    return fail(1, "当前没有可取消的自动续费");
                }
                user.sign.subscriptionStatus = 2;
                return ok("取消成功", null);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- sign-in and account

    private Map<String, Object> getSmsCode(JsonObject req) {
        String phone = str(req, "phoneNumber");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return fail(1005, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    private Map<String, Object> loginBySms(JsonObject req) {
        String phone = str(req, "phone");
        String code = str(req, "smsCode");
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return fail(1001, "验证码错误");
        }
        smsCodes.remove(phone);
        User user = userFor("phone:" + phone, 1, "用户" + phone.substring(phone.length() - 4));
        user.phone = phone;
        return login(user);
    }

    private User userFor(String key, int accountSourceType, String nicknamePrefix) {
        User user = usersByKey.get(key);
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.key = key;
            user.accountSourceType = accountSourceType;
            user.nickname = nicknamePrefix.startsWith("用户") ? nicknamePrefix : nicknamePrefix + user.id;
            for (JsonElement c : data.getAsJsonArray("characters")) {
                JsonObject character = c.getAsJsonObject();
                if (character.has("default") && character.get("default").getAsBoolean()) {
                    user.characters.add(character.get("characterId").getAsInt());
                }
            }
            usersByKey.put(key, user);
        }
        return user;
    }

    private Map<String, Object> login(User user) {
        String token = hex(16);
        usersByToken.put(token, user);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("jwt", token);
        result.put("userInfo", userInfo(user));
        return ok("登录成功", result);
    }

    private boolean isVip(User user) {
        return user.foreverVip || user.memberExpireTime > System.currentTimeMillis();
    }

    private Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("userId", String.valueOf(user.id));
        info.put("nickname", user.nickname);
        info.put("avatar", BASE_URL + "static/avatar/u" + user.id + ".png");
        info.put("phone", user.phone.isEmpty() ? "" : user.phone.substring(0, 3) + "****" + user.phone.substring(7));
        info.put("accountSourceType", user.accountSourceType);
        info.put("gender", user.gender);
        boolean vip = isVip(user);
        info.put("memberStatus", vip ? 1 : user.memberExpireTime > 0 ? 2 : 0);
        info.put("memberStatusStr", vip ? "已开通" : user.memberExpireTime > 0 ? "已过期" : "未开通");
        info.put("memberExpireTime", user.memberExpireTime);
        info.put("isForeverVip", user.foreverVip);
        info.put("remainNum", vip ? -1 : Math.max(0, data.get("freeAnswers").getAsInt() - user.answersUsed));
        return info;
    }

    private Map<String, Object> getAppInitialData() {
        Map<String, Object> appConfig = new LinkedHashMap<>();
        appConfig.put("paySwitch", true);
        // false: the app's VIP checks stay in force.
        appConfig.put("auditSwitch", false);
        appConfig.put("hasNewVersion", false);
        appConfig.put("wechatPaySwitch", true);
        appConfig.put("aliPaySwitch", true);
        return ok(Collections.singletonMap("appConfig", appConfig));
    }

    private Map<String, Object> reportActivate(JsonObject req) {
        String device = !isBlank(str(req, "oaid")) ? str(req, "oaid") : String.valueOf(str(req, "androidId"));
        int count = activations.merge(device, 1, Integer::sum);
        return ok(Collections.singletonMap("firstActivate", count == 1));
    }

    private Map<String, Object> changeGender(JsonObject req, User user) {
        Integer gender = integer(req, "gender");
        if (gender == null || (gender != 1 && gender != 2)) {
            return fail(1, "性别参数错误");
        }
        user.gender = gender;
        return ok("修改成功", Collections.singletonMap("gender", gender));
    }

    private Map<String, Object> addFeedback(JsonObject req, User user) {
        if (isBlank(str(req, "feedbackContent"))) {
            return fail(1, "反馈内容不能为空");
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("feedbackId", feedback.size() + 1);
        item.put("userId", user.id);
        item.put("feedbackType", integer(req, "feedbackType"));
        item.put("contact", str(req, "contact"));
        item.put("feedbackContent", str(req, "feedbackContent"));
        item.put("createTime", time(System.currentTimeMillis()));
        feedback.add(item);
        return ok("提交成功", Collections.singletonMap("feedbackId", item.get("feedbackId")));
    }

    private Map<String, Object> uploadKey(JsonObject req, User user) {
        String fileName = str(req, "fileName");
        if (isBlank(fileName)) {
            return fail(1, "文件名为空");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("key", "upload/" + user.id + "/" + fileName);
        info.put("region", "ap-guangzhou");
        info.put("bucketName", "chat-screenshots-1250000000");
        info.put("tmpSecretId", "AKID" + hex(12));
        info.put("tmpSecretKey", hex(16));
        info.put("sessionToken", hex(32));
        info.put("currentUtcSeconds", System.currentTimeMillis() / 1000);
        return ok(info);
    }

    private Map<String, Object> userExtendsInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("certNo", user.certNo);
        info.put("cardHolderName", user.cardHolderName);
        info.put("isIdCardVerified", user.idCardVerified);
        info.put("isBindCard", user.bindCard);
        return ok(info);
    }

    // ---------------------------------------------------------------- characters

    private JsonObject character(Integer id) {
        for (JsonElement c : data.getAsJsonArray("characters")) {
            if (id != null && c.getAsJsonObject().get("characterId").getAsInt() == id) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject material(Integer id) {
        for (JsonElement m : data.getAsJsonArray("materials")) {
            if (id != null && m.getAsJsonObject().get("id").getAsInt() == id) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> characterView(JsonObject c, User user) {
        int id = c.get("characterId").getAsInt();
        int useNum = c.get("useNum").getAsInt();
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("characterId", id);
        view.put("characterName", c.get("characterName").getAsString());
        view.put("description", c.get("description").getAsString());
        view.put("avatar", BASE_URL + c.get("avatar").getAsString());
        view.put("categoryIds", c.get("categoryIds"));
        view.put("useNum", useNum);
        view.put("useNumStr", (useNum >= 10000 ? String.format("%.1f万", useNum / 10000.0) : String.valueOf(useNum)) + "人在用");
        view.put("isAdded", user != null && user.characters.contains(id));
        return view;
    }

    private static <T> List<T> page(List<T> all, JsonObject req) {
        Integer pageNum = integer(req, "pageNum");
        Integer pageSize = integer(req, "pageSize");
        int num = pageNum == null || pageNum < 1 ? 1 : pageNum;
        int size = pageSize == null || pageSize < 1 ? 20 : pageSize;
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /**
     * With typeId: generic materials of that type (type 1 = the chat personas, subTypeId = gender).
     * Without: the keyboard characters of categoryId (all for 0 or none), paged.
     */
    private Map<String, Object> genericMaterials(JsonObject req, User user) {
        Integer typeId = integer(req, "typeId");
        List<Object> list = new ArrayList<>();
        if (typeId != null) {
            Integer subTypeId = integer(req, "subTypeId");
            for (JsonElement e : data.getAsJsonArray("materials")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("typeId").getAsInt() == typeId
                        && (subTypeId == null || subTypeId == 0 || m.get("subTypeId").getAsInt() == subTypeId)) {
                    Map<String, Object> view = new LinkedHashMap<>();
                    view.put("id", m.get("id").getAsInt());
                    view.put("typeId", typeId);
                    view.put("subTypeId", m.get("subTypeId").getAsInt());
                    view.put("title", m.get("title").getAsString());
                    view.put("imageUrl", BASE_URL + m.get("imageUrl").getAsString());
                    list.add(view);
                }
            }
        } else {
            Integer categoryId = integer(req, "categoryId");
            for (JsonElement e : data.getAsJsonArray("characters")) {
                JsonObject c = e.getAsJsonObject();
                if (categoryId == null || categoryId == 0 || c.getAsJsonArray("categoryIds").contains(new JsonPrimitive(categoryId))) {
                    list.add(characterView(c, user));
                }
            }
        }
        return ok(page(list, req));
    }

    private Map<String, Object> search(JsonObject req, User user) {
        String keyword = str(req, "keyword") == null ? "" : str(req, "keyword").trim();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("characters")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("characterName").getAsString().contains(keyword) || c.get("description").getAsString().contains(keyword)) {
                list.add(characterView(c, user));
            }
        }
        return ok(page(list, req));
    }

    private Map<String, Object> questionExamples() {
        List<String> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("questionExamples")) {
            all.add(e.getAsString());
        }
        Collections.shuffle(all, random);
        return ok(Collections.singletonMap("questions", all.subList(0, 2)));
    }

    /** The user's keyboard characters; without a (known) token, the default set. */
    private Map<String, Object> myCharacters(User user) {
        List<Object> list = new ArrayList<>();
        if (user != null) {
            for (Integer id : user.characters) {
                list.add(characterView(character(id), user));
            }
        } else {
            for (JsonElement e : data.getAsJsonArray("characters")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("default") && c.get("default").getAsBoolean()) {
                    list.add(characterView(c, null));
                }
            }
        }
        return ok(list);
    }

    private Map<String, Object> updateMyCharacters(JsonObject req, User user) {
        Integer add = integer(req, "addCharacterId");
        Integer remove = integer(req, "removeCharacterId");
        Integer id = add != null ? add : remove;
        if (character(id) == null) {
            return fail(1, "角色不存在");
        }
        String msg;
        if (add != null) {
            if (user.characters.contains(id)) {
                msg = "已在我的键盘中";
            } else {
                user.characters.add(id);
                msg = "添加成功";
            }
        } else {
            if (!user.characters.remove(id)) {
                return fail(1, "该角色不在我的键盘中");
            }
            msg = "删除成功";
        }
        List<Object> list = new ArrayList<>();
        for (Integer characterId : user.characters) {
            list.add(characterView(character(characterId), user));
        }
        return ok(msg, list);
    }

    // ---------------------------------------------------------------- AI replies

    private String pick(JsonArray templates) {
        return templates.get(random.nextInt(templates.size())).getAsString();
    }

    /**
     * answer (reply to the pasted message) and rewrite (say the user's own text in the character's
     * style): one of the character's templates with the text spliced in. Non-VIP users get
     * freeAnswers of these, then code 23001.
     */
    private Map<String, Object> reply(JsonObject req, User user, String templates) {
        JsonObject c = character(integer(req, "characterId"));
        if (c == null) {
            return fail(1, "角色不存在");
        }
        String text = str(req, "text") == null ? "" : str(req, "text").trim();
        if (text.isEmpty()) {
            return fail(1, "内容不能为空");
        }
        if (!isVip(user) && user.answersUsed >= data.get("freeAnswers").getAsInt()) {
            return fail(TRY_COUNT_USED, "免费次数已用完，开通会员后可继续使用");
        }
        user.answersUsed++;
        String snippet = text.length() > 30 ? text.substring(0, 30) + "…" : text;
        // Trailing punctuation of the quoted text would double up with the template's own.
        snippet = snippet.replaceAll("[。！？!?，,~～]+$", "");
        return ok(pick(c.getAsJsonArray(templates)).replace("{text}", snippet));
    }

    private Map<String, Object> answerEntity(JsonObject material) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("characterName", material.get("title").getAsString());
        answer.put("characterImgUrl", BASE_URL + material.get("imageUrl").getAsString());
        answer.put("answer", pick(material.getAsJsonArray("replies")));
        return answer;
    }

    /** One more reply to a chat screenshot, by the chosen persona (a type-1 material). */
    private Map<String, Object> answerSingle(JsonObject req) {
        JsonObject m = material(integer(req, "characterId"));
        if (m == null) {
            return fail(1, "角色不存在");
        }
        if (isBlank(str(req, "imgUrl"))) {
            return fail(1, "图片地址为空");
        }
        return ok(answerEntity(m));
    }

    /** Replies to a chat screenshot, one by each persona of the user's gender. */
    private Map<String, Object> answerMulti(JsonObject req, User user) {
        if (isBlank(str(req, "imgUrl"))) {
            return fail(1, "图片地址为空");
        }
        Integer gender = integer(req, "gender");
        int subTypeId = gender == null || gender == 0 ? user.gender : gender;
        List<Object> answers = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("typeId").getAsInt() == 1 && m.get("subTypeId").getAsInt() == subTypeId) {
                answers.add(answerEntity(m));
            }
        }
        return ok(answers);
    }

    // ---------------------------------------------------------------- billing (unpaid unless completePayments)

    private Map<String, Object> products(JsonObject req) {
        Integer productType = integer(req, "productType");
        Integer showPlaceType = integer(req, "showPlaceType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            boolean typeOk = productType == null || p.get("productType").getAsInt() == productType;
            boolean placeOk = showPlaceType == null || p.getAsJsonArray("showPlaceSet").contains(new JsonPrimitive(showPlaceType));
            if (typeOk && placeOk) {
                list.add(p);
            }
        }
        list.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        if (showPlaceType != null && showPlaceType == 1) {
            // Place 1 is the home screen's offer: HomeFragment reads it grouped by pay type.
            Map<String, List<JsonObject>> byPayType = new LinkedHashMap<>();
            for (JsonObject p : list) {
                for (JsonElement t : p.getAsJsonArray("payTypeSetStr")) {
                    byPayType.computeIfAbsent(t.getAsString(), k -> new ArrayList<>()).add(p);
                }
            }
            List<Object> groups = new ArrayList<>();
            byPayType.forEach((payTypeStr, products) -> groups.add(Map.of("payTypeStr", payTypeStr, "productList", products)));
            return ok(groups);
        }
        return ok(list);
    }

    private JsonObject product(Integer productId) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (productId != null && e.getAsJsonObject().get("productId").getAsInt() == productId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int payAmount(JsonObject product) {
        int first = product.get("firstPayPrice").getAsInt();
        return first > 0 ? first : product.get("payPrice").getAsInt();
    }

    private Order order(JsonObject req, User user) {
        Order order = orders.get(str(req, "orderNo"));
        return order != null && order.userId == user.id ? order : null;
    }

    private Map<String, Object> createPreOrder(JsonObject req, User user) {
        JsonObject product = product(integer(req, "productId"));
        if (product == null) {
            return fail(1, "商品不存在");
        }
        Order order = new Order();
        order.createTime = System.currentTimeMillis();
        order.orderNo = "RV" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(order.createTime))
                + String.format("%04d", nextOrderSeq++);
        order.userId = user.id;
        order.product = product;
        orders.put(order.orderNo, order);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderNo", order.orderNo);
        result.put("productId", product.get("productId").getAsInt());
        result.put("payAmount", payAmount(product));
        return ok(result);
    }

    private Map<String, Object> wechatPayOrder(JsonObject req, User user) {
        Order order = order(req, user);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        payIfSwitchedOn(order, user);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appId", "wx0000000000000000");
        pay.put("partnerId", "1900000109");
        pay.put("prepayId", "wx" + hex(14));
        pay.put("packageValue", "Sign=WXPay");
        pay.put("nonceStr", hex(16));
        pay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", md5(pay.toString() + order.orderNo).toUpperCase());
        return ok(pay);
    }

    private Map<String, Object> alipayPayOrder(JsonObject req, User user) {
        Order order = order(req, user);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        payIfSwitchedOn(order, user);
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.orderNo);
        biz.addProperty("total_amount", String.format("%.2f", payAmount(order.product) / 100.0));
        biz.addProperty("subject", order.product.get("productName").getAsString());
        String body = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(time(System.currentTimeMillis()), StandardCharsets.UTF_8) + "&version=1.0";
        return ok(Collections.singletonMap("body", body + "&sign=" + md5(body)));
    }

    /**
     * Under completePayments: the order is paid (status 4) and the user holds the product's
     * membership: forever, or its free days, or its cycle (month, quarter, half year, year) added.
     */
    private void payIfSwitchedOn(Order order, User user) {
        if (!Boolean.TRUE.equals(System.getProperties().get(COMPLETE_PAYMENTS)) || order.status == 4) {
            return;
        }
        order.status = 4;
        JsonObject product = order.product;
        int cycle = product.get("vipCycle").getAsInt();
        if (cycle == 5) {
            user.foreverVip = true;
            return;
        }
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(Math.max(System.currentTimeMillis(), user.memberExpireTime));
        int freeDays = product.get("vipFreeDay").getAsInt();
        if (freeDays > 0) {
            end.add(Calendar.DAY_OF_MONTH, freeDays);
        } else {
            end.add(Calendar.MONTH, new int[]{0, 1, 3, 6, 12}[cycle] * product.get("vipCycleCount").getAsInt());
        }
        user.memberExpireTime = end.getTimeInMillis();
    }

    private Map<String, Object> orderResult(Order order) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderNo", order.orderNo);
        result.put("productId", order.product.get("productId").getAsInt());
        result.put("productName", order.product.get("productName").getAsString());
        result.put("productDesc", order.product.get("productDescription").getAsString());
        result.put("payAmount", payAmount(order.product));
        result.put("orderStatus", order.status);
        result.put("orderStatusStr", order.status == 4 ? "已支付" : "待支付");
        result.put("createTime", time(order.createTime));
        result.put("cancelTime", order.createTime + 30 * 60 * 1000L);
        return result;
    }

    private Map<String, Object> queryOrderView(Order order, User user) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("orderResult", orderResult(order));
        view.put("userInfo", userInfo(user));
        return view;
    }

    private Map<String, Object> queryProtocol(JsonObject req, User user) {
        Order order = order(req, user);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        List<Object> protocols = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("protocols")) {
            JsonObject p = e.getAsJsonObject();
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("protocolScene", p.get("protocolScene").getAsString());
            view.put("protocolNo", p.get("protocolNo").getAsString());
            view.put("protocolVersion", p.get("protocolVersion").getAsString());
            view.put("protocolUrl", BASE_URL + "protocol/" + p.get("protocolNo").getAsString());
            view.put("protocolTitle", p.get("protocolTitle").getAsString());
            protocols.add(view);
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("orderResult", orderResult(order));
        details.put("protocols", protocols);
        return ok(details);
    }

    /** Bank-card payment: needs a bound card (else 3302); the order stays waiting (status 2) unless paid. */
    private Map<String, Object> unionPay(JsonObject req, User user) {
        Order order = order(req, user);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        if (!user.bindCard) {
            return fail(CARD_NOT_BOUND, "请先绑定银行卡");
        }
        payIfSwitchedOn(order, user);
        return ok(queryOrderView(order, user));
    }

    private Map<String, Object> queryOrder(JsonObject req, User user) {
        Order order = order(req, user);
        return order == null ? fail(1, "订单不存在") : ok(queryOrderView(order, user));
    }

    private JsonArray withBase(JsonArray items, String urlField) {
        JsonArray copy = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty(urlField, BASE_URL + item.get(urlField).getAsString());
            copy.add(item);
        }
        return copy;
    }

    private JsonObject bank(String bankCode) {
        for (JsonElement e : data.getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("bankCode").getAsString().equals(bankCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Mainland resident id: 17 digits and a check character (ISO 7064 MOD 11-2). */
    private static boolean isValidIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Map<String, Object> idCardValidation(JsonObject req, User user) {
        String name = str(req, "name");
        String idCardNo = str(req, "idCardNo");
        Map<String, Object> result = new LinkedHashMap<>();
        if (isBlank(name)) {
            result.put("isValid", false);
            result.put("errorMsg", "请输入持卡人姓名");
        } else if (!isValidIdCard(idCardNo)) {
            result.put("isValid", false);
            result.put("errorMsg", "身份证号码有误，请核对后重新输入");
        } else {
            user.cardHolderName = name.trim();
            user.certNo = idCardNo.toUpperCase();
            user.idCardVerified = true;
            result.put("isValid", true);
            result.put("errorMsg", null);
        }
        return ok(result);
    }

    /** Starts a card bind: the app posts the secret field to the sign page served below. */
    private Map<String, Object> bindCard(JsonObject req, User user) {
        JsonObject bank = bank(str(req, "bankCode"));
        if (bank == null) {
            return fail(1, "暂不支持该银行");
        }
        if (isBlank(str(req, "cardHolderName")) || !isValidIdCard(str(req, "certNo"))) {
            return fail(1, "持卡人信息有误");
        }
        PendingBind bind = new PendingBind();
        bind.userId = user.id;
        bind.orderNo = str(req, "orderNo");
        bind.bank = bank;
        bind.cardHolderName = str(req, "cardHolderName").trim();
        bind.certNo = str(req, "certNo").toUpperCase();
        String signToken = hex(16);
        pendingBinds.put(signToken, bind);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("entrustSignUrl", BASE_URL + "bank/entrustSign");
        result.put("secFieldName", "signToken");
        result.put("secFieldValue", signToken);
        return ok(result);
    }

    private Map<String, Object> signDetail(User user) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("productName", user.sign == null ? "" : user.sign.productName);
        view.put("subscriptionEndTime", user.sign == null ? "" : user.sign.subscriptionEndTime);
        view.put("payTypeStr", user.sign == null ? "" : user.sign.payTypeStr);
        view.put("subscriptionStatus", user.sign == null ? 0 : user.sign.subscriptionStatus);
        return ok(view);
    }

    // ---------------------------------------------------------------- pages and images

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static void sendHtml(HttpExchange exchange, String title, String content) throws IOException {
        String page = "<html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>"
                + html(title) + "</title></head><body><h3>" + html(title) + "</h3>" + content + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * /bank/entrustSign shows the withholding agreement of a pending bind; its confirm link binds
     * the card, records the auto-renew agreement of the order's product (if it renews), and sends
     * the browser to the return address the app watches for.
     */
    private void serveSignPage(HttpExchange exchange, String path, String signToken) throws IOException {
        PendingBind bind = signToken == null ? null : pendingBinds.get(signToken);
        if (bind == null) {
            sendHtml(exchange, "银行签约", "<p>签约信息已失效，请返回重新选择银行。</p>");
            return;
        }
        if (!path.equals("/bank/entrustSign/confirm")) {
            sendHtml(exchange, "银行签约",
                    "<p>" + html(bind.bank.get("bankName").getAsString()) + " 委托扣款签约</p>"
                            + "<p>持卡人：" + html(bind.cardHolderName) + "</p>"
                            + "<p><a href='/bank/entrustSign/confirm?signToken=" + html(signToken) + "'>确认签约</a></p>");
            return;
        }
        pendingBinds.remove(signToken);
        for (User user : usersByKey.values()) {
            if (user.id == bind.userId) {
                user.bindCard = true;
                user.cardHolderName = bind.cardHolderName;
                user.certNo = bind.certNo;
                user.idCardVerified = true;
                Order order = orders.get(bind.orderNo);
                if (order != null && order.product.get("purchaseType").getAsInt() == 3) {
                    Sign sign = new Sign();
                    sign.productName = order.product.get("productName").getAsString();
                    // The first term ends when the free days (if any) end.
                    sign.subscriptionEndTime = time(System.currentTimeMillis()
                            + order.product.get("vipFreeDay").getAsInt() * 24L * 3600 * 1000);
                    sign.payTypeStr = "银联卡";
                    sign.subscriptionStatus = 1;
                    user.sign = sign;
                }
            }
        }
        exchange.getResponseHeaders().set("Location", SIGN_RETURN_URL + "?signToken=" + signToken + "&result=success");
        send(exchange, 302, "text/html; charset=utf-8", new byte[0]);
    }

    private void serveProtocol(HttpExchange exchange, String protocolNo) throws IOException {
        for (JsonElement e : data.getAsJsonArray("protocols")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("protocolNo").getAsString().equals(protocolNo)) {
                sendHtml(exchange, p.get("protocolTitle").getAsString(), "<p>" + html(p.get("text").getAsString()) + "</p>");
                return;
            }
        }
        send(exchange, 404, "text/plain; charset=utf-8", "no such protocol".getBytes(StandardCharsets.UTF_8));
    }

    /** Avatars, bank logos and other pictures: a plain square whose colour follows the name. */
    private static void serveImage(HttpExchange exchange, String path) throws IOException {
        String format = path.endsWith(".jpg") || path.endsWith(".jpeg") ? "jpg" : "png";
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (path.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        send(exchange, 200, format.equals("jpg") ? "image/jpeg" : "image/png", out.toByteArray());
    }
}
