/*
 * Shows a two-column list of banners, headers, free, pay and vip tiles, footers and ads, driven by
 * SpecialViewModel through events and state. initialize wires the title bar, the refresh layout
 * and the binder adapter. loadData, refresh and load-more only send events, and observer maps each
 * slice of state back onto the refresh layout, the multi-state view and the adapter. One
 * AdsGenerateViewUtil is shared by the fragment, AdvBinder and the view model. A floating ad is
 * drawn or cleared as the tab is selected, shown, hidden, paused or resumed.
 */
package com.at.home.ui.special

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.at.common.ImageConfig
import com.at.common.R
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.databinding.CommonTitleBarCurrentViewBinding
import com.at.common.imageUrl
import com.at.common.load
import com.at.common.mvi.BaseMviFragment
import com.at.common.mvi.collectState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.LogUtils
import com.at.common.widget.binder.BannerBinder
import com.at.export_main.IMainService
import com.at.home.databinding.SpecialFragmentSpecialBinding
import com.at.home.ui.binder.AdvBinder
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.home.sift.binder.FooterBinder
import com.at.home.ui.home.sift.binder.HeaderBinder
import com.at.home.ui.special.decoration.SpecialDecoration
import com.at.home.util.AdsGenerateViewUtil
import com.at.skysdk.util.DeviceUtil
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

@AndroidEntryPoint
class SpecialFragment : BaseMviFragment<SpecialFragmentSpecialBinding, SpecialViewModel>(),
    OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Last index received on the bottom_index event. Only the value 2 makes onResume draw the
     * floating ad. It starts at 0, so no ad is drawn on resume until an event with 2 arrives.
     */
    private var parentIndex: Int = 0

    private lateinit var topBinder: CommonTitleBarCurrentViewBinding
    lateinit var contentBinder: CommonStatusRefreshListBinding //  特选内容

    /**
     * One adapter for every row kind; each row is rendered by the binder registered for its data
     * class in initialize.
     */
    val mAdapter = BaseBinderAdapter()
    /**
     * The same instance goes to the view model through InitAdsUtil and to AdvBinder, so the
     * floating ad and the in-list ads go through one object.
     */
    val advUtil = AdsGenerateViewUtil()

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Observed with the fragment, not the view, as owner. Each new index replaces parentIndex,
        // and an index of 2 draws the floating ad at once without waiting for onResume.
        LiveEventBus.get("bottom_index", Int::class.java).observe(this) {
            parentIndex = it
            if (parentIndex == 2) {
                advUtil.generateFloatAd(requireBinding().root)
            }
        }

        // Sent before any load event leaves this fragment, so the view model works with the same
        // ad helper the fragment and AdvBinder use.
        viewModel.sendEvent(SpecialEvent.InitAdsUtil(advUtil))

        topBinder = CommonTitleBarCurrentViewBinding.bind(requireViewById(R.id.ctl_top_view))
        topBinder.divName.visibility = View.GONE
        // Logo setup runs inside try so that an exception from the main service or its config
        // leaves the logo view as inflated and the rest of initialize still runs.
        try {
            val mainService = IMainService.getMainService()
            val sysConfig   = mainService.sysConfig
            // appLogoUrl is used when it is non-null and non-empty; otherwise logoUrl is used. The
            // chosen value is then passed through imageUrl.
            val url         = (if (sysConfig.appLogoUrl.isNullOrEmpty()) {
                sysConfig.logoUrl
            } else {
                sysConfig.appLogoUrl
            }).imageUrl()
            topBinder.divLogo.layoutParams =
                topBinder.divLogo.layoutParams.apply {
                    // 设置宽度  最大宽度
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            topBinder.divLogo.adjustViewBounds = true
            // Caps the wrap-content logo at screen width / 2.2. On a 1080 px wide screen that is
            // 490.9, truncated to 490 px. adjustViewBounds keeps the image's aspect ratio while it
            // is capped.
            topBinder.divLogo.maxWidth =
                (DeviceUtil.getScreenWidth(context) / 2.2).toInt()
            topBinder.divLogo.load(ImageConfig(url = url))
        } catch (e: Exception) {
        }

        topBinder.divLogo.setOnClickListener {

        }

        topBinder.sflSearch.setOnClickListener {
            Router.getInstance().build("/home/SearchActivity").navigation()
        }

        // Refresh and load-more start disabled. Only a Success page status turns them on, so
        // gestures cannot send events before content is shown.
        contentBinder = CommonStatusRefreshListBinding.bind(requireViewById(R.id.msv_view))
        contentBinder.includedRefreshList.srlRefresh.setOnRefreshLoadMoreListener(this)
        contentBinder.includedRefreshList.srlRefresh.setEnableRefresh(false)
        contentBinder.includedRefreshList.srlRefresh.setEnableLoadMore(false)
        // Two spans per row; the span lookup below decides which items share a row.
        contentBinder.includedRefreshList.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        contentBinder.includedRefreshList.rvList.addItemDecoration(SpecialDecoration())
        // With no item animator, setNewInstance replacing the whole list does not animate every
        // row.
        contentBinder.includedRefreshList.rvList.itemAnimator = null
        contentBinder.includedRefreshList.rvList.setHasFixedSize(true)
        contentBinder.includedRefreshList.rvList.adapter = mAdapter
        mAdapter.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
                // view types 2, 3 and 4 are the free, pay and vip binders, one column each
                return when (viewType) {
                    2 -> {
                        1
                    }
                    3 -> {
                        1
                    }
                    4 -> {
                        1
                    }
                    else -> {
                        // Any other view type returns spanCount, here 2, and fills the row, while
                        // a type returning 1 takes half, so two such tiles sit side by side.
                        gridLayoutManager.spanCount
                    }
                }
            }
        })
        mAdapter.addItemBinder(BannerBinder.BannerInfo::class.java, BannerBinder())
        mAdapter.addItemBinder(HomeFreeBinder.Free::class.java, HomeFreeBinder())
        mAdapter.addItemBinder(HomePayBinder.Pay::class.java, HomePayBinder())
        mAdapter.addItemBinder(HomeVipBinder.Vip::class.java, HomeVipBinder())
        mAdapter.addItemBinder(HeaderBinder.Header::class.java, HeaderBinder())
        mAdapter.addItemBinder(FooterBinder.Data::class.java, FooterBinder())
        mAdapter.addItemBinder(AdvBinder.AdvData::class.java, AdvBinder(advUtil))

        // mb_more is the only view registered for child clicks, so onItemChildClick only ever sees
        // that id.
        mAdapter.addChildClickViewIds(R.id.mb_more)
        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)

    }


    override fun onPause() {
        // The floating ad is cleared on every pause; onResume draws it again only while
        // parentIndex is 2.
        advUtil.clearOldFloatAd(requireBinding().root)
        super.onPause()
    }

    override fun onResume() {
        LogUtils.v("specialFragment：onResume")
        super.onResume()
        if (parentIndex == 2) {
            advUtil.generateFloatAd(requireBinding().root)
        }
    }

    /**
     * The initial load is only an event; its results come back through the state collected in
     * observer.
     */
    override fun loadData() {
        viewModel.sendEvent(SpecialEvent.InitLoadData)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SpecialFragmentSpecialBinding =
        SpecialFragmentSpecialBinding.inflate(inflater, container, false)

    override fun getViewModelClass(): Class<SpecialViewModel> = SpecialViewModel::class.java

    override fun ignorePageRecord(): Boolean = true

    /**
     * Pull-to-refresh clears the current floating ad, passing true, before asking for fresh data.
     * The spinner is stopped by the refreshStatus collector, not here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        advUtil.clearOldFloatAd(requireBinding().root, true)
        viewModel.sendEvent(SpecialEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the next page; the loadMoreStatus collector finishes the footer.
        viewModel.sendEvent(SpecialEvent.LoadData)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Free, vip and pay tiles all open the player with the item id as an Int under key_data,
        // and a null id sends -1. Other item kinds fall through with no action.
        when (val item = adapter.getItem(position)) {
            is HomeFreeBinder.Free -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", item.data.id?.toInt() ?: -1)
                    .navigation()
            }
            is HomeVipBinder.Vip -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", item.data.id?.toInt() ?: -1)
                    .navigation()
            }
            is HomePayBinder.Pay -> {
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", item.data.id?.toInt() ?: -1)
                    .navigation()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked row is read as a footer item. Its id, or -1 when null, and its name are
        // passed to the more-list screen.
        val item = adapter.getItem(position) as FooterBinder.Data
        when (view.id) {
            R.id.mb_more -> {
                Router.getInstance().build("/special/SpecialMoreActivity")
                    .withInt("key_data", item.id?.toInt() ?: -1)
                    .withString("name", item.name ?: "")
                    .navigation()
            }
        }
    }

    override fun observer() {
        // Each state slice is collected in its own coroutine under the view lifecycle.
        // launchWhenResumed suspends a collector while the view is not resumed and cancels it when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SpecialState::pageStatus) {
                // Empty, Error and Loading switch off both gestures and show their state layout.
                // Success switches both on and shows the list.
                when (it) {
                    is PageStatus.Empty   -> {
                        contentBinder.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        contentBinder.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        contentBinder.msvView.viewState = MultiStateView.ViewState.EMPTY
                    }
                    is PageStatus.Error   -> {
                        contentBinder.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        contentBinder.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        // The error's message is written into tv_hint of the error layout before
                        // switching to it, so the hint matches this error.
                        contentBinder.msvView.getView(MultiStateView.ViewState.ERROR)!!
                            .findViewById<TextView>(R.id.tv_hint).text =
                            it.error.message
                        contentBinder.msvView.viewState = MultiStateView.ViewState.ERROR

                    }
                    is PageStatus.Loading -> {
                        contentBinder.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        contentBinder.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        contentBinder.msvView.viewState = MultiStateView.ViewState.LOADING
                    }
                    is PageStatus.Success -> {
                        contentBinder.includedRefreshList.srlRefresh.setEnableRefresh(true)
                        contentBinder.includedRefreshList.srlRefresh.setEnableLoadMore(true)
                        contentBinder.msvView.viewState = MultiStateView.ViewState.CONTENT
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SpecialState::refreshStatus) {
                // RefreshLoading plays only the header animation, and only when not already
                // refreshing. A pull already in progress is not restarted, and onRefresh is not
                // called again.
                when (it) {
                    is RefreshStatus.RefreshFail ->
                        contentBinder.includedRefreshList.srlRefresh.finishRefresh(false);
                    is RefreshStatus.RefreshLoading ->
                        if (!contentBinder.includedRefreshList.srlRefresh.isRefreshing)
                            contentBinder.includedRefreshList.srlRefresh.autoRefreshAnimationOnly()
                    is RefreshStatus.RefreshSuccess -> contentBinder.includedRefreshList.srlRefresh.finishRefresh();
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SpecialState::loadMoreStatus) {
                // Load-more failure finishes with false. LoadMoreSuccess with hasMore false ends
                // with no-more-data, and after that the footer no longer triggers onLoadMore.
                when (it) {
                    is LoadMoreStatus.LoadMoreFail ->
                        contentBinder.includedRefreshList.srlRefresh.finishLoadMore(false);
                    is LoadMoreStatus.LoadMoreLoading ->
                        if (!contentBinder.includedRefreshList.srlRefresh.isLoading)
                            contentBinder.includedRefreshList.srlRefresh.autoLoadMoreAnimationOnly();
                    is LoadMoreStatus.LoadMoreSuccess ->
                        if (it.hasMore) contentBinder.includedRefreshList.srlRefresh.finishLoadMore()
                        else contentBinder.includedRefreshList.srlRefresh.finishLoadMoreWithNoMoreData();
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SpecialState::data) {
                // Each emission replaces the whole adapter list with a mutable copy instead of
                // appending. The emitted list must therefore hold every row to show, earlier pages
                // included.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Effects are collected directly rather than through collectState. ShowFloatAd draws
            // the floating ad, and other effects are ignored.
            viewModel.effect.collect { effect ->
                if (effect is SpecialEffect.ShowFloatAd) {
                    advUtil.generateFloatAd(requireBinding().root)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        LogUtils.v("SpecialFragment:${hidden}")
        super.onHiddenChanged(hidden)
        // When shown, page recording restarts and data is requested only if the current state list
        // is empty, so a tab that already has rows is not reloaded. When hidden, the floating ad
        // is cleared and page recording ends.
        if (!hidden) {
            pageStartRecordPoint()
            if (viewModel.state.value.data.isEmpty())
                viewModel.sendEvent(SpecialEvent.InitLoadData)
        } else {
            advUtil.clearOldFloatAd(requireBinding().root)
            pageEndRecordPoint()
        }
    }

    override fun pageStartRecordPoint() {
        super.pageStartRecordPoint()
        LogUtils.v("SpecialFragment:pageStartRecordPoint")
    }

    override fun pageEndRecordPoint() {
        super.pageEndRecordPoint()
        LogUtils.v("SpecialFragment:pageEndRecordPoint")
    }
}
