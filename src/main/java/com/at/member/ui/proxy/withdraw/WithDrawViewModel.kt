/*
 * Loads a paged list of withdrawal records into the UI state, along with a status filter and a
 * summary total. Events reach handleEvent, which hands them to initData, refreshData,
 * loadMoreData, heartData or feedback. Each list path collects the Flow from getData, which reads
 * the shared page, limit and style fields, and writes the result through setState. initData and
 * refreshData reset page to 1 and replace the list, while loadMoreData moves to the next page and
 * appends to it. heartData changes style and sends InitData again, and feedback posts on its own
 * and emits FinishDialog when it succeeds.
 */
package com.at.member.ui.proxy.withdraw

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.member.entity.WithdrawRecordBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WithDrawViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<WithDrawUiState, WithDrawUiEvent, WithDrawUiEffect>(application) {
    /**
     * Values sent as the status filter; the entry at index 0 is never sent, because style 0 leaves
     * the filter out.
     */
    private val status = listOf(0,100,200,300,400)
    private var style = 0
    /**
     * Shared by all three list loaders and read by getData when its flow is collected, so it must
     * be set before collection starts.
     */
    private var page = 1
    private var limit = 10
    /**
     * Holds the most recent list coroutine; only initData cancels the previous one before starting
     * a new one.
     */
    private var listJob: Job? = null

    override fun providerInitialState(): WithDrawUiState {
        return WithDrawUiState()
    }

    override fun handleEvent(event: WithDrawUiEvent) {
        when (event) {
            is WithDrawUiEvent.InitData -> {
                initData()
            }

            is WithDrawUiEvent.RefreshData -> {
                refreshData()
            }

            is WithDrawUiEvent.LoadMoreData -> {
                loadMoreData()
            }

            is WithDrawUiEvent.HeartData -> {
                heartData(event.style)
            }

            is WithDrawUiEvent.FeedBack -> {
                feedback(event.content,event.type,event.id)
            }
        }
    }

    private fun feedback(content: String, type: Int, id: String) {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any>()
            params["feedbackContent"] = content
            params["feedbackType"] = type
            params["resourcesId"] = id
            val apiService = ApiFactory.getInstance().create(ApiService::class.java)
            // A thrown call shows the failure toast and ends the coroutine, so the checks below
            // only run with a returned bean.
            val bean = try { apiService.feedBack(params) } catch (e: Exception) { ToastUtils.show("反馈失败"); return@launch }
            if( bean.success()){
                LogUtils.v("feedback：" + bean.data)
                ToastUtils.show("反馈成功")
                setEffect { WithDrawUiEffect.FinishDialog }
            }else{
                ToastUtils.show("反馈失败")
            }

        }

    }

    private fun loadMoreData() {
        listJob = viewModelScope.launch {
            // The page moves forward before the request so the next page is fetched; the catch
            // below moves it back, so page 2 becomes 3 and returns to 2 on failure, and a retry
            // asks for the same page.
            page++
            getData()
                .onStart {
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreLoading, refreshStatus = RefreshStatus.RefreshIdle) }
                }
                .catch {
                    page--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)) }
                }.collect {
                    val data = it?.data?.data ?: emptyList()
                    // An empty page stops further loading and leaves the existing list as it is,
                    // while page keeps its increased value.
                    if (data.isEmpty()) {
                        setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)) }
                        return@collect
                    }
                    val total = it?.data?.total ?: 0
                    // The count already shown plus this page decides the flag: with total 25, 20
                    // shown and 5 new, 25 > 25 is false and loading stops.
                    val hasMore = total > state.value.data.size + data.size
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(hasMore), data = this.data + data) }
                }
        }
    }

    private fun refreshData() {
        listJob = viewModelScope.launch {
            // Saved so a failed refresh puts page back and later load-more calls continue from the
            // same position.
            val prevPage = page
            page = 1
            getData()
                .onStart {
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreIdle, refreshStatus = RefreshStatus.RefreshLoading) }
                }
                .catch {
                    page = prevPage
                    setState { copy(refreshStatus = RefreshStatus.RefreshFail(it)) }
                }.collect {
                    val data = it?.data?.data ?: emptyList()
                    // Quantity counts every status, amount only records with status 300
                    val totalValue = if(it != null && it.statistics != null){
                        var value = 0.0
                        var quantity = 0
                        it.statistics?.forEach {
                            quantity += it.quantity ?: 0
                            // For example, entries {status 300, amount 50.0, quantity 2} and
                            // {status 100, amount 20.0, quantity 3} give value 50.0 and quantity
                            // 5.
                            if(it.status == 300){
                                value += it.amount ?: 0.0
                            }
                        }
                        WithTotalBean(value,quantity)
                    }else {
                        null
                    }
                    if (data.isEmpty()) {
                        setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false),statistics = totalValue) }
                        return@collect
                    }
                    val total = it?.data?.total ?: 0
                    // Only this first page is compared, because a refresh replaces the list: total
                    // 25 with 10 received gives true.
                    val hasMore = total > data.size
                    setState { copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(hasMore), data = data,statistics = totalValue) }
                }
        }
    }

    private fun initData() {
        // Cancelling first stops an earlier list request from writing its state after this one.
        listJob?.cancel()
        listJob = viewModelScope.launch {
            page = 1
            getData()
                .onStart {
                    setState {
                        copy(pageStatus = PageStatus.Loading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle, refreshStatus = RefreshStatus.RefreshIdle)
                    }
                }.catch {
                    // On failure page stays at 1, which was set before the request.
                    setState { copy(pageStatus = PageStatus.Error(it)) }
                }
                .collect {
                    val data = it?.data?.data ?: emptyList()
                    // Quantity counts every status, amount only records with status 300
                    val totalValue = if(it != null && it.statistics != null){
                        var value = 0.0
                        var quantity = 0
                        it.statistics?.forEach {
                            quantity += it.quantity ?: 0
                            if(it.status == 300){
                                value += it.amount ?: 0.0
                            }
                        }
                        WithTotalBean(value,quantity)
                    }else {
                        null
                    }
                    if (data.isEmpty()) {
                        // The statistics are stored even when the list is empty, so the totals
                        // stay visible on the empty page.
                        setState { copy(pageStatus = PageStatus.Empty, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false), statistics = totalValue) }
                        return@collect
                    }
                    val total = it?.data?.total ?: 0
                    val hasMore = total > data.size
                    setState { copy(pageStatus = PageStatus.Success, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(hasMore), data = data, statistics = totalValue) }
                }
        }
    }

    /**
     * The flow is cold: its body runs on each collection and reads page, limit and style at that
     * moment.
     */
    private fun getData(): Flow<WithdrawRecordBean?> {
        return flow {
            try {
                val params = mutableMapOf<String, Any>()
                params["page"] = page
                params["limit"] = limit
                // style 0 requests every status, otherwise it selects one entry of status
                if( style > 0){
                    // style indexes status directly, so style 2 sends status 200; a style outside
                    // 0..4 throws inside the try and fails the request.
                    params["status"] = status[style]
                }
                val apiService = ApiFactory.getInstance().create(ApiService::class.java)
                val bean = apiService.agentWithDraw(params)
                // The response is written out as JSON and then parsed into WithdrawRecordBean,
                // which turns whatever agentWithDraw returns into the typed bean.
                val json = JsonUtils.getInstance().adapter(Any::class.java).toJson(bean)
                val withdrawRecordBean = JsonUtils.fromJson<WithdrawRecordBean>(WithdrawRecordBean::class.java, json)
                emit(withdrawRecordBean)
            } catch (e: Exception) {
                LogUtils.e("e:"+e)
                // Rethrowing lets each caller's catch operator set its own failure state after the
                // error is logged.
                throw e
            }
        }
    }

    private fun heartData( style:Int) {
        this.style = style
        // Going through sendEvent reuses initData, so a filter change cancels the running request
        // and starts again from page 1.
        sendEvent(WithDrawUiEvent.InitData)
    }

    /**
     * As built in this class, value is never null.
     */
    data class WithTotalBean(val value:Double?,val quantity:Int)
}
