/*
 * Extends the Material bottom navigation view so that setBottomBar can build it from a BottomBean.
 * That method adds a menu item for each enabled tab. It then finds each tab's item view to set
 * icon size, tint, shifting and a long-click listener, and finally selects a tab by its id.
 */
package com.altemex.widget.bar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Menu
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(
    context, attrs, defStyleAttr
), View.OnLongClickListener {

    fun setBottomBar(bean: BottomBean) {
        val tabs = bean.tabs
        // Selected items take activeColor. The empty state set matches every other state, so it
        // has to stay last.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(
            bean.activeColor,
            bean.inActiveColor
        )
        val list = ColorStateList(states, colors)
        itemIconTintList = list
        itemTextColor = list
        for (index in tabs.indices) {
            val tab = tabs[index]
            if (tab.enable) {
                val item = menu.add(Menu.NONE, tab.id, tab.index, tab.title)
                item.setIcon(tab.iconId)
            }
        }
        // The first child is cast to the menu view, which holds the item views in menu order.
        val group = getChildAt(0) as BottomNavigationMenuView
        for (index in tabs.indices) {
            val tab = tabs[index]
            if (!tab.enable) continue
            // Disabled tabs have no item view, so the child position is the tab's rank by index
            // among the enabled tabs.
            val view = group.getChildAt(tabs.count { it.enable && it.index < tab.index })
            val item = view as BottomNavigationItemView
            item.setIconSize(tab.iconSize)
            // A null tint leaves the icon drawn in its own colours.
            if (tab.clearIconColor) {
                item.setIconTintList(null)
            }
            if (tab.title.isEmpty()) {
                item.setShifting(false)
            }
            item.setOnLongClickListener(this)
        }
        // selectTab is matched against tab ids, not against tab indices or positions.
        selectedItemId = bean.selectTab
    }

    // Consumes long clicks so the item views show no tooltip
    override fun onLongClick(v: View?): Boolean {
        return true
    }
}
