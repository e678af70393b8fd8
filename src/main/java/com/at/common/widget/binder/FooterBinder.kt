/*
 * Binds a footer row whose more and switch buttons are shown or hidden by the row's type code.
 */
package com.at.common.widget.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.at.common.R
import com.at.common.widget.binder.entity.CategoryInfo
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FooterBinder : BaseItemBinder<FooterBinder.Data, BaseViewHolder>() {
    data class Data(val data: List<List<CategoryInfo>>, val index: Int, val offset: Int, val type: Int, val id: Int? = null)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.common_footer_binder_view, parent, false))
    }

    /**
     * Only type is read. 10001 (HIDE_FOOTER_MORE) hides mb_more and shows mb_switch, 10002 does
     * the reverse, and any other value shows both.
     */
    override fun convert(holder: BaseViewHolder, data: Data) {
        holder.setGone(R.id.mb_more, data.type == FooterHide.HIDE_FOOTER_MORE)
        holder.setGone(R.id.mb_switch, data.type == FooterHide.HIDE_FOOTER_SWITCH)
    }
}
