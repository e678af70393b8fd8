/*
 * Turns the ad slots of the system config into list rows and ad views. Each slot's JSON is parsed
 * anew on every call through ads(), so rows reflect the config at that moment. addTopAd and
 * addFootAd append one AdvBinder.AdvData row per ad. The view builders convert the home
 * AdvInfoBean and click listener to the player's types before delegating. dealRealData is the
 * companion helper that StarsViewModel uses to splice a new page between the content rows and the
 * trailing ad rows already on screen.
 */
package com.at.home.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.at.common.utils.JsonUtils
import com.at.export_main.IConfig
import com.at.export_main.IMainService
import com.at.home.entity.VodItemBeans
import com.at.home.ui.binder.AdvBinder
import com.squareup.moshi.Types
import com.at.module_player.utils.AdsGenerateViewUtil as PlayerAds
import com.at.module_player.utils.AdvConfig as PlayerAdvConfig
import com.at.module_player.utils.AdvInfoBean as PlayerAdvInfoBean

/**
 * The ads of the home tabs, read from the site config (IConfig), where each slot holds a JSON list
 * of AdvInfoBean: the rows above and below a list (playerTop, playerBottom), the float windows
 * (float), the pop-up dialog (homePop) and the extra banner pictures (banner). The float windows,
 * the ad views and the browser are those of the player's AdsGenerateViewUtil, which this one
 * mirrors.
 */
class AdsGenerateViewUtil {
    /**
     * All view building and float-ad handling is delegated to this player instance.
     */
    private val player = PlayerAds()

    /**
     * The image ads of the banner slot as banner entries that open their link in a browser.
     */
    val banner: MutableList<VodItemBeans>?
        get() = ads(config().banner).filter { it.adsType == "image" }
            .mapTo(mutableListOf()) { VodItemBeans(cycleImg = it.content, type = 2, link = it.link) }

    fun getFloatData() = player.getFloatData()

    fun generateFloatAd(parent: ViewGroup) = player.generateFloatAd(parent)

    fun clearOldFloatAd(parent: ViewGroup, clearData: Boolean = false) =
        player.clearOldFloatAd(parent, clearData)

    fun addTopAd(mData: MutableList<Any>, sysConfig: IConfig) {
        // Each ad becomes its own row, appended in the order the JSON lists them.
        ads(sysConfig.playerTop).forEach { mData.add(AdvBinder.AdvData(it)) }
    }

    fun addFootAd(mData: MutableList<Any>, sysConfig: IConfig) {
        ads(sysConfig.playerBottom).forEach { mData.add(AdvBinder.AdvData(it)) }
    }

    fun generateCustomAd(parent: ViewGroup, ad: AdvInfoBean, listener: AdClickListener?): View =
        player.generateCustomAd(parent, ad.toPlayer(), listener.toPlayer(ad))

    fun generateTextAdv(parent: ViewGroup, ad: AdvInfoBean, listener: AdClickListener?): View =
        player.generateTextAdv(parent, ad.toPlayer(), listener.toPlayer(ad))

    fun generateImageAd(parent: ViewGroup, ad: AdvInfoBean, listener: AdClickListener?): View =
        player.generateImageAd(parent, ad.toPlayer(), listener.toPlayer(ad))

    fun generateOtherAd(parent: ViewGroup, ad: AdvInfoBean, listener: AdClickListener?): View =
        player.generateOtherAd(parent, ad.toPlayer(), listener.toPlayer(ad))

    /**
     * Copies every field into the player's bean by position, so the argument order has to match
     * that constructor; a missing config stays null.
     */
    private fun AdvInfoBean.toPlayer() = PlayerAdvInfoBean(
        config?.run { PlayerAdvConfig(bgColor, close, height, href, html, second, src, width, position) },
        type, target, custom, state, createAt, updateAt, onlineAt, offlineAt, id, position, adsType,
        content, link, sort, close, duration
    )

    /**
     * The player's views report the player's copy of the ad; the listener gets the home one.
     */
    private fun AdClickListener?.toPlayer(ad: AdvInfoBean) = object : PlayerAds.AdClickListener {
        override fun onClickAd(ad2: PlayerAdvInfoBean) {
            // The player's ad2 is ignored and the listener receives the home ad; with a null
            // listener the click does nothing.
            this@toPlayer?.onClickAd(ad)
        }
    }

    companion object {
        /**
         * Read on every call, so later config changes are seen.
         */
        private fun config() = IMainService.mainService.sysConfig

        /**
         * An empty, missing or malformed slot gives no ads.
         */
        private fun ads(json: String?): List<AdvInfoBean> = try {
            JsonUtils.fromJson<List<AdvInfoBean>>(
                Types.newParameterizedType(List::class.java, AdvInfoBean::class.java), json ?: ""
            ) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

        fun getPopData(): List<AdvInfoBean>? = ads(config().homePop)

        fun startBrowser(url: String?, ctx: Context) = PlayerAds.startBrowser(url, ctx)

        /**
         * Merges a new page into the rows on screen and counts the ad rows: the leading ad rows of
         * oldData plus its trailing ones. When datas is oldData itself the list is returned as it
         * is; otherwise the result is oldData up to its trailing ads, then datas, then those ads
         * (last first). For oldData = [ad, v1, ad2] and datas = [v2] that gives (2, [ad, v1, v2, ad2]).
         */
        fun dealRealData(datas: MutableList<Any>, oldData: List<Any>): Pair<Int, List<Any>> {
            // Compared by content, so a page equal to the list on screen comes back unchanged and
            // its trailing ads are not appended a second time.
            val same = oldData == datas
            // A list made only of ads counts no leading ads.
            val head = oldData.indexOfFirst { it !is AdvBinder.AdvData }.coerceAtLeast(0)
            var foot = oldData.size
            val tail = mutableListOf<Any>()
            // Index 0 is never checked as a trailing ad; the trailing ads move only once a row
            // before them is found.
            for (i in oldData.size - 1 downTo 1) {
                if (oldData[i] !is AdvBinder.AdvData) {
                    // foot is the index just past the last content row; the trailing ads, gathered
                    // from the end backwards, are appended to the new page here.
                    foot = i + 1
                    if (!same) datas.addAll(tail)
                    break
                }
                tail.add(oldData[i])
            }
            // A list with no content row after index 0 keeps foot at its size, so it counts no
            // trailing ads and the new page goes at the very end.
            val count = head + (oldData.size - foot)
            return Pair(count, if (same) datas else oldData.subList(0, foot) + datas)
        }
    }

    interface AdClickListener {
        fun onClickAd(ad: AdvInfoBean)
    }
}
