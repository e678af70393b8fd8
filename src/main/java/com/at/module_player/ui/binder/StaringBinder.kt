/*
 * Shows each StarInfo as one inflated staring_item_view row whose tv_staring text is the star's
 * name.
 */
package com.at.module_player.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.at.module_player.R
import com.at.module_player.entity.StarInfo
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StaringBinder : BaseItemBinder<StarInfo, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.staring_item_view, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: StarInfo) {
        holder.setText(R.id.tv_staring, data.name)
    }
}
