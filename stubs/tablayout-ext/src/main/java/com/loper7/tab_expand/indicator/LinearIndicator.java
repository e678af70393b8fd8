// Stand-in for the tablayout-ext library's bar indicator, written from this app's callers: a
// rounded bar of the set width and height under the selected tab.
package com.loper7.tab_expand.indicator;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class LinearIndicator extends BaseIndicator {

    @Override
    public void bind() {
        GradientDrawable bar = new GradientDrawable();
        bar.setCornerRadius(height / 2f);
        // Without a colour of its own, the TabLayout's indicator colour tints the bar.
        bar.setColor(color != null ? color : Color.BLACK);
        apply(bar);
    }
}
