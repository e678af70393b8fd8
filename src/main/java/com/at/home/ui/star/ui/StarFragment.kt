/*
 * Shows a four-column grid of banners, star entries, background rows and ads inside a refresh
 * layout, under a title bar with a logo and a search entry. initialize wires the views and
 * adapter, and user actions and lifecycle moments go to StarViewModel as StarUiEvent values.
 * observer collects separate slices of the view model's state (page status, refresh status,
 * load-more status, item list) and its effects, and maps each onto the refresh layout, the
 * multi-state container or the adapter. One AdsGenerateViewUtil is shared with the view model and
 * AdvBinder, and the fragment adds or clears its floating ad as the page is shown, hidden, paused,
 * resumed or refreshed.
 */
package com.at.home.ui.star.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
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
import com.at.home.databinding.StarFragmentStarBinding
import com.at.home.ui.binder.AdvBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.at.home.ui.star.entity.StarBean
import com.at.home.ui.star.ui.binder.StarBinder
import com.at.home.ui.star.ui.detail.binder.StarBgBinder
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
class StarFragment : BaseMviFragment<StarFragmentStarBinding, StarViewModel>(), OnRefreshLoadMoreListener, OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Last value received on the "bottom_index" event; the floating ad is generated on arrival and
     * in onResume only when this equals 3.
     */
    private var parentIndex: Int = 0
    /**
     * Single adapter for every row type; each item class is routed to its binder by the
     * addItemBinder calls in initialize.
     */
    val mAdapter = BaseBinderAdapter()

    /**
     * One helper instance is given to the view model, to AdvBinder and to the float-ad calls here,
     * so the same object creates and clears the floating ad.
     */
    val advUtil = AdsGenerateViewUtil()

    override fun getViewModelClass(): Class<StarViewModel> = StarViewModel::class.java

    /**
     * Bound in initialize from the msv_view layout; the state collectors in observer read it, so
     * initialize has to run before they deliver values.
     */
    lateinit var mContentBinder: CommonStatusRefreshListBinding
    private lateinit var mTopBinder: CommonTitleBarCurrentViewBinding

    override fun ignorePageRecord(): Boolean {
        return true
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Hands the ad helper to the view model first, so later ad work there uses this same
        // instance.
        viewModel.sendEvent(StarUiEvent.InitAdvUtil(advUtil))
        // Observed with the fragment as owner; each new index is stored and, when it is 3, the
        // floating ad is placed on the root view at once.
        LiveEventBus.get("bottom_index", Int::class.java).observe(this) {
            parentIndex = it
            if (parentIndex == 3) {
                advUtil.generateFloatAd(requireBinding().root)
            }
        }
        mTopBinder = CommonTitleBarCurrentViewBinding.bind(requireViewById(R.id.ctl_top_view))
        mContentBinder = CommonStatusRefreshListBinding.bind(requireViewById(R.id.msv_view))
        // Requests header data, passing an empty string as the argument.
        viewModel.sendEvent(StarUiEvent.HeaderData(""))
        //隐藏名称设置
        mTopBinder.divName.visibility = View.GONE
        // Any exception while reading the config or loading the logo is swallowed, so setup
        // continues without a logo.
        try {
            //加载图标
            val sysConfig = IMainService.getMainService().getSysConfig()
            // Prefers appLogoUrl and falls back to logoUrl when it is null or empty; the chosen
            // value is then passed through imageUrl().
            val imgPath = (if (sysConfig.appLogoUrl.isNullOrEmpty()) {
                sysConfig.logoUrl
            } else {
                sysConfig.appLogoUrl
            }).imageUrl()
            //计算图片宽度
            val params = mTopBinder.divLogo.layoutParams
            // Wrap-content width with adjustViewBounds lets the logo keep its aspect ratio, capped
            // at screen width divided by 2.2; for example 1080 px gives 490.9, truncated to a max
            // width of 490 px.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mTopBinder.divLogo.layoutParams = params
            mTopBinder.divLogo.adjustViewBounds = true
            mTopBinder.divLogo.maxWidth =
                (DeviceUtil.getScreenWidth(this.context) / 2.2).toInt()

            mTopBinder.divLogo.load(ImageConfig(imgPath))
        } catch (_: Exception) {

        }
        mTopBinder.divLogo.setOnClickListener {

        }

        //搜索
        mTopBinder.sflSearch.setOnClickListener {
            Router.getInstance().build("/home/SearchActivity").navigation()
        }

        // Pull-to-refresh and load-more both start disabled; only the Success page status turns
        // them on.
        mContentBinder.includedRefreshList.srlRefresh.setOnRefreshLoadMoreListener(this)
        mContentBinder.includedRefreshList.srlRefresh.setEnableRefresh(false)
        mContentBinder.includedRefreshList.srlRefresh.setEnableLoadMore(false)
        mContentBinder.includedRefreshList.rvList.apply {
            // Four columns; the span lookup below decides how many of them each row type uses.
            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(IntervalDecoration())
            // With no item animator, rows show no change animations when setNewInstance replaces
            // the list.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = mAdapter
            // The getColor overload taking a theme exists from API 23 (M); older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setBackgroundColor(resources.getColor(R.color.color_FFF6F8FB, null))
            } else {
                setBackgroundColor(resources.getColor(R.color.color_FFF6F8FB))
            }
        }
        mAdapter.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
                // View type 2 takes one of the four spans, so four such items share a row; every
                // other type takes spanCount and fills its row alone.
                if (viewType == 2) {
                    return 1
                }
                return gridLayoutManager.spanCount
            }
        })
        mAdapter.addItemBinder(BannerBinder.BannerInfo::class.java, BannerBinder())
        mAdapter.addItemBinder(StarBean::class.java, StarBinder())
        // StarBgBinder receives the view model itself, unlike the other binders.
        mAdapter.addItemBinder(StarBgBinder.StarBgData::class.java, StarBgBinder(viewModel))
        mAdapter.addItemBinder(AdvBinder.AdvData::class.java, AdvBinder(advUtil))
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemClickListener(this)
    }


    /**
     * Sends InitData for the first load; onHiddenChanged sends the same event again when the page
     * reappears with an empty list.
     */
    override fun loadData() {
        viewModel.sendEvent(StarUiEvent.InitData)
    }

    /**
     * Clears the floating ad before the base pause whenever the page leaves the foreground;
     * onResume adds it back only when parentIndex is 3.
     */
    override fun onPause() {
        advUtil.clearOldFloatAd(requireBinding().root)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (parentIndex == 3) {
            advUtil.generateFloatAd(requireBinding().root)
        }
    }

    /**
     * Each collector is launched in the host activity's lifecycle scope, as getViewLifecycleOwner
     * returns the activity, and is suspended while that activity is not resumed; each collectState
     * call watches one property of StarUiState.
     */
    override fun observer() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(StarUiState::pageStatus) {
                mContentBinder.apply {
                    // Loading, Error and Empty all disable refresh and load-more, so both gestures
                    // work only after a Success.
                    when (it) {
                        is PageStatus.Loading -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState = MultiStateView.ViewState.LOADING
                        }

                        is PageStatus.Error -> {
                            includedRefreshList.srlRefresh.setEnableRefresh(false)
                            includedRefreshList.srlRefresh.setEnableLoadMore(false)
                            // The non-null assertion throws if the container has no error view;
                            // its tv_hint shows the error's message before the container switches
                            // to the error state.
                            val errorView = msvView.getView(MultiStateView.ViewState.ERROR)!!
                            errorView.findViewById<TextView>(R.id.tv_hint).text = it.error.message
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
            viewModel.state.collectState(StarUiState::refreshStatus) {
                mContentBinder.apply {
                    when (it) {
                        is RefreshStatus.RefreshSuccess -> {
                            includedRefreshList.srlRefresh.finishRefresh()
                        }

                        is RefreshStatus.RefreshLoading -> {
                            // The animation-only call shows the refresh header without invoking
                            // onRefresh again; the check skips it when the header is already
                            // refreshing.
                            if (!includedRefreshList.srlRefresh.isRefreshing) {
                                includedRefreshList.srlRefresh.autoRefreshAnimationOnly()
                            }
                        }

                        is RefreshStatus.RefreshFail -> {
                            includedRefreshList.srlRefresh.finishRefresh(false)
                        }
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(StarUiState::loadMoreStatus) {
                mContentBinder.apply {
                    when (it) {
                        is LoadMoreStatus.LoadMoreSuccess -> {
                            // With hasMore false the footer enters the no-more-data state;
                            // resetNoMoreData clears that state once a later load reports more
                            // items.
                            if (it.hasMore) {
                                includedRefreshList.srlRefresh.resetNoMoreData()
                                includedRefreshList.srlRefresh.finishLoadMore()
                            } else {
                                includedRefreshList.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }

                        is LoadMoreStatus.LoadMoreLoading -> {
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

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Each new item list replaces the adapter's data as a whole through setNewInstance.
            viewModel.state.collectState(StarUiState::data) {
                mAdapter.setNewInstance(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Effects are handled as they arrive; only ShowFloatAdv acts, adding the floating ad
            // on the root view without checking parentIndex.
            viewModel.effect.collect {
                when (it) {
                    is StarUiEffect.ShowFloatAdv -> {
                        advUtil.generateFloatAd(requireBinding().root)
                    }

                    else -> {}
                }
            }
        }
    }

    // Observers are tied to the host activity instead of the fragment's view
    override fun getViewLifecycleOwner(): LifecycleOwner = requireActivity()

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): StarFragmentStarBinding {
        return StarFragmentStarBinding.inflate(inflater, container, false)
    }

    /**
     * Show and hide transactions mark the start and end of a page record here; hiding also removes
     * the floating ad first.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.v("starFragment:${hidden}")
        if (!hidden) {
            pageStartRecordPoint()
            //当VM为空时，触发页面拉取数据
            if (viewModel.state.value.data.isEmpty()) {
                viewModel.sendEvent(StarUiEvent.InitData)
            }
        } else {
            advUtil.clearOldFloatAd(requireBinding().root)
            pageEndRecordPoint()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Removes the floating ad, passing the extra true flag, before asking the view model for
        // fresh data.
        advUtil.clearOldFloatAd(requireBinding().root, true)
        viewModel.sendEvent(StarUiEvent.RefreshData)
    }

    /**
     * Only sends LoadMoreData; the footer is closed later by the loadMoreStatus collector.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(StarUiEvent.LoadMoreData)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only StarBean rows react to a click; banners, background rows and ads fall through the
        // when.
        when (val item = adapter.getItem(position)) {
            is StarBean -> {
                // The entry named "全部" opens the filter screen with its name; any other entry
                // opens the detail screen with its id, or -1 when id is null, and its name, or an
                // empty string when null.
                if (item.name == "全部") {
                    Router.getInstance().build("/star/FilterActivity")
                        .withString("name", item.name).navigation()
                } else {
                    Router.getInstance().build("/star/StarDetailActivity")
                        .withInt("key_data", item.id ?: -1)
                        .withString("name", item.name ?: "")
                        .navigation()
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
