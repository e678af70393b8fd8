/*
 * Multi-type grid adapter made of item binders; it acts as its own span lookup, so some view types
 * fill a whole row. It also registers tv_synopsis as a child view whose clicks it reports.
 */
package com.at.module_player.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.at.module_player.R
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup

/**
 *desc ：播放适配器
 */
class PlayerAdapter(list: MutableList<Any>? = null) : BaseBinderAdapter(list),
    GridSpanSizeLookup {


    init {
        setGridSpanSizeLookup(this)
        addChildClickViewIds(R.id.tv_synopsis)
    }

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
        // view types 1, 2 and 3 take the full row
        return when (viewType) {
            1, 2, 3 -> {
                gridLayoutManager.spanCount
            }
            else -> {
                // Any other view type takes one column, so with a spanCount of 3, three such items
                // share a row.
                1
            }
        }
    }


}
