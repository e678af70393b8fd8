package com.at.export_main;

/**
 * The ad slots of the App config, each the JSON text of its ads. Java getters, so that
 * implementers override getX() and Kotlin callers read x.
 */
public interface IConfigAds {

    /**
     * 广告文件地址
     */
    String getWhereAd();

    /**
     * 顶部图片广告
     */
    String getTop();

    /**
     * 底部图片广告
     */
    String getBottom();

    /**
     * 固定浮窗图片广告
     */
    String getFloat();

    /**
     * 横幅广告
     */
    String getBanner();

    /**
     * 浮窗广告
     */
    String getFloatAd();

    /**
     * 标题
     */
    String getSlogan();

    /**
     * 弹窗
     */
    String getHomePop();

    /**
     * 统计代码广告
     */
    String getCountAd();

    /**
     * 统计代码广告
     */
    String getIndexCountAd();

    /**
     * 暂停视频广告
     */
    String getPausePlayAd();

    /**
     * 图片上浮窗广告
     */
    String getIndexPicAd();

    /**
     * 首页浮窗广告
     */
    String getIndexFloatAd();

    /**
     * app开始播放广告代码
     */
    String getStartPlayAd();

    /**
     * app开始广告代码
     */
    String getNextDownAd();

    /**
     * app我的页顶部广告
     */
    String getTopBannerAd();

    /**
     * app我的页顶部广告
     */
    String getMyTopAd();

    /**
     * app 一二级页固定底部广告
     */
    String getFootAd();

    /**
     * app 一二级页固定顶部广告
     */
    String getHeadAd();

    /**
     * app 一二级页面左上角悬浮视悬挂角标
     */
    String getMenuDownAd();

    /**
     * 视频播放各类广告代码
     */
    String getPlayerDownAd();

    /**
     * 视频播放各类广告代码
     */
    String getPlayerBefore();

    /**
     * 视频播放各类广告代码
     */
    String getPlayerSuspend();

    /**
     * 视频播放各类广告代码
     */
    String getPlayerBottom();

    /**
     * 视频播放各类广告代码
     */
    String getPlayerUpAd();

    /**
     * 视频播放各类广告代码
     */
    String getPlayerTop();

    /**
     * 视频播放各类广告代码
     */
    String getAllTopAdv();

    /**
     * 首页开头3个广告位
     */
    String getTopThreeAd();
}
