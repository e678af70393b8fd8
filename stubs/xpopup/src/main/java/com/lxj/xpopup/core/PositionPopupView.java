// Stand-in for the XPopup library's positioned popup, written from this app's callers: it sits
// with its top-left corner at the builder's offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                sizeOr(popupWidth, LayoutParams.WRAP_CONTENT),
                sizeOr(popupHeight, LayoutParams.WRAP_CONTENT), Gravity.TOP | Gravity.START);
        params.leftMargin = offsetX;
        params.topMargin = offsetY;
        return params;
    }
}
