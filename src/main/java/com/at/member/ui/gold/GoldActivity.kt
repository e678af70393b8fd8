/*
 * Shows the user's gold balance and a list of member items that can be exchanged for gold.
 * `initialize` wires the buttons, the title bar and the refresh list, then `observer` collects
 * user data from `IMineService` and four slices of `GoldViewModel` state while the activity is
 * resumed. Page status switches the multi-state view and turns the refresh and load-more gestures
 * on or off, and the data slice replaces the adapter's items. Gestures, `loadData` and a confirmed
 * exchange dialog each become a `GoldUiEvent` sent to the view model, which feeds the state the
 * collectors react to.
 */
package com.at.member.ui.gold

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
import com.at.export.mine.IMineService
import com.at.member.R
import com.at.member.databinding.MemberGoldActivityMineBinding
import com.at.member.entity.MemberBean
import com.at.member.ui.binder.MemberBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kennyc.view.MultiStateView
import com.altemex.router.api.launcher.Router
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoldActivity : BaseMviActivity<MemberGoldActivityMineBinding, GoldViewModel>(),
    View.OnClickListener, OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Bound in `initialize` to the layout under `msv_view`; every state collector reaches it
     * through a safe call, so state arriving while it is still null is skipped rather than
     * crashing.
     */
    private var contentBinding : CommonStatusRefreshListBinding? =null

    /**
     * Holds no binder until `initialize` registers the `MemberBean` binder; its contents are
     * replaced wholesale whenever the data state changes.
     */
    private val mAdapter = BaseBinderAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        requireBinding().let {
            it.stvGoldBuy.setOnClickListener(this)
            it.cdTransaction.setOnClickListener(this)
            it.cdGetGold.setOnClickListener(this)
        }
        requireTitleBar().let {
            it.setTitle("我的金币")
            it.addBackButton()
        }

        // Binds to views already inflated in the activity layout instead of inflating new ones;
        // `requireViewById` throws if the id is absent.
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewById<View>(com.at.common.R.id.msv_view))
        contentBinding?.includedRefreshList?.let {
            it.srlRefresh.setOnRefreshLoadMoreListener(this)
            // Both gestures start off and stay off until a `PageStatus.Success` arrives, so
            // `onRefresh` and `onLoadMore` cannot send events before the first load has finished.
            it.srlRefresh.setEnableRefresh(false)
            it.srlRefresh.setEnableLoadMore(false)
            it.rvList.layoutManager = LinearLayoutManager(this)
            // With no item animator, the full list swaps done by `setNewInstance` redraw without
            // change animations.
            it.rvList.itemAnimator = null
            it.rvList.setHasFixedSize(true)
            it.rvList.addItemDecoration(IntervalDecoration())
            it.rvList.adapter = mAdapter
        }

        mAdapter.addItemBinder(MemberBean::class.java, MemberBinder())
        mAdapter.setOnItemClickListener(this)
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun observer() {
        // `launchWhenResumed` suspends collection while the activity is not resumed; a null user
        // is ignored, so the previous balance text stays on screen.
        lifecycleScope.launchWhenResumed {
            IMineService.mineService.user.collect {
                if (it != null){
                    val binding = requireBinding()
                    binding.tvGoldNum.text = it.userGold.toString()
                    binding.tvConsumption.text = "您已累计消耗金币${it.userConsumption}个"
                    binding.tvTransactionNum.text = "累计消耗金币${it.userConsumption}个"
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            // Loading, Error and Empty all disable both gestures; only Success enables them and
            // shows the list content.
            viewModel.state.collectState(GoldUiState::pageStatus) {
                contentBinding?.let { binding ->
                    when (it) {
                        is PageStatus.Loading -> {
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            binding.msvView.viewState = MultiStateView.ViewState.LOADING
                        }
                        is PageStatus.Error -> {
                            binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                            binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            // The error's message is written into the ERROR view's `tv_hint`
                            // before switching to that state, so the hint is already filled when
                            // it appears.
                            binding.msvView.getView(MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(com.at.common.R.id.tv_hint)
                                .text = it.error.message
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
            viewModel.state.collectState(GoldUiState::refreshStatus) {
                contentBinding?.includedRefreshList?.let { includedRefreshList ->
                    when (it) {
                        is RefreshStatus.RefreshSuccess -> {
                            includedRefreshList.srlRefresh.finishRefresh()
                        }
                        is RefreshStatus.RefreshLoading -> {
                            // `autoRefreshAnimationOnly` shows the header without calling
                            // `onRefresh`, so a view-model-started refresh does not send a second
                            // `RefreshData`. The check avoids restarting the animation when the
                            // user's own pull already has the layout refreshing.
                            if (!includedRefreshList.srlRefresh.isRefreshing) {
                                includedRefreshList.srlRefresh.autoRefreshAnimationOnly()
                            }
                        }
                        is RefreshStatus.RefreshFail -> {
                            // Passing false ends the refresh as failed instead of successful.
                            includedRefreshList.srlRefresh.finishRefresh(false)
                        }
                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(GoldUiState::loadMoreStatus) {
                contentBinding?.includedRefreshList?.let { includedRefreshList ->
                    when (it) {
                        is LoadMoreStatus.LoadMoreSuccess -> {
                            // When `hasMore` is false, the footer shows its no-more-data state and
                            // further load-more gestures stop firing until the layout is reset.
                            if (it.hasMore) {
                                includedRefreshList.srlRefresh.finishLoadMore()
                            } else {
                                includedRefreshList.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                        is LoadMoreStatus.LoadMoreLoading -> {
                            // This is the same guard as for refresh: show the footer animation
                            // only, without triggering `onLoadMore` again.
                            if (!includedRefreshList.srlRefresh.isLoading) {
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
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(GoldUiState::data) {
                // `setNewInstance` needs a `MutableList` and keeps it as the adapter's backing
                // data, so a copy is passed rather than the state's own list.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun loadData() {
        // `InitData` starts the first page load, which drives the page status through the
        // collectors above.
        viewModel.sendEvent(GoldUiEvent.InitData)
    }

    override fun onClick(v: View) {
        // Each card navigates by route path; clicks on views without a matching id fall through
        // and do nothing.
        when (v.id) {
            R.id.stv_gold_buy -> {
                // 点击购买金币
                Router.getInstance().build("/buy/BuyGoldActivity").navigation()
            }
            R.id.cd_transaction -> {
                // 点击金币交易
                Router.getInstance().build("/transaction/GoldTransactionActivity").navigation()
            }
            R.id.cd_get_gold -> {
                // 点击获取金币
                Router.getInstance().build("/member/FetchGoldActivity").navigation()
            }
        }
    }

    /**
     * This is reached only after a Success page status has enabled refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(GoldUiEvent.RefreshData)
    }

    /**
     * This is also enabled only by Success, and it is blocked once a LoadMoreSuccess with no more
     * data has arrived.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(GoldUiEvent.LoadMoreData)
    }

    /**
     * Only `MemberBean` rows open the exchange dialog. Closing the dialog without submitting sends
     * nothing, and confirming sends `Exchange` with the tapped item captured from this click.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is MemberBean) {
            SwapVipDialog().setListener(object :SwapVipDialog.SwapSubmitListener{
                override fun submit() {
                    LogUtils.v("item:" + item)
                    viewModel.sendEvent(GoldUiEvent.Exchange(item))
                }
            }).show(supportFragmentManager, null)
        }
    }

    override fun createViewBinding(): MemberGoldActivityMineBinding {
        return MemberGoldActivityMineBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<GoldViewModel> {
        return GoldViewModel::class.java
    }

}
