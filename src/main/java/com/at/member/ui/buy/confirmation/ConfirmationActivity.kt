/*
 * Shows the outcome of a purchase whose order id was saved in the cache under "orderId". loadData
 * sends that id to the view model as a DataHeart event. observer renders two slices of the state
 * while the activity is resumed. One is a status from 1 to 3 that drives the step indicator,
 * icons, text and buttons; the other is the order info, shown as amount, product and account.
 * onDestroy sends ClearHandler to the view model, and a back press opens the pay screen instead of
 * finishing this one.
 */
package com.at.member.ui.buy.confirmation

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.lifecycle.lifecycleScope

import com.at.common.global.CacheHelper
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.member.R
import com.at.member.databinding.MemberActivityConfirmationBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.altemex.router.api.facade.Postcard
import com.altemex.router.api.facade.callback.NavigationCallback
import com.altemex.router.api.launcher.Router

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationActivity : BaseMviActivity<MemberActivityConfirmationBinding, ConfirmationViewModel>() {

    /**
     * statusBg and statusTip are indexed by status minus one, so statuses 1, 2 and 3 map to
     * positions 0, 1 and 2; any other non-null status is out of range.
     */
    private val statusBg = listOf(
        R.drawable.member_ic_loading,
        R.drawable.member_ic_success,
        R.drawable.member_ic_fail
    )

    private val statusTip = listOf(
        "订单确认中",
        "购买成功",
        "购买失败"
    )

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("支付")
            addBackButton()
        }
        requireBinding().apply {
            stvHome.setOnClickListener {
                // Posts tab index 0 on the tab_index channel before opening the main screen.
                LiveEventBus.get("tab_index", Int::class.java).post(0)
                Router.getInstance().build("/main/MainActivity").navigation()
            }
            stvOrder.setOnClickListener {
                Router.getInstance().build("/member/OrderRecordActivity").navigation()
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun observer() {
        // launchWhenResumed suspends this collection while the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(ConfirmationUiState::status) {
                if (it == null) {
                    return@collectState
                }
                requireBinding().apply {
                    // The step row and the spinning loader show only while status is 1; the home
                    // and order buttons show only once it leaves 1.
                    cslStep.visibility = if (it == 1) View.VISIBLE else View.GONE
                    ivStatus.setImageResource(statusBg[it - 1])
                    tvStatus.text = statusTip[it - 1]
                    if (it == 1) {
                        ivStatus2.setImageResource(R.drawable.member_ic_status_loading)
                        ivStatus3.setImageResource(R.drawable.member_ic_status_default)
                        vLine2.setBackgroundResource(R.color.color_FFD6D6D6)
                        // Spins around the icon's center, one turn every 500 ms, and repeats until
                        // clearAnimation runs for a later status.
                        ivStatus2.startAnimation(RotateAnimation(0f, 359f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
                        ).apply {
                            duration = 500
                            repeatMode = RotateAnimation.RESTART
                            interpolator = LinearInterpolator()
                            repeatCount = RotateAnimation.INFINITE
                        })
                        stvOrder.visibility = View.GONE
                        stvHome.visibility = View.GONE
                    } else {
                        ivStatus2.clearAnimation()
                        stvOrder.visibility = View.VISIBLE
                        stvHome.visibility = View.VISIBLE
                    }
                    // Status 2 marks the remaining steps as succeeded; status 3 changes none of
                    // the step icons here.
                    if (it == 2) {
                        ivStatus2.setImageResource(R.drawable.member_ic_status_success)
                        ivStatus3.setImageResource(R.drawable.member_ic_status_success)
                        vLine2.setBackgroundResource(R.color.color_FF36CE53)
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(ConfirmationUiState::info) {
                it ?: return@collectState
                requireBinding().apply {
                    // totalFee is taken as cents: 1999 shows as ￥19.99, and a null fee shows as
                    // ￥0.0.
                    tvOrderNum.text = "￥${(it.totalFee ?: 0)/100f}"
                    tvProduct.text = it.note ?: ""
                    tvAccount.text = it.member?.name ?: ""
                }
            }
        }
    }

    override fun loadData() {
        viewModel.sendEvent(ConfirmationUiEvent.DataHeart(CacheHelper.getInstance().getString("orderId", "")!!))
    }

    override fun getViewModelClass() = ConfirmationViewModel::class.java

    override fun createViewBinding() = MemberActivityConfirmationBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // Sent after super.onDestroy on every destroy, configuration changes included.
        viewModel.sendEvent(ConfirmationUiEvent.ClearHandler)
    }

    /**
     * Returning true consumes the back press, so this activity is not finished here. Instead the
     * pay screen is opened, and once it arrives "quit" is posted on the command channel after 200
     * ms.
     */
    override fun onBackPressedSupport(): Boolean {
        Router.getInstance()
            .build("/member/PayActivity")
            .navigation(null, object : NavigationCallback {
                override fun onFound(postcard: Postcard) {}

                override fun onLost(postcard: Postcard) {}

                override fun onArrival(postcard: Postcard) {
                    LiveEventBus.get("command", String::class.java).postDelay("quit", 200)
                }

                override fun onInterrupt(postcard: Postcard) {}
            })
        return true
    }
}
