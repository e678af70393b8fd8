/*
 * Renders each Header item as a list row by inflating the header layout and showing the item's
 * name in its title view; id and type are not read here.
 */
package com.at.common.widget.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.at.common.R
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HeaderBinder : BaseItemBinder<HeaderBinder.Header, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passing false lets the list attach the row itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.common_header_binder_view,
            parent,
            false
        )
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: Header) {
        holder.setText(R.id.stv_title, data.name)
    }

    data class Header(val name: String, val id: Int?, val type: Int)
}
