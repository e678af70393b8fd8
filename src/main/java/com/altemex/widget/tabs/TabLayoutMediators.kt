/*
 * Wraps Material's TabLayoutMediator and forwards each tab's setup, with its page position, to the
 * given strategy. Tabs and pages stay unlinked until attach() is called, and autoRefresh is passed
 * through unchanged.
 */
package com.altemex.widget.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Keeps a TabLayout's tabs in step with a ViewPager2 (Material's TabLayoutMediator);
 * [autoRefresh] rebuilds the tabs when the adapter's data changes.
 */
class TabLayoutMediators(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    strategy: TabConfigurationStrategy,
    autoRefresh: Boolean
) {
    private val mMediator = TabLayoutMediator(tabLayout, viewPager, autoRefresh) { tab, position ->
        strategy.onConfigureTab(tab, position)
    }

    fun attach() = mMediator.attach()

    interface TabConfigurationStrategy {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }
}
