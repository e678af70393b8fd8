/*
 * Shows a row as an image carousel that advances on its own, with a page indicator and a page
 * number on top. onCreateViewHolder builds a CustomBanner, lays the bottom overlay on it, and
 * registers this binder as its page-change and click listener. convert then gives the row's URL
 * list to the banner's Adapter and resets the indicator. Page selections come back through
 * onPageSelected, which updates the same indicator and label through the binding stored on the
 * binder.
 */
package com.at.common.widget.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.at.common.ImageConfig
import com.at.common.R
import com.at.common.databinding.CommonBannerBottomViewBinding
import com.at.common.load
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.LogUtils

class BannerBinder : BaseItemBinder<BannerBinder.BannerInfo, BaseViewHolder>(), OnPageChangeListener, OnBannerListener<String> {

    private var mAdapter: Adapter? = null
    /**
     * Only one binding is kept, and each onCreateViewHolder call replaces it. So convert and
     * onPageSelected always act on the overlay of the banner created last.
     */
    private var mBinding: CommonBannerBottomViewBinding? = null

    data class BannerInfo(val list: MutableList<String>)

    /**
     * The cast holds because onCreateViewHolder makes each item view a CustomBanner. With 3 URLs
     * the indicator gets count 3 and the label restarts at 1; an empty list gives count 0 and the
     * label still shows 1.
     */
    @SuppressLint("SetTextI18n", "MissingInflatedId")
    override fun convert(holder: BaseViewHolder, data: BannerInfo) {
        holder.itemView.run {
            (this as Banner<String, BannerImageAdapter<String>>).setDatas(data.list)
            mBinding?.rivIndicator?.setCount(data.list.size)
            mBinding?.tvText?.text = "1"
        }
    }

    /**
     * Builds the banner in code, not from XML: loop time 1000, full width, height from dp_193 and
     * corners rounded by dp_12. The LayoutInflater from run is used only for the overlay.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        LogUtils.v("Banner=>viewType:$viewType")
        (LayoutInflater.from(parent.context)).run {
            val customBanner = CustomBanner(parent.context)
            customBanner.setLoopTime(1000)
            customBanner.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                parent.context.resources.getDimensionPixelOffset(R.dimen.dp_193)
            )
            customBanner.setBannerRound(parent.context.resources.getDimensionPixelSize(R.dimen.dp_12).toFloat())
            // Passing true attaches the overlay as a child of the banner, so it is drawn over the
            // images.
            mBinding = CommonBannerBottomViewBinding.inflate(this, customBanner, true)
            customBanner.addOnPageChangeListener(this@BannerBinder)
            // Each holder gets a fresh Adapter that starts empty; its items arrive through
            // setDatas in convert.
            mAdapter = Adapter()
            customBanner.setAdapter(mAdapter)
            customBanner.setOnBannerListener(this@BannerBinder)
            return BaseViewHolder(customBanner)
        }
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        // The indicator takes the 0-based position; the label counts from 1, as on bind.
        mBinding?.rivIndicator?.setIndex(position)
        mBinding?.tvText?.text = "${position + 1}"
    }

    override fun OnBannerClick(data: String?, position: Int) {
    }

    class Adapter() : BannerImageAdapter<String>(mutableListOf()) {

        /**
         * The ad default drawable is shown both while an image loads and when loading fails.
         */
        override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
            holder?.imageView?.run {
                load(ImageConfig(data, placeholder = R.drawable.common_ic_ad_default, error = R.drawable.common_ic_ad_default,))
            }
        }

    }
}
