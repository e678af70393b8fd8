/*
 * Runs ShapeBackground.apply in init, after the ConstraintLayout constructor has read
 * android:background. A shape built from ShapeBackground attributes therefore replaces that
 * background; with none set, the background stays.
 */
package com.altemex.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.altemex.widget.shape.ShapeBackground

/**
 * A ConstraintLayout whose background comes from the ShapeBackground attributes.
 */
open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, attrs, defStyleAttr)
    }
}
