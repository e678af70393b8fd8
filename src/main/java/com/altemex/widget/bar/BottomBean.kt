/*
 * Holds the tabs, the selected tab id and two tint colours.
 */
package com.altemex.widget.bar

data class BottomBean(
    val tabs: MutableList<Tab>, val selectTab: Int, val inActiveColor: Int = 0,
    val activeColor: Int = 0
)
