/*
 * Stand-in for the app's backend, which cannot be had: the endpoints of the home area
 * (com.at.home.http.ApiService) on the stand-in API server.
 */
package com.at.apiserver;

import static com.at.apiserver.ApiServer.obj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Categories, notices, videos (paged, filtered, ordered or shuffled), tags, filters, specials and
 * stars, from the server's own data: 120 videos in three categories, each video with a style, a
 * tag, a language, a year, a region, a charge, a label, a special and two stars. JSON names
 * follow the committed Moshi adapters of com.at.home.entity and com.at.home.ui.star.entity.
 */
public final class HomeApi implements ApiServer.Area {

    private static final int TIME = 1700000000;
    private static final int VIDEOS = 120;
    private static final String[] TOP = {"电影", "电视剧", "综艺"};
    private static final String[][] STYLES = {{"动作", "喜剧", "爱情"}, {"古装", "都市"}, {"真人秀", "脱口秀"}};
    static final String[] TAGS = {"热血", "搞笑", "温情", "悬疑", "经典"};
    /** Filter rows: type, query parameter, first id, options. */
    static final Object[][] FILTERS = {
            {"language", "languageFilterId", 301, new String[]{"国语", "英语", "日语"}},
            {"year", "yearFilterId", 401, new String[]{"2024", "2023", "2022"}},
            {"region", "regionFilterId", 501, new String[]{"大陆", "美国", "日本"}},
            {"charge", "chargeFilterId", 601, new String[]{"免费", "VIP", "付费"}},
            {"label", "labelFilterId", 701, new String[]{"剧情", "动作", "悬疑"}},
    };
    private static final String[] SPECIALS = {"周末必看", "经典重温", "口碑佳作", "新片速递"};
    private static final String[] STARS = {"李明", "王芳", "张伟", "刘洋", "陈静", "杨帆", "赵磊",
            "黄丽", "周杰", "吴昊", "徐婷", "孙浩", "马超", "朱琳", "胡军"};
    private static final int[] COLOURS = {0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B, 0xE53935};

    /** Every video with the attributes the filters match ("tagId", "categoryId", ...). */
    final List<Map<String, Object>> videos = new ArrayList<>();

    @Override
    public void register(ApiServer server) {
        for (int i = 0; i < COLOURS.length; i++) {
            server.state.putFile("vod-" + i + ".png", "image/png", ServerState.png(320, 180, COLOURS[i]));
            server.state.putFile("star-" + i + ".png", "image/png", ServerState.png(120, 120, COLOURS[i]));
        }
        for (int i = 1; i <= VIDEOS; i++) videos.add(video(i));

        server.route("GET", "template/vod/category", this::categories);
        server.route("GET", "notices/page", r -> ApiServer.page(notices(),
                (r.intQuery("page", 1) - 1) * r.intQuery("limit", 10), r.intQuery("limit", 10)));
        server.route("GET", "template/vod", this::videos);
        server.route("GET", "template/vod/tag/{id}", this::tags);
        server.route("GET", "filters", this::filters);
        server.route("GET", "template/stars", this::stars);
        server.route("GET", "template/special", r -> specials());
        server.route("GET", "template/star/{id}", this::star);
    }

    private static int pid(int top) {
        return top + 1;
    }

    private static int childId(int top, int style) {
        return (top + 1) * 10 + style + 1;
    }

    /** type=1: the top categories; parentId=n: the styles of category n. */
    private Object categories(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        int parent = r.intQuery("parentId", 0);
        for (int top = 0; top < TOP.length; top++) {
            if (parent == 0) list.add(category(pid(top), TOP[top], 0, top));
            for (int s = 0; parent == pid(top) && s < STYLES[top].length; s++) {
                list.add(category(childId(top, s), STYLES[top][s], pid(top), s));
            }
        }
        return list;
    }

    private static Map<String, Object> category(int id, String name, int parentId, int sort) {
        return obj("id", id, "name", name, "parentId", parentId, "type", 1, "sort", sort,
                "status", 1, "siteId", 1, "createAt", TIME, "updateAt", TIME);
    }

    private static List<Map<String, Object>> notices() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] texts = {{"欢迎光临", "<p>本站每日更新，<b>欢迎观看</b>。</p>", "1"},
                {"会员通知", "<p>开通会员可观看全部 VIP 影片。</p>", "1"},
                {"维护公告", "<p>本周日凌晨维护一小时。</p>", "2"}};
        for (int i = 0; i < texts.length; i++) {
            list.add(obj("id", i + 1, "name", texts[i][0], "content", texts[i][1],
                    "noticeType", Integer.parseInt(texts[i][2]), "sort", i, "state", 1,
                    "startTime", TIME, "expirationTime", TIME + 86400 * 365, "createAt", TIME,
                    "updateAt", TIME));
        }
        return list;
    }

    /**
     * Video i: category i%3 and one of its styles; tag, filters, special and stars cycle with i;
     * the first five are banners; charging modes 1, 1, 2, 3 (free, free, VIP, gold).
     */
    private static Map<String, Object> video(int i) {
        int top = i % TOP.length;
        int style = (i / TOP.length) % STYLES[top].length;
        int mode = new int[]{1, 1, 2, 3}[i % 4];
        String img = "files/vod-" + i % COLOURS.length + ".png";
        Map<String, Object> v = obj("id", i, "name", TOP[top] + STYLES[top][style] + "片" + i,
                "chargingMode", mode, "gold", mode == 3 ? 5 + i % 10 : 0, "currency", mode == 3 ? 5 + i % 10 : 0,
                "category", List.of(obj("id", childId(top, style), "name", STYLES[top][style], "pid", pid(top))),
                "cycleImg", img, "surfacePlot", img, "horizontalPoster", img, "verticalPoster", img,
                "screenshot", img, "date", TIME - i * 3600, "duration", 600 + i * 37, "note", "更新至" + (i % 30 + 1) + "集",
                "number", i, "popularity", (i * 7919) % 1000, "watchNums", (i * 104729) % 100000,
                "info", obj("id", i, "title", TOP[top] + i, "introduce", "第" + i + "部影片的简介。",
                        "surfacePlot", img, "cycleImg", img, "categoryPid", pid(top),
                        "categoryChildId", childId(top, style), "chargingMode", mode, "duration", 600 + i * 37));
        v.put("categoryPid", pid(top));
        v.put("categoryId", childId(top, style));
        v.put("tagId", i % TAGS.length + 1);
        for (int f = 0; f < FILTERS.length; f++) {
            int options = ((String[]) FILTERS[f][3]).length;
            // The charge row follows the charging mode; the others cycle.
            int option = "charge".equals(FILTERS[f][0]) ? mode - 1 : (i / (f + 1)) % options;
            v.put((String) FILTERS[f][1], (int) FILTERS[f][2] + option);
        }
        v.put("specialId", i % SPECIALS.length + 1);
        v.put("starIds", List.of(i % STARS.length + 1, (i + 7) % STARS.length + 1));
        v.put("banner", i <= 5);
        return v;
    }

    /** Keys of a video that only the server reads. */
    private static final List<String> INTERNAL = List.of("categoryPid", "categoryId", "tagId",
            "languageFilterId", "yearFilterId", "regionFilterId", "chargeFilterId", "labelFilterId",
            "specialId", "starIds", "banner");

    private static Map<String, Object> out(Map<String, Object> video) {
        Map<String, Object> v = obj();
        video.forEach((k, value) -> {
            if (!INTERNAL.contains(k)) v.put(k, value);
        });
        return v;
    }

    /**
     * A page of the videos that match every filter given; order sorts by popularity, random
     * shuffles.
     */
    private Object videos(Request r) {
        List<Predicate<Map<String, Object>>> tests = new ArrayList<>();
        for (String key : new String[]{"categoryPid", "categoryId", "tagId", "specialId",
                "languageFilterId", "yearFilterId", "regionFilterId", "chargeFilterId", "labelFilterId"}) {
            int wanted = r.intQuery(key, Integer.MIN_VALUE);
            if (wanted != Integer.MIN_VALUE) tests.add(v -> v.get(key).equals(wanted));
        }
        int cate = r.intQuery("cate_id", Integer.MIN_VALUE);
        if (cate != Integer.MIN_VALUE) tests.add(v -> v.get("categoryPid").equals(cate) || v.get("categoryId").equals(cate));
        int star = r.intQuery("starId", Integer.MIN_VALUE);
        if (star != Integer.MIN_VALUE) tests.add(v -> ((List<?>) v.get("starIds")).contains(star));
        String keyword = r.query("keyword");
        if (keyword != null && !keyword.isBlank()) tests.add(v -> ((String) v.get("name")).contains(keyword.trim()));
        if ("true".equals(r.query("banner"))) tests.add(v -> (Boolean) v.get("banner"));

        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> v : videos) {
            if (tests.stream().allMatch(t -> t.test(v))) found.add(out(v));
        }
        if ("true".equals(r.query("random"))) {
            Collections.shuffle(found);
        } else if (r.query("order") != null) {
            found.sort(Comparator.comparing(v -> -(Integer) v.get("popularity")));
        }
        int limit = r.intQuery("limit", 10);
        return ApiServer.page(found, (r.intQuery("page", 1) - 1) * limit, limit);
    }

    /** All tags (id 0), or those of the videos of the category in "tag". */
    private Object tags(Request r) {
        int category = r.intQuery("tag", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int t = 1; t <= TAGS.length; t++) {
            int tag = t;
            if (category == 0 || videos.stream().anyMatch(v -> v.get("tagId").equals(tag)
                    && (v.get("categoryPid").equals(category) || v.get("categoryId").equals(category)))) {
                list.add(obj("id", t, "name", TAGS[t - 1], "siteID", 1, "createAt", TIME, "updateAt", TIME));
            }
        }
        return list;
    }

    /** The filter rows of category id. */
    private Object filters(Request r) {
        int category = r.intQuery("id", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] row : FILTERS) {
            String[] names = (String[]) row[3];
            List<Map<String, Object>> options = new ArrayList<>();
            for (int o = 0; o < names.length; o++) {
                options.add(obj("id", (int) row[2] + o, "parent_id", category, "sort", o,
                        "type", row[0], "name", names[o]));
            }
            list.add(obj("categoryId", category, "type", row[0], "filters", options));
        }
        return list;
    }

    private Object specials() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int s = 0; s < SPECIALS.length; s++) {
            list.add(obj("id", s + 1, "name", SPECIALS[s], "introduce", SPECIALS[s] + "的影片",
                    "surfacePlot", "files/vod-" + s + ".png", "siteId", 1, "type", 1,
                    "createAt", TIME, "updateAt", TIME));
        }
        return list;
    }

    /** Star s (1-based): most in 日本, every fifth in 大陆; number falls with s. */
    Map<String, Object> starBean(int s) {
        String img = "files/star-" + s % COLOURS.length + ".png";
        return obj("id", s, "name", STARS[s - 1], "nickName", STARS[s - 1], "avatar", img,
                "headImg", img, "region", s % 5 == 0 ? "大陆" : "日本", "sex", s % 2 + 1,
                "number", 1000 - s * 10, "height", 160 + s, "weight", 50 + s,
                "birthday", TIME - s * 86400 * 365, "profession", "演员", "introduce",
                STARS[s - 1] + "，演员，代表作众多。", "siteId", 1, "createAt", TIME, "updateAt", TIME);
    }

    /** StarsBean: the stars of the area if given, by number, a page at a time. */
    private Object stars(Request r) {
        String area = r.query("area");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int s = 1; s <= STARS.length; s++) {
            Map<String, Object> star = starBean(s);
            if (area == null || area.equals(star.get("region"))) list.add(star);
        }
        list.sort(Comparator.comparing(star -> -(Integer) star.get("number")));
        int limit = r.intQuery("limit", 10);
        return ApiServer.page(list, (r.intQuery("page", 1) - 1) * limit, limit);
    }

    /** StarInfoBean with its name in Chinese and its number of videos; unknown ids answer 404. */
    private Object star(Request r) {
        int s;
        try {
            s = Integer.parseInt(r.param("id"));
        } catch (NumberFormatException e) {
            return Reply.status(404);
        }
        if (s < 1 || s > STARS.length) return Reply.status(404);
        Map<String, Object> star = starBean(s);
        star.put("chineseName", STARS[s - 1]);
        star.put("celebrityLike", "");
        star.put("vodCount", (int) videos.stream().filter(v -> ((List<?>) v.get("starIds")).contains(s)).count());
        return star;
    }
}
