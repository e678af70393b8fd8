/*
 * Renders a titled row containing an inner RecyclerView of Line items and reports taps on them.
 * onCreateViewBinding builds the inner list once per view holder and wires a TagAdapter whose
 * clicks come back to this binder. convert then refills that adapter for each RouteData. The tap
 * callback only receives the inner adapter, so convert stores the RouteData on the inner
 * RecyclerView's tag. onItemClick reads it back and hands the listener both the data and the
 * tapped position.
 */
package com.at.module_player.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.at.common.R
import com.at.module_player.databinding.PlayerTitleListViewBinding
import com.at.module_player.entity.Line
import com.at.module_player.ui.adapter.TagAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altemex.widget.decoration.DefaultDecoration

class RouteBinder(private val pool: RecyclerView.RecycledViewPool, private val mOnRouterListener: OnRouterListener) : QuickViewBindingItemBinder<RouteBinder.RouteData, PlayerTitleListViewBinding>(), OnItemClickListener {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): PlayerTitleListViewBinding {
        val viewBinding = PlayerTitleListViewBinding.inflate(layoutInflater, parent, false)
        viewBinding.tvTitle.text = "播放路线"

        //initView
        viewBinding.rvList.itemAnimator = null
        // Item animations are turned off and the size is fixed. The pool set below is shared, so
        // the inner lists of several rows can reuse each other's item views.
        viewBinding.rvList.setHasFixedSize(true)
        //绑定复用池，最大程度复用
        viewBinding.rvList.setRecycledViewPool(pool)

        //测量间距
        val dp_margin_54 = parent.context.resources.getDimensionPixelSize(R.dimen.dp_16)
        val dp_8 = parent.context.resources.getDimensionPixelSize(R.dimen.dp_12)
        viewBinding.rvList.addItemDecoration(
            DefaultDecoration.create(
                dp_margin_54,
                0, dp_margin_54, 0, dp_8
            )
        )

        //线路
        val tagAdapter = TagAdapter()
        tagAdapter.setOnItemClickListener(this)
        viewBinding.rvList.adapter = tagAdapter

        return viewBinding
    }

    override fun convert(holder: BinderVBHolder<PlayerTitleListViewBinding>, data: RouteData) {
        // The tag is reset on every bind, so a recycled holder's tag always matches the data it
        // currently shows.
        holder.viewBinding.rvList.tag = data
        val tagAdapter = holder.viewBinding.rvList.adapter as TagAdapter
        tagAdapter.setNewInstance(data.list.toMutableList())
        tagAdapter.index = data.index
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val routeData = adapter.recyclerView.tag as RouteData
        mOnRouterListener.onRouter(routeData, position)
    }

    interface OnRouterListener {
        fun onRouter(data: RouteData, position: Int)
    }

    data class RouteData(val list: List<Line>, val index: Int = 0)
}
