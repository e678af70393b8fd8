/*
 * A positioned popup that offers playback speeds from 2.0 down to 0.5 and marks the current speed
 * with a check icon. Each tap goes through the callback, and the popup stays open. SpeedAdapter
 * holds the selected speed, which starts at 1f. setSpeed refreshes only the old and new rows with
 * a payload, so the partial convert overload toggles just the check icon.
 */
package com.at.module_player.custom

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.at.module_player.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.PositionPopupView

/**
 * 倍速
 */
class SpeedPopup constructor(context: Context) : PositionPopupView(context), OnItemClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.player_custom_speed
    }

    /**
     * 适配器
     */
    private val mAdapter = SpeedAdapter(getSpeedList())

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
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item in this adapter is a Float from getSpeedList.
        val speed = adapter.getItem(position) as Float
        // The check mark moves before the callback runs.
        mAdapter.setSpeed(speed)
        mCallback?.invoke(speed)
    }

    /**
     * 回调
     */
    private var mCallback: ((Float) -> Unit)? = null
    fun setCallback(callback: (Float) -> Unit) {
        mCallback = callback
    }

    /**
     * 播放速度适配器
     */
    class SpeedAdapter(data: MutableList<Float>) :
        BaseQuickAdapter<Float, BaseViewHolder>(R.layout.player_custom_item_speed, data) {
        private var mSpeed = 1f

        override fun convert(holder: BaseViewHolder, item: Float) {
            holder.setText(R.id.tv_speed, item.toString())
            // Exact float comparison matches here because items and mSpeed come from the same
            // literal values; for example, 1.0f equals the initial 1f.
            if (mSpeed == item) {
                holder.setVisible(R.id.iv_checked, true)
            } else {
                holder.setVisible(R.id.iv_checked, false)
            }
        }

        override fun convert(holder: BaseViewHolder, item: Float, payloads: List<Any>) {
            if (mSpeed == item) {
                holder.setVisible(R.id.iv_checked, true)
            } else {
                holder.setVisible(R.id.iv_checked, false)
            }
        }

        fun setSpeed(speed: Float) {
            // The speed is already selected, so there is nothing to redraw.
            if (speed == mSpeed) {
                return
            }
            // indexOf returns the first equal value, or -1 when the speed is absent, and -1 is
            // skipped. Example: moving from 1.0 to 1.5 notifies row 4 and then row 2.
            data.indexOf(mSpeed).run {
                if (this >= 0) {
                    notifyItemChanged(this, "notify")
                }
            }
            mSpeed = speed
            data.indexOf(speed).run {
                if (this >= 0) {
                    notifyItemChanged(this, "notify")
                }
            }
        }
    }

    /**
     * Ordered fastest first, so 1.0f sits at index 4.
     */
    private fun getSpeedList(): MutableList<Float> {
        val list = mutableListOf<Float>()
        list.add(2.0f)
        list.add(1.75f)
        list.add(1.5f)
        list.add(1.25f)
        list.add(1.0f)
        list.add(0.75f)
        list.add(0.5f)
        return list
    }

}
