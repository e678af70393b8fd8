/*
 * On each touch, finds the ClickableSpan under the point and presses it on ACTION_DOWN if it
 * implements ITouchableSpan. It releases the span when the touch moves onto other text or ends,
 * reports the hit to an ISpanTouchFix view, and then lets LinkMovementMethod handle the click. The
 * pressed span lives in the single shared instance, so every TextView using getInstance() shares
 * it.
 */
package com.altemex.widget.fixtouch

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link clicks as in LinkMovementMethod, plus the pressed state of [ITouchableSpan]s and the
 * span-hit state of an [ISpanTouchFix] text view.
 */
class LinkTouchMovementMethod : LinkMovementMethod() {

    private var mPressedSpan: ITouchableSpan? = null

    companion object {
        private val sInstance by lazy { LinkTouchMovementMethod() }

        // Not @JvmStatic: LinkMovementMethod already has a static getInstance().
        fun getInstance(): MovementMethod = sInstance
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val span = findSpan(widget, buffer, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPressedSpan = span as? ITouchableSpan
                mPressedSpan?.setPressed(true)
            }
            // Moving off the span releases it for good; moving back onto it does not press it
            // again.
            MotionEvent.ACTION_MOVE -> if (mPressedSpan != null && span !== mPressedSpan) release()
            else -> release()
        }
        (widget as? ISpanTouchFix)?.setTouchSpanHit(span != null)
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun release() {
        mPressedSpan?.setPressed(false)
        mPressedSpan = null
    }

    private fun findSpan(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
        val layout = widget.layout ?: return null
        // Converts the touch from view coordinates to text-layout coordinates by removing the
        // padding and adding the scroll.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        // getLineForVertical and getOffsetForHorizontal snap to the nearest line and character.
        // This check stops a tap in the blank space after a short line from hitting a span at the
        // line's end.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }
}
