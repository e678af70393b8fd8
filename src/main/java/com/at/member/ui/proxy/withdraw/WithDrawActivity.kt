/*
 * Shows a paged list of withdrawal records with five filter tabs, a summary header and a dialog
 * for each item. User actions become WithDrawUiEvent values sent to WithDrawViewModel: tab clicks,
 * pull to refresh, load more and dialog feedback. In observer(), separate collectors each read one
 * property of WithDrawUiState and drive one part of the screen: page status, refresh indicator,
 * load-more footer, statistics or list data. Refresh and load more start disabled and are switched
 * on in the Success branch of the page-status observer. The dialog field is shared by the item
 * click handler and the FinishDialog effect.
 */
package com.at.member.ui.proxy.withdraw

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
import com.at.common.utils.LogUtils
import com.at.member.databinding.MemberActivityProxyWithdrawBinding
import com.at.member.entity.DataXBean
import com.at.member.ui.binder.WithDrawBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.at.member.ui.proxy.dialog.CommissionWithRecordDialog
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithDrawActivity :
    BaseMviActivity<MemberActivityProxyWithdrawBinding, WithDrawViewModel>(),
    OnRefreshLoadMoreListener,
    View.OnClickListener {

    /**
     * Nullable because it is bound in initialize; the observers reach it through safe calls, so
     * they do nothing until it is set.
     */
    private var contentBinding: CommonStatusRefreshListBinding? = null

    /**
     * Holds the most recently shown dialog. Each item click replaces it, so the FinishDialog
     * effect dismisses the latest one.
     */
    private var dialog: CommissionWithRecordDialog? = null

    /**
     * Items are matched to binders by class. Here only DataXBean is registered, in initialize.
     */
    private val mAdapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("提现记录")
            addBackButton()
        }
        requireBinding().apply {
            stvAll.setOnClickListener(this@WithDrawActivity)
            stvStandby.setOnClickListener(this@WithDrawActivity)
            stvProcessing.setOnClickListener(this@WithDrawActivity)
            stvCompleted.setOnClickListener(this@WithDrawActivity)
            stvClosed.setOnClickListener(this@WithDrawActivity)
        }
        // Binds the shared status and refresh layout from a view already in this activity's layout
        // rather than inflating it, so msv_view must exist in MemberActivityProxyWithdrawBinding's
        // layout.
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewById(com.at.common.R.id.msv_view))
        contentBinding?.includedRefreshList?.apply {
            srlRefresh.apply {
                setOnRefreshLoadMoreListener(this@WithDrawActivity)
                // Both gestures stay off until the page-status observer sees Success, so the user
                // cannot refresh or page before the first load succeeds.
                setEnableRefresh(false)
                setEnableLoadMore(false)
            }
            rvList.apply {
                layoutManager = LinearLayoutManager(this@WithDrawActivity)
                addItemDecoration(IntervalDecoration())
                // With no item animator, replacing the whole list through setNewInstance does not
                // play change animations.
                itemAnimator = null
                setHasFixedSize(true)
                adapter = mAdapter
            }
        }
        // The dialog's callback value is wrapped in FeedBack together with the fixed argument 3
        // and the item id as a string. The id becomes an empty string when it is null.
        mAdapter.addItemBinder(
            DataXBean::class.java,
            WithDrawBinder { data ->
                dialog = CommissionWithRecordDialog(
                    data,
                    {
                        viewModel.sendEvent(
                            WithDrawUiEvent.FeedBack(
                                it,
                                3,
                                data.id?.toString() ?: ""
                            )
                        )
                    }
                )
                // Passes a null tag, so dismissal relies on the stored reference rather than a
                // fragment lookup.
                dialog?.show(supportFragmentManager, null)
            }
        )
    }

    override fun immersiveBar() {
        super.immersiveBar()

        // Runs after the base immersive setup, so this status bar setting is the last one applied.
        setLightStatusBar(this, true)
    }

    override fun observer() {
        // Each collector runs under launchWhenResumed, so its collection is suspended whenever the
        // activity is below the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                when (it) {
                    is WithDrawUiEffect.FinishDialog -> {
                        dialog?.dismiss()
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            // collectState passes the block the value of the selected state property, here
            // pageStatus.
            viewModel.state.collectState(WithDrawUiState::pageStatus) { pageStatus ->
                contentBinding?.apply {
                    when (pageStatus) {
                        is PageStatus.Loading -> {
                            // Each non-success status turns off both gestures, so a loading, error
                            // or empty screen cannot start a refresh or page load.
                            includedRefreshList.srlRefresh
                                .setEnableRefresh(false)
                                .setEnableLoadMore(false)
                            msvView.viewState = MultiStateView.ViewState.LOADING
                        }
                        is PageStatus.Error -> {
                            includedRefreshList.srlRefresh
                                .setEnableRefresh(false)
                                .setEnableLoadMore(false)
                            // Writes the error message into the error view's tv_hint. The !!
                            // throws if the MultiStateView has no error view.
                            msvView.getView(MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(com.at.common.R.id.tv_hint)
                                .text = pageStatus.error.message
                            msvView.viewState = MultiStateView.ViewState.ERROR
                        }
                        is PageStatus.Empty -> {
                            includedRefreshList.srlRefresh
                                .setEnableRefresh(false)
                                .setEnableLoadMore(false)
                            msvView.viewState = MultiStateView.ViewState.EMPTY
                        }
                        is PageStatus.Success -> {
                            includedRefreshList.srlRefresh
                                .setEnableRefresh(true)
                                .setEnableLoadMore(true)
                            msvView.viewState = MultiStateView.ViewState.CONTENT
                        }
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(WithDrawUiState::refreshStatus) {
                contentBinding?.includedRefreshList?.let { binding ->
                    when (it) {
                        is RefreshStatus.RefreshSuccess -> binding.srlRefresh.finishRefresh()
                        is RefreshStatus.RefreshLoading -> {
                            // A user pull already shows the header, so the animation is started
                            // only when a refresh was triggered elsewhere.
                            // autoRefreshAnimationOnly plays it without calling onRefresh again.
                            if (!binding.srlRefresh.isRefreshing()) {
                                binding.srlRefresh.autoRefreshAnimationOnly()
                            }
                        }
                        is RefreshStatus.RefreshFail -> binding.srlRefresh.finishRefresh(false)
                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(WithDrawUiState::loadMoreStatus) {
                contentBinding?.includedRefreshList?.let { binding ->
                    when (it) {
                        is LoadMoreStatus.LoadMoreSuccess -> {
                            // When more pages exist, any earlier no-more-data flag is cleared
                            // before the load finishes. For example, a flag left by reaching the
                            // last page of another filter is reset. Otherwise the footer is marked
                            // as having no more data.
                            if (it.hasMore) {
                                binding.srlRefresh.setNoMoreData(false)
                                binding.srlRefresh.finishLoadMore()
                            } else {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                        is LoadMoreStatus.LoadMoreLoading -> {
                            // Same guard as for refresh: the footer animation starts only if load
                            // more is not already running, and without calling onLoadMore.
                            if (!binding.srlRefresh.isLoading()) {
                                binding.srlRefresh.autoLoadMoreAnimationOnly()
                            }
                        }
                        is LoadMoreStatus.LoadMoreFail -> binding.srlRefresh.finishLoadMore(
                            false
                        )
                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(WithDrawUiState::statistics) {
                LogUtils.v("statics:$it")
                requireBinding().apply {
                    // A null statistics object or null fields show "0". value fills the total
                    // field and quantity fills the freeze field.
                    tvCommissionTotalValue.text = it?.value?.toString() ?: "0"
                    tvFreezeCommissionValue.text = it?.quantity?.toString() ?: "0"
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(WithDrawUiState::data) {
                // toMutableList copies the state list, so the adapter never holds the state's own
                // list. The cast to MutableList<Any>? is unchecked.
                mAdapter.setNewInstance(it.toMutableList() as MutableList<Any>?)
            }
        }
    }

    override fun loadData() {
        // The first load sends HeartData with its default argument. Tab clicks send it with an
        // explicit index.
        viewModel.sendEvent(WithDrawUiEvent.HeartData())
    }

    override fun getViewModelClass(): Class<WithDrawViewModel> {
        return WithDrawViewModel::class.java
    }

    /**
     * 创建视图绑定
     * */
    override fun createViewBinding(): MemberActivityProxyWithdrawBinding {
        return MemberActivityProxyWithdrawBinding.inflate(layoutInflater)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh and load more only forward events. The indicators are ended by the refreshStatus
        // and loadMoreStatus observers.
        viewModel.sendEvent(WithDrawUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(WithDrawUiEvent.LoadMoreData)
    }

    /**
     * Maps the five tab ids to filter indices 0 to 4. Clicks on any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.at.member.R.id.stv_all -> {
                filterData(0)
            }
            com.at.member.R.id.stv_standby -> {
                filterData(1)
            }
            com.at.member.R.id.stv_processing -> {
                filterData(2)
            }
            com.at.member.R.id.stv_completed -> {
                filterData(3)
            }
            com.at.member.R.id.stv_closed -> {
                filterData(4)
            }
        }
    }

    /**
     * Disables the tab that was just chosen and enables the other four, so the active filter
     * cannot be clicked again. For example, index 2 disables stvProcessing only. It then requests
     * data for that index. No tab is disabled until the first click.
     */
    private fun filterData(index: Int) {
        requireBinding().apply {
            stvAll.isEnabled = index != 0
            stvStandby.isEnabled = index != 1
            stvProcessing.isEnabled = index != 2
            stvCompleted.isEnabled = index != 3
            stvClosed.isEnabled = index != 4

            viewModel.sendEvent(WithDrawUiEvent.HeartData(index))
        }
    }
}
