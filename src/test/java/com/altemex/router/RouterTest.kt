/*
 * Checks Router navigation under Robolectric against the routes registered for the tests.
 * Activities must start with their extras, fragments must be created with arguments, services must
 * be resolved once, unknown routes must be reported lost, and an interceptor must be able to stop
 * a route. NavigationCallback events are collected into events in the order they arrive, so each
 * test can assert the sequence.
 */
package com.altemex.router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.altemex.router.api.facade.Postcard
import com.altemex.router.api.facade.callback.InterceptorCallback
import com.altemex.router.api.facade.callback.NavigationCallback
import com.altemex.router.api.facade.template.IInterceptor
import com.altemex.router.api.facade.template.IProvider
import com.altemex.router.api.launcher.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    /**
     * Counts init calls, so a test can tell whether the router initialised the service more than
     * once.
     */
    class CountingService : IProvider {
        var inits = 0

        override fun init(context: Context) {
            inits++
        }
    }

    /** Registered for the tests in META-INF/services; stops only /test/Blocked. */
    class StopInterceptor : IInterceptor {
        override fun process(postcard: Postcard, callback: InterceptorCallback) {
            if (postcard.path == "/test/Blocked") callback.onInterrupt(null) else callback.onContinue(postcard)
        }

        override fun init(context: Context) {}
    }

    private val app = RuntimeEnvironment.getApplication()
    private val events = ArrayList<String>()
    private val callback = object : NavigationCallback {
        override fun onFound(postcard: Postcard) { events += "found" }
        override fun onLost(postcard: Postcard) { events += "lost" }
        override fun onArrival(postcard: Postcard) { events += "arrival" }
        override fun onInterrupt(postcard: Postcard) { events += "interrupt" }
    }

    @Before
    fun setUp() {
        // Each test initialises the router with the test application before building any route.
        Router.init(app)
    }

    @Test
    fun opensAnActivityWithTheExtras() {
        // With no context given, the activity start shows up on the application, where the test
        // reads it back.
        Router.getInstance().build("/test/Activity").withString("key_data", "url").withInt("id", 7)
            .navigation(null, callback)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Activity::class.java.name, intent.component!!.className)
        assertEquals("url", intent.getStringExtra("key_data"))
        assertEquals(7, intent.getIntExtra("id", 0))
        // found comes when the route resolves, and arrival comes after the start.
        assertEquals(listOf("found", "arrival"), events)
    }

    @Test
    fun makesAFragmentWithTheExtrasAsArguments() {
        // A fragment route returns a new fragment instead of starting anything, and its extras
        // become the arguments bundle.
        val fragment = Router.getInstance().build("/test/Fragment").withString("key_data", "12").navigation() as Fragment

        assertEquals("12", fragment.requireArguments().getString("key_data"))
    }

    @Test
    fun resolvesAServiceOnceAndInitsItOnce() {
        val first = Router.getInstance().build("/test/Service").navigation() as CountingService
        val second = Router.getInstance().build("/test/Service").navigation()
        // Lookup by path and lookup by class must give the same object, and init must have run
        // only once across all three calls.
        val byType = Router.getInstance().navigation(CountingService::class.java)

        assertSame(first, second)
        assertSame(first, byType)
        assertEquals(1, first.inits)
    }

    @Test
    fun anUnknownPathOrAnAbsentClassIsLost() {
        // No route has this path.
        Router.getInstance().build("/nowhere/Activity").navigation(null, callback)
        // In the table, but the class is not in the build.
        Router.getInstance().build("/test/Absent").navigation(null, callback)

        // Neither case reports found first, and no activity is started.
        assertEquals(listOf("lost", "lost"), events)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anInterceptorStopsTheRoute() {
        Router.getInstance().build("/test/Blocked").navigation(null, callback)

        // The route resolves, so found comes first; the interceptor then stops it before anything
        // starts.
        assertEquals(listOf("found", "interrupt"), events)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
