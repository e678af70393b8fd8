// Stand-in for the XPopup library's base popup, written from this app's callers. The popup holds
// the layout of getImplLayoutId() and sits in a full-size overlay: in the activity's decor view in
// view mode, else in a full-screen dialog. A tap on the overlay outside the popup dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    protected boolean hasShadowBg = true;
    protected boolean destroyOnDismiss;
    protected View atView;
    protected int popupWidth;
    protected int popupHeight;
    protected boolean enableDrag = true;
    protected boolean viewMode;
    protected int offsetX;
    protected int offsetY;

    private boolean created;
    private boolean showing;
    private FrameLayout overlay;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        // Taps inside the popup stay here instead of reaching the overlay.
        setClickable(true);
    }

    /** Called by XPopup.Builder.asCustom. */
    public void configure(boolean hasShadowBg, boolean destroyOnDismiss, View atView, int width,
            int height, boolean enableDrag, boolean viewMode, int offsetX, int offsetY) {
        this.hasShadowBg = hasShadowBg;
        this.destroyOnDismiss = destroyOnDismiss;
        this.atView = atView;
        this.popupWidth = width;
        this.popupHeight = height;
        this.enableDrag = enableDrag;
        this.viewMode = viewMode;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated, before the first show. */
    protected void onCreate() {
    }

    /** Where the popup sits in the overlay; called on each show. */
    protected abstract FrameLayout.LayoutParams createLayoutParams();

    protected int sizeOr(int size, int fallback) {
        return size > 0 ? size : fallback;
    }

    /**
     * No show animation runs here and no onShow hook is called, unlike XPopup, which animates the
     * popup and its shadow in and then calls onShow.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        overlay = new FrameLayout(getContext());
        overlay.setBackgroundColor(hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        overlay.setOnClickListener(v -> dismiss());
        overlay.addView(this, createLayoutParams());
        showing = true;
        if (viewMode) {
            ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
            decor.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog = d;
            d.setContentView(overlay);
            // The back key closes the dialog; keep this popup's state in step.
            d.setOnDismissListener(x -> {
                if (dialog == d) {
                    dismiss();
                }
            });
            d.show();
        }
        return this;
    }

    /**
     * The overlay is removed at once here, with no dismiss animation and no onDismiss hook, unlike
     * XPopup, which animates the popup out before detaching it.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.dismiss();
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay.removeView(this);
        overlay = null;
        if (destroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
