/*
 * Shows a paged list of team members, driven by an MVI view model. The activity sends init,
 * refresh and load-more events to TeamViewModel and renders separate slices of its state.
 * initialize sets up the title bar, the refresh layout and the RecyclerView inside the shared
 * status/refresh-list layout, and registers the binder for team items. observer starts four
 * collectors that run only while the activity is resumed, one each for page status, refresh
 * status, load-more status and the item list. Each collector that touches views does nothing while
 * contentBinding is still null.
 */
package com.at.member.ui.proxy.team

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.member.databinding.MemberActivityTeamBinding
import com.at.member.entity.TeamBean
import com.at.member.ui.binder.TeamBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamActivity :
    BaseMviActivity<MemberActivityTeamBinding, TeamViewModel>(),
    OnRefreshLoadMoreListener {

    /**
     * Bound to the shared layout found under msv_view. It stays null until initialize runs.
     */
    private var contentBinding: CommonStatusRefreshListBinding? = null
    /**
     * Only TeamBean items get a binder, which initialize registers.
     */
    private val mAdapter: BaseBinderAdapter = BaseBinderAdapter()

    /**
     * Forwards the pull gesture to the view model. The refreshStatus collector stops the header
     * animation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) =
        viewModel.sendEvent(TeamUiEvent.RefreshData)

    /**
     * Forwards the load-more gesture. The loadMoreStatus collector stops the footer animation.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) =
        viewModel.sendEvent(TeamUiEvent.LoadMoreData)

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("我的团队")
            addBackButton()
        }

        contentBinding = CommonStatusRefreshListBinding.bind(
            requireViewById<View>(com.at.common.R.id.msv_view)
        ).apply {
            includedRefreshList?.apply {
                srlRefresh.setOnRefreshLoadMoreListener(this@TeamActivity)
                // Both gestures start disabled, so the user cannot refresh or page before the
                // first load succeeds. Only the Success branch turns them back on.
                srlRefresh.setEnableRefresh(false)
                srlRefresh.setEnableLoadMore(false)
                rvList.layoutManager = LinearLayoutManager(this@TeamActivity)
                rvList.addItemDecoration(
                    IntervalDecoration()
                )
                // With no item animator, the whole-list replacement on each data emission is not
                // animated.
                rvList.itemAnimator = null
                rvList.setHasFixedSize(true)
                rvList.adapter = mAdapter
            }
        }
        mAdapter.addItemBinder(TeamBean::class.java, TeamBinder(supportFragmentManager))
    }

    override fun observer() {
        // Collection pauses while the activity is not resumed, so views are only updated while it
        // is in the foreground.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(TeamUiState::pageStatus) { pageStatus ->
                contentBinding?.let { binding ->
                    when (pageStatus) {
                        is PageStatus.Loading -> {
                            // Loading, Error and Empty all disable the gestures again, so a later
                            // reload cannot be paged or refreshed mid-state.
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            binding.msvView.viewState = MultiStateView.ViewState.LOADING
                        }
                        is PageStatus.Error -> {
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            val errorView = binding.msvView.getView(MultiStateView.ViewState.ERROR)
                            // The !! requires the MultiStateView to have an error view that
                            // contains tv_hint. The hint shows the error's message.
                            errorView!!.findViewById<TextView>(com.at.common.R.id.tv_hint).text =
                                pageStatus.error.message
                            binding.msvView.viewState = MultiStateView.ViewState.ERROR
                        }
                        is PageStatus.Empty -> {
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            binding.msvView.viewState = MultiStateView.ViewState.EMPTY
                        }
                        is PageStatus.Success -> {
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(true)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(true)
                            binding.msvView.viewState = MultiStateView.ViewState.CONTENT
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(TeamUiState::refreshStatus) { refreshStatus ->
                contentBinding?.includedRefreshList?.let { binding ->
                    when (refreshStatus) {
                        is RefreshStatus.RefreshSuccess -> binding.srlRefresh.finishRefresh()
                        is RefreshStatus.RefreshLoading -> if (!binding.srlRefresh.isRefreshing) binding.srlRefresh.autoRefreshAnimationOnly()
                        is RefreshStatus.RefreshFail -> binding.srlRefresh.finishRefresh(false)
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(TeamUiState::loadMoreStatus) { loadMoreStatus ->
                contentBinding?.includedRefreshList?.let { binding ->
                    when (loadMoreStatus) {
                        is LoadMoreStatus.LoadMoreSuccess -> if (loadMoreStatus.hasMore) binding.srlRefresh.finishLoadMore() else binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        is LoadMoreStatus.LoadMoreLoading -> if (!binding.srlRefresh.isLoading) binding.srlRefresh.autoLoadMoreAnimationOnly()
                        is LoadMoreStatus.LoadMoreFail -> binding.srlRefresh.finishLoadMore(false)
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(TeamUiState::data) {
                // Each emission replaces the whole list with a mutable copy rather than appending.
                // Paging therefore relies on the state already holding every loaded page.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        // Asks for dark status bar icons on top of the base immersive setup.
        setLightStatusBar(this, true)
    }

    /**
     * The first load event. Its progress is shown through pageStatus.
     */
    override fun loadData() = viewModel.sendEvent(TeamUiEvent.InitData)

    override fun createViewBinding(): MemberActivityTeamBinding =
        MemberActivityTeamBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<TeamViewModel> = TeamViewModel::class.java

}
