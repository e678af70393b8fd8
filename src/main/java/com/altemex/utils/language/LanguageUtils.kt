/*
 * Switches the app's resource locale among a small set of supported languages and reports the
 * system's preferred language as a short tag. A language key is resolved to a Locale through
 * languagesList and getLocaleByLanguage, written into the Resources configuration and applied with
 * updateConfiguration; changeAppLanguage then restarts a given activity class in a fresh task.
 * getCurrentLanguage reads the system preference, not the app configuration, so it does not
 * reflect a locale set here. readLanguageName uses getCode to pick a charset from the leading
 * bytes of an asset text file and returns its trimmed text.
 */
package com.altemex.utils.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import com.altemex.utils.StringUtils
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

object LanguageUtils {
    private const val ENGLISH = "en"
    private const val CHINESE = "zh"
    private const val TRADITIONAL_CHINESE = "zh_rTW"

    private const val TAG = "LanguageUtils"

    /**
     * Keys are the language keys accepted by getLocaleByLanguage; built lazily on first lookup.
     */
    private val languagesList: HashMap<String, Locale> by lazy {
        HashMap<String, Locale>().apply {
            // 英文
            put(ENGLISH, Locale.ENGLISH)
            // 简体
            put(CHINESE, Locale.CHINESE)
            // 繁体
            put(TRADITIONAL_CHINESE, Locale.TRADITIONAL_CHINESE)
        }
    }

    fun initLanguage(mContext: Context, defaultLanguage: String?) {
        val resources: Resources = mContext.resources
        val configuration = resources.configuration
        // A null or empty key falls back to English before lookup.
        val locale = getLocaleByLanguage(if (defaultLanguage.isNullOrEmpty()) ENGLISH else defaultLanguage)
        if (Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT) {
            configuration.setLocale(locale)
        } else {
            configuration.locale = Locale(defaultLanguage)
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * An unknown key keeps the system default locale only if its language matches a mapped one,
     * e.g. "fr" with system zh_CN gives zh_CN, while system fr_FR gives Locale.ENGLISH.
     */
    private fun getLocaleByLanguage(language: String): Locale? {
        return if (isContainsKeyLanguage(language)) {
            languagesList[language]
        } else {
            val locale = Locale.getDefault()
            for (value in languagesList.keys) {
                if (TextUtils.equals(languagesList[value]?.language, locale.language)) {
                    return locale
                }
            }
            Locale.ENGLISH
        }
    }

    private fun isContainsKeyLanguage(language: String): Boolean {
        return languagesList.containsKey(language)
    }

    private fun readLanguageName(mContext: Context): String {
        val result = StringBuilder()
        val assets = mContext.assets
        try {
            // getCode consumes and closes this first stream, so the file is opened a second time
            // for the actual read.
            val code = getCode(assets.open("language.txt"))
            val regionList = BufferedReader(
                InputStreamReader(
                    assets.open("language.txt"),
                    code
                )
            )
            var line: String? = regionList.readLine()
            var i = 0
            while (line != null) {
                result.append("$line\n")
                line = regionList.readLine()
                // Reading stops after 200 lines, so longer files are cut off.
                if (++i == 200) {
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var target = result.toString()
        var len: Int = target.length
        var mStart = 0
        var mEnd = len - 1
        var mStartStill = false
        // Equivalent to trim: the start pointer skips characters with code 32 or below, then the
        // end pointer does the same, e.g. "\n ab \n" becomes "ab"; text made only of such
        // characters ends with mStart past mEnd and yields an empty string.
        while (mStart <= mEnd) {
            val mPointerIndex = if (!mStartStill) mStart else mEnd
            val flag: Boolean = target[mPointerIndex].code <= 32
            if (!mStartStill) {
                if (!flag) {
                    mStartStill = true
                } else {
                    mStart++
                }
            } else {
                if (!flag) {
                    break
                }
                mEnd--
            }
        }
        return target.subSequence(mStart, mEnd + 1).toString()
    }

    private fun getCode(`in`: InputStream): String? {
        try {
            val bin = BufferedInputStream(`in`)
            // Combines the first two bytes into one 16-bit value; the byte-order-mark values pick
            // a Unicode charset and anything else falls back to GBK.
            val p: Int = (bin.read() shl 8) + bin.read()
            val code = when (p) {
                0xefbb -> "UTF-8"
                0xfffe -> "Unicode"
                0xfeff -> "UTF-16BE"
                else -> "GBK"
            }
            `in`.close()
            return code
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取当前的语言
     *
     * @return 返回当前语言的语言标识符
     */
    fun getCurrentLanguage(): String {
        var currentLanguage = "en_US"
        try {
            val locale = getSysPreferredLocale()
            Log.e(TAG, "getCurrentLanguage:locale  ----  >  $locale")
            val language = locale.language
            Log.e(TAG, "getCurrentLanguage:  ----  >  ${locale.country}")
            Log.e(TAG, "getCurrentLanguage:  获取到语言 $language")
            // Languages other than en, zh and ko keep the "en_US" default, e.g. fr_FR returns
            // "en_US".
            when (language) {
                "en" -> currentLanguage = "en_US"
                "zh" -> currentLanguage =
                    if (locale.country == "TW" || locale.country == "HK" || locale.toString()
                            .contains("#Hant")
                    ) {
                        "zh_TW"
                    } else {
                        "zh_CN"
                    }

                "ko" -> currentLanguage = "ko_KR"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return currentLanguage
    }

    /**
     * 获取系统首选语言
     */
    private fun getSysPreferredLocale(): Locale {
        // From API 24 the first entry of the user's ordered locale list is used; before that only
        // the single default locale exists.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Locale.getDefault()
        } else LocaleList.getDefault()[0]
    }

    fun changeAppLanguage(activity: Activity, language: String, cls: Class<Any>) {
        val res = activity.resources
        val config: Configuration = res.configuration
        // Unlike initLanguage, a language that StringUtils.isEmpty treats as empty falls back to
        // Chinese here.
        val locale = getLocaleByLanguage(if (StringUtils.isEmpty(language)) "zh" else language)
        if (Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT) {
            config.setLocale(locale)
        } else {
            config.locale = locale
        }
        res.updateConfiguration(config, res.displayMetrics)
        Log.e("LanguageUtils", "设置的语言：$language")
        val intent = Intent(activity, cls)
        // NEW_TASK with CLEAR_TASK finishes the current task's activities so every screen is
        // rebuilt under the new configuration, starting from cls.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }
}
