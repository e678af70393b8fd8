/*
 * Tells EMUI, MIUI and Flyme apart: the first two by reading system properties, Flyme by its name
 * in Build.DISPLAY, ignoring case.
 */
package com.altemex.utils

import android.annotation.SuppressLint
import android.os.Build

/**
 * Which vendor system the device runs, read from its system properties.
 */
object DeviceUtils {

    @JvmStatic
    fun isEmui(): Boolean = !getProperty("ro.build.version.emui").isNullOrEmpty()

    @JvmStatic
    fun isMiUi(): Boolean = !getMiUiVersion().isNullOrEmpty()

    @JvmStatic
    fun isFlyMe(): Boolean = Build.DISPLAY.contains("Flyme", true)

    /**
     * The EMUI version, e.g. "3.1" for "EmotionUI_3.1".
     */
    @JvmStatic
    fun getEmUiVersion(): String? = getProperty("ro.build.version.emui")?.substringAfter("_")

    /**
     * The MIUI version name, e.g. "V12".
     */
    @JvmStatic
    fun getMiUiVersion(): String? = getProperty("ro.miui.ui.version.name")

    /**
     * Calls the hidden SystemProperties.get(String) reflectively. Any failure gives null, and an
     * empty value is turned into null too, so callers only test for null or empty.
     */
    @SuppressLint("PrivateApi")
    private fun getProperty(key: String): String? = runCatching {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    }.getOrNull()?.takeIf { it.isNotEmpty() }
}
