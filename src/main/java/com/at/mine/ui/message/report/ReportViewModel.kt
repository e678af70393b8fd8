/*
 * Drives a paged report list screen: each UI event starts a coroutine, and most of them collect
 * getData, which requests the page and limit held here and emits one list. initData fills the
 * first screen through pageStatus. refreshData reloads from page 1 through refreshStatus.
 * loadMoreData appends the next page through loadMoreStatus. Whether more pages remain is judged
 * by comparing the loaded list's size with total, which each successful request overwrites.
 * Deletion calls a separate endpoint and removes the item from the held list locally, without
 * reloading.
 */
package com.at.mine.ui.message.report

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.ToastUtils
import com.at.mine.entity.ReportBean
import com.at.mine.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ReportViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<ReportUiState, ReportUiEvent, ReportUiEffect>(application) {
    /**
     * Server-reported count of all reports; getData sets it from each response, or to 0 when the
     * response has no data, and callers read it right after collecting to set the has-more flag.
     */
    internal var total: Int = 0
    private var type = 0
    /**
     * One-based page number that getData reads when its flow is collected, so callers change it
     * before collecting and restore it on failure.
     */
    private var page = 1
    private var limit = 10
    override fun providerInitialState(): ReportUiState {
        return ReportUiState()
    }

    override fun handleEvent(event: ReportUiEvent) {
        when (event) {
            is ReportUiEvent.InitData -> {
                initData()
            }

            is ReportUiEvent.RefreshData -> {
                refreshData()
            }

            is ReportUiEvent.LoadMoreData -> {
                loadMoreData()
            }

            is ReportUiEvent.Filter -> {
                filterData(event.type)
            }

            is ReportUiEvent.DeleteReport -> {
                deleteReport(event.bean);
            }

        }
    }

    /**
     * The item is removed only after the server confirms, and the toast on failure or on a missing
     * id is the same text.
     */
    private fun deleteReport(bean: ReportBean) {
        if (bean.id == null) {
            ToastUtils.show("删除失败")
            return
        }
        // The request and the state update both run on the IO dispatcher rather than the main one.
        viewModelScope.launch(Dispatchers.IO) {
            val apiService = ApiFactory.getInstance().create(ApiService::class.java)
            // A failed request shows the same text as a missing id.
            val result = try {
                apiService.deleteTipoffs(bean.id!!)
            } catch (e: Exception) {
                return@launch ToastUtils.show("删除失败")
            }
            if (result.success()) {
                ToastUtils.show("删除成功")
                // Removal uses ReportBean equality on a copy of the current list; if that leaves
                // the list empty, the page switches to the Empty state, otherwise pageStatus is
                // kept.
                val list = state.value.data.toMutableList()
                list.remove(bean)
                setState {
                    copy(
                        pageStatus = if (list.isEmpty()) PageStatus.Empty else pageStatus,
                        data = list
                    )
                }
            } else {
                ToastUtils.show(result.msg)
            }
        }


    }


    private fun filterData(type: Int) {
        this.type = type
    }

    private fun loadMoreData() {
        viewModelScope.launch {
            // The page is advanced before the request so getData asks for the next one; for
            // example, 1 becomes 2, and the catch below puts it back to 1 so a retry asks for page
            // 2 again.
            page++
            getData()
                .onStart {
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshIdle,
                            loadMoreStatus = LoadMoreStatus.LoadMoreLoading
                        )
                    }
                }
                .catch {
                    page--
                    setState {
                        copy(
                            loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)
                        )
                    }
                }
                .collect {
                    // An empty page keeps the existing data and only marks that nothing more can
                    // be loaded.
                    if (it.isEmpty()) {
                        setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                    } else {
                        setState {
                            // With total 25 and a limit of 10, the third page brings the list to
                            // 25, so 25 < 25 is false and loading more stops; after two pages, 20
                            // < 25 keeps it open.
                            val list = data + it
                            copy(
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(
                                    list.size < total
                                ),
                                data = list
                            )
                        }
                    }
                }
        }
    }

    private fun refreshData() {
        viewModelScope.launch {
            // The old page is kept so a failed refresh leaves later load-more calls continuing
            // from where the list was.
            val prevPage = page
            page = 1
            getData()
                .onStart {
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshLoading,
                            loadMoreStatus = LoadMoreStatus.LoadMoreIdle
                        )
                    }
                }
                .catch {
                    page = prevPage
                    setState {
                        copy(
                            refreshStatus = RefreshStatus.RefreshFail(it)
                        )
                    }
                }.collect {
                    // An empty first page clears the list and shows the Empty page, and also
                    // closes load-more.
                    if (it.isEmpty()) {
                        setState {
                            copy(
                                refreshStatus = RefreshStatus.RefreshSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),
                                pageStatus = PageStatus.Empty,
                                data = emptyList()
                            )
                        }
                    } else {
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

    private fun initData() {
        viewModelScope.launch {
            // initData does not reset page, so it requests whatever page is current, which is 1
            // for a new view model.
            getData()
                .onStart { setState { copy(pageStatus = PageStatus.Loading) } }
                .catch { setState { copy(pageStatus = PageStatus.Error(it)) } }
                .collect {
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
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(
                                    it.size < total
                                ),
                                data = it
                            )
                        }
                    }
                }

        }
    }

    /**
     * A failed request throws, so the catch blocks in the callers see it and show the error
     * state.
     */
    private fun getData(): Flow<List<ReportBean>> = flow {
        try {
            val apiService = ApiFactory.getInstance().create(ApiService::class.java)
            val map = mutableMapOf<String, Any>()
            // Both values are read when the flow is collected, not when getData is called.
            map["page"] = page
            map["limit"] = limit
            val result = apiService.getReports(map)
            // A response that reports no success is turned into an exception carrying the server
            // message, so it reaches the same catch as a network error.
            if (!result.success()) throw IllegalStateException(result.msg)
            // A null data object yields total 0 and an empty list, which callers treat as an empty
            // page.
            total = result.data?.total ?: 0
            val list = result.data?.list
                ?: emptyList()
            emit(list)
        } catch (e: Exception) {
            throw e
        }
    }

}
