/*
 * Draws a 270° ring gauge: a full track arc, a progress arc sized by mCurrentStep / mStepMax, and
 * the step number centred inside. Colours, stroke width, text size and maximum come from
 * attributes in init. setCurrentStep starts a 3-second animation that counts the shown value up
 * from 0, and each frame writes mCurrentStep and redraws. Measuring yields a square whenever only
 * one side is exact.
 */
package com.altemex.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.altemex.widget.utils.Utils

/**
 * 带动画的圆圈进度
 */
class StepView : View {
    private var mOutColor = Color.BLUE
    private var mInnerColor = Color.RED
    private var mTextColor = Color.BLACK
    private var mTextSize = 0
    private var mBorderWidth = 0
    private var mStepMax = 100
    /**
     * Starts equal to the default maximum, so the arc shows full until a step is set.
     */
    private var mCurrentStep = 100
    /**
     * One paint is shared by the arc and text passes; onDraw reconfigures it before each pass.
     */
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mAnimator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    @RequiresApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Defaults are 2 for the border and 14 for the text, passed through Utils.dp2px and
     * Utils.sp2px. The text size is applied to the paint once here because onDraw never changes
     * it.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StepView, defStyleAttr, defStyleRes)
        mOutColor = array.getColor(R.styleable.StepView_outerColor, mOutColor)
        mInnerColor = array.getColor(R.styleable.StepView_innerColor, mInnerColor)
        mBorderWidth = array.getDimensionPixelSize(R.styleable.StepView_stepBorderWidth, Utils.dp2px(context, 2F))
        mTextColor = array.getColor(R.styleable.StepView_stepTextColor, mTextColor)
        mTextSize = array.getDimensionPixelSize(R.styleable.StepView_stepTextSize, Utils.sp2px(context, 14F))
        mStepMax = array.getInt(R.styleable.StepView_stepMax, mStepMax)
        array.recycle()
        mPaint.textSize = mTextSize.toFloat()
    }

    /**
     * Example: width EXACTLY 300 with height AT_MOST gives 300×300; if neither side is exact, the
     * size is Utils.dp2px(context, 50F) on both sides.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        if (modeWidth == MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY) {
            setMeasuredDimension(
                    MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.getSize(heightMeasureSpec)
            )
        } else {
            if (modeWidth == MeasureSpec.EXACTLY) {
                val w = MeasureSpec.getSize(widthMeasureSpec)
                setMeasuredDimension(w, w)
            } else if (modeHeight == MeasureSpec.EXACTLY) {
                val h = MeasureSpec.getSize(heightMeasureSpec)
                setMeasuredDimension(h, h)
            } else {
                val defaultSize = Utils.dp2px(context, 50F)
                setMeasuredDimension(defaultSize, defaultSize)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        mPaint.strokeWidth = mBorderWidth.toFloat()
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
        val widthPadding = measuredWidth - paddingLeft - paddingRight
        val heightPadding = measuredHeight - paddingTop - paddingBottom
        // The border width is subtracted because the stroke is centred on the oval edge. Example:
        // 200×200 with no padding and border 10 gives radius 95, and the stroke covers 0..200.
        val diameter = (if (widthPadding < heightPadding) widthPadding else heightPadding) - mBorderWidth
        val radius = diameter / 2F
        val oval = RectF(
                paddingLeft + widthPadding / 2F - radius, paddingTop + heightPadding / 2F - radius,
                paddingLeft + widthPadding / 2F + radius, paddingTop + heightPadding / 2F + radius)
        mPaint.color = mOutColor
        // Angles run clockwise from 3 o'clock, so starting at 135° and sweeping 270° leaves the
        // gap at the bottom.
        canvas.drawArc(oval, 135F, 270F, false, mPaint)
        // Example: step 30 of 100 gives a sweep of 81°.
        val angle = (mCurrentStep.toFloat() / mStepMax) * 270
        mPaint.color = mInnerColor
        canvas.drawArc(oval, 135F, angle, false, mPaint)
        // Switches the paint to fill with no stroke so the text draws solid.
        mPaint.strokeWidth = 0F
        mPaint.style = Paint.Style.FILL
        mPaint.strokeCap = Paint.Cap.BUTT
        mPaint.color = mTextColor
        val text = mCurrentStep.toString()
        val textWidth = mPaint.measureText(text)
        val fontMetrics = Paint.FontMetrics()
        mPaint.getFontMetrics(fontMetrics)
        val textHeight = fontMetrics.bottom - fontMetrics.top
        val x = paddingLeft + widthPadding / 2F - (textWidth / 2F)
        // Adds half the font height minus its bottom to the centre, which puts the glyph box's
        // middle at the centre line.
        val y = paddingTop + heightPadding / 2F + (textHeight / 2 - fontMetrics.bottom)
        canvas.drawText(text, x, y, mPaint)
    }

    /**
     * Only redraws; a running animation continues toward its own target.
     */
    fun setMaxStep(stepMax: Int) {
        if (mStepMax != stepMax) {
            mStepMax = stepMax
            invalidate()
        }
    }

    fun setCurrentStep(currentStep: Int) {
        // While an animation runs, mCurrentStep holds an intermediate frame value, so the
        // isRunning check makes sure the new target always restarts it.
        if (mCurrentStep != currentStep || mAnimator?.isRunning == true) {
            mCurrentStep = currentStep
            animation()
        }
    }

    /**
     * Each call cancels the previous animator and counts up from 0 rather than from the shown
     * value; the last frame leaves mCurrentStep at the target.
     */
    private fun animation() {
        mAnimator?.cancel()
        val animator = ObjectAnimator.ofInt(0, mCurrentStep).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                mCurrentStep = value
                invalidate()
            }
            duration = 3000
        }
        mAnimator = animator
        animator.start()
    }
}
