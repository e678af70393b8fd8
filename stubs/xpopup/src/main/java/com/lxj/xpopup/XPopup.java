// Stand-in for the XPopup library, written from this app's callers: a builder that hands its
// settings to a popup view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private boolean hasShadowBg = true;
        private boolean destroyOnDismiss;
        private View atView;
        private int width;
        private int height;
        private boolean enableDrag = true;
        private boolean viewMode;
        private int offsetX;
        private int offsetY;

        /** The popup keeps its own context; this one is only the caller's. */
        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder popupWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder popupHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            this.enableDrag = enableDrag;
            return this;
        }

        /** true: the popup is added into the activity's own view tree instead of a dialog. */
        public Builder isViewMode(boolean viewMode) {
            this.viewMode = viewMode;
            return this;
        }

        /**
         * Only PositionPopupView reads the offsets in these stubs, while XPopup also adds them to
         * the position of popups attached to a view.
         */
        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.configure(hasShadowBg, destroyOnDismiss, atView, width, height, enableDrag,
                    viewMode, offsetX, offsetY);
            return popup;
        }
    }
}
