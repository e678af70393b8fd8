/*
 * Shows NewAddress names in a tag list where one row can be marked as selected, and the selection
 * mark only takes effect while the parent flag is on. setIndex moves the selection and refreshes
 * just the old and new rows with a payload, so the payload overload of convert updates only the
 * enabled state and leaves the text alone. setParent redraws every row.
 */
package com.at.module_player.ui.adapter

import android.view.View
import com.at.common.utils.LogUtils
import com.at.module_player.R
import com.at.module_player.entity.NewAddress
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressAdapter : BaseQuickAdapter<NewAddress, BaseViewHolder>(R.layout.player_item_tag) {

    private var mSelectIndex = 0
    private var parent = false

    fun setParent(parent : Boolean = false){
        this.parent = parent
        LogUtils.v("pa:"+this.parent)
        notifyDataSetChanged()
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: NewAddress) {

        // The text is disabled only when this row is the selected one and parent is true; with
        // parent false, every row stays enabled.
        holder.setText(R.id.tv_text, item.name).setEnabled(R.id.tv_text, mSelectIndex != holder.bindingAdapterPosition || !parent)

        LogUtils.v("pa111:"+parent)
    }

    override fun convert(holder: BaseViewHolder, item: NewAddress, payloads: List<Any>) {
        holder.setEnabled(R.id.tv_text, mSelectIndex != holder.bindingAdapterPosition || !parent)

        LogUtils.v("pa222:"+parent)
    }

    fun setIndex(index: Int) {
        val tempIndex: Int = mSelectIndex
        mSelectIndex = index
        // The "notify" payload sends both rows to the three-argument convert; if index equals the
        // old value, the same row is simply refreshed twice.
        notifyItemChanged(index, "notify")
        notifyItemChanged(tempIndex, "notify")
    }

}
