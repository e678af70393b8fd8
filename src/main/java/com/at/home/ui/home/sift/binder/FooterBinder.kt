/*
 * Renders a section's footer row and carries the paging data that SiftViewModel reads when the
 * switch is used. Data holds every fetched group of videos, the index of the group on screen, the
 * count of items fetched so far, the footer type, the section id and parentId. convert hides the
 * more button for HIDE_FOOTER_MORE footers and the switch button for HIDE_FOOTER_SWITCH footers.
 */
package com.at.home.ui.home.sift.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.at.common.widget.binder.FooterHide
import com.at.home.R
import com.at.home.entity.VodItemBeans
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FooterBinder : BaseItemBinder<FooterBinder.Data, BaseViewHolder>() {
    data class Data(
        val data: List<List<VodItemBeans>>,
        val index: Int,
        val offset: Int,
        val type: Int,
        val id: Int? = null,
        val parentId: Int,
        val name: String? = ""
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.home_footer_binder_view, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: Data) {
        holder.setGone(R.id.mb_more, data.type == FooterHide.HIDE_FOOTER_MORE)
        holder.setGone(R.id.mb_switch, data.type == FooterHide.HIDE_FOOTER_SWITCH)
    }

}
