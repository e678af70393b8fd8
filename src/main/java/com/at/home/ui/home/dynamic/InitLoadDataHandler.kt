/*
 * Builds the first page of the dynamic list from videos, tags, categories and filter groups.
 * invoke drops to the empty state when there are no videos. Otherwise it builds the rows, fetches
 * float ad data and fires the float ad effect. It then splits the rows through
 * AdsGenerateViewUtil.dealRealData into an ad count and a final list before publishing a success
 * state. rows returns the assembled rows without changing any state.
 */
package com.at.home.ui.home.dynamic

import com.at.common.network.PageBean
import com.at.export_main.IMainService
import com.at.home.entity.CategoryBean
import com.at.home.entity.Filter
import com.at.home.entity.FilterBean
import com.at.home.entity.TagBean
import com.at.home.entity.VodItemBeans
import com.at.home.ui.binder.FilterBinder
import com.at.home.ui.binder.FiltersBinder
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.binder.StylesBinder
import com.at.home.util.AdsGenerateViewUtil

/**
 * 初始列表数据处理器。
 */
internal class InitLoadDataHandler(private val viewModel: DynamicViewModel) {
    /**
     * 组装初始列表数据并触发浮动广告与列表状态更新。
     */
    suspend operator fun invoke(
        bean: PageBean<VodItemBeans>?,
        tags: List<TagBean>?,
        filters: List<FilterBean>?,
        cats: List<CategoryBean>?
    ) {
        // An empty first page publishes no tag, style or filter rows, whereas the filter collector
        // keeps them when results are empty.
        if (bean?.list.isNullOrEmpty()) {
            viewModel.setState(InitLoadEmptyState)
            return
        }
        val newData = rows(bean, tags, filters, cats)
        viewModel.advUtil?.getFloatData()
        viewModel.setEffect(ShowFloatAdEffect)
        // The first value of the pair becomes the ad count that InitSuccessState subtracts from
        // the row count; the same list is passed as both arguments.
        val (first, realData) = AdsGenerateViewUtil.dealRealData(newData, newData)
        viewModel.setState(
            InitSuccessState(
                page = bean,
                newData = realData,
                advCount = first
            )
        )
    }

    /**
     * The rows of a first page: top ads, the tag, style and filter rows, the videos, foot ads.
     */
    fun rows(
        bean: PageBean<VodItemBeans>?,
        tags: List<TagBean>?,
        filters: List<FilterBean>?,
        cats: List<CategoryBean>?
    ): MutableList<Any> {
        val newData = mutableListOf<Any>()
        val sysConfig = IMainService.mainService.sysConfig
        viewModel.advUtil?.addTopAd(newData, sysConfig)
        if (!tags.isNullOrEmpty()) {
            newData.add(FilterBinder.FilterData(tags, viewModel.isExpand))
        }
        if (!cats.isNullOrEmpty()) {
            // The style row begins with a header entry of type "style" and no id, followed by one
            // entry for each category's id and name.
            val styles = arrayListOf(Filter(type = "style"))
            cats.forEach {
                styles.add(Filter(id = it.id, name = it.name))
            }
            newData.add(StylesBinder.StylesData(styles, "style"))
        }
        if (!filters.isNullOrEmpty()) {
            filters.forEach {
                val us = arrayListOf<Filter>()
                if (!it.filters.isNullOrEmpty()) {
                    // Each group gets a header entry of its type ahead of its options; a group
                    // with no options still adds a row, but with an empty list.
                    us.add(Filter(type = it.type))
                    us.addAll(it.filters!!)
                }
                newData.add(FiltersBinder.FiltersData(us, it.type))
            }
        }
        bean?.list?.forEach {
            // Same mapping as the filter collector: 1 is free, 2 is VIP, 3 is paid, and anything
            // else is free.
            when (it.chargingMode) {
                1 -> newData.add(HomeFreeBinder.Free(it))
                2 -> newData.add(HomeVipBinder.Vip(it))
                3 -> newData.add(HomePayBinder.Pay(it))
                else -> newData.add(HomeFreeBinder.Free(it))
            }
        }
        viewModel.advUtil?.addFootAd(newData, sysConfig)
        return newData
    }
}
