/*
 * Passes the context of every constructor through fix, so inflating from XML and creating the view
 * in code are treated the same.
 */
package com.altemex.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that can be made on Android 5.0/5.1 with AppCompat, where the activity context's
 * resources make the system WebView crash: there it gets a plain configuration context.
 */
open class FixWebView : WebView {

    constructor(context: Context) : super(fix(context))
    constructor(context: Context, attrs: AttributeSet?) : super(fix(context), attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(fix(context), attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(fix(context), attrs, defStyleAttr, defStyleRes)

    @Suppress("DEPRECATION")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, privateBrowsing: Boolean) :
        super(fix(context), attrs, defStyleAttr, privateBrowsing)

    companion object {
        // Only API 21 and 22 get the new context, built from an empty Configuration on top of the
        // given one, and there getContext() no longer returns the activity. Other versions get the
        // given context unchanged.
        private fun fix(context: Context): Context =
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
    }
}
