/*
 * Shows a list row holding an auto-looping image carousel of VodItemBeans with a page counter
 * overlay. onCreateViewHolder builds a CustomBanner with fixed height and rounded corners. It
 * inflates the bottom indicator binding into that banner and registers this binder as page-change
 * and click listener, then wraps the banner in a FrameLayout. convert pushes the list into the
 * banner and resets the counter. Page changes update the indicator, and a click either opens the
 * player or a browser, depending on the item's type.
 */
package com.at.home.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.at.common.R
import com.at.common.utils.LogUtils
import com.at.home.checkImgUrl
import com.at.home.databinding.HomeBannerBottomViewBinding
import com.at.home.entity.VodItemBeans
import com.at.home.util.AdsGenerateViewUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altemex.router.api.launcher.Router
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class BannerBinder : BaseItemBinder<BannerBinder.BannerInfo, BaseViewHolder>(),
    OnPageChangeListener,
    OnBannerListener<VodItemBeans>{
    /**
     * Holds the overlay binding from the most recently created holder, and both convert and
     * onPageSelected write to that one.
     */
    private var mBinding: HomeBannerBottomViewBinding?=null
    private var mAdapter:Adapter?=null

    data class BannerInfo(val list:List<VodItemBeans> )
    override fun convert(holder: BaseViewHolder, data: BannerInfo) {
        val frameLayout = holder.itemView as FrameLayout
        /**
         * Index 0 is the CustomBanner added in onCreateViewHolder; the overlay was inflated inside
         * the banner, not the frame.
         */
        val bannerView = frameLayout.getChildAt(0)
        (bannerView as Banner<VodItemBeans,Adapter>).setDatas(data.list)
        mBinding?.rivIndicator?.count = data.list.size
        /**
         * The counter restarts at "1" on each bind, matching the banner's first page.
         */
        mBinding?.tvText?.text = "1"
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        mBinding?.rivIndicator?.index = position
        // Positions are zero-based, so selecting position 2 shows "3".
        mBinding?.tvText?.text = "${position + 1}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        LogUtils.v("Banner=>viewType:$viewType")
            val inflater = LayoutInflater.from(parent.context)
            val bannerView = CustomBanner(parent.context)
            bannerView.setLoopTime(3000L)
            val height = parent.context.resources.getDimensionPixelOffset(R.dimen.dp_193)
            bannerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            bannerView.setBannerRound(parent.context.resources.getDimensionPixelSize(R.dimen.dp_12).toFloat())
            // attachToRoot true makes the overlay a child of the banner itself, so it draws over
            // the images.
            mBinding = HomeBannerBottomViewBinding.inflate(inflater, bannerView, true)
            bannerView.addOnPageChangeListener(this)
            mAdapter = Adapter()
            bannerView.setAdapter(mAdapter)
            bannerView.setOnBannerListener(this)
            val layout = FrameLayout(parent.context)
            layout.addView(bannerView)
            layout.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            return BaseViewHolder(layout)
    }

    /**
     * Starts with an empty list; the real items arrive through the banner's setDatas in convert.
     */
    class Adapter:BannerImageAdapter<VodItemBeans>(ArrayList()){
        override fun onBindView(
            holder: BannerImageHolder?,
            data: VodItemBeans?,
            position: Int,
            size: Int
        ) {
            holder ?: return
            val imageView = holder.imageView?:return
            // first non-empty image among the candidates
            Glide.with(imageView.context)
                .load(
                    data?.let {
                        // Takes the first non-empty field in this order; for example, a null
                        // cycleImg, an empty info.surfacePlot and a surfacePlot of "a.jpg" yield
                        // "a.jpg". verticalPoster is used even when empty, and a null item hands
                        // Glide a null model.
                        when{
                            (it.cycleImg?:"").isNotEmpty() -> it.cycleImg
                            (it.info?.surfacePlot?:"").isNotEmpty() -> it.info?.surfacePlot
                            (it.surfacePlot?:"").isNotEmpty() -> it.surfacePlot
                            (it.screenshot?:"").isNotEmpty() -> it.screenshot
                            (it.horizontalPoster?:"").isNotEmpty() -> it.horizontalPoster
                            else -> it.verticalPoster
                        }?.checkImgUrl()
                    }
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.at.home.R.drawable.video_landscape_default)
                .error(com.at.home.R.drawable.video_landscape_default)
                .into(imageView)
        }

    }

    override fun OnBannerClick(data: VodItemBeans?, position: Int) {
        // Type 1 routes to the player with the item id, or -1 when the id is null. Type 2 opens
        // the item's link through AdsGenerateViewUtil.startBrowser. Any other type, or a null
        // item, does nothing.
        when (data?.type) {
            1 -> {
                val router=Router.getInstance().build("/player/PlayerActivity")
                router.withInt("key_data", data.id?:-1).navigation()
            }
            2 -> {
                AdsGenerateViewUtil.startBrowser(data.link, context)
            }
        }
    }
}
