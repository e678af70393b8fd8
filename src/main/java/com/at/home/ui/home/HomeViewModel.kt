/*
 * Drives the home screen: UI events come in through handleEvent and become state updates and
 * one-shot effects. InitLoadData starts two concurrent IO coroutines with no ordering between
 * them. One loads category tabs and maps loading, failure, empty and non-empty results onto
 * pageStatus. The other loads notices, keeps those with noticeType 1, and sends a ShowNowPop event
 * back through the same handler. ShowNowPop stores pop data and may raise a dialog effect, and
 * Login asks the main service to switch to bottom tab 4.
 */
package com.at.home.ui.home

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.global.Constants
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.status.PageStatus
import com.at.common.utils.LogUtils
import com.at.export_main.IMainService
import com.at.home.entity.CategoryBean
import com.at.home.entity.CommonTab
import com.at.home.http.ApiService
import com.at.home.util.AdsGenerateViewUtil
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<HomeUiState, HomeUiEvent, HomeUiEffect>(application) {

    override fun handleEvent(event: HomeUiEvent) {
        when (event) {
            is HomeUiEvent.InitLoadData -> {
                initLoadData()
            }

            is HomeUiEvent.CheckUpdate -> {
                getAppVersionInfo(event.versionCode)
            }

            is HomeUiEvent.Login -> {
                viewModelScope.launch(Dispatchers.IO) {
                    IMainService.mainService.changeBottomTab(4)
                }
            }

            is HomeUiEvent.ShowNowPop -> {
                dealPop(event.showNow)
            }
        }
    }

    /**
     * Pop data is written to state before ShowPopDialog is set, so the dialog's data is already in
     * state when the effect is raised.
     */
    private fun dealPop(showNow: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val popData = AdsGenerateViewUtil.getPopData()
            setState {
                copy(popData = popData)
            }
            if (showNow) {
                setEffect { HomeUiEffect.ShowPopDialog }
            }
        }
    }

    private fun getAppVersionInfo(versionCode: Long) {
        Constants.APP_ID
        viewModelScope.launch {
        }
    }


    /**
     * Tabs and notices are fetched in separate coroutines, each with its own error handling, so a
     * failure in one leaves the other running.
     */
    private fun initLoadData() {
        viewModelScope.launch(Dispatchers.IO) {
            getTabs()
                .onStart { setState { copy(pageStatus = PageStatus.Loading) } }
                .catch {
                    setState { copy(pageStatus = PageStatus.Error(it)) }
                }
                .collect { item ->
                    if (item.isEmpty()) {
                        setState { copy(pageStatus = PageStatus.Empty) }
                    } else {
                        setState { copy(pageStatus = PageStatus.Success, tabs = item) }
                    }
                }
        }

        viewModelScope.launch(Dispatchers.IO) {
            getNotices()
                .catch {
                    LogUtils.e(it.toString())
                }.collect {
                    // A null list, including a failed request turned into null by getNotices, or
                    // an empty list goes to the else branch and shows the pop at once.
                    if (it?.isNotEmpty() == true) {
                        var filterIndex = it.filter {
                            it.noticeType == 1
                        }
                        setState {
                            copy(notices = filterIndex)
                        }
                        // For example, notices of types 1 and 2 leave one item, so
                        // ShowNowPop(false) loads the pop data but shows no dialog.
                        sendEvent(HomeUiEvent.ShowNowPop(filterIndex.isEmpty()))
                    } else {
                        sendEvent(HomeUiEvent.ShowNowPop(true))
                    }
                }
        }
    }

    /**
     * Request exceptions become a null emission, so this flow does not fail and the collector
     * handles failures on its else branch.
     */
    private fun getNotices() = flow {
        try {
            val notices =
                ApiFactory.getInstance().create(ApiService::class.java).getNotices()
            LogUtils.v(notices.toString())
            emit(notices.data?.list)
        } catch (_: Exception) {
            emit(null)
        }
    }


    /**
     * Exceptions here are not caught locally; they reach the catch in initLoadData and become
     * PageStatus.Error.
     */
    private fun getTabs() = flow {
        val category = ApiFactory.getInstance().create(ApiService::class.java)
            .getCategorized(mapOf("type" to 1)).data

        val mTabs = mutableListOf<CategoryBean>()
        val mExcludeHomeTabs = mutableListOf<CategoryBean>()
        // For example, 3 categories give mTabs 4 entries, with an extra leading tab that has only
        // a name, while CommonTab keeps just the 3. A null or empty result emits an empty list,
        // which gives PageStatus.Empty, and CommonTab is left unchanged.
        if (!category.isNullOrEmpty()) {
            mTabs.add(CategoryBean(name = "首页"))
            category.forEach {
                mTabs.add(it)
                mExcludeHomeTabs.add(it)
            }
            CommonTab.instance.mTabs = mExcludeHomeTabs
        }
        emit(mTabs)
    }

    override fun providerInitialState(): HomeUiState {
        return HomeUiState()
    }


}
