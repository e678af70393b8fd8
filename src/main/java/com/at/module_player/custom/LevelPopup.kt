/*
 * A positioned popup that lists episodes as "第N集" entries and marks the current one by disabling
 * its background. A tap hands its position to the callback, then the popup dismisses itself.
 * setData fills LevelAdapter from LevelBinder.LevelData's list and index. The adapter redraws only
 * the old and new selected rows with a payload, so the partial convert overload updates just the
 * enabled state.
 */
package com.at.module_player.custom

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.at.module_player.R
import com.at.module_player.entity.LevelInfo
import com.at.module_player.ui.binder.LevelBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.PositionPopupView
import com.altemex.widget.decoration.DefaultDecoration

/**
 * 剧集
 */
class LevelPopup constructor(context: Context) : PositionPopupView(context), OnItemClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.player_custom_level
    }

    /**
     * 适配器
     */
    private val mAdapter = LevelAdapter()

    /**
    * 列表控件
    */
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreate() {
        super.onCreate()

        //列表数据展示
        mRecyclerView = findViewById(R.id.recycler_view)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)

        // The same dp_20 pixel value goes to every spacing argument, and includeEdge is set so the
        // outer edges use that value too.
        val dimensionPixelSize = context.resources.getDimensionPixelSize(com.at.common.R.dimen.dp_20)
        mRecyclerView.addItemDecoration(
            DefaultDecoration.create(
                dimensionPixelSize,
                dimensionPixelSize,
                dimensionPixelSize,
                dimensionPixelSize,
                dimensionPixelSize,
                dimensionPixelSize,
                includeEdge = true
            )
        )
    }

    fun setData(levelData: LevelBinder.LevelData) {
        // The list is replaced before setIndex, so the two notifications target rows of the new
        // list.
        mAdapter.setNewInstance(levelData.list)
        mAdapter.setIndex(levelData.index)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only reports the tapped position; the highlight changes just when setData is called
        // again.
        mCallback?.invoke(position)
        dismiss()
    }

    /**
     * 回调
     */
    private var mCallback: ((Int) -> Unit)? = null
    fun setCallback(callback: (Int) -> Unit) {
        mCallback = callback
    }

    /**
     * 剧集适配器
     */
    class LevelAdapter : BaseQuickAdapter<LevelInfo, BaseViewHolder>(R.layout.player_custom_item_level) {
        // 选中位置
        private var mSelectIndex = 0

        override fun convert(holder: BaseViewHolder, item: LevelInfo) {
            holder.setText(R.id.tv_level, "第${item.level}集")
                .setEnabled(R.id.sfl_level_background, holder.bindingAdapterPosition != mSelectIndex)
        }

        override fun convert(holder: BaseViewHolder, item: LevelInfo, payloads: List<Any>) {
            // Payload path: only the enabled state is refreshed, and the episode text stays as
            // bound.
            holder.setEnabled(R.id.sfl_level_background, holder.bindingAdapterPosition != mSelectIndex)
        }

        fun setIndex(index: Int) {
            // Both the old and the new row are notified with a payload, so each takes the partial
            // convert path. If index equals the old value, that same row is notified twice.
            val oldIndex = mSelectIndex
            mSelectIndex = index
            notifyItemChanged(mSelectIndex, "notify")
            notifyItemChanged(oldIndex, "notify")
        }
    }

}
