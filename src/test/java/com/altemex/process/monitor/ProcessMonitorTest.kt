/*
 * Checks that ProcessMonitor combines the foreground and background broadcasts of the app's
 * processes into one app-wide state, and tells listeners only when that state changes.
 */
package com.altemex.process.monitor

import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessMonitorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val events = ArrayList<String>()
    private val listener = object : ProcessMonitorListener {
        override fun onForeground() { events += "foreground" }
        override fun onBackground() { events += "background" }
    }

    @After
    fun tearDown() {
        // The listener is removed after each test, so later broadcasts never reach this test's
        // list.
        ProcessMonitor.get().removeAppStatusListener(listener)
    }

    /** What each process of the app broadcasts when it starts or stops. */
    private fun broadcast(action: String) {
        // setPackage limits delivery to this app's own receivers.
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        // Idling the main looper delivers the broadcast before the next assertion runs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAppIsInTheForegroundWhileAnyOfItsProcessesIsStarted() {
        // GlobalApplication has started the monitor, as the app does in every process.
        ProcessMonitor.get().addAppStatusListener(listener)

        // Two processes start, and only the first reports foreground. The first stop leaves one
        // process running, so nothing is reported. The second stop reports background, and a new
        // start reports foreground again.
        broadcast(ProcessMonitorReceiver.ACTION_FOREGROUND)
        broadcast(ProcessMonitorReceiver.ACTION_FOREGROUND)
        assertEquals(listOf("foreground"), events)
        broadcast(ProcessMonitorReceiver.ACTION_BACKGROUND)
        assertEquals(listOf("foreground"), events)
        broadcast(ProcessMonitorReceiver.ACTION_BACKGROUND)
        assertEquals(listOf("foreground", "background"), events)
        broadcast(ProcessMonitorReceiver.ACTION_FOREGROUND)
        assertEquals(listOf("foreground", "background", "foreground"), events)
    }
}
