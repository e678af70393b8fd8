/*
 * Read-only app settings: agent mode, the main domain, logo URLs, page sizes for the
 * recommendation, star, album and video lists, a visitor value and the SMS, customer service and
 * email switches, with ad settings inherited from IConfigAds.
 */
package com.at.export_main

/**
 * App配置接口
 */
interface IConfig : IConfigAds {

    /**
     * 用户代理模式
     */
    val agent: Boolean

    /**
     * 主域名
     */
    val domainUrl: String?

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
     * 视频每页显示个数
     */
    val vodListNum: Int

    /**
     * 热点影视页每页显示个数
     */
    val vodHotNum: Int

    /**
     * 点播影片猜你喜欢每页显示个数
     */
    val vodGuessNum: Int

    /**
     * Two separate nullable logo URLs; either may be absent.
     */
    val appLogoUrl : String?

    val logoUrl : String?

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
