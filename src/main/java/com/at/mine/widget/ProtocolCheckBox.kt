/*
 * Uses the widget library's link movement method, set in init, for span taps. Through
 * ISpanTouchFix that side calls setTouchSpanHit with whether the current touch landed on a span.
 * performClick reads that flag: on a hit it returns true without calling super, so no toggle
 * happens; otherwise the normal toggle runs.
 */
package com.at.mine.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.altemex.widget.fixtouch.ISpanTouchFix
import com.altemex.widget.fixtouch.LinkTouchMovementMethod

/**
 * Agreement check box: a tap on a clickable span of its text opens that span and leaves the box as
 * it was; a tap anywhere else toggles it.
 */
class ProtocolCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr), ISpanTouchFix {

    private var mTouchSpanHit = false

    init {
        movementMethod = LinkTouchMovementMethod.getInstance()
    }

    override fun setTouchSpanHit(hit: Boolean) {
        mTouchSpanHit = hit
    }

    override fun performClick(): Boolean = if (mTouchSpanHit) true else super.performClick()
}
