/*
 * Stand-in for the app's backend, which cannot be had: the endpoints of the mine area
 * (com.at.mine.http.ApiService) on the stand-in API server.
 */
package com.at.apiserver;

import static com.at.apiserver.ApiServer.obj;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * Accounts (register with the MD5 password the app sends, login, tourist activation, codes sent
 * by SMS and e-mail, captcha), member info and edits, passwords, phone and e-mail binding, agents
 * and invite codes, payout addresses, and each user's watch history, on-demand records, reports,
 * feedbacks and comments. JSON names follow the committed Moshi adapters of com.at.mine.entity.
 * A request that needs a user and has no valid token gets HTTP 403.
 */
public final class MineApi implements ApiServer.Area {

    private static final int TIME = 1700000000;
    private static final String ACCOUNT = "^[0-9a-zA-Z_]{3,24}$";
    /** The agent that the server starts with, and its invite code. */
    static final String AGENT = "agent01";
    static final String AGENT_CODE = "AG1001";

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1);
    private ServerState state;
    /** MD5 login and fund passwords by user id, as the app sends them. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    final Map<String, String> fundPasswords = new ConcurrentHashMap<>();
    /** The code last "sent" to each phone number or e-mail address. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Captcha codes by captcha id. */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Agents' user ids by invite code, and the code each user registered with. */
    final Map<String, String> inviteCodes = new ConcurrentHashMap<>();
    final Map<String, String> invitedBy = new ConcurrentHashMap<>();
    /** Each user's lists, by user id. */
    private final Map<String, List<Map<String, Object>>> addresses = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> history = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> demands = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> reports = new ConcurrentHashMap<>();
    final Map<String, List<Map<String, Object>>> feedbacks = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();

    @Override
    public void register(ApiServer server) {
        state = server.state;
        Map<String, Object> agent = state.addUser(newUser(AGENT));
        agent.put("isAgent", true);
        passwords.put(id(agent), md5("abc123"));
        inviteCodes.put(AGENT_CODE, id(agent));

        server.route("POST", "member/register", this::register);
        server.route("POST", "member/login", this::login);
        server.route("POST", "member/verify/login", this::verifyLogin);
        server.route("POST", "member/verify/register", this::verifyRegister);
        server.route("POST", "sms/send_sms", r -> send(r, "phone"));
        server.route("POST", "sms/send_email", r -> send(r, "email"));
        server.route("GET", "auth/captcha", r -> captcha());
        server.route("GET", "member/open", r -> true);
        server.route("GET", "member/agent/open", r -> true);
        server.route("GET", "member/info", r -> signedIn(r, user -> user));
        server.route("GET", "gold/info", r -> signedIn(r, user -> user));
        server.route("PUT", "member/edit", r -> signedIn(r, user -> edit(r, user)));
        server.route("PUT", "member/change_name", r -> signedIn(r, user -> changeName(r, user)));
        server.route("POST", "upload", r -> signedIn(r, user -> upload(r, user)));
        server.route("PUT", "member/change_password", r -> signedIn(r, user -> changePassword(r, user)));
        server.route("POST", "member/fund_password", r -> signedIn(r, user -> fundPassword(r, user)));
        server.route("POST", "member/bind_phone", r -> signedIn(r, user -> bind(r, user, "phone")));
        server.route("POST", "member/bind_email", r -> signedIn(r, user -> bind(r, user, "email")));
        server.route("POST", "member/become_agent", r -> signedIn(r, user -> becomeAgent(r, user)));
        server.route("GET", "member/agent/findInfoByCode", r -> agentInfo(r.query("inviteCode")));
        server.route("GET", "member/agent/address", r -> signedIn(r, this::addresses));
        server.route("POST", "member/agent/address", r -> signedIn(r, user -> addAddress(r, user)));
        server.route("DELETE", "member/agent/address", r -> signedIn(r, user -> deleteAddress(r, user)));
        server.route("PUT", "member/agent/address/default", r -> signedIn(r, user -> defaultAddress(r, user)));
        server.route("GET", "browse/mobile/page", r -> signedIn(r, user -> {
            int mode = r.intQuery("chargingMode", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> item : list(history, user, this::seedHistory)) {
                if (mode == 0 || mode == (int) ((Map<?, ?>) item.get("videoInfo")).get("chargingMode")) {
                    found.add(item);
                }
            }
            return page(r, found);
        }));
        server.route("GET", "video_on_demand/mobile/page",
                r -> signedIn(r, user -> page(r, list(demands, user, this::seedDemands))));
        server.route("GET", "tipoffs/page", r -> signedIn(r, user -> page(r, list(reports, user, this::seedReports))));
        server.route("DELETE", "tipoffs/{id}", r -> signedIn(r, user -> delete(r, list(reports, user, this::seedReports))));
        server.route("GET", "feedbacks/page", r -> signedIn(r, user -> {
            int replyState = r.intQuery("replyState", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> item : list(feedbacks, user, this::seedFeedbacks)) {
                if (replyState == 0 || item.get("replyState").equals(replyState)) found.add(item);
            }
            return page(r, found);
        }));
        server.route("GET", "member/comments/page", r -> signedIn(r, user -> page(r, list(comments, user, this::seedComments))));
        server.route("DELETE", "comments/{id}", r -> signedIn(r, user -> delete(r, list(comments, user, this::seedComments))));
    }

    // Test reading: what the server "sent".

    /** The code last sent to this phone number or e-mail address, or null. */
    public String code(String target) {
        return codes.get(target);
    }

    /** The code the captcha of this id shows, or null. */
    public String captchaCode(String id) {
        return captchas.get(id);
    }

    /** The invite code the user registered with, or null. */
    public String invitedBy(String userId) {
        return invitedBy.get(userId);
    }

    private interface UserHandler {
        Object handle(Map<String, Object> user) throws Exception;
    }

    private Object signedIn(Request r, UserHandler handler) throws Exception {
        Map<String, Object> user = r.user();
        return user == null ? Reply.status(403) : handler.handle(user);
    }

    private Object register(Request r) throws IOException {
        Map<String, Object> body = r.json();
        String name = text(body, "userName");
        String password = text(body, "password");
        if (!name.matches(ACCOUNT)) return Reply.fail(400, "账号必须由3-24位数字字符组成！");
        if (!password.matches("^[0-9a-f]{32}$")) return Reply.fail(400, "密码格式错误");
        if (!password.equals(text(body, "confirmPassword"))) return Reply.fail(400, "两次输入的密码不同");
        if (find("name", name) != null) return Reply.fail(400, "账号已存在");
        Object invite = checkInvite(body);
        if (invite instanceof Reply) return invite;
        Map<String, Object> user = activateOrAdd(r, body);
        if (user == null) return Reply.fail(400, "游客身份已失效");
        user.put("name", name);
        user.put("nickname", name);
        user.put("isTourists", 0);
        passwords.put(id(user), password);
        if (invite != null) invitedBy.put(id(user), (String) invite);
        return null;
    }

    private Object login(Request r) throws IOException {
        Map<String, Object> body = r.json();
        Map<String, Object> user = find("name", text(body, "userName"));
        if (user == null || !text(body, "password").equals(passwords.get(id(user)))) {
            return Reply.fail(400, "账号或密码错误");
        }
        return state.signIn(user);
    }

    private Object verifyLogin(Request r) throws IOException {
        Map<String, Object> body = r.json();
        String target = text(body, "userName");
        if (!useCode(target, text(body, "code"))) return Reply.fail(400, "验证码错误");
        Map<String, Object> user = find(field(body), target);
        return user == null ? Reply.fail(400, "账号不存在") : state.signIn(user);
    }

    private Object verifyRegister(Request r) throws IOException {
        Map<String, Object> body = r.json();
        String target = text(body, "userName");
        String field = field(body);
        if (find(field, target) != null) return Reply.fail(400, "phone".equals(field) ? "该手机号已注册" : "该邮箱已注册");
        Object invite = checkInvite(body);
        if (invite instanceof Reply) return invite;
        if (!useCode(target, text(body, "code"))) return Reply.fail(400, "验证码错误");
        Map<String, Object> user = activateOrAdd(r, body);
        if (user == null) return Reply.fail(400, "游客身份已失效");
        user.put("name", target);
        user.put("nickname", target);
        user.put(field, target);
        user.put("isTourists", 0);
        if (invite != null) invitedBy.put(id(user), (String) invite);
        return state.signIn(user);
    }

    /** from 2: the signed-in tourist becomes the account (null when there is none); else a new user. */
    private Map<String, Object> activateOrAdd(Request r, Map<String, Object> body) {
        if (number(body, "from") == 2) {
            Map<String, Object> tourist = r.user();
            return tourist != null && "1".equals(String.valueOf(tourist.get("isTourists"))) ? tourist : null;
        }
        return state.addUser(newUser(""));
    }

    /** The invite code of the body (null when none was typed), or a refusal. */
    private Object checkInvite(Map<String, Object> body) {
        String code = text(body, "inviteCode");
        if (code.isEmpty()) return null;
        return inviteCodes.containsKey(code) ? code : Reply.fail(400, "邀请码错误");
    }

    private Object send(Request r, String field) throws IOException {
        String target = text(r.json(), field);
        boolean valid = "phone".equals(field) ? target.matches("^1\\d{10}$") : target.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
        if (!valid) return Reply.fail(400, "phone".equals(field) ? "手机号格式错误" : "邮箱格式错误");
        codes.put(target, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    private boolean useCode(String target, String code) {
        return !code.isEmpty() && codes.remove(target, code);
    }

    private boolean useCaptcha(String id, String code) {
        return !code.isEmpty() && captchas.remove(id, code);
    }

    /** CaptchaBean {id, img}: img is a PNG data URI that shows the four digits. */
    private Object captcha() throws IOException {
        String id = UUID.randomUUID().toString();
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(id, code);
        return obj("id", id, "img", "data:image/png;base64," + Base64.getEncoder().encodeToString(digits(code)));
    }

    /** Seven-segment digits, dark on light, no fonts needed. */
    private static byte[] digits(String code) throws IOException {
        // Segments a-g of each digit, as bits 0-6.
        int[] masks = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] segments = {{4, 2, 16, 3}, {18, 4, 3, 16}, {18, 22, 3, 16}, {4, 38, 16, 3},
                {2, 22, 3, 16}, {2, 4, 3, 16}, {4, 20, 16, 3}};
        BufferedImage image = new BufferedImage(28 * code.length() + 8, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, 0xF1F3F7);
        }
        for (int i = 0; i < code.length(); i++) {
            int mask = masks[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((mask & (1 << s)) == 0) continue;
                int[] seg = segments[s];
                for (int y = 0; y < seg[3]; y++) {
                    for (int x = 0; x < seg[2]; x++) image.setRGB(6 + 28 * i + seg[0] + x, 3 + seg[1] + y, 0x2D6FFF);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** member/edit: the keys sent are set; the signature comes as "des" and is kept as "desc". */
    private Object edit(Request r, Map<String, Object> user) throws IOException {
        for (Map.Entry<String, Object> e : r.json().entrySet()) {
            switch (e.getKey()) {
                case "nickname":
                case "headImg":
                case "address":
                    user.put(e.getKey(), String.valueOf(e.getValue()));
                    break;
                case "des":
                    user.put("desc", String.valueOf(e.getValue()));
                    break;
                case "sex":
                case "birthday":
                    user.put(e.getKey(), ((Number) e.getValue()).intValue());
                    break;
                default:
                    return Reply.fail(400, "不能修改" + e.getKey());
            }
        }
        return null;
    }

    /** The user name may be changed once (editName 1, then 2). */
    private Object changeName(Request r, Map<String, Object> user) throws IOException {
        String name = text(r.json(), "userName");
        if (!Integer.valueOf(1).equals(user.get("editName"))) return Reply.fail(400, "用户名只允许修改一次");
        if (!name.matches(ACCOUNT)) return Reply.fail(400, "仅支持数字字母3-24位组合");
        if (find("name", name) != null) return Reply.fail(400, "账号已存在");
        user.put("name", name);
        user.put("editName", 2);
        return null;
    }

    /** Multipart part "file": stored and served under files/. */
    private Object upload(Request r, Map<String, Object> user) {
        String type = r.header("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body();
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), indexOf(body, boundary, 0)) + 4;
        int end = indexOf(body, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), start);
        if (start < 4 || end < 0) return Reply.fail(400, "上传失败");
        String fileType = "application/octet-stream";
        for (String line : new String(body, 0, start, StandardCharsets.ISO_8859_1).split("\r\n")) {
            if (line.regionMatches(true, 0, "Content-Type:", 0, 13)) fileType = line.substring(13).trim();
        }
        byte[] file = new byte[end - start];
        System.arraycopy(body, start, file, 0, file.length);
        String path = state.putFile("upload-" + id(user) + "-" + ids.getAndIncrement(), fileType, file);
        return obj("message", "上传成功", "path", path);
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) j++;
            if (j == part.length) return i;
        }
        return -1;
    }

    private Object changePassword(Request r, Map<String, Object> user) throws IOException {
        Map<String, Object> body = r.json();
        if (!useCaptcha(text(body, "id"), text(body, "captcha"))) return Reply.fail(400, "验证码错误");
        String password = text(body, "password");
        if (!password.matches("^[0-9a-f]{32}$") || !password.equals(text(body, "confirmPassword"))) {
            return Reply.fail(400, "两次密码输入不一致！");
        }
        passwords.put(id(user), password);
        return null;
    }

    /** Sets the fund password; once one is set, the old one must come as originFundPassword. */
    private Object fundPassword(Request r, Map<String, Object> user) throws IOException {
        Map<String, Object> body = r.json();
        if (!useCaptcha(text(body, "verifyId"), text(body, "verifyCode"))) return Reply.fail(400, "验证码错误");
        String old = fundPasswords.get(id(user));
        if (old != null && !old.equals(text(body, "originFundPassword"))) return Reply.fail(400, "原密码错误");
        fundPasswords.put(id(user), text(body, "latestFundPassword"));
        user.put("isPayPassWord", true);
        return null;
    }

    private Object bind(Request r, Map<String, Object> user, String field) throws IOException {
        Map<String, Object> body = r.json();
        String target = text(body, field);
        Map<String, Object> owner = find(field, target);
        if (owner != null && owner != user) return Reply.fail(400, "phone".equals(field) ? "该手机号已绑定" : "该邮箱已绑定");
        if (!useCode(target, text(body, "code"))) return Reply.fail(400, "验证码错误");
        user.put(field, target);
        return null;
    }

    /** An empty invitation makes a first-level agent; otherwise it must be an agent's code. */
    private Object becomeAgent(Request r, Map<String, Object> user) throws IOException {
        String invitation = text(r.json(), "invitation");
        if (!invitation.isEmpty() && !inviteCodes.containsKey(invitation)) return Reply.fail(400, "邀请码错误");
        if ("1".equals(String.valueOf(user.get("isTourists")))) return Reply.fail(400, "请先激活账号");
        if (!invitation.isEmpty()) invitedBy.put(id(user), invitation);
        user.put("isAgent", true);
        inviteCodes.put("AG" + id(user), id(user));
        return null;
    }

    /** InviteCodeBean of the agent with this code. */
    private Object agentInfo(String code) {
        String agentId = code == null ? null : inviteCodes.get(code);
        Map<String, Object> agent = agentId == null ? null : find("id", agentId);
        if (agent == null) return Reply.fail(400, "邀请码错误");
        double level = invitedBy.containsKey(agentId) ? 2 : 1;
        return obj("agentLevel", level, "agentLevelName", level == 1 ? "一级代理" : "二级代理",
                "avatar", agent.get("headImg"), "inviteCode", code, "memberId", agentId,
                "memberUsername", agent.get("name"), "nickname", agent.get("nickname"),
                "mobile", agent.get("phone"), "createAt", (double) TIME);
    }

    private Object addresses(Map<String, Object> user) {
        return list(addresses, user, id -> new ArrayList<>());
    }

    private Object addAddress(Request r, Map<String, Object> user) throws IOException {
        Map<String, Object> body = r.json();
        String address = text(body, "address");
        if (address.trim().isEmpty()) return Reply.fail(400, "地址不能为空");
        list(addresses, user, id -> new ArrayList<>()).add(obj("address", address,
                "id", ids.getAndIncrement(), "isDefault", number(body, "isDefault")));
        return null;
    }

    private Object deleteAddress(Request r, Map<String, Object> user) throws IOException {
        int id = number(r.json(), "id");
        return list(addresses, user, i -> new ArrayList<>()).removeIf(a -> a.get("id").equals(id))
                ? null : Reply.fail(400, "地址不存在");
    }

    private Object defaultAddress(Request r, Map<String, Object> user) throws IOException {
        int id = number(r.json(), "id");
        List<Map<String, Object>> list = list(addresses, user, i -> new ArrayList<>());
        if (list.stream().noneMatch(a -> a.get("id").equals(id))) return Reply.fail(400, "地址不存在");
        for (Map<String, Object> a : list) a.put("isDefault", a.get("id").equals(id) ? 1 : 0);
        return null;
    }

    private static Object page(Request r, List<Map<String, Object>> items) {
        int limit = r.intQuery("limit", 10);
        return ApiServer.page(items, (r.intQuery("page", 1) - 1) * limit, limit);
    }

    private static Object delete(Request r, List<Map<String, Object>> items) {
        String id = r.param("id");
        return items.removeIf(item -> String.valueOf(item.get("id")).equals(id)) ? null : Reply.fail(404, "记录不存在");
    }

    List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> lists, Map<String, Object> user,
                                           Function<String, List<Map<String, Object>>> seed) {
        return lists.computeIfAbsent(id(user), id -> new CopyOnWriteArrayList<>(seed.apply(id)));
    }

    // Each user's lists start with the server's own records.

    /** VideoInfo of video i, as the home area numbers them (charging modes 1, 1, 2, 3). */
    private static Map<String, Object> video(int i) {
        String img = "files/vod-" + i % 6 + ".png";
        return obj("id", i, "title", "影片" + i, "chargingMode", new int[]{1, 1, 2, 3}[i % 4],
                "currency", i % 4 == 3 ? 5 + i % 10 : 0, "duration", 600 + i * 37,
                "cycleImg", img, "surfacePlot", img, "introduce", "第" + i + "部影片的简介。", "note", "");
    }

    private static Map<String, Object> record(int id, String userId, int videoId, int watched) {
        Map<String, Object> video = video(videoId);
        return obj("id", id, "memberId", userId, "videoId", videoId, "resourceId", videoId, "type", 1,
                "browse_date", TIME + id * 600, "duration", watched, "progress", watched,
                "videoInfo", video, "playLine", obj("id", videoId, "videoID", videoId, "videoLineID", 1,
                        "name", "线路1", "sort", 1, "chargingMode", video.get("chargingMode"), "currency", video.get("currency")));
    }

    private List<Map<String, Object>> seedHistory(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 15; i++) list.add(record(i, userId, i, (600 + i * 37) * (i % 5 + 1) / 5));
        return list;
    }

    private List<Map<String, Object>> seedDemands(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) list.add(record(i, userId, 4 * i - 1, 0));
        return list;
    }

    private List<Map<String, Object>> seedReports(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(obj("id", i, "memberId", userId, "type", i % 2 == 0 ? "video" : "comment",
                    "content", "举报内容" + i, "commentsContent", "被举报的内容" + i, "commentsId", i,
                    "createAt", TIME + i * 3600, "state", 1));
        }
        return list;
    }

    List<Map<String, Object>> seedFeedbacks(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            boolean replied = i % 3 == 0;
            list.add(obj("id", i, "memberId", userId, "feedbackType", i % 4 + 1,
                    "feedbackContent", "反馈内容" + i, "resourcesId", "order-" + i,
                    "replyState", replied ? 1 : 2, "replyContent", replied ? "已处理，感谢反馈" + i : "",
                    "createAt", TIME + i * 3600));
        }
        return list;
    }

    private List<Map<String, Object>> seedComments(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(obj("id", i, "memberId", userId, "type", 1, "resourceName", "影片" + i,
                    "content", "评论内容" + i, "createAt", TIME + i * 3600, "state", 1));
        }
        return list;
    }

    private static Map<String, Object> newUser(String name) {
        return obj("address", "", "birthday", 0, "desc", "", "editName", 1, "email", "",
                "expireTime", 0, "goldCoin", 0, "goldTag", 2, "group", 1, "headImg", "",
                "isAgent", false, "isPayPassWord", false, "isSign", false, "isTourists", 0,
                "name", name, "nickname", name, "phone", "", "sex", 1, "consumption", 0);
    }

    private Map<String, Object> find(String field, String value) {
        for (Map<String, Object> user : state.users) {
            if (!value.isEmpty() && value.equals(String.valueOf(user.get(field)))) return user;
        }
        return null;
    }

    private static String id(Map<String, Object> user) {
        return (String) user.get("id");
    }

    /** verifyType 1 is a phone number, 2 an e-mail address. */
    private static String field(Map<String, Object> body) {
        return number(body, "verifyType") == 1 ? "phone" : "email";
    }

    private static String text(Map<String, Object> body, String name) {
        Object value = body.get(name);
        return value == null ? "" : value.toString();
    }

    private static int number(Map<String, Object> body, String name) {
        Object value = body.get(name);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
