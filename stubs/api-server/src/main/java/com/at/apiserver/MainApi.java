/*
 * Stand-in for the app's backend, which cannot be had: the endpoints of the main area
 * (com.at.video.main.http.ApiService) on the stand-in API server.
 */
package com.at.apiserver;

import static com.at.apiserver.ApiServer.obj;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Site config (ping, template/site_info), app version and its APK, tourist registration,
 * advertisements, settings and agreements. JSON names follow the committed Moshi adapters of
 * com.at.video.main.entity and com.at.mine.entity.
 */
public final class MainApi implements ApiServer.Area {

    /** Ad slots of the site config: slot, adsType, width, height, colour of its image. */
    private static final Object[][] SLOTS = {
            {"float", "image", 120, 120, 0xE53935},
            {"top", "image", 720, 160, 0x1E88E5},
            {"bottom", "text", 0, 0, 0},
            {"playerTop", "image", 720, 160, 0x43A047},
            {"playerBottom", "image", 720, 160, 0xFB8C00},
            {"playerBefore", "image", 720, 405, 0x8E24AA},
            {"playerSuspend", "image", 480, 270, 0x00897B},
            {"banner", "image", 720, 300, 0x3949AB},
            {"slogan", "image", 360, 640, 0xF4511E},
            {"homePop", "image", 480, 640, 0x6D4C41},
    };

    private static final int TIME = 1700000000;

    volatile int apkCode = 2001;
    volatile String apkVersion = "v2.2.5";
    volatile String limitedHtml;
    volatile boolean pingFails;

    private ApiServer server;
    private final List<Map<String, Object>> advertisements = new ArrayList<>();

    @Override
    public void register(ApiServer server) {
        this.server = server;
        ServerState state = server.state;
        state.putFile("logo.png", "image/png", ServerState.png(96, 96, 0xD81B60));
        for (Object[] slot : SLOTS) {
            if ("image".equals(slot[1])) {
                state.putFile("ad-" + slot[0] + ".png", "image/png",
                        ServerState.png((int) slot[2], (int) slot[3], (int) slot[4]));
            }
        }
        state.putFile("adv-1.png", "image/png", ServerState.png(360, 640, 0xC0CA33));
        state.putFile("adv-4.png", "image/png", ServerState.png(720, 120, 0x5E35B1));
        // location 1: splash ad (AdService); location 6: bottom ad of the main screen.
        advertisements.add(advertisement(1, 1, 1, 1, 1, "开屏广告", "", "files/adv-1.png"));
        advertisements.add(advertisement(2, 1, 1, 0, 2, "旧开屏广告", "", "files/adv-1.png"));
        advertisements.add(advertisement(3, 6, 2, 1, 1, "底部文字广告", "注册会员，畅享高清影视", ""));
        advertisements.add(advertisement(4, 6, 1, 1, 2, "底部图片广告", "", "files/adv-4.png"));

        // The site's own page, where its ads and addresses lead.
        server.route("GET", "/", r -> Reply.bytes("text/html; charset=utf-8",
                "<html><body><h1>本地影视</h1></body></html>".getBytes(StandardCharsets.UTF_8)));
        server.route("GET", "ping", r -> pingFails ? Reply.status(503) : site());
        server.route("GET", "template/site_info", r -> site());
        server.route("GET", "/openapi/apk/upgrade", r -> upgrade());
        server.route("POST", "member/tourists/register", r -> registerTourist());
        server.route("GET", "advertisements", this::advertisements);
        server.route("GET", "configurations/settings", r -> obj("adRollingTime", 5,
                "announcementHoldTime", 3, "pictureSize", 2048, "supportPng", 1,
                "supportJpeg", 1, "supportBmp", 0, "supportWebp", 1, "supportGif", 1,
                "shareAddr", server.baseUrl(), "customerServiceAddr", ""));
        server.route("GET", "configurations/agreements", r -> obj(
                "userAgreement", "<h3>用户协议</h3><p>使用本站即表示同意本协议。</p>",
                "privacyPolicy", "<h3>隐私政策</h3><p>本站只保存提供服务所需的数据。</p>"));
    }

    /** SiteInfoBeans: host is this server's root, so the app's next ping lands here too. */
    private Map<String, Object> site() {
        String root = server.baseUrl();
        Map<String, Object> ads = new LinkedHashMap<>();
        for (int i = 0; i < SLOTS.length; i++) {
            String slot = (String) SLOTS[i][0];
            boolean image = "image".equals(SLOTS[i][1]);
            ads.put(slot, List.of(obj("id", i + 1, "position", slot, "adsType", SLOTS[i][1],
                    "content", image ? "files/ad-" + slot + ".png" : "本地影视，每日更新",
                    "link", root,
                    "sort", 1, "close", 1, "duration", 5,
                    "type", "float".equals(slot) ? "float" : "fixed", "target", "_blank",
                    "custom", "", "state", 1, "createAt", TIME, "updateAt", TIME,
                    "onlineAt", TIME, "offlineAt", 0)));
        }
        String limited = limitedHtml;
        return obj("ads", ads,
                "siteConfig", obj("Logo", "files/logo.png", "SiteURL", root, "Title", "本地影视",
                        "name", "本地影视",
                        "nums", obj("homeNUm", 6, "starListNum", 12, "starRecommendNum", 6,
                                "vodAlbumNum", 6, "vodCateCmdNum", 6, "vodGuessNum", 6,
                                "vodHotNum", 6, "vodLastNum", 6, "vodListNum", 12,
                                "vodRecommendNum", 6, "vodStarNum", 6),
                        "info", obj("id", 1, "name", "本地影视", "domain", root, "logo",
                                "files/logo.png", "icon", "files/logo.png", "language", "zh-CN",
                                "state", 1, "visitor", 1, "agent", true, "openCache", false,
                                "cache_time", 0),
                        "webPath", root, "h5Path", root,
                        "commentConfig", obj("needLogin", true, "open", true),
                        "emailOpen", true, "smsOpen", true),
                "host", root,
                "limited", obj("isLimit", limited != null, "content", limited == null ? "" : limited),
                "customerOpen", true,
                "statistic", obj("open", true, "urlPath", "/openapi/report"),
                "app", obj("logo", "files/logo.png"));
    }

    /** AppVersionInfo of the offered version; its APK is stored on first offer. */
    private Map<String, Object> upgrade() {
        int code = apkCode;
        String name = "app-" + code + ".apk";
        if (server.state.file(name) == null) {
            // Placeholder content: the app only downloads the file and hands it to the installer.
            byte[] apk = new byte[256 * 1024];
            Arrays.fill(apk, (byte) code);
            server.state.putFile(name, "application/vnd.android.package-archive", apk);
        }
        return obj("apkUri", "files/" + name, "apkVersion", apkVersion, "apkCode", code,
                "iosUri", "", "iosVersion", apkVersion, "iosCode", code);
    }

    /** A new tourist: LoginInfo {userInfo, token, tokenRefresh} as the mine area stores it. */
    private Map<String, Object> registerTourist() {
        Map<String, Object> user = server.state.addUser(obj("address", "", "birthday", 0,
                "desc", "", "editName", 1, "email", "", "expireTime", 0, "goldCoin", 0,
                "goldTag", 2, "group", 1, "headImg", "", "isAgent", false,
                "isPayPassWord", false, "isSign", false, "isTourists", 1, "phone", "", "sex", 1,
                "consumption", 0));
        user.put("name", "游客" + user.get("id"));
        user.put("nickname", "游客" + user.get("id"));
        return server.state.signIn(user);
    }

    /** A page of AdvertisingInfo filtered by location and enable when given, by index. */
    private Map<String, Object> advertisements(Request r) {
        int location = r.intQuery("location", -1);
        int enable = r.intQuery("enable", -1);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> ad : advertisements) {
            if ((location < 0 || ad.get("location").equals(location))
                    && (enable < 0 || ad.get("enable").equals(enable))) {
                found.add(ad);
            }
        }
        found.sort(Comparator.comparing(ad -> (Integer) ad.get("index")));
        return ApiServer.page(found, r.intQuery("offset", 0), r.intQuery("limit", 10));
    }

    /** AdvertisingInfo; type 1 shows the image at addr, type 2 the text content. */
    private Map<String, Object> advertisement(int id, int location, int type, int enable,
                                              int index, String name, String content, String addr) {
        // A full address: the app downloads the splash picture from it as it stands.
        return obj("addr", addr.isEmpty() ? addr : server.baseUrl() + addr, "aligning", 0, "backgroundColor", "#FFF3E0",
                "backgroundHeight", 44, "backgroundTransparent", 0, "backgroundWidth", 0,
                "bold", 1, "content", content, "createdAt", TIME, "enable", enable,
                "fontColor", "#E65100", "fontSize", 14, "height", 0, "id", id, "index", index,
                "jumpAddr", server.baseUrl(), "location", location,
                "name", name, "showTime", 5, "size", 0, "title", name, "type", type,
                "updatedAt", TIME, "width", 0);
    }
}
