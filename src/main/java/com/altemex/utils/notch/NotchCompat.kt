/*
 * Decides whether a view's screen has a notch and reports the notch insets as a Rect whose fields
 * hold per-edge inset sizes. One Impl strategy is chosen when the object is first used, and both
 * public calls delegate to it. API 28+ reads the platform display cutout from the root window
 * insets. API 26–27 picks a manufacturer-specific class that probes system classes, properties,
 * features or resources, and uses a no-notch default for other manufacturers. Below API 26 the
 * default always applies. Probe failures are swallowed and end in false or null.
 */
package com.altemex.utils.notch

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi

import java.util.Locale

/**
 * 用于适配刘海屏
 */
object NotchCompat {
    /**
     * 兼容平台
     * 华为，小米，OPPO，VIVO，谷歌 支持
     */
    private val sImpl: Impl

    /**
     * On API 28+ the platform path wins regardless of manufacturer. Locale.ROOT keeps the
     * lowercase match independent of the device language.
     */
    init {
        sImpl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Impl28()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
            when (manufacturer) {
                "huawei" -> ImplHuaWei()
                "xiaomi" -> ImplXiaoMi()
                "oppo" -> ImplOppo()
                "vivo" -> ImplViVo()
                else -> Impl27()
            }
        } else {
            Impl27()
        }
    }

    /**
     * Android华为、小米、OPPO、VIVO、谷歌的刘海屏适配方案
     *
     * @param view 某个View
     * @return 是否为刘海屏
     */
    @JvmStatic
    fun isNotch(view: View): Boolean {
        return sImpl.isNotch(view)
    }

    /**
     * 获取刘海的安全区域
     * api >= 28 通过 getDisplayCutout() 方法获取
     * 其他，通过具体的实现方案获取
     *
     * @param view 某个View
     * @return 刘海的安全区域，不是刘海屏或获取失败时返回 null
     */
    @JvmStatic
    fun safeDisplayCutout(view: View): Rect? {
        return sImpl.safeDisplayCutout(view)
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private class Impl28 : Impl() {
        override fun isNotch(view: View): Boolean {
            // rootWindowInsets is null until the view is attached to a window, so a call made
            // before attachment reports no notch.
            val windowInsets = view.rootWindowInsets
            if (windowInsets != null) {
                val displayCutout = windowInsets.displayCutout
                if (displayCutout != null) {
                    return !displayCutout.boundingRects.isEmpty()
                }
            }
            return false
        }

        override fun safeDisplayCutout(view: View): Rect? {
            if (isNotch(view)) {
                // This runs only after isNotch has confirmed that the insets and cutout are
                // non-null, which is what the not-null assertion below relies on.
                val displayCutout =
                    view.rootWindowInsets.displayCutout
                // The rect carries the cutout's inset distances per edge, not the notch's position
                // on screen.
                return Rect(
                    displayCutout!!.safeInsetLeft, displayCutout.safeInsetTop,
                    displayCutout.safeInsetRight, displayCutout.safeInsetBottom
                )
            }
            return null
        }
    }

    /**
     * 其他的默认是不会有刘海屏的
     */
    private class Impl27 : Impl() {
        /**
         * Used below API 26 and for unmatched manufacturers on API 26–27.
         */
        override fun isNotch(view: View): Boolean {
            return false
        }

        override fun safeDisplayCutout(view: View): Rect? {
            return null
        }
    }

    /**
     * In every subclass, safeDisplayCutout returns null whenever isNotch is false.
     */
    private abstract class Impl {
        abstract fun isNotch(view: View): Boolean
        abstract fun safeDisplayCutout(view: View): Rect?
    }

    /**
     * 华为
     */
    private class ImplHuaWei : Impl() {
        override fun isNotch(view: View): Boolean {
            // Any reflection failure, such as the class being absent on the device, is swallowed
            // and reported as no notch.
            try {
                val cl =
                    view.context.classLoader
                val HwNotchSizeUtil =
                    cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val get =
                    HwNotchSizeUtil.getMethod("hasNotchInScreen")
                return get.invoke(HwNotchSizeUtil) as Boolean
            } catch (e: Exception) {
            }
            return false
        }

        override fun safeDisplayCutout(view: View): Rect? {
            if (isNotch(view)) {
                try {
                    val cl =
                        view.context.classLoader
                    val HwNotchSizeUtil =
                        cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                    val get =
                        HwNotchSizeUtil.getMethod("getNotchSize")
                    // Only the second element of the returned array is used, as the inset size.
                    val ret = get.invoke(HwNotchSizeUtil) as IntArray
                    val orientation =
                        view.resources.configuration.orientation
                    val rect: Rect
                    // 横屏
                    rect = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        Rect(ret[1], 0, ret[1], 0)
                    } else {
                        // 竖屏
                        Rect(0, ret[1], 0, 0)
                    }
                    return rect
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }
    }

    /**
     * 小米的刘海屏适配方案
     */
    private class ImplXiaoMi : Impl() {
        override fun isNotch(view: View): Boolean {
            var ret = false
            try {
                val cl = view.context.classLoader
                val SystemProperties = cl.loadClass("android.os.SystemProperties")
                //参数类型
                val paramTypes = arrayOfNulls<Class<*>>(2)
                paramTypes[0] = String::class.java
                // The primitive int class is needed so the lookup matches the getInt(String, int)
                // signature rather than one taking Integer.
                paramTypes[1] = Int::class.javaPrimitiveType
                val get = SystemProperties.getMethod("getInt", *paramTypes)
                //参数
                val params = arrayOfNulls<Any>(2)
                params[0] = "ro.miui.notch"
                // The default 0 is returned when the property is unset, so only an explicit value
                // of 1 counts as a notch.
                params[1] = 0
                val invoke = get.invoke(SystemProperties, *params) as Int
                ret = invoke == 1
            } catch (e: Exception) {
            }
            return ret
        }

        override fun safeDisplayCutout(view: View): Rect? {
            if (isNotch(view)) {
                val res = view.resources
                val resourceId = res.getIdentifier("notch_height", "dimen", "android")
                // getIdentifier returns 0 when the resource does not exist. The height then falls
                // back to 0 and a non-null rect of zeros is returned.
                val height = if (resourceId > 0) {
                    res.getDimensionPixelSize(resourceId)
                } else {
                    0
                }
                val rect: Rect
                val orientation = res.configuration.orientation
                rect = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    Rect(height, 0, height, 0)
                } else {
                    Rect(0, height, 0, 0)
                }
                return rect
            }
            return null
        }
    }

    /**
     * OPPO的刘海屏适配方案
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private class ImplOppo : Impl() {
        override fun isNotch(view: View): Boolean {
            // Detection here is a package manager feature check instead of reflection.
            val hasSystemFeature =
                view.context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
            return if (hasSystemFeature) {
                true
            } else {
                false
            }
        }

        override fun safeDisplayCutout(view: View): Rect? {
            if (isNotch(view)) {
                try {
                    val cl = view.context.classLoader
                    val SystemProperties = cl.loadClass("android.os.SystemProperties")
                    //参数类型
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    paramTypes[0] = String::class.java
                    val get = SystemProperties.getMethod("get", *paramTypes)
                    //参数
                    val params = arrayOfNulls<Any>(1)
                    params[0] = "ro.oppo.screen.heteromorphism"
                    val invoke = get.invoke(SystemProperties, *params) as String
                    if (!TextUtils.isEmpty(invoke)) {
                        // Parsing drops the first and last characters, takes the second
                        // colon-separated segment, then its second comma-separated field as the
                        // height. For "[a:b,80]" this gives "a:b,80", then "b,80", then 80. A
                        // value of any other shape throws an index or number-format exception,
                        // which is caught so that null is returned.
                        val substring =
                            invoke.substring(1, invoke.length - 1) //去掉首尾字符
                        val split = substring.split(":").toTypedArray()[1]
                        val notchSize = split.split(",").toTypedArray()[1]
                        val height = notchSize.toInt()
                        val rect: Rect
                        val orientation =
                            view.resources.configuration.orientation
                        rect = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            Rect(height, 0, height, 0)
                        } else {
                            Rect(0, height, 0, 0)
                        }
                        return rect
                    }
                } catch (e: Exception) {
                }
            }
            return null
        }
    }

    /**
     * VIVO的刘海屏适配方案
     * 通过 com.util.FtFeature 的 isFeatureSupport 方法判断是否有刘海屏
     * 刘海屏的高度：Resource.getDimensionPixelSize(status_bar_height)
     */
    private class ImplViVo : Impl() {
        override fun isNotch(view: View): Boolean {
            var ret = false
            try {
                val cl = view.context.classLoader
                val FtFeature = cl.loadClass("com.util.FtFeature")
                //参数类型
                val paramTypes = arrayOfNulls<Class<*>>(1)
                paramTypes[0] = Int::class.javaPrimitiveType
                // The static isFeatureSupport(int) is called with the flag below, and its boolean
                // result is the answer. A missing class or method leaves the answer false.
                val get = FtFeature.getMethod("isFeatureSupport", *paramTypes)
                //参数
                val params = arrayOfNulls<Any>(1)
                params[0] = 0x00000020
                val invoke = get.invoke(FtFeature, *params) as Boolean
                ret = invoke
            } catch (e: Exception) {
            }
            return ret
        }

        override fun safeDisplayCutout(view: View): Rect? {
            if (isNotch(view)) {
                val res = view.resources
                // The height is read from the status_bar_height dimension resource and falls back
                // to 0 when that resource is absent.
                val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
                val height = if (resourceId > 0) {
                    res.getDimensionPixelSize(resourceId) //刘海屏的高度
                } else {
                    0
                }
                val rect: Rect
                val orientation = res.configuration.orientation
                rect = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    Rect(height, 0, height, 0)
                } else {
                    Rect(0, height, 0, 0)
                }
                return rect
            }
            return null
        }
    }
}
