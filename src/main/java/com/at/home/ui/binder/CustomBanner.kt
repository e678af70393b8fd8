/*
 * Carousel that settles touch conflicts with an outer ViewPager2 found six parents up. On a
 * gesture's first move, it compares horizontal and vertical travel. A mainly horizontal drag turns
 * off the outer pager's user input so the carousel keeps the swipe. Up or cancel turns that input
 * back on. Interception itself is left to the base Banner.
 */
package com.at.home.ui.binder

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import com.at.home.entity.VodItemBeans
import com.youth.banner.Banner
import kotlin.math.abs

class CustomBanner(context:Context):Banner<VodItemBeans,BannerImageAdapter<VodItemBeans>>(context) {
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop //获取可以认为是滑动的最小距离
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var isDragged: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Without a ViewPager2 at exactly that depth, this is null and the handler only records
        // coordinates and the drag flag.
        val nestParent = (parent.parent.parent.parent.parent.parent as? ViewPager2)

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false //防止情况:一段拖拽事件后,没有cancel手势,isDragged就一直为true
                nestParent?.let {
                    requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragged) {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)
                    // Horizontal wins when dx exceeds dy, e.g. dx 30 and dy 10 gives true. The
                    // choice is made once per gesture, then held until up or cancel.
                    isDragged = dx - dy > 0
                    Log.e("vertical", "dx:$dx,dy:$dy,isDragged:$isDragged")
                    nestParent?.let {
                        it.isUserInputEnabled = !isDragged
                        requestDisallowInterceptTouchEvent(isDragged)
                    }
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Restoring input here keeps the outer pager swipeable after the gesture ends.
                isDragged = false
                nestParent?.let {
                    it.isUserInputEnabled = true
                    requestDisallowInterceptTouchEvent(false)
                }
            }

            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }
}
