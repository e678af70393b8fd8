/*
 * Pager adapter over a list of pages that only grows: add appends one and tells the pager,
 * createFragment asks the router for that page's fragment, and the page ids let ViewPager2 keep
 * and restore fragments.
 */
package com.at.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.altemex.router.api.launcher.Router

/**
 * ViewPager2 pages built from route paths: each page's fragment comes from the router with the
 * page's bundle as its arguments. Page ids are the [PagerData] ids.
 */
class FragmentAdapter : FragmentStateAdapter {
    private val pages = mutableListOf<PagerData>()

    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    fun add(data: PagerData) {
        pages.add(data)
        // Pages are only appended, so the new page is always at the last index.
        notifyItemInserted(pages.size - 1)
    }

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        return Router.getInstance().build(page.component).with(page.bundle).navigation() as Fragment
    }

    override fun getItemCount(): Int = pages.size

    override fun getItemId(position: Int): Long = pages[position].id

    /**
     * Must agree with getItemId, because ViewPager2 drops a kept fragment whose id is no longer
     * found here.
     */
    override fun containsItem(itemId: Long): Boolean = pages.any { it.id == itemId }
}
