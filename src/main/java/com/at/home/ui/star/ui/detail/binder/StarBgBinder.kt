/*
 * StarBgBinder shows one StarDetail as a title line above a nested two-column grid of that star's
 * items. onCreateViewHolder builds an inner BaseBinderAdapter for each holder, registers the item
 * binders and sets this binder as its click listener. convert then only replaces the inner list
 * with data.list. Item clicks on Free, Vip or Pay entries open the player with the item id. Child
 * clicks on footer buttons either send a Switch event to the optional viewModel or open the star
 * detail screen.
 */
package com.at.home.ui.star.ui.detail.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.at.common.widget.decoration.IntervalDecoration
import com.at.home.R
import com.at.home.databinding.StarBgItemBinding
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.home.sift.binder.FooterBinder
import com.at.home.ui.star.entity.StarDetail
import com.at.home.ui.star.ui.StarUiEvent
import com.at.home.ui.star.ui.StarViewModel
import com.at.home.ui.star.ui.binder.StarItemHeader
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.router.api.launcher.Router

class StarBgBinder(
    val viewModel: StarViewModel? = null,
) : BaseItemBinder<StarBgBinder.StarBgData, BaseViewHolder>(), OnItemClickListener,
    OnItemChildClickListener {

    data class StarBgData(var data: StarDetail)

    /**
     * Casts the RecyclerView's adapter to BaseBinderAdapter, which relies on onCreateViewHolder
     * having installed that adapter on this holder's rv_list.
     */
    override fun convert(holder: BaseViewHolder, data: StarBgData) {
        /**
         * When info is null, the template would print "null" for name and count, so setGone hides
         * the title in that case.
         */
        holder.setText(R.id.tv_title, "${data.data.info?.chineseName}的作品(${data.data.info?.vodCount})")
            .setGone(R.id.tv_title, data.data.info == null)
        (holder.itemView.findViewById<RecyclerView>(R.id.rv_list).adapter as BaseBinderAdapter).setNewInstance(
            data.data.list
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            StarBgItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.star_bg_item, parent, false)
            )
        // Each holder gets its own inner adapter, so the click callbacks below receive that inner
        // adapter and look the item up in it.
        val adapter = BaseBinderAdapter()
        binding.rvList.apply {
            // Animations are turned off because setNewInstance swaps the whole list on every bind.
            itemAnimator = null
            setHasFixedSize(true)
            // The grid has two columns, so with the lookup below a type 1 or 2 item fills a row
            // and any other item takes half.
            layoutManager = GridLayoutManager(parent.context, 2)
            addItemDecoration(IntervalDecoration())
            this.adapter = adapter
        }
        adapter.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(
                gridLayoutManager: GridLayoutManager,
                viewType: Int,
                position: Int,
            ): Int {
                // View types 1 and 2 take the whole row
                return when (viewType) {
                    1, 2 -> {
                        gridLayoutManager.spanCount
                    }
                    else -> {
                        1
                    }
                }
            }
        })

        adapter.addItemBinder(StarItemHeader.ItemHeader::class.java, StarItemHeader())
        adapter.addItemBinder(FooterBinder.Data::class.java, FooterBinder())
        adapter.addItemBinder(HomeVipBinder.Vip::class.java, HomeVipBinder())
        adapter.addItemBinder(HomeFreeBinder.Free::class.java, HomeFreeBinder())
        adapter.addItemBinder(HomePayBinder.Pay::class.java, HomePayBinder())
        // This binder handles clicks for every inner adapter it creates, so the click handlers
        // must work from the adapter they are given.
        adapter.setOnItemClickListener(this)

        // Only views with these ids report child clicks; other views inside items do not.
        adapter.addChildClickViewIds(R.id.mb_switch, R.id.mb_more)
        adapter.setOnItemChildClickListener(this)
        return BaseViewHolder(binding.root)
    }

    /**
     * Items of any other type, such as headers or footers, fall through with no action; a null id
     * is sent as -1.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (item) {
            is HomeFreeBinder.Free -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", item.data.id ?: -1).navigation()
            }
            is HomeVipBinder.Vip -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", item.data.id ?: -1).navigation()
            }
            is HomePayBinder.Pay -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", item.data.id ?: -1).navigation()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // The safe cast yields null for non-footer items, so ids then fall back to -1 and the name
        // to an empty string.
        val data = item as? FooterBinder.Data
        when (view.id) {
            com.at.common.R.id.mb_switch -> {
                // If no viewModel was passed in, the switch click does nothing.
                viewModel?.sendEvent(StarUiEvent.Switch(data?.parentId ?: -1, data?.id ?: -1))
            }
            com.at.common.R.id.mb_more -> {
                println("bean:${data?.name}  ${data?.data}")
                Router.getInstance().build("/star/StarDetailActivity")
                    .withString("name", data?.name ?: "").withInt("key_data", data?.id?:-1)
                    .navigation()
            }
        }
    }
}
