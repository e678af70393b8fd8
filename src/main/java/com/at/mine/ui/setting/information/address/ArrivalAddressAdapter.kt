/*
 * Binds each address row by showing its text and marking the check icon when isDefault equals 1.
 * Taps on the delete icon send Delete to the view model, and taps on the row send DefaultAddress,
 * each with the item's adapter position.
 */
package com.at.mine.ui.setting.information.address

import android.widget.ImageView
import com.at.mine.R
import com.at.mine.entity.AgentAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ArrivalAddressAdapter(val model: ArrivalAddressViewModel):
    BaseQuickAdapter<AgentAddressBean,BaseViewHolder>(R.layout.arrival_address_item) {

    override fun convert(holder: BaseViewHolder, item: AgentAddressBean) {
        holder.setText(R.id.tv_address_content,item.address)
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            // The position is looked up when the tap happens rather than at bind time, so it
            // matches the current list.
            model.sendEvent(ArrivalAddressUiEvent.Delete(getItemPosition(item)))
        }

        holder.itemView.setOnClickListener {
            model.sendEvent(ArrivalAddressUiEvent.DefaultAddress(getItemPosition(item)))
        }

        holder.getView<ImageView>(R.id.iv_check).isSelected = (item.isDefault==1)
    }
}
