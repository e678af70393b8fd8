/*
 * Converts between bytes and hex text. "%02x" formats a Byte as unsigned, so -1 gives "ff".
 */
package com.altemex.utils

object HexUtils {

    /**
     * Lower-case hex, two digits a byte.
     */
    @JvmStatic
    fun bytesToHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /**
     * An odd last character is dropped, and a non-hex pair throws NumberFormatException.
     */
    @JvmStatic
    fun hexStringToBytes(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
