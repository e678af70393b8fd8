/*
 * Shows a list of strings as selectable type tags, with one position highlighted by white text and
 * a checked background while the rest get grey text and a plain background. setSelectIndex stores
 * the new position and notifies both the new and old rows with a payload, so the payload overload
 * of convert repaints only their colours and backgrounds.
 */
package com.at.home.ui.star.ui.binder

import android.widget.TextView
import com.at.home.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StartTypeAdapter:
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.star_item_star_type) {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var mSelectIndex = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text, item)
        val tv = holder.getView<TextView>(R.id.tv_text)
        tv.setTextColor(
            context.resources.getColor(
                if (mSelectIndex == holder.bindingAdapterPosition) R.color.color_FFFFFFFF
                else R.color.color_FF48494D
            )
        )
        tv.setBackgroundResource(
            if (mSelectIndex == holder.bindingAdapterPosition) R.drawable.start_type_check_bg
            else R.drawable.start_type_bg
        )
    }

    /**
     * Runs for payload updates; the text is left as already bound.
     */
    override fun convert(holder: BaseViewHolder, item: String, payloads: List<Any>) {
        val tv = holder.getView<TextView>(R.id.tv_text)
        tv.setTextColor(
            context.resources.getColor(
                if (mSelectIndex == holder.bindingAdapterPosition) R.color.color_FFFFFFFF
                else R.color.color_FF48494D
            )
        )
        tv.setBackgroundResource(
            if (mSelectIndex == holder.bindingAdapterPosition) R.drawable.start_type_check_bg
            else R.drawable.start_type_bg
        )
    }

    fun setSelectIndex(index : Int){
        val old = mSelectIndex
        mSelectIndex = index
        // Both rows must be refreshed so the old highlight is cleared; if index equals old, the
        // same row is simply notified twice.
        notifyItemChanged(index,"notify")
        notifyItemChanged(old,"notify")
    }
}
