/*
 * Sets per-item offsets in a RecyclerView. Every item gets a bottom gap, and items in a
 * GridLayoutManager also get left and right shares of that gap by column.
 */
package com.at.common.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An 8dp gap below every item; in a grid also between and beside the columns, shared so that all
 * columns keep the same width. Items spanning the whole row get only the gap below.
 */
class IntervalDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (8 * view.resources.displayMetrics.density).toInt()
        outRect.bottom = space
        // Other layout managers get only the bottom gap.
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        val spanCount = manager.spanCount
        if (params.spanSize >= spanCount) return
        // For example, with 2 columns and 8px: the left column gets 8 and 4, the right one 4 and 8.
        val column = params.spanIndex
        // With 3 columns and 8px, integer division gives left/right offsets of 8/2, 6/5 and 3/8.
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
    }
}
