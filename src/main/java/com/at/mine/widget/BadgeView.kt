package com.at.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The unread mark of the mine tab; its layout gives it its look, the screen only shows or hides it.
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
