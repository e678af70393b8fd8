/*
 * Closes an activity with a swipe from the left edge. init moves the decor view's first child into
 * a SwipeBackLayout that takes over right-going drags from the edge. release detaches the
 * activity, so a later drag only slides back. The layout's intercept and touch handlers share the
 * down position and the dragging flag.
 */
package com.at.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.max

/**
 * Swipe back: a drag that starts at the left edge and goes right moves the screen with the finger,
 * and letting go past a third of the width finishes the activity; otherwise it slides back.
 */
object SwipeBackUtils {
    fun init(activity: Activity) {
        val decor = activity.window.decorView as ViewGroup
        if (decor.getChildAt(0) is SwipeBackLayout) return
        val content = decor.getChildAt(0)
        decor.removeView(content)
        decor.addView(SwipeBackLayout(activity).apply { addView(content) })
    }

    fun release(activity: Activity) {
        ((activity.window.decorView as ViewGroup).getChildAt(0) as? SwipeBackLayout)?.activity = null
    }

    @SuppressLint("ViewConstructor")
    private class SwipeBackLayout(var activity: Activity?) : FrameLayout(activity!!) {
        /**
         * 24 dp in pixels, e.g. 48 px at density 2; only a touch that goes down inside this strip
         * can start a swipe.
         */
        private val edge = 24 * resources.displayMetrics.density
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - downX
                    // Example: down at x 20 with an edge of 48, then a move to x 40 with a slop of
                    // 16 and 5 px vertical: dx 20 beats both, so the drag is taken from the
                    // children.
                    dragging = downX <= edge && dx > touchSlop && dx > abs(ev.y - downY)
                }
            }
            return dragging
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            val content = getChildAt(0) ?: return false
            when (ev.actionMasked) {
                // Reached when no child took the down; claiming it only near the edge lets the
                // later moves arrive here.
                MotionEvent.ACTION_DOWN -> return downX <= edge
                // Clamped at 0 so the screen never moves left of its place.
                MotionEvent.ACTION_MOVE -> content.translationX = max(0f, ev.x - downX)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    val host = activity
                    // Example: a width of 1080 gives a limit of 360, so letting go at 400 finishes
                    // the activity.
                    if (host != null && content.translationX > width / 3f) {
                        host.finish()
                        // No exit animation, since the drag has already moved the screen aside.
                        host.overridePendingTransition(0, 0)
                    } else {
                        content.animate().translationX(0f).start()
                    }
                }
            }
            return true
        }
    }
}
