package com.altemex.router.api.facade

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.altemex.router.api.facade.callback.NavigationCallback
import com.altemex.router.api.launcher.Router
import java.io.Serializable

/**
 * One navigation request: the route path and the extras handed to the target.
 */
class Postcard(val path: String) {

    /**
     * Flags a route may carry for the interceptors; the route table marks none, so it stays 0.
     */
    val extra: Int = 0

    var extras: Bundle = Bundle()
        private set

    fun withString(key: String, value: String?): Postcard = apply { extras.putString(key, value) }

    fun withInt(key: String, value: Int): Postcard = apply { extras.putInt(key, value) }

    fun withSerializable(key: String, value: Serializable?): Postcard =
        apply { extras.putSerializable(key, value) }

    /**
     * Replaces the extras with the given bundle; null keeps the current ones.
     */
    fun with(bundle: Bundle?): Postcard = apply { if (bundle != null) extras = bundle }

    /**
     * Opens an activity (returns null), or returns a new fragment or the route's service.
     */
    fun navigation(): Any? = navigation(null, null)

    fun navigation(context: Context?, callback: NavigationCallback?): Any? =
        Router.getInstance().navigation(context, this, -1, callback)

    fun navigation(activity: Activity, requestCode: Int): Any? =
        Router.getInstance().navigation(activity, this, requestCode, null)
}
