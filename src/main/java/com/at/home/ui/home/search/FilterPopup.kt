/*
 * Shows tags as a flex-wrapped list in a full-width popup under its anchor view. Taps go to
 * SearchViewModel as Selected events, and the highlight is read back from the view model's state
 * each time the popup is laid out.
 */
package com.at.home.ui.home.search

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.altemex.widget.shape.view.ShapeTextView
import com.at.home.R
import com.at.home.databinding.FilterPopupViewBinding
import com.at.home.entity.TagBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BasePopupView

/**
 * The search page's tags, shown under the title bar. A tap sends Selected with the tag's index and
 * closes the popup; the tag selected in the state is highlighted.
 */
class FilterPopup(context: Context, tags: List<TagBean>, private val viewModel: SearchViewModel) :
    BasePopupView(context) {

    /**
     * Starts from a copy of the given tags, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val mAdapter = object : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.filter_item_view, tags.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: TagBean) {
            holder.setText(R.id.stv_tag, item.name)
            // Highlights the row whose adapter position equals the state's selected index; -1
            // highlights none.
            holder.getView<ShapeTextView>(R.id.stv_tag).isSelected =
                viewModel.state.value.mTagSelected == holder.bindingAdapterPosition
        }
    }

    override fun getImplLayoutId(): Int = R.layout.filter_popup_view

    override fun onCreate() {
        FilterPopupViewBinding.bind(getChildAt(0)).recycleTag.run {
            layoutManager = FlexboxLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            viewModel.sendEvent(SearchUiEvent.Selected(position))
            dismiss()
        }
    }

    fun addData(tags: List<TagBean>) {
        // Only tags not already present, as judged by equals, are appended, so repeated calls add
        // no duplicates.
        mAdapter.addData(tags.filter { it !in mAdapter.data })
    }

    /**
     * Full width, just below the view the popup is attached to.
     */
    override fun createLayoutParams(): FrameLayout.LayoutParams {
        // Rebinds every row so the highlight follows any selection made since the popup was last
        // shown.
        mAdapter.notifyDataSetChanged()
        val location = IntArray(2)
        atView?.getLocationInWindow(location)
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = location[1] + (atView?.height ?: 0) }
    }
}
