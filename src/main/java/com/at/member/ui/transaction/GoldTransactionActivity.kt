/*
 * Shows the user's gold-coin transaction list under a header of coin totals and four filter
 * buttons, driving a view model with events and drawing its state. initialize sets up the buttons,
 * totals and the refresh list, and loadData sends InitData. observer starts four collectors while
 * the activity is resumed, each watching one field of GoldTransactionUiState: page status, refresh
 * status, load-more status and data. Filter clicks, pull-to-refresh and load-more each become a
 * UiEvent, and the results return through those collectors.
 */
package com.at.member.ui.transaction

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
import com.at.export.mine.IMineService
import com.at.member.R
import com.at.member.databinding.MemberActivityGoldTransactionBinding
import com.at.member.entity.TransactionBean
import com.at.member.ui.binder.TransactionGoldBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoldTransactionActivity :
    BaseMviActivity<MemberActivityGoldTransactionBinding, GoldTransactionViewModel>(),
    View.OnClickListener,
    OnRefreshLoadMoreListener {
    /**
     * Bound in initialize. The collectors reach it through ?. so they do nothing while it is null.
     */
    private var contentBinding: CommonStatusRefreshListBinding? = null
    private val mAdapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().run {
            setTitle("金币交易明细")
            addBackButton()
        }
        requireBinding().run {
            stvAll.setOnClickListener(this@GoldTransactionActivity)
            stvRecharge.setOnClickListener(this@GoldTransactionActivity)
            stvGive.setOnClickListener(this@GoldTransactionActivity)
            stvConsume.setOnClickListener(this@GoldTransactionActivity)
            // The total is userGold plus userConsumption, with each counted as 0 when the user or
            // the field is null. For example, 120 gold and 30 consumed shows 150.
            stvTotal.text =
                ( (IMineService.mineService.user.value
                    ?.userGold ?: 0L)
                        + (IMineService.mineService.user.value
                    ?.userConsumption ?: 0)
                        ).toString()
            tvTotalValue.text = IMineService.mineService.user.value?.userConsumption.toString()
            requireViewById<TextView>(R.id.tv_gold_num).text = IMineService.mineService.user.value?.userGold.toString()
        }

        // Binding the included layout by its root id msv_view gives access to both the
        // MultiStateView and the nested refresh list.
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewById(com.at.common.R.id.msv_view))
        contentBinding?.includedRefreshList?.run {
            srlRefresh.setOnRefreshLoadMoreListener(this@GoldTransactionActivity)
            // Both gestures stay off until the page status reaches Success.
            srlRefresh.setEnableRefresh(false)
            srlRefresh.setEnableLoadMore(false)
            rvList.layoutManager = LinearLayoutManager(this@GoldTransactionActivity)
            // The whole list is replaced on each data emission, so item change animations are
            // turned off.
            rvList.itemAnimator = null
            rvList.setHasFixedSize(true)
            rvList.adapter = mAdapter
        }
        // Without this registration the adapter has no binder for TransactionBean rows.
        mAdapter.addItemBinder(TransactionBean::class.java, TransactionGoldBinder())
    }

    override fun observer() {

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(GoldTransactionUiState::pageStatus) {
                contentBinding?.run {
                    // Loading, Error and Empty all disable both gestures while a status page
                    // covers the list. Only Success turns them back on.
                    if (it is PageStatus.Loading) {
                        includedRefreshList.srlRefresh.setEnableRefresh(false)
                        includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        msvView.viewState = MultiStateView.ViewState.LOADING
                    } else if (it is PageStatus.Error) {
                        includedRefreshList.srlRefresh.setEnableRefresh(false)
                        includedRefreshList.srlRefresh.setEnableLoadMore(false)

                        // The MultiStateView must have an error view, or the !! throws. The
                        // error's message is shown in its hint text.
                        msvView.getView(MultiStateView.ViewState.ERROR)!!
                            .findViewById<TextView>(com.at.common.R.id.tv_hint).text = it.error.message
                        msvView.viewState = MultiStateView.ViewState.ERROR
                    } else if (it is PageStatus.Empty) {
                        includedRefreshList.srlRefresh.setEnableRefresh(false)
                        includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        msvView.viewState = MultiStateView.ViewState.EMPTY
                    } else if (it is PageStatus.Success) {
                        includedRefreshList.srlRefresh.setEnableRefresh(true)
                        includedRefreshList.srlRefresh.setEnableLoadMore(true)
                        msvView.viewState = MultiStateView.ViewState.CONTENT
                    }


                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(GoldTransactionUiState::refreshStatus) {
                contentBinding?.includedRefreshList?.run {
                    // Success stops the header animation normally. Fail stops it with the failure
                    // flag.
                    if (it is RefreshStatus.RefreshSuccess) {
                        srlRefresh.finishRefresh()
                    } else if (it is RefreshStatus.RefreshLoading) {
                        // When the user pulled, the header is already refreshing, so nothing is
                        // replayed. Otherwise only the animation plays, which does not call
                        // onRefresh again.
                        if (!srlRefresh.isRefreshing) {
                            srlRefresh.autoRefreshAnimationOnly()
                        }
                    } else if (it is RefreshStatus.RefreshFail) {
                        srlRefresh.finishRefresh(false)
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(GoldTransactionUiState::loadMoreStatus) {
                contentBinding?.includedRefreshList?.run {
                    if (it is LoadMoreStatus.LoadMoreSuccess) {
                        // A page with no more rows puts the footer into its no-more-data state.
                        // setNoMoreData(false) clears that state when a later result has more, for
                        // example after a filter change.
                        if (it.hasMore) {
                            srlRefresh.setNoMoreData(false)
                            srlRefresh.finishLoadMore()
                        } else {
                            srlRefresh.finishLoadMoreWithNoMoreData()
                        }
                    } else if (it is LoadMoreStatus.LoadMoreLoading) {
                        if (!srlRefresh.isLoading) {
                            srlRefresh.autoLoadMoreAnimationOnly()
                        }
                    } else if (it is LoadMoreStatus.LoadMoreFail) {
                        srlRefresh.finishLoadMore(false)
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(GoldTransactionUiState::data) {
                // Each emission replaces the adapter contents with a mutable copy rather than
                // appending. The data field therefore has to hold every loaded row.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        // Switches the status bar to dark icons over a light background.
        setLightStatusBar(this, true)
    }

    override fun loadData() {
        // Asks the view model for the first page. Its result arrives through the collectors
        // started in observer.
        viewModel.sendEvent(GoldTransactionUiEvent.InitData)
    }


    override fun createViewBinding(): MemberActivityGoldTransactionBinding {
        return MemberActivityGoldTransactionBinding.inflate(layoutInflater)
    }

    /**
     * Maps the buttons to filter styles: 0 all, 1 recharge, 2 give, 3 consume. Any other id is
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_all -> {
                filterData(0)
            }
            R.id.stv_recharge -> {
                filterData(1)
            }
            R.id.stv_give -> {
                filterData(2)
            }
            R.id.stv_consume -> {
                filterData(3)
            }
        }
    }

    // The button of the selected filter is disabled, the others stay enabled
    private fun filterData(style: Int) {
        requireBinding().run {
            stvAll.isEnabled = style != 0
            stvRecharge.isEnabled = style != 1
            stvGive.isEnabled = style != 2
            stvConsume.isEnabled = style != 3
        }
        // The buttons already show the new filter before any data arrives. Because the selected
        // button is disabled, tapping it again cannot resend the same style.
        viewModel.sendEvent(GoldTransactionUiEvent.Exchange(style))

    }

    /**
     * Only reachable after a Success page status has enabled refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(GoldTransactionUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(GoldTransactionUiEvent.LoadMoreData)
    }

    /**
     * Tells the base class which view model type to create.
     */
    override fun getViewModelClass(): Class<GoldTransactionViewModel> {
        return GoldTransactionViewModel::class.java
    }

}
