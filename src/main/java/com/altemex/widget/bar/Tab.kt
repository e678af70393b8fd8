package com.altemex.widget.bar

import androidx.annotation.DrawableRes

/**
 * index sets the menu order; the item view's position in the bar is its rank among the enabled tabs.
 */
data class Tab(
    val title: String = "", @DrawableRes val iconId: Int, val iconSize: Int, val id: Int,
    val index: Int, val enable: Boolean = true, val clearIconColor: Boolean = false
)
