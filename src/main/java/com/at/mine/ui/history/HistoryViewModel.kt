/*
 * Loads paged browse history from the API for one charging mode and turns each result into MVI UI
 * state. handleEvent sends InitData, RefreshData and LoadMore to initData, refreshData and
 * loadMore. Each of these launches a coroutine that collects getHistoryData's flow, and that flow
 * reads the shared page, chargingMode and mLimit fields and writes total. InitData should arrive
 * first because it is the only place chargingMode is set. Refresh resets page to 1, load more
 * advances it and steps it back on failure, and only initData cancels the job held in listJob.
 */
package com.at.mine.ui.history

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.LogUtils
import com.at.export_main.IMainService
import com.at.mine.entity.HistoryBean
import com.at.mine.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class HistoryViewModel @Inject constructor(application: Application) : BaseAndroidViewModel<HistoryUiState, HistoryUiEvent, HistoryUiEffect>(application) {

    /**
     * Sent to the server as is. Derived in initData: style 0 stays 0, and any other style is
     * shifted by one, so style 1 becomes 2.
     */
    private var chargingMode: Int = 0

    // 总数据量
    var total: Int = 0

    // 页码
    private var page = 1
    /**
     * Holds the most recently launched request; replacing it does not stop the earlier job.
     */
    private var listJob: Job? = null

    // 每页显示
    private var mLimit = IMainService.mainService.sysConfig.vodListNum


    override fun providerInitialState(): HistoryUiState {
        return HistoryUiState()
    }


    override fun handleEvent(event: HistoryUiEvent) {
        when (event) {
            is HistoryUiEvent.InitData -> {
                initData(event.style)
            }

            is HistoryUiEvent.RefreshData -> {
                refreshData()
            }

            is HistoryUiEvent.LoadMore -> {
                loadMore()
            }
        }
    }

    /**
     * 加載更多
     */
    private fun loadMore() {
        listJob = viewModelScope.launch {
            // The page is advanced before the request so that getHistoryData asks for the next
            // page.
            page++
            this@HistoryViewModel.getHistoryData().onStart {
                setState { copy(refreshStatus = RefreshStatus.RefreshIdle, loadMoreStatus = LoadMoreStatus.LoadMoreLoading) }
            }.catch {
                // Steps back to the last loaded page so that a retry asks for the same page again.
                page--
                setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)) }
            }.collect {
                // An empty page means nothing further; the current list is kept unchanged.
                if (it.isEmpty()) {
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                } else {
                    setState {
                        val newData = data + it
                        // hasMore compares the accumulated size with total. With total 25 and
                        // limit 10, the second page gives 20 < 25, which is true, and the third
                        // gives 25 < 25, which is false.
                        copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(newData.size < total), data = newData)
                    }
                }
            }
        }
    }


    /**
     * 刷新條目
     */
    private fun refreshData() {
        listJob = viewModelScope.launch {
            // Remembered so that a failed refresh leaves load more continuing from where it was.
            val prevPage = page
            page = 1
            this@HistoryViewModel.getHistoryData().onStart {
                setState { copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle) }
            }.catch {
                page = prevPage
                setState { copy(refreshStatus = RefreshStatus.RefreshFail(it)) }
            }.collect {
                if (it.isEmpty()) {
                    // An empty first page clears the list shown, rather than keeping stale rows.
                    setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false), data = emptyList()) }
                } else {
                    setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(it.size < total), data = it) }
                }
            }
        }
    }


    private fun initData(style: Int) {
        chargingMode = if (style == 0) style else style + 1
        // Stops an in-flight request for the previous mode so that its result cannot overwrite
        // state for the new one.
        listJob?.cancel()
        listJob = viewModelScope.launch {
            page = 1
            this@HistoryViewModel.getHistoryData().onStart {
                setState { copy(pageStatus = PageStatus.Loading) }
            }.catch {
                setState { copy(pageStatus = PageStatus.Error(it)) }
            }.collect {
                if (it.isEmpty()) {
                    setState { copy(pageStatus = PageStatus.Empty) }
                } else {
                    setState { copy(pageStatus = PageStatus.Success, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(it.size < total), data = it) }
                }
            }
        }
    }

    /**
     * 瀏覽歷史
     */
    private fun getHistoryData() = flow {
        val map = mutableMapOf<String, Any>()
        map["limit"] = mLimit
        map["page"] = page
        map["chargingMode"] = chargingMode

        // Request failures are rethrown here, so the callers' own catch blocks handle them.
        try {
            val bean = ApiFactory.getInstance().create(ApiService::class.java).browse(map)
            if (!bean.success()) throw IllegalStateException(bean.msg)
            // Assigned before emit, so collectors compare list sizes against this response's
            // total. A missing data object counts as 0, which makes hasMore false.
            total = bean.data?.total ?: 0
            val list = bean.data?.list ?: emptyList()
            emit(list)
            LogUtils.v("bean:${bean}")
        } catch (e: Exception) {
            throw e
        }
    }
}
