/*
 * Draws a horizontal progress bar with square top corners and rounded bottom corners, filled from
 * the left with a gradient up to progressCurrent out of progressMax. XML attributes set the range,
 * colors and height at construction. Setting progressCurrent, either directly or through the
 * ObjectAnimator in startAnimal, redraws the view. draw clips the canvas to a rounded rectangle
 * built from the radii a and b, paints the background color, then paints the gradient rectangle.
 * The view's height comes from b, not from the height spec of the layout.
 */
package com.at.mine.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.at.mine.R

import kotlin.math.sin

class VideoHistoryProgress(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    /**
     * Divisor for progressCurrent; a value of 0 makes drawProgress1 skip the bar.
     */
    private var progressMax: Int = 100

    /**
     * The setter invalidates, so each change, including every animation frame, schedules a redraw;
     * the property name is the string that startAnimal animates.
     */
    var progressCurrent: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var progressColor = context.getColor(R.color.color_FF21B5FF) //进度条颜色

    private var progressStartColor: Int = context.getColor(R.color.color_FF21B5FF) //进度条开始渐变色
    private var progressEndColor: Int = context.getColor(R.color.color_FF2EBDFF) //进度条结束渐变色

    /**
     * Alpha 16 of 255 gives a faint white, used to fill the clipped area beneath the bar.
     */
    private var progressBackground = Color.argb(16, 255, 255, 255) //进度条背景颜色背景
    private var progressHeight = 10.0f //进度条高度

    private var progressBorder: Int = 0 //进度条外边框

    private var curWidth = 0f

    private lateinit var paint: Paint
    private lateinit var borerPaint: Paint
    private lateinit var bgPaint: Paint //白色背景
    private lateinit var path: Path //边框路径

    private var mLinearGradient: LinearGradient? = null

    /**进度条两边的半径*/
    private var a = 0f
    /**
     * b equals progressHeight, so it is also the view's measured height and the vertical radius of
     * the bottom corners.
     */
    private var b = 0f


    var mPath: Path? = null

    var mRectF: RectF? = null

    /**
     * Sets anti-aliasing and bitmap filtering on every paint while this is the canvas draw filter.
     */
    private val mPaintFlagsDrawFilter = PaintFlagsDrawFilter(
        0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )

    /**
     * a and b take the default height here because the attributes are read afterwards;
     * onSizeChanged recomputes them from the styled height.
     */
    init {
        a = 2 * progressHeight
        b = progressHeight
        obtainStyledAttrs(attrs)
        initPaint()
    }

    /**
     * Each attribute read falls back to the current field value, so the defaults above hold for
     * anything not set in XML.
     */
    private fun obtainStyledAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoHistoryProgress)

        progressMax =
            typedArray.getInt(R.styleable.VideoHistoryProgress_progress_max, progressMax)

        progressCurrent =
            typedArray.getFloat(R.styleable.VideoHistoryProgress_progress_current, progressCurrent)

        progressColor =
            typedArray.getColor(R.styleable.VideoHistoryProgress_progress_color, progressColor)

        progressBackground =
            typedArray.getColor(
                R.styleable.VideoHistoryProgress_progress_background,
                progressBackground
            )
        // The start and end colors fall back to progressColor, not to their own field defaults.
        progressStartColor = typedArray.getColor(
            R.styleable.VideoHistoryProgress_progress_start_color,
            progressColor
        )
        progressEndColor =
            typedArray.getColor(R.styleable.VideoHistoryProgress_progress_end_color, progressColor)


        // getDimension converts the XML dimension into pixels.
        progressHeight =
            typedArray.getDimension(
                R.styleable.VideoHistoryProgress_progress_height,
                progressHeight
            )
        progressBorder =
            typedArray.getInt(R.styleable.VideoHistoryProgress_progress_border, progressBorder)

        typedArray.recycle()
    }

    /**
     * paint gets its shader on each frame in drawProgress1; bgPaint and borerPaint take the
     * background color.
     */
    private fun initPaint() {
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        borerPaint = Paint()
        borerPaint.style = Paint.Style.STROKE
        borerPaint.color = progressBackground
        borerPaint.isAntiAlias = true
        bgPaint = Paint()
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = progressBackground
        bgPaint.isAntiAlias = true
        path = Path()
        mPath = Path()
    }


    /**
     * Takes the full width offered by the parent but forces the height to b truncated to an Int,
     * so 10.0f gives 10 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), b.toInt())
    }

    /**
     * Recomputes the radii from the styled height: a height of 12 px gives an a of 36 and a b of
     * 12.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        a = 3 * progressHeight
        b = progressHeight
    }

    override fun draw(canvas: Canvas) {


        // Created from the measured size on the first draw and reused on every later frame.
        if (mRectF == null) mRectF =
            RectF(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat())

        // Radii pairs run top-left, top-right, bottom-right, bottom-left; the zeros square the top
        // corners, and (a, b) gives elliptical bottom corners.
        mPath?.addRoundRect(
            mRectF!!,
            floatArrayOf(0F, 0F, 0F, 0F, a, b, a, b),
            Path.Direction.CW
        )
        canvas.drawFilter = mPaintFlagsDrawFilter
        //切割圆角矩形
        canvas.clipPath(mPath!!)
        super.draw(canvas)

        // The background fills the whole clipped area, so the unfilled part of the bar shows this
        // color.
        canvas.drawColor(progressBackground)
        //进度条
        drawProgress1(canvas)

    }

    private fun drawProgress1(canvas: Canvas) {
        // Returning when progressMax is 0 avoids dividing by zero; negative progress is clamped to
        // 0 through the setter.
        if (progressMax == 0) return
        if (progressCurrent < 0) progressCurrent = 0f
        // The filled width scales linearly: a width of 300 px, current 40 and max 100 give 120 px.
        curWidth = this.width * progressCurrent / progressMax
        // The gradient runs from (0, b) to (curWidth, 2b); CLAMP holds the end colors past those
        // points.
        mLinearGradient =
            LinearGradient(
                0F, b, curWidth, 2 * b, progressStartColor,
                progressEndColor, Shader.TileMode.CLAMP
            )
        paint.shader = mLinearGradient
        // The rectangle spans the full height; the clip path rounds its bottom-left corner and,
        // near full progress, its bottom-right corner.
        canvas.drawRect(RectF(0F, 0F, curWidth, measuredHeight.toFloat()), paint)

    }

    private fun drawProgress(canvas: Canvas) {
        if (progressMax == 0) return
        if (progressCurrent < 0) progressCurrent = 0f
        curWidth = this.width * progressCurrent / progressMax
        mLinearGradient =
            LinearGradient(
                0F, b, curWidth, 2 * b, progressStartColor,
                progressEndColor, Shader.TileMode.CLAMP
            )
        paint.shader = mLinearGradient
        if (curWidth < a) { //第一段
            val x = a - curWidth
            val y: Float =
                b * sin(Math.acos((x / a).toDouble()).toFloat())
            canvas.drawArc(RectF(0F, b - y, 2 * (a - x), b + y), 90f, 90f, true, paint)
        } else {
            canvas.drawArc(RectF(0F, 0F, 2 * a, 2 * b), 90f, 90f, true, paint)
            if (curWidth <= width - a) { //第二段
                canvas.drawRect(RectF(a - 1, b, curWidth + 1, 2 * b), paint)
            } else { //第3段
                val x: Float =
                    width - curWidth
                val y: Float =
                    b * sin(Math.acos(((a - x) / a).toDouble()).toFloat())
                canvas.drawRect(RectF(a, b, width - a, 2 * b), paint)
                canvas.drawRect(RectF(width - a, b, width - a + (a - x), b + y), paint)
                canvas.drawArc(
                    RectF(width - a - (a - x), 2 * y, width - a + (a - x), 2 * b),
                    0f,
                    90f,
                    true,
                    paint
                )
            }
        }
    }

    private fun drawBorder(canvas: Canvas) {
        path.addArc(RectF(0f, 0f, 2 * a, 2 * b), 90f, 90f)
        path.moveTo(a, 2 * b)
        path.lineTo(width - a, 2 * b)
        path.moveTo(width - a, 2 * b)
        path.addArc(RectF(width - 2 * a, 0f, width.toFloat(), 2 * b), 0f, 90f)
        path.moveTo(width.toFloat(), b)
        path.lineTo(0f, b)
        canvas.drawPath(path, borerPaint)
    }

    /**开启动画启动进度条*/
    @Synchronized
    fun startAnimal(progress: Float = 0f, duration: Long = 1000) {
        // Each call animates from 0 to progress, not from the current value, through the
        // progressCurrent setter; the default duration of 1000 ms lasts one second.
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(this, "progressCurrent", 0f, progress)
        animator.setDuration(duration)
        animator.start()
    }

}
