// Stand-in for the XPopup library's bottom sheet, written from this app's callers: it sits at the
// bottom of the screen, full width unless the builder gives a size, and with drag enabled it can
// be pulled down to close.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    private float downY;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(sizeOr(popupWidth, LayoutParams.MATCH_PARENT),
                sizeOr(popupHeight, LayoutParams.WRAP_CONTENT),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableDrag) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(Math.max(0, event.getRawY() - downY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past a third of its height the sheet closes, otherwise it jumps back, in both
                // cases with no animation, whereas XPopup's bottom sheet slides back or out.
                if (getTranslationY() > getHeight() / 3f) {
                    dismiss();
                }
                setTranslationY(0);
                break;
        }
        return true;
    }
}
