/*
 * Build settings from BuildConfig gathered in one object, two of them changeable at run time.
 */
package com.at.common.global

import com.at.mvi_template.BuildConfig

/**
 * Build values shared by all modules. BASE_URL starts as the built-in server and is replaced by
 * the domain the splash finds; USER_AGENT is set by the messenger service.
 */
object Constants {
    /**
     * A var field, so each read sees the current domain; a value copied earlier keeps the old one.
     */
    @JvmField
    var BASE_URL: String = BuildConfig.BASE_URL

    const val URL_PATH_SUFFIX: String = BuildConfig.URL_PATH_SUFFIX

    @JvmField
    var USER_AGENT: String = ""

    const val CHANNEL_ID: String = BuildConfig.CHANNEL_ID

    const val CHANNEL: String = BuildConfig.CHANNEL

    const val IS_DEBUG: Boolean = BuildConfig.DEBUG

    @JvmField
    val APP_ID: Int = BuildConfig.APP_ID
}
