/*
 * Holds the site configuration decoded by Moshi and serves it to callers through the IConfig
 * interface. Count properties read siteConfig.nums and pass each value through getLimit, so a
 * missing section or a value below 1 yields 10. Ad getters take the matching entry from ads and
 * serialize it back to JSON text with the shared JsonUtils adapter for Any. Feature flags and the
 * visitor value come from siteConfig or top-level fields, each with a fixed fallback when any link
 * in the chain is null.
 */
package com.at.video.main.entity

import com.at.common.utils.JsonUtils
import com.at.export_main.IConfig
import com.squareup.moshi.JsonClass

/**
 * 网站配置信息
 */
@JsonClass(generateAdapter = true)
data class SiteInfoBeans(
    val ads: AdvsMapBean?,
    val siteConfig: SiteBean?,
    /**短域名 */
    val host: String?,
    /**观看限制配置 */
    val limited: LimitedConfig?,
    val customerOpen_2: Boolean? = null,
    val statistic: Statistic? = null,
    val app: App? = null,
) : IConfig {
    /**
     * Exposes the short domain held in host unchanged, so a null host passes through to callers as
     * null.
     */
    override val domainUrl: String?
        get() = host

    override val logoUrl: String?
        get() = siteConfig?.Logo

    override val appLogoUrl: String?
        get() = app?.logo

    /**
     * A null anywhere along siteConfig, nums or the field itself reaches getLimit as null; for
     * example starListNum 0 gives 10, null gives 10, and 25 gives 25.
     */
    override val starListNum: Int
        get() = getLimit(siteConfig?.nums?.starListNum)

    override val starRecommendNum: Int
        get() = getLimit(siteConfig?.nums?.starRecommendNum)

    /**
     * Backed by the homeNUm field of nums, not by a field with the property's own name.
     */
    override val indexVideoListNum: Int
        get() = getLimit(siteConfig?.nums?.homeNUm)

    override val vodListNum: Int
        get() = getLimit(siteConfig?.nums?.vodListNum)

    override val vodRecommendNum: Int
        get() = getLimit(siteConfig?.nums?.vodRecommendNum)

    override val vodHotNum: Int
        get() = getLimit(siteConfig?.nums?.vodHotNum)

    override val vodLastNum: Int
        get() = getLimit(siteConfig?.nums?.vodLastNum)

    override val vodGuessNum: Int
        get() = getLimit(siteConfig?.nums?.vodGuessNum)

    override val vodAlbumNum: Int
        get() = getLimit(siteConfig?.nums?.vodAlbumNum)

    override val vodStarNum: Int
        get() = getLimit(siteConfig?.nums?.vodStarNum)

    override val vodCateCmdNum: Int
        get() = getLimit(siteConfig?.nums?.vodCateCmdNum)

    override fun getTopBannerAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getIndexPicAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getIndexFloatAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getIndexCountAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getAllTopAdv(): String? {
        TODO("Not yet implemented")
    }

    override fun getMyTopAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getFloatAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getCountAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getWhereAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getHeadAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getNextDownAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getMenuDownAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getTopThreeAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getFootAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getPlayerUpAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getStartPlayAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getPausePlayAd(): String? {
        TODO("Not yet implemented")
    }

    override fun getPlayerDownAd(): String? {
        TODO("Not yet implemented")
    }

    /**
     * The adapter for Any writes whatever structure Moshi decoded for this entry. When ads or
     * float is null, the empty string is serialized instead, giving the two-character JSON literal
     * "" rather than blank text, so callers get JSON text in both cases and must parse it.
     */
    override fun getFloat(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.float ?: "")
    }

    override fun getTop(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.top ?: "")

    }

    override fun getBottom(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.bottom ?: "")

    }

    override fun getPlayerTop(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.playerTop ?: "")

    }

    override fun getPlayerBottom(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.playerBottom ?: "")

    }

    override fun getPlayerBefore(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.playerBefore ?: "")

    }

    override fun getPlayerSuspend(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.playerSuspend ?: "")

    }

    override fun getBanner(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.banner ?: "")
    }

    override fun getSlogan(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.slogan ?: "")
    }

    override fun getHomePop(): String {
        return JsonUtils.getInstance().adapter(Any::class.java).toJson(ads?.homePop ?: "")
    }

    /**
     * Falls back to 2 when siteConfig or its info is absent; the flags below fall back to false in
     * the same way.
     */
    override val visitor: Int
        get() = siteConfig?.info?.visitor ?: 2
    override val agent: Boolean
        get() = siteConfig?.info?.agent ?: false
    /**
     * Comes from the top-level customerOpen_2 field, not from siteConfig, so it is read from a
     * different part of the decoded JSON than the other flags.
     */
    override val customerOpen: Boolean
        get() = customerOpen_2 ?: false
    override val emailOpen: Boolean
        get() = siteConfig?.emailOpen ?: false
    override val smsOpen: Boolean
        get() = siteConfig?.smsOpen ?: false

    /**
     * Holds the fallback count of 10 used by getLimit for every count property; changing it
     * changes the default for all of them at once.
     */
    object DefaultNum {
        const val defaultNum: Int = 10
    }

    /** Falls back to the default count when the configured value is missing or below 1. */
    private fun getLimit(limit: Int?) = if (limit != null && limit >= 1) limit else DefaultNum.defaultNum
}
