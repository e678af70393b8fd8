/*
 * Declares the HTTP endpoints as a Retrofit interface. The suspend functions resolve their
 * relative paths against the client's base URL and return the decoded body wrapped in BaseBean.
 * download takes an absolute URL and, being @Streaming, hands back the raw body without buffering
 * it, for the caller to read and close.
 */
package com.at.video.main.http

import com.at.common.network.BaseBean
import com.at.common.network.PageBean
import com.at.video.main.entity.AdvertisingInfo
import com.at.video.main.entity.AgreementInfo
import com.at.video.main.entity.AppVersionInfo
import com.at.video.main.entity.SettingsInfo
import com.at.video.main.entity.SiteInfoBeans

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /**
     * 游客注册
     */
    @POST("member/tourists/register")
    suspend fun touristsRegister(): BaseBean<Any>

    /**
     * 获取客户端通用配置
     */
    @GET("configurations/settings")
    suspend fun getSettings(): BaseBean<SettingsInfo?>

    /**
     * 获取板块信息
     */
    @GET("template/site_info")
    suspend fun getSiteInfo(): BaseBean<SiteInfoBeans>

    /**
     * 获取更新详情信息
     */
    @GET("openapi/apk/upgrade")
    suspend fun getVersion(): BaseBean<AppVersionInfo?>

    /**
     * 获取用户协议
     */
    @GET("configurations/agreements")
    suspend fun getAgreements(): BaseBean<AgreementInfo?>

    /**
     * 获取广告
     */
    @GET("advertisements")
    suspend fun getAdvertisingList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>?): BaseBean<PageBean<AdvertisingInfo>>

    /**
     * 获取开屏广告
     */
    @GET("advertisements/slogan")
    suspend fun getSlogan(): BaseBean<AdvertisingInfo?>

    /**
     * 下载广告文件
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

     @GET()
     fun ping( @Url url: String): Call<Any>

}
