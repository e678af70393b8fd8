/*
 * Shows the watch-history list with filter tabs, pull-to-refresh and load-more. initialize wires
 * the title bar, the three tabs, the refresh layout and a recycler view backed by mAdapter.
 * observer starts four coroutines, each reading one field of HistoryUiState: page status, refresh
 * status, load-more status and the item list. Each maps its field onto the multi-state view, the
 * refresh layout or the adapter. User actions (tab clicks, pull gestures, load-more) go to the
 * view model as HistoryUiEvent values, and item clicks open the player route. The collectors read
 * contentBinding, which is only assigned in initialize, so initialize must run before state
 * arrives.
 */
package com.at.mine.ui.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.mine.R
import com.at.mine.databinding.MineActivityHistoryBinding
import com.at.mine.entity.HistoryBean
import com.at.mine.ui.binder.HisBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altemex.router.api.launcher.Router
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import android.widget.TextView

/**
 * 观看历史界面
 */
@AndroidEntryPoint
class HistoryActivity :
    BaseMviActivity<MineActivityHistoryBinding, HistoryViewModel>(),
    OnRefreshLoadMoreListener, OnItemClickListener, View.OnClickListener {

    //加载状态管理组件
    private var contentBinding: CommonStatusRefreshListBinding? = null

    /**
     * The one adapter for the list; its contents are replaced wholesale by the data collector in
     * observer.
     */
    private val mAdapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun createViewBinding(): MineActivityHistoryBinding {
        return MineActivityHistoryBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<HistoryViewModel> {
        return HistoryViewModel::class.java
    }

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().run {
            setTitle("观看历史")
            addBackButton()
        }
        requireBinding().run {
            tvAll.setOnClickListener(this@HistoryActivity)
            tvVip.setOnClickListener(this@HistoryActivity)
            tvGold.setOnClickListener(this@HistoryActivity)
        }
        //适用于在现有布局 XML 中引入一个可复用的布局组件，允许你将包含特定功能或外观的 UI 组件插入到父布局中
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewById(com.at.common.R.id.msv_view))
        contentBinding?.includedRefreshList?.run {
            srlRefresh.setOnRefreshLoadMoreListener(this@HistoryActivity)
            // Both gestures start disabled and are only turned on when the page status reaches
            // Success, so pulls cannot fire before the first load finishes.
            srlRefresh.setEnableRefresh(false)
            srlRefresh.setEnableLoadMore(false)
            rvList.run {
                layoutManager = LinearLayoutManager(this@HistoryActivity)
                // With no item animator, replacing the whole list through setNewInstance redraws
                // without per-item change animations.
                itemAnimator = null
                setHasFixedSize(true)
                adapter = mAdapter
            }
        }
        mAdapter.run {
            setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
                when (viewType) {
                    2, 3, 4 -> {
                        1
                    }

                    else -> {
                        //调用gridLayoutManager.getSpanCount()返回当前的总列数。
                        gridLayoutManager.spanCount
                    }
                }
            }
            // HistoryBean items are drawn by HisBinder, and taps on them go to onItemClick.
            addItemBinder(HistoryBean::class.java, HisBinder())
            setOnItemClickListener(this@HistoryActivity)
        }
    }

    override fun observer() {
        //收集UI状态管理流
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(HistoryUiState::pageStatus) {
                when (it) {
                    is PageStatus.Loading -> {
                        // Loading, Error and Empty all disable both gestures, because the
                        // multi-state view covers the list in these states.
                        contentBinding?.run {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState = MultiStateView.ViewState.LOADING
                        }
                    }

                    is PageStatus.Error -> {
                        contentBinding?.run {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            // The error view's hint text is set before the view is shown. The !!
                            // throws if the multi-state view has no error view.
                            msvView.getView(MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(com.at.common.R.id.tv_hint)
                                .text = (it.error.message)
                            msvView.viewState = MultiStateView.ViewState.ERROR
                        }
                    }

                    is PageStatus.Empty -> {
                        contentBinding?.run {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState = MultiStateView.ViewState.EMPTY
                        }
                    }

                    is PageStatus.Success -> {
                        contentBinding?.run {
                            // Only Success re-enables refresh and load-more, alongside showing the
                            // content.
                            includedRefreshList.srlRefresh.setEnableRefresh(true)
                            includedRefreshList.srlRefresh.setEnableLoadMore(true)
                            msvView.viewState = MultiStateView.ViewState.CONTENT
                        }
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            // Refresh status drives the header animation separately from page status, so a refresh
            // can run while content stays visible.
            viewModel.state.collectState(HistoryUiState::refreshStatus) {
                contentBinding?.includedRefreshList?.run {
                    when (it) {
                        is RefreshStatus.RefreshSuccess -> {
                            srlRefresh.finishRefresh()
                        }

                        is RefreshStatus.RefreshLoading -> {
                            // A RefreshLoading that did not come from a pull plays only the header
                            // animation, which does not call onRefresh again. The isRefreshing
                            // check avoids restarting an animation the user's own pull already
                            // started.
                            if (!srlRefresh.isRefreshing) {
                                srlRefresh.autoRefreshAnimationOnly()
                            }
                        }

                        is RefreshStatus.RefreshFail -> {
                            // Passing false ends the refresh marked as failed.
                            srlRefresh.finishRefresh(false)
                        }

                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(HistoryUiState::loadMoreStatus) {
                contentBinding?.includedRefreshList?.run {
                    when (it) {
                        is LoadMoreStatus.LoadMoreSuccess -> {
                            // When more pages exist, any earlier no-more-data flag is cleared so
                            // the footer accepts load-more again. Otherwise the footer stays in
                            // the no-more-data state.
                            if (it.hasMore) {
                                srlRefresh.setNoMoreData(false)
                                srlRefresh.finishLoadMore()
                            } else {
                                srlRefresh.finishLoadMoreWithNoMoreData()
                            }

                        }

                        is LoadMoreStatus.LoadMoreLoading -> {
                            if (!srlRefresh.isLoading) {
                                // Same pattern as refresh: animate only, and only if no load is
                                // already showing.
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
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(HistoryUiState::data) {
                // The emitted list is copied into a new mutable list because setNewInstance takes
                // a MutableList. Each emission replaces everything shown.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun loadData() {
        // The first load uses filter 0, the same value the "all" tab sends. The tabs' enabled
        // states at this point come from the layout, since filterHistory is not called here.
        viewModel.sendEvent(HistoryUiEvent.InitData(0))
    }

    override fun onClick(v: View) {
        // The tab ids map to filter values 0, 1 and 2, which are passed on through filterHistory.
        when (v.id) {
            R.id.tv_all -> filterHistory(0)
            R.id.tv_vip -> filterHistory(1)
            R.id.tv_gold -> filterHistory(2)
        }
    }

    //筛选观看历史
    private fun filterHistory(style: Int) {
        // A new InitData reloads the list for the chosen filter.
        viewModel.sendEvent(HistoryUiEvent.InitData(style))
        requireBinding().run {
            // Only the selected tab is disabled, so it cannot be clicked again. For example, style
            // 1 leaves tvAll and tvGold enabled and disables tvVip.
            tvAll.isEnabled = style != 0
            tvVip.isEnabled = style != 1
            tvGold.isEnabled = style != 2
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // onRefresh and onLoadMore only forward events; the layout's animations are finished by
        // the status collectors in observer.
        viewModel.sendEvent(HistoryUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(HistoryUiEvent.LoadMore)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The as? cast yields null for an item that is not a HistoryBean. In that case, or when
        // videoInfo is null, the route gets -1 under key_data.
        val bean = adapter.getItem(position) as? HistoryBean
        Router.getInstance().build("/player/PlayerActivity").withInt(
            "key_data",
            bean?.videoInfo?.id ?: -1
        ).navigation()
    }
}
