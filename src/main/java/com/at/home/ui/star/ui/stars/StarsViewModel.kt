/*
 * Loads the star list for StarsActivity in pages ordered by number descending, and keeps the
 * displayed list of stars framed by top and foot ads in its state. A first load or a refresh
 * resets to page 1 and rebuilds the list. Load-more advances mPage and merges the new page in
 * before the foot ads through AdsGenerateViewUtil.dealRealData, which also reports how many ad
 * rows to leave out of the count. Paging stops when the server's total is reached or a page comes
 * back empty. mPage is rolled back on failure, so a retry asks for the same page.
 */
package com.at.home.ui.star.ui.stars

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.altemex.network.ApiFactory
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.common.status.RefreshStatus
import com.at.export_main.IMainService
import com.at.home.http.ApiService
import com.at.home.ui.star.entity.StarsBean
import com.at.home.util.AdsGenerateViewUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Every star, most popular first, a page at a time (starListNum a page), between the list ads.
 */
class StarsViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<StarsUiState, StarsUiEvent, StarsUiEffect>(application) {

    private var mPage = 1
    /**
     * Page size from the system config, read once at construction.
     */
    private val mLimit = IMainService.mainService.sysConfig.starListNum
    var advUtil: AdsGenerateViewUtil? = null

    override fun providerInitialState(): StarsUiState = StarsUiState()

    override fun handleEvent(event: StarsUiEvent) {
        when (event) {
            is StarsUiEvent.InitData -> loadData(false)
            is StarsUiEvent.RefreshData -> loadData(true)
            is StarsUiEvent.LoadData -> loadMore()
            is StarsUiEvent.InitAdvUtil -> advUtil = event.util
        }
    }

    private fun loadData(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val prevPage = mPage
            // Reset before the request; a failed refresh restores the previous page so load-more
            // continues from where it stood, while a failed first load keeps page 1.
            mPage = 1
            getStars().onStart {
                setState {
                    if (refresh) copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreIdle)
                    else copy(pageStatus = PageStatus.Loading)
                }
            }.catch {
                if (refresh) mPage = prevPage
                setState { if (refresh) copy(refreshStatus = RefreshStatus.RefreshFail(it)) else copy(pageStatus = PageStatus.Error(it)) }
            }.collect {
                val stars = it.list.orEmpty()
                setState {
                    when {
                        // An empty refresh keeps the stars on screen.
                        stars.isEmpty() && refresh -> copy(refreshStatus = RefreshStatus.RefreshSuccess)
                        // An empty first load shows the empty page instead of a list.
                        stars.isEmpty() -> copy(pageStatus = PageStatus.Empty)
                        else -> copy(
                            pageStatus = PageStatus.Success,
                            refreshStatus = if (refresh) RefreshStatus.RefreshSuccess else refreshStatus,
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess((it.total ?: 0) > stars.size),
                            data = mutableListOf<Any>().apply {
                                val config = IMainService.mainService.sysConfig
                                advUtil?.addTopAd(this, config)
                                addAll(stars)
                                advUtil?.addFootAd(this, config)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The next page goes after the stars shown, before the foot ads.
     */
    private fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            mPage++
            getStars()
                .onStart { setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreLoading) } }
                .catch {
                    mPage--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreFail(it)) }
                }
                .collect {
                    val stars = it.list.orEmpty()
                    setState {
                        if (stars.isEmpty()) return@setState copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                        // Merges the new page with the list on screen, ads included; ads is the
                        // number of leading and trailing ad rows in it.
                        val (ads, merged) = AdsGenerateViewUtil.dealRealData(stars.toMutableList(), data)
                        copy(
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess((it.total ?: 0) > merged.size - ads),
                            data = merged.toMutableList()
                        )
                    }
                }
        }
    }

    private fun getStars() = flow<StarsBean> {
        emit(
            ApiFactory.getInstance().create(ApiService::class.java).getActors(
                mutableMapOf("limit" to mLimit, "page" to mPage, "order" to "number desc")
            ).data ?: throw Error("解析失败")
        )
    }
}
