/*
 * Sizes an otherwise empty view to the navigation bar inset so that it reserves the space the bar
 * covers. Insets arrive through onApplyWindowInsets or the older fitSystemWindows. Both store the
 * edge size in mRealHeight and request a layout only when that size changes. onMeasure then forces
 * the size onto the height, or onto the width when Utils.isPorTrait is false.
 */
package com.altemex.widget

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import com.google.android.material.internal.ViewUtils
import com.altemex.widget.utils.Utils

/**
 * 说明：可以自适应底部虚拟按键高度的布局
 */
class NavigationBarView : View {

    /**
     * Last inset size in pixels, which stays 0 until insets are dispatched, so before then the
     * view measures to zero thickness.
     */
    private var mRealHeight: Int = 0

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Asks for an inset pass once the view is attached, so mRealHeight is filled even when the
        // view is added after the window has laid out.
        ViewUtils.requestApplyInsetsWhenAttached(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        ViewUtils.requestApplyInsetsWhenAttached(this)
    }

    override fun fitSystemWindows(insets: Rect): Boolean {
        if (mRealHeight != insets.bottom) {
            mRealHeight = insets.bottom
            requestLayout()
        }
        // Returning false leaves the insets unconsumed, so other views still receive them.
        return false
    }

    override fun onApplyWindowInsets(windowInsets: WindowInsets): WindowInsets {
        val bottom: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 only the navigation bar's own insets are read, while older releases read
            // the whole system-window inset on the same edge.
            val insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())
            bottom = if (Utils.isPorTrait(context)) {
                insets.bottom
            } else {
                insets.right
            }
        } else {
            bottom = if (Utils.isPorTrait(context)) {
                windowInsets.systemWindowInsetBottom
            } else {
                windowInsets.systemWindowInsetRight
            }
        }
        if (mRealHeight != bottom) {
            mRealHeight = bottom
            requestLayout()
        }
        return windowInsets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(widthMeasureSpec, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(mRealHeight, View.MeasureSpec.EXACTLY)
        // In landscape the bar is at the side, so the inset size is applied to the width and the
        // height follows the parent.
        if (Utils.isPorTrait(context)) {
            super.onMeasure(widthSpec, heightSpec)
        } else {
            super.onMeasure(heightSpec, heightMeasureSpec)
        }
    }
}
