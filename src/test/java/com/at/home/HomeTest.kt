/*
 * Drives the home area end to end under Robolectric. Each test starts the app through AppRun and
 * waits for MainActivity, then reaches a screen by posting a tab event, tapping rows or buttons,
 * or opening a route. Private helpers find HomeFragment by its tag and its child pages, wait for a
 * view model's page status to reach Success with the server quiet before reading rows, and reduce
 * free, VIP and pay rows to their videos. Assertions read view-model state, visible views,
 * recorded intents and toasts. run.stop() runs after every test.
 */
package com.at.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.altemex.network.ApiFactory
import com.at.common.databinding.CommonStatusRefreshListBinding
import com.at.common.global.Constants
import com.at.common.status.LoadMoreStatus
import com.at.common.status.PageStatus
import com.at.home.entity.VodItemBeans
import com.at.home.test.TestActivity
import com.at.home.test.mvi_activity.Test1Activity
import com.at.home.test.mvi_fragment.Test1Fragment
import com.at.home.ui.binder.AdvBinder
import com.at.home.ui.binder.BannerBinder
import com.at.home.ui.binder.FilterBinder
import com.at.home.ui.binder.FiltersBinder
import com.at.home.ui.binder.HomeFreeBinder
import com.at.home.ui.binder.HomePayBinder
import com.at.home.ui.binder.HomeVipBinder
import com.at.home.ui.binder.StylesBinder
import com.at.home.ui.fund.FoundFragment
import com.at.home.ui.home.HomeFragment
import com.at.home.ui.home.dynamic.DynamicFragment
import com.at.home.ui.home.dynamic.DynamicUiEvent
import com.at.home.ui.home.notice.HomePopDialog
import com.at.home.ui.home.notice.NoticeDialog
import com.at.home.ui.home.search.SearchActivity
import com.at.home.ui.home.search.SearchUiEvent
import com.at.home.ui.home.sift.SiftFragment
import com.at.home.ui.home.sift.binder.FooterBinder
import com.at.home.ui.home.sift.binder.HeaderBinder
import com.at.home.ui.special.SpecialFragment
import com.at.home.ui.special.more.SpecialMoreActivity
import com.at.home.ui.star.entity.StarBean
import com.at.home.ui.star.entity.StarInfoBean
import com.at.home.ui.star.ui.StarFragment
import com.at.home.ui.star.ui.binder.StarItemHeader
import com.at.home.ui.star.ui.detail.StarDetailActivity
import com.at.home.ui.star.ui.detail.binder.StarBgBinder
import com.at.home.ui.star.ui.stars.StarsActivity
import com.at.mvi_template.AppRun
import com.at.module_player.ui.PlayerActivity
import com.at.video.main.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * The home area's jobs, each reached from the app's start (splash, then the main screen and its
 * tabs) against the stand-in API server, and the paging rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own AppRun.
     */
    private val run = AppRun()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        run.launch()
        // The activity that matched the wait is cast to MainActivity for the fragment lookups and
        // tab switches below.
        main = run.waitFor { it is MainActivity } as MainActivity
    }

    @After
    fun stop() = run.stop()

    /**
     * A getter, not a stored value: it looks the fragment up by its route tag on each use. It
     * therefore follows a re-created HomeFragment, and the cast fails if no fragment has that tag.
     */
    private val home get() = main.supportFragmentManager.findFragmentByTag("/home/HomeFragment") as HomeFragment

    /**
     * Only HomeFragment's child fragments are searched, in the manager's order. dialog() reuses
     * this, so a dialog is found only if it was shown through that child manager.
     */
    private inline fun <reified T : Fragment> pages(): List<T> = home.childFragmentManager.fragments.filterIsInstance<T>()

    /**
     * Null while no fragment of that type is attached; tests wait on this to see a dialog open and
     * later close.
     */
    private inline fun <reified T : Fragment> dialog(): T? = pages<T>().firstOrNull()

    /** The bottom tab at index, switched as MainActivity's "tab_index" event does. */
    private fun tab(index: Int, path: String): Fragment {
        LiveEventBus.get("tab_index", Int::class.java).post(index)
        // Waiting for isVisible rather than a non-null lookup makes the switch itself the
        // condition, since a fragment found by tag can still be hidden.
        run.waitFor { main.supportFragmentManager.findFragmentByTag(path)?.isVisible == true }
        // Looked up again after the wait; the !! holds because the wait ends only once the tag
        // resolves to a visible fragment.
        return main.supportFragmentManager.findFragmentByTag(path)!!
    }

    /** Waits for the page's data to settle on this status, then returns its rows. */
    /** The page's rows once it has loaded and the app has no request left open (a page may load twice). */
    private fun rows(status: () -> PageStatus, data: () -> List<Any>): List<Any> {
        // Both conditions are checked together. Success alone could be read between two loads, so
        // the server must also report quietFor(300) before the rows are taken.
        run.waitFor { status() == PageStatus.Success && run.server.quietFor(300) }
        // data() runs after the wait, so the rows come from the settled state, not from the moment
        // rows was called.
        return data()
    }

    /**
     * Free, VIP and pay rows each carry a video. Every other row type maps to null and is dropped,
     * so the videos keep their list order.
     */
    private fun videos(rows: List<Any>): List<VodItemBeans> = rows.mapNotNull {
        when (it) {
            is HomeFreeBinder.Free -> it.data
            is HomeVipBinder.Vip -> it.data
            is HomePayBinder.Pay -> it.data
            else -> null
        }
    }

    /** Taps a row of the list, or the child view with that id. */
    private fun CommonStatusRefreshListBinding.click(position: Int, id: Int = View.NO_ID) {
        val list: RecyclerView = includedRefreshList.rvList
        // Scrolling first lets the list bind a holder for an off-screen position;
        // findViewHolderForAdapterPosition returns null for unbound rows.
        list.scrollToPosition(position)
        run.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
    }

    /** Scrolls the list to its end and drags it up, as a finger does: the refresh layout's footer loads the next page. */
    private fun CommonStatusRefreshListBinding.pullUp() {
        val list: RecyclerView = includedRefreshList.rvList
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The drag only starts once the list cannot scroll further down, so the gesture lands on
        // the refresh layout and not on the list.
        run.waitFor { !list.canScrollVertically(1) }
        // A negative distance drags upward; for a 1600-pixel list this is -3200f.
        run.drag(includedRefreshList.srlRefresh, list.height * -2f)
    }

    /** The screen's load-more, as its refresh layout calls it at the list's end. */
    private fun OnRefreshLoadMoreListener.loadMore(list: CommonStatusRefreshListBinding) = onLoadMore(list.includedRefreshList.srlRefresh)

    /** The category page of that id, selected as a tap on its tab does. */
    private fun category(id: String): DynamicFragment {
        // All three category pages must exist before one is picked; first throws if no page has
        // that id in its key_data argument.
        run.waitFor { pages<DynamicFragment>().size == 3 }
        val page = pages<DynamicFragment>().first { it.requireArguments().getString("key_data") == id }
        // The id is also used as the tab index, so id "2" selects the third tab. This holds
        // because the recommended page sits at index 0.
        home.requireView().findViewById<TabLayout>(com.at.common.R.id.tb_tab).getTabAt(id.toInt())!!.select()
        // The page is returned before the selection takes effect; callers wait on its state or on
        // mCurrentFragment.
        return page
    }

    @Test
    fun homeTabShowsTheCategoriesAsPagesWithTheRecommendedPageFirst() {
        // Four tabs but three DynamicFragments: the first tab's page is the single SiftFragment.
        run.waitFor { pages<DynamicFragment>().size == 3 }
        val tabs = home.requireView().findViewById<TabLayout>(com.at.common.R.id.tb_tab)
        assertEquals(listOf("首页", "电影", "电视剧", "综艺"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, pages<SiftFragment>().size)
    }

    @Test
    fun theHomeTabKnowsWhichOfItsPagesIsShown() {
        run.waitFor { pages<DynamicFragment>().size == 3 && dialog<NoticeDialog>() != null }
        // Before any selection, the current page is the SiftFragment at tab 0.
        assertSame(pages<SiftFragment>().single(), home.mCurrentFragment)
        val page = category("2")
        // The check is identity: mCurrentFragment must become that exact page instance.
        run.waitFor { home.mCurrentFragment === page }
    }

    @Test
    fun noticeDialogStepsThroughTheTypeOneNoticesThenOpensThePopAd() {
        run.waitFor { dialog<NoticeDialog>() != null }
        // The binding of the dialog found in the child manager; the clicks below act on its views
        // directly.
        val notice = dialog<NoticeDialog>()!!.requireBinding()
        assertEquals("欢迎光临", notice.tvTitle.text.toString())
        // The first notice has no earlier one, so its previous button is hidden.
        assertFalse(notice.stvPre.isVisible)
        notice.stvNext.performClick()
        assertEquals("会员通知", notice.tvTitle.text.toString())
        // On the second and last notice the next button's label changes; the click after this
        // dismisses the dialog.
        assertEquals("关闭", notice.stvNext.text.toString())
        notice.stvNext.performClick()
        // One wait covers the handoff: the notice dialog has gone and the pop dialog is shown.
        run.waitFor { dialog<NoticeDialog>() == null && dialog<HomePopDialog>() != null }
    }

    @Test
    fun popAdOpensItsLinkInTheBrowserAndCloses() {
        run.waitFor { dialog<NoticeDialog>() != null }
        // Closing the notices with the close icon, without stepping through them, still leads to
        // the pop dialog.
        dialog<NoticeDialog>()!!.requireBinding().ivClose.performClick()
        run.waitFor { dialog<HomePopDialog>() != null }
        val pop = dialog<HomePopDialog>()!!.requireBinding()
        pop.ivImg.performClick()
        // The image's link is expected to be the server's base URL, sent as an ACTION_VIEW intent
        // that run.intents records.
        run.waitFor { run.intents.any { it.action == Intent.ACTION_VIEW && it.dataString == run.server.baseUrl() } }
        pop.ivClose.performClick()
        run.waitFor { dialog<HomePopDialog>() == null }
    }

    @Test
    fun recommendedPageHasBannerHotListAndCategoryRowsAndMoreOpensTheCategory() {
        run.waitFor { pages<SiftFragment>().isNotEmpty() }
        val sift = pages<SiftFragment>().single()
        val rows = rows({ sift.viewModel.state.value.pageStatus }) { sift.viewModel.state.value.data }
        // The site's banner picture first, then the five banner videos.
        assertEquals(listOf(2, 1, 1, 1, 1, 1), rows.filterIsInstance<BannerBinder.BannerInfo>().single().list.map { it.type })
        // Header names in list order: the hot list first, then one header per category, matching
        // the tabs after the first.
        assertEquals(listOf("热门推荐", "电影", "电视剧", "综艺"), rows.filterIsInstance<HeaderBinder.Header>().map { it.name })
        // The footer with id 2 is the TV category's; its more button moves the home pager rather
        // than opening a new screen.
        val tv = rows.indexOfFirst { it is FooterBinder.Data && it.id == 2 }
        sift.requireBinding().click(tv, R.id.mb_more)
        val pager = home.requireView().findViewById<ViewPager2>(com.at.common.R.id.vp_view_pager)
        // Pager item 2 is the id-2 category, because the category pages follow the recommended
        // page at index 0.
        run.waitFor { pager.currentItem == 2 }
    }

    @Test
    fun switchShowsTheNextChunkAndRefillsAfterTheLast() {
        run.waitFor { pages<SiftFragment>().isNotEmpty() }
        val sift = pages<SiftFragment>().single()
        val state = { sift.viewModel.state.value }
        // A lambda that rereads the state on every call. Each footer() waits for a settled page
        // and finds the hot-list footer (id 1) afresh.
        val footer = { rows({ state().pageStatus }) { state().data }.filterIsInstance<FooterBinder.Data>().first { it.id == 1 } }
        // One chunk was fetched: its footer is on the last chunk, so switching fetches more.
        assertEquals(0 to 1, footer().index to footer().data.size)
        // The six video rows just above the footer are the chunk that is currently shown.
        val shown = videos(state().data.subList(state().data.indexOf(footer()) - 6, state().data.indexOf(footer())))
        sift.requireBinding().click(state().data.indexOf(footer()), R.id.mb_switch)
        // Index 1 means the newly fetched second chunk is the one shown.
        run.waitFor { footer().index == 1 }
        assertEquals(2, footer().data.size)
        val at = state().data.indexOf(footer())
        // After the switch, the six rows above the footer are exactly the new chunk, and the first
        // chunk stays stored at index 0.
        assertEquals(footer().data[1], videos(state().data.subList(at - 6, at)))
        assertEquals(shown, footer().data[0])
        // Every video in both chunks must have exactly one category with pid 1; single() fails on
        // a video with none or several.
        assertTrue(footer().data.flatten().all { it.category!!.single().pid == 1 })
    }

    @Test
    fun categoryPageShowsItsTagStyleAndFilterRowsAndPagesOn() {
        val page = category("1")
        val rows = rows({ page.viewModel.state.value.pageStatus }) { page.viewModel.state.value.data }
        // One FilterData row holding 5 entries.
        assertEquals(5, rows.filterIsInstance<FilterBinder.FilterData>().single().data!!.size)
        assertEquals(listOf("全部类型", "动作", "喜剧", "爱情"), rows.filterIsInstance<StylesBinder.StylesData>().single().data!!.map { it.name })
        // Five FiltersData rows, each checked by the name of its first entry.
        assertEquals(listOf("全部语言", "全部年份", "全部地区", "全部收费", "全部题材"),
            rows.filterIsInstance<FiltersBinder.FiltersData>().map { it.data!!.first().name })
        // The first page holds 12 videos; one pull-up brings a second page of 12.
        assertEquals(12, videos(rows).size)
        page.requireBinding().pullUp()
        run.waitFor { videos(page.viewModel.state.value.data).size == 24 }
        // true means more pages remain after the 24 shown.
        assertEquals(LoadMoreStatus.LoadMoreSuccess(true), page.viewModel.state.value.loadMoreStatus)
    }

    @Test
    fun aFilterChangeStartsAgainFromPageOneAndKeepsTheFilterRows() {
        val page = category("1")
        val state = { page.viewModel.state.value }
        rows({ state().pageStatus }) { state().data }
        // A second page is loaded first, so the filter change below is seen to start again from
        // page one and not to append.
        page.loadMore(page.requireBinding())
        run.waitFor { videos(state().data).size == 24 }
        // 603 and "charge" are passed as the event's arguments; the wait then checks that every
        // video's chargingMode is 3.
        page.viewModel.sendEvent(DynamicUiEvent.Filter(603, "charge"))
        // Success alone could still show the unfiltered rows, so the charging mode is checked in
        // the same wait.
        run.waitFor { state().pageStatus == PageStatus.Success && videos(state().data).all { it.chargingMode == 3 } }
        // 10 of the category's 40 videos cost gold: one page of them.
        assertEquals(10, videos(state().data).size)
        // false: the single filtered page of 10 is the last one.
        assertEquals(LoadMoreStatus.LoadMoreSuccess(false), state().loadMoreStatus)
        // All five filter rows survive the reload.
        assertEquals(5, state().data.filterIsInstance<FiltersBinder.FiltersData>().size)
    }

    @Test
    fun aVideoRowOpensThePlayerWithItsId() {
        val page = category("1")
        val rows = rows({ page.viewModel.state.value.pageStatus }) { page.viewModel.state.value.data }
        // Position of the first row that is a video row, whatever its kind.
        val at = rows.indexOfFirst { videos(listOf(it)).isNotEmpty() }
        page.requireBinding().click(at)
        // The wait matches the started activity, checking both its type and that its key_data
        // extra equals the first video's id.
        run.waitFor { it is PlayerActivity && it.intent.getIntExtra("key_data", -1) == videos(rows)[0].id }
    }

    @Test
    fun searchByTagPagesAndByKeyword() {
        // A route followed by comma-separated extras; here it carries tag_id 2.
        run.open("/home/SearchActivity,tag_id=2")
        val search = run.current as SearchActivity
        val state = { search.viewModel.state.value }
        rows({ state().pageStatus }) { state().data }
        assertEquals(5, state().tags.size)
        // tag_id 2 results in mTagSelected 1.
        assertEquals(1, state().mTagSelected)
        // The activity is itself the load-more listener and is given its content binding.
        search.loadMore(search.contentBinding)
        run.waitFor { videos(state().data).size == 24 }
        search.findViewById<EditText>(R.id.cet_search).setText("综艺真人秀")
        search.findViewById<View>(R.id.iv_search).performClick()
        // Every shown video's name must start with the typed keyword before the wait ends.
        run.waitFor { state().pageStatus == PageStatus.Success && videos(state().data).all { it.name!!.startsWith("综艺真人秀") } }
    }

    @Test
    fun searchStartedAgainWithAnotherTagSearchesThatTagAndKeepsItsFilter() {
        run.open("/home/SearchActivity,tag_id=2")
        val search = run.current as SearchActivity
        val state = { search.viewModel.state.value }
        rows({ state().pageStatus }) { state().data }
        // Hands the running SearchActivity a new intent that carries tag_id 3.
        run.newIntent(Intent(search, SearchActivity::class.java).putExtra("tag_id", 3))
        // Video i has tag i % 5 + 1.
        run.waitFor { state().pageStatus == PageStatus.Success && videos(state().data).run { isNotEmpty() && all { it.id!! % 5 == 2 } } }
        // The filter tap must not be answered with the loading-in-progress toast, which shows that
        // the reloaded page counts as loaded.
        search.findViewById<View>(R.id.iv_filter).performClick()
        assertNotEquals("数据加载中,请稍后", ShadowToast.getTextOfLatestToast()?.toString())
    }

    @Test
    fun searchHasMoreUntilTheShownVideosReachTheTotal() {
        run.open("/home/SearchActivity")
        val search = run.current as SearchActivity
        val state = { search.viewModel.state.value }
        rows({ state().pageStatus }) { state().data }
        // The keyword's own first page, with no request left open, before paging on.
        val found = { key: String ->
            run.waitFor { state().pageStatus == PageStatus.Success && videos(state().data).all { it.name!!.contains(key) } && run.server.quietFor(300) }
        }
        // "电影" names the 40 videos of the first category: pages of 12, 12, 12 and 4.
        search.viewModel.sendEvent(SearchUiEvent.HeartData(key = "电影"))
        found("电影")
        assertEquals(12, videos(state().data).size)
        // Each load-more adds one page: 12 + 12 = 24, then 36, then 4 more for 40.
        for (shown in listOf(24, 36, 40)) {
            search.loadMore(search.contentBinding)
            run.waitFor { videos(state().data).size == shown }
            // hasMore stays true until the shown count reaches the total of 40.
            assertEquals(LoadMoreStatus.LoadMoreSuccess(shown < 40), state().loadMoreStatus)
        }
        // A second search (20 videos) pages on by dragging, once the first one's footer says there is no more.
        run.waitFor { "No More Data" in run.texts(search) }
        search.findViewById<EditText>(R.id.cet_search).setText("综艺脱口秀")
        search.findViewById<View>(R.id.iv_search).performClick()
        found("综艺脱口秀")
        // 20 videos make two pages, 12 then 8, so a single drag reaches all 20.
        search.contentBinding.pullUp()
        run.waitFor { videos(state().data).size == 20 }
    }

    @Test
    fun discoverTabFiltersByTagAndShowsTheListAds() {
        // Bottom tab 1 is the discover page.
        val found = tab(1, "/found/FoundFragment") as FoundFragment
        val state = { found.viewModel.state.value }
        val rows = rows({ state().pageStatus }) { state().data }
        // Ad rows frame the list, one first and one last.
        assertTrue(rows.first() is AdvBinder.AdvData && rows.last() is AdvBinder.AdvData)
        assertEquals(10, videos(rows).size)
        // The tag row, then a tap on its second tag (id 2).
        val tags = found.contentBinding.includedRefreshList.rvList.findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<RecyclerView>(R.id.rv_filter)
        tags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Video i has tag i % 5 + 1, so tag 2 means i % 5 == 1 for every video shown.
        run.waitFor { state().pageStatus == PageStatus.Success && videos(state().data).map { it.id!! % 5 }.all { it == 1 } }
        // The tag row is still at index 1 after the filtered reload.
        assertTrue(state().data[1] is FilterBinder.FilterData)
    }

    @Test
    fun adRowsShowTheSiteAdsOfTheirSlot() {
        val found = tab(1, "/found/FoundFragment") as FoundFragment
        val rows = rows({ found.viewModel.state.value.pageStatus }) { found.viewModel.state.value.data }
        assertEquals("playerTop", (rows.first() as AdvBinder.AdvData).adv.position)
        assertEquals("playerBottom", (rows.last() as AdvBinder.AdvData).adv.position)
        found.contentBinding.includedRefreshList.rvList.scrollToPosition(0)
        run.waitFor { found.contentBinding.includedRefreshList.rvList.findViewHolderForAdapterPosition(0) != null }
        val ad = found.contentBinding.includedRefreshList.rvList.findViewHolderForAdapterPosition(0)!!.itemView
        // The first ad row's view holds exactly one child.
        assertEquals(1, (ad as android.view.ViewGroup).childCount)
    }

    @Test
    fun specialTabShowsEachAlbumAndMoreOpensItsList() {
        val special = tab(2, "/special/SpecialFragment") as SpecialFragment
        val rows = rows({ special.viewModel.state.value.pageStatus }) { special.viewModel.state.value.data }
        assertEquals(listOf("周末必看", "经典重温", "口碑佳作", "新片速递"), rows.filterIsInstance<HeaderBinder.Header>().map { it.name })
        // The first footer's more button opens that album's list.
        special.contentBinder.click(rows.indexOfFirst { it is FooterBinder.Data }, com.at.common.R.id.mb_more)
        run.waitFor { it is SpecialMoreActivity }
        // The last recorded intent is the one that opened SpecialMoreActivity. It should carry
        // album id 1 and that album's name.
        val opened = run.intents.last()
        assertEquals(1, opened.getIntExtra("key_data", -1))
        assertEquals("周末必看", opened.getStringExtra("name"))
    }

    @Test
    fun specialMoreListsTheAlbumPageByPage() {
        // Opens the more list directly, with album id 2 and its name as extras.
        run.open("/special/SpecialMoreActivity,key_data=2,name=经典重温")
        val more = run.current as SpecialMoreActivity
        val state = { more.viewModel.state.value }
        rows({ state().pageStatus }) { state().data }
        assertEquals("经典重温", more.requireBinding().tvTitle.text.toString())
        for (shown in listOf(24, 30)) {
            // The list binding is rebuilt from the msv_view view on each call, because the
            // activity's load-more takes a CommonStatusRefreshListBinding.
            more.loadMore(CommonStatusRefreshListBinding.bind(more.findViewById(com.at.common.R.id.msv_view)))
            // data.size counts every row: 24 after one load-more, then 30, so the last page brings
            // only 6 rows.
            run.waitFor { state().data.size == shown }
        }
        assertEquals(LoadMoreStatus.LoadMoreSuccess(false), state().loadMoreStatus)
    }

    @Test
    fun starTabShowsTheStarsAndTheirVideosAndSwitchesABlock() {
        val star = tab(3, "/star/StarFragment") as StarFragment
        val state = { star.viewModel.state.value }
        val rows = rows({ state().pageStatus }) { state().data }
        val stars = rows.filterIsInstance<StarBean>()
        // The last star tile is the entry that opens the full star list.
        assertEquals("全部", stars.last().name)
        val blocks = rows.filterIsInstance<StarBgBinder.StarBgData>()
        // One block per star, leaving out that last tile.
        assertEquals(stars.size - 1, blocks.size)
        val first = rows.indexOf(blocks[0])
        // Each block starts with a header naming its star.
        assertEquals(stars[0].name, (blocks[0].data.list[0] as StarItemHeader.ItemHeader).data.name)
        // "换一换" in the first block asks for that star's videos again.
        val inner = star.mContentBinder.includedRefreshList.rvList.let { list ->
            list.scrollToPosition(first)
            run.waitFor { list.findViewHolderForAdapterPosition(first) != null }
            list.findViewHolderForAdapterPosition(first)!!.itemView.findViewById<RecyclerView>(R.id.rv_list)
        }
        // The last inner row holds the switch button.
        run.waitFor { inner.findViewHolderForAdapterPosition(blocks[0].data.list.size - 1) != null }
        inner.findViewHolderForAdapterPosition(blocks[0].data.list.size - 1)!!.itemView.findViewById<View>(com.at.common.R.id.mb_switch).performClick()
        // The wait uses identity: a new StarBgData object at the same index marks the reload, even
        // if its content is equal.
        run.waitFor { state().data[first] !== blocks[0] }
        assertNotSame(blocks[0], state().data[first])
        // The replacement block still belongs to the first star.
        assertEquals(stars[0].name, ((state().data[first] as StarBgBinder.StarBgData).data.list[0] as StarItemHeader.ItemHeader).data.name)
    }

    @Test
    fun starDetailShowsTheStarAndPagesItsVideos() {
        val star = tab(3, "/star/StarFragment") as StarFragment
        val rows = rows({ star.viewModel.state.value.pageStatus }) { star.viewModel.state.value.data }
        val first = rows.filterIsInstance<StarBean>().first()
        star.mContentBinder.click(rows.indexOf(first))
        val detail = run.waitFor { it is StarDetailActivity } as StarDetailActivity
        val state = { detail.viewModel.state.value }
        val shown = rows({ state().pageStatus }) { state().data }
        assertEquals(first.name, detail.requireTitleBar().title.toString())
        assertEquals(first.id, (shown.first { it is StarInfoBean } as StarInfoBean).id)
        // oldVod holds the first page of 12 videos.
        assertEquals(12, state().oldVod.size)
        val title = detail.requireBinding().includedRefreshList.rvList.let { list ->
            run.waitFor { list.findViewHolderForAdapterPosition(2) != null }
            list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
        // The title row at adapter position 2 shows the star's name and the total of 16 works.
        assertEquals("${first.name}的作品(16)", title)
        detail.loadMore(detail.requireBinding())
        // 16 = 12 + 4, so the second page is the last.
        run.waitFor { state().oldVod.size == 16 }
        assertEquals(LoadMoreStatus.LoadMoreSuccess(false), state().loadMoreStatus)
    }

    @Test
    fun starListPagesThroughEveryStar() {
        val star = tab(3, "/star/StarFragment") as StarFragment
        val tiles = rows({ star.viewModel.state.value.pageStatus }) { star.viewModel.state.value.data }
        // The tile with that name opens StarsActivity.
        star.mContentBinder.click(tiles.indexOfFirst { it is StarBean && it.name == "全部" })
        val stars = run.waitFor { it is StarsActivity } as StarsActivity
        val state = { stars.viewModel.state.value }
        val rows = rows({ state().pageStatus }) { state().data }
        // 12 stars on the first page.
        assertEquals(12, rows.filterIsInstance<StarBean>().size)
        // A page that fails to load is asked for again by the next load-more.
        ApiFactory.getInstance().setBaseUrl("http://127.0.0.1:1/")
        stars.loadMore(stars.requireBinding())
        run.waitFor { state().loadMoreStatus is LoadMoreStatus.LoadMoreFail }
        // Restores the server's address, with Constants.URL_PATH_SUFFIX appended as in the normal
        // setup.
        ApiFactory.getInstance().setBaseUrl(run.server.baseUrl() + Constants.URL_PATH_SUFFIX)
        stars.loadMore(stars.requireBinding())
        // 15 = 12 + 3: the failed page was requested again, not skipped.
        run.waitFor { state().data.filterIsInstance<StarBean>().size == 15 }
        assertEquals(LoadMoreStatus.LoadMoreSuccess(false), state().loadMoreStatus)
    }

    @Test
    fun discoverSpecialAndStarTabsShowTheirRowsWhenFirstOpened() {
        // Each entry gives a tab index, its route tag and a text its first screen must show.
        for ((index, path, row) in listOf(Triple(1, "/found/FoundFragment", "热血"), Triple(2, "/special/SpecialFragment", "周末必看"), Triple(3, "/star/StarFragment", "李明"))) {
            tab(index, path)
            run.waitFor(10) { row in run.texts(main) }
        }
    }

    @Test
    fun sampleScreensOpenByTheirRoutes() {
        run.open("/test/TestActivity")
        assertTrue(run.current is TestActivity)
        run.open("/test/Test1Activity")
        assertTrue(run.current is Test1Activity)
        // The fragment route opens inside Test1Activity, where it is found by its route tag.
        run.open("/test/Test1Fragment")
        assertTrue((run.current as Test1Activity).supportFragmentManager.findFragmentByTag("/test/Test1Fragment") is Test1Fragment)
    }
}
