/*
 * Shows a two-column grid feed under a title bar whose logo comes from the system config and which
 * has a search entry. User actions and lifecycle hooks become FoundUiEvent messages sent to
 * FoundViewModel. Separate collectors map the view model's page, refresh, load-more and data
 * fields onto the MultiStateView, the SmartRefreshLayout and the adapter. One AdsGenerateViewUtil
 * instance is handed to the view model and to AdvBinder, and it also runs the floating ad. That ad
 * is shown or cleared according to the bottom-tab index, resume and pause, hidden state, refresh
 * and the ShowFloatAd effect.
 */
package com.at.home.ui.fund

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.at.common.ImageConfig
import com.at.common.imageUrl
import com.at.common.load
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.databinding.CommonTitleBarCurrentViewBinding
import com.at.common.mvi.BaseMviFragment
import com.at.common.mvi.collectState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.widget.binder.BannerBinder
import com.at.export_main.IMainService
import com.at.home.databinding.FoundFragmentBinding
import com.at.home.ui.binder.AdvBinder
import com.at.home.ui.binder.FilterBinder
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.at.home.util.AdsGenerateViewUtil
import com.at.skysdk.util.DeviceUtil
import com.at.skysdk.util.LogUtil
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
class FoundFragment : BaseMviFragment<FoundFragmentBinding, FoundViewModel>(),
    OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * 底部导航当前选中的索引，为1时显示漂浮广告
     */
    private var parentIndex = 0;

    /**
     * Assigned in initialize and read by every collector in observer, so touching it before
     * initialize has run throws UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: CommonStatusRefreshListBinding
    /**
     * Scoping the view model to the activity means it survives recreation of this fragment and is
     * shared with anything else in the activity that requests FoundViewModel from the activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    private lateinit var topBinder:CommonTitleBarCurrentViewBinding

    /**
     * One adapter for the fragment's lifetime, and it picks a binder for each item by the item's
     * class.
     */
    val mAdapter = BaseBinderAdapter()
    /**
     * Single instance shared by the view model, AdvBinder and every float-ad call here, so
     * creating and clearing the float ad always act on the same helper.
     */
    val adsGenerateViewUtil = AdsGenerateViewUtil()

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // The helper reaches the view model before any data or ad event is sent.
        viewModel.sendEvent(FoundUiEvent.InitAdv(adsGenerateViewUtil));
        topBinder=CommonTitleBarCurrentViewBinding.bind(requireViewById(com.at.common.R.id.ctl_top_view))
        // Observed with the fragment itself as lifecycle owner, so the latest tab index is kept
        // even while the view is not resumed.
        LiveEventBus.get("bottom_index",Int::class.java).observe(this){
            parentIndex=it;
            if(parentIndex==1){
                adsGenerateViewUtil.generateFloatAd(requireBinding().root)
            }
        }
        topBinder.divName.visibility=View.GONE
        val config=IMainService.getMainService().sysConfig
        var iconUrl=config.appLogoUrl;
        // A null or empty appLogoUrl falls back to logoUrl.
        if(iconUrl.isNullOrEmpty()){
            iconUrl=config.logoUrl
        }
        val url=iconUrl.imageUrl()
        // WRAP_CONTENT width plus adjustViewBounds lets the logo keep its aspect ratio, capped at
        // screen width divided by 2.2 (a 1080 px screen gives a 490 px cap).
        var layoutParams= topBinder.divLogo.layoutParams
        layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT
        topBinder.divLogo.layoutParams=layoutParams
        topBinder.divLogo.adjustViewBounds=true
        topBinder.divLogo.maxWidth=(DeviceUtil.getScreenWidth(context)/2.2).toInt();

        topBinder.divLogo.load(ImageConfig(url))
        topBinder.divLogo.setOnClickListener({
        })
        topBinder.sflSearch.setOnClickListener {
            Router.getInstance().build("/home/SearchActivity").navigation()
        }
        contentBinding=CommonStatusRefreshListBinding.bind(requireViewById(com.at.common.R.id.msv_view))
        // Both gestures start disabled, and only PageStatus.Success in observer turns them on.
        contentBinding.includedRefreshList.srlRefresh.apply {
            setOnRefreshLoadMoreListener(this@FoundFragment)
            this.setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        contentBinding.includedRefreshList.rvList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(IntervalDecoration())
            // With no item animator, replacing the list through setNewInstance shows no change
            // animations.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // 类型2、3、4占一列，其余占满整行
        mAdapter.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
                // With spanCount 2, a view type of 3 gets span 1 so two such cells share a row,
                // while any other type gets span 2 and fills the row.
                return if (viewType != 2 && viewType != 3 && viewType != 4) {
                    gridLayoutManager.spanCount
                } else
                    1
            }
        })
        mAdapter.addItemBinder(BannerBinder.BannerInfo::class.java, BannerBinder(), null)
        mAdapter.addItemBinder(HomeFreeBinder.Free::class.java, HomeFreeBinder(), null)
        mAdapter.addItemBinder(HomePayBinder.Pay::class.java, HomePayBinder(), null)
        mAdapter.addItemBinder(HomeVipBinder.Vip::class.java, HomeVipBinder(), null)
        // FilterBinder is the only binder given the view model.
        mAdapter.addItemBinder(FilterBinder.FilterData::class.java, FilterBinder(viewModel), null)
        mAdapter.addItemBinder(AdvBinder.AdvData::class.java, AdvBinder(adsGenerateViewUtil), null)
        // Item clicks are dispatched to onItemClick below.
        mAdapter.setOnItemClickListener(this)
    }

    override fun onResume() {
        super.onResume()
          LogUtil.i("foundFragment:OnResume")
          // The float ad is rebuilt on resume only when the stored bottom-tab index is 1.
          if(parentIndex==1)
             adsGenerateViewUtil.generateFloatAd(requireBinding().root)
    }

    override fun onPause() {
        // The float ad is removed on every pause, whatever the tab index.
        adsGenerateViewUtil.clearOldFloatAd(requireBinding().root)
        LogUtil.i("foundFragment:OnResume")
        super.onPause()
    }
    override fun loadData() {
        // This is the first-load path, and onHiddenChanged sends the same event again when the
        // list is empty.
        viewModel.sendEvent(FoundUiEvent.InitLoadData)
    }

    override fun getViewModelClass(): Class<FoundViewModel> {
        return FoundViewModel::class.java
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,   //父容器
        savedInstanceState: Bundle?,
    ): FoundFragmentBinding {
        return FoundFragmentBinding.inflate(inflater, container, false)
    }

    override fun ignorePageRecord(): Boolean {
        return true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The old float ad is removed in the same step that asks for fresh data.
        viewModel.sendEvent(FoundUiEvent.RefreshData)
        adsGenerateViewUtil.clearOldFloatAd(requireBinding().root,true);    //删掉原有漂浮广告
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(FoundUiEvent.LoadDataMore)
    }

    override fun observer() {
        // Each launchWhenResumed block suspends while the view is below RESUMED and reacts to one
        // state field only.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FoundUiState::pageStatus) {
                when (it) {
                    is PageStatus.Loading -> {
                        contentBinding.includedRefreshList.srlRefresh.apply {
                            setEnableRefresh(false)
                            setEnableLoadMore(false)
                        }
                        contentBinding.msvView.viewState = MultiStateView.ViewState.LOADING
                    }
                    is PageStatus.Error -> {
                        contentBinding.includedRefreshList.srlRefresh.apply {
                            setEnableRefresh(false)
                            setEnableLoadMore(false)
                        }
                        // The !! throws if the MultiStateView has no error view, and the hint text
                        // shows the error's message.
                        contentBinding.msvView.getView(MultiStateView.ViewState.ERROR)!!
                            .findViewById<TextView>(com.at.common.R.id.tv_hint).text = it.error.message
                        contentBinding.msvView.viewState = MultiStateView.ViewState.ERROR
                    }
                    is PageStatus.Empty -> {
                        contentBinding.includedRefreshList.srlRefresh.apply {
                            setEnableRefresh(false)
                            setEnableLoadMore(false)
                        }
                        contentBinding.msvView.viewState = MultiStateView.ViewState.EMPTY
                    }
                    is PageStatus.Success -> {
                        contentBinding.includedRefreshList.srlRefresh.apply {
                            setEnableRefresh(true)
                            setEnableLoadMore(true)
                        }
                         contentBinding.msvView.viewState = MultiStateView.ViewState.CONTENT
                    }
                    else -> {

                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FoundUiState::refreshStatus) {
                val binding = contentBinding.includedRefreshList.srlRefresh
                when (it) {
                    is RefreshStatus.RefreshSuccess -> {
                        binding.finishRefresh()
                    }

                    is RefreshStatus.RefreshLoading -> {
                        // autoRefreshAnimationOnly plays the header animation without calling
                        // onRefresh, so a refresh started by the view model does not send
                        // RefreshData a second time, and the isRefreshing check avoids restarting
                        // an animation already running.
                        if (!binding.isRefreshing) {
                            binding.autoRefreshAnimationOnly()
                        }
                    }

                    is RefreshStatus.RefreshFail -> {
                        // Passing false ends the refresh in the failed state.
                        binding.finishRefresh(false)
                    }
                    else -> {

                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FoundUiState::loadMoreStatus) {
                val binding = contentBinding.includedRefreshList.srlRefresh
                when (it) {
                    is LoadMoreStatus.LoadMoreSuccess -> {
                        if (it.hasMore) {
                            // Clears a no-more-data flag left by an earlier page before finishing
                            // the load.
                            binding.setNoMoreData(false)
                            binding.finishLoadMore()
                        } else {
                            // Marks the footer as finished so further load-more gestures stop
                            // firing.
                            binding.finishLoadMoreWithNoMoreData()
                        }

                    }

                    is LoadMoreStatus.LoadMoreLoading -> {
                        // Same pattern as refresh: the footer animation starts without calling
                        // onLoadMore, and only if no load is already showing.
                        if (!binding.isLoading) {
                            binding.autoLoadMoreAnimationOnly()
                        }
                    }

                    is LoadMoreStatus.LoadMoreFail -> {
                        binding.finishLoadMore(false)
                    }
                    else -> {

                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FoundUiState::data) {
                // Handing the adapter a new mutable copy keeps its edits off the list held in
                // state.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Effects are one-off signals, and only ShowFloatAd is acted on here.
            viewModel.effect.collect {

                when (it) {
                    is FoundUiEffect.ShowFloatAd -> {

                        adsGenerateViewUtil.generateFloatAd(requireBinding().root)
                    }
                    else -> {

                    }

                }
            }
        }

    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only Free, Vip and Pay items open the player, and clicks on any other item type do
        // nothing.
        val data = adapter.getItem(position)
        Log.v("tag","pos:${position}")
        when (data) {
            is HomeFreeBinder.Free -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", data.data.id ?: -1).navigation()
            }

            is HomeVipBinder.Vip -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", data.data.id ?: -1).navigation()

            }

            is HomePayBinder.Pay -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", data.data.id ?: -1).navigation()

            }
        }
    }

    /**
     * Called when a fragment transaction shows or hides this fragment, which onResume and onPause
     * do not cover.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            pageStartRecordPoint()    //日志

            // Reads the current state snapshot directly, so an empty data list on reshow triggers
            // a fresh InitLoadData.
            var filterAdapterList = viewModel.state.value.data //列表为空时重新加载
            if (filterAdapterList.isEmpty()) {
                viewModel.sendEvent(FoundUiEvent.InitLoadData)
            }

        } else {
            pageEndRecordPoint()   //日志
            adsGenerateViewUtil.clearOldFloatAd(requireBinding().root) //隐藏时删除漂浮广告
        }
    }
}
