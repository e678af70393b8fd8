/*
 * Shows a two-column grid of mixed items driven by DynamicViewModel: user actions and lifecycle
 * callbacks become DynamicUiEvent values, and separate collectors render the page, refresh,
 * load-more and data parts of the state. One AdsGenerateViewUtil instance is shared by the view
 * model (through InitAdv), AdvBinder and the floating-ad calls on the binding root. A floating ad
 * is generated only when the parent HomeFragment's mCurrentFragment is this fragment and the last
 * "bottom_index" value is 0. The ad is cleared on pause, hide and pull-to-refresh. Clicks on free,
 * vip or pay items open the player route with the item id.
 */
package com.at.home.ui.home.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.mvi.BaseMviFragment
import com.at.common.mvi.collectState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.LogUtils
import com.at.home.ui.binder.AdvBinder
import com.at.home.ui.binder.BannerBinder
import com.at.home.ui.binder.EmptyViewBinder
import com.at.home.ui.binder.FilterBinder
import com.at.home.ui.binder.FiltersBinder
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.binder.StylesBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.at.home.ui.home.HomeFragment
import com.at.home.util.AdsGenerateViewUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.altemex.router.api.launcher.Router
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DynamicFragment : BaseMviFragment<CommonStatusRefreshListBinding, DynamicViewModel>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Last value received on the "bottom_index" bus. It starts at 0, so the floating-ad checks
     * pass before any bus event arrives.
     */
    private var parentIndex = 0

    /**
     * Logs the inherited key and returns it unchanged.
     */
    override fun getViewModelKey(): String? {
        LogUtils.v("key:" + super.getViewModelKey())
        return super.getViewModelKey()
    }

    override fun getViewModelClass(): Class<DynamicViewModel> {
        return DynamicViewModel::class.java
    }

    /**
     * Built with the fragment, not the view, so binders registered in initialize attach to this
     * same instance.
     */
    internal val mAdapter = BaseBinderAdapter()
    internal val adsGenerateViewUtil = AdsGenerateViewUtil()

    /**
     * InitAdv is sent before super.onCreate runs, so the view model holds the shared ad util
     * before any later lifecycle step can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.sendEvent(DynamicUiEvent.InitAdv(adsGenerateViewUtil))
        super.onCreate(savedInstanceState)
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) = requireBinding().run {
        // Observed with the fragment as lifecycle owner. A non-zero index only updates parentIndex
        // and does not clear an ad already shown.
        LiveEventBus.get("bottom_index", Int::class.java).observe(this@DynamicFragment) {
            parentIndex = it
            LogUtils.v("bottom_index："+parentIndex)
            val parent =(parentFragment as? HomeFragment)?.mCurrentFragment
            LogUtils.v("onHidden： parentIndex=${parentIndex} ")
            if(parent == this@DynamicFragment && parentIndex == 0){
                adsGenerateViewUtil.generateFloatAd(root)
            }
        }
        includedRefreshList.srlRefresh.run {
            setOnRefreshLoadMoreListener(this@DynamicFragment)
            // Both gestures stay off until a PageStatus.Success emission enables them.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        includedRefreshList.rvList.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(IntervalDecoration())
            // With no animator, replacing the whole list through setNewInstance does not run
            // change animations on every emission.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = mAdapter.apply {
                setGridSpanSizeLookup(object : GridSpanSizeLookup {
                    override fun getSpanSize(
                        gridLayoutManager: GridLayoutManager,
                        viewType: Int,
                        position: Int
                    ): Int {
                        // Free, pay and vip items take one column; everything else spans the row
                        return when (viewType) {
                            2, 3, 4 -> 1
                            else -> gridLayoutManager.spanCount
                        }
                    }
                })
                // Each binder is chosen by the item's class. Styles, filters and filter items get
                // the view model so they can send events themselves, and ad items get the shared
                // ad util.
                addItemBinder(BannerBinder.BannerInfo::class.java, BannerBinder())
                addItemBinder(HomeFreeBinder.Free::class.java, HomeFreeBinder())
                addItemBinder(HomePayBinder.Pay::class.java, HomePayBinder())
                addItemBinder(HomeVipBinder.Vip::class.java, HomeVipBinder())
                addItemBinder(AdvBinder.AdvData::class.java, AdvBinder(adsGenerateViewUtil))
                addItemBinder(StylesBinder.StylesData::class.java, StylesBinder(viewModel))
                addItemBinder(FiltersBinder.FiltersData::class.java, FiltersBinder(viewModel))
                addItemBinder(EmptyViewBinder.EmptyData::class.java, EmptyViewBinder())
                addItemBinder(FilterBinder.FilterData::class.java, FilterBinder(viewModel))
                setOnItemClickListener(this@DynamicFragment)
            }
        }
    }

    override fun loadData() {
        // The "key_data" argument is required; if it is missing, the !! throws
        // NullPointerException.
        viewModel.sendEvent(DynamicUiEvent.HeaderData(requireArguments().getString("key_data")!!))
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched again only when the state holds no items, so coming back to a filled
        // page does not reload it.
        if(viewModel.state.value.data.isEmpty()){
            loadData()
        }
        val parent =(parentFragment as? HomeFragment)?.mCurrentFragment
        if(parent == this && parentIndex == 0){
            adsGenerateViewUtil.generateFloatAd(requireBinding().root)
        }
    }
    override fun onPause() {
        // The ad is cleared before super.onPause, while the binding root is still reachable.
        adsGenerateViewUtil.clearOldFloatAd(requireBinding().root)
        super.onPause()
    }

    override fun observer() {
        // Each collector is suspended while the fragment is not resumed, and each watches only one
        // state property through collectState.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(DynamicUiState::pageStatus) { status ->
                requireBinding().run {
                    when (status) {
                        is PageStatus.Loading -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState = MultiStateView.ViewState.LOADING
                        }
                        is PageStatus.Error -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            // The error message is written into the error layout's tv_hint before
                            // that layout is shown. The !! throws if the view has no error layout.
                            msvView.getView(MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(com.at.common.R.id.tv_hint).text = status.error.message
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
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(DynamicUiState::refreshStatus) { refreshStatus ->
                    requireBinding().run {
                    with(includedRefreshList.srlRefresh) {
                        when (refreshStatus) {
                            is RefreshStatus.RefreshLoading -> {
                                // If the user pull already shows the header, the animation is not
                                // started twice. autoRefreshAnimationOnly plays the header without
                                // calling onRefresh again.
                                if (!isRefreshing()) {
                                    autoRefreshAnimationOnly()
                                }
                            }
                            is RefreshStatus.RefreshFail -> {
                                // Passing false ends the header as a failed refresh.
                                finishRefresh(false)
                            }
                            is RefreshStatus.RefreshSuccess -> {
                                finishRefresh()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(DynamicUiState::loadMoreStatus) { loadMoreStatus ->
                requireBinding().run {
                    with(includedRefreshList.srlRefresh) {
                        when (loadMoreStatus) {
                            is LoadMoreStatus.LoadMoreLoading -> {
                                if (!isLoading()) {
                                    autoLoadMoreAnimationOnly()
                                }
                            }
                            is LoadMoreStatus.LoadMoreFail -> {
                                finishLoadMore(false)
                            }
                            is LoadMoreStatus.LoadMoreSuccess -> {
                                // When more pages exist, the no-more flag is reset so later pulls
                                // can load again. Otherwise the footer shows no more data and
                                // further load-more is stopped.
                                if (loadMoreStatus.hasMore) {
                                    setNoMoreData(false)
                                    finishLoadMore()
                                } else {
                                    finishLoadMoreWithNoMoreData()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(DynamicUiState::data) {
                // Each emission replaces the adapter's whole list with a mutable copy, so the
                // adapter never keeps the state's own list.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Only showFloatAd is acted on. Unlike the other ad paths, it does not check
            // parentIndex or whether this is the current child fragment.
            viewModel.effect.collect{
                when(it){
                    is DynamicUiEffect.showFloatAd ->{
                        adsGenerateViewUtil.generateFloatAd(requireBinding().root)
                    }
                    else ->{}
                }
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonStatusRefreshListBinding {
        return CommonStatusRefreshListBinding.inflate(inflater, container, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The current floating ad is removed before RefreshData is requested, so a stale ad is not
        // left over the refreshed list.
        adsGenerateViewUtil.clearOldFloatAd(requireBinding().root,true)
        viewModel.sendEvent(DynamicUiEvent.RefreshData)
    }

    /**
     * Runs when the user pulls up at the bottom, which is only possible once PageStatus.Success
     * has enabled load-more.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(DynamicUiEvent.LoadDataMore)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only Free, Vip and Pay items navigate; any other item is ignored. A null id is sent as
        // -1.
        val data = adapter.getItem(position)
        LogUtils.v("tag", "pos:$position")
        when (data) {
            is HomeFreeBinder.Free -> {
                Router.getInstance().build("/player/PlayerActivity").withInt("key_data", data.data.id
                    ?: -1).navigation()
            }
            is HomeVipBinder.Vip -> {
                Router.getInstance().build("/player/PlayerActivity").withInt("key_data", data.data.id
                    ?: -1).navigation()
            }
            is HomePayBinder.Pay -> {
                Router.getInstance().build("/player/PlayerActivity").withInt("key_data", data.data.id
                    ?: -1).navigation()
            }
        }
    }
    /**
     * When shown, an empty page sends InitLoadData, not the HeaderData that onResume sends. When
     * hidden, the ad is cleared.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            if(viewModel.state.value.data.isEmpty()){
                viewModel.sendEvent(DynamicUiEvent.InitLoadData)
            }
            val parent =(parentFragment as? HomeFragment)?.mCurrentFragment
            LogUtils.v("onHidden： parentIndex=${parentIndex} ")
            if(parent == this && parentIndex == 0){
                adsGenerateViewUtil.generateFloatAd(requireBinding().root)
            }
        } else{
            adsGenerateViewUtil.clearOldFloatAd(requireBinding().root)
        }
    }
    /**
     * Always true for this fragment.
     */
    override fun ignorePageRecord(): Boolean {
       return true
    }

}
