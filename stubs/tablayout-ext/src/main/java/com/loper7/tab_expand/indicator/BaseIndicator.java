// Stand-in for the tablayout-ext library's indicator base, written from this app's callers: it
// collects a size, colour and gravity, and a subclass's bind() hands its drawable to the Material
// TabLayout as the selected tab's indicator.
package com.loper7.tab_expand.indicator;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseIndicator {
    protected TabLayout tabLayout;
    /** 0: as wide as the TabLayout makes the indicator. */
    protected int width;
    /** 0: the height the TabLayout already gives its indicator. */
    protected int height;
    /** null: the TabLayout's own indicator colour. */
    protected Integer color;
    /** -1: the TabLayout's own gravity. */
    protected int gravity = -1;

    public void bindTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public BaseIndicator setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseIndicator setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseIndicator setColor(int color) {
        this.color = color;
        return this;
    }

    /** One of TabLayout.INDICATOR_GRAVITY_*. */
    public BaseIndicator setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public abstract void bind();

    /**
     * Makes the drawable the selected tab's indicator: centred at the set width, with the set
     * height, colour and gravity.
     */
    protected void apply(Drawable drawable) {
        Drawable indicator = width > 0 ? new FixedWidth(drawable, width) : drawable;
        indicator.setBounds(tabLayout.getTabSelectedIndicator().getBounds());
        tabLayout.setSelectedTabIndicator(indicator);
        if (height > 0) {
            tabLayout.setSelectedTabIndicatorHeight(height);
        }
        if (color != null) {
            tabLayout.setSelectedTabIndicatorColor(color);
        }
        if (gravity >= 0) {
            tabLayout.setSelectedTabIndicatorGravity(gravity);
        }
    }

    /** Draws its inner drawable at a fixed width, centred in the bounds the TabLayout gives. */
    private static class FixedWidth extends Drawable {
        private final Drawable inner;
        private final int width;

        FixedWidth(Drawable inner, int width) {
            this.inner = inner;
            this.width = width;
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            int left = bounds.centerX() - width / 2;
            inner.setBounds(left, bounds.top, left + width, bounds.bottom);
        }

        @Override
        public void draw(Canvas canvas) {
            inner.draw(canvas);
        }

        @Override
        public void setTintList(ColorStateList tint) {
            inner.setTintList(tint);
        }

        @Override
        public void setAlpha(int alpha) {
            inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            inner.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
