/*
 * Shows the star list screen. It hands its ad helper to StarsViewModel, asks for the first page,
 * and sends refresh and load-more events on pull and scroll. The view model's state drives both
 * the status views, through observeStatus, and the list contents, which are replaced whole on
 * every change. The grid holds star tiles and full-width ad rows, and tapping a star routes to its
 * detail page with the star's id and name.
 */
package com.at.home.ui.star.ui.stars

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.altemex.router.api.launcher.Router
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.widget.decoration.IntervalDecoration
import com.at.home.ui.binder.AdvBinder
import com.at.home.ui.star.entity.StarBean
import com.at.home.ui.star.ui.binder.StarBinder
import com.at.home.ui.star.ui.detail.observeStatus
import com.at.home.util.AdsGenerateViewUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Route /star/FilterActivity: all the stars, four to a row; a star opens its detail page.
 */
@AndroidEntryPoint
class StarsActivity : BaseMviActivity<CommonStatusRefreshListBinding, StarsViewModel>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Rows are matched to a binder by their class, so StarBean and AdvData rows each need a
     * registration below.
     */
    private val mAdapter = BaseBinderAdapter()
    private val advUtil = AdsGenerateViewUtil()

    override fun createViewBinding() = CommonStatusRefreshListBinding.inflate(layoutInflater)

    override fun getViewModelClass() = StarsViewModel::class.java

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().setTitle(intent.getStringExtra("name") ?: "明星")
        requireTitleBar().addBackButton()
        // Must reach the view model before InitData, since the view model adds ads only when it
        // already holds this helper.
        viewModel.sendEvent(StarsUiEvent.InitAdvUtil(advUtil))
        requireBinding().includedRefreshList.run {
            srlRefresh.setOnRefreshLoadMoreListener(this@StarsActivity)
            rvList.layoutManager = GridLayoutManager(this@StarsActivity, 4)
            rvList.addItemDecoration(IntervalDecoration())
            // No item animations run, since each state change swaps the whole list.
            rvList.itemAnimator = null
            rvList.adapter = mAdapter
        }
        // View type 1 is the star tile, a quarter of the row; ads take the whole row.
        mAdapter.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int) =
                if (viewType == 1) 1 else gridLayoutManager.spanCount
        })
        mAdapter.addItemBinder(StarBean::class.java, StarBinder())
        mAdapter.addItemBinder(AdvBinder.AdvData::class.java, AdvBinder(advUtil))
        mAdapter.setOnItemClickListener(this)
    }

    override fun loadData() = viewModel.sendEvent(StarsUiEvent.InitData)

    override fun observer() {
        observeStatus(requireBinding(), viewModel.state, StarsUiState::pageStatus,
            StarsUiState::refreshStatus, StarsUiState::loadMoreStatus)
        lifecycleScope.launchWhenResumed {
            // The adapter gets a copy rather than the state's own list, and collection pauses
            // while the screen is not resumed.
            viewModel.state.collectState(StarsUiState::data) { mAdapter.setNewInstance(it.toMutableList()) }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = viewModel.sendEvent(StarsUiEvent.RefreshData)

    override fun onLoadMore(refreshLayout: RefreshLayout) = viewModel.sendEvent(StarsUiEvent.LoadData)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ad rows are not StarBean, so tapping them does nothing; a missing id is sent as -1.
        val star = adapter.getItem(position) as? StarBean ?: return
        Router.getInstance().build("/star/StarDetailActivity")
            .withInt("key_data", star.id ?: -1)
            .withString("name", star.name ?: "")
            .navigation()
    }
}
