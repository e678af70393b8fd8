/*
 * Drives the watch-history and on-demand record screens against the server's lists. It covers
 * paging, the VIP and gold filters, and a load-more that fails and is then retried. Rows are read
 * from the BaseBinderAdapter's data rather than from views, so no layout is needed.
 */
package com.at.mine.ui.history

import androidx.recyclerview.widget.RecyclerView
import com.altemex.network.ApiFactory
import com.at.common.global.Constants
import com.at.common.status.LoadMoreStatus
import com.at.mine.MineTest
import com.at.mine.R
import com.at.mine.entity.HistoryBean
import com.at.mine.ui.demand.DemandRecordActivity
import com.chad.library.adapter.base.BaseBinderAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test

class HistoryTest : MineTest() {

    private fun HistoryActivity.rows() =
        (findViewById<RecyclerView>(com.at.common.R.id.rv_list).adapter as BaseBinderAdapter).data.map { it as HistoryBean }

    @Test
    fun pagesAndFiltersWatchHistory() {
        signIn()
        val history = open<HistoryActivity>("/mine/HistoryActivity")
        // The first page holds 12 rows; load-more then adds the last 3 of the 15.
        waitUntil { history.rows().size == 12 }
        history.onLoadMore(history.findViewById<SmartRefreshLayout>(com.at.common.R.id.included_refresh_list))
        waitUntil { history.rows().size == 15 }
        assertEquals((1..15).toList(), history.rows().map { it.videoInfo!!.id })
        // The VIP filter reloads from the start, leaving the 4 rows whose chargingMode is 2.
        history.click(R.id.tv_vip)
        waitUntil { history.rows().size == 4 }
        assertEquals(listOf(2, 2, 2, 2), history.rows().map { it.videoInfo!!.chargingMode })
        history.click(R.id.tv_gold)
        // Gold rows are every fourth id starting at 3: 3, 7, 11, 15.
        waitUntil { history.rows().map { it.videoInfo!!.id } == listOf(3, 7, 11, 15) }
    }

    @Test
    fun aPageThatFailedToLoadIsAskedForAgain() {
        signIn()
        val history = open<HistoryActivity>("/mine/HistoryActivity")
        waitUntil { history.rows().size == 12 }
        val layout = history.findViewById<SmartRefreshLayout>(com.at.common.R.id.included_refresh_list)
        // Port 1 on loopback refuses the connection, so the next page fails without reaching the
        // server.
        ApiFactory.getInstance().setBaseUrl("http://127.0.0.1:1/")
        history.onLoadMore(layout)
        waitUntil { history.viewModel.state.value.loadMoreStatus is LoadMoreStatus.LoadMoreFail }
        // With the URL restored, the failed page must be asked for again rather than skipped, so
        // the ids still run 1 to 15 with no gap.
        ApiFactory.getInstance().setBaseUrl(server.baseUrl() + Constants.URL_PATH_SUFFIX)
        history.onLoadMore(layout)
        waitUntil { history.rows().size == 15 }
        assertEquals((1..15).toList(), history.rows().map { it.videoInfo!!.id })
    }

    @Test
    fun listsOnDemandRecords() {
        signIn()
        val demand = open<DemandRecordActivity>("/mine/DemandRecordActivity")
        val list = demand.findViewById<RecyclerView>(com.at.common.R.id.rv_list)
        waitUntil { list.adapter!!.itemCount == 12 }
        // The on-demand list's first row has chargingMode 3, unlike the 2 seen under the history
        // VIP filter.
        assertEquals(3, ((list.adapter as BaseBinderAdapter).data.first() as HistoryBean).videoInfo!!.chargingMode)
    }
}
