/*
 * The default defStyleAttr is textViewStyle, so ShapeBackground and MultiTextColor values in the
 * theme's text style apply too. Both run after the superclass constructor, so they override
 * android:background and android:textColor.
 */
package com.altemex.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.altemex.widget.shape.ShapeBackground

/**
 * A TextView whose background comes from the ShapeBackground attributes and whose text colour
 * may change with its state (MultiTextColor).
 */
open class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, attrs, defStyleAttr)
        ShapeBackground.applyTextColor(this, attrs, defStyleAttr)
    }
}
