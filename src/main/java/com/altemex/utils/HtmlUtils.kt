/*
 * Parses HTML into styled text; legacy mode puts blank lines between block elements.
 */
package com.altemex.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlUtils {

    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
