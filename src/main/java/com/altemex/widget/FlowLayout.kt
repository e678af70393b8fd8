/*
 * Places children left to right and wraps to a new row when the next child would not fit the inner
 * width. onMeasure measures each child with margins and groups them into rows in mAllViews. It
 * also sums the row heights and tracks the widest row. onLayout then reads those same rows to
 * position children, so it depends on the most recent measure pass. Children carry
 * FlowLayout.LayoutParams, which the sizing helpers require for margins.
 */
package com.altemex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each entry is one row of children in order. onMeasure rebuilds it and onLayout reads it.
     */
    private val mAllViews: MutableList<List<View>> = ArrayList()
    private val mLineHeight: MutableList<Int> = ArrayList()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //重置集合，防止重复计算
        mAllViews.clear()
        mLineHeight.clear()

        // With no children the layout measures as zero by zero, and mAllViews stays empty for
        // onLayout.
        if (childCount <= 0) {
            setMeasuredDimension(0, 0)
            return
        }

        var lineWidth = 0 //每一行的宽度
        var lineHeight = 0 //每一行的高度

        // Rows wrap against this width less the left and right padding.
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        //代表流式布局高度总和
        var height = 0
        //代表流式布局宽度的最大值
        var width = 0

        //获得其所有子View的个数
        val cCount = childCount

        //每一行的子View
        var lineViews: MutableList<View> = ArrayList()

        //合并后的子View测量状态
        var bothState = 0

        for (i in 0 until cCount) {
            //测量子View
            val child = getChildAt(i)
            // The height of the rows already closed is passed as used height. Later rows are
            // therefore measured against less vertical space.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, height)

            //得到子View的宽高，包含margin
            val childWidth = getChildWidth(child)
            val childHeight = getChildHeight(child)

            //不换行
            if (lineWidth + childWidth < widthSpecSize - paddingLeft - paddingRight) {
                // A child is reached here only while the row stays strictly below the inner width.
                // For example, with an inner width of 300, a row of 200 and a child of 100, the
                // total is not below 300, so the child starts a new row.
                lineWidth += childWidth
                lineHeight = Math.max(lineHeight, childHeight)

                //将子View加入集合
                lineViews.add(child)
            } else {
                //换行

                width = Math.max(width, lineWidth)
                // Closing a row adds its tallest child to the total height and checks its width
                // against the widest row.
                height += lineHeight

                //记录每一行的View
                mAllViews.add(lineViews)

                //如果换行就new一个新的集合
                lineViews = ArrayList()
                lineViews.add(child)

                //重置
                lineWidth = childWidth
                lineHeight = childHeight
            }
            //处理最后一个子View
            if (i == cCount - 1) {
                //最后一行的最大宽度及高度也需要算进去
                width = Math.max(width, lineWidth)
                // The last row is never closed by a wrap, so it is added here.
                height += lineHeight
                mAllViews.add(lineViews)
            }
            // The children's measured states are merged so that a "too small" flag can pass up to
            // this view's own measured size.
            bothState = combineMeasuredStates(bothState, child.measuredState)
        }


        // Padding is added once after all rows are sized.
        width += paddingLeft + paddingRight

        height += paddingTop + paddingBottom

        // The merged child state is split back into width and height parts. Shifting left moves
        // the height part back into the high bits that resolveSizeAndState expects.
        setMeasuredDimension(
            resolveSizeAndState(
                width.coerceAtLeast(suggestedMinimumWidth),
                widthMeasureSpec,
                bothState and -0x1000000
            ),
            resolveSizeAndState(
                height.coerceAtLeast(suggestedMinimumHeight),
                heightMeasureSpec,
                bothState shl View.MEASURED_HEIGHT_STATE_SHIFT
            )
        )
    }

    /**
     * 获得在流式布局中的宽度（包含外边距）
     */
    private fun getChildWidth(child: View): Int {
        // This cast holds because checkLayoutParams makes every added child carry
        // FlowLayout.LayoutParams.
        val params = child.layoutParams as LayoutParams
        return child.measuredWidth + params.leftMargin + params.rightMargin
    }

    /**
     * 获得在流式布局中的高度（包含外边距）
     */
    private fun getChildHeight(child: View): Int {
        val params = child.layoutParams as LayoutParams
        return child.measuredHeight + params.topMargin + params.bottomMargin
    }

    /**
     * Rows are stacked from paddingTop, and each row starts again at paddingLeft. A row's height
     * is its tallest child including vertical margins.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //遍历行
        var left = 0
        var top = paddingTop
        for (line in mAllViews) {
            left = paddingLeft
            var vHeight = 0
            //遍历每行的子View
            for (child in line) {
                val params = child.layoutParams as LayoutParams
                //设置子View的位置
                val lc = left + params.leftMargin
                // Children are top-aligned within their row, offset only by their own top margin.
                val tc = top + params.topMargin
                val rc = lc + child.measuredWidth
                val bc = tc + child.measuredHeight
                child.layout(lc, tc, rc, bc)

                //第一个child的 leftMargin + measuredWidth + rightMargin + 第二个child的
                // leftMargin + measuredWidth + rightMargin + ...
                left += child.measuredWidth + params.leftMargin + params.rightMargin
                //本行最高的childHeight
                vHeight = Math.max(vHeight, child.measuredHeight + params.topMargin + params.bottomMargin)
            }
            //当前top是下一行的top位置
            top += vHeight
        }
    }

    /**
     * These are plain margin params, so child margins declared in XML are read.
     */
    class LayoutParams : MarginLayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: MarginLayoutParams?) : super(source)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }


    /**
     * Children added without params default to wrap_content in both directions.
     */
    override fun generateDefaultLayoutParams(): FlowLayout.LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): FlowLayout.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): FlowLayout.LayoutParams {
        return LayoutParams(p)
    }

    /**
     * Returning false for other params makes the ViewGroup convert them through
     * generateLayoutParams before the child is added.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

}
