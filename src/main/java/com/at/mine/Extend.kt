/*
 * Android extension helpers. They resolve colors across API levels, convert between Base64 text
 * and Bitmaps, mask phone numbers or emails, build asterisk strings and normalize image URLs
 * against the base URL.
 */
package com.at.mine

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import android.widget.ImageView

import androidx.annotation.ColorRes

import com.at.common.global.Constants
import com.at.common.utils.LogUtils
import com.at.mine.ui.util.MatchUtil
import com.altemex.utils.StringUtils

import java.io.ByteArrayOutputStream

fun Resources.color(@ColorRes id: Int): Int {
    // API 23 and up use the overload with a null theme, and older devices use the single-argument
    // call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getColor(
        id,
        null
    ) else getColor(id)
}

/**
 * base64字符串转Bitmap
 */
fun String.string2Bitmap(): Bitmap? {
    try {
        // Strips a data-URI prefix so only the payload after ";base64," is decoded, and plain
        // Base64 passes through unchanged.
        val index = this.indexOf(";base64,")
        val str: String
        str = if (index != -1) {
            this.substring(index + ";base64,".length)
        } else {
            this
        }
        val decodedString = Base64.decode(str, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(
            decodedString,
            0,
            decodedString.size
        );
        return bitmap
    } catch (e: Exception) {
        // Invalid Base64 throws and lands here, and undecodable bytes make decodeByteArray return
        // null, so callers get null either way.
        LogUtils.v("e:$e")
    }
    return null
}

fun ImageView.loadBase64Str(base64String: String) {
    try {
        val index = base64String.indexOf(";base64,")
        val str: String
        str = if (index != -1) {
            base64String.substring(index + ";base64,".length)
        } else {
            base64String
        }
        val decodedString = Base64.decode(str, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(
            decodedString,
            0,
            decodedString.size
        );
        setImageBitmap(bitmap)
    } catch (e: Exception) {
        LogUtils.e("e:$e")
    }
}

/**
 * Bitmap转base64字符串
 */
fun Bitmap.bitmap2String(): String {
    val bos = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument has no effect, and DEFAULT Base64 output contains
    // line breaks.
    this.compress(Bitmap.CompressFormat.PNG, 100, bos)
    val bytes = bos.toByteArray()
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

fun String.formatToMaskMid(): String = formatToMask(this)

fun formatToMask(src: String): String {
    if (StringUtils.isEmpty(src)) return ""
    val regx = if (MatchUtil.isEmail(src))
        "^(.{0,3}).*@(.*)$"
    else
        "^(.{3})(?:\\d+)(.{4})$"
    return src.replace(
        regx.toRegex(),
        "$1****" + (if (MatchUtil.isEmail(src)) "@" else "") + "$2"
    )
}

fun getAppendStr(xLength: Int): String {
    val sb = StringBuilder()
    for (i in 0 until xLength) {
        sb.append("*")
    }
    return sb.toString()
}

/**
 * 优化url
 */
fun String.checkImgUrl(): String {
    if (isEmpty()) return ""
    return if (startsWith("http")) {
        replace("//", "/").replace(":/", "://")
    } else {
        "${Constants.BASE_URL}$this".replace("//", "/").replace(":/", "://")
    }
}
