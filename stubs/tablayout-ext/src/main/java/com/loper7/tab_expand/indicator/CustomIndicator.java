// Stand-in for the tablayout-ext library's drawable indicator, written from this app's callers: a
// drawable resource drawn behind or under the selected tab.
package com.loper7.tab_expand.indicator;

import androidx.core.content.ContextCompat;

public class CustomIndicator extends BaseIndicator {
    private int drawableRes;

    public CustomIndicator setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    @Override
    public void bind() {
        apply(ContextCompat.getDrawable(tabLayout.getContext(), drawableRes).mutate());
    }
}
