/*
 * Stand-in for the app's backend, which cannot be had: the endpoints of the player and the web
 * page (com.at.module_player.http.ApiService, com.altemex.webview.http.ApiService) on the stand-in
 * API server.
 */
package com.at.apiserver;

import static com.at.apiserver.ApiServer.obj;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The brief of a video of the home area's catalogue (its category, regions, tags, stars and play
 * lines), the try-watch rule, play addresses by the member's right to them, buying with gold,
 * play records, image upload and the customer-service page. The similar videos are the home
 * area's template/vod. JSON names follow the committed Moshi adapters of
 * com.at.module_player.entity.
 */
@SuppressWarnings("unchecked")
public final class PlayerApi implements ApiServer.Area {

    private static final int TIME = 1700000000;
    /** Series (category 电视剧) have this many episodes a line; the others one. */
    private static final int EPISODES = 6;
    private static final String[] LINES = {"线路一", "线路二"};

    /** The try-watch rule: open, type (2 counts episodes, else minutes), duration, episodes. */
    volatile boolean tryOpen = true;
    volatile int tryType = 1;
    volatile int tryDuration = 1;
    volatile int tryEpisodes = 2;

    /** What members bought: {userId, videoId, playLineId, gold, createAt}. */
    public final List<Map<String, Object>> purchases = new CopyOnWriteArrayList<>();
    /** The last play record of each member and video: {userId, playLineId, videoId, duration, progress, current, updateAt}. */
    public final List<Map<String, Object>> records = new CopyOnWriteArrayList<>();

    private ApiServer server;
    private HomeApi home;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        this.home = server.area(HomeApi.class);
        server.route("GET", "template/vod/brief/{id}", this::brief);
        server.route("GET", "tryWatch/detail", r -> obj("id", 1, "open", tryOpen, "type", tryType,
                "duration", tryDuration, "episodes", tryEpisodes, "createAt", TIME, "updateAt", TIME));
        server.route("GET", "playline/{id}", this::playLine);
        server.route("POST", "video_on_demand/buy", this::buy);
        server.route("POST", "browse/record", this::record);
        server.route("POST", "upload/img", this::upload);
        server.route("GET", "/customer", r -> customerPage());
        server.route("GET", "/customer2", r -> customerPage());
    }

    private Map<String, Object> video(int id) {
        for (Map<String, Object> v : home.videos) {
            if (v.get("id").equals(id)) return v;
        }
        return null;
    }

    private static boolean series(Map<String, Object> video) {
        return (Integer) video.get("categoryPid") == 2;
    }

    /** Series are bought an episode at a time (buyMode 2), the others whole (buyMode 1). */
    private static int buyMode(Map<String, Object> video) {
        return series(video) ? 2 : 1;
    }

    /** Play line k's episodes of video v: NewAddress with id v*100+k*10+e. */
    private List<Map<String, Object>> episodes(Map<String, Object> v, int line) {
        int id = (Integer) v.get("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int e = 1; e <= (series(v) ? EPISODES : 1); e++) {
            list.add(obj("id", id * 100 + line * 10 + e, "name", series(v) ? "第" + e + "集" : "正片",
                    "file", server.baseUrl() + "files/vod-" + id + "-" + line + "-" + e + ".mp4",
                    "sort", e, "status", 1, "chargingMode", v.get("chargingMode"),
                    "currency", v.get("currency"), "videoID", id, "videoLineID", id * 10 + line,
                    "createAt", TIME, "updateAt", TIME));
        }
        return list;
    }

    /** The play address of this id, with its video, or null. */
    private Object[] address(int addressId) {
        Map<String, Object> v = video(addressId / 100);
        if (v == null) return null;
        int line = addressId / 10 % 10;
        if (line < 1 || line > LINES.length) return null;
        for (Map<String, Object> a : episodes(v, line)) {
            if (a.get("id").equals(addressId)) return new Object[]{v, a};
        }
        return null;
    }

    /** VodInfo {pre, info, next}: info is VideoInfoX with its NewVodInfo and play lines. */
    private Object brief(Request r) {
        int id = parse(r.param("id"));
        Map<String, Object> v = video(id);
        if (v == null) return Reply.fail(404, "视频不存在");
        Map<String, Object> category = ((List<Map<String, Object>>) v.get("category")).get(0);
        int tag = (Integer) v.get("tagId");
        int region = (Integer) v.get("regionFilterId") - (Integer) HomeApi.FILTERS[2][2];
        List<Object> actors = new ArrayList<>();
        for (Object star : (List<?>) v.get("starIds")) actors.add(home.starBean((Integer) star));
        List<Object> lines = new ArrayList<>();
        for (int k = 1; k <= LINES.length; k++) {
            lines.add(obj("id", id * 10 + k, "name", LINES[k - 1], "sort", k, "videoID", id,
                    "playline", episodes(v, k)));
        }
        Map<String, Object> info = (Map<String, Object>) v.get("info");
        Map<String, Object> vod = obj("id", id, "name", v.get("name"), "alias", "",
                "areas", List.of(obj("id", region + 1, "name", ((String[]) HomeApi.FILTERS[2][3])[region],
                        "siteId", 1, "createAt", TIME, "updateAt", TIME)),
                "categoryChild", obj("id", category.get("id"), "name", category.get("name"),
                        "parentId", category.get("pid"), "introduce", "", "status", 1, "sort", 0),
                "actors", actors, "directors", List.of(), "popularity", v.get("popularity"),
                "releaseDate", v.get("date"), "introduce", info.get("introduce"),
                "tag", List.of(obj("id", tag, "name", HomeApi.TAGS[tag - 1], "siteID", 1,
                        "createAt", TIME, "updateAt", TIME)),
                "horizontalPoster", v.get("horizontalPoster"), "verticalPoster", v.get("verticalPoster"),
                "screenshot", v.get("screenshot"), "dbScore", 6 + id % 4, "num", id,
                "total", series(v) ? EPISODES : 1, "watch", v.get("watchNums"),
                "info", obj("id", id, "title", info.get("title"), "introduce", info.get("introduce"),
                        "chargingMode", v.get("chargingMode"), "currency", v.get("currency"),
                        "buyMode", buyMode(v), "categoryPid", v.get("categoryPid"),
                        "categoryChildId", category.get("id"), "surfacePlot", v.get("surfacePlot"),
                        "duration", v.get("duration"), "number", id, "lines", lines));
        return obj("pre", null, "info", vod, "next", null);
    }

    /** Whether the member may play this address: free, VIP for VIP videos, or bought. */
    private boolean entitled(Map<String, Object> user, Map<String, Object> v, Map<String, Object> a) {
        int mode = (Integer) a.get("chargingMode");
        if (mode == 1) return true;
        if (user == null) return false;
        if (mode == 2) return number(user.get("group")) == 2;
        for (Map<String, Object> p : purchases) {
            if (p.get("userId").equals(user.get("id")) && p.get("videoId").equals(v.get("id"))
                    && (buyMode(v) == 1 || p.get("playLineId").equals(a.get("id")))) {
                return true;
            }
        }
        return false;
    }

    /** PlayAddress {buy, info}: given when the member may play it, or to try while try-watch is open. */
    private Object playLine(Request r) {
        Object[] found = address(parse(r.param("id")));
        if (found == null) return Reply.fail(404, "线路不存在");
        boolean bought = entitled(r.user(), (Map<String, Object>) found[0], (Map<String, Object>) found[1]);
        if (!bought && !tryOpen) return Reply.fail(403, "请购买后观看");
        return obj("buy", bought, "info", found[1]);
    }

    /** Buys the address's video (buyMode 1) or episode with the member's gold. */
    private Object buy(Request r) throws Exception {
        Map<String, Object> user = r.user();
        if (user == null) return Reply.fail(401, "请先登录");
        Object[] found = address(number(r.json().get("playLineId")));
        if (found == null) return Reply.fail(404, "线路不存在");
        Map<String, Object> v = (Map<String, Object>) found[0];
        Map<String, Object> a = (Map<String, Object>) found[1];
        if (entitled(user, v, a)) return Reply.fail(400, "已购买");
        int price = (Integer) a.get("currency");
        synchronized (user) {
            int gold = number(user.get("goldCoin"));
            if (gold < price) return Reply.fail(400, "金币不足");
            user.put("goldCoin", gold - price);
            user.put("consumption", number(user.get("consumption")) + price);
        }
        purchases.add(obj("userId", user.get("id"), "videoId", v.get("id"), "playLineId", a.get("id"),
                "gold", price, "createAt", (int) (System.currentTimeMillis() / 1000)));
        return null;
    }

    /** Keeps the member's last record of the video. */
    private Object record(Request r) throws Exception {
        Map<String, Object> user = r.user();
        if (user == null) return Reply.fail(401, "请先登录");
        Map<String, Object> body = r.json();
        int videoId = number(body.get("videoId"));
        records.removeIf(rec -> rec.get("userId").equals(user.get("id")) && rec.get("videoId").equals(videoId));
        records.add(obj("userId", user.get("id"), "playLineId", number(body.get("playLineId")),
                "videoId", videoId, "duration", number(body.get("duration")),
                "progress", number(body.get("progress")), "current", number(body.get("current")),
                "updateAt", (int) (System.currentTimeMillis() / 1000)));
        return null;
    }

    /** UploadFileBean {message, path}: the multipart part "file", stored under the site's files. */
    private Object upload(Request r) {
        if (r.user() == null) return Reply.fail(401, "请先登录");
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return Reply.fail(400, "没有文件");
        byte[] body = r.body();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        int part = text.indexOf("name=\"file\"");
        int start = text.indexOf("\r\n\r\n", part);
        int end = text.indexOf("\r\n" + boundary, start);
        if (part < 0 || start < 0 || end < 0) return Reply.fail(400, "没有文件");
        String head = text.substring(part, start);
        int fn = head.indexOf("filename=\"");
        String file = fn < 0 ? "" : head.substring(fn + 10, head.indexOf('"', fn + 10));
        String name = "upload-" + System.nanoTime() + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : "");
        String stored = URLConnection.guessContentTypeFromName(name);
        byte[] bytes = new byte[end - start - 4];
        System.arraycopy(body, start + 4, bytes, 0, bytes.length);
        return obj("message", "上传成功", "path", server.state.putFile(name,
                stored == null ? "application/octet-stream" : stored, bytes));
    }

    /** The customer-service page: window.serCtr takes the orders that the app sends it. */
    private Reply customerPage() {
        return Reply.bytes("text/html; charset=utf-8", ("<html><body><h3>在线客服</h3><ul id=\"orders\"></ul>"
                + "<script>window.serCtr={status:'connecting',send:function(msg,type){"
                + "var li=document.createElement('li');li.textContent=msg;"
                + "document.getElementById('orders').appendChild(li);}};</script></body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    // Test setters.

    /** The try-watch rule that tryWatch/detail gives. */
    public void setTryWatch(boolean open, int type, int duration, int episodes) {
        tryOpen = open;
        tryType = type;
        tryDuration = duration;
        tryEpisodes = episodes;
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : value == null ? 0 : parse(value.toString());
    }
}
