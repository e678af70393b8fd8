/*
 * Shows a payment page that lists pay methods from the view model's state and the amount from its
 * member info, and lets the user pick one row and pay with it. On start it hands the view model
 * the "bean" intent extra, and loadData then asks for the initial data. State flows back through
 * two collectors: one replaces the adapter's rows, one writes the amount. A tap on the pay button
 * sends a Pay event with the selected row, and a "quit" command on the event bus closes the page.
 */
package com.at.member.ui.buy.pay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.member.R
import com.at.member.databinding.MemberActivityPayBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 标题: 支付页面
 */
@AndroidEntryPoint
class PayActivity : BaseMviActivity<MemberActivityPayBinding, PayViewModel>(), View.OnClickListener, OnItemClickListener {

    private val mAdapter = PayAdapter()
    override fun getViewModelClass(): Class<PayViewModel> = PayViewModel::class.java
    override fun createViewBinding(): MemberActivityPayBinding = MemberActivityPayBinding.inflate(layoutInflater)

    override fun initialize(savedInstanceState: Bundle?) {
        // Only the string "quit" on the "command" channel closes the page; any other value is
        // ignored, and observing stops with this activity's lifecycle.
        LiveEventBus.get("command", String::class.java).observe(this) {
            if (it == "quit") onBack()
        }
        // The extra is passed on as is, so the event carries null when the intent has no "bean".
        viewModel.sendEvent(PayUiEvent.HeartData(intent.getSerializableExtra("bean")))
        requireTitleBar().apply {
            setTitle("订单")
            addBackButton()
        }
        requireBinding().run {
            rvList.layoutManager = LinearLayoutManager(this@PayActivity)
            // With no animator, the two notifyItemChanged calls from setIndex redraw the rows at
            // once.
            rvList.itemAnimator = null
            rvList.setHasFixedSize(true)
            rvList.adapter = mAdapter
            stvPay.setOnClickListener(this@PayActivity)
        }
        mAdapter.setOnItemClickListener(this)
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun observer() {
        // Collection is suspended while the activity is not resumed, so changes made while paused
        // show on resume.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(PayUiState::data) {
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
        lifecycleScope.launchWhenResumed {
            // Null info shows ￥0.0; a price of 1990 shows ￥19.9.
            viewModel.state.collectState(PayUiState::info) {
                // price is held in cents
                requireBinding().tvAmount.text = "￥${(it?.price ?: 0f) / 100f}"
            }
        }
    }

    override fun loadData() {
        viewModel.sendEvent(PayUiEvent.InitData)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Pays with the selected row; a tap before any method is listed does nothing.
            R.id.stv_pay -> mAdapter.payMethod?.let {
                viewModel.sendEvent(PayUiEvent.Pay(it, application.packageName))
            }
        }
    }

    /**
     * The selected row's check view is drawn disabled, and the previously selected row is redrawn
     * too.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter as? PayAdapter)?.setIndex(position)
    }
}
