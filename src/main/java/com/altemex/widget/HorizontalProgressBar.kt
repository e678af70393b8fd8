/*
 * Reads its values and colours from XML attributes once, in init, and draws up to three rounded
 * rectangles from the left edge, each as wide as its value's share of the maximum. Every value is
 * fixed after construction, so the bar shows what the layout set.
 */
package com.altemex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A rounded horizontal bar: the track, then the secondary progress and the progress over it,
 * each a share of maxProgress.
 */
class HorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The paint and the rectangle are reused by every drawBar call, so onDraw allocates nothing.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRect = RectF()
    private val mMax: Int
    private val mProgress: Int
    private val mSecondaryProgress: Int
    private val mMaxColor: Int
    private val mProgressColor: Int
    private val mSecondaryColor: Int
    private val mRadius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar, defStyleAttr, 0)
        mMax = a.getInt(R.styleable.HorizontalProgressBar_maxProgress, 100)
        mProgress = a.getInt(R.styleable.HorizontalProgressBar_progress, 0)
        mSecondaryProgress = a.getInt(R.styleable.HorizontalProgressBar_secondaryProgress, 0)
        mMaxColor = a.getColor(R.styleable.HorizontalProgressBar_maxProgressColor, Color.LTGRAY)
        mProgressColor = a.getColor(R.styleable.HorizontalProgressBar_progressColor, Color.RED)
        mSecondaryColor = a.getColor(R.styleable.HorizontalProgressBar_secondaryProgressColor, Color.GRAY)
        mRadius = a.getDimension(R.styleable.HorizontalProgressBar_progressRadius, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Order matters: a later bar covers an earlier one, so the progress stays visible over the
        // secondary progress.
        drawBar(canvas, mMax, mMaxColor)
        drawBar(canvas, mSecondaryProgress, mSecondaryColor)
        drawBar(canvas, mProgress, mProgressColor)
    }

    private fun drawBar(canvas: Canvas, value: Int, color: Int) {
        // A zero or negative maximum or value draws nothing, which also keeps the division below
        // from dividing by zero.
        if (mMax <= 0 || value <= 0) return
        val width = width - paddingLeft - paddingRight
        // A value above the maximum is clamped to it. For example, with width 200, padding 10 on
        // each side and value 30 of 100: 180 × 30 / 100 = 54, so the bar runs from x 10 to 64.
        mRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            paddingLeft + width * value.coerceAtMost(mMax) / mMax.toFloat(), (height - paddingBottom).toFloat()
        )
        mPaint.color = color
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint)
    }
}
