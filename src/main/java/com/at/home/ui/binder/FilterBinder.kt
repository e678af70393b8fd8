/*
 * Renders a filter row whose tags wrap in a flexbox list that can be collapsed to its first line
 * or expanded to all lines, and reports expand and tag-selection taps to the screen's view model.
 * onCreateViewHolder builds each row's inner list once and registers this binder as the listener
 * for both the arrow and the tags. After that, convert only refreshes the tag data and the line
 * limit. The expand flag and mData are held by the binder rather than per row, and events go out
 * only when the view model is a FoundViewModel or a DynamicViewModel.
 */
package com.at.home.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.RecyclerView
import com.at.home.R
import com.at.home.entity.TagBean
import com.at.home.ui.fund.FoundUiEvent
import com.at.home.ui.fund.FoundViewModel
import com.at.home.ui.home.dynamic.DynamicUiEvent
import com.at.home.ui.home.dynamic.DynamicViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.altemex.widget.shape.view.ShapeTextView

class FilterBinder(val viewModel: AndroidViewModel) :
    BaseItemBinder<FilterBinder.FilterData, BaseViewHolder>(),
    View.OnClickListener,
    OnItemClickListener {

    /**
     * isExpand is read only by convert to choose all lines or just the first; null counts as
     * collapsed.
     */
    data class FilterData(
        val data: List<TagBean>?,
        var isExpand: Boolean? = false
    )

    /**
     * Tags of the item bound most recently; onClick reloads the inner adapter from this after
     * changing the line limit.
     */
    var mData: List<TagBean>? = emptyList()
    /**
     * Toggled by the arrow and separate from FilterData.isExpand, which only convert reads.
     */
    private var isExpand = false

    private var mSelected = -1

    override fun convert(holder: BaseViewHolder, data: FilterData) {
        val rv = holder.getView<RecyclerView>(R.id.rv_filter)
        mData = data.data
        // The adapter and layout manager were installed in onCreateViewHolder, so these casts find
        // them; with other types the steps are skipped.
        val tagAdapter = rv.adapter as? TagAdapter
        tagAdapter?.setNewInstance(data.data?.toMutableList())
        val manager = rv.layoutManager as? FlexboxCustomManager
        // -1 lifts the cap in FlexboxCustomManager, while 1 keeps only the first row of tags.
        manager?.setMaxLines(if (data.isExpand == true) -1 else 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.common_filter_layout, parent, false)
        val ivFilter = view.findViewById<ImageView>(R.id.iv_filter)
        val rv = view.findViewById<RecyclerView>(R.id.rv_filter)
        val tagAdapter = TagAdapter()
        // context here is the binder's own property from BaseItemBinder, not parent.context.
        val manager = FlexboxCustomManager(context)
        // Tags run left to right and wrap onto new lines, and that wrapping is what lets the line
        // cap hide the overflow.
        manager.flexDirection = FlexDirection.ROW
        manager.alignItems = AlignItems.STRETCH
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = manager
        rv.adapter = tagAdapter
        // One binder instance handles tag taps and arrow taps for every row.
        tagAdapter.setOnItemClickListener(this)
        ivFilter.setOnClickListener(this)
        return BaseViewHolder(view)
    }

    class TagAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.tag_item_view) {

        private var mSelectIndex = -1

        override fun convert(holder: BaseViewHolder, item: TagBean) {
            holder.setText(R.id.stv_tag, item.name)
            val tv = holder.getView<ShapeTextView>(R.id.stv_tag)
            // The highlight follows the stored index, so it only changes on the positions that
            // setIndex notifies.
            tv.isSelected = mSelectIndex == holder.bindingAdapterPosition
        }

        // Selecting the already selected tag clears the selection
        fun setIndex(index: Int) {
            val oldIndex = mSelectIndex
            // With 2 selected, tapping 2 sets -1 and refreshes only 2; tapping 5 sets 5 and
            // refreshes 5, then 2.
            mSelectIndex = if (oldIndex == index) {
                -1
            } else {
                index
            }
            if (mSelectIndex != -1) {
                notifyItemChanged(mSelectIndex)
            }
            if (oldIndex != -1) {
                notifyItemChanged(oldIndex)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_filter -> {
                // The arrow turns to 90 degrees when expanded and back to 0 when collapsed.
                isExpand = !isExpand
                if (view is ImageView) {
                    val rotate = if (isExpand) {
                        90f
                    } else {
                        0f
                    }
                    view.rotation = rotate
                }
                // The list is found through the arrow's direct parent, so both views must share
                // that parent in common_filter_layout.
                val parent = (view.parent as? View)?.findViewById<RecyclerView>(R.id.rv_filter)
                if (parent != null) {
                    val manager = parent.layoutManager as? FlexboxCustomManager
                    manager?.setMaxLines(
                        if (isExpand) {
                            -1
                        } else {
                            1
                        }
                    )
                    val tagAdapter = parent.adapter as? TagAdapter
                    // Reloading the tags from mData makes the list lay out again under the new
                    // cap.
                    tagAdapter?.setNewInstance(mData?.toMutableList())
                }
                // The new state goes to whichever of the two view models is present.
                if (viewModel is FoundViewModel) {
                    viewModel.sendEvent(FoundUiEvent.IsExpand(isExpand))
                } else if (viewModel is DynamicViewModel) {
                    viewModel.sendEvent(DynamicUiEvent.IsExpand(isExpand))
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter as? TagAdapter)?.setIndex(position)
        // Selection is updated before the event is sent. The id is -1 when the item is not a
        // TagBean or has no id, and dynamic screens also receive the "tag" label.
        val tagBean = adapter.getItem(position) as? TagBean
        if (viewModel is FoundViewModel) {
            val id = tagBean?.id ?: -1
            viewModel.sendEvent(FoundUiEvent.Filter(id))
        } else if (viewModel is DynamicViewModel) {
            viewModel.sendEvent(DynamicUiEvent.Filter(tagBean?.id ?: -1, "tag"))
        }
    }
}
