/*
 * Shows a list of arbitrary items as swipeable pages in a full-size ViewPager2 whose inner adapter
 * keeps its own copy of the items. The adapter asks the registered OnBannerListener to create each
 * page view, bind an item into it and pick its view type. setOnBannerListener must therefore be
 * called before setData or any layout that creates pages; otherwise reading the lateinit listener
 * throws.
 */
package com.altemex.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Banner视图
 */
class BannerView : FrameLayout {
    private lateinit var mViewPager: ViewPager2
    private lateinit var mAdapter: BannerAdapter
    private var mCarousel: Boolean = true
    private lateinit var mOnBannerListener: OnBannerListener

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Each constructor path ends in initView, so the pager and adapter exist before any setter can
     * run.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    private fun initView(context: Context) {
        mViewPager = ViewPager2(context)
        mAdapter = BannerAdapter()
        mViewPager.adapter = mAdapter
        addView(mViewPager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Replaces the whole page list. The adapter copies the items into its own list, so later
     * changes to the caller's list are not seen until this is called again.
     */
    fun setData(list: List<Any>) {
        mAdapter.setData(list)
    }

    fun setOnBannerListener(listener: OnBannerListener) {
        mOnBannerListener = listener
    }

    interface OnBannerListener {
        fun onCreateView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): View
        fun onBindingView(view: View, data: Any)
        fun getItemViewType(position: Int): Int
    }

    /**
     * 自定义Adapter
     */
    inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val mData = mutableListOf<Any>()
        private lateinit var mContext: Context
        private lateinit var mInflater: LayoutInflater

        fun setData(data: List<Any>) {
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The context and inflater come from the first parent and are reused for every later
            // page.
            if (!::mContext.isInitialized) {
                mContext = parent.context
                mInflater = LayoutInflater.from(mContext)
            }
            val view = mOnBannerListener.onCreateView(parent, mInflater, viewType)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (!::mContext.isInitialized) {
                mContext = holder.itemView.context
                mInflater = LayoutInflater.from(mContext)
            }
            // Delegates to the two-argument bind below, so payloads give no partial update.
            super.onBindViewHolder(holder, position, payloads)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getItemCount equals mData.size, so position stays below the size and rem returns it
            // unchanged: size 3 and position 2 give 2. An empty list has no items, so this never
            // divides by zero.
            val index = position.rem(mData.size)
            mOnBannerListener.onBindingView(holder.itemView, mData[index])
        }

        override fun getItemViewType(position: Int): Int {
            // Passes the raw adapter position to the listener, not the wrapped index.
            return mOnBannerListener.getItemViewType(position)
        }

        override fun getItemCount(): Int {
            return mData.size
        }

    }

}
