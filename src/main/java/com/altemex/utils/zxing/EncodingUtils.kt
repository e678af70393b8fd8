/*
 * Encodes text into a ZXing bit matrix, paints each module black or white into a pixel array, and
 * draws an optional logo onto a mutable copy.
 */
package com.altemex.utils.zxing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object EncodingUtils {

    /**
     * A black-on-white QR code of [content]; a [logo], if given, covers its middle fifth.
     */
    @JvmStatic
    fun createQRCode(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap {
        // Error correction H keeps the code readable while a logo hides its centre. MARGIN is the
        // quiet zone, counted in modules.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // The pixels are row-major: index i is x = i % width, y = i / width. For width 200, i =
        // 405 is (5, 2).
        val pixels = IntArray(width * height) {
            if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        if (logo != null) {
            // For a 300×300 code the logo is scaled into a 60×60 square whose top-left corner is
            // at 120,120.
            val w = width / 5
            val h = height / 5
            val left = (width - w) / 2
            val top = (height - h) / 2
            // A bitmap made from a pixel array is immutable, so the Canvas draws on a mutable
            // copy.
            val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            Canvas(copy).drawBitmap(logo, null, Rect(left, top, left + w, top + h), null)
            return copy
        }
        return bitmap
    }
}
