/*
 * Drives the star detail screen. Events from the screen set the star id and the ad helper, then
 * start a first load, a refresh or the next page. Each load fetches on the IO dispatcher and folds
 * its result into the state through setState. It keeps the bare video rows in oldVod and rebuilds
 * the displayed data list from them every time. The star id must be set before InitData, since
 * both the star query and the video query read it, and the ad helper must arrive first for ads to
 * appear. mPage is shared by the load paths and is rolled back when a request fails.
 */
package com.at.home.ui.star.ui.detail

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.altemex.network.ApiFactory
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.export_main.IMainService
import com.at.home.entity.VodItemBeans
import com.at.home.http.ApiService
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.star.entity.StarDetail
import com.at.home.ui.star.entity.StarInfoBean
import com.at.home.ui.star.ui.detail.binder.StarBgBinder
import com.at.home.util.AdsGenerateViewUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * One star's page: the star (avatar and introduction), then the star's videos a page at a time
 * under the title "{chineseName}的作品({vodCount})", between the list ads.
 */
class StarDetailViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<StarDetailUiState, StarDetailUiEvent, StarDetailUIEffect>(application) {

    private var starId: Int? = null
    private var mPage = 1
    /**
     * Page size, read once from the system config when the view model is built.
     */
    private val mLimit = IMainService.mainService.sysConfig.vodListNum
    var advUtil: AdsGenerateViewUtil? = null

    override fun providerInitialState(): StarDetailUiState = StarDetailUiState()

    override fun handleEvent(event: StarDetailUiEvent) {
        when (event) {
            is StarDetailUiEvent.SetStarId -> starId = event.id
            is StarDetailUiEvent.InitAdvUtil -> advUtil = event.util
            is StarDetailUiEvent.InitData -> loadData(false)
            is StarDetailUiEvent.RefreshData -> loadData(true)
            is StarDetailUiEvent.LoadMoreData -> loadMoreData()
        }
    }

    /**
     * The star and the first page of videos. A star that cannot be read (or no id) fails the page
     * or the refresh.
     */
    private fun loadData(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Kept so a failed refresh leaves paging where it was; mPage is reset to 1 only after
            // the star has been read, inside the flow.
            val prevPage = mPage
            flow {
                val info = ApiFactory.getInstance().create(ApiService::class.java).getActorInfo(starId).data
                    ?: throw Error("解析失败")
                mPage = 1
                // Both requests run in sequence in one flow, so a failure of either reaches the
                // same catch, and the screen gets the star and its videos together or not at all.
                emit(info to getVods())
            }.onStart {
                setState {
                    if (refresh) copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle)
                    else copy(pageStatus = PageStatus.Loading)
                }
            }.catch {
                if (refresh) mPage = prevPage
                setState { if (refresh) copy(refreshStatus = RefreshStatus.RefreshFail(it)) else copy(pageStatus = PageStatus.Error(it)) }
            }.collect { (info, page) ->
                val vods = rows(page.list)
                setState {
                    copy(
                        pageStatus = PageStatus.Success,
                        refreshStatus = if (refresh) RefreshStatus.RefreshSuccess else refreshStatus,
                        loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(page.total > vods.size),
                        mInfo = info,
                        oldVod = vods,
                        data = page(info, vods)
                    )
                }
            }
        }
    }

    /**
     * The next page of videos goes under those already shown; an empty page ends the paging.
     */
    private fun loadMoreData() {
        // The page is advanced before the request and stepped back on failure, so a retry after
        // page 3 fails asks for page 3 again.
        viewModelScope.launch(Dispatchers.IO) {
            mPage++
            flow { emit(getVods()) }
                .onStart { setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreLoading) } }
                .catch {
                    mPage--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)) }
                }
                .collect { page ->
                    setState {
                        // An empty or null page stops paging but keeps the rows already shown.
                        if (page.list.isNullOrEmpty()) return@setState copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                        // New rows are appended to oldVod, which holds only video rows, so the
                        // totals compare videos alone; the displayed list is then rebuilt around
                        // them with the stored star.
                        val vods = (oldVod + rows(page.list)).toMutableList()
                        copy(
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(page.total > vods.size),
                            oldVod = vods,
                            data = page(mInfo, vods)
                        )
                    }
                }
        }
    }

    private suspend fun getVods(): PageBean<VodItemBeans> =
        ApiFactory.getInstance().create(ApiService::class.java).getVodList(
            mutableMapOf("starId" to (starId ?: -1), "limit" to mLimit, "page" to mPage)
        ).data ?: throw Error("解析失败")

    /**
     * chargingMode picks the row type: 2 is VIP, 3 is paid, and anything else, null included, is
     * free.
     */
    private fun rows(list: List<VodItemBeans>?): MutableList<Any> = list.orEmpty().mapTo(mutableListOf()) {
        when (it.chargingMode) {
            2 -> HomeVipBinder.Vip(it)
            3 -> HomePayBinder.Pay(it)
            else -> HomeFreeBinder.Free(it)
        }
    }

    /**
     * The displayed list is the top ads, the star itself when known, one StarBgData row carrying
     * the star and every video, then the foot ads, so the videos are nested in that one row rather
     * than listed one per row.
     */
    private fun page(info: StarInfoBean?, vods: MutableList<Any>): MutableList<Any> = mutableListOf<Any>().apply {
        val config = IMainService.mainService.sysConfig
        advUtil?.addTopAd(this, config)
        info?.let { add(it) }
        add(StarBgBinder.StarBgData(StarDetail(info, vods)))
        advUtil?.addFootAd(this, config)
    }
}
