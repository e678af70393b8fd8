package com.at.export_main

/**
 * App配置接口
 */
interface IConfig {

    /**
     * 用户代理模式
     */
    val agent: Boolean

    /**
     * 主域名
     */
    val domainUrl: String

    /**
     * 推荐位列表个数
     */
    val starRecommendNum: Int

    /**
     * 推荐位每页显示个数
     */
    val starListNum: Int

    /**
     * 首页视频列表个数
     */
    val indexVideoListNum: Int

    /**
     * 广告文件地址
     */
    val whereAd: String

    /**
     * 顶部图片广告
     */
    val top: String

    /**
     * 底部图片广告
     */
    val bottom: String

    /**
     * 固定浮窗图片广告
     */
    val float: String

    /**
     * 横幅广告
     */
    val banner: String

    /**
     * 浮窗广告
     */
    val floatAd: String

    /**
     * 标题
     */
    val slogan: String


    /**
     * 弹窗
     */
    val homePop: String

    /**
     * 统计代码广告
     */
    val countAd: String

    /**
     * 统计代码广告
     */
    val indexCountAd: String

    /**
     * 暂停视频广告
     */
    val pausePlayAd: String

    /**
     * 图片上浮窗广告
     */
    val indexPicAd: String

    /**
     * 首页浮窗广告
     */
    val indexFloatAd: String

    /**
     * app开始播放广告代码
     */
    val startPlayAd: String

    /**
     * app开始广告代码
     */
    val nextDownAd: String

    /**
     * app我的页顶部广告
     */
    val topBannerAd: String

    /**
     * app我的页顶部广告
     */
    val myTopAd: String

    /**
     * app 一二级页固定底部广告
     */
    val footAd: String

    /**
     * app 一二级页固定顶部广告
     */
    val headAd: String

    /**
     * app 一二级页面左上角悬浮视悬挂角标
     */
    val menuDownAd: String

    /**
     * 视频每页显示个数
     */
    val vodListNum: Int

    /**
     * 热点影视页每页显示个数
     */
    val vodHotNum: Int

    /**
     * 视频播放各类广告代码
     */
    val playerDownAd: String

    /**
     * 视频播放各类广告代码
     */
    val playerBefore: String
    /**
     * 视频播放各类广告代码
     */
    val playerSuspend: String
    /**
     * 视频播放各类广告代码
     */
    val playerBottom: String
    /**
     * 视频播放各类广告代码
     */
    val playerUpAd: String
    /**
     * 视频播放各类广告代码
     */
    val playerTop: String

    /**
     * 视频播放各类广告代码
     */
    val allTopAdv: String

    /**
     * 点播影片猜你喜欢每页显示个数
     */
    val vodGuessNum: Int

    /**
     * 首页开头3个广告位
     */
    val topThreeAd : String

    /**
     * Unlike the fields above, these two logo values have no doc; they are plain strings like the
     * ad fields.
     */
    val appLogoUrl : String

    /**
     * A relative value can be turned into a full URL with checkImgUrl before it is loaded.
     */
    val logoUrl : String

    /**
     * 专辑类型
     */
    val vodAlbumNum: Int
    /**
     * 片单推荐
     */


    val vodCateCmdNum:Int

    /**
     * 明星推荐
     */

    val vodRecommendNum:Int
    /**
     * vod最新更新
     */
    val vodLastNum:Int

    /**
     * 明星内容列表
     */
    val vodStarNum:Int
    /**
     * 游客
     */
    val visitor:Int
    /**
     * 短信开关
     */
    val smsOpen:Boolean
    /**
     * 客服
     */
    val customerOpen:Boolean
    /**
     * 邮箱
     */
    val emailOpen:Boolean



}
