/*
 * Tests the video player screen from the app's start. start sets up device behaviour, launches
 * AppRun with an optional server setup and waits for the main screen; open routes to a video id
 * and waits for its page items; play walks the pre-roll ad timer, the surface handshake and the
 * wait for playback. Time passes only through elapse, which steps the main looper in half-second
 * slices. Helpers locate views inside the player, rows of the page list and items of inner lists,
 * scrolling or waiting until they are laid out, and the checks read the playing URL, player state
 * and the server's records.
 */
package com.at.module_player

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.at.apiserver.ApiServer
import com.at.apiserver.ApiServer.obj
import com.at.apiserver.PlayerApi
import com.at.common.status.RefreshStatus
import com.at.export.mine.IMineService
import com.at.module_player.custom.PlayerView
import com.at.module_player.entity.NewAddress
import com.at.module_player.entity.PlayAddress
import com.at.module_player.entity.TryWatchBean
import com.at.module_player.ui.PlayerActivity
import com.at.module_player.ui.binder.ActorBinder
import com.at.module_player.ui.binder.AdvBinder
import com.at.module_player.ui.binder.PlayFreeBinder
import com.at.module_player.ui.binder.PlayPayBinder
import com.at.module_player.ui.binder.PlayVipBinder
import com.at.module_player.ui.binder.RouteLevelBinder
import com.at.module_player.ui.binder.SynopsisBinder
import com.at.mvi_template.AppRun
import com.at.video.main.ui.main.MainActivity
import com.chad.library.adapter.base.BaseBinderAdapter
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The player's jobs from the app's start: the player opens through the router from the main
 * screen, against the stand-in API server. Videos of its catalogue: 9 a free film, 4 a free
 * series, 6 a VIP film, 3 a film for 8 gold.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerJobsTest {
    /**
     * Set by start; every test calls start, directly or through player.
     */
    private lateinit var run: AppRun
    /**
     * A getter, so it always reads the server of the current run.
     */
    private val server get() = run.server

    @After
    fun stop() = run.stop()

    /** Starts the app to its main screen with the server set up by [configure]. */
    private fun start(configure: (ApiServer) -> Unit = {}) {
        // Robolectric's MediaPlayer is the device: every address plays ten minutes of video.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // Declares picture-in-picture support so the player's floating button can enter that mode.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        // configure gets the ApiServer, letting a test set its rules before the app sends
        // requests.
        run = AppRun(configure)
        run.launch()
        run.waitFor { it is MainActivity }
    }

    /** Opens the player of video [id] as a video row does. */
    private fun open(id: Int): PlayerActivity {
        run.open("/player/PlayerActivity,key_data=$id")
        // The routed screen is in front as soon as open returns.
        val activity = run.current as PlayerActivity
        // The page is loaded once its list has items.
        run.waitFor { items(activity).isNotEmpty() }
        return activity
    }

    private fun player(id: Int, configure: (ApiServer) -> Unit = {}): PlayerActivity {
        start(configure)
        return open(id)
    }

    private fun pv(activity: PlayerActivity): PlayerView = activity.requireBinding().pvPlayer

    /**
     * Looks only inside the player view, so ids are resolved against the player's own layout.
     */
    private fun <T : View> PlayerActivity.view(id: Int): T = pv(this).findViewById(id)

    private fun list(activity: PlayerActivity): RecyclerView = activity.findViewById(com.at.common.R.id.rv_list)

    private fun items(activity: PlayerActivity): List<Any> = (list(activity).adapter as BaseBinderAdapter).data

    /** The pre-roll ad shows; its timer is tapped; the display gives its surface; the video plays. */
    private fun play(activity: PlayerActivity) {
        val pv = pv(activity)
        // Tapping the pre-roll ad's timer ends the ad and lets the video prepare.
        run.waitFor { activity.view<View>(R.id.ctv_timer).isShown }
        activity.view<View>(R.id.ctv_timer).performClick()
        run.waitFor { pv.state == Jzvd.STATE_PREPARING }
        // Robolectric gives no display surface, so the test calls the texture listener itself with
        // a 640×360 texture, as the display would.
        pv.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 640, 360)
        run.waitFor { pv.state == Jzvd.STATE_PLAYING }
    }

    private fun url(activity: PlayerActivity) = pv(activity).jzDataSource.currentUrl.toString()

    /** Lets [millis] of the app's time pass. */
    private fun elapse(millis: Long) {
        // One looper step per 500 ms, truncated: 7_000 gives 14 steps, 750 gives one; the short
        // sleep lets background threads move between steps.
        repeat((millis / 500).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(5)
        }
    }

    /** Signs a member in as the login screen does: the server's sign-in saved by the mine service. */
    private fun signIn(gold: Int, group: Int = 1): Map<String, Any> {
        // A fresh server user whose gold and group come from the arguments; the other fields are
        // fixed.
        val user = server.state.addUser(obj("address", "", "birthday", 0, "desc", "", "editName", 1,
            "email", "", "expireTime", 0, "goldCoin", gold, "goldTag", 2, "group", group, "headImg", "",
            "isAgent", false, "isPayPassWord", false, "isSign", false, "isTourists", 0, "phone", "",
            "sex", 1, "consumption", 0, "name", "member", "nickname", "会员"))
        val login = server.state.signIn(user)
        // The server's sign-in answer is turned into JSON with Moshi and saved through the mine
        // service, as the login screen does.
        IMineService.getMineService().saveUser(Moshi.Builder().build().adapter(Any::class.java).toJson(login))
        run.waitFor { IMineService.getMineService().user.value?.userAccount == "member" }
        return user
    }

    /**
     * Depth-first over the view tree, the view itself first, then each child's subtree in child
     * order.
     */
    private fun findAll(view: View, test: (View) -> Boolean): List<View> =
        (if (test(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), test) } } ?: emptyList())

    private fun row(activity: PlayerActivity, item: (Any) -> Boolean): View {
        val position = items(activity).indexOfFirst(item)
        // A row has a view holder only once laid out, so the list is scrolled to it and the test
        // waits.
        list(activity).scrollToPosition(position)
        run.waitFor { list(activity).findViewHolderForAdapterPosition(position) != null }
        return list(activity).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The item view at [position] of an inner list, once laid out. */
    private fun item(list: RecyclerView, position: Int): View {
        run.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun opensAVideoAndLoadsItsPage() {
        val activity = player(9)
        val items = items(activity)
        // The first page item is the synopsis, holding the video's title.
        assertEquals("电影9", (items[0] as SynopsisBinder.SynopsisData).data.info?.info?.title)
        assertTrue(items.any { it is RouteLevelBinder.RouteLevelData })
        assertTrue(run.texts(activity).contains("电影9"))
    }

    @Test
    fun playsTheVideoOfItsFirstLine() {
        val activity = player(9)
        play(activity)
        assertEquals("${server.baseUrl()}files/vod-9-1-1.mp4", url(activity))
    }

    @Test
    fun picksALineAndAnEpisodeUnderThePlayer() {
        val activity = player(4)
        play(activity)
        val rowView = row(activity) { it is RouteLevelBinder.RouteLevelData }
        // Positions are zero-based: line position 1 and episode position 2 give the "2-3" in the
        // URL below.
        item(rowView.findViewById(R.id.recycle_route), 1).performClick()
        item(rowView.findViewById(R.id.recycle_level), 2).performClick()
        play(activity)
        assertEquals("${server.baseUrl()}files/vod-4-2-3.mp4", url(activity))
    }

    @Test
    fun episodePickerNextAndAutoNextInThePlayer() {
        val activity = player(4)
        play(activity)
        activity.view<View>(R.id.tv_level).performClick()
        // Idling the looper lets the episode popup appear before it is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = findAll(activity.window.decorView) { it is com.at.module_player.custom.LevelPopup }.single()
        item(findAll(popup) { it is RecyclerView }.single() as RecyclerView, 2).performClick()
        play(activity)
        assertEquals("${server.baseUrl()}files/vod-4-1-3.mp4", url(activity))
        assertEquals(View.VISIBLE, activity.view<View>(R.id.iv_next).visibility)
        activity.view<View>(R.id.iv_next).performClick()
        play(activity)
        assertEquals("${server.baseUrl()}files/vod-4-1-4.mp4", url(activity))
        // The episode ends: the next one follows, after its pre-roll ad.
        run.waitFor { elapse(5_000); activity.view<View>(R.id.ctv_timer).isShown }
        play(activity)
        assertEquals("${server.baseUrl()}files/vod-4-1-5.mp4", url(activity))
    }

    /**
     * Uses the shadow below, so the speed set by the popup can be read back.
     */
    @Test
    @Config(shadows = [ShadowRateMediaPlayer::class])
    fun changesThePlaybackSpeed() {
        val activity = player(9)
        play(activity)
        activity.view<View>(R.id.tv_speed).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = findAll(activity.window.decorView) { it is com.at.module_player.custom.SpeedPopup }.single()
        // The third speed item leads to a rate of 1.5.
        item(findAll(popup) { it is RecyclerView }.single() as RecyclerView, 2).performClick()
        run.waitFor { (pv(activity).mediaInterface as JZMediaSystem).mediaPlayer.playbackParams.speed == 1.5f }
    }

    @Test
    fun goesFullscreenByButtonAndByTurningTheDevice() {
        val activity = player(9)
        play(activity)
        val pv = pv(activity)
        // Reset so the orientation change below is not ignored as too soon after the last
        // automatic switch.
        Jzvd.lastAutoFullscreenTime = 0
        activity.view<View>(R.id.iv_fullscreen).performClick()
        assertEquals(Jzvd.SCREEN_FULLSCREEN, pv.screen)
        // Turning to 0 degrees returns the player to normal; 270 later brings fullscreen back.
        activity.orientationChange(0)
        assertEquals(Jzvd.SCREEN_NORMAL, pv.screen)
        // Turning the device again more than two seconds later.
        Jzvd.lastAutoFullscreenTime = 0
        activity.orientationChange(270)
        assertEquals(Jzvd.SCREEN_FULLSCREEN, pv.screen)
    }

    @Test
    fun pictureInPictureSeeksAroundTheCurrentPosition() {
        val activity = player(9)
        play(activity)
        activity.view<View>(R.id.iv_suspension).performClick()
        assertTrue(activity.isInPictureInPictureMode)
        // The system tells the screen it is in picture-in-picture; its buttons send broadcasts.
        activity.onPictureInPictureModeChanged(true, Configuration(activity.resources.configuration))
        // Twenty seconds of play give a known position before the fast-forward.
        elapse(20_000)
        val before = pv(activity).currentPositionWhenPlaying
        activity.sendBroadcast(Intent("action_media_control").putExtra("extra_control_type", "fast_forward"))
        shadowOf(Looper.getMainLooper()).idle()
        // Fast-forward must land between 1.5 and 3 seconds past the earlier position.
        run.waitFor { pv(activity).currentPositionWhenPlaying >= before + 1500 }
        assertTrue(pv(activity).currentPositionWhenPlaying < before + 3000)
    }

    @Test
    fun tryWatchStopsAtItsLimit() {
        val activity = player(6)
        run.waitFor { activity.view<View>(R.id.sll_try_watch).isShown }
        assertEquals("可试看1分钟，VIP会员免费看本片", activity.view<android.widget.TextView>(R.id.tv_content).text.toString())
        play(activity)
        // Past the minute the player goes back to its limit on every progress tick.
        elapse(70_000)
        // The window allows the position to overshoot the 60-second limit by one progress tick
        // before being pulled back.
        run.waitFor { pv(activity).currentPositionWhenPlaying in 60_000L..61_500L }
    }

    @Test
    fun tryWatchRulesByTimeEpisodeAndMembership() {
        val activity = player(9)
        val pv = pv(activity)
        // Builds an address where only the mode, sort and bought flag vary; the other fields are
        // fixed.
        fun address(mode: Int, sort: Int, buy: Boolean = false) =
            PlayAddress(buy, NewAddress(mode, 0, 8, "f", 1, "", sort, 1, 0, 1, 1))
        fun shown(bean: TryWatchBean, address: PlayAddress): Boolean {
            // Applies the try-watch rules directly to the player view, with no server round trip.
            pv.setTryWatch(bean, address, null, null)
            return activity.view<View>(R.id.sll_try_watch).visibility == View.VISIBLE
        }
        // The two beans differ only in their sixth value; the checks below trace which modes,
        // sorts and flags show the try-watch bar.
        val minutes = TryWatchBean(0, 5, 2, 1, true, 1, 0)
        val episodes = TryWatchBean(0, 5, 2, 1, true, 2, 0)
        assertFalse(shown(minutes, address(1, 1)))
        assertTrue(shown(minutes, address(3, 1)))
        assertFalse(shown(minutes, address(3, 1, buy = true)))
        assertFalse(shown(minutes.copy(open = false), address(3, 1)))
        // Under the episode bean, sort 2 hides the bar while sort 3 shows it.
        assertFalse(shown(episodes, address(2, 2)))
        assertTrue(shown(episodes, address(2, 3)))
        // A group-2 member sees no bar on a mode-2 address.
        signIn(0, group = 2)
        assertFalse(shown(minutes, address(2, 1)))
    }

    @Test
    fun payOrAdOrPlayComesFirstAsTheRightToWatch() {
        // Turns try-watch off on the server before the app starts, so a paid video goes straight
        // to its offer.
        start { it.area(PlayerApi::class.java).setTryWatch(false, 1, 1, 2) }
        // A free video: its pre-roll ad first, then the video.
        val free = open(9)
        run.waitFor { free.view<View>(R.id.iv_ad).isShown }
        assertFalse(free.view<View>(R.id.ll_member).isShown)
        // A video for gold with no try-watch: the offer to buy, and no ad.
        val paid = open(3)
        run.waitFor { paid.view<View>(R.id.ll_member).isShown }
        assertFalse(paid.view<View>(R.id.iv_ad).isShown)
        // Video 3 costs 8 gold, shown on the buy button.
        assertEquals("8金币", paid.view<android.widget.TextView>(R.id.mb_buy_gold).text.toString())
    }

    @Test
    fun buysAVideoWithGoldAndPlaysIt() {
        val activity = player(3) { it.area(PlayerApi::class.java).setTryWatch(false, 1, 1, 2) }
        val member = signIn(20)
        run.waitFor { activity.view<View>(R.id.ll_member).isShown }
        activity.view<View>(R.id.mb_buy_gold).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<com.at.module_player.ui.dialog.BuyTipDialog>().single()
        dialog.requireBinding().stvSubmit.performClick()
        play(activity)
        // The member map is the server's own record: 20 gold minus the price of 8 leaves 12.
        assertEquals(12, (member["goldCoin"] as Number).toInt())
    }

    @Test
    fun buyingRoutesByBalanceAndMembership() {
        val activity = player(3) { it.area(PlayerApi::class.java).setTryWatch(false, 1, 1, 2) }
        run.waitFor { activity.view<View>(R.id.ll_member).isShown }
        // Five gold is below the price of 8, so buying is routed to the gold purchase screen.
        signIn(5)
        // A member short of gold is sent to buy gold; for VIP, to buy the membership.
        activity.view<View>(R.id.mb_buy_gold).performClick()
        run.waitFor { it is com.at.member.ui.buy.gold.BuyGoldActivity }
        Jzvd.goOnPlayOnResume()
        activity.view<View>(R.id.stv_buy_member).performClick()
        run.waitFor { it is com.at.member.ui.buy.member.BuyMemberActivity }
    }

    @Test
    fun pauseShowsThePauseAd() {
        val activity = player(9)
        play(activity)
        // Tapping the start-or-pause control while the video plays pauses it.
        pv(activity).clickStartOrPause()
        run.waitFor { activity.view<View>(R.id.fl_pause_ad).isShown }
        assertEquals(Jzvd.STATE_PAUSE, pv(activity).state)
    }

    @Test
    fun floatingAndInlineAdsComeFromTheSiteConfig() {
        val activity = player(9)
        // The site config supplies two inline ad rows in the page list.
        assertEquals(2, items(activity).count { it is AdvBinder.AdvData })
        // The floating ad is searched in every window, not only in the activity's own.
        assertTrue(WindowManagerGlobal.getInstance().windowViews.any { findAll(it) { v -> v.id == R.id.iv_ad_float }.isNotEmpty() })
    }

    @Test
    fun synopsisOpensItsPopup() {
        val activity = player(9)
        row(activity) { it is SynopsisBinder.SynopsisData }.findViewById<View>(R.id.tv_synopsis).performClick()
        // The synopsis popup shows the video's play count.
        run.waitFor { run.texts(activity).contains("271次播放") }
    }

    @Test
    fun showsTheActors() {
        val activity = player(9)
        val names = (items(activity).single { it is ActorBinder.ActorData } as ActorBinder.ActorData).data
        // Actor names are joined with "/", and this video has two.
        assertEquals(2, names.split("/").size)
        // The actor row comes right after the "演员" heading in the list.
        assertEquals(items(activity).indexOf("演员") + 1, items(activity).indexOfFirst { it is ActorBinder.ActorData })
    }

    @Test
    fun recommendsVideosOfItsCategoryAndOpensThem() {
        val activity = player(9)
        val rows = items(activity).filter { it is PlayFreeBinder.Free || it is PlayPayBinder.Pay || it is PlayVipBinder.Vip }
        assertTrue(rows.isNotEmpty())
        val first = rows.first()
        // The id is read from whichever recommended-row type comes first.
        val id = when (first) {
            is PlayFreeBinder.Free -> first.data.id
            is PlayPayBinder.Pay -> first.data.id
            else -> (first as PlayVipBinder.Vip).data.id
        }!!
        row(activity) { it === first }.performClick()
        // Waits for a new player screen whose synopsis carries the recommended video's id.
        run.waitFor { (run.current as? PlayerActivity)?.let { a -> items(a).firstOrNull()?.let { (it as SynopsisBinder.SynopsisData).data.info?.id } } == id }
    }

    @Test
    fun pullToRefreshLoadsThePageAgain() {
        val activity = player(9)
        val before = activity.viewModel.state.value.data
        // A finger pulls the list down from its top.
        run.drag(activity.findViewById(com.at.common.R.id.srl_refresh), list(activity).height * 2f)
        // Compared by reference, so a reload with identical content still counts.
        run.waitFor { activity.viewModel.state.value.data !== before }
        assertEquals(RefreshStatus.RefreshSuccess, activity.viewModel.state.value.refreshStatus)
    }

    @Test
    fun reportsThePlayProgress() {
        val activity = player(9)
        // Signed in before playback, so the progress report belongs to a member.
        signIn(0)
        play(activity)
        elapse(7_000)
        // Seven seconds of play are given for the report to reach the server.
        run.waitFor { server.area(PlayerApi::class.java).records.any { it["videoId"] == 9 } }
        val record = server.area(PlayerApi::class.java).records.single { it["videoId"] == 9 }
        assertEquals(911, record["playLineId"])
        assertTrue((record["current"] as Int) > 0)
    }
}

/** The device keeps the playback rate that it is given; Robolectric's MediaPlayer keeps none. */
@Implements(MediaPlayer::class)
class ShadowRateMediaPlayer : ShadowMediaPlayer() {
    /**
     * Kept per player instance and starts as default PlaybackParams; setPlaybackParams replaces it
     * and getPlaybackParams returns the same object.
     */
    private var params = PlaybackParams()

    @Implementation
    protected fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    protected fun setPlaybackParams(value: PlaybackParams) {
        params = value
    }
}
