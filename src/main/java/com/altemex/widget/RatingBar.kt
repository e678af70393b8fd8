/*
 * Shows a row of star bitmaps and lets the user pick a rating by touching or dragging. init reads
 * the spacing, count and size from styled attributes and decodes the two required star images.
 * When a dimension is not exact, onMeasure sizes the row from mStarsSize, mNumberStars and
 * mStarsPadding. onTouchEvent turns the touch x into a star count in mCurrentStars and
 * invalidates, and onDraw then draws that many selected stars followed by normal ones.
 */
package com.altemex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.altemex.widget.utils.Utils

/**
 * 说明：星级评论条
 */
class RatingBar : View {
    private var mStarsPadding = 0
    private var mStarsSize = 0
    private var mNumberStars = 5
    /**
     * Number of selected stars, from 0 to mNumberStars, which starts at 0 and changes only through
     * touch.
     */
    private var mCurrentStars = 0

    private lateinit var mStarNormal: Bitmap
    private lateinit var mStarSelect: Bitmap

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        init(context, attrs, defStyle, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar, defStyle, defStyleRes)

        mStarsPadding = ta.getDimensionPixelSize(R.styleable.RatingBar_starsPadding, mStarsPadding)
        mNumberStars = ta.getInt(R.styleable.RatingBar_numberStars, mNumberStars)
        mStarsSize = ta.getDimensionPixelSize(R.styleable.RatingBar_starsSize, Utils.dp2px(context, 20f))

        // 获取不带点击效果的Bitmap对象
        var resourceId = ta.getResourceId(R.styleable.RatingBar_starNormalRes, 0)
        // Both star images are required, so a missing starNormalRes or starSelectRes makes
        // construction fail with a RuntimeException.
        if (resourceId == 0) {
            throw RuntimeException("")
        }
        mStarNormal = BitmapFactory.decodeResource(context.resources, resourceId)

        // 获取带有点击效果的Bitmap对象
        resourceId = ta.getResourceId(R.styleable.RatingBar_starSelectRes, 0)
        if (resourceId == 0) {
            throw RuntimeException("")
        }
        mStarSelect = BitmapFactory.decodeResource(context.resources, resourceId)

        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val withMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var withSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (withMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            withSize = MeasureSpec.getSize(widthMeasureSpec)
            heightSize = MeasureSpec.getSize(heightMeasureSpec)
        } else if (withMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            withSize = MeasureSpec.getSize(widthMeasureSpec)
            heightSize = paddingTop + (mStarsSize) + paddingBottom
        } else if (withMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // The wrap width is the stars plus only the gaps between them: 5 stars of 20px with
            // 4px gaps give 100 + 16 = 116px before padding.
            withSize = paddingLeft + ((mStarsSize) * mNumberStars + (mNumberStars - 1) * mStarsPadding) + paddingRight
            heightSize = MeasureSpec.getSize(heightMeasureSpec)
        } else {
            withSize = paddingLeft + ((mStarsSize) * mNumberStars + (mNumberStars - 1) * mStarsPadding) + paddingRight
            heightSize = paddingTop + (mStarsSize) + paddingBottom
        }

        setMeasuredDimension(withSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        val starsSize = mStarsSize
        // currentX holds paddingTop and is passed as the y coordinate, so every star's top edge
        // sits on the top padding.
        val currentX =
            paddingTop.toFloat()
        for (i in 0 until mNumberStars) {
            // Star i starts at paddingLeft + i*(size+gap). With 20px stars and 4px gaps, the third star (i=2)
            // starts at 48 when there is no padding.
            val startsX = paddingLeft + i * starsSize + i * mStarsPadding.toFloat()
            // Indices below mCurrentStars are drawn selected: with mCurrentStars at 3, stars 0, 1
            // and 2 use mStarSelect.
            if (i < mCurrentStars) {
                // 绘制带有点击效果的Bitmap
                canvas.drawBitmap(mStarSelect, startsX, currentX, null)
            } else {
                // 绘制不带有点击效果的Bitmap
                canvas.drawBitmap(mStarNormal, startsX, currentX, null)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Down and move share one branch, so dragging updates the rating continuously, while
            // up and cancel are ignored and keep the last value.
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE->{
                // A touch anywhere within a star and the gap after it selects up to that star: x of
                // 25 with 20px stars, 4px gaps and no padding gives 2.
                var stars: Int = ((event.x - paddingLeft) / (mStarsSize + mStarsPadding)).toInt() + 1
                // Truncation goes toward zero, so a touch up to one star-plus-gap left of the
                // content still yields 1. Only a touch further left goes negative: x of -50 with
                // 24px steps gives -1, which is clamped to 0. A touch past the end, such as x of
                // 200, gives 9, which is clamped to 5.
                if (stars < 0) {
                    stars = 0
                } else if (stars > mNumberStars) {
                    stars = mNumberStars
                }
                // The view redraws only when the count changes, so repeated move events within one
                // star trigger no invalidate.
                if (stars != mCurrentStars) {
                    mCurrentStars = stars
                    invalidate()
                }
            }
        }
        // Returning true for every event, including ACTION_DOWN, makes this view receive the rest
        // of the gesture.
        return true
    }
}
