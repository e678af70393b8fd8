/*
 * Static helpers that reach into Android and Material widgets to change how they look or scroll:
 * tab dividers, ViewPager2 overscroll, gradient text, snap-to-start smooth scrolling, and a
 * reflective call on the view root during window animations. Each method stands alone, keeps no
 * shared state and acts at once on the widget passed in.
 */
package com.altemex.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

object ViewUtils {
    /**
     * 设置 TabLayout 间隔分割线
     */
    @JvmStatic
    fun setTabLayoutDivider(tabLayout: TabLayout, @DrawableRes id: Int) =
        setTabLayoutDivider(tabLayout, ContextCompat.getDrawable(tabLayout.context, id)!!)

    /**
     * 设置 TabLayout 间隔分割线
     */
    @JvmStatic
    fun setTabLayoutDivider(tabLayout: TabLayout, dividerDrawable: Drawable) {
        // A TabLayout's first child is the strip holding the tab views, so casting it to
        // LinearLayout gives access to its divider drawing; SHOW_DIVIDER_MIDDLE draws dividers
        // only between tabs, not at either end.
        val linearLayout = tabLayout.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerDrawable = dividerDrawable
    }

    /**
     * 设置 ViewPager2 过度滑动模式
     */
    @JvmStatic
    fun setViewPager2OverScrollMode(viewPager: ViewPager2, overScrollMode: Int) {
        // ViewPager2's first child is its inner RecyclerView, which is the view that actually
        // draws the overscroll effect, so the mode has to be set there.
        val child = viewPager.getChildAt(0)
        child.overScrollMode = overScrollMode
    }

    /**
     * 设置 TextView 渐变色
     * @param startColor 起始颜色
     * @param endColor 结束颜色
     */
    @JvmStatic
    fun setTextGradual(textView: TextView, @ColorInt startColor: Int, @ColorInt endColor: Int) {
        val p = textView.paint
        // The gradient span is estimated as text size times character count, e.g. 20px text with 5
        // characters spans 0 to 100px; with CLAMP, anything drawn past that keeps the end color.
        val w = p.textSize * textView.text.length
        val shader: Shader = LinearGradient(0f, 0f, w, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        // The shader stays on this TextView's paint for every later draw, and invalidate() forces
        // a redraw so the change shows at once.
        p.setShader(shader)
        textView.invalidate()
    }

    /**
     * 设置 TextView 渐变色
     * @param colors 颜色集合
     * @param positions 颜色在 [0, 1] 中的占比，影响颜色渐变状态
     */
    @JvmStatic
    fun setTextGradual(textView: TextView, @ColorInt colors: IntArray, positions: FloatArray) {
        val p = textView.paint
        val w = p.textSize * textView.text.length
        // LinearGradient requires positions to have the same length as colors, e.g. three colors
        // need three positions such as 0, 0.5, 1.
        val shader: Shader = LinearGradient(0f, 0f, w, 0f, colors, positions, Shader.TileMode.CLAMP)
        p.setShader(shader)
        textView.invalidate()
    }

    /**
     * RecyclerView 平滑滚动 - 自动滚动到目标位置并与起始边对齐
     */
    @JvmStatic
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        // SNAP_TO_START aligns the target item with the list's top or left edge instead of
        // scrolling only as far as needed to show it.
        val linearSmoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getTargetPosition(): Int = position
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        // A layout manager must already be set, otherwise !! throws.
        recyclerView.layoutManager!!.startSmoothScroll(linearSmoothScroller)
    }

    /**
     * 窗口动画期间允许绘制 - 仅在 API 17 ~ 23 上生效
     */
    @JvmStatic
    fun setDrawDuringWindowsAnimating(view: View) {
        // Returns on API 24 and above and on API 16 and below, so the rest runs only on API 17 to
        // 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) return
        // Any reflection failure is swallowed, and the view is left unchanged.
        try {
            // The root view's parent is the window's ViewRootImpl, which is not a View, so its
            // methods can only be reached by reflection.
            val viewRootImpl = view.rootView.parent
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val mDispatchDoneAnimating = ReflectUtils.getMethod(viewRootImpl, "handleDispatchDoneAnimating")
                mDispatchDoneAnimating.invoke(viewRootImpl)
            } else {
                // On the APIs that get this far, setDrawDuringWindowsAnimating(true) is invoked on
                // the view root.
                val setDrawDuringWindowsAnimating = ReflectUtils.getMethod(viewRootImpl, "setDrawDuringWindowsAnimating", Boolean::class.java)
                setDrawDuringWindowsAnimating.invoke(viewRootImpl, true)
            }
        } catch (ignore: Exception) {
        }
    }

}
