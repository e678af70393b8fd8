/*
 * Turns each emitted page of video items into wrapped rows and merges them with the current list
 * through AdsGenerateViewUtil. It then publishes the merged list along with refresh and load-more
 * statuses.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.common.status.LoadMoreStatus
import com.at.common.status.RefreshStatus
import com.at.home.entity.VodItemBeans
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.util.AdsGenerateViewUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no list of its own. Each emit reads the view model's current data as the base to merge
 * into.
 */
class LoadDataMoreCollector(private val viewModel: DynamicViewModel) :
    FlowCollector<PageBean<VodItemBeans>?> {
    override suspend fun emit(page: PageBean<VodItemBeans>?) {
        val newData: MutableList<Any> = mutableListOf()
        // A null page or an empty list ends paging and leaves data and refresh status untouched.
        if (page?.list.isNullOrEmpty()) {
            viewModel.setState {
                copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
            }
            return
        }

        // charging mode 2 is VIP, 3 is paid, anything else is free
        page?.list?.forEach {
            when (it.chargingMode) {
                2 -> newData.add(HomeVipBinder.Vip(it))
                3 -> newData.add(HomePayBinder.Pay(it))
                else -> newData.add(HomeFreeBinder.Free(it))
            }
        }
        //筛选归类广告
        val result = AdsGenerateViewUtil.dealRealData(newData,viewModel.state.value.data)
        // The first element is used as the number of ad rows, so subtracting it counts only real
        // items.
        val advCount = result.first
        val newDataMerged = result.second
        // More pages remain while the total exceeds non-ad rows. For example, total 50 with 33
        // merged rows and 3 ads gives 30, which is less than 50, so the flag is true.
        viewModel.setState {
            copy(
                refreshStatus = RefreshStatus.RefreshSuccess,
                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(page != null && page.total > newDataMerged.size - advCount),
                data = newDataMerged
            )
        }
    }
}
