/*
 * Shows a commission list with summary totals, three filter buttons and pull-to-refresh and
 * load-more paging. User actions (filter clicks, refresh and load-more gestures, feedback
 * submitted from a row's dialog) are sent to the view model as CommissionUiEvent values. Each
 * slice of CommissionUiState is collected in its own coroutine and drives one part of the screen:
 * the multi-state container, the refresh layout's animations, the adapter contents, or a total
 * text field. A separate effect stream closes the feedback dialog. The state observers use
 * contentBinding only through safe calls, so they do nothing until initialize has bound it.
 */
package com.at.member.ui.proxy.commission

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.format2Digits
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.requireViewByIds
import com.at.common.setLightStatusBar
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.member.R
import com.at.member.databinding.MemberActivityCommissionBinding
import com.at.member.entity.BrokerageDataXBean
import com.at.member.ui.binder.CommissionBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.at.member.ui.proxy.dialog.CommissionWithDialog
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommissionActivity :
    BaseMviActivity<MemberActivityCommissionBinding, CommissionViewModel>(),
    View.OnClickListener, OnRefreshLoadMoreListener {

    override fun getViewModelClass() = CommissionViewModel::class.java

    private val mAdapter = BaseBinderAdapter()

    /**
     * Binds the shared status, refresh and list layout. It stays null until initialize runs.
     */
    private var contentBinding: CommonStatusRefreshListBinding? = null

    /**
     * Holds the most recently opened feedback dialog so that a FinishDialog effect can dismiss it.
     * Each row click replaces it.
     */
    private var commissionWithDialog: CommissionWithDialog? = null

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            title = "分佣记录"
            addBackButton()
        }
        requireBinding().apply {
            stvAll.setOnClickListener(this@CommissionActivity)
            stvFreeze.setOnClickListener(this@CommissionActivity)
            stvAvailable.setOnClickListener(this@CommissionActivity)
        }
        findViewById<View>(R.id.stv_order_id)
        // The shared layout is located through its multi-state view id and bound here, because it
        // is not part of this screen's own binding.
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewByIds(this, com.at.common.R.id.msv_view))
        contentBinding?.includedRefreshList?.apply {
            srlRefresh.setOnRefreshLoadMoreListener(this@CommissionActivity)
            // Both gestures start disabled. Only a PageStatus.Success in observer turns them on,
            // so onRefresh and onLoadMore cannot fire before the first page succeeds.
            srlRefresh.setEnableRefresh(false)
            srlRefresh.setEnableLoadMore(false)
            rvList.layoutManager = LinearLayoutManager(this@CommissionActivity)
            rvList.addItemDecoration(IntervalDecoration())
            // With no item animator, no change animations play when setNewInstance replaces the
            // whole list.
            rvList.itemAnimator = null
            rvList.setHasFixedSize(true)
            rvList.adapter = mAdapter
        }
        // Each BrokerageDataXBean row is rendered by CommissionBinder, whose callback receives the
        // clicked item. The dialog built for that item sends a FeedBack event carrying the entered
        // reason, the fixed value 4 and the item's id as text. When the id is null, an empty
        // string is sent instead.
        mAdapter.addItemBinder(BrokerageDataXBean::class.java, CommissionBinder { data ->
            commissionWithDialog = CommissionWithDialog(data) { reason ->
                viewModel.sendEvent(
                    CommissionUiEvent.FeedBack(
                        reason, 4, data.id?.toString().orEmpty()
                    )
                )
            }
            commissionWithDialog?.show(supportFragmentManager, null)
        })
    }

    override fun observer() {
        // launchWhenResumed suspends collection while the activity is below RESUMED and cancels it
        // when the lifecycle is destroyed. All collectors below follow this same rule.
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is CommissionUiEffect.FinishDialog -> {
                        commissionWithDialog?.dismiss()
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionUiState::pageStatus) {
                contentBinding?.apply {
                    when (it) {
                        is PageStatus.Loading -> {
                            // Loading, Error and Empty all disable both gestures, so paging cannot
                            // start while the list is hidden.
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState = MultiStateView.ViewState.LOADING
                        }
                        is PageStatus.Error -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            // This line assumes the error state view exists and contains a tv_hint
                            // text view. It shows the error's message there before switching to
                            // the error state.
                            msvView.getView(MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(com.at.common.R.id.tv_hint).text = it.error.message
                            msvView.viewState = MultiStateView.ViewState.ERROR
                        }
                        is PageStatus.Empty -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState = MultiStateView.ViewState.EMPTY
                        }
                        is PageStatus.Success -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(true)
                            includedRefreshList.srlRefresh.setEnableLoadMore(true)
                            msvView.viewState = MultiStateView.ViewState.CONTENT
                        }
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionUiState::refreshStatus) {
                contentBinding?.includedRefreshList?.srlRefresh?.apply {
                    when (it) {
                        is RefreshStatus.RefreshSuccess -> {
                            finishRefresh()
                        }
                        is RefreshStatus.RefreshLoading -> {
                            // The refresh animation is played only if the layout is not already
                            // refreshing. This avoids restarting an animation the user began by
                            // pulling. The animation-only call does not invoke onRefresh again.
                            if (!isRefreshing) {
                                autoRefreshAnimationOnly()
                            }
                        }
                        is RefreshStatus.RefreshFail -> {
                            // Passing false ends the refresh and marks it as failed.
                            finishRefresh(false)
                        }
                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionUiState::loadMoreStatus) {
                contentBinding?.includedRefreshList?.srlRefresh?.apply {
                    when (it) {
                        is LoadMoreStatus.LoadMoreSuccess -> {
                            // When hasMore is true, the no-more flag is cleared so that paging
                            // works again after an earlier page reported the end. When it is
                            // false, the footer is locked in the no-more-data state.
                            if (it.hasMore) {
                                setNoMoreData(false)
                                finishLoadMore()
                            } else {
                                finishLoadMoreWithNoMoreData()
                            }
                        }
                        is LoadMoreStatus.LoadMoreLoading -> {
                            // This follows the same rule as refresh: the load-more animation
                            // starts only if no load is already running.
                            if (!isLoading) {
                                autoLoadMoreAnimationOnly()
                            }
                        }
                        is LoadMoreStatus.LoadMoreFail -> {
                            finishLoadMore(false)
                        }
                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionUiState::data) {
                // The state's list is copied into a new mutable list because setNewInstance takes
                // a MutableList and keeps it as the adapter's data.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionUiState::brokerageCash) {}
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionUiState::brokerageFreeze) {
                // Each total is shown through format2Digits with the argument 4. The freeze, total
                // and available fields are each updated independently.
                requireBinding().tvFreezeCommissionValue.text = it.format2Digits(4)
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionUiState::brokerageTotal) {
                requireBinding().tvCommissionTotalValue.text = it.format2Digits(4)
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionUiState::brokerageUsable) {
                requireBinding().tvAvailableValue.text = it.format2Digits(4)
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun loadData() {
        // The first load sends HeartData without a filter argument.
        viewModel.sendEvent(CommissionUiEvent.HeartData())
    }

    override fun createViewBinding(): MemberActivityCommissionBinding {
        return MemberActivityCommissionBinding.inflate(layoutInflater)
    }

    /**
     * Each button maps to a filter index: all is 0, freeze is 1 and available is 2.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_all -> {
                filterData(0)
            }
            R.id.stv_freeze -> {
                filterData(1)
            }
            R.id.stv_available -> {
                filterData(2)
            }
        }
    }

    /**
     * Disables only the button for the chosen filter, so its disabled look marks the current
     * selection and it cannot be pressed again. For example, i = 1 leaves stvAll and stvAvailable
     * enabled and disables stvFreeze. It then asks the view model to reload the data for that
     * filter.
     */
    private fun filterData(i: Int) {
        requireBinding().apply {
            stvAll.isEnabled = i != 0
            stvFreeze.isEnabled = i != 1
            stvAvailable.isEnabled = i != 2
        }
        viewModel.sendEvent(CommissionUiEvent.HeartData(i))
    }

    /**
     * Fires only after a Success state has enabled refresh. It asks the view model to reload.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(CommissionUiEvent.RefreshData)
    }

    /**
     * Fires only after a Success state has enabled load-more. It requests the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(CommissionUiEvent.LoadMoreData)
    }

}
