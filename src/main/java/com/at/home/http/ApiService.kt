/*
 * Declares the Retrofit GET endpoints for videos, categories, tags, filters, stars, specials and
 * notices as suspend functions, each wrapping its payload in BaseBean, with the video and notice
 * lists paged through PageBean. Query parameters pass through unchanged via @QueryMap, and id
 * arguments fill the {id} path placeholders.
 */
package com.at.home.http

import com.at.common.network.BaseBean
import com.at.common.network.PageBean
import com.at.home.entity.AlbumBean
import com.at.home.entity.CategoryBean
import com.at.home.entity.FilterBean
import com.at.home.entity.NoticeBean
import com.at.home.entity.TagBean
import com.at.home.entity.VodItemBeans
import com.at.home.ui.star.entity.StarInfoBean
import com.at.home.ui.star.entity.StarsBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Keeps Map<String, Any> parameters from compiling to wildcard generic types, which Retrofit
 * rejects when it parses the method.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * The default empty map sends the request with no query parameters.
     */
    @GET("template/vod")
    suspend fun getVodList(@QueryMap map: MutableMap<String, Any> = mutableMapOf()): BaseBean<PageBean<VodItemBeans>>

    @GET("template/vod/category")
    suspend fun getCategorized(@QueryMap map: Map<String, Any>): BaseBean<List<CategoryBean>>

    @GET("template/vod/tag/{id}")
    suspend fun getTags(
        @Path("id") id: String? = null,
        @QueryMap map: MutableMap<String, Any> = mutableMapOf()
    ): BaseBean<List<TagBean>>

    @GET("filters")
    suspend fun getFilters(@QueryMap map: Map<String, Any>): BaseBean<List<FilterBean>>

    @GET("template/stars")
    suspend fun getActors(@QueryMap map: MutableMap<String, Any> = mutableMapOf()): BaseBean<StarsBean>

    @GET("template/star/{id}")
    suspend fun getActorInfo(@Path("id") id: Int? = null): BaseBean<StarInfoBean>

    @GET("template/special")
    suspend fun getAlbum(@QueryMap map: MutableMap<String, Any> = mutableMapOf()): BaseBean<List<AlbumBean>>

    @GET("notices/page")
    suspend fun getNotices(): BaseBean<PageBean<NoticeBean>>
}
