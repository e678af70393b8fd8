/*
 * Draws mCount rounded bars in one row, starting at the left padding, with mInterval between them.
 * Each bar is mNormalWidth wide, except the one at mIndex, which takes the selected width, height,
 * corner and colour. Sizes and colours are read once from XML attributes and never change; only
 * the count and the index change at run time. onMeasure computes the same total width that onDraw
 * steps through, and every bar is centred on the middle of the taller of the two heights.
 */
package com.altemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of [count] bars, the one at [index] drawn in the selected size and colour.
 */
public class RectIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every bar in onDraw, so drawing allocates nothing per bar.
     */
    private final RectF mRect = new RectF();
    private int mCount;
    private int mIndex;
    private final int mInterval;
    private final int mNormalColor;
    private final float mNormalCorner;
    private final int mNormalWidth;
    private final int mNormalHeight;
    private final int mSelectedColor;
    private final float mSelectedCorner;
    private final int mSelectedWidth;
    private final int mSelectedHeight;

    public RectIndicatorView(Context context) {
        this(context, null);
    }

    public RectIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectIndicatorView, defStyleAttr, 0);
        mCount = a.getInt(R.styleable.RectIndicatorView_count, 0);
        mIndex = a.getInt(R.styleable.RectIndicatorView_index, 0);
        // Pixel sizes fall back to dp defaults truncated toward zero, e.g. 4dp at density 2.625
        // gives (int) 10.5 = 10 px.
        mInterval = a.getDimensionPixelSize(R.styleable.RectIndicatorView_interval, (int) (4 * density));
        mNormalColor = a.getColor(R.styleable.RectIndicatorView_normalColor, 0x80FFFFFF);
        mNormalCorner = a.getDimension(R.styleable.RectIndicatorView_normalFilletedCorner, density);
        mNormalWidth = a.getDimensionPixelSize(R.styleable.RectIndicatorView_normalWidth, (int) (6 * density));
        mNormalHeight = a.getDimensionPixelSize(R.styleable.RectIndicatorView_normalHeight, (int) (2 * density));
        mSelectedColor = a.getColor(R.styleable.RectIndicatorView_selectedColor, 0xFFFFFFFF);
        mSelectedCorner = a.getDimension(R.styleable.RectIndicatorView_selectedFilletedCorner, density);
        mSelectedWidth = a.getDimensionPixelSize(R.styleable.RectIndicatorView_selectedWidth, (int) (12 * density));
        mSelectedHeight = a.getDimensionPixelSize(R.styleable.RectIndicatorView_selectedHeight, (int) (2 * density));
        a.recycle();
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
        // The count changes the measured width, so a new layout pass is needed as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
        // Only a redraw is needed, because the measured width counts one selected bar wherever it
        // sits.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The widths plus the gaps between bars, with no gap after the last bar. For example,
        // count 3 with normal 12px, interval 8px and selected 24px gives 2 * (12 + 8) + 24 = 64.
        // This matches the drawing only while mIndex lies in 0..mCount-1. A zero or negative count
        // measures as empty.
        int width = mCount <= 0 ? 0 : (mCount - 1) * (mNormalWidth + mInterval) + mSelectedWidth;
        int height = Math.max(mNormalHeight, mSelectedHeight);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        // With heights 4 and 6 the centre lies 3px below the top padding, so the normal bar spans
        // 1..5.
        float centerY = getPaddingTop() + Math.max(mNormalHeight, mSelectedHeight) / 2f;
        for (int i = 0; i < mCount; i++) {
            boolean selected = i == mIndex;
            int width = selected ? mSelectedWidth : mNormalWidth;
            float half = (selected ? mSelectedHeight : mNormalHeight) / 2f;
            float corner = selected ? mSelectedCorner : mNormalCorner;
            mPaint.setColor(selected ? mSelectedColor : mNormalColor);
            mRect.set(left, centerY - half, left + width, centerY + half);
            canvas.drawRoundRect(mRect, corner, corner, mPaint);
            // Moves past this bar and one gap, so the last bar ends exactly at the measured
            // content width.
            left += width + mInterval;
        }
    }
}
