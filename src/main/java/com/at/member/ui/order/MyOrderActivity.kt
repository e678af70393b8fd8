/*
 * Shows the member's VIP status and the list of VIP packages from MyOrderViewModel, and both the
 * renew button and each package's button route to the purchase page. The status block follows the
 * mine service's user flow and the list follows the view model's data, each collected only while
 * the screen is resumed.
 */
package com.at.member.ui.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.export.mine.IMineService
import com.at.member.R
import com.at.member.databinding.MemberActivityMyOrderBinding
import com.at.member.entity.MemberBean
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的订单: the member's VIP status, and the VIP packages, each opening the purchase with it chosen.
 */
@AndroidEntryPoint
class MyOrderActivity : BaseMviActivity<MemberActivityMyOrderBinding, MyOrderViewModel>() {

    private val mAdapter = object : BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.member_level_item) {
        override fun convert(holder: BaseViewHolder, item: MemberBean) {
            // The price is held in hundredths: 2990 shows as ￥29.9, and a missing price shows as
            // ￥0.0.
            holder.setText(R.id.tv_content, item.name)
                .setText(R.id.tv_value, "尊享特权${item.number}天 ￥${(item.price ?: 0f) / 100f}")
                .setText(R.id.stv_recharge_now, "立即开通")
            // Each bind sets a fresh click listener, so a recycled row opens the package it now
            // shows.
            holder.getView<View>(R.id.stv_recharge_now).setOnClickListener { buy(item.id) }
        }
    }

    override fun getViewModelClass() = MyOrderViewModel::class.java

    override fun createViewBinding() = MemberActivityMyOrderBinding.inflate(layoutInflater)

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("我的订单")
            addBackButton()
        }
        requireBinding().apply {
            rvList.itemAnimator = null
            rvList.adapter = mAdapter
            stvRenewal.setOnClickListener { buy(null) }
        }
    }

    override fun observer() {
        // Resumed only, so the status shown is the one after a purchase made meanwhile.
        lifecycleScope.launchWhenResumed {
            IMineService.getMineService().user.collect { user ->
                val vip = user?.group == 2
                requireBinding().apply {
                    tvMemberTitle.text = user?.userName ?: "未登录"
                    tvMemberLevel.text = if (vip) "VIP会员" else "普通用户"
                    tvMemberStyle.text = if (vip) "尊享全部VIP特权" else "暂未开通"
                    // The expiry time is in seconds and is converted to milliseconds before
                    // formatting; a missing one becomes 0.
                    tvTime.text = if (vip) "${DateUtils.format((user?.userExpirationTime ?: 0L) * 1000L, "yyyy-MM-dd")}到期" else ""
                    stvRenewal.text = if (vip) "续费" else "开通会员"
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(MyOrderUiState::data) {
                // The adapter gets a copy of the state's list.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun loadData() {
        viewModel.sendEvent(MyOrderUiEvent.InitData)
    }

    /**
     * The purchase page preselects the package of this id (-1: the first).
     */
    private fun buy(id: Int?) {
        Router.getInstance().build("/member/BuyMemberActivity").withInt("id", id ?: -1).navigation()
    }
}
