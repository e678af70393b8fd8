/*
 * Loads the user's demand records page by page from the demands API and maps each result onto one
 * UI state, driven by init, refresh and load-more events. All three paths collect the cold flow
 * built by getData, which reads the shared page counter when collected and stores the server's
 * total. Init drives the full-page status, while refresh and load more drive the list's refresh
 * and footer statuses. Load more and refresh change page before collecting and put it back if the
 * request fails.
 */
package com.at.mine.ui.demand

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DemandRecordViewModel @Inject constructor(application: Application) : BaseAndroidViewModel<DemandRecordUiState, DemandRecordUiEvent, DemandRecordUiEffect>(application) {

    private var style = 0
    /**
     * Overall record count from the latest response, compared with the rows shown to decide
     * whether more pages exist.
     */
    private var total = 0
    /**
     * One-based number of the page last requested; getData sends it as the page parameter.
     */
    private var page = 1
    /**
     * Page size, read once from the system config when the view model is built.
     */
    private var mLimit = IMainService.mainService.sysConfig.vodListNum

    override fun handleEvent(event: DemandRecordUiEvent) {
        when (event) {
            is DemandRecordUiEvent.InitData -> initData(event.style)
            is DemandRecordUiEvent.RefreshData -> refreshData()
            is DemandRecordUiEvent.LoadMoreData -> loadMoreData()
        }
    }

    private fun loadMoreData() {
        viewModelScope.launch {
            // Advanced before collection because the flow reads page only when collected; the
            // catch below undoes it so a retry asks for the same page.
            page++
            val flow: Flow<List<HistoryBean>> = getData()
                .onStart { setState { copy(refreshStatus = RefreshStatus.RefreshIdle, loadMoreStatus = LoadMoreStatus.LoadMoreLoading) } }
                .catch { e ->
                    page--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(e)) }
                }
            flow.collect { data ->
                if (data.isEmpty()) {
                    // An empty page ends paging but keeps the rows already shown.
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                } else {
                    // Example: 20 rows shown, 20 more arrive and total is 45, so 40 < 45 leaves
                    // load more enabled; with total 40 it turns off.
                    setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(this.data.size + data.size < total), data = this.data.plus(data)) }
                }
            }
        }
    }

    private fun refreshData() {
        viewModelScope.launch {
            val prevPage = page
            // Paging restarts at the first page, so the next load more asks for page 2; a failed
            // refresh keeps the old rows and puts their page back.
            page = 1
            val flow: Flow<List<HistoryBean>> = getData()
                .onStart { setState { copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle) } }
                .catch { e ->
                    page = prevPage
                    // The shown rows are left as they were, since only the refresh status changes.
                    setState { copy(refreshStatus = RefreshStatus.RefreshFail(e)) }
                }
            flow.collect { data ->
                if (data.isEmpty()) {
                    setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false), data = emptyList()) }
                } else {
                    // The first page replaces all rows, and more exist only while its size is
                    // below total.
                    setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data.size < total), data = data) }
                }
            }
        }
    }

    private fun initData(style: Int) {
        this.style = style
        viewModelScope.launch {
            // Unlike refresh, a failed init does not restore the previous page.
            page = 1
            val flow: Flow<List<HistoryBean>> = getData()
                .onStart { setState { copy(pageStatus = PageStatus.Loading) } }
                .catch { e -> setState { copy(pageStatus = PageStatus.Error(e)) } }
            flow.collect { data ->
                if (data.isEmpty()) {
                    // An empty first page shows the empty page status instead of a list.
                    setState { copy(pageStatus = PageStatus.Empty) }
                } else {
                    setState { copy(pageStatus = PageStatus.Success, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data.size < total), data = data) }
                }
            }
        }
    }


    /**
     * Any Exception from the request is logged and rethrown, so collectors see it in their catch
     * branch.
     */
    private fun getData(): Flow<List<HistoryBean>> = flow {
        try {
            val params = mutableMapOf<String, Any>("limit" to mLimit, "page" to page)
            val bean = ApiFactory.getInstance().create(ApiService::class.java).getDemands(params)
            // A response that reports failure becomes an exception carrying its message, so it
            // reaches the same catch branches as network errors.
            if (!bean.success()) throw IllegalStateException(bean.msg)
            // A missing total counts as 0, which turns load more off.
            total = bean.data?.total ?: 0
            LogUtils.v("bean:${bean}")
            val data = bean.data?.list ?: emptyList()
            emit(data)
        } catch (e: Exception) {
            LogUtils.v("e:${e}")
            throw e
        }
    }


    override fun providerInitialState(): DemandRecordUiState {
        return DemandRecordUiState()
    }
}
