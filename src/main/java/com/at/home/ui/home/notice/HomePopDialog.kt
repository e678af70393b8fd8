/*
 * Shows a list of ads in a centered dialog, one at a time, starting with the first. initialize
 * wires the image and close buttons and shows the ad at pos. Each press of close moves pos forward
 * and calls showNext again, until the last ad, when the dialog is dismissed. showNext loads the ad
 * image in a coroutine tied to the view lifecycle, sizes ivImg from the image's own size and the
 * screen, then sets the loaded drawable into ivImg. The list comes only from the constructor, so
 * the ads live only in the instance that showDialog creates.
 */
package com.at.home.ui.home.notice

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.at.common.ImageConfig
import com.at.common.binding.BaseBindingDialogFragment
import com.at.common.load
import com.at.common.utils.LogUtils
import com.at.home.R
import com.at.home.checkImgUrl
import com.at.home.databinding.HomePopDialogBinding
import com.at.home.util.AdsGenerateViewUtil
import com.at.home.util.AdvInfoBean
import com.altemex.utils.DensityUtils

class HomePopDialog(val advs: List<AdvInfoBean> = emptyList()) :
    BaseBindingDialogFragment<HomePopDialogBinding>() {
    private var cusAdv: View? = null
    /**
     * Index into advs of the ad on screen; it starts at 0 and only the close button moves it,
     * always forward.
     */
    private var pos = 0

    companion object {
        @JvmStatic
        @JvmOverloads
        fun showDialog(ft: FragmentManager, adv:List<AdvInfoBean>, tag: String? = null) {
            // A new instance is built on each call, with the list handed to the constructor rather
            // than kept in fragment arguments.
            HomePopDialog(adv).show(ft, tag)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomePopDialogBinding {
        return HomePopDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the device turned, or the process came back) without the
        // ads it was opened with: it closes before it is shown.
        if (savedInstanceState != null) dismiss()
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            // Tapping the image opens the current ad's link with startBrowser; an ad with a null
            // or empty link does nothing on tap.
            ivImg.setOnClickListener {
                advs[pos].let {
                    if (!it.link.isNullOrEmpty()) {
                        AdsGenerateViewUtil.startBrowser(it.link, requireContext())
                    }
                }
            }
            ivClose.setOnClickListener {
                // With three ads, the first two presses show the ads at pos 1 and 2, and the third
                // press dismisses.
                if (pos < advs.size - 1) {
                    pos++
                    showNext()
                } else {
                    dismiss()
                }
            }
            showNext()
        }
    }

    /**
     * Only an adsType of exactly "image" sets up the image view; for other types the when matches
     * no branch.
     */
    private fun showNext() {
        requireBinding().apply {
            advs[pos].let {
                when {
                    it.adsType == "image" -> {
                        ivImg.isVisible = true
                        // The block waits until the view lifecycle is resumed, and it is cancelled
                        // with the view, so the requireContext and ivImg calls inside run only
                        // while the view exists.
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            val bitmap = load(requireContext(), ImageConfig(url = it.content?.checkImgUrl()))
                            // If loading gives no drawable, both sizes are 0 and the else branch
                            // below is taken.
                            val bitmapWidth = bitmap?.intrinsicWidth ?: 0
                            val bitmapHeight = bitmap?.intrinsicHeight ?: 0
                            //横向长图
                            if (bitmapWidth > bitmapHeight && bitmapWidth != 0 && bitmapHeight != 0) {
                                val screenWidth = DensityUtils.getDisplayMetrics(requireContext()).widthPixels
                                val maxWidth = screenWidth - DensityUtils.dp2px(requireContext(), 40f)
                                var width = maxWidth
                                var height = 0
                                // An image already wider than maxWidth leaves height at 0, so the
                                // layout params are not touched.
                                if (width > bitmapWidth) {
                                    height = ((width * bitmapHeight) / bitmapWidth.toFloat()).toInt()
                                    // Only the height is capped at the screen height; the width
                                    // stays at maxWidth.
                                    if (height > DensityUtils.getDisplayMetrics(requireContext()).heightPixels) {
                                        height = DensityUtils.getDisplayMetrics(requireContext()).heightPixels
                                    }
                                }
                                if (height != 0) { //需要处理
                                    val layoutParams = ivImg.layoutParams
                                    layoutParams.width = width
                                    layoutParams.height = height
                                    ivImg.layoutParams = layoutParams
                                }
                            } else {
                                // Portrait or square images, and images with an unknown size, wrap
                                // their content instead.
                                val layoutParams = ivImg.layoutParams
                                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                ivImg.layoutParams = layoutParams
                                // Caps the image at 65% of the screen height.
                                ivImg.maxHeight =
                                    (DensityUtils.getDisplayMetrics(requireContext()).heightPixels * 0.65).toInt()
                            }
                            // Posting waits until the view has taken the new layout params before
                            // setting the already loaded drawable. The default drawable is used as
                            // placeholder and error image.
                            ivImg.post {
                                //再次刷新
                                ivImg.load(
                                    ImageConfig(
                                        url = bitmap,
                                        placeholder = R.drawable.video_landscape_default,
                                        error = R.drawable.video_landscape_default
                                    )
                                )
                            }

                            LogUtils.v("====onError222===${bitmap?.intrinsicWidth}")
                        }
                    }
                }
            }
        }
    }

    override fun getCustomTheme() = R.style.DialogTheme

    override fun getWidth(): Int {
        // Uses the same screen width minus 40dp as maxWidth in showNext.
        return DensityUtils.getDisplayMetrics(requireContext()).widthPixels - DensityUtils.dp2px(requireContext(), 40f)
    }

    override fun getHeight(): Int {
        return (DensityUtils.getDisplayMetrics(requireContext()).heightPixels * 0.75).toInt()
    }

    override fun getCancelable() = false

    override fun getGravity() = Gravity.CENTER

    override fun loadData() {

    }
}
