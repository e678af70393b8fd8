/*
 * Shows a refreshable list of HistoryBean records and keeps it in step with DemandRecordViewModel.
 * initialize binds the shared status/refresh-list layout and registers the adapter, and loadData
 * asks the view model for the first page. observer then runs four collectors, one per property of
 * DemandRecordUiState. They switch the MultiStateView between loading, error, empty and content,
 * drive the refresh and load-more animations, and replace the adapter's items. User gestures and
 * item taps go back out either as DemandRecordUiEvent values or as a Router navigation.
 */
package com.at.mine.ui.demand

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
import com.at.mine.databinding.MineActivityDemandRecordBinding
import com.at.mine.entity.HistoryBean
import com.at.mine.ui.binder.HisBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kennyc.view.MultiStateView
import com.altemex.router.api.launcher.Router
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The activity is itself the click, item-click and refresh/load-more listener, so it passes `this`
 * to the refresh layout and the adapter.
 */
@AndroidEntryPoint
class DemandRecordActivity : BaseMviActivity<MineActivityDemandRecordBinding, DemandRecordViewModel>(),
    View.OnClickListener, OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * This stays null until initialize binds the MultiStateView, and the collectors reach it
     * through `?.apply`, so a state that arrives before binding changes nothing.
     */
    private var contentBinding: CommonStatusRefreshListBinding? = null

    /**
     * The adapter picks a binder by item class, and only HistoryBean is registered, in initialize.
     */
    private val mAdapter = BaseBinderAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("点播记录")
            addBackButton()
        }

        requireViewById<MultiStateView>(com.at.common.R.id.msv_view).apply {
            CommonStatusRefreshListBinding.bind(this).also {
                contentBinding = it
            }.includedRefreshList?.run {
                srlRefresh.setOnRefreshLoadMoreListener(this@DemandRecordActivity)
                // Both gestures start switched off, and only the Success page status turns them
                // on, so the user cannot refresh or page while the list is loading, empty or in
                // error.
                srlRefresh.setEnableRefresh(false)
                srlRefresh.setEnableLoadMore(false)
                rvList.layoutManager = LinearLayoutManager(this@DemandRecordActivity)
                // Without an item animator, the full list replacement done by setNewInstance
                // redraws without change animations.
                rvList.itemAnimator = null
                rvList.setHasFixedSize(true)
                rvList.adapter = mAdapter
            }
        }

        mAdapter.apply {
            addItemBinder(HistoryBean::class.java, HisBinder())
            setOnItemClickListener(this@DemandRecordActivity)
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        // This runs after super so the light status-bar setting is applied on top of what the base
        // class sets.
        setLightStatusBar(this, true)
    }


    override fun observer() {

        // launchWhenResumed pauses each collector while the activity is not resumed, and each
        // collector gets one property of the state through collectState.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(
                DemandRecordUiState::pageStatus,
                {
                    contentBinding?.apply {
                        when (it) {
                            is PageStatus.Loading -> {
                                includedRefreshList.srlRefresh.setEnableRefresh(false)
                                includedRefreshList.srlRefresh.setEnableLoadMore(false)
                                msvView.viewState = MultiStateView.ViewState.LOADING
                            }

                            is PageStatus.Error -> {
                                includedRefreshList.srlRefresh.setEnableRefresh(false)
                                includedRefreshList.srlRefresh.setEnableLoadMore(false)
                                // The hint text of the error view is filled with the exception's
                                // message before the state switches, so the message is already
                                // there when the error layout appears.
                                msvView.getView(MultiStateView.ViewState.ERROR)!!
                                    .findViewById<TextView>(com.at.common.R.id.tv_hint)
                                    .text = it.error.message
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
                },
            )
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(
                DemandRecordUiState::refreshStatus,
                {
                    contentBinding?.apply {
                        includedRefreshList?.run {
                            when (it) {
                                is RefreshStatus.RefreshSuccess -> {
                                    srlRefresh.finishRefresh()
                                }

                                is RefreshStatus.RefreshLoading -> {
                                    // The header animation starts only if a refresh is not already
                                    // showing, for example from the user's own pull.
                                    // autoRefreshAnimationOnly plays the animation without calling
                                    // onRefresh, so no second RefreshData event is sent.
                                    if (!srlRefresh.isRefreshing) {
                                        srlRefresh.autoRefreshAnimationOnly()
                                    }
                                }

                                is RefreshStatus.RefreshFail -> {
                                    // Passing false ends the refresh as failed rather than
                                    // successful.
                                    srlRefresh.finishRefresh(false)
                                }
                                else -> {}
                            }
                        }
                    }
                },
            )
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(
                DemandRecordUiState::loadMoreStatus,
                {
                    contentBinding?.apply {
                        includedRefreshList?.run {
                            when (it) {
                                is LoadMoreStatus.LoadMoreSuccess -> {
                                    // When hasMore is false, the footer moves into its
                                    // no-more-data state and further load-more pulls stop.
                                    if (it.hasMore) {
                                        srlRefresh.finishLoadMore()
                                    } else {
                                        srlRefresh.finishLoadMoreWithNoMoreData()
                                    }
                                }

                                is LoadMoreStatus.LoadMoreLoading -> {
                                    if (!srlRefresh.isLoading) {
                                        // As with refresh, this plays only the footer animation
                                        // and does not call onLoadMore again.
                                        srlRefresh.autoLoadMoreAnimationOnly()
                                    }
                                }

                                is LoadMoreStatus.LoadMoreFail -> {
                                    srlRefresh.finishLoadMore(false)
                                }
                                else -> {}
                            }
                        }
                    }
                },
            )
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(
                DemandRecordUiState::data,
                {
                    // The whole list is replaced on each emission, with a mutable copy handed to
                    // the adapter.
                    mAdapter.setNewInstance(it.toMutableList())
                },
            )
        }
    }

    override fun loadData() {
        // The first request uses index 0; refreshing and paging later go through their own events.
        viewModel.sendEvent(DemandRecordUiEvent.InitData(0))
    }

    override fun createViewBinding() =
        MineActivityDemandRecordBinding.inflate(layoutInflater)

    override fun getViewModelClass() = DemandRecordViewModel::class.java

    override fun onClick(v: View) {
        when (v.id) {
            else -> {}
        }
    }


    private fun filterData(index: Int) {
        // 请求数据
        viewModel.sendEvent(DemandRecordUiEvent.InitData(index))
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as? HistoryBean)?.run {
            Router.getInstance().build("/player/PlayerActivity")
                .withInt("key_data", videoInfo?.id ?: -1)
                .navigation()
        }
    }
    /**
     * This only fires once a Success page status has enabled refresh, and the outcome comes back
     * through refreshStatus.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(
            DemandRecordUiEvent.RefreshData,
        )
    }

    /**
     * The result of this request returns through loadMoreStatus and data, which finish the footer
     * and swap in the new list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(
            DemandRecordUiEvent.LoadMoreData,
        )
    }
}
