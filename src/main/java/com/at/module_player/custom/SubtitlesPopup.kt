/*
 * A positioned popup that lists subtitle names beneath a "字幕设置" title row. That row is added as
 * the adapter's header view. setData replaces the rows with a copy of the given list. Each row
 * shows its text with the check icon hidden.
 */
package com.at.module_player.custom

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.at.module_player.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.PositionPopupView

/**
 * 字幕设置
 */
class SubtitlesPopup constructor(context: Context) : PositionPopupView(context), OnItemClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.player_custom_subtitles
    }

    /**
     * 适配器
     */
    private val mAdapter = SubtitlesAdapter()

    /**
     * 列表控件
     */
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreate() {
        super.onCreate()

        mRecyclerView = findViewById(R.id.recycler_view)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)

        // 添加标题
        TextView(context).apply {
            // Uses raw pixels because getDimensionPixelSize has already converted sp_12, so
            // COMPLEX_UNIT_PX avoids scaling it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(com.at.common.R.dimen.sp_12).toFloat())
            setTextColor(Color.WHITE)
            text = "字幕设置"
            gravity = Gravity.CENTER_VERTICAL
            // Only a left inset of dp_16; the text is centred vertically within the row.
            setPadding(resources.getDimensionPixelSize(com.at.common.R.dimen.dp_16), 0, 0, 0)
            // The header spans the full width and is dp_44 tall.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(com.at.common.R.dimen.dp_44)
            )
        }.run {
            mAdapter.addHeaderView(this)
        }
    }

    fun setData(data: List<String>) {
        // toMutableList makes a new list, so later edits to the caller's list do not reach the
        // adapter.
        mAdapter.setNewInstance(data.toMutableList())
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * 字幕适配器
     */
    class SubtitlesAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.player_custom_item_subtitles) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_subtitles, item)
                .setGone(R.id.iv_checked, true)
        }

        override fun convert(holder: BaseViewHolder, item: String, payloads: List<Any>) {

        }

    }

}
