/*
 * Registers a list row for AdvWebData whose holder is a new empty FrameLayout, and binding leaves
 * that frame untouched.
 */
package com.at.home.ui.binder

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdvWebBinder : BaseItemBinder<AdvWebBinder.AdvWebData, BaseViewHolder> () {
    /**
     * json defaults to an empty string but is nullable, so callers may still pass null.
     */
    data class AdvWebData(val json:String? =  "")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = FrameLayout(parent.context)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: AdvWebData) {
    }
}
