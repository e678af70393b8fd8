/*
 * Draws a circular progress ring with the percentage centred inside it. Colours, stroke width,
 * text size, maximum and the arc's start and sweep angles are read once from styled attributes in
 * init. onMeasure picks a square size unless both dimensions are exact. onDraw paints three layers
 * with one shared Paint, and setProgress stores a new value and schedules a redraw.
 */
package com.altemex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.altemex.widget.utils.Utils
import kotlin.math.min

/**
 * 说明：进度条
 */
class ProgressBar : View {

    private var mOutColor: Int = Color.BLUE
    private var mInnerColor: Int = Color.RED

    private var mBorderWidth = 0
    private var mTextColor = Color.BLACK
    private var mTextSize = 0

    private var mProgressMax = 100
    /**
     * Starts at 99, so the view shows 99% until setProgress is called, and this value is not read
     * from attributes.
     */
    private var mCurrentProgress = 99

    private var mStartAngle = 0f
    private var mSweepAngle = 360f

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mOval = RectF()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle, 0)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        init(context, attrs, defStyle, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressBar, defStyle, defStyleRes)

        mOutColor = ta.getColor(R.styleable.ProgressBar_outerColor, mOutColor)
        mInnerColor = ta.getColor(R.styleable.ProgressBar_innerColor, mInnerColor)

        mBorderWidth = ta.getDimensionPixelSize(R.styleable.ProgressBar_progressBorderWidth, Utils.dp2px(context, 2f))
        mTextColor = ta.getColor(R.styleable.ProgressBar_progressTextColor, mTextColor)
        mTextSize = ta.getDimensionPixelSize(R.styleable.ProgressBar_progressTextSize, Utils.sp2px(context, 14f))

        mProgressMax = ta.getInt(R.styleable.ProgressBar_progressMax, 100)

        mStartAngle = ta.getFloat(R.styleable.ProgressBar_startAngle, mStartAngle)
        mSweepAngle = ta.getFloat(R.styleable.ProgressBar_sweepAngle, mSweepAngle)

        ta.recycle()

        // Text size is set only here, because onDraw changes the style, colour and stroke of the
        // Paint but never its text size.
        mPaint.textSize = mTextSize.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var withMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val withSize: Int
        val heightSize: Int
        if (withMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            withSize = MeasureSpec.getSize(widthMeasureSpec)
            heightSize = MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // Any mode other than EXACTLY, including AT_MOST, ends up here, and the view becomes a
            // square whose side is the exact dimension if one is given, or otherwise 50dp.
            val size: Int
            if (withMode == MeasureSpec.EXACTLY) {
                size = MeasureSpec.getSize(widthMeasureSpec)
            } else if (heightMode == MeasureSpec.EXACTLY) {
                size = MeasureSpec.getSize(heightMeasureSpec)
            } else {
                size = Utils.dp2px(context, 50f)
            }
            withSize = size
            heightSize = size
        }
        setMeasuredDimension(withSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // A stroke is centred on the radius, so subtracting the border keeps it inside the content
        // box: 100px of content with a 4px border gives radius 48 and an outer edge at 50.
        val radius = (min(width, height) - mBorderWidth) / 2f
        val centerX = paddingLeft + width / 2f
        val centerY = paddingTop + height / 2f

        mOval.set(centerX- radius, centerY- radius, centerX+ radius, centerY+ radius)

        // 第一层 画空白圆环
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mBorderWidth.toFloat()

        mPaint.color = mInnerColor
        // Round caps give the progress arc rounded ends, and the full circle underneath has no
        // ends, so it looks the same either way.
        mPaint.strokeCap = Paint.Cap.ROUND
        canvas.drawCircle(centerX, centerY, radius, mPaint)

        // 第二层 画外圆圈
        mPaint.color = mOutColor
        // The sweep is the configured sweep scaled by progress over max: 50 of 100 with the
        // default 360 gives 180 degrees, drawn clockwise from mStartAngle, where 0 is the 3
        // o'clock position.
        canvas.drawArc(mOval, mStartAngle, mSweepAngle * (mCurrentProgress.toFloat() / mProgressMax), false, mPaint)

        // 第三层 中心百分比
        mPaint.style = Paint.Style.FILL
        // Style must switch to FILL before the text is drawn, or the glyphs would be outlined with
        // the ring's stroke width.
        mPaint.strokeWidth = 0f

        mPaint.color = mTextColor
        mPaint.strokeCap = Paint.Cap.BUTT

        // The percentage is truncated rather than rounded, so 2 of 3 gives 66%.
        val text = "${(mCurrentProgress.toFloat() / mProgressMax * 100).toInt()}%"
        val textWidth = mPaint.measureText(text)
        val textFontMetrics = mPaint.fontMetrics
        // The baseline is placed so that the box from the font's top to its bottom is centred on
        // centerY: with top -20 and bottom 5, the baseline sits 7.5px below the centre, which
        // spans the box from -12.5 to +12.5.
        canvas.drawText(text, centerX - textWidth / 2f,
                centerY + ((textFontMetrics.bottom - textFontMetrics.top) / 2f - textFontMetrics.bottom), mPaint)
    }

    fun setProgress(progress: Int) {
        mCurrentProgress = progress
        // No layout is requested because the size does not depend on progress, and onDraw reads
        // the new value for both the arc and the text.
        invalidate()
    }
}
