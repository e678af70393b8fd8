/*
 * Shows the message screen: a title bar, a styled tab strip, and a ViewPager2 of fragment pages.
 * loadData asks the view model for data. When the collected style list arrives, its titles become
 * tabs, each title adds one routed page to the adapter, and a mediator links tabs to pages. A
 * separate collector maps the page status onto the MultiStateView. The adapter must exist before
 * initTab, and pages must be added before initViewPager assigns the adapter and attaches the
 * mediator.
 */
package com.at.mine.ui.message

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.at.common.adapter.FragmentAdapter
import com.at.common.adapter.PagerData
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.common.status.PageStatus
import com.at.mine.R
import com.at.mine.databinding.MineActivityMessageBinding
import com.google.android.material.tabs.TabLayout
import com.kennyc.view.MultiStateView
import com.loper7.tab_expand.indicator.BaseIndicator
import com.loper7.tab_expand.indicator.LinearIndicator
import com.altemex.widget.DiversityImageView
import com.altemex.widget.tabs.TabLayoutMediators
import com.youth.banner.util.LogUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The activity is also the tab configuration strategy, so the mediator calls onConfigureTab to
 * fill each tab.
 */
@AndroidEntryPoint
class MessageActivity : BaseMviActivity<MineActivityMessageBinding, MessageViewModel>(), TabLayoutMediators.TabConfigurationStrategy {

    /**
     * Created in initialize; initTab reaching it before then would throw for an uninitialized
     * lateinit.
     */
    private lateinit var mViewPagerAdapter: FragmentAdapter
    /**
     * Stays null until initViewPager runs for the first non-empty title list.
     */
    private var mMediators: TabLayoutMediators? = null
    /**
     * Tab titles from the view model; onConfigureTab also indexes into this list by position.
     */
    internal var mTabs:List<String>? = emptyList()


    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("我的消息")
            addBackButton()
        }
        tbTab = requireViewById<TabLayout>(com.at.common.R.id.tb_tab).apply {
            layoutParams = layoutParams.apply {
                // The tab strip height is forced to the dp_48 dimension.
                height = resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_48)
            }
            tabMode = TabLayout.MODE_AUTO
            // Both states use the same colour, so only the indicator marks the selected tab.
            setTabTextColors(
                resources.getColor(R.color.color_FF333333, null),
                resources.getColor(R.color.color_FF333333, null)
            )
            // The indicator is made through its no-arg constructor, bound to this tab layout, then
            // sized 22 by 4 dp.
            val baseIndicator: BaseIndicator = LinearIndicator::class.java.newInstance()
            baseIndicator.bindTabLayout(this)
            (baseIndicator as LinearIndicator)
                .setWidth(resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_22))
                .setHeight(resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_4))
                .setColor(resources.getColor(R.color.color_FFFF8E61, null))
                .bind()
        }
        mViewPagerAdapter = FragmentAdapter(this)
        // mTabs is still the empty list here, so this call adds no pages.
        initTab()
    }


    /**
     * A null offset keeps ViewPager2's default offscreen page limit; observer calls this without
     * an offset.
     */
    private  fun initViewPager(offset:Int?=null) {
        requireBinding().apply {
            vpViewPager.adapter = mViewPagerAdapter
            if (offset!=null) {
                vpViewPager.offscreenPageLimit = offset
            }
            this@apply.refreshLayout.setViewPager(this.vpViewPager)
            vpViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The page callback only logs the position.
                    LogUtils.v("pos:$position")


                }
            })

        }
        if (tbTab == null) {
            tbTab = requireViewById<TabLayout>(com.at.common.R.id.tb_tab)
        }
        // The mediator receives this activity as strategy; attach comes after the adapter is set
        // so tabs match the adapter's pages.
        this.mMediators = TabLayoutMediators(tbTab!!, requireBinding().vpViewPager, this, true)
        this.mMediators?.attach()
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun createViewBinding(): MineActivityMessageBinding =
        MineActivityMessageBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java

    /**
     * Only sends an event; results arrive through the collectors in observer.
     */
    override fun loadData() {
        viewModel.sendEvent(MessageUiEvent.InitData)
    }

    private var tbTab: TabLayout? = null
    override fun observer() {
        // launchWhenResumed suspends collection whenever the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(MessageUiState::style) {
                // An empty title list is ignored, so no pages or mediator are built from it.
                if (it.isEmpty()) return@collectState
                mTabs = it
                initTab()
                initViewPager()
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(MessageUiState::pageStatus) {
                requireBinding().msvView.let { msvView ->
                    when (it) {
                        is PageStatus.Loading -> msvView.viewState = MultiStateView.ViewState.LOADING
                        is PageStatus.Empty -> msvView.viewState = MultiStateView.ViewState.EMPTY
                        is PageStatus.Error -> {
                            // Assumes the error layout holds a tv_hint TextView; the !! throws if
                            // the error view is missing.
                            msvView.getView(MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(com.at.common.R.id.tv_hint).text = it.error.message
                            msvView.viewState = MultiStateView.ViewState.ERROR
                        }
                        is PageStatus.Success -> {
                            msvView.viewState = MultiStateView.ViewState.CONTENT
                        }
                    }
                }


            }
        }
    }

    /**
     * Routes by index: 0 Report, 1 Feedback, 2 Comment, and every later index Announcement, so
     * five titles give two Announcement pages.
     */
    internal fun initTab() {
        if (tbTab == null) {
            tbTab = requireViewById<TabLayout>(com.at.common.R.id.tb_tab)
        }
        // A null title list adds nothing.
        mTabs?.forEachIndexed { index, item ->
            mViewPagerAdapter.add(
                PagerData(
                    "/message/" +
                            when (index) {
                                0 -> "ReportFragment"
                                1 -> "FeedbackFragment"
                                2 -> "CommentFragment"
                                else -> "AnnouncementFragment"
                            },
                    (item+index).hashCode().toLong().apply {
                        println("id====-----====:$this")
                    },
                    bundleOf()
                )
            )
        }
    }


    /**
     * A tab's custom view is inflated only when it has none. An existing view is reused, and
     * mTabs.get throws if the position exceeds the title list.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.message_tab_item)
        }
        tab.customView?.findViewById<TextView>(R.id.tv_title)?.text = mTabs?.get(position)
        // The circle marker is always hidden here.
        tab.customView?.findViewById<DiversityImageView>(R.id.div_circle)?.apply {
            setVisibility(View.GONE)
        }
    }
}
