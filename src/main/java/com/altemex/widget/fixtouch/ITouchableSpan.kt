/*
 * Only a ClickableSpan that also implements this is ever pressed, since the movement method looks
 * up ClickableSpans only.
 */
package com.altemex.widget.fixtouch

/**
 * A clickable span told when a touch presses or releases it.
 */
interface ITouchableSpan {
    fun setPressed(pressed: Boolean)
}
