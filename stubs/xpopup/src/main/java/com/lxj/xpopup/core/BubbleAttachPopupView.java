// Stand-in for the XPopup library's bubble popup, written from this app's callers: a bubble with
// an arrow pointing at the builder's atView, below it when the view is in the upper half of the
// screen, else above it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BubbleAttachPopupView extends BasePopupView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int shadowSize;
    private int shadowColor = Color.GRAY;
    private int arrowWidth;
    private int arrowHeight;
    private boolean below = true;
    private float arrowX;

    public BubbleAttachPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    public void setBubbleBgColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setBubbleShadowSize(int size) {
        shadowSize = size;
        invalidate();
    }

    public void setBubbleShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setArrowWidth(int width) {
        arrowWidth = width;
        invalidate();
    }

    public void setArrowHeight(int height) {
        arrowHeight = height;
        invalidate();
    }

    public void setArrowRadius(int radius) {
        paint.setPathEffect(new CornerPathEffect(radius));
        invalidate();
    }

    @Override
    protected FrameLayout.LayoutParams createLayoutParams() {
        int[] anchor = new int[2];
        atView.getLocationOnScreen(anchor);
        below = anchor[1] + atView.getHeight() / 2 < atView.getRootView().getHeight() / 2;
        setPadding(shadowSize, shadowSize + (below ? arrowHeight : 0), shadowSize,
                shadowSize + (below ? 0 : arrowHeight));
        return new FrameLayout.LayoutParams(sizeOr(popupWidth, LayoutParams.WRAP_CONTENT),
                sizeOr(popupHeight, LayoutParams.WRAP_CONTENT), Gravity.TOP | Gravity.START);
    }

    /**
     * The builder's offsetX and offsetY are not added to this position here, though XPopup applies
     * them to popups attached to a view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View parent = (View) getParent();
        if (parent == null || atView == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] origin = new int[2];
        atView.getLocationOnScreen(anchor);
        parent.getLocationOnScreen(origin);
        float centerX = anchor[0] - origin[0] + atView.getWidth() / 2f;
        float x = Math.max(0, Math.min(centerX - getWidth() / 2f, parent.getWidth() - getWidth()));
        int anchorTop = anchor[1] - origin[1];
        setTranslationX(x);
        setTranslationY(below ? anchorTop + atView.getHeight() - shadowSize
                : anchorTop - getHeight() + shadowSize);
        arrowX = Math.max(shadowSize + arrowWidth / 2f,
                Math.min(centerX - x, getWidth() - shadowSize - arrowWidth / 2f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = shadowSize;
        float w = getWidth() - s;
        float top = s + (below ? arrowHeight : 0);
        float bottom = getHeight() - s - (below ? 0 : arrowHeight);
        float half = arrowWidth / 2f;
        path.reset();
        path.moveTo(s, top);
        if (below) {
            path.lineTo(arrowX - half, top);
            path.lineTo(arrowX, top - arrowHeight);
            path.lineTo(arrowX + half, top);
        }
        path.lineTo(w, top);
        path.lineTo(w, bottom);
        if (!below) {
            path.lineTo(arrowX + half, bottom);
            path.lineTo(arrowX, bottom + arrowHeight);
            path.lineTo(arrowX - half, bottom);
        }
        path.lineTo(s, bottom);
        path.close();
        paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        canvas.drawPath(path, paint);
    }
}
