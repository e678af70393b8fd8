/*
 * Keeps the list from intercepting a touch until the finger has moved past the touch slop along an
 * axis the layout manager can scroll, and farther on that axis than on the other. Down and
 * pointer-down events record which pointer to follow and where it started. Move events compare the
 * current position with that start, and every other action goes straight to RecyclerView.
 */
package com.altemex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

open class SupportRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Pixel threshold for the move check. It starts as the default scaled slop and follows
     * setScrollingTouchSlop.
     */
    private var mTouchSlop: Int
    private var mScrollPointerId = -1
    private var mInitialTouchX = 0
    private var mInitialTouchY = 0

    init {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        val vc = ViewConfiguration.get(context)
        // Only the default and paging constants change the local slop. Any other value leaves it
        // unchanged, though super still receives it.
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> mTouchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> mTouchSlop = vc.scaledPagingTouchSlop
        }
        //如果有必要，你可以添加更多的touch slope配置
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val action = e.actionMasked
        val actionIndex = e.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mScrollPointerId = e.getPointerId(0)
                mInitialTouchX = (e.x + 0.5f).roundToInt()
                mInitialTouchY = (e.y + 0.5f).roundToInt()
                return super.onInterceptTouchEvent(e)
            }
            // A second finger takes over tracking, so later moves are measured from where that
            // finger landed.
            MotionEvent.ACTION_POINTER_DOWN -> {
                mScrollPointerId = e.getPointerId(actionIndex)
                mInitialTouchX = (e.getX(actionIndex) + 0.5f).roundToInt()
                mInitialTouchY = (e.getY(actionIndex) + 0.5f).roundToInt()
                return super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(mScrollPointerId)
                // The followed pointer is not in this event, for example after it has lifted,
                // because pointer-up never updates the id. The move is then not intercepted.
                if (index < 0) {
                    return false
                }

                val x = (e.getX(index).plus(0.5f)).roundToInt()
                val y = (e.getY(index).plus(0.5f)).roundToInt()
                // Once dragging has begun, the slop is not checked again and RecyclerView decides
                // alone.
                if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val dx = x - mInitialTouchX
                    val dy = y - mInitialTouchY
                    var startScroll = false
                    layoutManager?.apply {
                        // With slop 16 and a horizontal-only layout, dx 30 and dy 10 start a
                        // scroll. dx 30 and dy 40 do not, because the vertical test also needs
                        // canScrollVertically.
                        if (canScrollHorizontally() && abs(dx) > mTouchSlop && abs(dx) > abs(dy)) {
                            startScroll = true
                        }
                        if (canScrollVertically() && abs(dy) > mTouchSlop && abs(dy) > abs(dx)) {
                            startScroll = true
                        }
                    }
                    // The && short-circuits, so super sees this move only when startScroll is
                    // true. Otherwise the move is left to the children.
                    return startScroll && super.onInterceptTouchEvent(e)
                }
                return super.onInterceptTouchEvent(e)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
