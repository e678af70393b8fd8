/*
 * Claims each gesture on down so its ancestors cannot take it. On every move it lets them
 * intercept again only when the vertical motion is at least as large as the horizontal.
 */
package com.at.home.ui.home.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal row of filters inside the page list: a sideways drag scrolls the row instead of
 * the pager around the page, an upward or downward one is left to the page list.
 */
class BatterRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            // Example: moving 20 right and 5 down keeps the claim, while moving 5 right and 20
            // down releases it.
            MotionEvent.ACTION_MOVE ->
                parent.requestDisallowInterceptTouchEvent(abs(e.x - downX) > abs(e.y - downY))
        }
        return super.onInterceptTouchEvent(e)
    }
}
