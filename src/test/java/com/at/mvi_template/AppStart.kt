package com.at.mvi_template

import android.app.Activity
import android.app.ActivityThread
import android.app.Service
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.lifecycle.ViewModelProvider
import com.altemex.router.api.facade.Postcard
import com.altemex.router.api.facade.callback.NavigationCallback
import com.altemex.router.api.launcher.Router
import com.at.apiserver.ApiServer
import com.at.common.global.Constants
import com.at.mine.manager.UserManager
import com.at.video.main.ui.main.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start"): boots the app as Android's launcher would, against the
 * stand-in API server, follows it from the splash to the main screen, prints each screen's visible
 * texts and saves a PNG of it under target/. `-Droute=/path,key=value,...` then opens that screen
 * through the app's Router. Not a test of its own: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun start() {
        run.launch()
        run.waitFor { it is MainActivity }
        val route = System.getProperty("route").orEmpty()
        if (route.isNotEmpty()) run.open(route)
    }
}

/**
 * A new process has no signed-in member: the one an earlier test of this JVM left in the session
 * singleton is signed out, as the app's own logout does it (which finishes on another thread).
 */
fun signOut() {
    UserManager.getInstance().clearInfo()
    val end = System.currentTimeMillis() + 5000
    while (UserManager.getInstance().userFlow.value != null && System.currentTimeMillis() < end) Thread.sleep(10)
}

/**
 * One run of the app in this test's Robolectric sandbox: the stand-in server, the application and
 * the activities it starts, each moved through its lifecycle the way the system would.
 */
class AppRun(configure: (ApiServer) -> Unit = {}) {
    val server: ApiServer = ApiServer().start().also(configure)
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** Every intent the app started an activity with, its own screens and others (the installer). */
    val intents = ArrayList<Intent>()
    private var shown = 0
    private var lastShown: Activity? = null

    /** Each activity that the app started for a result, and the activity that asked for it. */
    private val starters = HashMap<Activity, Activity>()

    /** The application, then the launcher intent of SplashActivity, as the launcher starts an app. */
    fun launch() {
        // A new process: the view model factory that AndroidX keeps for the one application of a
        // process must not hand the last test's application to this one's view models.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // The built-in domain is this machine's stand-in server.
        Constants.BASE_URL = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        signOut()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, app.packageName + ".lifecycle-process")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The activity in front, or null when the app has closed its last one. */
    val current: Activity? get() = controllers.lastOrNull()?.get()

    /**
     * Lets the app run (the main looper, its timers and the network) until [done] holds, starting
     * the activities it asks for; fails after [seconds] of run time.
     */
    fun waitFor(seconds: Long = 30, done: (Activity?) -> Boolean): Activity? {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val app = RuntimeEnvironment.getApplication()
            // Robolectric hands the started intents back last first: they start in the order asked.
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach {
                intents.add(it)
                if (it.component?.packageName == app.packageName) start(it)
            }
            shadowOf(app).nextStartedService?.let { runService(it) }
            current?.takeIf { it.isFinishing }?.let { finished ->
                val controller = controllers.removeAt(controllers.size - 1)
                controller.pause()
                // The one below comes back to the front before the finished one stops, as Android
                // brings it back, with the result first where the finished one was started for one.
                controllers.lastOrNull()?.let { below ->
                    val starter = starters.remove(finished)
                    if (starter === below.get()) shadowOf(starter).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
                    below.restart().resume()
                }
                close(controller)
            }
            if (done(current)) return current?.also { show(it) }
            if (System.currentTimeMillis() > end) {
                current?.let { show(it) }
                error("the app did not get there; it shows ${current?.let { texts(it) }}")
            }
            Thread.sleep(20)
        }
    }

    /** Opens `/path,key=value,...` through the app's Router: an activity, or a fragment over the screen. */
    fun open(route: String) {
        val parts = route.split(",")
        val postcard = Router.getInstance().build(parts[0])
        for (extra in parts.drop(1)) {
            val (key, value) = extra.split("=", limit = 2)
            value.toIntOrNull()?.let { postcard.withInt(key, it) } ?: postcard.withString(key, value)
        }
        val from = current!!
        var lost = false
        val result = postcard.navigation(from, object : NavigationCallback {
            override fun onFound(postcard: Postcard) {}
            override fun onLost(postcard: Postcard) { lost = true }
            override fun onArrival(postcard: Postcard) {}
            override fun onInterrupt(postcard: Postcard) {}
        })
        check(!lost) { "${parts[0]} opens no screen of this build" }
        if (result is Fragment) {
            (from as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, result, parts[0]).commitNowAllowingStateLoss()
        }
        waitFor { it !== from || result is Fragment }
    }

    /** The new activity is created and resumed while the one in front pauses, then stops. */
    private fun start(intent: Intent) {
        controllers.lastOrNull()?.get()?.takeIf { it !== lastShown }?.let { show(it) }
        val previous = controllers.lastOrNull()?.pause()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers.add(Robolectric.buildActivity(cls, intent).setup())
        if (previous != null && requestCode(intent) >= 0) starters[controllers.last().get()] = previous.get()
        previous?.stop()
        if (previous?.get()?.isFinishing == true) close(previous)
    }

    /** The request code the app started [intent] with, as the instrumentation logged it (-1: no result asked). */
    private fun requestCode(intent: Intent): Int {
        val instrumentation = shadowOf((RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation)
        val logged = instrumentation.javaClass.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(instrumentation, intent)
        return logged.javaClass.getDeclaredField("requestCode").apply { isAccessible = true }.getInt(logged)
    }

    /** A started service runs its start command, as the system would. */
    private fun runService(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
        Robolectric.buildService(cls, intent).create().startCommand(0, 1)
    }

    private fun close(controller: ActivityController<out Activity>) {
        controllers.remove(controller)
        runCatching { controller.pause() }
        runCatching { controller.stop() }
        controller.destroy()
    }

    /** The screen in front is made again from its saved state, as Android does when the device turns. */
    fun recreate() {
        controllers.last().recreate()
    }

    /** The screen in front gets [intent], as Android hands it to an activity that is started again while on top. */
    fun newIntent(intent: Intent) {
        controllers.last().newIntent(intent)
    }

    /** Prints the visible texts of the activity and its dialogs and saves them as a PNG under target/. */
    fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        lastShown = activity
        val name = activity.javaClass.simpleName
        println("== $name: ${texts(activity)}")
        val views = windows(activity)
        val bitmap = Bitmap.createBitmap(views[0].width.coerceAtLeast(1), views[0].height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (view in views) {
            // A dialog's window is drawn centred over the screen.
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val file = File("target", "start-${++shown}-$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }

    /**
     * A finger on [view] that moves [dy] pixels in ten steps (up when negative) and lets go, the
     * app running between the steps.
     */
    fun drag(view: View, dy: Float) {
        val x = view.width / 2f
        val y = if (dy < 0) view.height * 0.9f else view.height * 0.1f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Float) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, y)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, y + dy * step / 10)
        touch(MotionEvent.ACTION_UP, y + dy)
    }

    /** The texts the activity's windows show now (the screen, then its dialogs). */
    fun texts(activity: Activity): List<String> = windows(activity).flatMap { visibleTexts(it) }

    /** The activity's own window first, then the shown windows made from its context (dialogs). */
    private fun windows(activity: Activity): List<View> {
        val others = WindowManagerGlobal.getInstance().windowViews.filter { view ->
            view !== activity.window.decorView && view.isShown &&
                generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
        return listOf(activity.window.decorView) + others
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun stop() {
        controllers.toList().asReversed().forEach { runCatching { close(it) } }
        server.stop()
    }
}
