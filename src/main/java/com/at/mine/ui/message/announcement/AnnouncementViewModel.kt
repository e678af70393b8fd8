/*
 * Loads a paged list of notices and exposes it through an MVI state object. Events sent to
 * handleEvent start one of three loads: an initial load that drives the page-level status, a
 * refresh back to page 1, and a load-more that asks for the next page. All three go through
 * getData, which reads the shared page and limit fields when its flow is collected and overwrites
 * total. Callers therefore set page before launching. Refresh and load-more put page back if the
 * request fails.
 */
package com.at.mine.ui.message.announcement

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.mine.entity.ReportBean
import com.at.mine.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AnnouncementViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<AnnouncementUiState, AnnouncementUiEvent, AnnouncementUiEffect>(application) {
    /**
     * One-based page number read by getData; loadMoreData increments it, and refreshData and
     * initData reset it to 1.
     */
    private var page = 1
    /**
     * Page size sent with every request.
     */
    private var limit = 10
    /**
     * Item count reported by the last successful response, compared with list sizes to decide
     * whether more pages remain.
     */
    private var total = 0
    private var style = 0

    override fun providerInitialState(): AnnouncementUiState = AnnouncementUiState()

    /**
     * Filter only stores the style value and starts no load.
     */
    override fun handleEvent(event: AnnouncementUiEvent) {
        when (event) {
            is AnnouncementUiEvent.InitData -> initData()
            is AnnouncementUiEvent.RefreshData -> refreshData()
            is AnnouncementUiEvent.LoadMoreData -> loadMoreData()
            is AnnouncementUiEvent.Filter -> filterData(event.style)
        }
    }

    private fun filterData(style: Int) {
        this.style = style
    }

    private fun loadMoreData() {
        // Incremented before the request so getData asks for the next page. For example, with two
        // pages shown the request is for page 3, and the catch block drops page back to 2 on
        // failure.
        page++
        viewModelScope.launch {
            getData().onStart {
                // Clears any refresh status so a load-more never shows alongside a refresh
                // indicator.
                setState { copy(refreshStatus = RefreshStatus.RefreshIdle, loadMoreStatus = LoadMoreStatus.LoadMoreLoading) }
            }.catch { throwable ->
                page--
                setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(throwable)) }
            }.collect {
                // An empty page leaves the current list untouched and reports that nothing more
                // can load.
                if (it.isEmpty()) {
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                } else {
                    setState {
                        // New items are appended after the existing list rather than replacing it.
                        copy(
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data.size < total),
                            data = data + it
                        )
                    }
                }
            }
        }
    }

    private fun refreshData() {
        // Saved so a failed refresh keeps the pager where the list was. After three pages, a
        // failure leaves page at 3, so the next load-more asks for 4.
        val prevPage = page
        page = 1
        viewModelScope.launch {
            getData().onStart {
                // Resetting the load-more status hides any earlier footer state while the refresh
                // runs.
                setState {
                    copy(
                        refreshStatus = RefreshStatus.RefreshLoading,
                        loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                    )
                }
            }.catch { throwable ->
                page = prevPage
                setState { copy(refreshStatus = RefreshStatus.RefreshFail(throwable)) }
            }.collect {
                // An empty result clears the list and shows success with nothing further to load.
                if (it.isEmpty()) {
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshSuccess,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
                            data = emptyList()
                        )
                    }
                } else {
                    // Replaces the whole list. More can load when fewer items arrived than total,
                    // e.g. 10 of 25.
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshSuccess,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(it.size < total),
                            data = it
                        )
                    }
                }
            }
        }
    }

    /**
     * No previous page is saved here, and errors go to the page-level status instead of the
     * refresh status.
     */
    private fun initData() {
        page = 1
        viewModelScope.launch {
            getData().onStart {
                setState { copy(pageStatus = PageStatus.Loading) }
            }.catch { throwable ->
                setState { copy(pageStatus = PageStatus.Error(throwable)) }
            }.collect {
                // An empty first page shows the empty page state and leaves data as it was.
                if (it.isEmpty()) {
                    setState {
                        copy(
                            pageStatus = PageStatus.Empty,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                        )
                    }
                } else {
                    setState {
                        copy(
                            pageStatus = PageStatus.Success,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(it.size < total),
                            data = it
                        )
                    }
                }
            }
        }
    }

    /**
     * An unsuccessful response throws and thrown failures are rethrown, so the callers' catch
     * handlers run.
     */
    private fun getData(): Flow<List<ReportBean>> {
        return flow {
            try {
                // The values are read when the flow is collected, so the page set by the caller
                // just before launching is the one sent.
                val map = mutableMapOf<String, Any>()
                map["page"] = page
                map["limit"] = limit
                val bean = ApiFactory.getInstance().create(ApiService::class.java).getNotices(map)
                // Checked before total is written, so a failed response leaves total unchanged.
                if (!bean.success()) throw IllegalStateException(bean.msg)
                // total becomes 0 when the response has no data.
                total = bean.data?.total ?: 0
                // A missing list becomes an empty one, which callers treat as no further data.
                emit(bean.data?.list ?: emptyList())
            } catch (e: Exception) {
                throw e
            }
        }
    }
}
