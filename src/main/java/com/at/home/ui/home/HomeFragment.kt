/*
 * Builds the home screen: a title bar with the configured logo and a search shortcut, a styled tab
 * strip, and a pager whose pages come from the view model's tab list. loadData sends the initial
 * event, and four collectors running while the view is resumed turn state and effects into the
 * page status, a one-time notice dialog, pop-up dialogs and the pager. A non-empty tab list sets
 * mTabs, rebuilds the pager and mediator, then adds one page per tab. onConfigureTab reads mTabs,
 * so mTabs must be set before the mediator attaches.
 */
package com.at.home.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.at.common.ImageConfig
import com.at.common.R as CommonR
import com.at.common.adapter.FragmentAdapter
import com.at.common.adapter.PagerData
import com.at.common.color
import com.at.common.databinding.CommonTitleBarCurrentViewBinding
import com.at.common.imageUrl
import com.at.common.load
import com.at.common.mvi.BaseMviFragment
import com.at.common.mvi.collectState
import com.at.common.status.PageStatus
import com.at.common.utils.LogUtils
import com.at.export_main.IMainService
import com.at.home.R
import com.at.home.databinding.HomeFragmentHomeBinding
import com.at.home.entity.CategoryBean
import com.at.home.entity.CustomTabText
import com.at.home.ui.home.notice.HomePopDialog
import com.at.home.ui.home.notice.NoticeDialog
import com.at.skysdk.util.DeviceUtil
import com.google.android.material.tabs.TabLayout
import com.kennyc.view.MultiStateView
import com.loper7.tab_expand.indicator.CustomIndicator
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DensityUtils
import com.altemex.widget.tabs.TabLayoutMediators
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : BaseMviFragment<HomeFragmentHomeBinding, HomeViewModel>(),
    TabLayoutMediators.TabConfigurationStrategy, View.OnClickListener {

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }


    /**
     * Scopes the view model to the hosting activity, so its state outlives this fragment's view
     * and is shared with any fragment asking the same activity for HomeViewModel.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    private var mMediators: TabLayoutMediators? = null

    private lateinit var titleBar: CommonTitleBarCurrentViewBinding

    /**
     * Indexed by tab position in onConfigureTab; replaced on each non-empty tabs emission before
     * the pager is rebuilt.
     */
    var mTabs: List<CategoryBean>? = emptyList()

    /**
     * Set to false by the first non-empty notice list, so the notice dialog is shown at most once
     * per fragment instance even if notices are emitted again.
     */
    var noticeEnable: Boolean = true

    lateinit var mViewPagerAdapter: FragmentAdapter

    /**
     * Kept current by both the pager's page callback and the tab strip's selection listener, using
     * the same tag lookup.
     */
    var mCurrentFragment: Fragment? = null

    override fun ignorePageRecord(): Boolean = true

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // The whole title-bar setup is skipped if the layout has no view with this id.
        view.findViewById<View>(CommonR.id.ctl_top_view)?.let {
            titleBar = CommonTitleBarCurrentViewBinding.bind(it)
            titleBar.divName.isVisible = false
            // Any exception from reading the config or loading the image is swallowed, so the logo
            // stays blank but the sizing and click setup below still run.
            try {
                val config = IMainService.mainService.sysConfig
                var logo = config.appLogoUrl
                // Falls back to logoUrl when appLogoUrl is null or empty, e.g. appLogoUrl "" loads
                // logoUrl instead.
                logo = if (logo.isNullOrEmpty()) config.logoUrl else config.appLogoUrl
                LogUtils.v("initialize url:${logo.imageUrl()}  appLogo：${config.appLogoUrl}  ${config.logoUrl.imageUrl()}")
                titleBar.divLogo.load(ImageConfig(logo.imageUrl()))
            } catch (e: Exception) {
            }
            titleBar.divLogo.layoutParams =
                titleBar.divLogo.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
            // Wrap-content width plus adjusted bounds keeps the logo's aspect ratio, while the cap
            // below limits its width; on a 1080 px wide screen 1080 / 2.2 gives 490 px.
            titleBar.divLogo.adjustViewBounds = true
            //logo最大不超过屏幕宽度的一半
            titleBar.divLogo.maxWidth = (DeviceUtil.getScreenWidth(context) / 2.2).toInt()
            // Makes the logo clickable with no action, so taps on it do not reach the views behind
            // it.
            titleBar.divLogo.setOnClickListener { }
            //跳转搜索界面
            titleBar.sflSearch.setOnClickListener {
                Router.getInstance().build("/home/SearchActivity").navigation()
            }
        }
        requireBinding().run {
            // Fixes the strip at 48dp in auto mode; normal and selected text are both white, so
            // selection is shown only by the bold text and indicator set up in the tabs collector.
            requireViewById<TabLayout>(CommonR.id.tb_tab).run {
                val params = this.layoutParams
                params.height = this@HomeFragment.resources.getDimensionPixelOffset(CommonR.dimen.dp_48)
                this.layoutParams = params
                tabMode = TabLayout.MODE_AUTO
                val white = color(this@HomeFragment.resources, R.color.color_FFFFFFFF)
                setTabTextColors(
                    white, color(this@HomeFragment.resources, R.color.color_FFFFFFFF)
                )
            }
        }
    }

    /**
     * 设置vp适配器
     */
    private fun initViewPager(limit: Int? = null) {
        // Each call replaces the adapter with a new empty one; the tabs collector fills it with
        // pages right after this returns.
        requireBinding().run {
            mViewPagerAdapter = FragmentAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
            vpViewPager.adapter = mViewPagerAdapter
            //如果有数据要展示，设置预加载的条目数
            limit?.let {
                // A null limit leaves the pager's current offscreen limit unchanged.
                vpViewPager.offscreenPageLimit = it
            }
            refreshLayout.setViewPager(vpViewPager)
            vpViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // FragmentStateAdapter tags each page "f" + its item id; the child fragments
                    // also hold dialogs and Glide's request manager, so an index is not a page.
                    mCurrentFragment =
                        childFragmentManager.findFragmentByTag("f${mViewPagerAdapter.getItemId(position)}")
                }
            })
            //关联tabBar
            mMediators = TabLayoutMediators(
                requireViewById(CommonR.id.tb_tab),
                vpViewPager,
                this@HomeFragment,
                true
            )
            mMediators?.attach()
        }
    }

    override fun observer() {
        /*状态观察*/
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Maps each page status to a MultiStateView state; the collector only runs while the
            // view lifecycle is resumed.
            viewModel.state.collectState(
                HomeUiState::pageStatus,
                onEvent = {
                    requireBinding().run {
                        when (it) {
                            is PageStatus.Loading -> msvView.viewState =
                                MultiStateView.ViewState.LOADING
                            is PageStatus.Empty -> msvView.viewState =
                                MultiStateView.ViewState.EMPTY
                            is PageStatus.Error -> {
                                // The error layout must contain the hint text view, which receives
                                // the error message before the error state is shown.
                                val view = msvView.getView(MultiStateView.ViewState.ERROR)
                                view!!.findViewById<TextView>(CommonR.id.tv_hint).text = it.error.message
                                msvView.viewState = MultiStateView.ViewState.ERROR
                            }
                            is PageStatus.Success -> msvView.viewState =
                                MultiStateView.ViewState.CONTENT
                        }
                    }
                }
            )
        }
        // Only the first non-empty notice list opens a dialog; when that dialog's callback runs,
        // the pop-up dialog follows, so pop-ups queue behind notices.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(
                HomeUiState::notices,
                onEvent = {
                    if (noticeEnable) {
                        if (!it.isNullOrEmpty()) {
                            noticeEnable = false
                            NoticeDialog.showDialog(
                                childFragmentManager,
                                it
                            ) {
                                showPopDialog()
                            }
                        }
                    }
                }
            )
        }
        //监听popDialog
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Only ShowPopDialog effects are acted on; every other effect is ignored.
            viewModel.effect.run {
                collect {
                    when (it) {
                        is HomeUiEffect.ShowPopDialog -> {
                            showPopDialog()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // A null or empty tab list is skipped, so the pages from the last non-empty list stay in
        // place.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(
                HomeUiState::tabs,
                onEvent = {
                    if (it.isNullOrEmpty()) return@collectState
                    mTabs = it
                    //初始化vp
                    initViewPager(mTabs?.size)
                    mTabs?.forEach { bean ->
                        val data = Bundle()
                        // Item id is the hash of name plus id text, e.g. name "A" and id 3 give
                        // "A3".hashCode() = 65 * 31 + 51 = 2066; the page lookups build their
                        // fragment tag from this id.
                        val name = (bean.name + bean.id).hashCode().toLong()
                        // The page receives its category id as a string under "key_data".
                        data.putString("key_data", bean.id.toString())
                        // Only the tab named 首页 routes to the sift page; every other tab routes to
                        // the dynamic page.
                        val path = when (bean.name == "首页") {
                            true -> "/home/SiftFragment"
                            else -> "/home/DynamicFragment"
                        }
                        LogUtils.v("id====-----====:$name")
                        mViewPagerAdapter.add(PagerData(path, name, data))
                    }
                    //tab装饰
                    requireViewById<TabLayout>(CommonR.id.tb_tab).let {
                        // Normal and selected text are both 16sp, converted from pixels back to
                        // sp, so only the bold setting tells them apart.
                        CustomTabText::class.java.newInstance().apply {
                            bindTabLayout(it)
                        }.setNormalTextBold(false).setNormalTextSize(
                            DensityUtils.px2sp(
                                requireContext(),
                                resources.getDimensionPixelOffset(CommonR.dimen.sp_16)
                            ).toFloat()
                        ).setSelectTextBold(true).setSelectTextSize(
                            DensityUtils.px2sp(
                                requireContext(),
                                resources.getDimensionPixelOffset(CommonR.dimen.sp_16)
                            ).toFloat()
                        ).bind()
                        // Draws the indicator from the shape drawable at 38dp high, with a
                        // transparent color.
                        CustomIndicator::class.java.newInstance().apply {
                            bindTabLayout(it)
                        }.setDrawable(R.drawable.shape_full_tab_indicator)
                            .setHeight(requireContext().resources.getDimensionPixelOffset(CommonR.dimen.dp_38))
                            .setGravity(1).setColor(Color.TRANSPARENT).bind()
                    }
                    //预加载所有条目
                    requireBinding().vpViewPager.offscreenPageLimit =
                        mTabs?.size!!
                    requireViewById<TabLayout>(CommonR.id.tb_tab).addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        // This listener is added again on every non-empty tabs emission, alongside
                        // the page-change callback registered by initViewPager.
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            LogUtils.v("onTabSelected ${tab?.position}")
                            // A null tab falls back to the first page.
                            mCurrentFragment = childFragmentManager
                                .findFragmentByTag("f${mViewPagerAdapter.getItemId(tab?.position ?: 0)}")
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            LogUtils.v("onTabUnselected")
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            LogUtils.v("onTabReselected")
                        }
                    })
                }
            )
        }
    }

    /**
     * Visibility toggles drive the page record points here: showing starts a record and hiding
     * ends it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //显示隐藏
        LogUtils.v("homeFragment:$hidden")
        if (!hidden) {
            pageStartRecordPoint()
        } else {
            pageEndRecordPoint()
        }
    }

    /**
     * 弹窗显示
     */
    private fun showPopDialog() {
        // Reads a snapshot of the current state rather than collecting it, so it shows whatever
        // pop data is present when called from the notice callback or the effect.
        val popData = viewModel.state.value.popData
        // Null or empty pop data means no dialog.
        if (popData.isNullOrEmpty()) return
        HomePopDialog.showDialog(
            childFragmentManager,
            popData
        )
    }


    override fun loadData() {
        // Results come back only through the state and effect collectors set up in observer.
        viewModel.sendEvent(HomeUiEvent.InitLoadData)
    }

    override fun isShouldLoadData(): Boolean {
        return super.isShouldLoadData()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeFragmentHomeBinding {
        // Inflates without attaching, leaving attachment to the fragment framework.
        return HomeFragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A null mTabs leaves the tab label null; otherwise the label is the tab name at that
        // position.
        tab.text = mTabs?.get(position)?.name
        LogUtils.v("onConfigureTab:$position")
    }
}
