/*
 * Hosts a side drawer: with two children the first is a menu laid out just left of the padded area
 * and the second is the content, while a single child is content only. Opening the menu scrolls
 * the whole container to a negative scrollX, and scrollTo clamps every scroll to the range from
 * -mMenuWidth to 0. onMeasure must set mMenuWidth before drags or snaps mean anything.
 * onInterceptTouchEvent takes over mainly horizontal drags from the children, and onTouchEvent
 * follows the finger. On release, a Scroller stepped in computeScroll animates scrollX to an end,
 * and onScrollChanged shifts the menu for a parallax effect.
 */
package com.altemex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.annotation.RequiresApi
import kotlin.math.abs

/**
 * 侧边滑动菜单
 */
class SidingMenu : ViewGroup {
    /**
     * 侧边菜单
     */
    private var mMenuView: View? = null
    /**
     * 内容区域
     */
    private var mContentView: View? = null
    /**
     * 侧边菜单开合状态
     */
    private var mIsClose: Boolean = false
    /**
     * 侧边菜单的宽度
     */
    private var mMenuWidth = 0
    /**
     * Animates scrollX toward the open or closed end after release; computeScroll steps it each
     * frame.
     */
    private lateinit var mScroller: Scroller
    /**
     * Last x seen; onTouchEvent moves it forward on each ACTION_MOVE so every scroll step uses
     * only the latest delta.
     */
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Obtained lazily on the first event in onTouchEvent, then recycled and set back to null on
     * ACTION_UP.
     */
    private var mVelocityTracker: VelocityTracker? = null
    /**
     * The three thresholds come from ViewConfiguration already scaled for screen density; the
     * velocities are in pixels per second to match computeCurrentVelocity(1000, ...).
     */
    private var mTouchSlop = 0
    private var mMinimumVelocity = 0
    private var mMaximumVelocity = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    /**
     * View's four-argument constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Reads only the platform touch thresholds; the attribute arguments are not used here.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        mScroller = Scroller(context)
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
        mMinimumVelocity = configuration.scaledMinimumFlingVelocity
        mMaximumVelocity = configuration.scaledMaximumFlingVelocity
    }

    /**
     * Both add paths are guarded, so a third child throws whichever of them adds it.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (childCount >= 2) {
            throw IllegalStateException("SidingMenu can host a maximum of two child nodes")
        }
        super.addView(child, index, params)
    }

    override fun addViewInLayout(child: View, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean): Boolean {
        if (childCount >= 2) {
            throw IllegalStateException("SidingMenu can host a maximum of two child nodes")
        }
        return super.addViewInLayout(child, index, params, preventRequestLayout)
    }

    /**
     * Child roles depend on position and count, so they are recomputed after every add and remove.
     */
    override fun onViewAdded(child: View) {
        findView()
    }

    override fun onViewRemoved(child: View) {
        findView()
    }

    /**
     * With two children, index 0 is the menu and index 1 the content; with one child it is the
     * content; with none both stay null. mMenuWidth drops to 0 until the next measure.
     */
    private fun findView() {
        mMenuView = null
        mContentView = null
        mMenuWidth = 0
        when (childCount) {
            2 -> {
                mMenuView = getChildAt(0)
                mContentView = getChildAt(1)
            }
            1 -> {
                mContentView = getChildAt(0)
            }
        }
    }

    /**
     * The container's own size comes from the content alone; the menu is measured only to learn
     * mMenuWidth. A content child that is not VISIBLE, or not MATCH_PARENT in both directions,
     * throws.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var w = 0
        var h = 0
        var childState = 0
        mMenuWidth = 0
        mContentView?.let { contentView ->
            val lp = contentView.layoutParams as LayoutParams
            if (contentView.visibility == View.VISIBLE) {
                // -1 is the value of MATCH_PARENT.
                if (lp.width == -1 && lp.height == -1) {
                    measureChildWithMargins(contentView, widthMeasureSpec, 0, heightMeasureSpec, 0)
                    w = lp.leftMargin + contentView.measuredWidth + lp.rightMargin
                    h = lp.topMargin + contentView.measuredHeight + lp.bottomMargin
                    childState = combineMeasuredStates(childState, contentView.measuredState)
                } else {
                    throw IllegalArgumentException("The width and height must be MATCH_PARENT ${contentView.javaClass.simpleName}")
                }
            } else {
                throw IllegalArgumentException("The View must be VISIBLE")
            }
        }
        // A GONE menu is skipped, which leaves mMenuWidth at 0, so scrollTo pins scrollX at 0 and
        // the drawer cannot open. An INVISIBLE menu is still measured.
        val menuView = if (mMenuView == null || (mMenuView?.visibility == View.GONE))
            null else mMenuView
        menuView?.let { view ->
            val lp = view.layoutParams as LayoutParams
            if (lp.height == -1) {
                measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
                childState = combineMeasuredStates(childState, view.measuredState)
                // Both horizontal margins count. Example: measured width 240 with margins of 8 and
                // 8 gives mMenuWidth 256, so scrollX ranges over -256..0.
                mMenuWidth = lp.leftMargin + view.measuredWidth + lp.rightMargin
            } else {
                throw IllegalArgumentException("The height must be MATCH_PARENT ${view.javaClass.simpleName}")
            }
        }
        // Account for our padding
        w += paddingLeft + paddingRight
        h += paddingTop + paddingBottom

        // Check against our minimum height and width
        w = w.coerceAtLeast(suggestedMinimumWidth)
        setMeasuredDimension(
            resolveSizeAndState(w, widthMeasureSpec, childState and MEASURED_STATE_MASK),
            resolveSizeAndState(h.coerceAtLeast(suggestedMinimumHeight), heightMeasureSpec, childState and MEASURED_STATE_MASK)
        )
    }

    /**
     * The content fills the padded area inside its margins, and the menu sits entirely to the left
     * of it, so it is out of view at scrollX 0.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentLeft = paddingLeft
        val parentTop = paddingTop
        val parentRight = measuredWidth - paddingRight
        val parentBottom = measuredHeight - paddingBottom
        var childLeft: Int
        var childTop: Int
        mContentView?.let { contentView ->
            val lp = contentView.layoutParams as LayoutParams
            childLeft = parentLeft + lp.leftMargin
            childTop = parentTop + lp.topMargin
            contentView.layout(
                childLeft,
                childTop,
                parentRight - lp.rightMargin,
                parentBottom - lp.bottomMargin
            )
        }
        (if (mMenuView == null || (mMenuView?.visibility == View.GONE))
            null else mMenuView)?.let { menuView ->
            val lp = menuView.layoutParams as LayoutParams
            // Example with no padding, width 240 and margins 8/8: the menu is laid out at
            // -248..-8, and at scrollX -256 it shows at 8..248.
            childLeft = parentLeft - lp.rightMargin
            childTop = parentTop + lp.topMargin
            menuView.layout(
                childLeft - menuView.measuredWidth,
                childTop,
                childLeft,
                parentBottom - lp.bottomMargin
            )
            // 放到左边
        }
    }

    /**
     * Children keep receiving events first until a mainly horizontal drag passes the touch slop.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Without a menu, the default handling applies and drags are never taken from the
        // children.
        if (childCount < 2) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - mDownX
                // The gesture is taken only after the horizontal travel passes the slop and
                // exceeds the vertical travel, so vertical scrolling in the content still works.
                if (abs(dx) > mTouchSlop && abs(dx) > abs(ev.y - mDownY)) {
                    // The intercepted MOVE never reaches onTouchEvent; resetting the origin here
                    // keeps the first scroll step from jumping by the slop distance.
                    mDownX = ev.x
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Returning true keeps the rest of the gesture coming here, including touches that began on
     * areas no child consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker!!.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> mDownX = event.x
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                // The negated delta makes a rightward drag give a negative scrollX, which reveals
                // the menu. Example: mDownX 100 and x 130 give scrollBy(-30), and scrollTo clamps
                // the result.
                scrollBy(-(x - mDownX).toInt(), 0)
                mDownX = x
            }
            MotionEvent.ACTION_UP -> {
                // Units of 1000 give pixels per second, capped at the maximum fling velocity.
                mVelocityTracker!!.computeCurrentVelocity(1000, mMaximumVelocity.toFloat())
                val velocity = mVelocityTracker!!.xVelocity
                // A fast fling decides the end by direction alone: moving right opens to
                // -mMenuWidth, and any other direction closes to 0, over 300 ms.
                if (abs(velocity) > mMinimumVelocity) {
                    // 已滑动速度打开关闭侧边栏
                    mScroller.startScroll(scrollX, scrollY, if (velocity > 0) -mMenuWidth - scrollX else 0 - scrollX, 0, 300)
                    // The redraw starts the computeScroll loop that drives the Scroller.
                    invalidate()
                } else {
                    // A slow release snaps only when the menu is between the two ends; a fully
                    // open or fully closed menu stays put.
                    if (scrollX != 0 && scrollX > -mMenuWidth) {
                        // 以宽度一半打开关闭侧边栏
                        if (abs(scrollX) < mMenuWidth / 2) {
                            mScroller.startScroll(scrollX, scrollY, 0 - scrollX, 0, 300)
                        } else {
                            mScroller.startScroll(scrollX, scrollY, -mMenuWidth - scrollX, 0, 300)
                        }
                        invalidate()
                    }
                }
                mVelocityTracker?.let { velocityTracker ->
                    velocityTracker.clear()
                    velocityTracker.recycle()
                    mVelocityTracker = null
                }
            }
        }
        return true
    }

    /**
     * Runs during drawing and applies the Scroller's current x through the clamped scrollTo,
     * redrawing until the animation ends.
     */
    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, scrollY)
            invalidate()
        }
    }

    /**
     * translationX works out to 0.2 × (width − |scrollX|). For a 240 px menu with no margins that
     * is 48 when closed, 24 half open and 0 when open, so the menu trails the content.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mMenuView?.let { view ->
            view.translationX = (0.2F - abs(scrollX) * 0.2F * 1.0f / view.measuredWidth) * view.measuredWidth
        }
    }

    /**
     * Every scroll, including scrollBy and Scroller steps, passes here. Example with mMenuWidth
     * 256: -300 becomes -256 and 20 becomes 0.
     */
    override fun scrollTo(x: Int, y: Int) {
        val newX = when {
            x >= 0 -> 0
            x <= -mMenuWidth -> -mMenuWidth
            else -> x
        }
        super.scrollTo(newX, y)
    }

    /**
     * Inflated children get margin-aware params, so XML margins are honoured in measure and
     * layout.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return LayoutParams(p)
    }

    /**
     * Children added without params default to MATCH_PARENT in both directions, which passes the
     * content check in onMeasure.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Rejecting other types makes ViewGroup convert them through generateLayoutParams, which keeps
     * the LayoutParams casts in onMeasure and onLayout valid.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    /**
     * Adds no fields of its own; it exists so that children carry margins.
     */
    class LayoutParams : MarginLayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: MarginLayoutParams?) : super(source)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
 }
