/*
 * Computes each item's offsets from its adapter position: its line (position divided by the span
 * count) and its slot in that line. Items on the first or last line, or in the first or last slot,
 * get the outer spacing on that side. Every other side gets the in-between space on the leading
 * side only, so neighbours are separated by exactly one space. A horizontal list swaps the roles
 * of lines and slots between the axes, and the slot arithmetic holds when every item takes one
 * span.
 */
package com.altemex.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around the items of a linear or grid list: [left], [top], [right] and [bottom] at the
 * list's outer edges, [horizontalSpace] and [verticalSpace] between neighbouring items; with
 * [includeEdge] the outer edges get the in-between space as well.
 */
class DefaultDecoration private constructor(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            horizontalSpace: Int = 0,
            verticalSpace: Int = 0,
            includeEdge: Boolean = false
        ) = DefaultDecoration(left, top, right, bottom, horizontalSpace, verticalSpace, includeEdge)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item without an adapter position returns early, leaving outRect as it was given.
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // GridLayoutManager extends LinearLayoutManager, so horizontal grids take the horizontal
        // branch; other layout managers count as vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        // A line is a row of a vertical list or a column of a horizontal one.
        val line = position / spans
        val first = line == 0
        // For example, 7 items in 3 spans give (7 - 1) / 3 = 2, so only position 6 is on the last
        // line.
        val last = line == (state.itemCount - 1) / spans
        // With 3 spans, position 3 starts a line and position 5 ends one; with one span every item
        // does both.
        val start = position % spans == 0
        val end = position % spans == spans - 1
        val edgeH = if (includeEdge) horizontalSpace else 0
        val edgeV = if (includeEdge) verticalSpace else 0
        if (horizontal) {
            outRect.set(
                if (first) left + edgeH else horizontalSpace,
                if (start) top + edgeV else verticalSpace,
                if (last) right + edgeH else 0,
                if (end) bottom + edgeV else 0
            )
        } else {
            outRect.set(
                if (start) left + edgeH else horizontalSpace,
                if (first) top + edgeV else verticalSpace,
                if (end) right + edgeH else 0,
                if (last) bottom + edgeV else 0
            )
        }
    }
}
