/*
 * Shows a feedback list screen: it turns state from FeedbackViewModel into views, and turns user
 * actions into events sent back to it. initialize wires three filter tabs and a pull-to-refresh
 * layout around a RecyclerView, and loadData then sends InitData. observer starts four collectors
 * tied to the view lifecycle, each following one field of FeedbackUiState. Page status switches
 * the multi-state container, refresh and load-more statuses end the layout's animations, and data
 * replaces the adapter's list. Tab taps and pull gestures go back to the view model as Filter,
 * RefreshData and LoadMoreData events.
 */
package com.at.mine.ui.message.feedback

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
import com.at.mine.databinding.MineFragmentFeedbackBinding
import com.at.mine.entity.ReportBean
import com.at.mine.ui.binder.ReportOrFeedbackBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 *
 * 文件名称： FeedbackFragment.kt
 * 类功能描述： 反馈信息
 *
 */
@AndroidEntryPoint
class FeedbackFragment :
    BaseMviFragment<MineFragmentFeedbackBinding, FeedbackViewModel>(),
    View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Set in initialize; the collectors reach it through safe calls, so they do nothing while it
     * is null.
     */
    private var contentBinding: CommonStatusRefreshListBinding? = null

    /**
     * A single adapter for every row; its ReportBean binder is registered at the end of
     * initialize.
     */
    private val mAdapter = BaseBinderAdapter()

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Binds the shared status/refresh/list layout that already exists inside this fragment's
        // view under msv_view, instead of inflating a new one.
        contentBinding = CommonStatusRefreshListBinding.bind(
            requireViewById(com.at.common.R.id.msv_view)
        )
        requireBinding().apply {
            tvAll.setOnClickListener(this@FeedbackFragment)
            tvProcessing.setOnClickListener(this@FeedbackFragment)
            tvProcessed.setOnClickListener(this@FeedbackFragment)
        }
        contentBinding?.includedRefreshList?.apply {
            srlRefresh.setOnRefreshLoadMoreListener(this@FeedbackFragment)
            // Both gestures start disabled and are enabled only when pageStatus reaches Success,
            // so no pull can run before the first page has loaded.
            srlRefresh.setEnableRefresh(false)
            srlRefresh.setEnableLoadMore(false)
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.addItemDecoration(IntervalDecoration())
            // With no item animator, the whole-list replacement done by setNewInstance shows no
            // change animations.
            rvList.itemAnimator = null
            rvList.setHasFixedSize(true)
            rvList.adapter = mAdapter
        }
        mAdapter.addItemBinder(ReportBean::class.java, ReportOrFeedbackBinder(1))
    }

    override fun loadData() {
        viewModel.sendEvent(FeedbackUiEvent.InitData)
    }

    override fun observer() {
        // launchWhenResumed suspends collection while the view is below the resumed state, so the
        // views are updated only while the screen is in front.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FeedbackUiState::pageStatus) {
                contentBinding?.let { binding ->
                    when (it) {
                        is PageStatus.Loading -> {
                            // Every status other than Success disables both gestures, so the user
                            // cannot pull while loading, on an error or on an empty page.
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            binding.msvView.setViewState(MultiStateView.ViewState.LOADING)
                        }

                        is PageStatus.Error -> {
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            // Puts the error's message into tv_hint of the ERROR view; the !!
                            // throws if the container has no ERROR view.
                            binding.msvView.getView(MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(com.at.common.R.id.tv_hint)
                                .text = it.error.message
                            binding.msvView.setViewState(MultiStateView.ViewState.ERROR)
                        }

                        is PageStatus.Empty -> {
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            binding.msvView.setViewState(MultiStateView.ViewState.EMPTY)
                        }

                        is PageStatus.Success -> {
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(true)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(true)
                            binding.msvView.setViewState(MultiStateView.ViewState.CONTENT)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FeedbackUiState::refreshStatus) {
                contentBinding?.includedRefreshList?.let { includedRefreshList ->
                    when (it) {
                        is RefreshStatus.RefreshLoading -> {
                            // The check skips the header animation when the user's own pull
                            // already started it; the animation-only call does not fire onRefresh,
                            // so no second RefreshData is sent.
                            if (!includedRefreshList.srlRefresh.isRefreshing)
                                includedRefreshList.srlRefresh.autoRefreshAnimationOnly()
                        }
                        is RefreshStatus.RefreshSuccess -> {
                            // Clears the no-more-data flag so that load-more works again on the
                            // newly loaded first page.
                            includedRefreshList.srlRefresh.setNoMoreData(false)
                            includedRefreshList.srlRefresh.finishRefresh()
                        }
                        is RefreshStatus.RefreshFail -> {
                            // Ends the header animation and marks the refresh as failed.
                            includedRefreshList.srlRefresh.finishRefresh(false)
                        }
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FeedbackUiState::loadMoreStatus) {
                contentBinding?.includedRefreshList?.let { includedRefreshList ->
                    when (it) {
                        is LoadMoreStatus.LoadMoreLoading -> {
                            // Same guard as for refresh, applied to the footer and onLoadMore.
                            if (!includedRefreshList.srlRefresh.isLoading)
                                includedRefreshList.srlRefresh.autoLoadMoreAnimationOnly()
                        }
                        is LoadMoreStatus.LoadMoreSuccess -> {
                            // When hasMore is false, the footer shows its no-more-data state and
                            // stops loading further pages until a successful refresh clears the
                            // flag again.
                            if (it.hasMore) {
                                includedRefreshList.srlRefresh.finishLoadMore()
                            } else {
                                includedRefreshList.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                        is LoadMoreStatus.LoadMoreFail -> {
                            // Ends the footer animation and marks the load as failed.
                            includedRefreshList.srlRefresh.finishLoadMore(false)
                        }
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FeedbackUiState::data) {
                // Each emission replaces the adapter's whole list with a mutable copy of data.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineFragmentFeedbackBinding {
        return MineFragmentFeedbackBinding.inflate(inflater, container, false)
    }

    /**
     * Maps each of the three tab ids to a filter code; a click on any other id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.at.mine.R.id.tv_all -> {
                filterData(0)
            }

            com.at.mine.R.id.tv_Processing -> {
                filterData(1)
            }

            com.at.mine.R.id.tv_processed -> {
                filterData(2)
            }
        }
    }

    // 0 = all, 1 = processing, 2 = processed
    private fun filterData(type: Int) {
        // Disables the chosen tab and enables the other two; for example, type 1 leaves tvAll and
        // tvProcessed enabled and tvProcessing disabled.
        requireBinding().apply {
            tvAll.isEnabled = type != 0
            tvProcessing.isEnabled = type != 1
            tvProcessed.isEnabled = type != 2
        }
        viewModel.sendEvent(FeedbackUiEvent.Filter(type))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Runs only after a Success status has enabled refresh.
        viewModel.sendEvent(FeedbackUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(FeedbackUiEvent.LoadMoreData)
    }

    /**
     * Returns the view model class that the base fragment uses to obtain viewModel.
     */
    override fun getViewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }
}
