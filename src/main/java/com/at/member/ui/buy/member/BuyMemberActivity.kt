/*
 * Shows membership plans in a three-column grid and lets the user pick one to pay for. loadData
 * sends InitData with the intent's "id" extra, and observer then feeds the resulting state into
 * the adapter: `data` fills the list and `pos` preselects an item. Loading and Dismiss effects
 * show and hide a loading indicator. Tapping an item moves the adapter's selection, and the pay
 * button routes to "/member/PayActivity" with the adapter's current item as "bean".
 */
package com.at.member.ui.buy.member

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.at.common.setLightStatusBar
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.utils.LoadingUtil
import com.at.common.utils.ToastUtils
import com.at.common.widget.decoration.IntervalDecoration
import com.at.member.R
import com.at.member.databinding.MemberActivityBuyMemberBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altemex.router.api.launcher.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyMemberActivity : BaseMviActivity<MemberActivityBuyMemberBinding, BuyMemberViewModel>(),
    View.OnClickListener, OnItemClickListener {

    private val mAdapter = BuyMemberAdapter()

    override fun getViewModelClass(): Class<BuyMemberViewModel> = BuyMemberViewModel::class.java

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("购买会员")
            addBackButton()
        }
        requireBinding().apply {
            stvPay.setOnClickListener(this@BuyMemberActivity)
            // With no item animator, item changes are redrawn without change animations.
            rvList.itemAnimator = null
            rvList.addItemDecoration(IntervalDecoration())
            rvList.setHasFixedSize(true)
            rvList.layoutManager = GridLayoutManager(this@BuyMemberActivity, 3)
            rvList.adapter = mAdapter
            mAdapter.setOnItemClickListener(this@BuyMemberActivity)
        }
    }

    override fun observer() {
        // Each flow gets its own coroutine because collect suspends until the flow ends, so a
        // later collector in the same block would never start; launchWhenResumed pauses collection
        // while the screen is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(BuyMemberUiState::data) {
                mAdapter.setNewInstance(it!!.toMutableList())
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(BuyMemberUiState::pos) {
                // Only a positive position is applied, so a null or 0 pos keeps the adapter's own
                // selection; for example, pos 2 selects the third plan.
                if ((it ?: 0) > 0)
                    mAdapter.setIndex(it!!)
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                when (it) {
                    is BuyMemberUiEffect.Loading -> LoadingUtil.showLoading(this@BuyMemberActivity)
                    is BuyMemberUiEffect.Dismiss -> LoadingUtil.dismiss()
                }
            }
        }

    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun loadData() {
        // The extra defaults to -1 when the launching intent carries no "id".
        viewModel.sendEvent(
            BuyMemberUiEvent.InitData(
                intent.getIntExtra("id", -1)
            )
        )
    }

    override fun createViewBinding(): MemberActivityBuyMemberBinding =
        MemberActivityBuyMemberBinding.inflate(layoutInflater)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_pay -> {
                // The non-empty check ensures getItem is called only when there is at least one
                // plan.
                if (mAdapter.data.isNotEmpty())
                    Router.getInstance().build("/member/PayActivity")
                        .withSerializable("bean", mAdapter.getItem())
                        .navigation()
                else
                    ToastUtils.show("暂无套餐")
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The callback receives an untyped adapter, so the type check is needed before
        // BuyMemberAdapter's setIndex can be called.
        if (adapter is BuyMemberAdapter)
            adapter.setIndex(position)
    }
}
