/*
 * Swaps each tab label in the bound TabLayout for a centered, single-line TextView and keeps its
 * size and boldness in step with selection. bind builds views for the tabs present when its posted
 * work runs, then adds a listener that restyles a tab's TextView or, if the tab still has no
 * custom view, builds one with createTextView.
 */
package com.at.home.entity

import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.loper7.tab_expand.text.BaseText
import com.altemex.utils.DensityUtils

/*
 * TabLayout的tabText
 * **/
class CustomTabText : BaseText() {
    override fun bind() {
        // Nothing happens when no TabLayout is bound, because apply runs only on a non-null
        // tabLayout.
        tabLayout?.apply {
            // Posting defers the work to the layout's message queue, so tabs added before it runs
            // get a custom view.
            post {
                // 给tabLayout中的TabText添加自定义的View
                for (i in 0 until this.tabCount) {
                    val tab = this.getTabAt(i)
                    if (tab != null) {
                        val textView = TextView(context).apply {
                            text = tab.text
                            // The tab at selectedTabPosition starts with the selected size and
                            // boldness, and every other tab starts with the normal ones.
                            textSize =
                                if (selectedTabPosition == i) selectTextSize else normalTextSize
                            if (selectedTabPosition == i) {
                                paint.isFakeBoldText = selectTextBold
                            } else {
                                paint.isFakeBoldText = normalTextBold
                            }
                            setPadding(DensityUtils.dp2px(context, 8f), 0, DensityUtils.dp2px(context, 8f), 0)
                            isSingleLine = true
                            gravity = Gravity.CENTER
                            setTextColor(tabTextColors)
                        }
                        // Setting customView replaces the tab's built-in label with this TextView.
                        tab.customView = textView
                    }
                }

                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // 当Tab被选中时，更改文字尺寸为适当的大小
                        if (tab?.customView == null) {
                            // A tab without a custom view, such as one added after the posted work
                            // ran, gets a new selected-style view here.
                            if (tab != null) tab.customView = createTextView(tab)
                        } else {
                            // Only a TextView custom view is restyled; a custom view of any other
                            // type is left as it is.
                            tab.customView?.apply {
                                (this as? TextView)?.apply {
                                    textSize = selectTextSize
                                    paint.isFakeBoldText = selectTextBold
                                }
                            }
                        }
                    }

                    // Mirrors onTabSelected but applies the normal size and boldness to the tab
                    // losing selection.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // 当Tab未被选中时，更改文字尺寸为适当的大小
                        if (tab?.customView == null) {
                            if (tab != null) tab.customView = createTextView(tab, false)
                        } else {
                            tab.customView?.apply {
                                (this as? TextView)?.apply {
                                    textSize = normalTextSize
                                    paint.isFakeBoldText = normalTextBold
                                }
                            }
                        }
                    }

                    // Reapplies the selected style so a reselected tab looks the same as when it
                    // was first selected.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        // Tab重复被选中时，保持选中样式
                        if (tab?.customView == null) {
                            if (tab != null) tab.customView = createTextView(tab)
                        } else {
                            tab.customView?.apply {
                                (this as? TextView)?.apply {
                                    textSize = selectTextSize
                                    paint.isFakeBoldText = selectTextBold
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds a view like those in bind but with no horizontal padding, and it sets single-line
     * only when built in the selected style.
     */
    private fun TabLayout.createTextView(tab: TabLayout.Tab, isSelect: Boolean = true) =
        TextView(context).apply {
            text = tab.text
            textSize = if (isSelect) selectTextSize else normalTextSize
            paint.isFakeBoldText = if (isSelect) selectTextBold else normalTextBold
            if (isSelect) isSingleLine = true
            gravity = Gravity.CENTER
            setTextColor(tabTextColors)
        }
}
