/*
 * Rebuilds the list after a filter query. It starts from fresh top ads and carries over the tag,
 * style and filter rows already in the current state. It then appends either an empty row or one
 * row per video, followed by foot ads, and publishes the result as a success state. The one early
 * exit is when the query returned no videos and no header rows survived, which gives the empty
 * state instead.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.export_main.IMainService
import com.at.home.entity.VodItemBeans
import com.at.home.ui.binder.EmptyViewBinder
import com.at.home.ui.binder.FilterBinder
import com.at.home.ui.binder.FiltersBinder
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.binder.StylesBinder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 筛选数据收集器，保留当前页面的筛选项并重建列表数据。
 */
internal class FilterDataCollector(private val viewModel: DynamicViewModel) : FlowCollector<PageBean<VodItemBeans>?> {
    /**
     * 处理筛选获取到的数据并更新页面状态。
     */
    override suspend fun emit(bean: PageBean<VodItemBeans>?) {
        val newData = mutableListOf<Any>()
        val sysConfig = IMainService.mainService.sysConfig
        viewModel.advUtil?.addTopAd(newData, sysConfig)
        // index equals the number of top ad rows, so an existing tag row would sit right after
        // them; e.g. two top ads put it at position 2.
        val index = newData.size
        val data = viewModel.state.value.data
        if (data.size > index) {
            if (data[index] is FilterBinder.FilterData) {
                val filterData = data[index] as FilterBinder.FilterData
                filterData.isExpand = viewModel.isExpand
                newData.add(filterData)
            }
        }
        // Copies the unbroken run of style and filter rows that follows; the first row of any
        // other kind, such as a video or an ad, ends the copy.
        if (newData.size < data.size) {
            for (i in newData.size until data.size) {
                if (data[i] is StylesBinder.StylesData || data[i] is FiltersBinder.FiltersData) {
                    newData.add(data[i])
                } else {
                    break
                }
            }
        }
        // With no videos but surviving header rows, the filter rows stay in the list and an empty
        // placeholder row is added below them.
        if (bean?.list.isNullOrEmpty()) {
            if (newData.isEmpty()) {
                viewModel.setState(FilterEmptyState)
                return
            }
            newData.add(EmptyViewBinder.EmptyData())
        }
        bean?.list?.forEach {
            // Charging mode 1, 2 and 3 select free, VIP and paid rows; any other value falls back
            // to a free row.
            when (it.chargingMode) {
                1 -> newData.add(HomeFreeBinder.Free(it))
                2 -> newData.add(HomeVipBinder.Vip(it))
                3 -> newData.add(HomePayBinder.Pay(it))
                else -> newData.add(HomeFreeBinder.Free(it))
            }
        }
        viewModel.advUtil?.addFootAd(newData, sysConfig)
        viewModel.setState(
            FilterSuccessState(
                page = bean,
                datas = newData,
            )
        )
    }
}
