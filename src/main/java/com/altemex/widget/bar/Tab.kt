package com.altemex.widget.bar

import androidx.annotation.DrawableRes

/**
 * index sets both the menu order and the item view's position in the bar.
 */
data class Tab(
    val title: String = "", @DrawableRes val iconId: Int, val iconSize: Int, val id: Int,
    val index: Int, val enable: Boolean = true, val clearIconColor: Boolean = false
)
