/*
 * A flexbox layout manager that can cap how many wrapped lines are laid out: setMaxLines stores
 * the cap, and the override trims the line list each time the layout reads it.
 */
package com.at.home.ui.binder

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxCustomManager(val context: Context) : FlexboxLayoutManager(context) {

    private var maxLines = -1
    private var original: MutableList<FlexLine>? = null

    fun setMaxLines(maxLine: Int) {
        maxLines = maxLine
    }

    // Drops the lines beyond maxLines; a non-positive maxLines shows all lines
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val flexLines = super.getFlexLinesInternal()
        val size = flexLines.size
        if (maxLines in 1..<size) {
            original = flexLines.subList(maxLines, size)
            flexLines.subList(maxLines, size).clear()
        }
        return flexLines
    }
}
