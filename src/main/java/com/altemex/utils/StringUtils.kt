package com.altemex.utils

import java.math.BigDecimal

object StringUtils {

    /**
     * 数字格式化，先转换成字符串再格式化
     * @param count [count] 格式化保留位数
     * @param roundingMode [roundingMode] 格式化后末位舍入方式，默认四舍五入
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Number> format(
        number: T,
        count: Int,
        roundingMode: Int = BigDecimal.ROUND_HALF_UP
    ): String {
        // Going through toString keeps the decimal text: format(2.345, 2) gives "2.35", not the
        // "2.34" the exact double value would round to. NaN or Infinity throws
        // NumberFormatException.
        val b = BigDecimal(number.toString())
        return b.setScale(count, roundingMode).toString()
    }

    /**
     * 数字字符串格式化
     * @param count [count] 格式化保留位数
     * @param roundingMode [roundingMode] 格式化后末位舍入方式，默认四舍五入
     */
    @JvmStatic
    @JvmOverloads
    fun format(
        number: String,
        count: Int,
        roundingMode: Int = BigDecimal.ROUND_HALF_UP
    ): String {
        val b = BigDecimal(number)
        return b.setScale(count, roundingMode).toString()
    }

    /**
     * 字符串是否为空
     */
    @JvmStatic
    fun isEmpty(language: String?): Boolean = language == null || language.isBlank()
}
