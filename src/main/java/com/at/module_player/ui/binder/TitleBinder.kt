/*
 * Renders plain String items as bold black section titles in a multi-type list. onCreateViewHolder
 * builds a full-width TextView in code, with no layout file, and convert only swaps its text, so
 * the styling is applied once for each view holder and then reused.
 */
package com.at.module_player.ui.binder

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.at.common.R
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TitleBinder : BaseItemBinder<String, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.context.resources.getDimensionPixelSize(R.dimen.sp_16).toFloat())
            setTextColor(Color.BLACK)
            setTypeface( null, Typeface.BOLD)
            setBackgroundColor(parent.context.resources.getColor(com.at.module_player.R.color.white, null))
            val p = parent.context.resources.getDimensionPixelSize(R.dimen.dp_16)
            val b = parent.context.resources.getDimensionPixelSize(R.dimen.dp_8)
            // Left and top get the dp_16 size, the right keeps the TextView's current padding, and
            // the bottom gets dp_8.
            setPadding(p,p,paddingRight,b)
        }
        return BaseViewHolder(textView)
    }

    /**
     * The cast holds because onCreateViewHolder makes the TextView the item view itself.
     */
    override fun convert(holder: BaseViewHolder, data: String) {
        (holder.itemView as TextView).text=data
    }
}
