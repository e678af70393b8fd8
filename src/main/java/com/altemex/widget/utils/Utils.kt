/*
 * Converts dp and sp to pixels with the current display metrics, truncating toward zero, e.g.
 * 1.5dp at density 1.5 gives 2.25 and so 2. isPorTrait is true for every orientation other than
 * landscape, including undefined.
 */
package com.altemex.widget.utils

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue

object Utils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun isPorTrait(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
