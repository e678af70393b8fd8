/*
 * Shows a swipeable banner of member rule levels and, beneath it, the commission and withdrawal
 * figures of the level currently on screen. loadData sends InitData to the view model, and
 * observer collects two slices of its state: the rule list, which builds the banner, and the
 * selected member, which fills the text views. Each page change goes back to the view model as a
 * CurrentBanner event, so the detail text always follows the member slice of the state. The title
 * bar's right button opens a rule page and passes it the list as JSON.
 */
package com.at.member.ui.proxy.illustrate

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviActivity
import com.at.common.setLightStatusBar
import com.at.common.mvi.collectState
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.member.R
import com.at.member.databinding.MemberActivityIllustrateBinding
import com.altemex.router.api.launcher.Router
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IllustrateActivity : BaseMviActivity<MemberActivityIllustrateBinding, IllustrateViewModel>(),
    View.OnClickListener {

    private var mAdapter: IllustrateAdapter? = null

    private val illustrateViewModel: IllustrateViewModel
        get() = viewModel

    private val binding: MemberActivityIllustrateBinding
        get() = requireBinding()

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().run {
            setTitle("提成规则")
            addBackButton()
            // The right button gets the id android.R.id.text1 so that the lookup below can find it
            // and onClick can recognise it, which means it must be added before that lookup runs.
            addRightTextButton("规则说明", android.R.id.text1).setOnClickListener(this@IllustrateActivity)
            setTitleColor(resources.getColor(R.color.color_FF333333, null))
        }
        requireViewById<Button>(android.R.id.text1).run {
            textSize = 12F
            setTextColor(resources.getColor(R.color.color_FF666666, null))
        }
    }

    override fun observer() {
        lifecycleScope.launchWhenResumed {
            illustrateViewModel.state.collectState(IllustrateUiState::data) { data ->
                if (data.isEmpty()) {
                    return@collectState
                }
                // The level extra defaults to 0, and then no page whose levelSerial is 1 or more
                // shows the current-level badge.
                mAdapter = IllustrateAdapter(data, intent.getIntExtra("level", 0))
                // Seeds the details with the first level so the figures appear before the user
                // swipes.
                illustrateViewModel.sendEvent(IllustrateUiEvent.CurrentBanner(data.first()))
                binding.bannerIllustrate.run {
                    setAdapter(mAdapter)
                    setBannerGalleryEffect(30, 10)
                    addPageTransformer(AlphaPageTransformer())
                    addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                            try {
                                // Maps the selected position to its bean and reports it; if the
                                // lookup throws, the error is only logged and the previous figures
                                // stay on screen.
                                val item = mAdapter?.getData(position)
                                illustrateViewModel.sendEvent(IllustrateUiEvent.CurrentBanner(item))
                            } catch (e: Exception) {
                                LogUtils.e("e:$e")
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                    })
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            illustrateViewModel.state.collectState(IllustrateUiState::member) { item ->
                if (item == null) {
                    return@collectState
                }
                LogUtils.v("item:$item")
                binding.run {
                    // Rates are the raw value followed by a percent sign, so a value of 5 shows as
                    // 5%.
                    tvDepositValue.text = item.brokerageScaleFirstRecharge.toString() + "%"
                    tvCommissionValue.text = item.brokerageScaleRenewal.toString() + "%"
                    tvDiamondValue.text = item.brokerageScaleGold.toString() + "%"
                    tvTeamValue.text = item.brokerageScaleTeam.toString() + "%"
                    tvMinimumValue.text = "￥" + item.withdrawMin
                    tvFrequencyValue.text = item.withdrawDayTimes.toString() + "次"
                    tvPremiumValue.text = "实时汇率+¥" + item.withdrawFee
                }
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun loadData() {
        illustrateViewModel.sendEvent(IllustrateUiEvent.InitData)
    }

    override fun createViewBinding(): MemberActivityIllustrateBinding {
        return MemberActivityIllustrateBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<IllustrateViewModel> {
        return IllustrateViewModel::class.java
    }

    override fun onClick(v: View) {
        if (v.id == android.R.id.text1) {
            val data = illustrateViewModel.state.value.data
            // The list is serialized to a JSON string and passed under the key "bean".
            Router.getInstance().build("/proxy/RuleActivity")
                .withSerializable("bean", JsonUtils.getInstance().adapter(List::class.java).toJson(data))
                .navigation()
        }
    }
}
