/*
 * Supplies a placeholder row: each holder inflates the common_default_empty layout, and convert
 * leaves it as inflated, so msg is not displayed.
 */
package com.at.home.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.at.common.R
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmptyViewBinder : BaseItemBinder<EmptyViewBinder.EmptyData, BaseViewHolder>() {
    data class EmptyData(val msg: String? = null)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val itemName: View =
            LayoutInflater.from(parent.context).inflate(R.layout.common_default_empty, parent, false)
        return BaseViewHolder(itemName)
    }

    override fun convert(holder: BaseViewHolder, data: EmptyData) {}
}
