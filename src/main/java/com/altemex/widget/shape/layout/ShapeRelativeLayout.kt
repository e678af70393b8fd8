/*
 * Runs ShapeBackground.apply in init, after the RelativeLayout constructor has read
 * android:background, so any ShapeBackground attribute replaces that background.
 */
package com.altemex.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.altemex.widget.shape.ShapeBackground

/**
 * A RelativeLayout whose background comes from the ShapeBackground attributes.
 */
open class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, attrs, defStyleAttr)
    }
}
