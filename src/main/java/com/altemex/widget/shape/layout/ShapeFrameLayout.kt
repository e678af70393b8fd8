/*
 * Runs ShapeBackground.apply in init, after the FrameLayout constructor has read
 * android:background, so any ShapeBackground attribute replaces that background.
 */
package com.altemex.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.altemex.widget.shape.ShapeBackground

/**
 * A FrameLayout whose background comes from the ShapeBackground attributes.
 */
open class ShapeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, attrs, defStyleAttr)
    }
}
