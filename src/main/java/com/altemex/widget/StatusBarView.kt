/*
 * Takes its height from the platform's status_bar_height dimension, looked up by name on every
 * measure, and its width from whatever size the parent offers. The height ignores the height spec
 * and layout_height, and is 0 when the dimension is not found.
 */
package com.altemex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A view as tall as the status bar, to keep content below it on a screen drawn behind the bar.
 */
class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
