/*
 * Wraps exactly one child inside a ViewPager2 so that drags on a scrollable child are not taken by
 * the pager. On every intercept pass it finds the nearest ViewPager2 ancestor, and works only if
 * the child can scroll along the pager's orientation. On ACTION_DOWN it records the start point
 * and asks the parents not to intercept. On ACTION_MOVE it uses that point to decide which side
 * keeps the gesture. Its own intercept result is left to FrameLayout.
 */
package com.altemex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 防止ViewPager2和横向RecyclerView嵌套时的滑动冲突
 *
 * 只接受一个子View
 */
class FixViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mChildView: View? = null

    //用来记录按下时x坐标
    private var mInitialX = 0f

    //用来记录按下时y坐标
    private var mInitialY = 0f

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // The check runs after super has added the child, so a second child makes this throw an
        // IllegalArgumentException.
        require(mChildView == null) { "Only one child View can exist" }
        mChildView = child
        // The wrapped pager's first child is treated as its RecyclerView, and nested scrolling is
        // disabled on it.
        if (child is ViewPager2) {
            //关闭ViewPager2内部RecyclerView的嵌套滑动
            val recyclerView: RecyclerView = child.getChildAt(0) as RecyclerView
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        // Clearing the reference lets a new child be added later.
        mChildView = null
    }

    /**
     * 判断子View是否能够滑动
     *
     * @param orientation 滑动方向
     * @param delta 滑动偏移量
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The direction is the opposite sign of the drag. For example, a delta of 40 gives -1,
        // which asks whether the child can scroll back toward its start.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            0 -> mChildView?.canScrollHorizontally(direction) ?: false
            1 -> mChildView?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // Only the parents' intercept flag is changed here; the result is FrameLayout's own.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val parent = getViewPager2()
        if (parent != null) {
            val orientation: Int = parent.orientation
            // If the child cannot scroll either way along the pager axis, the flag is left alone
            // and the pager drags as usual.
            if (!canChildScroll(orientation, -1.0f) && !canChildScroll(orientation, 1.0f)) {
                return
            }
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    mInitialX = e.x
                    mInitialY = e.y
                    //不允许父view截断该事件
                    getParent().requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - mInitialX
                    val dy = e.y - mInitialY
                    val isVpHorizontal = orientation == 0
                    // Movement along the pager axis counts half. For example, with a horizontal
                    // pager, dx=40 and dy=10 give 20 and 10. Against a slop of 16 the drag is
                    // along the axis, so the child keeps it only if it can still scroll that way.
                    val scaleDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                    val scaleDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f
                    if (scaleDx > mTouchSlop || scaleDy > mTouchSlop) {
                        if (isVpHorizontal == scaleDy > scaleDx) {
                            //让父类处理滑动事件
                            getParent().requestDisallowInterceptTouchEvent(false)
                        } else {
                            //让自己处理滑动事件
                            if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                                getParent().requestDisallowInterceptTouchEvent(true)
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This climbs the ancestors until it reaches a ViewPager2 or the first parent that is not a
     * ViewGroup, and returns null when there is no pager. It runs on every intercepted event.
     */
    private fun getViewPager2(): ViewPager2? {
        var p = this.parent
        while (p !is ViewPager2 && p is ViewGroup) {
            p = p.parent
        }
        return p as? ViewPager2
    }
}
