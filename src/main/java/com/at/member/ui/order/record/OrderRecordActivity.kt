/*
 * Shows an order list inside a multi-state container with pull-to-refresh and paging, filtered by
 * four tab buttons. initialize binds the shared list layout and wires the listeners, and loadData
 * asks the view model for the first data. Four collectors in observer each follow one field of the
 * view model's state: the page status drives the container's view and enables or disables the
 * gestures, the refresh and load-more statuses finish or animate the layout, and the data replaces
 * the adapter's list. Gestures and tab taps only send events, and the outcomes return through that
 * state; tapping an order opens the feedback screen with it.
 */
package com.at.member.ui.order.record

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.member.databinding.MemberActivityOrderRecordBinding
import com.at.member.entity.OrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kennyc.view.MultiStateView
import com.altemex.router.api.launcher.Router
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 订单记录
 */
@AndroidEntryPoint
class OrderRecordActivity : BaseMviActivity<MemberActivityOrderRecordBinding, OrderRecordViewModel>(),
    View.OnClickListener, OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Created once; each data emission replaces its whole list through setNewInstance.
     */
    private val mAdapter = OrderRecordAdapter()
    /**
     * Bound in initialize; each collector returns early while it is null.
     */
    private var contentBinding: CommonStatusRefreshListBinding? = null

    override fun initialize(savedInstanceState: Bundle?) {
        val bar = requireTitleBar()
        bar.setTitle("订单记录")
        bar.addBackButton()
        val binding = requireBinding()
        binding.stvAll.setOnClickListener(this)
        binding.stvPaid.setOnClickListener(this)
        binding.stvBuySuccess.setOnClickListener(this)
        binding.stvTransactionClose.setOnClickListener(this)

        // Both gestures start disabled and stay off until a Success page status turns them on.
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewById(com.at.common.R.id.msv_view))
        contentBinding?.includedRefreshList?.srlRefresh?.setOnRefreshLoadMoreListener(this)
        contentBinding?.includedRefreshList?.srlRefresh?.setEnableRefresh(false)
        contentBinding?.includedRefreshList?.srlRefresh?.setEnableLoadMore(false)
        contentBinding?.includedRefreshList?.rvList?.layoutManager = LinearLayoutManager(this)
        // Without an item animator, a list replaced on every emission appears without change
        // animations.
        contentBinding?.includedRefreshList?.rvList?.itemAnimator = null
        contentBinding?.includedRefreshList?.rvList?.setHasFixedSize(true)
        contentBinding?.includedRefreshList?.rvList?.adapter = mAdapter

        mAdapter.setOnItemClickListener(this)
    }

    override fun observer() {
        // launchWhenResumed suspends this block while the activity is below RESUMED, so status
        // changes are applied only while the screen is in front.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(OrderRecordUiState::pageStatus) {
                if (contentBinding == null) return@collectState
                // Every state except Success disables both gestures, so the list cannot be pulled
                // while a full-page loading, error or empty view covers it.
                when (it) {
                    is PageStatus.Loading -> {
                        contentBinding?.includedRefreshList?.srlRefresh?.setEnableRefresh(false)
                        contentBinding?.includedRefreshList?.srlRefresh?.setEnableLoadMore(false)
                        contentBinding?.msvView?.setViewState(MultiStateView.ViewState.LOADING)
                    }
                    is PageStatus.Error -> {
                        contentBinding?.includedRefreshList?.srlRefresh?.setEnableRefresh(false)
                        contentBinding?.includedRefreshList?.srlRefresh?.setEnableLoadMore(false)
                        // The error message goes into the error view's tv_hint before that view is
                        // shown; the !! throws if no error view can be obtained.
                        contentBinding?.msvView?.getView(MultiStateView.ViewState.ERROR)!!
                            .findViewById<TextView>(com.at.common.R.id.tv_hint).text = it.error.message
                        contentBinding?.msvView?.setViewState(MultiStateView.ViewState.ERROR)
                    }
                    is PageStatus.Empty -> {
                        contentBinding?.includedRefreshList?.srlRefresh?.setEnableRefresh(false)
                        contentBinding?.includedRefreshList?.srlRefresh?.setEnableLoadMore(false)
                        contentBinding?.msvView?.setViewState(MultiStateView.ViewState.EMPTY)
                    }
                    is PageStatus.Success -> {
                        contentBinding?.includedRefreshList?.srlRefresh?.setEnableRefresh(true)
                        contentBinding?.includedRefreshList?.srlRefresh?.setEnableLoadMore(true)
                        contentBinding?.msvView?.setViewState(MultiStateView.ViewState.CONTENT)
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(OrderRecordUiState::refreshStatus) {
                if (contentBinding == null) return@collectState
                if (contentBinding?.includedRefreshList == null) return@collectState
                when (it) {
                    is RefreshStatus.RefreshSuccess -> contentBinding?.includedRefreshList?.srlRefresh?.run {
                        // Clearing no-more-data lets the footer page again after a refresh that
                        // follows a final page.
                        setNoMoreData(false)
                        finishRefresh()
                    }
                    is RefreshStatus.RefreshLoading -> contentBinding?.includedRefreshList?.srlRefresh?.run {
                        // The isRefreshing check keeps the header from restarting; the
                        // AnimationOnly call shows the header without calling onRefresh, so no
                        // second RefreshData event is sent.
                        if (!isRefreshing) autoRefreshAnimationOnly()
                    }
                    is RefreshStatus.RefreshFail -> contentBinding?.includedRefreshList?.srlRefresh?.finishRefresh(false)
                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(OrderRecordUiState::loadMoreStatus) {
                if (contentBinding == null) return@collectState
                if (contentBinding?.includedRefreshList == null) return@collectState
                when (it) {
                    is LoadMoreStatus.LoadMoreSuccess -> {
                        // With hasMore false the footer switches to its no-more-data state; a page
                        // with more (another tab's first page) clears it so paging works again.
                        if (it.hasMore) contentBinding?.includedRefreshList?.srlRefresh?.run { setNoMoreData(false); finishLoadMore() }
                        else contentBinding?.includedRefreshList?.srlRefresh?.finishLoadMoreWithNoMoreData()
                    }
                    is LoadMoreStatus.LoadMoreLoading -> contentBinding?.includedRefreshList?.srlRefresh?.run {
                        // Same as the refresh case: the footer animates without calling
                        // onLoadMore, and a load already in progress is left alone.
                        if (!isLoading) autoLoadMoreAnimationOnly()
                    }
                    is LoadMoreStatus.LoadMoreFail -> contentBinding?.includedRefreshList?.srlRefresh?.finishLoadMore(false)
                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(OrderRecordUiState::data) {
                // The list is copied into a new mutable list, and the adapter shows exactly the
                // latest emission, not an appended page.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun loadData() {
        viewModel.sendEvent(OrderRecordUiEvent.InitData)
    }

    override fun createViewBinding(): MemberActivityOrderRecordBinding {
        return MemberActivityOrderRecordBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<OrderRecordViewModel> {
        return OrderRecordViewModel::class.java
    }

    /**
     * Maps the tabs to filter indexes 0 to 3 in the order all, paid, buy success, transaction
     * closed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.at.member.R.id.stv_all -> {
                filterData(0)
            }

            com.at.member.R.id.stv_paid -> {
                filterData(1)
            }

            com.at.member.R.id.stv_buy_success -> {
                filterData(2)
            }

            com.at.member.R.id.stv_transaction_close -> {
                filterData(3)
            }
        }
    }

    /**
     * Disables only the selected tab, which marks it and blocks repeat taps; for example i = 2
     * disables stvBuySuccess and enables the other three before FilterData(2) is sent.
     */
    private fun filterData(i: Int) {
        val binding = requireBinding()
        binding.stvAll.isEnabled = i != 0
        binding.stvPaid.isEnabled = i != 1
        binding.stvBuySuccess.isEnabled = i != 2
        binding.stvTransactionClose.isEnabled = i != 3
        viewModel.sendEvent(OrderRecordUiEvent.FilterData(i))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that are not OrderBean are ignored; an order is passed under the key "bean" as a
        // Serializable.
        when (val bean = adapter.getItem(position)) {
            is OrderBean -> {
                Router.getInstance().build("/member/OrderFeedBackActivity")
                    .withSerializable("bean", bean)
                    .navigation()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The layout's header is already showing here; the view model's reply arrives as a refresh
        // status that finishes it.
        viewModel.sendEvent(OrderRecordUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The footer's end state follows the LoadMoreSuccess hasMore flag or a LoadMoreFail sent
        // back by the view model.
        viewModel.sendEvent(OrderRecordUiEvent.LoadMore)
    }
}
