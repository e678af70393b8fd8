// Stand-in for the tablayout-ext library's tab text base, written from this app's callers: it
// holds the TabLayout and the normal and selected text styles; a subclass's bind() applies them to
// the tabs.
package com.loper7.tab_expand.text;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseText {
    protected TabLayout tabLayout;
    protected boolean normalTextBold;
    protected float normalTextSize = 14;
    protected boolean selectTextBold = true;
    protected float selectTextSize = 14;

    public void bindTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public BaseText setNormalTextBold(boolean bold) {
        normalTextBold = bold;
        return this;
    }

    /** In sp. */
    public BaseText setNormalTextSize(float size) {
        normalTextSize = size;
        return this;
    }

    public BaseText setSelectTextBold(boolean bold) {
        selectTextBold = bold;
        return this;
    }

    /** In sp. */
    public BaseText setSelectTextSize(float size) {
        selectTextSize = size;
        return this;
    }

    public abstract void bind();
}
