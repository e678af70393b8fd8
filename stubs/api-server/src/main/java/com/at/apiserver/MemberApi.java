/*
 * Stand-in for the app's backend, which cannot be had: the endpoints of the member area
 * (com.at.member.http.ApiService) on the stand-in API server.
 */
package com.at.apiserver;

import static com.at.apiserver.ApiServer.obj;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Packages (VIP, gold, VIP for gold), pay methods and orders, gold records, tasks and the daily
 * sign-in, and the agent centre: info, levels, team, brokerage, withdrawals. JSON names follow the
 * committed Moshi adapters of com.at.member.entity. Money is in cents on orders and packages and
 * in yuan in the agent centre; times are epoch seconds. A request that needs a user and has no
 * valid token gets HTTP 403.
 *
 * Payment is a billing service and is not rebuilt: its cashier page only shows the order as
 * unpaid, and an order is paid only through {@link #markPaid}, which only tests call.
 */
public final class MemberApi implements ApiServer.Area {

    private static final int TIME = 1700000000;
    /** Gold for one yuan. */
    private static final int GOLD_RATE = 10;
    /** Gold for a daily sign-in, before the streak bonuses of sign/tasklist. */
    private static final int SIGN_GOLD = 10;
    /** CNY for one U, and days a brokerage stays frozen. */
    private static final double EXCHANGE_RATE = 7.2;
    private static final int FREEZE_DAYS = 3;

    /** Packages: id, type (1 VIP, 2 gold, 3 VIP for gold), name, number (days or gold), price (cents, or gold for type 3). */
    private static final Object[][] PACKAGES = {
            {1, 1, "月度会员", 30, 3000}, {2, 1, "季度会员", 90, 8800}, {3, 1, "年度会员", 365, 29800},
            {11, 2, "100金币", 100, 1000}, {12, 2, "550金币", 550, 5000}, {13, 2, "1200金币", 1200, 10000},
            {21, 3, "周卡会员", 7, 500}, {22, 3, "月卡会员", 30, 1800},
    };

    /** Agent levels: name, total performance from, to (0: no limit), daily performance, brokerage %, withdrawals a day, fee (CNY per U), least withdrawal. */
    private static final Object[][] LEVELS = {
            {"一级代理", 0, 5000, 500, 10, 3, 0.5, 50}, {"二级代理", 5000, 20000, 1000, 15, 3, 0.5, 50},
            {"三级代理", 20000, 50000, 3000, 20, 5, 0.4, 100}, {"四级代理", 50000, 100000, 5000, 25, 5, 0.3, 100},
            {"五级代理", 100000, 200000, 10000, 30, 8, 0.2, 200}, {"六级代理", 200000, 0, 20000, 35, 10, 0.1, 200},
    };

    /** Streak bonuses: days signed in a row, gold. */
    private static final int[][] SIGN_TASKS = {{3, 20}, {7, 50}, {15, 100}};

    private final AtomicInteger ids = new AtomicInteger(1000);
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private ApiServer server;
    /** Every order, oldest first. */
    private final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
    /** Gold records, sign-ins, brokerage records, withdrawals and team members, by user id. */
    private final Map<String, List<Map<String, Object>>> gold = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> signs = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> brokerage = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> withdrawals = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> teams = new ConcurrentHashMap<>();
    /** Withdraw calculations by hash: user id, amount (CNY), result (U). */
    private final Map<String, Object[]> calculations = new ConcurrentHashMap<>();

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("GET", "pck/all", r -> packages(r.intQuery("type", 1)));
        server.route("GET", "siteConfig/goldRate", r -> obj("gold", GOLD_RATE, "price", 1, "switch", true));
        server.route("GET", "siteConfig/pay", r -> obj("aliPay", true, "tradePay", true, "wechatPay", true));
        server.route("POST", "pay/ant/h5_pay", r -> signedIn(r, user -> pay(r, user, 1)));
        server.route("POST", "pay/wechat/h5_pay", r -> signedIn(r, user -> pay(r, user, 2)));
        server.route("POST", "pay/third_party/page_pay", r -> signedIn(r, user -> pay(r, user, 3)));
        server.route("GET", "/pay/cashier/{orderId}", this::cashier);
        server.route("GET", "order/page", r -> signedIn(r, user -> orderPage(r, user)));
        server.route("GET", "order/{id}", r -> signedIn(r, user -> {
            Map<String, Object> order = order(user, r.param("id"));
            if (order == null) return Reply.fail(404, "订单不存在");
            Map<String, Object> answer = new LinkedHashMap<>(order);
            answer.put("member", member(user));
            return answer;
        }));
        server.route("POST", "order/del", r -> signedIn(r, user -> deleteOrder(r, user)));
        server.route("POST", "feedbacks", r -> signedIn(r, user -> feedback(r, user)));
        server.route("GET", "gold/page", r -> signedIn(r, user -> {
            int type = r.intQuery("type", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> record : list(gold, user)) {
                if (type == 0 || record.get("type").equals(type)) found.add(record);
            }
            Collections.reverse(found);
            return ApiServer.page(found, r.intQuery("offset", 0), r.intQuery("limit", 10));
        }));
        server.route("GET", "task/list", r -> signedIn(r, this::tasks));
        server.route("GET", "sign/list", r -> signedIn(r, user -> obj("continuous", streak(user),
                "accumulate", list(signs, user).size(), "list", list(signs, user))));
        server.route("POST", "sign", r -> signedIn(r, this::sign));
        server.route("GET", "sign/tasklist", r -> {
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (int i = 0; i < SIGN_TASKS.length; i++) {
                tasks.add(obj("createAt", TIME, "days", SIGN_TASKS[i][0], "goldCoin", SIGN_TASKS[i][1],
                        "id", i + 1, "sort", i + 1, "type", 1, "updateAt", TIME));
            }
            return obj("goldConfig", obj("loginGetGold", 5, "loginGetGoldOpen", true,
                    "registerGetGold", 20, "registerGetGoldOpen", true), "taskList", tasks);
        });
        server.route("GET", "pck/exchange/{id}", r -> signedIn(r, user -> exchange(r, user)));
        server.route("GET", "member/agent/info/pc", r -> agent(r, this::agentInfo));
        server.route("GET", "member/agent/level/pc", r -> levels());
        server.route("GET", "member/agent/team/pc", r -> agent(r, user -> {
            List<Map<String, Object>> team = team(user);
            int limit = r.intQuery("limit", 10);
            Map<String, Object> page = ApiServer.page(team, (r.intQuery("page", 1) - 1) * limit, limit);
            return Reply.ok(page.get("list"), team.size());
        }));
        server.route("GET", "member/agent/brokerage/pc", r -> agent(r, user -> brokeragePage(r, user)));
        server.route("GET", "member/agent/withdraw/pc", r -> agent(r, user -> withdrawPage(r, user)));
        server.route("GET", "member/agent/withdraw_info", r -> agent(r, user -> obj("exchangeRate", EXCHANGE_RATE,
                "handleFeeRate", level(user)[6], "times", timesLeft(user), "totalAmount", usable(user))));
        server.route("POST", "member/agent/withdraw_calculate", r -> agent(r, user -> calculate(r, user)));
        server.route("POST", "member/agent/withdraw", r -> agent(r, user -> withdraw(r, user)));
    }

    // Test setters: payment and the back office, which no start or setting reaches.

    /** Pays the order, as the billing service would on a completed payment. */
    public void markPaid(String orderId) {
        for (Map<String, Object> order : orders) {
            if (order.get("orderId").equals(orderId) && order.get("orderStatus").equals(1)) paid(order);
        }
    }

    /** Gives the user gold, as the back office does (a record of type 2). */
    public void giveGold(Map<String, Object> user, int number, String remark) {
        addGold(user, 2, number, remark);
    }

    private interface UserHandler {
        Object handle(Map<String, Object> user) throws Exception;
    }

    private static Object signedIn(Request r, UserHandler handler) throws Exception {
        Map<String, Object> user = r.user();
        return user == null ? Reply.status(403) : handler.handle(user);
    }

    /** Agent centre requests: the user must be an agent. */
    private static Object agent(Request r, UserHandler handler) throws Exception {
        return signedIn(r, user -> Boolean.TRUE.equals(user.get("isAgent"))
                ? handler.handle(user) : Reply.fail(400, "您还不是代理"));
    }

    // ---------------------------------------------------------------- packages and orders

    private static List<Map<String, Object>> packages(int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] p : PACKAGES) {
            if (p[1].equals(type)) list.add(pck(p));
        }
        return list;
    }

    private static Map<String, Object> pck(Object[] p) {
        return obj("createAt", TIME, "id", p[0], "name", p[2], "number", p[3], "price", p[4],
                "sort", p[0], "state", 1, "type", p[1], "updateAt", TIME);
    }

    private static Object[] findPackage(int id) {
        for (Object[] p : PACKAGES) {
            if (p[0].equals(id)) return p;
        }
        return null;
    }

    /** A new unpaid order and the cashier page that would take its payment. */
    private Object pay(Request r, Map<String, Object> user, int payMethod) throws IOException {
        Map<String, Object> body = r.json();
        int rechargeType = number(body, "rechargeType");
        int kind;
        int number;
        int fee;
        String note;
        if (rechargeType == 1) {
            Object[] p = findPackage(number(body, "packageId"));
            if (p == null || p[1].equals(3)) return Reply.fail(400, "套餐不存在");
            kind = (int) p[1];
            number = (int) p[3];
            fee = (int) p[4];
            note = (String) p[2];
        } else if (rechargeType == 2) {
            fee = number(body, "rechargePrice");
            if (fee < 100) return Reply.fail(400, "充值金额错误");
            kind = 2;
            number = fee / 100 * GOLD_RATE;
            note = number + "金币";
        } else {
            return Reply.fail(400, "充值方式错误");
        }
        int now = now();
        String orderId = String.format("%d%06d", now, ids.getAndIncrement());
        orders.add(obj("appId", "1", "brokerage", 0, "brokerageResult", 0, "brokerageTips", "",
                "createAt", now, "expireTime", 0, "id", ids.getAndIncrement(), "memberId", id(user),
                "memberRechargeTotal", 0, "note", note, "orderId", orderId, "orderStatus", 1,
                "package_id", number(body, "packageId"), "paidTime", 0, "parameter", "", "payConfigId", payMethod,
                "payIp", "127.0.0.1", "payMethod", payMethod, "rechargeKind", kind, "rechargeType", rechargeType,
                "totalFee", fee, "tradeNo", "", "updateAt", now, "number", number,
                "returnUrl", String.valueOf(body.get("returnUrl"))));
        String url = server.baseUrl() + "pay/cashier/" + orderId;
        return obj("orderId", orderId, "url", url, "contentUrl", url);
    }

    /** The billing stand-in's page: the order stays unpaid, with a link back to the app. */
    private Object cashier(Request r) {
        for (Map<String, Object> order : orders) {
            if (!order.get("orderId").equals(r.param("orderId"))) continue;
            String html = "<html><body><h3>收银台</h3><p>订单 " + order.get("orderId") + "，金额 ￥"
                    + (int) order.get("totalFee") / 100.0 + "</p><p>" + (order.get("orderStatus").equals(2) ? "已支付" : "待支付")
                    + "</p><a href=\"" + order.get("returnUrl") + "\">返回商户</a></body></html>";
            return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return Reply.status(404);
    }

    private void paid(Map<String, Object> order) {
        Map<String, Object> user = user((String) order.get("memberId"));
        int now = now();
        order.put("orderStatus", 2);
        order.put("paidTime", now);
        order.put("updateAt", now);
        int number = (int) order.get("number");
        if (order.get("rechargeKind").equals(1)) {
            addVip(user, number);
            order.put("expireTime", user.get("expireTime"));
        } else {
            addGold(user, 1, number, "充值" + number + "金币");
        }
        String agentId = inviter(id(user));
        if (agentId == null) return;
        Map<String, Object> agent = user(agentId);
        double amount = (int) order.get("totalFee") / 100.0;
        boolean first = orders.stream().filter(o -> o.get("memberId").equals(order.get("memberId"))
                && o.get("orderStatus").equals(2)).count() == 1;
        int scale = (int) level(agent)[4];
        list(brokerage, agent).add(brokerageRecord(ids.getAndIncrement(), user, now, amount, scale,
                (String) order.get("orderId"), (first ? "首充" : "续费") + order.get("note")));
    }

    private Object orderPage(Request r, Map<String, Object> user) {
        int status = r.intQuery("orderStatus", 0);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            if (order.get("memberId").equals(id(user)) && (status == 0 || order.get("orderStatus").equals(status))) {
                found.add(0, order);
            }
        }
        int limit = r.intQuery("limit", 10);
        return ApiServer.page(found, (r.intQuery("page", 1) - 1) * limit, limit);
    }

    private Map<String, Object> order(Map<String, Object> user, String orderId) {
        for (Map<String, Object> order : orders) {
            if (order.get("orderId").equals(orderId) && order.get("memberId").equals(id(user))) return order;
        }
        return null;
    }

    /** Deleting an order takes the member's fund password. */
    private Object deleteOrder(Request r, Map<String, Object> user) throws IOException {
        Map<String, Object> body = r.json();
        Object refused = checkFundPassword(user, text(body, "pwd"));
        if (refused != null) return refused;
        Map<String, Object> order = order(user, text(body, "orderId"));
        if (order == null) return Reply.fail(404, "订单不存在");
        orders.remove(order);
        return null;
    }

    private Object checkFundPassword(Map<String, Object> user, String md5) {
        String fundPassword = mine().fundPasswords.get(id(user));
        if (fundPassword == null) return Reply.fail(400, "请先设置资金密码");
        return fundPassword.equals(md5) ? null : Reply.fail(400, "资金密码错误");
    }

    /** Order (2), withdrawal (3) and commission (4) feedback joins the member's feedback list. */
    private Object feedback(Request r, Map<String, Object> user) throws IOException {
        Map<String, Object> body = r.json();
        String content = text(body, "feedbackContent");
        if (content.trim().isEmpty()) return Reply.fail(400, "反馈内容不能为空");
        mine().list(mine().feedbacks, user, mine()::seedFeedbacks).add(obj("id", ids.getAndIncrement(), "memberId", id(user),
                "feedbackType", number(body, "feedbackType"), "feedbackContent", content,
                "resourcesId", text(body, "resourcesId"), "replyState", 2, "replyContent", "", "createAt", now()));
        return null;
    }

    // ---------------------------------------------------------------- gold, tasks, sign-in

    /** type 1 recharge, 2 given, 3 spent; the record keeps the balance after it. */
    private void addGold(Map<String, Object> user, int type, int number, String remark) {
        int balance = intOf(user, "goldCoin") + (type == 3 ? -number : number);
        user.put("goldCoin", balance);
        if (type == 3) user.put("consumption", intOf(user, "consumption") + number);
        int now = now();
        list(gold, user).add(obj("createAt", now, "id", ids.getAndIncrement(), "member", null,
                "memberId", id(user), "number", number, "remainingNumber", balance, "remark", remark,
                "resourceId", 0, "type", type, "updateAt", now));
    }

    /** VIP (group 2) for this many more days, from now or from the current end. */
    private static void addVip(Map<String, Object> user, int days) {
        int end = Math.max(intOf(user, "expireTime"), now());
        user.put("expireTime", end + days * 86400);
        user.put("group", 2);
    }

    private Object exchange(Request r, Map<String, Object> user) {
        Object[] p;
        try {
            p = findPackage(Integer.parseInt(r.param("id")));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null || !p[1].equals(3)) return Reply.fail(400, "套餐不存在");
        int price = (int) p[4];
        if (intOf(user, "goldCoin") < price) return Reply.fail(400, "金币不足");
        addGold(user, 3, price, "兑换" + p[2]);
        addVip(user, (int) p[3]);
        return member(user);
    }

    /** UserInfo as the member area reads it. */
    private static Map<String, Object> member(Map<String, Object> user) {
        return obj("id", user.get("id"), "name", user.get("name"), "nickname", user.get("nickname"),
                "group", user.get("group"), "goldTag", user.get("goldTag"), "headImg", user.get("headImg"),
                "goldCoin", user.get("goldCoin"), "expireTime", user.get("expireTime"));
    }

    private Object tasks(Map<String, Object> user) {
        boolean signed = signedOn(user, today());
        return List.of(task(1, "每日签到", "每天签到领取金币", SIGN_GOLD, signed ? 2 : 1),
                task(2, "观看影片", "每天观看任意一部影片", 5, 1),
                task(3, "分享好友", "分享推广链接给好友", 20, 1));
    }

    private static Map<String, Object> task(int id, String title, String info, int gold, int state) {
        return obj("ceiling", 1, "createAt", TIME, "goldCoin", gold, "id", id, "info", info, "parameter", "",
                "sort", id, "state", state, "taskType", id, "title", title, "updateAt", TIME);
    }

    /** Local midnight of the day, in epoch seconds: the day stamp the app compares signDate with. */
    static long midnight(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    private boolean signedOn(Map<String, Object> user, LocalDate day) {
        long stamp = midnight(day);
        return list(signs, user).stream().anyMatch(s -> ((Number) s.get("signDate")).longValue() == stamp);
    }

    /** Days signed in a row up to today, or up to yesterday while today is not signed yet. */
    private int streak(Map<String, Object> user) {
        LocalDate day = signedOn(user, today()) ? today() : today().minusDays(1);
        int days = 0;
        while (signedOn(user, day)) {
            days++;
            day = day.minusDays(1);
        }
        return days;
    }

    /** One sign-in a day; the streak's bonus is added on the day it is reached. */
    private synchronized Object sign(Map<String, Object> user) {
        if (signedOn(user, today())) return Reply.fail(400, "今日已签到，明天再来");
        int now = now();
        list(signs, user).add(obj("createAt", now, "id", ids.getAndIncrement(), "memberId", id(user),
                "signDate", midnight(today()), "updateAt", now));
        int reward = SIGN_GOLD;
        int streak = streak(user);
        for (int[] task : SIGN_TASKS) {
            if (task[0] == streak) reward += task[1];
        }
        addGold(user, 2, reward, streak > 1 ? "连续签到" + streak + "天" : "每日签到");
        return obj("gold", reward, "message", "签到成功");
    }

    // ---------------------------------------------------------------- agent centre

    private static List<Map<String, Object>> levels() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < LEVELS.length; i++) {
            Object[] l = LEVELS[i];
            list.add(obj("brokerageScaleFirstRecharge", l[4], "brokerageScaleGold", l[4], "brokerageScaleRenewal", l[4],
                    "brokerageScaleTeam", 5, "id", i + 1, "levelSerial", i + 1, "name", l[0],
                    "performanceDay", l[3], "performanceLogic", 1, "performanceMax", l[2], "performanceMin", l[1],
                    "withdrawDayTimes", l[5], "withdrawFee", l[6], "withdrawMin", l[7]));
        }
        return list;
    }

    /** The agent's level row, from the team's total performance. */
    private Object[] level(Map<String, Object> agent) {
        return LEVELS[levelIndex(agent)];
    }

    private int levelIndex(Map<String, Object> agent) {
        double performance = performance(agent);
        int index = 0;
        for (int i = 0; i < LEVELS.length; i++) {
            if (performance >= (int) LEVELS[i][1]) index = i;
        }
        return index;
    }

    /** The team's recharges: the sum of what the brokerage records were paid for. */
    private double performance(Map<String, Object> agent) {
        return list(brokerage, agent).stream().mapToDouble(b -> (double) b.get("rechargeAmount")).sum();
    }

    private Object agentInfo(Map<String, Object> agent) {
        int index = levelIndex(agent);
        double performance = performance(agent);
        long today = midnight(today());
        double todayBrokerage = 0;
        double todayRecharge = 0;
        for (Map<String, Object> b : list(brokerage, agent)) {
            if ((int) b.get("brokerageAt") >= today) {
                todayBrokerage += (double) b.get("amount2");
                todayRecharge += (double) b.get("rechargeAmount");
            }
        }
        double todayWithdraw = 0;
        for (Map<String, Object> w : list(withdrawals, agent)) {
            if ((int) w.get("withdrawAt") >= today) todayWithdraw += (double) w.get("amount2");
        }
        boolean top = index == LEVELS.length - 1;
        return obj("brokerageCashed", sumWithdrawn(agent, 300), "brokerageFreeze", sumBrokerage(agent, 1),
                "brokerageTotal", sumBrokerage(agent, 0), "brokerageTotalHistory", sumBrokerage(agent, 0),
                "brokerageUsable", usable(agent), "inviteCode", inviteCode(id(agent)),
                "joinAt", (double) TIME, "level", index + 1, "levelName", LEVELS[index][0], "lockLevel", 0.0,
                "performanceTotal", performance, "rechargeTotal", performance, "teamMember", team(agent).size(),
                "teamMemberToday", 0.0, "todayBrokerage", round(todayBrokerage), "todayPerformance", round(todayRecharge),
                "todayRecharge", round(todayRecharge), "todayWithdraw", round(todayWithdraw),
                "upgradeNextLevelName", top ? "" : LEVELS[index + 1][0],
                "upgradeNextPerformance", top ? 0.0 : round((int) LEVELS[index + 1][1] - performance));
    }

    /** Frozen (1) while younger than FREEZE_DAYS, then available (2). */
    private static int brokerageStatus(Map<String, Object> b) {
        return (int) b.get("brokerageAt") > now() - FREEZE_DAYS * 86400 ? 1 : 2;
    }

    /** Sum of the brokerage of this status (0: all). */
    private double sumBrokerage(Map<String, Object> agent, int status) {
        return round(list(brokerage, agent).stream().filter(b -> status == 0 || brokerageStatus(b) == status)
                .mapToDouble(b -> (double) b.get("amount2")).sum());
    }

    /** Sum of withdrawn amounts of this status. */
    private double sumWithdrawn(Map<String, Object> agent, int status) {
        return round(list(withdrawals, agent).stream().filter(w -> w.get("status").equals(status))
                .mapToDouble(w -> (double) w.get("amount2")).sum());
    }

    /** Available brokerage less what withdrawals not closed (400) took, fees included. */
    private double usable(Map<String, Object> agent) {
        double taken = list(withdrawals, agent).stream().filter(w -> !w.get("status").equals(400))
                .mapToDouble(w -> (double) w.get("amount2") + (double) w.get("withdrawFees")).sum();
        return round(sumBrokerage(agent, 2) - taken);
    }

    private int timesLeft(Map<String, Object> agent) {
        long today = midnight(today());
        long used = list(withdrawals, agent).stream().filter(w -> (int) w.get("withdrawAt") >= today).count();
        return Math.max(0, (int) level(agent)[5] - (int) used);
    }

    /** The agent's invitees (real users), after the members the server's own agent starts with. */
    private List<Map<String, Object>> team(Map<String, Object> agent) {
        List<Map<String, Object>> team = new ArrayList<>(list(teams, agent));
        for (String memberId : invitees(id(agent))) {
            Map<String, Object> member = user(memberId);
            double recharge = 0;
            double earned = 0;
            for (Map<String, Object> b : list(brokerage, agent)) {
                if (b.get("memberId").equals(memberId)) {
                    recharge += (double) b.get("rechargeAmount");
                    earned += (double) b.get("amount2");
                }
            }
            team.add(teamMember(member, inviteCode(memberId), round(recharge), round(earned)));
        }
        return team;
    }

    private static Map<String, Object> teamMember(Map<String, Object> member, String code, double recharge, double earned) {
        boolean agent = Boolean.TRUE.equals(member.get("isAgent"));
        return obj("activeAt", TIME, "brokerageCashed", 0.0, "brokerageFreeze", 0.0, "brokerageTotal", earned,
                "brokerageUsable", 0.0, "createAt", TIME, "inviteCode", code,
                "level", agent ? 1.0 : 0.0, "levelName", agent ? LEVELS[0][0] : "会员", "lockLevel", 0.0,
                "memberId", member.get("id"), "memberName", member.get("name"), "performanceTotal", recharge,
                "rechargeTotal", recharge);
    }

    private Map<String, Object> brokerageRecord(int id, Map<String, Object> member, int at, double recharge,
                                                int scale, String orderNo, String attach) {
        double amount = round(recharge * scale / 100);
        return obj("amount1", 0.0, "amount2", amount, "amount3", amount, "brokerageAt", at,
                "brokerageScale", scale + "%", "id", id, "memberId", member.get("id"), "memberLevelName", "会员",
                "memberUsername", member.get("name"), "orderNo", orderNo, "rechargeAmount", recharge,
                "rechargeAttach", attach, "rechargeMemberUsername", member.get("name"), "title", "充值分佣");
    }

    /** A body that is itself the bean the app reads, inside the envelope's code and msg. */
    private Reply raw(Map<String, Object> body) {
        Map<String, Object> all = obj("code", 200, "msg", "success");
        all.putAll(body);
        return Reply.bytes("application/json; charset=utf-8", json.toJson(all).getBytes(StandardCharsets.UTF_8));
    }

    /** BrokerageBean; status 1 frozen or 2 available filters the records, newest first. */
    private Object brokeragePage(Request r, Map<String, Object> agent) {
        int status = r.intQuery("status", 0);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> b : list(brokerage, agent)) {
            if (status == 0 || brokerageStatus(b) == status) found.add(0, b);
        }
        int limit = r.intQuery("limit", 10);
        Map<String, Object> page = ApiServer.page(found, (r.intQuery("page", 1) - 1) * limit, limit);
        return raw(obj("brokerageCashed", sumWithdrawn(agent, 300), "brokerageFreeze", sumBrokerage(agent, 1),
                "brokerageTotal", sumBrokerage(agent, 0), "brokerageUsable", usable(agent),
                "data", obj("data", page.get("list"), "total", found.size())));
    }

    /** WithdrawRecordBean: a page of one status (or all), and per status the sum and count. */
    private Object withdrawPage(Request r, Map<String, Object> agent) {
        int status = r.intQuery("status", 0);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> w : list(withdrawals, agent)) {
            if (status == 0 || w.get("status").equals(status)) found.add(0, w);
        }
        List<Map<String, Object>> statistics = new ArrayList<>();
        for (int s : new int[]{100, 200, 300, 400}) {
            long quantity = list(withdrawals, agent).stream().filter(w -> w.get("status").equals(s)).count();
            statistics.add(obj("amount", sumWithdrawn(agent, s), "quantity", (int) quantity, "status", s));
        }
        int limit = r.intQuery("limit", 10);
        Map<String, Object> page = ApiServer.page(found, (r.intQuery("page", 1) - 1) * limit, limit);
        return raw(obj("data", obj("data", page.get("list"), "total", found.size()), "statistics", statistics));
    }

    /** amount CNY comes as result U at the current rate; the hash names this result for the withdrawal. */
    private Object calculate(Request r, Map<String, Object> agent) throws IOException {
        double amount = decimal(r.json(), "amount");
        if (amount <= 0) return Reply.fail(400, "请输入提现金额");
        double result = Math.floor(amount / EXCHANGE_RATE * 100) / 100;
        String hash = UUID.randomUUID().toString().replace("-", "");
        calculations.put(hash, new Object[]{id(agent), amount, result});
        return obj("hash", hash, "result", result);
    }

    /**
     * A withdrawal of amountCny takes it and its fee (handleFeeRate CNY per U) from the usable
     * brokerage: a multiple of 10, at least the level's least, within the day's count, to an
     * address, with the fund password and a calculation of this amount.
     */
    private synchronized Object withdraw(Request r, Map<String, Object> agent) throws IOException {
        Map<String, Object> body = r.json();
        double amount = decimal(body, "amountCny");
        Object[] level = level(agent);
        Object[] calculation = calculations.get(text(body, "hash"));
        if (text(body, "address").isEmpty()) return Reply.fail(400, "请选择到账地址");
        if (amount <= 0 || amount % 10 != 0) return Reply.fail(400, "提现金额只能是10的倍数");
        if (amount < (int) level[7]) return Reply.fail(400, "最低提现金额为" + level[7] + "元");
        if (calculation == null || !calculation[0].equals(id(agent)) || (double) calculation[1] != amount) {
            return Reply.fail(400, "实际到账计算已失效，请重新输入");
        }
        if (timesLeft(agent) == 0) return Reply.fail(400, "今日提现次数已用完");
        double fee = round((double) calculation[2] * (double) level[6]);
        double before = usable(agent);
        if (amount + fee > before) return Reply.fail(400, "可提现佣金不足");
        Object refused = checkFundPassword(agent, text(body, "fundPassword"));
        if (refused != null) return refused;
        calculations.remove(text(body, "hash"));
        Map<String, Object> record = withdrawal(ids.getAndIncrement(), agent, now(), amount, fee,
                (double) calculation[2], text(body, "address"), 100, before);
        list(withdrawals, agent).add(record);
        return record;
    }

    private Map<String, Object> withdrawal(int id, Map<String, Object> agent, int at, double amount, double fee,
                                           double u, String address, int status, double before) {
        return obj("amount1", before, "amount2", amount, "amount21", u, "amount3", round(before - amount - fee),
                "id", id, "ip", "127.0.0.1", "ipAddress", "本机", "memberId", agent.get("id"),
                "memberLevelId", levelIndex(agent) + 1, "memberLevelName", level(agent)[0],
                "memberUsername", agent.get("name"), "status", status,
                "withdrawAddress", address, "withdrawAmount", amount, "withdrawAt", at,
                "withdrawFee", level(agent)[6], "withdrawFees", fee, "customerId", "1",
                "customerNickname", "客服", "customerUsername", "客服", "statusDesc",
                new String[]{"待受理", "处理中", "已完成", "已关闭"}[status / 100 - 1]);
    }

    /**
     * The server's own agent (agent01) starts with records of its own: twelve team members (agents
     * of their own), each with one paid recharge and its brokerage, and twelve withdrawals of every
     * status. Any other agent's records start empty.
     */
    private void seedAgent(String agentId) {
        Map<String, Object> agent = user(agentId);
        List<Map<String, Object>> team = new ArrayList<>();
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> member = obj("id", agentId + String.format("%02d", i),
                    "name", String.format("team%02d", i), "isAgent", true);
            team.add(teamMember(member, "AG" + member.get("id"), 100.0 * i, 10.0 * i));
            records.add(brokerageRecord(ids.getAndIncrement(), member, TIME + i * 3600, 100.0 * i, 10,
                    String.format("%d%06d", TIME + i * 3600, i), "首充月度会员"));
        }
        teams.put(agentId, new CopyOnWriteArrayList<>(team));
        brokerage.put(agentId, new CopyOnWriteArrayList<>(records));
        List<Map<String, Object>> done = new CopyOnWriteArrayList<>();
        withdrawals.put(agentId, done);
        int[] statuses = {300, 400, 200, 100};
        for (int i = 1; i <= 12; i++) {
            double before = usable(agent);
            done.add(withdrawal(ids.getAndIncrement(), agent, TIME + 50000 + i * 3600, 20.0, 1.39, 2.77, "TXseedAddress" + i,
                    statuses[i % 4], before));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The user's list; the server's own agent's lists are seeded on first use. */
    private List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> lists, Map<String, Object> user) {
        if (lists == brokerage || lists == withdrawals || lists == teams) {
            synchronized (this) {
                boolean own = id(user).equals(mine().inviteCodes.get(MineApi.AGENT_CODE));
                if (own && !teams.containsKey(id(user))) seedAgent(id(user));
            }
        }
        return lists.computeIfAbsent(id(user), id -> new CopyOnWriteArrayList<>());
    }

    // The mine area's accounts: fund passwords, invite codes, feedback lists.

    private MineApi mine() {
        return server.area(MineApi.class);
    }

    /** The agent whose invite code the user registered with, or null. */
    private String inviter(String userId) {
        String code = mine().invitedBy.get(userId);
        return code == null ? null : mine().inviteCodes.get(code);
    }

    private String inviteCode(String agentId) {
        for (Map.Entry<String, String> e : mine().inviteCodes.entrySet()) {
            if (e.getValue().equals(agentId)) return e.getKey();
        }
        return "";
    }

    private List<String> invitees(String agentId) {
        List<String> found = new ArrayList<>();
        for (Map.Entry<String, String> e : mine().invitedBy.entrySet()) {
            if (agentId.equals(mine().inviteCodes.get(e.getValue()))) found.add(e.getKey());
        }
        return found;
    }

    private Map<String, Object> user(String id) {
        for (Map<String, Object> user : server.state.users) {
            if (id.equals(user.get("id"))) return user;
        }
        throw new IllegalStateException("no user " + id);
    }

    private static String id(Map<String, Object> user) {
        return (String) user.get("id");
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static int intOf(Map<String, Object> map, String name) {
        Object value = map.get(name);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static String text(Map<String, Object> body, String name) {
        Object value = body.get(name);
        return value == null ? "" : value.toString();
    }

    private static int number(Map<String, Object> body, String name) {
        return intOf(body, name);
    }

    private static double decimal(Map<String, Object> body, String name) {
        Object value = body.get(name);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
