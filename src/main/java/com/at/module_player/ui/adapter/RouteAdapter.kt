/*
 * Lists NewLineBean names as route choices with one selected row, starting at position 0. The
 * selected row's text is disabled and its v_line marker is shown; every other row has enabled text
 * and a gone marker. setIndex swaps the selection and refreshes only the two affected rows with a
 * payload, so the partial convert resets state without rebinding text. getIndex lets callers read
 * the current choice.
 */
package com.at.module_player.ui.adapter

import android.view.View
import com.at.module_player.R
import com.at.module_player.entity.NewLineBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RouteAdapter : BaseQuickAdapter<NewLineBean, BaseViewHolder>(R.layout.player_route_layout) {

    private var mSelectIndex = 0


    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: NewLineBean) {

        holder.setText(R.id.tv_route_value, item.name)
            .setEnabled(R.id.tv_route_value, mSelectIndex != holder.bindingAdapterPosition)
        // Both branches set visibility because recycled holders could otherwise keep the marker
        // from the row they showed before.
        holder
            .getView<View>(R.id.v_line).visibility = if (mSelectIndex != holder.bindingAdapterPosition) View.GONE else View.VISIBLE
    }

    override fun convert(holder: BaseViewHolder, item: NewLineBean, payloads: List<Any>) {
        holder.setEnabled(R.id.tv_route_value, mSelectIndex != holder.bindingAdapterPosition)
        holder.getView<View>(R.id.v_line).visibility =
            if (mSelectIndex != holder.bindingAdapterPosition) View.GONE else View.VISIBLE
    }


    fun getIndex():Int{
        return mSelectIndex
    }


    /**
     * No bounds check is made, so the caller must pass a valid adapter position.
     */
    fun setIndex(index: Int) {
        val tempIndex: Int = mSelectIndex
        mSelectIndex = index
        notifyItemChanged(index, "notify")
        notifyItemChanged(tempIndex, "notify")
    }

}
