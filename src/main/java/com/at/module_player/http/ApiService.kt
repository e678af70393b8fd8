/*
 * Declares the player module's HTTP endpoints as Retrofit suspend functions. Every call except
 * download returns a BaseBean wrapping a typed payload.
 */
package com.at.module_player.http

import com.at.common.network.BaseBean
import com.at.module_player.entity.PageBean
import com.at.module_player.entity.PlayAddress
import com.at.module_player.entity.TryWatchBean
import com.at.module_player.entity.VodInfo
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {
    /**
     * The query map defaults to empty, so a call with no arguments sends no query parameters.
     * JvmSuppressWildcards keeps the value type exactly Any for Retrofit's reflection.
     */
    @GET("template/vod")
    suspend fun getVodList(@QueryMap map: Map<String, @JvmSuppressWildcards Any> = mutableMapOf()): BaseBean<PageBean>

    //浏览记录上报
    @POST("browse/record")
    suspend fun browseRecord(@Body map: Map<String, @JvmSuppressWildcards Any> = mutableMapOf()): BaseBean<Any>

    //点播详情
    @GET("template/vod/brief/{id}")
    suspend fun getVodInfo(@Path("id") id: Int): BaseBean<VodInfo>

    //生成点播地址
    @GET("playline/{id}")
    suspend fun getVodAddress(@Path("id") id: Int): BaseBean<PlayAddress>

    //购买点播
    @POST("video_on_demand/buy")
    suspend fun buyVod(@Body map: Map<String, @JvmSuppressWildcards Any> = mutableMapOf()): BaseBean<Any>

    //试看详情查询
    @GET("tryWatch/detail")
    suspend fun tryWatch(): BaseBean<TryWatchBean>

    @GET
    suspend fun download(@Url url: String): ResponseBody

}
