/*
 * Renders a horizontal strip of single-choice filters and forwards the tapped filter to
 * DynamicViewModel. onCreateViewHolder builds each row's adapter and horizontal layout once and
 * registers the binder for taps, and convert only swaps in the row's filters. The selection lives
 * in each TagAdapter and starts on the first item, so one filter is shown as chosen before any
 * tap.
 */
package com.at.home.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.at.home.R
import com.at.home.entity.Filter
import com.at.home.ui.home.dynamic.BatterRecyclerView
import com.at.home.ui.home.dynamic.DynamicUiEvent
import com.at.home.ui.home.dynamic.DynamicViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.widget.shape.view.ShapeTextView

class FiltersBinder(val viewModel: AndroidViewModel) :
    BaseItemBinder<FiltersBinder.FiltersData, BaseViewHolder>(),
    OnItemClickListener {

    data class FiltersData(
        val data: List<Filter>?,
        val style: String?
    )

    /**
     * Replacing the data leaves the adapter's selected index untouched, so the same position stays
     * highlighted for the new filters.
     */
    override fun convert(holder: BaseViewHolder, data: FiltersData) {
        val rv = holder.getView<BatterRecyclerView>(R.id.rv_list)
        val tagAdapter = rv.adapter as? TagAdapter
        tagAdapter?.setNewInstance(data.data?.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filters_view, parent, false)
        val rv = view.findViewById<BatterRecyclerView>(R.id.rv_list)
        val tagAdapter = TagAdapter()
        rv.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        rv.adapter = tagAdapter
        tagAdapter.setOnItemClickListener(this)
        return BaseViewHolder(view)
    }

    class TagAdapter : BaseQuickAdapter<Filter, BaseViewHolder>(R.layout.filter_item_view) {

        /**
         * Starting at 0 highlights the first filter before any tap.
         */
        private var mSelectIndex = 0

        override fun convert(holder: BaseViewHolder, item: Filter) {
            holder.setText(R.id.stv_tag, item.name)
            val tv = holder.getView<ShapeTextView>(R.id.stv_tag)
            tv.isSelected = mSelectIndex == holder.bindingAdapterPosition
        }

        fun setIndex(index: Int) {
            val oldIndex = mSelectIndex
            mSelectIndex = index
            // Tapping the chosen filter again keeps it selected and refreshes nothing, which
            // differs from FilterBinder's toggle.
            if (oldIndex != index) {
                notifyItemChanged(oldIndex)
                notifyItemChanged(mSelectIndex)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter as? TagAdapter)?.setIndex(position)
        // The event is sent even on a repeat tap. A missing id is sent as null, a missing type as
        // an empty string, and only DynamicViewModel receives it.
        val filter = adapter.getItem(position) as? Filter
        if (viewModel is DynamicViewModel) {
            viewModel.sendEvent(DynamicUiEvent.Filter(filter?.id, filter?.type ?: ""))
        }
    }
}
