/*
 * Shows a two-column list of mixed home items (banners, free/pay/VIP entries, headers, footers,
 * ads) inside a status view with pull-to-refresh and load-more. User actions and lifecycle
 * callbacks go to SiftViewModel as SiftUiEvent values. The fragment collects the pageStatus,
 * refreshStatus, loadMoreStatus and data slices of the view model's state, plus its effects, and
 * updates the layout from them. One AdsGenerateViewUtil is shared by the view model, the ad binder
 * and this fragment. The floating ad is shown only while HomeFragment's current child is this
 * fragment and the bottom index is 0, and it is cleared on pause, on hide and on refresh.
 */
package com.at.home.ui.home.sift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.mvi.BaseMviFragment
import com.at.common.mvi.collectState
import com.at.common.utils.LogUtils
import com.at.home.R
import com.at.home.ui.binder.AdvBinder
import com.at.home.ui.binder.BannerBinder
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.at.home.ui.home.HomeFragment
import com.at.home.ui.home.sift.binder.FooterBinder
import com.at.home.ui.home.sift.binder.HeaderBinder
import com.at.home.util.AdsGenerateViewUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.altemex.router.api.launcher.Router
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.status.LoadMoreStatus

@AndroidEntryPoint
class SiftFragment : BaseMviFragment<CommonStatusRefreshListBinding, SiftViewModel>(),
    OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Holds every list row; its item binders, click ids and span lookup are set up in initialize.
     */
    val mAdapter: BaseBinderAdapter = BaseBinderAdapter()
    /**
     * Starts at 0, so onResume can show the float ad before any "bottom_index" event arrives.
     */
    private var parentIndex = 0//首页当前展示的fragment
    /**
     * The same instance is passed to the view model in onCreate and to AdvBinder, so ad views are
     * created and cleared through one helper.
     */
    val adsGenerateViewUtil = AdsGenerateViewUtil()

    override fun ignorePageRecord(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<SiftViewModel> {
        return SiftViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sent before super.onCreate, so the view model has the ad helper before the base class
        // does its creation work.
        viewModel.sendEvent(SiftUiEvent.InitAdvUtil(adsGenerateViewUtil))
        super.onCreate(savedInstanceState)
    }

    /**
     * Returning the activity means the coroutines in observer() run in the activity's
     * lifecycleScope, and launchWhenResumed follows the activity's resumed state, not this
     * fragment's view.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonStatusRefreshListBinding {
        return CommonStatusRefreshListBinding.inflate(inflater, container, false)
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Each bottom-tab change stores the index. If the parent is not a HomeFragment,
        // currentFragment is null and no ad is generated.
        LiveEventBus.get("bottom_index", Int::class.java).observe(this) {//监听主页上一层fragment切换
            parentIndex = it
            val currentFragment = (parentFragment as? HomeFragment)?.mCurrentFragment
            LogUtils.v("onHidden： parentIndex=$parentIndex ")
            //多层fragment切换时，不要每次都走到这一层
            if (currentFragment == this
                && parentIndex == 0
            ) {
                adsGenerateViewUtil.generateFloatAd(requireBinding().root)
            }
        }
        // requireArguments throws if the fragment was created without arguments.
        viewModel.sendEvent(
            SiftUiEvent.HeaderData(requireArguments().getString("key_data").toString())
        )
        val listBinding = requireBinding().includedRefreshList
        listBinding.srlRefresh.setOnRefreshLoadMoreListener(this)
        // Refresh and load-more stay off until pageStatus reaches Success.
        listBinding.srlRefresh.setEnableRefresh(false)
        listBinding.srlRefresh.setEnableLoadMore(false)
        mAdapter.apply {
            listBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
            listBinding.rvList.addItemDecoration(IntervalDecoration())
            // With no item animator, replacing the list through setNewInstance plays no change
            // animations.
            listBinding.rvList.itemAnimator = null
            listBinding.rvList.setHasFixedSize(true)
            listBinding.rvList.adapter = mAdapter
            // With spanCount 2, view types 2, 3 and 4 take one span each, so two sit side by side.
            // Every other type spans the whole row. Which binders get those types follows the
            // order of the addItemBinder calls below.
            setGridSpanSizeLookup(object : GridSpanSizeLookup {
                override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
                    return when (viewType) {
                        2, 3, 4 -> 1

                        else -> gridLayoutManager.spanCount
                    }
                }
            })
            //type的顺序一定要与Adapter中一致(没有设置manager的情况)
            addItemBinder(BannerBinder.BannerInfo::class.java, BannerBinder())
            addItemBinder(HomeFreeBinder.Free::class.java, HomeFreeBinder())
            addItemBinder(HomePayBinder.Pay::class.java, HomePayBinder())
            addItemBinder(HomeVipBinder.Vip::class.java, HomeVipBinder())
            addItemBinder(HeaderBinder.Header::class.java, HeaderBinder())
            addItemBinder(FooterBinder.Data::class.java, FooterBinder())
            // The ad binder gets the shared helper, so ad rows and the float ad use the same
            // instance.
            addItemBinder(AdvBinder.AdvData::class.java, AdvBinder(adsGenerateViewUtil))
            // Only these two child views reach onItemChildClick.
            addChildClickViewIds(R.id.mb_switch, R.id.mb_more)
            setOnItemClickListener(this@SiftFragment)
            setOnItemChildClickListener(this@SiftFragment)
        }
    }

    override fun observer() {
        // Each state slice is collected in its own coroutine, so a change in one slice only runs
        // its own block.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Loading, Error and Empty disable both gestures. Only Success turns them back on and
            // shows the list content.
            viewModel.state.collectState(SiftUiState::pageStatus) {
                val binding = requireBinding()
                when (it) {
                    is PageStatus.Loading -> {
                        binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        binding.msvView.viewState = MultiStateView.ViewState.LOADING
                    }

                    is PageStatus.Error -> {
                        binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        val errorView = binding.msvView.getView(MultiStateView.ViewState.ERROR)
                        // The error layout must contain tv_hint, because getView's result is
                        // forced non-null.
                        errorView!!.findViewById<TextView>(com.at.common.R.id.tv_hint).text = it.error.message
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

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SiftUiState::refreshStatus) { refreshStatus ->
                val binding = requireBinding()
                when (refreshStatus) {
                    is RefreshStatus.RefreshSuccess -> {
                        binding.includedRefreshList.srlRefresh.finishRefresh()
                    }

                    is RefreshStatus.RefreshLoading -> {
                        // autoRefreshAnimationOnly only plays the header animation and does not
                        // call onRefresh. The isRefreshing check skips it when a user pull already
                        // started the refresh.
                        if (!binding.includedRefreshList.srlRefresh.isRefreshing)
                            binding.includedRefreshList.srlRefresh.autoRefreshAnimationOnly()
                    }

                    is RefreshStatus.RefreshFail -> {
                        binding.includedRefreshList.srlRefresh.finishRefresh(false)
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SiftUiState::loadMoreStatus) { loadmoreStatus ->
                val binding = requireBinding()
                when (loadmoreStatus) {
                    is LoadMoreStatus.LoadMoreSuccess -> {
                        // hasMore false makes the layout show its no-more-data state instead of
                        // just ending the load animation.
                        if (loadmoreStatus.hasMore) {
                            binding.includedRefreshList.srlRefresh.finishLoadMore()
                        } else {
                            binding.includedRefreshList.srlRefresh.finishLoadMoreWithNoMoreData()
                        }
                    }

                    is LoadMoreStatus.LoadMoreLoading -> {
                        if (!binding.includedRefreshList.srlRefresh.isLoading)
                            // Same as the refresh case: the animation plays only if a load-more is
                            // not already running.
                            binding.includedRefreshList.srlRefresh.autoLoadMoreAnimationOnly()
                    }

                    is LoadMoreStatus.LoadMoreFail -> {
                        binding.includedRefreshList.srlRefresh.finishLoadMore(false)
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SiftUiState::data) { value ->
                mAdapter.setNewInstance(value.toMutableList())
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Effects carry one-off actions. ShowFloatAd builds the float ad on the page root.
            viewModel.effect.collect {
                when (it) {
                    is SiftUIEffect.ShowFloatAd -> { adsGenerateViewUtil.generateFloatAd(requireBinding().root) }
                }
            }
        }
    }

    /**
     * Called by the base class for the first load and mapped to InitLoadData.
     */
    override fun loadData() {
        //页面第一次加载数据
        viewModel.sendEvent(SiftUiEvent.InitLoadData)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Free, VIP and pay items all open the player route with the item's id, or -1 when the id
        // is null. Taps on other item types do nothing.
        when (val item = adapter.getItem(position)) {
            is HomeFreeBinder.Free -> Router.getInstance().build("/player/PlayerActivity")
                .withInt("key_data", item.data.id ?: -1).navigation()

            is HomeVipBinder.Vip -> Router.getInstance().build("/player/PlayerActivity")
                .withInt("key_data", item.data.id ?: -1).navigation()

            is HomePayBinder.Pay -> Router.getInstance().build("/player/PlayerActivity")
                .withInt("key_data", item.data.id ?: -1).navigation()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes both registered child ids only appear in footer items. Any other item
        // type reaching here throws ClassCastException.
        val data = adapter.getItem(position) as FooterBinder.Data
        when (view.id) {
            R.id.mb_switch -> {
                LogUtils.v("=====================pos:$position=================")
                // The view model gets the footer data and its adapter position, so it can update
                // that row.
                viewModel.sendEvent(
                    SiftUiEvent.Switch(adapter.getItem(position) as FooterBinder.Data, position)
                )
            }

            R.id.mb_more -> {
                // The footer's parentId is used as the page index in the parent's ViewPager2.
                val parentPosition = data.parentId
                val parentFragment = requireParentFragment()
                val parentView = parentFragment.view
                if (parentView != null) {
                    val vpViewPager =
                        parentView.findViewById<ViewPager2>(com.at.common.R.id.vp_view_pager)
                    // post defers the page change to the pager's message queue. false switches
                    // pages without smooth scrolling. Nothing happens if the parent's view or the
                    // pager is missing.
                    vpViewPager?.post { vpViewPager.setCurrentItem(parentPosition, false) }
                }
            }
        }
    }

    override fun onPause() {
        //广告模块
        adsGenerateViewUtil.clearOldFloatAd(requireBinding().root)
        super.onPause()
    }

    override fun onResume() {
        //广告模块
        if ((parentFragment as? HomeFragment)?.mCurrentFragment == this
            && parentIndex == 0
        ) {
            adsGenerateViewUtil.generateFloatAd(requireBinding().root)
        }
        super.onResume()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //广告模块
        adsGenerateViewUtil.clearOldFloatAd(requireBinding().root, true)
        viewModel.sendEvent(SiftUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The loading animation and end state come back through loadMoreStatus.
        viewModel.sendEvent(SiftUiEvent.LoadData)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Empty data on show means nothing has loaded yet, for example when the fragment was
            // added hidden. It then starts the first load; hiding only clears the float ad.
            if (viewModel.state.value.data.isEmpty()) {
                //如果数据是空的，说明之前没有加载过
                viewModel.sendEvent(SiftUiEvent.InitLoadData)
            }
        } else {
            //广告模块
            adsGenerateViewUtil.clearOldFloatAd(requireBinding().root)
        }
    }
}
