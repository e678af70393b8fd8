/*
 * Renders one outer row as a nested two-column grid of mixed items such as banners, free, VIP and
 * pay entries, headers and a footer. Each item is routed by its class to a binder registered on a
 * per-row BaseBinderAdapter. The first bind of a holder builds that adapter and its layout, pool,
 * decoration and span rules; later binds only swap the item list. Clicks on inner items come back
 * to this binder and are forwarded to the optional listener.
 */
package com.at.home.ui.star.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.at.common.R as CommonR
import com.at.common.widget.binder.BannerBinder
import com.at.common.widget.binder.CommonFreeBinder
import com.at.common.widget.binder.CommonPayBinder
import com.at.common.widget.binder.CommonVipBinder
import com.at.common.widget.binder.FooterBinder
import com.at.home.R
import com.at.home.ui.star.ui.StarViewModel
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.widget.decoration.DefaultDecoration

class StarTypeBinder(
    private val viewModel: StarViewModel,
    private val listener: OnItemClickListener? = null
) : BaseItemBinder<StarTypeBinder.StarItemData, BaseViewHolder>(),
    OnItemClickListener {

    /**
     * The list may mix any item classes, but only the classes registered in convert get a binder.
     */
    data class StarItemData(val list: MutableList<Any>)

    /**
     * Each holder's inner list gets its own adapter on its first bind; later binds only replace
     * that adapter's items.
     */
    override fun convert(holder: BaseViewHolder, data: StarItemData) {
        val list = holder.getView<RecyclerView>(R.id.rv_list)
        (list.adapter as? BaseBinderAdapter)?.let {
            // Returning early here matters because addItemDecoration stacks, so rebuilding on
            // every bind would add another spacing decoration each time.
            it.setNewInstance(data.list)
            return
        }
        val mAdapter = BaseBinderAdapter()
        /**
         * The view type 0 cap of 10 applies to this row's own pool only.
         */
        val viewPool = RecyclerView.RecycledViewPool()
        viewPool.setMaxRecycledViews(0, 10) //防止rvList 中的rvList 共用ViewPool
        list.setRecycledViewPool(viewPool)
        list.layoutManager = GridLayoutManager(list.context, 2)
        val dpInt4 = list.context.resources.getDimensionPixelSize(CommonR.dimen.dp_4)
        val dpInt8 = list.context.resources.getDimensionPixelSize(CommonR.dimen.dp_8)
        /**
         * Items get dp_4 and dp_8 spacing on alternating sides.
         */
        list.addItemDecoration(DefaultDecoration.create(dpInt4, dpInt8, dpInt4, dpInt8))
        /**
         * Removing the animator means setNewInstance swaps show no change animations.
         */
        list.itemAnimator = null
        list.setHasFixedSize(true)

        list.adapter = mAdapter
        mAdapter.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            // View types 2, 3 and 4 take one of the two columns and sit side by side. Every other
            // type spans the full spanCount, which is 2.
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, type: Int, position: Int) =
                    if (type == 2 || type == 3 || type == 4) 1
                    else gridLayoutManager.spanCount // 设置Header, Footer和Empty所占用的列数

        })
        mAdapter.addItemBinder(BannerBinder.BannerInfo::class.java, BannerBinder(), null)
        mAdapter.addItemBinder(CommonFreeBinder.Free::class.java, CommonFreeBinder(), null)
        mAdapter.addItemBinder(CommonVipBinder.Vip::class.java, CommonVipBinder(), null)
        mAdapter.addItemBinder(CommonPayBinder.Pay::class.java, CommonPayBinder(), null)
        mAdapter.addItemBinder(StarItemHeader.ItemHeader::class.java, StarItemHeader(), null)

        mAdapter.addItemBinder(FooterBinder.Data::class.java, FooterBinder(), null)
        /**
         * Inner clicks reach onItemClick below with the inner adapter and a position within this
         * row's list, not the outer one.
         */
        mAdapter.setOnItemClickListener(this)
        mAdapter.setNewInstance(data.list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.star_type_view, parent, false)
        return BaseViewHolder(v)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // With no listener the click is dropped.
        listener?.onItemClick(adapter, view, position)
    }


}
