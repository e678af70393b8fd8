/*
 * Boots the app through AppRun against the API server and checks the start path. The tests cover
 * the splash and its ad, the domain check, the update download, the main screen and its tabs, and
 * the mine tab's sign-out, registration and customer service. launch configures the server before
 * the splash makes its first request. It also stores the AppRun in run, so stop closes it even
 * when a test fails. Tests that start another way assign run themselves.
 */
package com.at.mvi_template

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.RadioButton
import androidx.core.view.isVisible
import com.altemex.webview.ui.webview.WebViewActivity
import com.at.common.global.CacheHelper
import com.at.export.mine.IMineService
import com.at.member.startActivated
import com.at.member.tap
import com.at.mine.manager.UserManager
import com.at.mine.ui.login.LoginActivity
import com.at.mine.ui.register.RegisterActivity
import com.at.video.main.entity.AdvInfoBean
import com.at.member.startOnMineTab
import com.at.member.tapText
import com.at.member.texts
import com.at.video.main.entity.AdvertisingInfo
import com.at.video.main.ui.main.MainActivity
import com.at.video.main.ui.splash.HintDialog
import com.at.video.main.ui.splash.SplashActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.net.URL

/**
 * The app's start as the launcher runs it, against the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    /**
     * Nullable because some tests build their AppRun themselves; stop closes only one that was
     * made.
     */
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    /**
     * configure is applied as AppRun builds its server, before launch, so the splash's first
     * requests already see the setting.
     */
    private fun launch(configure: (com.at.apiserver.ApiServer) -> Unit = {}) = AppRun(configure).also { run = it; it.launch() }

    @Test
    fun startReachesTheMainScreenWithItsFiveTabsAndRegistersATourist() {
        val run = launch()
        val main = run.waitFor { it is MainActivity } as MainActivity
        val binding = main.requireBinding()
        assertEquals(listOf("首页", "发现", "专题", "明星", "我的"),
            (0 until binding.rgBottom.childCount).map { (binding.rgBottom.getChildAt(it) as RadioButton).text.toString() })
        // The home fragment, found by its route tag, sits directly inside flContent.
        assertSame(binding.flContent, main.supportFragmentManager.findFragmentByTag("/home/HomeFragment")!!.requireView().parent)
        // A "tab_index" event switches the tab as a tap would.
        LiveEventBus.get("tab_index", Int::class.java).post(4)
        run.waitFor { main.supportFragmentManager.findFragmentByTag("/mine/MineFragment")?.isVisible == true }
        // The main screen registered a tourist, whom the mine module now keeps.
        run.waitFor { IMineService.getMineService().user.value?.isTourists == true }
    }

    @Test
    fun aLaunchThatOnlyBringsTheAppToTheFrontClosesItsSplash() {
        val run = launch()
        run.waitFor { it is MainActivity }
        val app = RuntimeEnvironment.getApplication()
        // A launch intent flagged as only bringing the running task to the front.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        // The splash is only created, not resumed: it must already be finishing once onCreate has
        // run.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).create()
        // Android fails an activity whose onCreate did not call through to Activity.onCreate.
        assertTrue(Activity::class.java.getDeclaredField("mCalled").apply { isAccessible = true }.getBoolean(splash.get()))
        assertTrue(splash.get().isFinishing)
        // This controller was built outside AppRun, so it is destroyed here.
        splash.destroy()
    }

    @Test
    fun signingOutOpensTheSignInScreenWhichClosesOnceRegisteredFromIt() {
        // This test signs in through startActivated rather than launch, so it records run itself
        // for stop.
        val run = AppRun().also { this.run = it }
        run.startActivated()
        val main = run.current as MainActivity
        // Logging out leads to the sign-in screen, whose link to register is checked.
        val login = run.tap(com.at.mine.R.id.stv_logout) { it is LoginActivity }!!
        assertEquals("注册", login.findViewById<TextView>(com.at.mine.R.id.stv_to_register).text.toString())
        // The predicate also waits for the account field to be shown, so the fields typed below
        // exist.
        val register = run.tap(com.at.mine.R.id.stv_to_register) { it is RegisterActivity && it.findViewById<View>(com.at.mine.R.id.cet_account)?.isShown == true }!!
        // The agreement checkbox is ticked before registering.
        register.findViewById<View>(com.at.mine.R.id.pcb_check).performClick()
        mapOf(com.at.mine.R.id.cet_account to "new_user", com.at.mine.R.id.cet_pwd to "secret_1", com.at.mine.R.id.cet_pwd_again to "secret_1")
            .forEach { (id, text) -> register.findViewById<TextView>(id).text = text }
        // The register screen's result closes the sign-in screen too: the main screen is in front again.
        run.tap(com.at.mine.R.id.stv_register) { it === main && login.isDestroyed }
        // The new account is now the signed-in member.
        assertEquals("new_user", UserManager.getInstance().userFlow.value!!.userName)
    }

    @Test
    fun tappingTheSloganAdOpensItsPageInFrontOfTheMainScreen() {
        val run = launch()
        // The splash puts the AdvInfoBean on flAd's tag, so waiting for it means the click below
        // hits a loaded ad.
        val splash = run.waitFor { (it as? SplashActivity)?.requireBinding()?.flAd?.tag is AdvInfoBean } as SplashActivity
        val ad = splash.requireBinding().flAd.tag as AdvInfoBean
        splash.requireBinding().ivAd.performClick()
        // The main screen and the ad's page are asked for at once: the page, asked last, is in front.
        run.waitFor { it is WebViewActivity && run.intents.any { i -> i.component?.className == MainActivity::class.java.name } }
        // The page in front opened the ad's link.
        assertEquals(ad.link, run.current!!.intent.getStringExtra("key_data"))
    }

    @Test
    fun theMineTabsCustomerServiceOpensWithTheMembersToken() {
        val run = AppRun().also { this.run = it }.startOnMineTab()
        run.waitFor { "关于我们" in run.texts() }
        run.tapText("在线客服") { it is WebViewActivity }
        val page = run.intents.last().getStringExtra("key_data")!!
        // The customer service address is the server's customer path with the member's token as
        // its query.
        assertEquals("${run.server.baseUrl()}customer?token=${IMineService.getMineService().token.value!!.userToken}", page)
        assertTrue(URL(page).readText().contains("在线客服"))
    }

    @Test
    fun noAnsweringDomainOffersRetryOrExitAndExitCloses() {
        // Every ping fails, so no domain answers and the splash shows its hint dialog.
        val run = launch { it.setPingFails(true) }
        val splash = run.waitFor { a -> (a as? SplashActivity)?.supportFragmentManager?.fragments?.any { it is HintDialog } == true }!!
        val dialog = (splash as SplashActivity).supportFragmentManager.fragments.filterIsInstance<HintDialog>().single()
        // After tvLeft no activity is left open, so waitFor sees current as null.
        dialog.requireBinding().tvLeft.performClick()
        run.waitFor { it == null }
    }

    @Test
    fun aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        val run = launch { it.setAppVersion(2002, "v2.2.6") }
        // The install intent names no component of this app, so waitFor records it without
        // starting it.
        run.waitFor { run.intents.any { i -> i.action == Intent.ACTION_VIEW } }
        val install = run.intents.single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        val app = RuntimeEnvironment.getApplication()
        // The APK is in the external cache dir, or in the cache dir when that is null. It must
        // match the server's file byte for byte.
        val apk = File(app.externalCacheDir ?: app.cacheDir, "app-2002.apk")
        assertArrayEquals(run.server.state.file("app-2002.apk").bytes, apk.readBytes())
        // A forced update: the splash stays.
        assertTrue(run.current is SplashActivity)
    }

    @Test
    fun theSplashAdStoredOnOneStartShowsOnTheNext() {
        val first = launch()
        // The first run ends only once the cached ad entry contains the package name.
        first.waitFor { CacheHelper.getInstance().getString("ad", null)?.contains(RuntimeEnvironment.getApplication().packageName) == true }
        // The second launch reads the same cache in this sandbox.
        first.stop()
        val splash = launch().waitFor { (it as? SplashActivity)?.requireBinding()?.flAd?.isVisible == true } as SplashActivity
        val ad = splash.requireBinding().flAd.tag as AdvertisingInfo
        // The ad's local file holds the same bytes as the server's image.
        assertArrayEquals(first.server.state.file("adv-1.png").bytes, File(ad.addr).readBytes())
    }
}
