/*
 * Receives, on every touch event passed through LinkTouchMovementMethod, whether a ClickableSpan
 * lies under the touch.
 */
package com.altemex.widget.fixtouch

/**
 * A TextView told by [LinkTouchMovementMethod] whether a touch is on a clickable span.
 */
interface ISpanTouchFix {
    fun setTouchSpanHit(hit: Boolean)
}
