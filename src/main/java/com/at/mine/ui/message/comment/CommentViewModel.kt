/*
 * Loads a paged list of ReportBean comments and keeps it in CommentUiState, reacting to each
 * CommentUiEvent passed to handleEvent. Initial load, refresh and load-more all build their
 * request through getData from the shared page counter, then each writes its own status fields and
 * the list into state. Refresh and load-more roll page back when their request fails. Deleting
 * sends the id to the server and, once the server confirms, removes that bean from the list held
 * in state.
 */
package com.at.mine.ui.message.comment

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

class CommentViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<CommentUiState, CommentUiEvent, CommentUiEffect>(application) {


    private var style: Int = 0
    /**
     * Overwritten by every successful page and compared with the list size to decide whether more
     * can load. For example, 20 items with a total of 25 means more remain.
     */
    var total: Int = 0
    private var page = 1
    private var limit = 10

    override fun providerInitialState() = CommentUiState()

    override fun handleEvent(event: CommentUiEvent) {
        when (event) {
            is CommentUiEvent.InitData -> initData()
            is CommentUiEvent.RefreshData -> refreshData()
            is CommentUiEvent.LoadMoreData -> loadMoreData()
            is CommentUiEvent.Filter -> filterData(event.style)
            is CommentUiEvent.DeleteComment -> deleteComment(event.bean)
        }
    }

    /**
     * A bean without an id is rejected before any request is made.
     */
    private fun deleteComment(bean: ReportBean) {
        val id = bean.id
        if (id == null) {
            ToastUtils.show("删除失败")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiFactory.getInstance().create(ApiService::class.java)
            // A failed request shows the same text as a missing id.
            val response = try {
                api.deleteComment(id)
            } catch (e: Exception) {
                return@launch ToastUtils.show("删除失败")
            }
            if (response.success()) {
                ToastUtils.show("删除成功")
                val list = state.value.data.toMutableList()
                // Removal uses equality on a copy of the current list. If nothing is left, the
                // page switches to Empty; otherwise pageStatus stays as it was.
                list.remove(bean)
                setState {
                    val status = if (list.isEmpty()) PageStatus.Empty else pageStatus
                    copy(pageStatus = status, data = list)
                }
            } else {
                ToastUtils.show(response.msg)
            }
        }
    }

    private fun filterData(style: Int) {
        this.style = style
    }

    private fun loadMoreData() = viewModelScope.launch {
        // Incremented before collecting so the request asks for the next page. The catch undoes
        // it, so retrying after page 3 fails asks for page 3 again.
        page++
        getData().onStart {
            // Starting a load-more clears any refresh indicator.
            setState { copy(refreshStatus = RefreshStatus.RefreshIdle, loadMoreStatus = LoadMoreStatus.LoadMoreLoading) }
        }.catch {
            page--
            setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)) }
        }.collect {
            // An empty page ends paging, whatever total says.
            if (it.isEmpty()) {
                setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
            } else {
                setState {
                    val list = data + it
                    // More is offered while the merged list is shorter than total. For example, 10
                    // + 10 items against a total of 25 gives true.
                    copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(list.size < total), data = list)
                }
            }
        }
    }

    private fun refreshData() = viewModelScope.launch {
        // Kept so that a failed refresh does not leave page at 1 while the older, longer list is
        // still shown.
        val prevPage = page
        page = 1
        getData().onStart {
            setState { copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle) }
        }.catch {
            page = prevPage
            setState { copy(refreshStatus = RefreshStatus.RefreshFail(it)) }
        }.collect {
            if (it.isEmpty()) {
                setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false), data = emptyList()) }
            } else {
                // For example, a first page of 10 items with a total of 10 gives false, so
                // load-more stops.
                setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(it.size < total), data = it) }
            }
        }
    }

    /**
     * Unlike refresh, a failure here leaves page unchanged and is shown through pageStatus as a
     * full-page error.
     */
    private fun initData() {
        page = 1
        viewModelScope.launch {
            getData().onStart {
                setState { copy(pageStatus = PageStatus.Loading) }
            }.catch {
                setState { copy(pageStatus = PageStatus.Error(it)) }
            }.collect {
                if (it.isEmpty()) {
                    setState { copy(pageStatus = PageStatus.Empty, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                } else {
                    setState { copy(pageStatus = PageStatus.Success, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(it.size < total), data = it) }
                }
            }
        }
    }

    // A failed request is thrown to the collector; a failure while handling the page ends in an empty list
    private fun getData(): Flow<List<ReportBean>> = flow {
        val map = mutableMapOf<String, Any>()
        map["limit"] = limit
        // The flow is cold, so page is read when a loader collects it, after that loader has
        // already changed the counter.
        map["page"] = page
        try {
            val response = ApiFactory.getInstance().create(ApiService::class.java).getComments(map)
            // A non-success response becomes an exception carrying the server message, which each
            // caller's catch receives.
            if (!response.success()) throw IllegalStateException(response.msg)
            try {
                // Set before emitting so collectors compare against this response's total.
                total = response.data?.total ?: 0
                emit(response.data?.list ?: emptyList())
                return@flow
            } catch (_: Exception) {
            }
        } catch (e: Exception) {
            throw e
        }
        // Reached only after the inner try has caught an exception.
        emit(emptyList<ReportBean>())
    }
}
