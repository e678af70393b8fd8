/*
 * Shows a star's detail page as one refresh list. The activity reads the star's id and title from
 * the intent and sends them, with the ad helper, to StarDetailViewModel. It renders the view
 * model's rows through a single BaseBinderAdapter keyed by row class. observeStatus is shared by
 * list pages: it maps the state's page, refresh and load-more status onto the same list's
 * MultiStateView and SmartRefreshLayout.
 */
package com.at.home.ui.star.ui.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.home.ui.binder.AdvBinder
import com.at.home.ui.star.entity.StarInfoBean
import com.at.home.ui.star.ui.detail.binder.StarBgBinder
import com.at.home.ui.star.ui.detail.binder.StarDetailTopBinder
import com.at.home.util.AdsGenerateViewUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.StateFlow

/**
 * Route /star/StarDetailActivity: extras key_data (the star's id) and name (the title).
 */
@AndroidEntryPoint
class StarDetailActivity : BaseMviActivity<CommonStatusRefreshListBinding, StarDetailViewModel>(),
    OnRefreshLoadMoreListener {
    private val mAdapter = BaseBinderAdapter()
    /**
     * One helper instance goes to both the view model and AdvBinder, so both use the same one.
     */
    private val advUtil = AdsGenerateViewUtil()

    override fun createViewBinding() = CommonStatusRefreshListBinding.inflate(layoutInflater)

    override fun getViewModelClass() = StarDetailViewModel::class.java

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing name extra gives an empty title.
        requireTitleBar().setTitle(intent.getStringExtra("name") ?: "")
        requireTitleBar().addBackButton()
        viewModel.sendEvent(StarDetailUiEvent.InitAdvUtil(advUtil))
        // A missing key_data extra sends -1 as the star id.
        viewModel.sendEvent(StarDetailUiEvent.SetStarId(intent.getIntExtra("key_data", -1)))
        requireBinding().includedRefreshList.run {
            srlRefresh.setOnRefreshLoadMoreListener(this@StarDetailActivity)
            rvList.layoutManager = LinearLayoutManager(this@StarDetailActivity)
            // With no item animator, replacing the whole list plays no change animations.
            rvList.itemAnimator = null
            rvList.adapter = mAdapter
        }
        // Each row class in the state's data needs a binder registered here, because rows are
        // routed to binders by their class.
        mAdapter.addItemBinder(StarInfoBean::class.java, StarDetailTopBinder())
        mAdapter.addItemBinder(StarBgBinder.StarBgData::class.java, StarBgBinder())
        mAdapter.addItemBinder(AdvBinder.AdvData::class.java, AdvBinder(advUtil))
    }

    override fun loadData() = viewModel.sendEvent(StarDetailUiEvent.InitData)

    override fun observer() {
        observeStatus(requireBinding(), viewModel.state, StarDetailUiState::pageStatus,
            StarDetailUiState::refreshStatus, StarDetailUiState::loadMoreStatus)
        // Collection runs only while the activity is resumed and pauses otherwise.
        lifecycleScope.launchWhenResumed {
            // The list is copied because setNewInstance keeps the given list as the adapter's own,
            // while the state's list must stay unchanged.
            viewModel.state.collectState(StarDetailUiState::data) { mAdapter.setNewInstance(it.toMutableList()) }
        }
    }

    /**
     * Pull-to-refresh and load-more only send events; observeStatus ends them when the matching
     * status arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) = viewModel.sendEvent(StarDetailUiEvent.RefreshData)

    override fun onLoadMore(refreshLayout: RefreshLayout) = viewModel.sendEvent(StarDetailUiEvent.LoadMoreData)
}

/**
 * Shows a list page's status on its refresh list: the loading, error (with the error's message),
 * empty or content view, with pull-to-refresh and load-more on only over content; ends a refresh
 * or a load-more as it ends.
 */
internal fun <S> AppCompatActivity.observeStatus(
    list: CommonStatusRefreshListBinding, state: StateFlow<S>, page: KProperty1<S, PageStatus>,
    refresh: KProperty1<S, RefreshStatus>, more: KProperty1<S, LoadMoreStatus>
) {
    // All three collectors below drive this one refresh layout.
    val layout = list.includedRefreshList.srlRefresh
    lifecycleScope.launchWhenResumed {
        state.collectState(page) {
            layout.setEnableRefresh(it is PageStatus.Success)
            // Both gestures stay off during loading, error and empty, so neither can start until
            // content shows.
            layout.setEnableLoadMore(it is PageStatus.Success)
            // The error view must exist in the MultiStateView. Its tv_hint shows the error's
            // message, which may be null.
            if (it is PageStatus.Error) list.msvView.getView(MultiStateView.ViewState.ERROR)!!
                .findViewById<TextView>(com.at.common.R.id.tv_hint).text = it.error.message
            list.msvView.viewState = when (it) {
                is PageStatus.Loading -> MultiStateView.ViewState.LOADING
                is PageStatus.Error -> MultiStateView.ViewState.ERROR
                is PageStatus.Empty -> MultiStateView.ViewState.EMPTY
                is PageStatus.Success -> MultiStateView.ViewState.CONTENT
            }
        }
    }
    lifecycleScope.launchWhenResumed {
        state.collectState(refresh) {
            // A success ends the refresh normally and a failure ends it as failed; other refresh
            // statuses change nothing.
            if (it is RefreshStatus.RefreshSuccess) layout.finishRefresh()
            if (it is RefreshStatus.RefreshFail) layout.finishRefresh(false)
        }
    }
    lifecycleScope.launchWhenResumed {
        state.collectState(more) {
            if (it is LoadMoreStatus.LoadMoreFail) layout.finishLoadMore(false)
            if (it is LoadMoreStatus.LoadMoreSuccess) {
                // Example: hasMore true clears any earlier no-more state and ends normally, while
                // hasMore false ends and shows that nothing more remains.
                if (it.hasMore) layout.setNoMoreData(false).finishLoadMore() else layout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
