/*
 * Draws the text in two colors split at a horizontal position. The whole string is painted twice,
 * each time clipped to one side of the split, so the colors meet at mProgress times the view
 * width. mIsLeft chooses whether the active color fills from the left edge or from the right edge.
 * The paint's text size is copied from the TextView once, during construction.
 */
package com.altemex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.RequiresApi

/**
 * 按进度分段变色的文字控件
 */
class ColorTrackTextView : TextView {
    private var mIsLeft = true
    private var mActiveColor = Color.RED
    private var mInactiveColor = Color.BLACK
    private var mProgress = 0.5f
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ColorTrackTextView, defStyleAttr, defStyleRes)
        mActiveColor = ta.getColor(R.styleable.ColorTrackTextView_activeColor, mActiveColor)
        mInactiveColor = ta.getColor(R.styleable.ColorTrackTextView_inactiveColor, mInactiveColor)
        ta.recycle()
        // 重置paint的大小
        mPaint.textSize = textSize
    }

    /**
     * Each pass saves the canvas, clips to its strip and restores it, so the first clip does not
     * limit the second pass. The string is centered horizontally in both passes.
     */
    override fun onDraw(canvas: Canvas) {
        // 设置内容
        val text = text.toString()
        // 字体的宽度
        val textWidth = mPaint.measureText(text)
        // 基线偏移量
        val metrics = mPaint.fontMetrics
        // This is the offset from the vertical center to a baseline that centers the font box. Top
        // -30 and bottom 8 give 38/2 - 8 = 11, so in a 100 px view the baseline sits at 61 and the
        // box spans 31 to 69.
        val textHeight = (metrics.bottom - metrics.top) / 2 - metrics.bottom
        // 进度对应的x
        val middle = width * mProgress
        // With width 200 and progress 0.3 the split is 60. From the left, the active color covers
        // 0 to 60. From the right, the inactive color covers 0 to 140 and the active color covers
        // 140 to 200.
        if (mIsLeft) {
            // 画变色
            drawText(canvas, text, 0, middle.toInt(), mActiveColor, textWidth, textHeight)
            // 绘制不变色
            drawText(canvas, text, middle.toInt(), width, mInactiveColor, textWidth, textHeight)
        } else {
            // 绘制不变色
            drawText(canvas, text, 0, width - middle.toInt(), mInactiveColor, textWidth, textHeight)
            // 画变色
            drawText(canvas, text, width - middle.toInt(), width, mActiveColor, textWidth, textHeight)
        }

    }

    /**
     * 绘制字体
     */
    private fun drawText(canvas: Canvas, text: String, start: Int, end: Int, color: Int, textWidth: Float, textHeight: Float) {
        // 绘制区域
        val rect = Rect(start, 0, end, height)
        // 保存画布
        canvas.save()
        // 裁剪区域
        canvas.clipRect(rect)
        // 重新设置画笔
        mPaint.color = color
        // 绘制文字
        canvas.drawText(text, width / 2f - textWidth / 2f, height / 2f + textHeight, mPaint)
        // 恢复画布
        canvas.restore()
    }

}
