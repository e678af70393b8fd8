/*
 * The default defStyleAttr is AppCompat's editTextStyle, so ShapeBackground and MultiTextColor
 * values in the theme's edit-text style apply too. The background is set first and the state text
 * colour second, both after the superclass constructor, so they override android:background and
 * android:textColor.
 */
package com.altemex.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.altemex.widget.shape.ShapeBackground

/**
 * An EditText whose background comes from the ShapeBackground attributes and whose text colour
 * may change with its state (MultiTextColor).
 */
open class ShapeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, attrs, defStyleAttr)
        ShapeBackground.applyTextColor(this, attrs, defStyleAttr)
    }
}
