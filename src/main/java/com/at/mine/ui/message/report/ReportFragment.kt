/*
 * Shows a list of report entries inside a multi-state container with pull-to-refresh and
 * load-more, in an MVI setup. User gestures (refresh, load more, confirmed delete) go to the view
 * model as events. The fragment draws four separate slices of the view model's state: the page
 * status, the refresh status, the load-more status and the item list. Both gestures start disabled
 * in initialize and are only turned on by a Success page status. loadData sends the first event
 * that starts this cycle.
 */
package com.at.mine.ui.message.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.R
import com.at.common.mvi.BaseMviFragment
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.mvi.collectState
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.mine.databinding.MineFragmentReportBinding
import com.at.mine.entity.ReportBean
import com.at.mine.ui.binder.ReportOrFeedbackBinder
import com.at.common.widget.decoration.IntervalDecoration
import com.at.mine.ui.setting.dialog.MessageDeleteDialog
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Report page
 */
@AndroidEntryPoint
class ReportFragment :
    BaseMviFragment<MineFragmentReportBinding, ReportViewModel>(),
    View.OnClickListener, OnRefreshLoadMoreListener {

    //列表
    private var contentBinding:CommonStatusRefreshListBinding?=null
    //适配器
    private val mAdapter:BaseBinderAdapter= BaseBinderAdapter()

    override fun initialize(view: View,savedInstanceState: Bundle?) {
        // The list is a shared common layout found by the msv_view id, so it gets its own binding
        // apart from the fragment binding; every later list and state update goes through this
        // reference.
        contentBinding=CommonStatusRefreshListBinding.bind(requireViewById(R.id.msv_view))

        requireBinding().apply {
            contentBinding?.apply {
                includedRefreshList?.apply {
                    //下拉刷新 上拉加载
                    srlRefresh.apply {
                        setOnRefreshLoadMoreListener(this@ReportFragment)
                        // Both gestures start off so the user cannot refresh or page before the
                        // first load succeeds; the Success branch of the page-status collector
                        // turns them back on.
                        setEnableRefresh(false)
                        setEnableLoadMore(false)
                    }
                    //设置列表配置
                    rvList.apply {
                        layoutManager= LinearLayoutManager(requireContext())
                        addItemDecoration(IntervalDecoration())
                        // With no item animator, replacing the whole list runs without change
                        // animations.
                        itemAnimator=null
                        // Tells the RecyclerView that its own size does not depend on the
                        // adapter's contents, so changes to the content do not resize it.
                        setHasFixedSize(true)
                        adapter=mAdapter
                    }
                }
            }
        }

        //添加自定义type
        mAdapter.apply {
            // Registers the row binder for ReportBean items. Its delete callback gets the tapped
            // item and shows a confirmation dialog on the child fragment manager. Only when the
            // dialog's callback runs is a DeleteReport event sent; items of any other type fall
            // through the when and do nothing.
            addItemBinder(ReportBean::class.java
                ,ReportOrFeedbackBinder(delete={
                    item->
                    //弹出对话框
                    childFragmentManager.let {
                        MessageDeleteDialog.showDialog(it,
                            callback ={
                                when(item){
                                    is ReportBean->{
                                        viewModel.sendEvent(ReportUiEvent.DeleteReport(item))
                                    }
                                }
                            },
                            style = "举报"
                        )
                    }
                }))
        }
    }

    override fun observer() {
        // Each state slice is collected in its own coroutine bound to the view lifecycle, so one
        // slice can change without touching the UI of the others; collection pauses while the view
        // is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed{
            viewModel.state.collectState(ReportUiState::pageStatus){
                contentBinding?.apply {

                    when(it){
                        is PageStatus.Loading -> {
                            // Loading, Error and Empty all turn both gestures off; only Success
                            // turns them on, so refresh and paging work only while content is
                            // shown.
                            contentBinding!!.includedRefreshList!!.srlRefresh.setEnableRefresh(false)
                            contentBinding!!.includedRefreshList!!.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState=MultiStateView.ViewState.LOADING
                        }
                        is PageStatus.Error -> {
                            contentBinding!!.includedRefreshList!!.srlRefresh.setEnableRefresh(false)
                            contentBinding!!.includedRefreshList!!.srlRefresh.setEnableLoadMore(false)
                            // The error view is fetched from the MultiStateView and its hint text
                            // is set to the error's message before the state switches, so the
                            // message is already in place when the view appears.
                            msvView.getView(MultiStateView.ViewState.ERROR)!!
                                .findViewById<TextView>(R.id.tv_hint).text=it.error.message
                            msvView.viewState=MultiStateView.ViewState.ERROR
                        }
                        is PageStatus.Empty -> {
                            contentBinding!!.includedRefreshList!!.srlRefresh.setEnableRefresh(false)
                            contentBinding!!.includedRefreshList!!.srlRefresh.setEnableLoadMore(false)
                            msvView.viewState=MultiStateView.ViewState.EMPTY
                        }

                        is PageStatus.Success -> {
                            contentBinding!!.includedRefreshList!!.srlRefresh.setEnableRefresh(true)
                            contentBinding!!.includedRefreshList!!.srlRefresh.setEnableLoadMore(true)
                            msvView.viewState=MultiStateView.ViewState.CONTENT
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed{
            viewModel.state.collectState(ReportUiState::refreshStatus){
                contentBinding?.apply {
                    includedRefreshList?.apply {
                        when(it){
                            is RefreshStatus.RefreshSuccess ->{
                                contentBinding!!.includedRefreshList!!.srlRefresh.finishRefresh()
                            }
                            is RefreshStatus.RefreshLoading -> {
                                // autoRefreshAnimationOnly plays the header animation without
                                // calling onRefresh, so a refresh started by the view model does
                                // not send a second RefreshData event; it is skipped when the
                                // header is already refreshing, for example after a user pull.
                                if(!contentBinding!!.includedRefreshList!!.srlRefresh.isRefreshing()){
                                    contentBinding!!.includedRefreshList!!.srlRefresh.autoRefreshAnimationOnly()
                                }
                            }
                            is RefreshStatus.RefreshFail -> {
                                // Passing false ends the header animation in its failed state.
                                contentBinding!!.includedRefreshList!!.srlRefresh.finishRefresh(false)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed{
            viewModel.state.collectState(ReportUiState::loadMoreStatus){
                contentBinding?.apply {
                    includedRefreshList?.apply {
                        when(it){
                            is LoadMoreStatus.LoadMoreSuccess -> {
                                // hasMore picks whether the footer stays ready for another page or
                                // switches to the no-more-data state, which stops further
                                // load-more triggers.
                                if(it.hasMore){
                                    contentBinding!!.includedRefreshList!!.srlRefresh.finishLoadMore()
                                }else{
                                    contentBinding!!.includedRefreshList!!.srlRefresh.finishLoadMoreWithNoMoreData()
                                }
                            }
                            is LoadMoreStatus.LoadMoreLoading -> {
                                // Same guard as for refresh: show the footer animation without
                                // calling onLoadMore, unless it is already loading.
                                if(!contentBinding!!.includedRefreshList!!.srlRefresh.isLoading()){
                                    contentBinding!!.includedRefreshList!!.srlRefresh.autoLoadMoreAnimationOnly()
                                }
                            }
                            is LoadMoreStatus.LoadMoreFail -> {
                                contentBinding!!.includedRefreshList!!.srlRefresh.finishLoadMore(false)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed{
            viewModel.state.collectState(ReportUiState::data){
                // Each emission replaces the adapter's data with a new mutable copy, so the
                // adapter never holds the state's own list instance.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }


    override fun loadData() {
        // The first load; its progress reaches the screen through the page-status collector.
        viewModel.sendEvent(ReportUiEvent.InitData)
    }


    override fun onClick(v: View) {

        when(v.id){

        }

    }

    private fun filterData(action:Int){
        requireBinding().apply {

        }

        viewModel.sendEvent(ReportUiEvent.Filter(action))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Called by srlRefresh through the listener registered in initialize; the view model
        // answers through refreshStatus, whose collector ends the header animation.
        viewModel.sendEvent(ReportUiEvent.RefreshData)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The reply comes back through loadMoreStatus, whose collector ends the footer or marks
        // that there is no more data.
        viewModel.sendEvent(ReportUiEvent.LoadMoreData)
    }

    override fun getViewModelClass(): Class<ReportViewModel> {
        return ReportViewModel::class.java
    }

    /**
     * Not attached to the container here; the fragment framework attaches the returned view
     * itself.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )=MineFragmentReportBinding.inflate(inflater, container, false)

}
