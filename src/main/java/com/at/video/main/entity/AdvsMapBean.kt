/*
 * Groups advertisement lists by placement key; each list and each entry may be null, and
 * AdvsMapBeanJsonAdapter reads them from JSON keys named like the properties.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvsMapBean(
    val float: List<AdvInfoBean?>?, // 浮窗广告
    val top: List<AdvInfoBean?>?, // 顶部广告
    val bottom: List<AdvInfoBean?>?, // 底部广告
    val playerTop: List<AdvInfoBean?>?, // 正在播放顶部广告
    val playerBottom: List<AdvInfoBean?>?, // 正在播放底部广告
    val playerBefore: List<AdvInfoBean?>?, // 正在播放贴片广告
    val playerSuspend: List<AdvInfoBean?>?, // 正在播放悬停广告
    val banner: List<AdvInfoBean?>?, // 首页banner
    val slogan: List<AdvInfoBean?>?, // 首页slogan
    val homePop: List<AdvInfoBean?>?,
    val list: List<AdvInfoBean?>?,
)
