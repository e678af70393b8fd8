/*
 * Drives a paged list of orders. UI events go through handleEvent to one of three loaders, each of
 * which resets or advances the shared page counter, collects one page from getMember and folds it
 * into the UI state. getMember stores the server's total, which the loaders compare against the
 * list size to decide whether more pages remain. listJob holds the latest launched load, and only
 * a filter change cancels it before starting over from page one.
 */
package com.at.member.ui.order.record

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.member.entity.OrderBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderRecordViewModel
@Inject
constructor(application: Application) :
    BaseAndroidViewModel<OrderRecordUiState, OrderRecordUiEvent, OrderRecordUiEffect>(
        application
    ) {

    // Sent as orderStatus in each request and changed only by a FilterData event.
    private var style = 0
    // Total count from the last successful response, or 0 when it had no data. getMember writes it
    // before emitting, so the collect blocks compare against the fresh value.
    var total = 0
    private var page = 1
    private var limit = 10
    private var listJob: Job? = null

    override fun providerInitialState() = OrderRecordUiState()

    override fun handleEvent(event: OrderRecordUiEvent) {
        when (event) {
            is OrderRecordUiEvent.InitData -> initData()
            is OrderRecordUiEvent.RefreshData -> refreshData()
            is OrderRecordUiEvent.LoadMore -> loadMoreData()
            is OrderRecordUiEvent.FilterData -> filterData(event.style)
        }
    }

    private fun filterData(style: Int) {
        this.style = style
        // Cancels the running load so its result for the old filter is not written into state
        // after the new request starts.
        listJob?.cancel()
        initData()
    }

    private fun loadMoreData() {
        listJob = viewModelScope.launch {
            // The page is advanced before the request so getMember sends the next page. The catch
            // below steps it back so a retry asks for the same page.
            page++
            getMember()
                .onStart { setState { copy(refreshStatus = RefreshStatus.RefreshIdle, loadMoreStatus = LoadMoreStatus.LoadMoreLoading) } }
                .catch {
                    page--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)) }
                }
                .collect { entity ->
                    if (entity.isEmpty()) {
                        setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                        return@collect
                    }
                    // Example: with 10 rows shown, 10 new rows and a total of 25, 20 < 25 is true,
                    // so more can load. With a total of 20 it is false.
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data.size + entity.size < total), data = data + entity) }
                }
        }
    }

    private fun refreshData() {
        listJob = viewModelScope.launch {
            // Saved so that a failed refresh leaves the counter where the shown list ended, and
            // load-more continues from there.
            val prevPage = page
            page = 1
            getMember()
                .onStart { setState { copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle) } }
                .catch {
                    page = prevPage
                    setState { copy(refreshStatus = RefreshStatus.RefreshFail(it)) }
                }
                .collect { entity ->
                    if (entity.isEmpty()) setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                    setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(entity.size < total), data = entity) }
                }
        }
    }


    private fun initData() {
        listJob = viewModelScope.launch {
            // Always restarts at page 1. A failure here shows a full-page error rather than a
            // refresh error.
            page = 1
            getMember()
                .onStart { setState { copy(pageStatus = PageStatus.Loading, refreshStatus = RefreshStatus.RefreshIdle, loadMoreStatus = LoadMoreStatus.LoadMoreIdle) } }
                .catch { setState { copy(pageStatus = PageStatus.Error(it)) } }
                .collect { entity ->
                    if (entity.isEmpty()) {
                        // An empty first page shows the empty page state and leaves data as it
                        // was.
                        setState { copy(pageStatus = PageStatus.Empty) }
                        return@collect
                    }
                    // Example: a first page of 10 rows with a total of 10 gives 10 < 10, which is
                    // false, so load-more is disabled.
                    setState { copy(pageStatus = PageStatus.Success, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(entity.size < total), data = entity) }
                }
        }
    }

    // An unsuccessful response or any exception from the request is passed on, so each caller's
    // catch operator sets its error state.
    private fun getMember(): Flow<List<OrderBean>> {
        return flow {
            try {
                val params = mutableMapOf<String, Any>()
                // page, limit and style are read only when the flow is collected, which is after
                // the caller has already set page.
                params["page"] = page
                params["limit"] = limit
                params["orderStatus"] = style
                val res = ApiFactory.getInstance().create(ApiService::class.java).getOrder(params)
                // A response that reports failure becomes an exception carrying the server's
                // message.
                if (!res.success()) throw IllegalStateException(res.msg)
                total = res.data?.total ?: 0
                val data = res.data?.list ?: emptyList()
                emit(data)
            } catch (e: Exception) {
                throw e
            }
        }
    }

}
