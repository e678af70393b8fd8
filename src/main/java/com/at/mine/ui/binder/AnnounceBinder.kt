/*
 * Binds an announcement row: the ReportBean name becomes the plain title, and its content is
 * rendered from HTML into styled text.
 */
package com.at.mine.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.at.mine.R
import com.at.mine.entity.ReportBean
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.utils.HtmlUtils

/**
 * @des: 公告
 */
class AnnounceBinder : BaseItemBinder<ReportBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: ReportBean) {
        // Selection is set on every bind, because holders are reused. Only the content view ends
        // up selected.
        holder.getView<TextView>(R.id.tv_title).isSelected = false
        holder.getView<TextView>(R.id.tv_content).isSelected = true
        holder.setText(R.id.tv_title, data.name)
        // orEmpty hands fromHtml an empty string when content is null, so the row shows blank
        // text.
        holder.setText(R.id.tv_content, HtmlUtils.fromHtml(data.content.orEmpty()))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.announcement_item, parent, false))
    }

}
