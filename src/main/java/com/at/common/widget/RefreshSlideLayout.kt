/*
 * Watches each touch gesture before its children see it. Once the finger has moved past the touch
 * slop, it turns the attached ViewPager2's paging on or off. Lifting or cancelling always turns
 * paging back on.
 */
package com.at.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Holds a ViewPager2 whose pages pull to refresh. Once per gesture it decides the direction: a
 * vertical drag turns the pager's swiping off until the finger lifts, so pulling a page down
 * never slides it sideways; a horizontal drag leaves the pager to slide.
 */
class RefreshSlideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var viewPager: ViewPager2? = null
    private var downX = 0f
    private var downY = 0f
    /**
     * True once this gesture's direction is chosen. Every down resets it, so each gesture is
     * judged only once.
     */
    private var decided = false

    fun setViewPager(vp: ViewPager2) {
        viewPager = vp
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                decided = false
            }
            MotionEvent.ACTION_MOVE -> if (!decided) {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                if (max(dx, dy) > touchSlop) {
                    decided = true
                    // Example: dx 30 and dy 50 disables paging, while dx 50 and dy 30 keeps it; a
                    // tie counts as vertical.
                    viewPager?.isUserInputEnabled = dx > dy
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewPager?.isUserInputEnabled = true
        }
        // Events always go on to the children; this layout never consumes them itself.
        return super.dispatchTouchEvent(ev)
    }
}
