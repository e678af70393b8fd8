/*
 * Shows a list of comment messages whose loading, pull-to-refresh, paging and deletion are driven
 * by the CommentViewModel state and events. initialize sets up the refresh layout and RecyclerView
 * inside the shared status layout, loadData asks for the first page, and observer subscribes to
 * four slices of CommentUiState while the view is resumed. The page status picks the
 * MultiStateView panel and turns the pull gestures on or off. The refresh and load-more statuses
 * only start or end the layout animations, and the data slice replaces the adapter's list.
 * Deleting an item goes through a confirmation dialog before an event reaches the view model.
 */
package com.at.mine.ui.message.comment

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
import com.at.mine.ui.binder.ReportOrFeedbackBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.at.mine.ui.setting.dialog.MessageDeleteDialog
import com.chad.library.adapter.base.BaseBinderAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentFragment : BaseMviFragment<MineFragmentCommentBinding, CommentViewModel>(),
    View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Bound in initialize. Until then it is null, and every collector reaches it through ?., so
     * any update that arrives before binding is skipped.
     */
    var contentBinding: CommonStatusRefreshListBinding? = null
    /**
     * Created once with the fragment; its item binders are registered in initialize, after the
     * RecyclerView is given this adapter.
     */
    private val mAdapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun getViewModelClass(): Class<CommentViewModel> = CommentViewModel::class.java

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineFragmentCommentBinding =
        MineFragmentCommentBinding.inflate(inflater, container, false)

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Binds the common status, refresh and list layout onto the view with id msv_view, so the
        // fragment layout must contain that id or requireViewById throws.
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewById(com.at.common.R.id.msv_view))
        val binding = requireBinding()
        contentBinding?.includedRefreshList?.apply {
            srlRefresh.setOnRefreshLoadMoreListener(this@CommentFragment)
            // Both gestures start off and are switched on only by a Success page status, so the
            // user cannot pull or page before the first load succeeds.
            srlRefresh.setEnableRefresh(false)
            srlRefresh.setEnableLoadMore(false)
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.addItemDecoration(IntervalDecoration())
            // With no item animator, each full list replacement from the data collector redraws
            // without change animations.
            rvList.itemAnimator = null
            rvList.setHasFixedSize(true)
            rvList.adapter = mAdapter
        }
        // ReportBean items are drawn by ReportOrFeedbackBinder. Its lambda gets the tapped item
        // and opens a confirmation dialog, and DeleteComment is sent only when that dialog's
        // callback runs and the item is a ReportBean.
        mAdapter.addItemBinder(
            ReportBean::class.java,
            ReportOrFeedbackBinder(2) { item ->
                MessageDeleteDialog.showDialog(
                    ft = childFragmentManager,
                    callback = {
                        if (item is ReportBean) {
                            viewModel.sendEvent(CommentUiEvent.DeleteComment(item))
                        }
                    },
                    style = "评论"
                )
            })
    }

    /**
     * The first page's status and items come back through the collectors started in observer.
     */
    override fun loadData() {
        viewModel.sendEvent(CommentUiEvent.InitData)
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * The filtered list arrives through the same data collector as every other load.
     */
    private fun filterData(type: Int) {
        val binding = requireBinding()
        viewModel.sendEvent(CommentUiEvent.Filter(type))
    }

    /**
     * Called by srlRefresh's pull gesture, since the fragment registered itself as its listener in
     * initialize.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(CommentUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(CommentUiEvent.LoadMoreData)
    }

    override fun observer() {
        // Each collector suspends while the view lifecycle is below resumed. collectState gets a
        // CommentUiState property, and the block receives that property's value.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommentUiState::pageStatus) { status ->
                contentBinding?.apply {
                    when (status) {
                        is PageStatus.Loading -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState = com.kennyc.view.MultiStateView.ViewState.LOADING
                        }

                        is PageStatus.Error -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            // Writes the error's message into tv_hint on the error panel before
                            // showing it; the !! throws if MultiStateView has no error view.
                            msvView.getView(com.kennyc.view.MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(com.at.common.R.id.tv_hint).text =
                                status.error.message
                            msvView.viewState = com.kennyc.view.MultiStateView.ViewState.ERROR
                        }

                        is PageStatus.Empty -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState = com.kennyc.view.MultiStateView.ViewState.EMPTY
                        }

                        is PageStatus.Success -> {
                            // Success is the only page status that enables refresh and load-more.
                            includedRefreshList.srlRefresh.setEnableRefresh(true)
                            includedRefreshList.srlRefresh.setEnableLoadMore(true)
                            msvView.viewState = com.kennyc.view.MultiStateView.ViewState.CONTENT
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommentUiState::refreshStatus) { status ->
                contentBinding?.apply {
                    if (includedRefreshList != null) {
                        when (status) {
                            is RefreshStatus.RefreshSuccess -> {
                                includedRefreshList.srlRefresh.finishRefresh()
                            }

                            is RefreshStatus.RefreshLoading -> {
                                // Plays the header animation only when the layout is not already
                                // refreshing, as when the view model starts the refresh rather
                                // than a pull. autoRefreshAnimationOnly does not call onRefresh
                                // again, so no second RefreshData event is sent.
                                if (!includedRefreshList.srlRefresh.isRefreshing()) {
                                    includedRefreshList.srlRefresh.autoRefreshAnimationOnly()
                                }
                            }

                            is RefreshStatus.RefreshFail -> {
                                // Passing false ends the refresh as a failure.
                                includedRefreshList.srlRefresh.finishRefresh(false)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommentUiState::loadMoreStatus) { status ->
                contentBinding?.apply {
                    if (includedRefreshList != null) {
                        when (status) {
                            is LoadMoreStatus.LoadMoreSuccess -> {
                                // When hasMore is true the footer simply closes; when it is false
                                // the footer is set to its no-more-data state.
                                if (status.hasMore)
                                    includedRefreshList.srlRefresh.finishLoadMore()
                                else includedRefreshList.srlRefresh.finishLoadMoreWithNoMoreData()
                            }

                            is LoadMoreStatus.LoadMoreLoading -> {
                                // Like the refresh branch, this only plays the footer animation
                                // and does not call onLoadMore.
                                if (!includedRefreshList.srlRefresh.isLoading()) {
                                    includedRefreshList.srlRefresh.autoLoadMoreAnimationOnly()
                                }
                            }

                            is LoadMoreStatus.LoadMoreFail -> {
                                includedRefreshList.srlRefresh.finishLoadMore(false)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Each emission replaces the adapter's whole list with a mutable copy of the state's
            // list.
            viewModel.state.collectState(CommentUiState::data) { list ->
                mAdapter.setNewInstance(list.toMutableList())
            }
        }
    }
}
