/*
 * Shows a two-column grid of mixed items for one entry, whose id arrives as the "key_data" int
 * extra, and opens the player when an item is tapped. initialize sends the id to the view model,
 * binds the title bar and the status/refresh list, and registers one item binder per item class.
 * observer then starts four collectors, each driving one part of the screen from one field of
 * SpecialMoreUiState: page status, refresh status, load-more status and the list data. User
 * actions go back to the view model only as SpecialMoreUiEvent values.
 */
package com.at.home.ui.special.more

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.at.common.mvi.BaseMviActivity
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.mvi.collectState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.SwipeBackUtils
import com.at.common.widget.decoration.IntervalDecoration
import com.at.home.databinding.CommonSearchTopViewBinding
import com.at.home.databinding.SpecialMoreActivityBinding
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kennyc.view.MultiStateView
import com.altemex.router.api.launcher.Router
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as its own refresh/load-more, item-click and view-click listener, so each callback below
 * just forwards an event or navigates.
 */
@AndroidEntryPoint
class SpecialMoreActivity : BaseMviActivity<SpecialMoreActivityBinding, SpecialMoreViewModel>(), OnRefreshLoadMoreListener,
    OnItemClickListener, View.OnClickListener {

    /**
     * Bound in initialize from the csl_title_bar view, so it must not be used before initialize
     * runs.
     */
    private lateinit var topBinding: CommonSearchTopViewBinding

    private lateinit var contentBinding: CommonStatusRefreshListBinding

    override fun getViewModelClass(): Class<SpecialMoreViewModel> = SpecialMoreViewModel::class.java

    /**
     * Renders every item through the binder registered for that item's class.
     */
    val mAdapter = BaseBinderAdapter()

    /**
     * Read once in initialize to set the title. Reading a lateinit property that was never
     * assigned throws, and the syringe below assigns it only when a "name" string extra is
     * present.
     */
    lateinit var name: String

    override fun initialize(savedInstanceState: Bundle?) {
        // Must run before the title is set from name, since that read needs name already assigned.
        Router.getInstance().inject(this)
        SwipeBackUtils.init(this)
        // A missing extra reaches the view model as -1.
        viewModel.sendEvent(SpecialMoreUiEvent.HeartData(intent.getIntExtra("key_data", -1)))
        topBinding = CommonSearchTopViewBinding.bind(requireViewById(com.at.common.R.id.csl_title_bar))
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewById(com.at.common.R.id.msv_view))
        requireBinding().tvTitle.text = name
        topBinding.ivBack.setOnClickListener(this)
        topBinding.ivSearchRight.setOnClickListener(this)
        contentBinding.includedRefreshList.srlRefresh.setOnRefreshLoadMoreListener(this)
        // Both gestures stay off until a Success page status turns them on in observer.
        contentBinding.includedRefreshList.srlRefresh.setEnableRefresh(false)
        contentBinding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
        contentBinding.includedRefreshList.rvList.layoutManager = GridLayoutManager(this, 2)
        contentBinding.includedRefreshList.rvList.addItemDecoration(IntervalDecoration())
        // With no animator, replacing the list in setNewInstance shows no per-item change
        // animations.
        contentBinding.includedRefreshList.rvList.itemAnimator = null
        contentBinding.includedRefreshList.rvList.setHasFixedSize(true)
        contentBinding.includedRefreshList.rvList.adapter = mAdapter
        // Binders are keyed by item class, so each of the three classes gets its own layout.
        mAdapter.addItemBinder(HomeFreeBinder.Free::class.java, HomeFreeBinder(), null)
        mAdapter.addItemBinder(HomePayBinder.Pay::class.java, HomePayBinder(), null)
        mAdapter.addItemBinder(HomeVipBinder.Vip::class.java, HomeVipBinder(), null)
        mAdapter.setOnItemClickListener(this)
    }

    override fun onDestroy() {
        SwipeBackUtils.release(this)
        super.onDestroy()
    }

    /**
     * launchWhenResumed runs each collector only while the activity is resumed. The four
     * collectors run independently of each other.
     */
    override fun observer() {
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SpecialMoreUiState::pageStatus) {
                when {
                    // Loading, Error and Empty all turn off pull-to-refresh and load-more, so no
                    // gesture can start while the list has no content.
                    it is PageStatus.Loading -> {
                        contentBinding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        contentBinding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        contentBinding.msvView.viewState = MultiStateView.ViewState.LOADING
                    }
                    it is PageStatus.Error -> {
                        contentBinding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        contentBinding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        // The !! assumes the MultiStateView has an error layout that contains
                        // tv_hint.
                        val errorView = contentBinding.msvView.getView(MultiStateView.ViewState.ERROR)!!
                        errorView.findViewById<TextView>(com.at.common.R.id.tv_hint).text = it.error.message
                        contentBinding.msvView.viewState = MultiStateView.ViewState.ERROR
                    }
                    it is PageStatus.Empty -> {
                        contentBinding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        contentBinding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        contentBinding.msvView.viewState = MultiStateView.ViewState.EMPTY
                    }
                    it is PageStatus.Success -> {
                        contentBinding.includedRefreshList.srlRefresh.setEnableRefresh(true)
                        contentBinding.includedRefreshList.srlRefresh.setEnableLoadMore(true)
                        contentBinding.msvView.viewState = MultiStateView.ViewState.CONTENT
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SpecialMoreUiState::refreshStatus) {
                when {
                    it is RefreshStatus.RefreshSuccess -> {
                        contentBinding.includedRefreshList.srlRefresh.finishRefresh()
                    }
                    it is RefreshStatus.RefreshLoading -> {
                        // The isRefreshing check avoids restarting the header when a user pull is
                        // already in progress. The animation-only call shows the header without
                        // calling onRefresh again.
                        if (!contentBinding.includedRefreshList.srlRefresh.isRefreshing) {
                            contentBinding.includedRefreshList.srlRefresh.autoRefreshAnimationOnly()
                        }
                    }
                    it is RefreshStatus.RefreshFail -> {
                        contentBinding.includedRefreshList.srlRefresh.finishRefresh(false)
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SpecialMoreUiState::loadMoreStatus) {
                when {
                    it is LoadMoreStatus.LoadMoreSuccess -> {
                        // When hasMore is false, the footer switches to its no-more-data state and
                        // further load-more gestures stop.
                        if (it.hasMore) {
                            contentBinding.includedRefreshList.srlRefresh.finishLoadMore()
                        } else {
                            contentBinding.includedRefreshList.srlRefresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    it is LoadMoreStatus.LoadMoreLoading -> {
                        // Same guard as for refresh, applied to the load-more footer.
                        if (!contentBinding.includedRefreshList.srlRefresh.isLoading) {
                            contentBinding.includedRefreshList.srlRefresh.autoLoadMoreAnimationOnly()
                        }
                    }
                    it is LoadMoreStatus.LoadMoreFail -> {
                        contentBinding.includedRefreshList.srlRefresh.finishLoadMore(false)
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SpecialMoreUiState::data) {
                // Copies the list, because setNewInstance takes a MutableList and keeps it as the
                // adapter's data.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    /**
     * Sends the first-page request. onRefresh and onLoadMore send separate events for reloading
     * and paging.
     */
    override fun loadData() {
        viewModel.sendEvent(SpecialMoreUiEvent.InitLoadData)
    }

    override fun createViewBinding() = SpecialMoreActivityBinding.inflate(layoutInflater)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(SpecialMoreUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(SpecialMoreUiEvent.LoadData)
    }

    /**
     * All three item classes open the same player route with their data id, or -1 when the id is
     * null. Items of any other class do nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position)
        if (data is HomeFreeBinder.Free) {
            Router.getInstance().build("/player/PlayerActivity").withInt("key_data", data.data.id ?: -1).navigation()
        } else if (data is HomeVipBinder.Vip) {
            Router.getInstance().build("/player/PlayerActivity").withInt("key_data", data.data.id ?: -1).navigation()
        } else if (data is HomePayBinder.Pay) {
            Router.getInstance().build("/player/PlayerActivity").withInt("key_data", data.data.id ?: -1).navigation()
        }
    }

    /**
     * The back and search ids come from different R classes, so each branch must match the id of
     * the view that was actually bound.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.at.common.R.id.iv_back -> {
                onBack()
            }
            com.at.home.R.id.iv_search_right -> {
                Router.getInstance().build("/home/SearchActivity").navigation()
            }
        }
    }
}
