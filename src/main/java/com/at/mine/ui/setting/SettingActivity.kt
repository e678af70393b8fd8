/*
 * Runs a two-tab settings screen in which each tab shows its own fragment. initialize styles the
 * title bar and tab strip, then calls initTab, which assigns mViewPagerAdapter and adds one route
 * entry per title, and then initViewPager, which puts that adapter on the pager and links it to
 * the tabs. Tabs are labelled through onConfigureTab. loadData sends InitData to the view model.
 * observer switches the MultiStateView between loading, empty, error and content as pageStatus
 * changes. Activity results are passed on to each fragment in the fragment manager.
 */
package com.at.mine.ui.setting

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.at.common.adapter.FragmentAdapter
import com.at.common.adapter.PagerData
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.common.status.PageStatus
import com.at.mine.R
import com.at.mine.color
import com.at.mine.databinding.MineActivitySettingBinding
import com.google.android.material.tabs.TabLayout
import com.kennyc.view.MultiStateView
import com.loper7.tab_expand.indicator.LinearIndicator
import com.altemex.widget.tabs.TabLayoutMediators
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : BaseMviActivity<MineActivitySettingBinding, SettingViewModel>(),
    TabLayoutMediators.TabConfigurationStrategy {

    /**
     * Stays null until initViewPager creates and attaches the mediator.
     */
    private var mMediators: TabLayoutMediators? = null
    /**
     * Assigned only in initTab, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewPagerAdapter: FragmentAdapter
    /**
     * onConfigureTab reads titles by pager position, so the pager must not have more pages than
     * this list has titles, or get throws IndexOutOfBoundsException.
     */
    private var mTabs: List<String>? = listOf("个人资料", "账号安全")

    override fun initialize(savedInstanceState: Bundle?) {
        try {
            requireTitleBar().apply {
                setTitle("账号设置")
                addBackButton()
            }
            requireBinding().tbTab.apply{
                // The layout params are read, changed and assigned back so that the new 48dp
                // height takes effect.
                val tlParams = layoutParams
                tlParams.height = resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_48)
                layoutParams = tlParams
                tabMode = TabLayout.MODE_AUTO
                setTabTextColors(resources.color(R.color.color_FF333333), resources.color(R.color.color_FF333333))
                // Reflective creation needs LinearIndicator to have an accessible constructor that
                // takes no arguments.
                val indicator = LinearIndicator::class.java.newInstance()
                indicator.bindTabLayout(this)
                indicator.setWidth(resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_30)).setHeight(resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_4)).setColor(resources.color(R.color.color_FFFF8E61)).bind()
            }
           // This order matters because initViewPager reads mViewPagerAdapter, which initTab
           // assigns.
           initTab()
           initViewPager()
        } catch (t1: Throwable) {
            throw t1
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun observer() {
        // Collection pauses while the activity is below the resumed state and continues when it
        // resumes.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SettingUiState::pageStatus) {
                requireBinding().apply {
                    when(it) {
                        is PageStatus.Loading -> {
                            msvView.viewState = MultiStateView.ViewState.LOADING
                        }
                        is PageStatus.Empty -> {
                            msvView.viewState = MultiStateView.ViewState.EMPTY
                        }
                        is PageStatus.Error -> {
                            // The error view's hint is filled with the error message before that
                            // view is shown.
                            msvView.getView(MultiStateView.ViewState.ERROR)!!.findViewById<TextView>(
                                com.at.common.R.id.tv_hint).text = it.error.message
                            msvView.viewState = MultiStateView.ViewState.ERROR
                        }
                        is PageStatus.Success -> {
                            msvView.viewState = MultiStateView.ViewState.CONTENT
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * With the default null, the pager keeps the offscreen page limit it already has.
     */
    private fun initViewPager(pageLimit: Int? = null) {
        requireBinding().apply {
            vpViewPager.adapter = mViewPagerAdapter
            pageLimit?.let {
                vpViewPager.offscreenPageLimit = it
            }
            refreshLayout.setViewPager(vpViewPager)
            vpViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            // The mediator is created only after the adapter is set, and it passes this activity
            // as the strategy that labels each tab through onConfigureTab.
            mMediators = TabLayoutMediators(tbTab, vpViewPager, this@SettingActivity, true)
            mMediators?.attach()
        }
    }

    private fun initTab() {
        mViewPagerAdapter = FragmentAdapter(this)
        requireBinding().apply {
            mTabs?.forEachIndexed { index, s ->
                tbTab.newTab().setText(s)
                val bundle = Bundle()
                // The page id is the hash of the title with its index appended, widened to Long,
                // so two identical titles at different positions usually get different ids.
                val id = (s + index).hashCode().toLong()
                // Index 0 opens the information fragment route, and every later index opens the
                // safe fragment route.
                val path = if (index == 0) "/setting/InformationFragment" else "/setting/SafeFragment"
                println("id====-----====:$id")
                mViewPagerAdapter.add(PagerData(path, id, bundle))
            }

            tbTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The bold style applies only to tabs that have a custom view with a tv_title;
                // plain text tabs stay the same.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 在选中时改变字体
                    if(tab?.customView != null) {
                        tab.customView?.findViewById<TextView>(R.id.tv_title)?.typeface = Typeface.DEFAULT_BOLD // 设置你想要的字体样式
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // 在未选中时改变字体
                    tab?.customView?.findViewById<TextView>(R.id.tv_title)?.typeface = Typeface.DEFAULT // 设置你想要的字体样式
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    override fun loadData() {
        viewModel.sendEvent(SettingUiEvent.InitData)
    }

    override fun createViewBinding(): MineActivitySettingBinding {
        return MineActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * The mediator calls this for each pager position to set that tab's title.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = mTabs?.get(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every fragment currently attached receives the same request code, result code and data.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getViewModelClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }
}
