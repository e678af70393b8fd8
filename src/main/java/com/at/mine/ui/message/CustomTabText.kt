/*
 * Restyles the tabs of a TabLayout so the selected tab's text differs in size and weight from the
 * rest. Once the layout has run its pending work, it gives every tab a fresh centered TextView,
 * choosing the selected or normal size and bold flag from the inherited select/normal settings. It
 * then registers a selection listener that restyles tabs as the selection changes. If a tab still
 * has no custom view when an event arrives, the listener builds one in the matching style.
 */
package com.at.mine.ui.message

import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.loper7.tab_expand.text.BaseText

/**
 *
 * ### 自定义尺寸Tab
 *
 */

class CustomTabText : BaseText() {

    /**
     * Runs inside a post on the tab layout, so tabs are read after queued layout work. If
     * tabLayout is null, nothing is scheduled.
     */
    override fun bind() {
        tabLayout?.post tab@{
            tabLayout?.also { tb ->
                for (i in 0 until tb.tabCount) {
                    val tabTitle = tb.getTabAt(i)
                    tabTitle?.let { tab ->
                        tab.customView = TextView(tb.context).apply {
                            text = tab.text
                            // With three tabs and position 1 selected, tab 1 gets selectTextSize
                            // and tabs 0 and 2 get normalTextSize.
                            textSize =
                                if (tb.selectedTabPosition == i) selectTextSize else normalTextSize
                            if (tb.selectedTabPosition == i)
                                // Bold is faked on the paint rather than by swapping the typeface.
                                paint?.isFakeBoldText = selectTextBold
                            else
                                paint?.isFakeBoldText = normalTextBold
                            gravity = Gravity.CENTER
                            // Reuses the layout's color state list, so text colour still follows
                            // the TabLayout's selected and unselected colours.
                            setTextColor(tb.tabTextColors)
                        }
                    }
                }
                // A new listener is added on every bind call.
                tb.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(p0: TabLayout.Tab?) {

                        // An existing custom view is restyled only if it is a TextView. Any other
                        // view is left unchanged, and the fallback below is skipped because apply
                        // returns the view itself.
                        p0?.customView?.apply {
                            (this as? TextView)?.apply {
                                textSize = selectTextSize
                                paint?.isFakeBoldText = selectTextBold
                            }
                        } ?: p0?.apply {
                            customView = TextView(tb.context).apply {
                                text = p0.text
                                textSize = selectTextSize
                                paint?.isFakeBoldText = selectTextBold
                                gravity = Gravity.CENTER
                                setTextColor(tb.tabTextColors)
                            }
                        }

                    }

                    // Mirrors onTabSelected with the normal size and bold values.
                    override fun onTabUnselected(p0: TabLayout.Tab?) {

                        p0?.customView?.apply {
                            (this as? TextView)?.apply {
                                textSize = normalTextSize
                                paint?.isFakeBoldText = normalTextBold
                            }
                        } ?: p0?.apply {
                            customView = TextView(tb.context).apply {
                                text = p0.text
                                textSize = normalTextSize
                                paint?.isFakeBoldText = normalTextBold
                                gravity = Gravity.CENTER
                                setTextColor(tb.tabTextColors)
                            }
                        }
                    }

                    // Reselecting reapplies the selected style, exactly as onTabSelected does.
                    override fun onTabReselected(p0: TabLayout.Tab?) {

                        p0?.customView?.apply {
                            (this as? TextView)?.apply {
                                textSize = selectTextSize
                                paint?.isFakeBoldText = selectTextBold
                            }
                        } ?: p0?.apply {
                            customView = TextView(tb.context).apply {
                                text = p0.text
                                textSize = selectTextSize
                                paint?.isFakeBoldText = selectTextBold
                                gravity = Gravity.CENTER
                                setTextColor(tb.tabTextColors)
                            }
                        }

                    }
                })
            }
        }
    }
}
