/*
 * Runs ShapeBackground.apply in init, after the LinearLayout constructor has read
 * android:background, so any ShapeBackground attribute replaces that background.
 */
package com.altemex.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.altemex.widget.shape.ShapeBackground

/**
 * A LinearLayout whose background comes from the ShapeBackground attributes.
 */
open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, attrs, defStyleAttr)
    }
}
