/*
 * Shows a list of announcements inside a multi-state container with swipe-to-refresh and
 * load-more. Control flows one way: user gestures and loadData send events to
 * AnnouncementViewModel, and four collectors on its state push page, refresh, load-more and list
 * data back into the views. All views are reached through contentBinding, which initialize binds
 * from the msv_view container. Observers only touch views through that binding, so updates
 * arriving before it is bound are dropped.
 */
package com.at.mine.ui.message.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.mvi.BaseMviFragment
import com.at.common.mvi.collectState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.mine.databinding.MineFragmentCommentBinding
import com.at.mine.entity.ReportBean
import com.at.mine.ui.binder.AnnounceBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementFragment : BaseMviFragment<MineFragmentCommentBinding, AnnouncementViewModel>(),
    View.OnClickListener,
    OnRefreshLoadMoreListener {
    /**
     * Bound in initialize and null before that, which is why every view update below goes through
     * a safe call.
     */
    var contentBinding: CommonStatusRefreshListBinding? = null
    /**
     * Created with the fragment, so it exists before initialize attaches it to the list and
     * registers its item binder.
     */
    private val mAdapter = BaseBinderAdapter()

    override fun getViewModelClass(): Class<AnnouncementViewModel> {
        return AnnouncementViewModel::class.java
    }

    override fun createViewBinding(inflater: LayoutInflater,
                                   container: ViewGroup?,
                                   savedInstanceState: Bundle?): MineFragmentCommentBinding {
        return MineFragmentCommentBinding.inflate(inflater, container, false)
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Binds the shared status/refresh/list layout found by the common msv_view id inside this
        // fragment's own view.
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewById<View>(com.at.common.R.id.msv_view))

        requireBinding().let { binding ->
            contentBinding?.includedRefreshList.apply {
                // Makes this fragment receive both swipe-to-refresh and load-more callbacks, which
                // are forwarded to the ViewModel as events.
                this?.srlRefresh?.setOnRefreshLoadMoreListener(this@AnnouncementFragment)
                // Both gestures start disabled and are only switched on when the page status
                // becomes Success.
                this?.srlRefresh?.setEnableRefresh(false)
                this?.srlRefresh?.setEnableLoadMore(false)
                this?.rvList?.layoutManager = LinearLayoutManager(requireContext())
                this?.rvList?.addItemDecoration(IntervalDecoration())
                this?.rvList?.itemAnimator = null
                this?.rvList?.setHasFixedSize(true)
                this?.rvList?.adapter = mAdapter
            }
        }

        // Each ReportBean in the list is rendered by AnnounceBinder.
        mAdapter.addItemBinder(ReportBean::class.java, AnnounceBinder())
    }

    override fun observer() {
        // launchWhenResumed suspends this collection whenever the fragment is not resumed, so view
        // changes happen only while it is on screen.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(AnnouncementUiState::pageStatus) { status ->
                contentBinding?.apply {
                    // Loading, Error and Empty all turn both gestures off and show the matching
                    // container state. Success is the only case that turns them on and reveals the
                    // list.
                    when (status) {
                        is PageStatus.Loading -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.setViewState(MultiStateView.ViewState.LOADING)
                        }

                        is PageStatus.Error -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            // The error message is written into the error view's tv_hint before
                            // the state switch, so the error screen appears already showing
                            // status.error.message.
                            msvView.getView(MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(com.at.common.R.id.tv_hint).text =
                                status.error.message
                            msvView.setViewState(MultiStateView.ViewState.ERROR)
                        }

                        is PageStatus.Empty -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.setViewState(MultiStateView.ViewState.EMPTY)
                        }

                        is PageStatus.Success -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(true)
                            includedRefreshList.srlRefresh.setEnableLoadMore(true)
                            msvView.setViewState(MultiStateView.ViewState.CONTENT)
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(AnnouncementUiState::refreshStatus) { status ->
                contentBinding?.apply {
                    includedRefreshList?.apply {
                        when (status) {
                            is RefreshStatus.RefreshSuccess -> {
                                srlRefresh.finishRefresh()
                            }

                            is RefreshStatus.RefreshLoading -> {
                                // autoRefreshAnimationOnly only plays the header animation. The
                                // isRefreshing check keeps a refresh the user started by swiping
                                // from being restarted.
                                if (!srlRefresh.isRefreshing)
                                    srlRefresh.autoRefreshAnimationOnly()
                            }

                            is RefreshStatus.RefreshFail -> {
                                // Passing false ends the refresh as failed rather than successful.
                                srlRefresh.finishRefresh(false)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(AnnouncementUiState::loadMoreStatus) { status ->
                contentBinding?.apply {
                    includedRefreshList?.apply {
                        when (status) {
                            is LoadMoreStatus.LoadMoreSuccess -> {
                                // With hasMore the footer is reset for another page. Otherwise
                                // finishLoadMoreWithNoMoreData marks the end, so further pulls
                                // stop asking for data.
                                if (status.hasMore) {
                                    srlRefresh.finishLoadMore()
                                } else {
                                    srlRefresh.finishLoadMoreWithNoMoreData()
                                }
                            }

                            is LoadMoreStatus.LoadMoreLoading -> {
                                // As with refresh, the footer animation is only forced when the
                                // layout is not already loading from a user pull.
                                if (!srlRefresh.isLoading)
                                    srlRefresh.autoLoadMoreAnimationOnly()
                            }

                            is LoadMoreStatus.LoadMoreFail -> {
                                srlRefresh.finishLoadMore(false)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(AnnouncementUiState::data) {
                // The adapter's whole list is replaced with a mutable copy on each emission, so
                // every data value must hold the complete list to display, not just the newest
                // page.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun loadData() {
        // Starts the first load; its outcome returns only through the state collectors set up in
        // observer.
        viewModel.sendEvent(AnnouncementUiEvent.InitData)
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * 	筛选数据
     */
    private fun filterData(which: Int) {
        val binding = requireBinding()
        // Forwards the chosen filter index to the ViewModel; results return through the same state
        // collectors.
        viewModel.sendEvent(AnnouncementUiEvent.Filter(which))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Called by the refresh layout after a user swipe, which is possible only once Success has
        // enabled it.
        viewModel.sendEvent(AnnouncementUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Called by the refresh layout when the user pulls past the list end, which is possible
        // only once Success has enabled load-more.
        viewModel.sendEvent(AnnouncementUiEvent.LoadMoreData)
    }

}
