/*
 * Renders a row of filter tags as a horizontal nested list and turns a tag tap into a filter
 * event. onCreateViewHolder builds one TagAdapter per inflated row and registers the binder as its
 * click listener, so convert only swaps the tag list inside that adapter. On a tap, onItemClick
 * sends DynamicUiEvent.Filter when the view model is a DynamicViewModel, then moves the highlight
 * through TagAdapter.setIndex.
 */
package com.at.home.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.at.common.utils.LogUtils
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

class StylesBinder(val viewModel: AndroidViewModel) :
    BaseItemBinder<StylesBinder.StylesData, BaseViewHolder>(), OnItemClickListener {

    override fun convert(holder: BaseViewHolder, data: StylesData) {
        // A holder whose list has no TagAdapter is left untouched, and a null list is passed on as
        // null; the selected index is not reset when new data arrives.
        val recyclerView = holder.getView<BatterRecyclerView>(R.id.rv_list)
        (recyclerView.adapter as? TagAdapter)?.setNewInstance(data.data?.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filters_view, parent, false)
        val rv = view.findViewById<BatterRecyclerView>(R.id.rv_list)
        val tagAdapter = TagAdapter()
        rv.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        rv.adapter = tagAdapter
        tagAdapter.setOnItemClickListener(this)
        return BaseViewHolder(view)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A non-Filter item gives null data, so the event carries a null id and an empty type.
        val data = adapter.getItem(position) as? Filter
        LogUtils.v("onitemClick:$data adapter：${adapter.hashCode()} ")
        if (viewModel is DynamicViewModel) {
            viewModel.sendEvent(DynamicUiEvent.Filter(data?.id, data?.type ?: ""))
        }
        if (adapter is TagAdapter) {
            adapter.setIndex(position)
        }
    }

    data class StylesData(val data: List<Filter>?, val style: String?)

    class TagAdapter : BaseQuickAdapter<Filter, BaseViewHolder>(R.layout.filter_item_view) {

        /**
         * Position of the highlighted tag; it starts at 0, so the first tag is highlighted before
         * any tap.
         */
        private var mSelectIndex: Int = 0

        override fun convert(holder: BaseViewHolder, item: Filter) {
            holder.setText(R.id.stv_tag, item.name)
            val view = holder.getView<ShapeTextView>(R.id.stv_tag)
            view.isSelected = mSelectIndex == holder.adapterPosition
        }

        /**
         * Redraws only the old and new rows: moving from 0 to 3 refreshes positions 0 and 3.
         * Tapping the selected tag again redraws nothing, though onItemClick still sends the
         * event.
         */
        fun setIndex(index: Int) {
            val old = mSelectIndex
            mSelectIndex = index
            LogUtils.v("setIndex：${hashCode()}")
            if (old != mSelectIndex) {
                notifyItemChanged(old)
                notifyItemChanged(mSelectIndex)
            }
        }
    }
}
