/*
 * Runs the web view screen end to end under Robolectric against a local ApiServer. It covers
 * opening pages by URL or as HTML, the customer service page, the JavaScript bridge to the main
 * process and a file upload. setUp points both Constants.BASE_URL and ApiFactory at the server,
 * initialises the router and connects the command dispatcher to the main process's command
 * service. Each test opens WebViewActivity through the router with string extras and builds the
 * activity from the intent that navigation started. It then inspects the web view through its
 * Robolectric shadow: the last URL or HTML loaded and the last script run.
 */
package com.altemex.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.altemex.network.ApiFactory
import com.altemex.router.api.launcher.Router
import com.altemex.webview.mainprocess.MainProcessCommandService
import com.altemex.webview.ui.webview.WebViewActivity
import com.altemex.webview.webviewprocess.WebViewProcessCommandDispatcher
import com.altemex.webview.widget.WebView
import com.altemex.webview.widget.WebViewInterface
import com.at.apiserver.ApiServer
import com.at.common.global.Constants
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start()
        Constants.BASE_URL = server.baseUrl()
        // API calls resolve under openapi/ on the same server, because baseUrl ends with a slash.
        ApiFactory.getInstance().setBaseUrl(server.baseUrl() + "openapi/")
        Router.init(app)
        // The app started the dispatcher and the preloaded web views; Android then binds the main
        // process's command service for the dispatcher; here the test is the host that hands its binder on.
        val binder = Robolectric.buildService(MainProcessCommandService::class.java).create().get().onBind(null)
        WebViewProcessCommandDispatcher.instance.onServiceConnected(ComponentName(app, MainProcessCommandService::class.java), binder)
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the web page through the router as the app's callers do, and returns its web view. */
    private fun open(vararg extras: Pair<String, String>): Pair<Activity, WebView> {
        val postcard = Router.getInstance().build("/webview/WebViewActivity")
        extras.forEach { postcard.withString(it.first, it.second) }
        // navigation() without a context starts the activity from the application, so the intent
        // is read from the application's shadow.
        postcard.navigation()
        val intent = shadowOf(app).nextStartedActivity
        // setup() takes the activity through create, start and resume, which puts the web view
        // into its window.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // find must locate a WebView in the decor view tree; the !! fails the test if there is
        // none.
        return activity to find(activity.window.decorView)!!
    }

    /**
     * A depth-first search: it returns the view itself when it is a WebView, otherwise the first
     * match among its children in order, otherwise null.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * Returns an empty string when no script has run, so the contains checks never meet a null.
     */
    private fun lastScript(webView: WebView) = shadowOf(webView).lastEvaluatedJavascript ?: ""

    @Test
    fun loadsAPageByUrlInAPreloadedWebView() {
        val (activity, webView) = open("key_data" to server.baseUrl())
        assertEquals(server.baseUrl(), shadowOf(webView).lastLoadedUrl)
        // The web view is created before the activity, so it sits in a MutableContextWrapper whose
        // base the screen sets to itself.
        assertEquals(activity, (webView.context as android.content.MutableContextWrapper).baseContext)
    }

    @Test
    fun loadsAPageGivenAsHtml() {
        // key_data_1 carries HTML, which is loaded as data rather than as a URL.
        val (_, webView) = open("key_data_1" to "<p>协议</p>")
        assertEquals("<p>协议</p>", shadowOf(webView).lastLoadData.data)
    }

    @Test
    fun sendsTheOrderToTheCustomerServicePage() {
        val url = "${server.baseUrl()}customer?token=abc"
        val (_, webView) = open("key_data" to url, "content" to "{\"orderId\":7}")
        // The test fires onPageFinished by hand, since no real page loads under Robolectric. The
        // order JSON from content must then appear unchanged in the script that runs.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertTrue(lastScript(webView).contains("window.serCtr.send(JSON.stringify({\"orderId\":7}), 6)"))
    }

    @Test
    fun bridgeRunsTheCommandInTheMainProcessAndAnswersThePage() {
        val (_, webView) = open("key_data" to server.baseUrl())
        val commands = ArrayList<String>()
        // Collects every command announced on the bus, which shows that the bridge call reached
        // the main process.
        LiveEventBus.get("command", String::class.java).observeForever { commands += it }
        val bridge = shadowOf(webView).getJavascriptInterface("nativeObject") as WebViewInterface
        // The page's message names the command, a callback id and its arguments.
        bridge.postWithCallback("{\"command\":\"quit\",\"callback\":\"cb1\",\"args\":{\"id\":7}}")
        // Idling the main looper lets the command and the reply run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("quit"), commands)
        val script = lastScript(webView)
        assertTrue(script, script.startsWith("javascript:nativeObjectJs.callback("))
        // The reply names the same callback, cb1, and returns the args as its data.
        assertTrue(script, script.contains("\"callback\":\"cb1\"") && script.contains("\"data\":{\"id\":7"))
    }

    @Test
    fun bridgeReadsArgsGivenAsObjectOrAsJsonTextAndGoesWithout() {
        val (_, webView) = open("key_data" to server.baseUrl())
        val bridge = shadowOf(webView).getJavascriptInterface("nativeObject") as WebViewInterface
        // Args are given as an object, as JSON text inside a string, or not at all. The first two
        // must come back as the same data object, and no reply may echo the raw message.
        for ((message, data) in listOf(
            "{\"command\":\"a\",\"callback\":\"c\",\"args\":{\"id\":7}}" to "\"data\":{\"id\":7",
            "{\"command\":\"a\",\"callback\":\"c\",\"args\":\"{\\\"id\\\":8}\"}" to "\"data\":{\"id\":8",
            "{\"command\":\"a\",\"callback\":\"c\"}" to "\"callback\":\"c\"",
        )) {
            bridge.postWithCallback(message)
            shadowOf(Looper.getMainLooper()).idle()
            val script = lastScript(webView)
            assertTrue(script, script.contains(data) && !script.contains("\"command\":\"a\",\"callback\":\"c\",\"args\""))
        }
        // The last message had no args, so its reply has no data field at all.
        assertTrue(!lastScript(webView).contains("\"data\""))
    }

    @Test
    fun uploadsTheFilePickedForThePageWithTheCustomerToken() {
        val user = server.state.addUser(ApiServer.obj("name", "u", "goldCoin", 0, "group", 1))
        // The signed-in user's token goes into the page URL, and the upload must use it.
        val token = server.state.signIn(user)["token"] as String
        val url = "${server.baseUrl()}customer?token=$token"
        val (activity, webView) = open("key_data" to url)
        // Once the page has finished, its native bridge is asked for an image, which must start a
        // chooser for a result.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        (shadowOf(webView).getJavascriptInterface("nativeObject") as WebViewInterface).callPhoto("image")
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val picked = Uri.parse("content://com.at.mvi_template.picker/picked/1")
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        // The resolver will serve these five bytes for the picked URI.
        shadowOf(app.contentResolver).registerInputStream(picked, bytes.inputStream())
        // Returns the picked URI to the activity as if the user had chosen it.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        // The upload finishes off the main thread. The test therefore idles the main looper and
        // sleeps 20 ms in turns, for up to 10 s, until the page receives its uploadCallback.
        val end = System.currentTimeMillis() + 10_000
        while (!lastScript(webView).contains("uploadCallback") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The page gets the stored file's address (JSON-quoted, so its slashes come escaped).
        val script = lastScript(webView).replace("\\/", "/")
        // Captures the stored file's path after the server's base URL. The server must hold
        // exactly the five bytes that were picked.
        val path = Regex("uploadCallback.success\\(\"${server.baseUrl()}(files/[^\"]+)\"\\)").find(script)!!.groupValues[1]
        assertArrayEquals(bytes, server.state.file(path.removePrefix("files/")).bytes)
    }
}
