/*
 * Covers the four message tabs: reports, feedbacks, comments and announcements. page selects a tab
 * and returns its fragment, and rows reads that fragment's adapter data. loadMore calls the
 * fragment's refresh listener directly instead of a pull gesture. deleteFirst clicks the first
 * row's delete icon and confirms in the dialog. Counts and ids come from the server's lists.
 */
package com.at.mine.ui.message

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.at.common.status.LoadMoreStatus
import com.at.mine.MineTest
import com.at.mine.R
import com.at.mine.entity.ReportBean
import com.at.mine.ui.message.announcement.AnnouncementFragment
import com.at.mine.ui.message.comment.CommentFragment
import com.at.mine.ui.message.feedback.FeedbackFragment
import com.at.mine.ui.message.report.ReportFragment
import com.at.mine.ui.setting.dialog.MessageDeleteDialog
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageTest : MineTest() {

    private inline fun <reified T : Fragment> MessageActivity.page(index: Int): T {
        val tabs = findViewById<TabLayout>(com.at.common.R.id.tb_tab)
        // Waits for all four tabs, so that any index up to 3 exists.
        waitUntil { tabs.tabCount == 4 }
        tabs.getTabAt(index)!!.select()
        waitUntil { supportFragmentManager.fragments.any { it is T } }
        // single fails if the pager holds more than one fragment of the class.
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun Fragment.rows() =
        (requireView().findViewById<RecyclerView>(com.at.common.R.id.rv_list).adapter as BaseBinderAdapter).data.map { it as ReportBean }

    private fun Fragment.loadMore() = (this as OnRefreshLoadMoreListener)
        .onLoadMore(requireView().findViewById<SmartRefreshLayout>(com.at.common.R.id.included_refresh_list))

    /** Deletes the first row through its delete icon and the confirmation dialog. */
    private fun Fragment.deleteFirst() {
        // row lays the list out first, so row 0 has a view to click.
        requireView().findViewById<RecyclerView>(com.at.common.R.id.rv_list).row(0).click(R.id.iv_delete)
        // The delete dialog is a child of the page fragment, not of the activity.
        childFragmentManager.fragments.filterIsInstance<MessageDeleteDialog>().single().requireView().click(R.id.stv_btn)
    }

    @Test
    fun listsAndDeletesReportsAndComments() {
        signIn()
        val messages = open<MessageActivity>("/mine/MessageActivity")
        val reports = messages.page<ReportFragment>(0)
        waitUntil { reports.rows().size == 10 }
        reports.loadMore()
        // Ten rows per page, so the 12 reports end after the second page.
        waitUntil { reports.rows().size == 12 }
        reports.deleteFirst()
        waitUntil { reports.rows().size == 11 }
        // Removing the first report leaves ids 2 through 12 in their order.
        assertEquals((2..12).toList(), reports.rows().map { it.id })

        val comments = messages.page<CommentFragment>(2)
        waitUntil { comments.rows().size == 10 }
        comments.deleteFirst()
        waitUntil { comments.rows().size == 9 && comments.rows().first().id == 2 }
    }

    @Test
    fun filtersFeedbacksAndPagesNotices() {
        signIn()
        val messages = open<MessageActivity>("/mine/MessageActivity")
        val feedbacks = messages.page<FeedbackFragment>(1)
        waitUntil { feedbacks.rows().size == 10 }
        feedbacks.requireView().click(R.id.tv_processed)
        // Processed feedbacks are every third id.
        waitUntil { feedbacks.rows().map { it.id } == listOf(3, 6, 9, 12) }
        feedbacks.requireView().click(R.id.tv_Processing)
        // The processing filter keeps 8 rows, all with replyState 2.
        waitUntil { feedbacks.rows().size == 8 && feedbacks.rows().all { it.replyState == 2 } }

        val notices = messages.page<AnnouncementFragment>(3)
        waitUntil { notices.rows().size == 3 }
        // The pull asks for the next page at once (loading); it comes back with nothing more.
        notices.loadMore()
        waitUntil { notices.viewModel.state.value.loadMoreStatus == LoadMoreStatus.LoadMoreSuccess(false) && server.quietFor(300) }
        // The three notices stay in server order after the empty extra page.
        assertEquals(listOf("欢迎光临", "会员通知", "维护公告"), notices.rows().map { it.name })
    }
}
