/*
 * Shows search results in a two-column grid, searched by a tag id from the launching intent, by a
 * typed keyword, or through a tag filter popup. User actions are sent to SearchViewModel as
 * SearchUiEvent messages, and the screen changes only by collecting parts of the view model's
 * state. Page status picks the MultiStateView state and turns the refresh and load-more gestures
 * on or off. The refresh and load-more statuses drive the SmartRefreshLayout animations, data
 * replaces the adapter list, and tags build or extend the filter popup.
 */
package com.at.home.ui.home.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.at.common.mvi.BaseMviActivity
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.mvi.collectState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.SwipeBackUtils
import com.at.common.utils.ToastUtils
import com.at.common.widget.decoration.IntervalDecoration
import com.at.home.R
import com.at.home.databinding.CommonSearchTopViewBinding
import com.at.home.databinding.HomeSearchActivityBinding
import com.at.home.entity.TagBean
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomeFreeBinder.Free
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomePayBinder.Pay
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.binder.HomeVipBinder.Vip
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kennyc.view.MultiStateView
import com.lxj.xpopup.XPopup
import com.altemex.router.api.launcher.Router
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.util.LogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : BaseMviActivity<HomeSearchActivityBinding, SearchViewModel>(),OnRefreshLoadMoreListener, OnItemClickListener,View.OnClickListener {
    /**
     * Bound in initialize; every observer block reads this lateinit property, so it throws if read
     * before that binding.
     */
    lateinit var contentBinding: CommonStatusRefreshListBinding
    /**
     * Holds Free, Pay and Vip items; the binder registered for an item's class draws it.
     */
    val mAdapter = BaseBinderAdapter()
    private lateinit var topBinding: CommonSearchTopViewBinding
    /**
     * Null until the first non-empty tag list arrives, and set back to null by onNewIntent.
     */
    private var mPopup: FilterPopup? = null

    /**
     * Searches the new intent's tag id, as initialize does the first one, and builds a fresh popup
     * from the tags already loaded.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With the old popup gone, the showPop call below builds a new FilterPopup instead of
        // adding tags to the old one.
        if(mPopup!=null){
            mPopup?.dismiss()
            mPopup = null
        }
        viewModel.sendEvent(SearchUiEvent.HeartData(tagId = intent.getIntExtra("tag_id", -1)))
        // show stays false, so the rebuilt popup only opens when the filter button is tapped.
        viewModel.state.value.tags.takeIf { it.isNotEmpty() }?.let { showPop(it) }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        SwipeBackUtils.init(this)
        // -1 is used when the intent has no tag_id extra; onNewIntent uses the same default.
        val tagID = intent.getIntExtra("tag_id", -1)
        viewModel.sendEvent(SearchUiEvent.HeartData(tagId = tagID))

        // Both views are found by id in the activity layout; requireViewById throws if either id
        // is missing.
        topBinding = CommonSearchTopViewBinding.bind(requireViewById<View>(R.id.csl_title_bar))
        contentBinding = CommonStatusRefreshListBinding.bind(requireViewById(com.at.common.R.id.msv_view))
        topBinding.ivBack.setOnClickListener(this)
        topBinding.ivSearch.setOnClickListener(this)
        topBinding.ivSearchRight.visibility = View.GONE
        topBinding.sllSearch.visibility = View.VISIBLE
        topBinding.ivFilter.visibility = View.VISIBLE
        topBinding.ivFilter.setOnClickListener(this)

        val mRefreshListBinding = contentBinding.includedRefreshList
        mRefreshListBinding.srlRefresh.setOnRefreshLoadMoreListener(this@SearchActivity)
        // Both gestures stay off until the page status observer sees Success.
        mRefreshListBinding.srlRefresh.setEnableRefresh(false)
        mRefreshListBinding.srlRefresh.setEnableLoadMore(false)
        mRefreshListBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        mRefreshListBinding.rvList.addItemDecoration(IntervalDecoration())
        // With no item animator, replacing the whole list through setNewInstance runs no change
        // animations.
        mRefreshListBinding.rvList.itemAnimator = null
        mRefreshListBinding.rvList.setHasFixedSize(true)
        mRefreshListBinding.rvList.adapter = mAdapter

        // BaseBinderAdapter picks a binder by the item's class, so every item type in the data
        // needs a binder registered here.
        mAdapter.addItemBinder(Free::class.java,HomeFreeBinder())
        mAdapter.addItemBinder(Pay::class.java,HomePayBinder())
        mAdapter.addItemBinder(Vip::class.java,HomeVipBinder())
        mAdapter.setOnItemClickListener(this)

    }

    /**
     * The first non-empty list creates the popup, and later non-empty lists are passed to addData.
     * An empty list only matters when no popup exists: then a toast is shown and nothing opens.
     * For example, tags [A, B] create the popup, a later [C] goes to addData, and a filter tap
     * then calls this with an empty list and show set to true, which opens the same popup.
     */
    private fun showPop(tag:List<TagBean>,show:Boolean = false){
        if(mPopup==null){
            if(tag.isEmpty()){
                ToastUtils.show("数据加载中,请稍后")
                return
            }
            mPopup = FilterPopup(this, tag, viewModel)
        }else{
            if (tag.isNotEmpty()){
                mPopup?.addData(tag)
            }
        }
        println("-------------------end:${System.currentTimeMillis()}-------------")
        viewModel.state.value.tags
        if(show){
            // isDestroyOnDismiss(false) keeps the popup after dismissal, so the same FilterPopup
            // can be opened again, anchored at the top bar.
            val pop = XPopup.Builder(this@SearchActivity)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .atView(topBinding.root)
                .asCustom(mPopup)
            pop.show()
        }

    }

    override fun onDestroy() {
        // Undoes SwipeBackUtils.init from initialize before the superclass tears the activity
        // down.
        SwipeBackUtils.release(this)
        super.onDestroy()
    }

    override fun loadData() {
        viewModel.sendEvent(SearchUiEvent.InitLoadData)
    }

    override fun createViewBinding(): HomeSearchActivityBinding =
        HomeSearchActivityBinding.inflate(layoutInflater)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(SearchUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.sendEvent(SearchUiEvent.LoadDataMore)
    }

    override fun observer() {
        // Each block collects one property of the state; launchWhenResumed suspends collection
        // while the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SearchUiState::pageStatus) { pageStatus ->
                val binding = contentBinding
                when (pageStatus) {
                    is PageStatus.Empty -> {
                        // Empty, Error and Loading all turn off both gestures, because no content
                        // list is shown.
                        binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        binding.msvView.viewState = MultiStateView.ViewState.EMPTY
                    }
                    is PageStatus.Error -> {
                        binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        // The !! throws if MultiStateView has no error view, and the error view
                        // must contain tv_hint.
                        val errorView = binding.msvView.getView(MultiStateView.ViewState.ERROR)!!
                        errorView.findViewById<TextView>(com.at.common.R.id.tv_hint).text = pageStatus.error.message
                        //设置MultiStateView显示
                        binding.msvView.viewState = MultiStateView.ViewState.ERROR
                    }
                    is PageStatus.Loading -> {
                        binding.includedRefreshList.srlRefresh.setEnableRefresh(false)
                        binding.includedRefreshList.srlRefresh.setEnableLoadMore(false)
                        binding.msvView.viewState = MultiStateView.ViewState.LOADING
                    }
                    is PageStatus.Success -> {
                        binding.includedRefreshList.srlRefresh.setEnableRefresh(true)
                        binding.includedRefreshList.srlRefresh.setEnableLoadMore(true)
                        binding.msvView.viewState = MultiStateView.ViewState.CONTENT
                    }
                }

            }
        }

        //观察刷新状态
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SearchUiState::refreshStatus) { refreshStatus ->
                val mRefreshListBinding = contentBinding.includedRefreshList
                when (refreshStatus) {
                    is RefreshStatus.RefreshSuccess -> {
                        mRefreshListBinding.srlRefresh.finishRefresh()
                    }
                    is RefreshStatus.RefreshLoading -> {
                        // autoRefreshAnimationOnly plays the header animation without calling
                        // onRefresh, so no second RefreshData is sent. The check avoids restarting
                        // the animation during a pull the user started.
                        if(!mRefreshListBinding.srlRefresh.isRefreshing){
                            mRefreshListBinding.srlRefresh.autoRefreshAnimationOnly()
                        }
                    }
                    is RefreshStatus.RefreshFail -> {
                        // Passing false marks the refresh as failed.
                        mRefreshListBinding.srlRefresh.finishRefresh(false)
                    }
                    else -> {}
                }

            }
        }
        //观察加载更多状态
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SearchUiState::loadMoreStatus) { loadMoreStatus ->
                val binding = contentBinding
                val mRefreshListBinding = binding.includedRefreshList
                when (loadMoreStatus) {
                    is LoadMoreStatus.LoadMoreFail -> {
                        mRefreshListBinding.srlRefresh.finishLoadMore(false)
                    }
                    is LoadMoreStatus.LoadMoreSuccess -> {
                        //判断是否是最后一页
                        if (loadMoreStatus.hasMore) {
                            // Clears a no-more-data flag left by an earlier result set, so
                            // load-more works again.
                            mRefreshListBinding.srlRefresh.setNoMoreData(false)
                            mRefreshListBinding.srlRefresh.finishLoadMore()
                        } else {
                            // The footer shows the end state and blocks further load-more until
                            // setNoMoreData(false) is called.
                            mRefreshListBinding.srlRefresh.finishLoadMoreWithNoMoreData()
                        }

                    }

                    is LoadMoreStatus.LoadMoreLoading -> {
                        // Like refresh: the animation runs without calling onLoadMore, and only if
                        // the footer is not already loading.
                        if(!mRefreshListBinding.srlRefresh.isLoading){
                            mRefreshListBinding.srlRefresh.autoLoadMoreAnimationOnly()
                        }

                    }
                    else -> {}
                }

            }
        }

        //观察列表数据
        lifecycleScope.launchWhenResumed {
            // Each emission replaces the adapter's list with a mutable copy of the whole result
            // list.
            viewModel.state.collectState(SearchUiState::data) { data ->
                mAdapter.setNewInstance(data.toMutableList())
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SearchUiState::tags) { tag ->
                LogUtils.v("数据："+tag)
                // Empty lists are skipped; non-empty ones build or extend the popup without
                // opening it.
                tag?.let { if(it.isNotEmpty()){
                    showPop(tag)
                } }
            }
        }

    }

    /**
     * All three item types open the player route with the item's id, or -1 when that id is null;
     * any other item does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position)
        when(data){
            is Free->{
                Router.getInstance().build("/player/PlayerActivity").withInt("key_data",data.data.id?:-1).navigation()
            }
            is Vip->{
                Router.getInstance().build("/player/PlayerActivity").withInt("key_data",data.data.id?:-1).navigation()
            }
            is Pay->{
                Router.getInstance().build("/player/PlayerActivity").withInt("key_data",data.data.id?:-1).navigation()
            }
        }
    }

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_back-> {onBack()}
            R.id.iv_search->{
                val keyword =   topBinding.cetSearch.text.toString()
                // Only the keyword is passed; tagId takes the event's default.
                viewModel.sendEvent(SearchUiEvent.HeartData(key = keyword))
            }
            R.id.iv_filter->{
                // The empty list adds nothing, so this opens the existing popup, or shows the
                // toast when tags have not loaded yet.
                showPop(emptyList(),true)
            }
        }
    }
}
