/*
 * Checks phone-number text against one anchored regex that is compiled once.
 */
package com.altemex.utils

object MatchUtils {

    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    @JvmStatic
    fun isPhone(phone: String): Boolean = PHONE.matches(phone)
}
