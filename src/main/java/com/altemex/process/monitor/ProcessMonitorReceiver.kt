/*
 * Counts how many processes are in the foreground. Process A going foreground gives 1 and fires
 * the callback, B gives 2, A going background gives 1, and B going background gives 0 and fires
 * the callback.
 */
package com.altemex.process.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 应用进程在前后台切换监听广播接收器
 */
class ProcessMonitorReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_FOREGROUND = "action_foreground"
        const val ACTION_BACKGROUND = "action_background"
    }

    /**
     * Per-instance state. Broadcasts arrive on the main thread, so it is updated in order.
     */
    private var mForegroundCount = 0
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_FOREGROUND) {
            if (++mForegroundCount == 1) {
                ProcessMonitor.get().onForeground()
            }
        } else {
            if (--mForegroundCount == 0) {
                ProcessMonitor.get().onBackground()
            }
        }
    }
}
