/*
 * Renders a section's title row: inflates the header layout and sets its title text to
 * Header.name. SiftViewModel adds one Header in front of each section's items, and convert does
 * not read the id and type it also carries.
 */
package com.at.home.ui.home.sift.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.at.home.R
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HeaderBinder : BaseItemBinder<HeaderBinder.Header, BaseViewHolder>() {
    data class Header(
        val name: String,
        val id: Int?,
        val type: Int
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.home_header_binder_view, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: Header) {
        holder.setText(R.id.stv_title, data.name)
    }

}
