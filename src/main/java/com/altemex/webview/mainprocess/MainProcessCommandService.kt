/*
 * Serves IWebToMain to whatever binds to it; every bind gets the same Stub. When the call comes
 * from another process, handleWebAction runs on a binder thread.
 */
package com.altemex.webview.mainprocess

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.altemex.webview.IMainToWeb
import com.altemex.webview.IWebToMain
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Runs the web pages' commands in the main process: each command goes out on the app's "command"
 * bus (a payment page's "quit" closes the pay screen), and the page is answered through its
 * callback.
 */
class MainProcessCommandService : Service() {

    private val mBinder = object : IWebToMain.Stub() {
        override fun handleWebAction(command: String, args: MutableMap<Any?, Any?>?, callback: IMainToWeb?) {
            LiveEventBus.get("command", String::class.java).post(command)
            // The answer echoes the command, code 200 and the args as data. With no callback, the
            // page gets no answer.
            callback?.onResult(hashMapOf<Any?, Any?>("command" to command, "code" to 200, "data" to args))
        }
    }

    override fun onBind(intent: Intent?): IBinder = mBinder
}
