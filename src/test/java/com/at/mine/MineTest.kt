/*
 * Base for the module's Robolectric tests. Before each test it starts a new ApiServer, points
 * Constants.BASE_URL and ApiFactory at it, and saves the site info it serves. After each test it
 * destroys every activity it opened, signs out and stops the server. Screens are reached by router
 * path: open navigates, and next builds the intent that was started last through an
 * ActivityController, kept for teardown. All waiting goes through waitUntil, and the type and
 * click helpers idle afterwards so that posted work has run before the caller asserts.
 */
package com.at.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.altemex.network.ApiFactory
import com.altemex.router.api.launcher.Router
import com.altemex.utils.CipherUtils
import com.at.apiserver.ApiServer
import com.at.apiserver.MineApi
import com.at.common.global.Constants
import com.at.common.utils.JsonUtils
import com.at.export.mine.IMineService
import com.at.mine.manager.UserManager
import com.at.video.main.ConfigManager
import com.at.video.main.http.ApiService
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app as it starts (GlobalApplication: router, caches, interceptors, MineApplication) against
 * the stand-in API server, with the site config the splash would have saved.
 */
@RunWith(RobolectricTestRunner::class)
abstract class MineTest {
    /**
     * A new instance is made before each test, so users and codes held by the server never carry
     * over between tests.
     */
    lateinit var server: ApiServer
    /**
     * Resolved on every read, so it always refers to the current test's server.
     */
    val mine: MineApi get() = server.area(MineApi::class.java)
    /**
     * Every controller built by next, kept so that stopServer can tear the activities down in
     * reverse order.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        // A new process: AndroidX's view model factory must not keep the last test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        server = ApiServer().start()
        Constants.BASE_URL = server.baseUrl()
        // ApiFactory gets the path suffix appended while Constants.BASE_URL keeps the bare root;
        // both are set before any request or route runs.
        ApiFactory.getInstance().setBaseUrl(server.baseUrl() + Constants.URL_PATH_SUFFIX)
        // runBlocking makes the fetch finish before the test body starts, and null data fails here
        // on !! rather than later inside a screen.
        runBlocking {
            ConfigManager.instance.saveSiteInfo(ApiFactory.getInstance().create(ApiService::class.java).getSiteInfo().data!!)
        }
    }

    @After
    fun stopServer() {
        // Reversed so the activity opened last goes first; runCatching stops one failing teardown
        // from skipping the rest, the sign-out and the server stop.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Signing out before the server stops leaves no user in UserManager for the next test.
        signOut()
        server.stop()
    }

    /** Runs the main looper until [done] holds, while the server answers on its own threads. */
    fun waitUntil(done: () -> Boolean) {
        // A 10-second budget, after which a condition that never holds fails with "timed out"
        // instead of hanging the run.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Also lets the clock run, for delays on the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The short real sleep gives the server threads time to answer before the condition is
            // checked again.
            Thread.sleep(5)
        }
        // A final idle runs the work posted by whatever step made the condition true.
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the route as the app does and shows the activity it starts. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(path: String, extras: Map<String, String> = emptyMap()): T {
        // Each map entry becomes a string extra on the route; under Robolectric navigation only
        // queues the started intent, and next builds it.
        Router.getInstance().build(path).apply { extras.forEach { (k, v) -> withString(k, v) } }.navigation()
        return next()
    }

    /** Shows the activity that was started last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(): T {
        // Takes one intent off the shadow application's queue, so each call consumes one start; if
        // nothing was started, the !! on component throws.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // setup drives the activity through create, start and resume, so the returned activity is
        // already on screen.
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /** Brings the activity back to the front, as when the screen above it closes. */
    fun resume(activity: Activity) {
        // The controller is matched by identity; an activity that was not opened through next
        // throws NoSuchElementException.
        controllers.first { it.get() === activity }.pause().resume()
        idle()
    }

    /** The row's view, laid out in a tall list so that every row has one. */
    fun RecyclerView.row(position: Int): View {
        // A 20000-pixel-tall layout gives every row the tests use a view holder; a position
        // without one still fails on !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)

    fun Activity.click(id: Int) = window.decorView.click(id)

    /** Selects the tab and returns the view of its page, the one resumed page of the pager. */
    fun FragmentActivity.tab(index: Int, layout: TabLayout = findViewById(R.id.tl_tab)): View {
        // Only resumed fragments whose tag starts with f count as pages; the pages of the pager
        // are taken to carry that prefix.
        val pages = { supportFragmentManager.fragments.filter { it.tag?.startsWith("f") == true && it.isResumed } }
        // Waits until the tab exists and some page is resumed, so that selecting it is not lost on
        // an empty layout.
        waitUntil { layout.tabCount > index && pages().isNotEmpty() }
        layout.getTabAt(index)!!.select()
        idle()
        var page: View? = null
        // singleOrNull keeps polling while the old and new pages are both resumed during the
        // switch, and succeeds only once exactly one is left.
        waitUntil {
            page = pages().singleOrNull()?.view
            page != null
        }
        return page!!
    }

    fun View.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
        idle()
    }

    fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Clears the stored user and waits for it: UserManager clears on another thread. */
    fun signOut() {
        UserManager.getInstance().clearInfo()
        // Returns at once if no user was stored.
        waitUntil { UserManager.getInstance().userFlow.value == null }
    }

    /** A tourist, registered and saved as the main module does at start. */
    fun tourist(): String = runBlocking {
        // Registers through the video module's ApiService and saves the data re-serialised as
        // untyped JSON; the returned userId lets tests check that activation keeps the same user.
        val bean = ApiFactory.getInstance().create(ApiService::class.java).touristsRegister()
        IMineService.getMineService().saveUser(JsonUtils.getInstance().adapter(Any::class.java).toJson(bean.data))
        UserManager.getInstance().userFlow.value!!.userId
    }

    /** Signs agent01 in through the mine API, as a finished login leaves it. */
    fun signIn(name: String = "agent01", password: String = "abc123") = runBlocking {
        // Saves the LoginInfo object directly, skipping the login screen, with the password sent
        // MD5-encoded.
        UserManager.getInstance().saveInfo(ApiFactory.getInstance().create(com.at.mine.http.ApiService::class.java)
            .login(mapOf("userName" to name, "password" to CipherUtils.md5Encode(password))).data!!)
    }

    /** The dialog fragment of that class the activity shows. */
    inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** A user of the server, by its name. */
    fun serverUser(name: String): MutableMap<String, Any> = server.state.users.first { it["name"] == name }
}
