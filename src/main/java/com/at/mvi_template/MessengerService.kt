/*
 * Binds clients to a Messenger whose handler, on the creating thread's looper, copies the
 * "userAgent" string of a message with the checked code into Constants.USER_AGENT and logs it.
 */
package com.at.mvi_template

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.at.common.global.Constants
import com.at.common.utils.LogUtils

class MessengerService : Service() {

    private val messengerHandler = Handler(Looper.myLooper()!!) { msg ->
        if (msg.what == 0x6E) {
            // A missing "userAgent" key yields an empty string.
            val pkgStr: String = msg.data.getString("userAgent", "")
            Constants.USER_AGENT = pkgStr
            LogUtils.v("userAgent===:${Constants.USER_AGENT}")
        }
        true
    }
    private val mMessenger = Messenger(messengerHandler)


    override fun onBind(intent: Intent): IBinder? {
        return mMessenger.binder
    }
}
