/*
 * Draws a 3×3 pattern-lock grid and records which points a finger passes over. init reads sizes
 * from styled attributes and numbers the points 1 to 9. onMeasure derives a size from those values
 * when no exact size is given, and onLayout centers the grid and stores each point's center.
 * onDraw paints the circles colored by state and joins the selected points in order. onTouchEvent
 * uses findPoint, which relies on the centers stored by onLayout, to add points to mSelectPoints
 * on press and drag, and clears them on release.
 */
package com.altemex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.altemex.widget.utils.Utils
import kotlin.math.pow
import kotlin.math.sqrt

class LockPatternView : View {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    /**
     * Passes a caller-supplied defStyleRes through, so a style resource can supply the sizes when
     * neither attrs nor the theme attribute does.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    /*
    * 存储九个点坐标的集合
    * */
    private val mPoints = Array(3) { Array(3) { Point(index = 0) } }

    /**
     * 小圆的半径
     */
    private var mSmallRadius: Int = 0

    /**
     * 大圆的半径
     */
    private var mBigRadius: Int = 0

    /**
     * 圆与圆之间的距离
     */
    private var mInterval: Int = 0

    /**
     * 画笔，用于绘制圆和连线
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 整个宫格的起始X和Y坐标
     */
    private var mStartX: Int = 0
    /**
     * mStartX and mStartY are the top-left corner of the grid's square bounding box, set in
     * onLayout; they fall below the padding when the grid is larger than the content area, which
     * onDraw checks.
     */
    private var mStartY: Int = 0

    /**
     * 已选中的点，按顺序连线
     */
    private var mSelectPoints: MutableList<Point> = ArrayList()

    /**
     *正常情况下的宫格点
     */
    private var mNormal: Int = 0

    /**
     * 按下后显示的点
     */
    private val mSelected: Int = 1

    /**
     * 错误时显示的点
     */
    private val mError: Int = 2

    /**
     * 设置圆的宽度
     */
    private var mStrokeWidth: Int = 0

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val tt = context.obtainStyledAttributes(
            attrs,
            R.styleable.LockPatternView,
            defStyleAttr,
            defStyleRes
        )

        // Each size falls back to a dp default converted to pixels when the attribute is absent: 7
        // dp small radius, 30 dp big radius, 30 dp interval and 3 dp stroke.
        mSmallRadius = tt.getDimensionPixelSize(
            R.styleable.LockPatternView_smallRadius,
            Utils.dp2px(context, 7f)
        )
        mBigRadius = tt.getDimensionPixelSize(
            R.styleable.LockPatternView_bigRadius,
            Utils.dp2px(context, 30f)
        )
        mInterval = tt.getDimensionPixelSize(
            R.styleable.LockPatternView_interval,
            Utils.dp2px(context, 30f)
        )
        mStrokeWidth = tt.getDimensionPixelSize(
            R.styleable.LockPatternView_strokeWidth,
            Utils.dp2px(context, 3f)
        )

        // The TypedArray must not be read after recycle, so every attribute is fetched above.
        tt.recycle()

        for (i in 0..2) {
            for (j in 0..2) {
                mPoints[0][0].index = (i + 1) * j
            }
        }
        // Points are numbered row by row from 1, so [row][col] gets row*3+col+1; for example,
        // [1][2] is 6. All start in the normal state 0. The distinct indices also keep the
        // data-class equality used by mSelectPoints.contains from treating two points as equal.
        mPoints[0][0].index = 1
        mPoints[0][0].state = mNormal
        mPoints[0][1].index = 2
        mPoints[0][1].state = mNormal
        mPoints[0][2].index = 3
        mPoints[0][2].state = mNormal
        mPoints[1][0].index = 4
        mPoints[1][0].state = mNormal
        mPoints[1][1].index = 5
        mPoints[1][1].state = mNormal
        mPoints[1][2].index = 6
        mPoints[1][2].state = mNormal
        mPoints[2][0].index = 7
        mPoints[2][0].state = mNormal
        mPoints[2][1].index = 8
        mPoints[2][1].state = mNormal
        mPoints[2][2].index = 9
        mPoints[2][2].state = mNormal

        // STROKE makes every circle a ring; drawCircle overwrites the color for each point.
        mPaint.style = Paint.Style.STROKE
        mPaint.color = Color.RED
        mPaint.strokeWidth = mStrokeWidth.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val width: Int
        val height: Int

        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec)
            height = MeasureSpec.getSize(heightMeasureSpec)
        } else if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);

            // The grid is three big-circle diameters plus four intervals (two outer margins and
            // two gaps) plus three stroke widths. With the defaults at density 1, that is 9 + 120
            // + 180 = 309 px, plus padding.
            height = mStrokeWidth * 3 + mInterval * 4 + mBigRadius * 2 * 3 + paddingTop + paddingBottom
        } else if (heightMode == MeasureSpec.EXACTLY) {
            width = mStrokeWidth * 3 + mInterval * 4 + mBigRadius * 2 * 3 + paddingLeft + paddingRight
            height = MeasureSpec.getSize(heightMeasureSpec)
        } else {
            width = mStrokeWidth * 3 + mInterval * 4 + mBigRadius * 2 * 3 + paddingLeft + paddingRight
            height = mStrokeWidth * 3 + mInterval * 4 + mBigRadius * 2 * 3 + paddingTop + paddingBottom
        }
        setMeasuredDimension(width, height)
    }


    /*
 *确定宫格坐标
 * changed 当View的大小发生变化的时候传入true，大小没有变化为false
 * left  当前View的左边距离父容器左边的距离
 * top  当前View的顶边距离父容器顶边的距离
 * right    当前View的右边距离父容器左边的距离
 * bottom   当前View的底边距离父容器顶边的距离
 *
 * */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The grid is centered in the padded area. With the defaults, a 309 px content width and
        // no padding, centerX is 154, size is 309/2 = 154 and mStartX is 0.
        val centerX = (measuredWidth - paddingLeft - paddingRight) / 2 + paddingLeft
        val centerY = (measuredHeight - paddingTop - paddingBottom) / 2 + paddingTop
        val size = (mInterval * 4 + mBigRadius * 2 * 3 + mStrokeWidth * 3) / 2
        mStartX = centerX - size
        mStartY = centerY - size

        // The first center sits one interval, half a stroke and one big radius from the start;
        // with the defaults that is 30 + 1 + 30 = 61.
        val roundRadius = mInterval + mStrokeWidth / 2 + mBigRadius
        for (i in 0..2) {
            for (j in 0..2) {
                // Centers step by interval + 2·bigRadius + stroke (93 px with the defaults),
                // giving x = 61, 154, 247; the middle column lands on centerX.
                mPoints[i][j].centerX = mStartX + roundRadius + mInterval * j + mBigRadius * 2 * j + mStrokeWidth * j
                mPoints[i][j].centerY = mStartY + roundRadius + mInterval * i + mBigRadius * 2 * i + mStrokeWidth * i
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 宫格超出内边距时，裁剪到内容区域内绘制
        val needOffset = !(mStartX >= paddingLeft && mStartY >= paddingTop)

        // Clipping keeps rings that extend past the start position from drawing into the padding;
        // save and restore bracket the clip so it does not leak to later drawing.
        if (needOffset) {
            canvas.save()
            canvas.clipRect(
                paddingLeft,
                paddingTop,
                measuredWidth - paddingRight,
                measuredHeight - paddingBottom
            );
        }
        // Lines are drawn after the circles so they sit on top. They also use whatever color the
        // last circle, at [2][2], left on the shared paint.
        drawCircle(canvas)
        drawLine(canvas)
        if (needOffset) {
            canvas.restore();
        }
    }

    /*
   * 绘制不同状态下的圆
   *
   * */
    private fun drawCircle(canvas: Canvas) {
        for (i in 0..2) {
            for (j in 0..2) {
                val point = mPoints[i][j]
                val centerX = point.centerX.toFloat()
                val centerY = point.centerY.toFloat()
                val state = point.state
                // A state matching none of the three branches leaves the paint with the previous
                // point's color.
                when (state) {
                    mNormal -> {
                        mPaint.color = Color.GREEN
                    }
                    mSelected -> {
                        mPaint.color = Color.BLUE
                    }
                    mError -> {
                        mPaint.color = Color.RED
                    }
                }
                // Each point is two concentric rings, the inner one at mSmallRadius and the outer
                // one at mBigRadius.
                canvas.drawCircle(centerX, centerY, mSmallRadius.toFloat(), mPaint)
                canvas.drawCircle(centerX, centerY, mBigRadius.toFloat(), mPaint)
            }
        }
    }

    private fun drawLine(canvas: Canvas) {
        // A line needs at least two selected points; each segment joins consecutive entries in
        // selection order.
        if (mSelectPoints.size >= 2) {
            var preX = mSelectPoints[0].centerX
            var preY = mSelectPoints[0].centerY
            for (i in 1 until mSelectPoints.size) {
                val point = mSelectPoints[i]
                val endX = point.centerX
                val endY = point.centerY
                canvas.drawLine(preX.toFloat(), preY.toFloat(), endX.toFloat(), endY.toFloat(), mPaint)
                drawArrow(canvas, mSelectPoints[i - 1], point)
                preX = endX
                preY = endY
            }
        }
    }


    /**
     * 创建箭头
     * @param canvas
     * @param point  需要绘制箭头的点
     * @param nextPoint 绘制箭头点的方向
     */
    private fun drawArrow(canvas: Canvas, point: Point, nextPoint: Point) {

    }




    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP,  MotionEvent.ACTION_CANCEL-> {
                // The clear, state reset and redraw run only when something was selected, so a tap
                // that missed every point causes no redraw.
                if (mSelectPoints.size > 0) {
                    mSelectPoints.clear()
                    for (i in 0..2) {
                        for (j in 0..2) {
                            mPoints[i][j].state = mNormal
                        }
                    }
                    invalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val point = findPoint(event.x, event.y)
                point?.let {
                    // The contains check adds each point at most once, so dragging back over a
                    // selected point does not add it again.
                    if (!mSelectPoints.contains(it)) {
                        mSelectPoints.add(it)
                        it.state = mSelected
                        invalidate()
                    }
                }

            }
            MotionEvent.ACTION_DOWN -> {
                val point = findPoint(event.x, event.y)
                point?.let {
                    if (!mSelectPoints.contains(it)) {
                        mSelectPoints.add(it)
                        it.state = mSelected
                        invalidate()
                    }
                }
            }
        }
        // Returning true for every event, including ACTION_DOWN, keeps the MOVE and UP events of
        // the gesture coming to this view.
        return true
    }



    /**
     * Scans row by row and returns the first point whose center lies within mBigRadius, boundary
     * included. For example, with R = 30, a touch 20 px right and 20 px below a center is about
     * 28.3 px away, so it counts as a hit. Returns null when no point is close enough.
     */
    private fun findPoint(downX: Float, downY: Float): Point? {
        for (i in 0..2) {
            for (j in 0..2) {
                val point = mPoints[i][j]
                val distance = sqrt(
                    (point.centerX.toDouble() - downX).pow(2) + (point.centerY.toDouble() - downY).pow(
                        2
                    )
                ).toFloat()
                if (distance <= mBigRadius) {
                    return point
                }
            }
        }
        return null
    }

    /**
     * 表示宫格中的一个点
     */
    data class Point(
        var centerX: Int = -1,
        var centerY: Int = -1,
        var index: Int = -1,
        var state: Int = -1
    )
}
