/*
 * Holds the app config and site info in memory and mirrors each into CacheHelper as Moshi JSON.
 * Save methods set the field and then write the cache, while load methods read the cache back into
 * the fields, so a cold start needs loadConfig or loadSiteConfig before any getter. Getters
 * force-unwrap and throw NullPointerException when nothing was saved or loaded. Most methods
 * synchronize on the instance, and both fields are volatile.
 */
package com.at.video.main

import com.at.common.global.CacheHelper
import com.at.common.utils.JsonUtils
import com.at.video.main.entity.AdvertisingInfo
import com.at.video.main.entity.AgreementInfo
import com.at.video.main.entity.ConfigInfo
import com.at.video.main.entity.SettingsInfo
import com.at.video.main.entity.SiteInfoBeans
import java.io.IOException
import kotlin.text.isNullOrBlank

class ConfigManager {

    companion object {

        /**
         * Cache keys; each saved JSON string lives under one of these.
         */
        private const val KEY_SYS_INFO = "key_config_info"
        private const val KEY_SITE_INFO = "key_site_info"
        private const val KEY_AD = "ad"

        @JvmStatic
        val instance: ConfigManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ConfigManager()
        }
    }

    @Volatile
    private var mConfigInfo: ConfigInfo? = null


    @Volatile
    private var mSiteInfo: SiteInfoBeans? = null


    @Synchronized
    fun saveConfig(settingsInfo: SettingsInfo, agreementInfo: AgreementInfo) {
        // Builds a fresh ConfigInfo, replacing any agreements set earlier, before writing it out.
        this.mConfigInfo = parsing(settingsInfo, agreementInfo)
        CacheHelper.getInstance().putString(
            KEY_SYS_INFO, JsonUtils.getInstance().adapter(ConfigInfo::class.java).toJson(mConfigInfo!!)
        )
    }

    /**
     * Agreements alone update a saved config; without one they wait for saveConfig.
     */
    @Synchronized
    fun saveAgreements(agreementInfo: AgreementInfo) {
        // Only the two agreement fields change; every settings field keeps its earlier value.
        mConfigInfo = mConfigInfo?.copy(userAgreement = agreementInfo.userAgreement, privacyPolicy = agreementInfo.privacyPolicy) ?: return
        CacheHelper.getInstance().putString(
            KEY_SYS_INFO, JsonUtils.getInstance().adapter(ConfigInfo::class.java).toJson(mConfigInfo!!)
        )
    }

    /**
     * Keeps the splash ad under "ad", where the splash reads it on the next start.
     */
    fun saveAd(ad: AdvertisingInfo) {
        // Nothing is kept in memory here, so no getter returns the ad.
        CacheHelper.getInstance().putString(KEY_AD, JsonUtils.getInstance().adapter(AdvertisingInfo::class.java).toJson(ad))
    }

    @Synchronized
    fun saveSiteInfo(siteInfo: SiteInfoBeans) {
        this.mSiteInfo = siteInfo
        CacheHelper.getInstance().putString(
            KEY_SITE_INFO, JsonUtils.getInstance().adapter(SiteInfoBeans::class.java).toJson(mSiteInfo!!)
        )
    }

    private fun parsing(setting: SettingsInfo, content: AgreementInfo): ConfigInfo {
        return ConfigInfo(
            adRollingTime = setting.adRollingTime,
            announcementHoldTime = setting.announcementHoldTime,
            pictureSize = setting.pictureSize,
            supportPng = setting.supportPng,
            supportJpeg = setting.supportJpeg,
            supportBmp = setting.supportBmp,
            supportWebp = setting.supportWebp,
            supportGif = setting.supportGif,
            shareAddr = setting.shareAddr,
            customerServiceAddr = setting.customerServiceAddr,
            userAgreement = content.userAgreement,
            privacyPolicy = content.privacyPolicy
        )
    }

    @Synchronized
    internal fun hasConfig(): Boolean {
        return mSiteInfo != null
    }

    @Synchronized
    fun getSysConfig(): ConfigInfo {
        return mConfigInfo!!
    }

    @Synchronized
    fun getSiteConfig(): SiteInfoBeans {
        return mSiteInfo!!
    }

    @Synchronized
    @Throws(IOException::class)
    fun loadConfig() {
        // An empty cached string leaves mConfigInfo unchanged; malformed JSON throws IOException
        // out of this call.
        CacheHelper.getInstance().getString(KEY_SYS_INFO, null).takeUnless { it.isNullOrEmpty() }?.apply {
            mConfigInfo = JsonUtils.getInstance().adapter(ConfigInfo::class.java).fromJson(this)
        }
    }

    @Synchronized
    fun loadSiteConfig() {
        // Unlike loadConfig, whitespace-only strings are skipped here too.
        CacheHelper.getInstance().getString(KEY_SITE_INFO, null).takeUnless { it.isNullOrBlank() }?.apply {
            mSiteInfo = JsonUtils.getInstance().adapter(SiteInfoBeans::class.java).fromJson(this)
        }
    }
}
