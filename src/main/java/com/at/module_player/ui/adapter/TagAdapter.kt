/*
 * Keeps the selected line as a plain index and redraws only the rows a change affects.
 */
package com.at.module_player.ui.adapter

import com.at.module_player.R
import com.at.module_player.entity.Line
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Line names of the route row; the selected line (index) is drawn disabled.
 */
class TagAdapter : BaseQuickAdapter<Line, BaseViewHolder>(R.layout.player_item_tag) {

    var index: Int = 0
        set(value) {
            val old = field
            field = value
            // Redrawing the old row turns it back to enabled and redrawing the new one disables
            // it; setting the same index redraws that one row twice.
            notifyItemChanged(old)
            notifyItemChanged(value)
        }

    override fun convert(holder: BaseViewHolder, item: Line) {
        holder.setText(R.id.tv_text, item.name).setEnabled(R.id.tv_text, holder.bindingAdapterPosition != index)
    }
}
