/*
 * Adds offsets to grid items only, using spanIndex to tell the left column from the right.
 */
package com.at.module_player.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the player's list: the half-width video items (3 of 6 spans) get side margins and a
 * gap between the two columns; full rows keep their own layout.
 */
class PlayerDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views not laid out by a GridLayoutManager get no offset.
        val lp = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (lp.spanSize == 6) return
        val res = view.resources
        val edge = res.getDimensionPixelSize(com.at.common.R.dimen.dp_16)
        val gap = res.getDimensionPixelSize(com.at.common.R.dimen.dp_8)
        // Each column takes half the gap on its inner side. Example with edge 32 px and gap 16 px:
        // the left item gets 32 left and 8 right, the right item 8 left and 32 right, and both get
        // 16 below.
        if (lp.spanIndex == 0) outRect.set(edge, 0, gap / 2, gap) else outRect.set(gap / 2, 0, edge, gap)
    }
}
