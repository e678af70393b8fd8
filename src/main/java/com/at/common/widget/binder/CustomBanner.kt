/*
 * Settles touch conflicts between an image banner and an outer ViewPager2. As events pass through
 * onInterceptTouchEvent, the banner records the down point and judges from the moves whether the
 * gesture is mostly horizontal. It then switches the outer pager's input and its ancestors'
 * interception to match, and up or cancel turns both back on.
 */
package com.at.common.widget.binder

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import com.at.common.utils.LogUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import kotlin.math.abs

class CustomBanner(context: Context) : Banner<String, BannerImageAdapter<String>>(context) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var isDragged = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The outer ViewPager2 sits six levels above the banner in the view hierarchy
        val viewPager = parent.parent.parent.parent.parent.parent as? ViewPager2
        // The branches only change state; the result of interception still comes from Banner
        // itself.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
                // Until the direction is known, ancestors may not intercept, so the first moves
                // reach the banner.
                if (viewPager != null) {
                    requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragged) {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)
                    // This is judged again on each move until horizontal wins. With dx 12 and dy 5
                    // the difference is 7, which marks a drag and disables the outer pager. With
                    // dx 3 and dy 9 the pager is enabled again and ancestors may take the vertical
                    // scroll.
                    isDragged = dx - dy > 0
                    LogUtils.e("vertical", "dx:$dx,dy:$dy,isDragged:$isDragged")
                    if (viewPager != null) {
                        viewPager.setUserInputEnabled(!isDragged)
                        requestDisallowInterceptTouchEvent(isDragged)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragged = false
                if (viewPager != null) {
                    viewPager.setUserInputEnabled(true)
                    requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
