/*
 * Drives a category screen: it loads a paged video list for a parent id, plus tag, filter and
 * style rows, in response to UI events. handleEvent dispatches each event. HeaderData stores the
 * id and then triggers InitLoadData, so every request sends that id. Filtering, refreshing and
 * loading more all reuse getVodList, which reads the shared page and filter fields at the moment
 * it runs. Init and refresh combine four flows: the tag, filter and style flows emit null when
 * they fail, while a failure in the video list reaches each caller's catch handler.
 */
package com.at.home.ui.home.dynamic

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.RefreshStatus
import com.at.common.utils.LogUtils
import com.at.export_main.IMainService
import com.at.home.entity.CategoryBean
import com.at.home.entity.VodItemBeans
import com.at.home.http.ApiService
import com.at.home.util.AdsGenerateViewUtil
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DynamicViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<DynamicUiState, DynamicUiEvent, DynamicUiEffect>(application) {

    override fun providerInitialState(): DynamicUiState {
        return DynamicUiState()
    }
    /**
     * Set by the InitAdv event; refresh uses it to fetch float-ad data and skips that step while
     * it is null.
     */
    var advUtil: AdsGenerateViewUtil? = null
    /**
     * Null means no selection for these filters, and getVodList also leaves out any filter set to
     * -1.
     */
    private var regionFilterId: Int? = null
    private var languageFilterId: Int? = null
    private var yearFilterId: Int? = null
    private var chargeFilterId: Int? = null
    private var categoryId: Int? = null
    private var labelFilterId: Int? = null
    private var mId: String? = ""
    /**
     * Only stored here when the IsExpand event arrives; nothing in this class reads it.
     */
    var isExpand = false
    /**
     * A 1-based page number: init, refresh and filter reset it to 1, and loadDataMore steps it
     * forward.
     */
    private var page = 1
    /**
     * -1 means no tag is selected, and getVodList then sends no tagId.
     */
    private var tagId = -1
    /**
     * Read once, when the view model is built, and sent as the page size on every video-list
     * request.
     */
    private var limit = IMainService.getMainService().sysConfig.vodListNum

    override fun handleEvent(event: DynamicUiEvent) {
        when (event) {
            is DynamicUiEvent.InitLoadData -> initLoadData()
            is DynamicUiEvent.LoadDataMore -> loadDataMore()
            is DynamicUiEvent.RefreshData -> refreshData()
            is DynamicUiEvent.HeaderData -> {
                // The id must be stored before InitLoadData runs, because every request built
                // later reads mId.
                mId = event.id
                sendEvent(DynamicUiEvent.InitLoadData)
            }

            is DynamicUiEvent.Filter -> filterData(event.tagId, event.style)
            is DynamicUiEvent.IsExpand -> isExpand = event.isExpand
            is DynamicUiEvent.InitAdv -> advUtil = event.util
            else -> {}
        }
    }

    /**
     * The style string picks which filter field to change. Choosing the value that is already set
     * returns early, so no request is sent. An unknown style changes nothing but still reloads
     * page 1.
     */
    private fun filterData(mid: Int?, style: String) {

        when (style) {
            "", "style" -> {
                if (mid == categoryId) return
                categoryId = mid
            }

            "language" -> {
                if (mid == languageFilterId) return
                languageFilterId = mid
            }

            "year" -> {
                if (mid == yearFilterId) return
                yearFilterId = mid
            }

            "region" -> {
                if (mid == regionFilterId) return
                regionFilterId = mid
            }

            "charge" -> {
                if (mid == chargeFilterId) return
                chargeFilterId = mid
            }

            "label" -> {
                if (mid == labelFilterId) return
                labelFilterId = mid
            }

            // The tag row: choosing the current tag again clears it, as the row's highlight does.
            "tag" -> tagId = if (mid == tagId) -1 else mid ?: -1
        }
        // A changed filter starts the list over from its first page.
        page = 1
        viewModelScope.launch {
            // The tag, style and filter rows stay; the videos of page 1 replace the rest.
            getVodList()
                .onStart { FilterDataStart(this@DynamicViewModel)(this) }
                .catch { FilterDataError(this@DynamicViewModel)(this, it) }
                .collect(FilterDataCollector(this@DynamicViewModel))
        }
    }

    /**
     * 获取标签
     */
    private fun getTags() = flow {
        // The id goes both as the path argument and in the query map under "tag".
        val resultMap = mutableMapOf<String, Any>().apply { this["tag"] = mId!! }
        try {
            val result = ApiFactory.getInstance().create(ApiService::class.java)
                .getTags(mId!!, resultMap)
            emit(result.data)
        } catch (e: Exception) {
            // Emitting null on failure still gives combine a value, so the screen can load without
            // tags.
            emit(null)
        }
    }

    /**
     * 获取筛选条件
     */
    private fun getFilters() = flow {
        val resultMap = mutableMapOf<String, Any>().apply { this["id"] = mId!! }
        try {
            val result = ApiFactory.getInstance().create(ApiService::class.java)
                .getFilters(resultMap)
            LogUtils.v("getFilters result:${result.data}")
            emit(result.data)
        } catch (e: Exception) {
            emit(null)
        }
    }

    /**
     * 获取分类条件
     */
    private fun getStyle() = flow {
        val resultMap = mutableMapOf<String, Any>().apply { this["parentId"] = mId!! }
        try {
            val result = ApiFactory.getInstance().create(ApiService::class.java)
                .getCategorized(resultMap)
            LogUtils.v("getStyle result:${result.data}")
            emit(result.data)
        } catch (e: Exception) {
            emit(null)
        }
    }


    /**
     * 获取vod列表数据
     * @return Flow<PageBean<VodItemBeans>>
     */
    private fun getVodList(): Flow<PageBean<VodItemBeans>?> = flow {
        val map: MutableMap<String, Any> = mutableMapOf()
        // Builds the query from the current state. For example, yearFilterId 2 is sent, while a
        // null or -1 yearFilterId is left out.
        map["categoryPid"] = mId!!
        map["limit"] = limit
        map["page"] = page
        if (tagId != -1) {
            map["tagId"] = tagId
        }
        categoryId?.takeIf { it != -1 }?.apply { map["categoryId"] = this }
        languageFilterId?.takeIf { it != -1 }?.apply { map["languageFilterId"] = this }
        yearFilterId?.takeIf { it != -1 }?.apply { map["yearFilterId"] = this }
        regionFilterId?.takeIf { it != -1 }?.apply { map["regionFilterId"] = this }
        chargeFilterId?.takeIf { it != -1 }?.apply { map["chargeFilterId"] = this }
        labelFilterId?.takeIf { it != -1 }?.apply { map["labelFilterId"] = this }
        // No try here, so a network error propagates to the catch of whichever caller collected
        // this flow.
        val result = ApiFactory.getInstance().create(ApiService::class.java).getVodList(map)
        emit(result.data)
    }

    /**
     * 初始化加载数据
     */
    private fun initLoadData() {
        LogUtils.v("初始化id：：：：" + hashCode())
        viewModelScope.launch(Dispatchers.IO) {
            // Set inside the IO coroutine, so the page number is reset only once the coroutine
            // starts.
            page = 1
            // 合并结果后直接更新状态
            combine(getVodList(), getTags(), getFilters(), getStyle()) { vod, mTags, fts, style ->
                InitLoadDataHandler(this@DynamicViewModel)(vod, mTags, fts, style)
            }
                .onStart(InitLoadDataStart(this@DynamicViewModel))
                .catch(InitLoadDataError(this@DynamicViewModel))
                .collect()
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            page = 1
            // combine emits only after all four flows have emitted. Each flow emits once, so this
            // block runs once per refresh.
            combine(getVodList(), getTags(), getFilters(), getStyle()) { vod, mTags, fts, style ->
                // An empty first page keeps the rows on screen.
                if (vod?.list.isNullOrEmpty()) {
                    setState(RefreshDataSuccessState)
                    // Returning early also skips the float-ad fetch and the row rebuild.
                    return@combine
                }
                // Builds the same row list that the initial load builds, from the four results.
                val newData = InitLoadDataHandler(this@DynamicViewModel).rows(vod, mTags, fts, style)
                // Requests float-ad data before the effect that asks the view to show the float
                // ad.
                advUtil?.getFloatData()
                setEffect(RefreshDataShowFloatAd)
                // Splits the rows into a leading part and the rest, and both go into the loaded
                // state.
                val (first, realData) = AdsGenerateViewUtil.dealRealData(newData, newData)
                setState(RefreshDataLoaded(vod, realData, first))
            }
                .onStart {
                    // Clears any load-more status left from the previous list when a refresh
                    // begins.
                    setState { copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle) }
                }
                .catch { setState { copy(refreshStatus = RefreshStatus.RefreshFail(it)) } }
                .collect()
        }
    }

    /**
     * 加载更多数据
     */
    private fun loadDataMore() {
        viewModelScope.launch(Dispatchers.IO) {
            // The page is advanced before the request so that getVodList asks for the next page.
            page++
            getVodList()
                .onStart(LoadDataMoreStart(this@DynamicViewModel))
                .catch {
                    // Undoes the advance, so a retry asks for the same page again. For example,
                    // page 3 becomes 4, the request fails, and page goes back to 3.
                    page--
                    LoadDataMoreError(this@DynamicViewModel)(this, it)
                }
                .collect(LoadDataMoreCollector(this@DynamicViewModel))
        }
    }
}
