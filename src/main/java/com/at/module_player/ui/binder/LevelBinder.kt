/*
 * Shows one row with a title and a nested RecyclerView that lists LevelInfo items through a
 * LevelPopup.LevelAdapter. onCreateViewBinding builds the nested list and its adapter once for
 * each view holder. convert then only swaps in each row's data and selected index. The row's
 * LevelData is kept as the nested RecyclerView's tag. This binder is the click listener of every
 * nested adapter, so onItemClick reads that tag back to learn which row was tapped and forwards
 * it, with the tapped position, to the OnLevelListener.
 */
package com.at.module_player.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.at.common.R
import com.at.module_player.custom.LevelPopup
import com.at.module_player.databinding.PlayerTitleListViewBinding
import com.at.module_player.entity.LevelInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altemex.widget.decoration.DefaultDecoration

class LevelBinder(private val mOnLevelListener: OnLevelListener) :
    QuickViewBindingItemBinder<LevelBinder.LevelData, PlayerTitleListViewBinding>(),
    OnItemClickListener {
    override fun convert(
        holder: BinderVBHolder<PlayerTitleListViewBinding>,
        data: LevelData
    ) {
        // The tag has to be refreshed on every bind, because a recycled holder would otherwise
        // report the previous row's LevelData when clicked.
        holder.viewBinding.rvList.tag = data
        // The cast holds because onCreateViewBinding always installs a LevelAdapter on rvList.
        val adapter = holder.viewBinding.rvList.adapter as LevelPopup.LevelAdapter
        adapter.setNewInstance(data.list)
        // An empty list hides the title as well, so an empty row shows no "选集" heading above blank
        // space.
        if (data.list.size == 0) {
            holder.viewBinding.tvTitle.isVisible = false
        } else {
            holder.viewBinding.tvTitle.isVisible = true
        }
        adapter.setIndex(data.index)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PlayerTitleListViewBinding {
        val viewBinding = PlayerTitleListViewBinding.inflate(layoutInflater, parent, false)
        viewBinding.tvTitle.text = "选集"
        // With no animator, list changes and index changes appear at once, without change
        // animations.
        viewBinding.rvList.itemAnimator = null
        viewBinding.rvList.setHasFixedSize(true)
        val layoutParams = viewBinding.rvList.layoutParams
        layoutParams.height = parent.context.resources.getDimensionPixelSize(R.dimen.dp_53)
        viewBinding.rvList.layoutParams = layoutParams
        // Each row gets its own pool, which keeps up to 10 recycled views of view type 0.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(0, 10)
        viewBinding.rvList.setRecycledViewPool(recycledViewPool)
        val hPadding = parent.context.resources.getDimensionPixelSize(R.dimen.dp_16)
        val vPadding = parent.context.resources.getDimensionPixelSize(R.dimen.dp_12)
        // The horizontal dp_16 insets and the dp_12 value are resolved per parent context, so they
        // follow the device density.
        viewBinding.rvList.addItemDecoration(
            DefaultDecoration.create(
                hPadding,
                0,
                hPadding,
                0,
                vPadding
            )
        )
        val adapter = LevelPopup.LevelAdapter()
        // One binder instance serves the nested adapters of all rows, which is why onItemClick
        // must use the tag to tell rows apart.
        adapter.setOnItemClickListener(this)
        viewBinding.rvList.adapter = adapter
        return viewBinding
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is an index inside the nested list of the tapped row, not the row's
        // position in the outer list.
        val data = adapter.recyclerView.tag as LevelData
        mOnLevelListener.onLevel(data, position)
    }

    /**
     * list feeds the nested adapter through setNewInstance, and index is passed to setIndex on
     * each bind.
     */
    data class LevelData(
        val list: MutableList<LevelInfo>,
        val index: Int
    )

    /**
     * It receives the tapped row's data together with the item position inside that row's list.
     */
    interface OnLevelListener {
        fun onLevel(data: LevelData, position: Int)
    }
}
