// Stand-in for the Android-PickerView library's wheel, written from this app's callers: a column
// of items that is dragged (or tapped) to bring one item to the centre, between two divider lines.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** FILL: the divider lines span the whole width. */
    public enum DividerType { FILL }

    /**
     * This listener is nested in the view here, while the library declares OnItemSelectedListener
     * in its com.contrarywind.listener package.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List<String> items = new ArrayList<>();
    private String label = "";
    private boolean centerLabel = true;
    private int selected;
    private int visibleCount = 5;
    private float lineSpacing = 1.6f;
    private int centerColor = 0xFF2A2A2A;
    private int outColor = 0xFFA8A8A8;
    private DividerType dividerType = DividerType.FILL;
    /** Drag distance in px; positive moves towards later items. */
    private float offset;
    private float lastY;
    private float downY;
    private boolean dragged;
    private OnItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    /**
     * The library's wheel is filled through setAdapter and setCurrentItem rather than a plain list
     * taken with the selection.
     */
    public void setItems(List<String> items, int selected) {
        this.items = items;
        this.selected = Math.max(0, Math.min(selected, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    /** The label follows each item, or with centerLabel only the centre one. */
    public void setLabel(String label, boolean centerLabel) {
        this.label = label == null ? "" : label;
        this.centerLabel = centerLabel;
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        if (dividerType == DividerType.FILL) {
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2,
                    dividerPaint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2,
                    dividerPaint);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int reach = visibleCount / 2 + 1 + (int) Math.abs(offset / itemHeight);
        for (int i = selected - reach; i <= selected + reach; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = centerY + (i - selected) * itemHeight - offset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            textPaint.setColor(center ? centerColor : outColor);
            String text = items.get(i) + (center || !centerLabel ? label : "");
            canvas.drawText(text, getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2,
                    textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.abs(event.getY() - downY) > touchSlop;
                offset += lastY - event.getY();
                lastY = event.getY();
                offset = Math.max(-selected * itemHeight,
                        Math.min(offset, (items.size() - 1 - selected) * itemHeight));
                invalidate();
                return true;
            // On release this stub jumps straight to the nearest item, and the list never wraps
            // round. The library's wheel instead keeps a fling going with inertia, eases into
            // place and can loop when set cyclic.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float shift = dragged || event.getActionMasked() == MotionEvent.ACTION_CANCEL
                        ? offset : event.getY() - getHeight() / 2f;
                int target = Math.max(0, Math.min(selected + Math.round(shift / itemHeight),
                        items.size() - 1));
                offset = 0;
                invalidate();
                if (target != selected) {
                    selected = target;
                    if (listener != null) {
                        listener.onItemSelected(target);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
