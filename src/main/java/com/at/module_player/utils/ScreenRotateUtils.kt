/*
 * Wraps an OrientationEventListener in a process-wide singleton. start turns it on only when the
 * device can sense orientation, and stop turns it off. Each known reading first updates the shared
 * orientationDirection and then goes to the single listener, which replaces any listener set
 * before.
 */
package com.at.module_player.utils

import android.app.Activity
import android.content.Context
import android.view.OrientationEventListener

/**
 * Reports the device's tilt in degrees (0 upright, 90 left side up, 270 right side up) to the
 * player screen while started, so that it can enter or leave fullscreen by turning the device.
 */
class ScreenRotateUtils private constructor(context: Context) {

    private var mListener: OrientationChangeListener? = null

    /**
     * Built on the application context, so the long-lived singleton keeps no reference to an
     * activity.
     */
    private val mOrientationListener = object : OrientationEventListener(context.applicationContext) {
        override fun onOrientationChanged(orientation: Int) {
            // ORIENTATION_UNKNOWN arrives when the angle cannot be determined; skipping it keeps
            // the last direction.
            if (orientation == ORIENTATION_UNKNOWN) return
            // Jzvd.autoFullscreen takes the accelerometer's x: positive for landscape (right side
            // up), negative for reverse landscape.
            orientationDirection = if (orientation > 180) 1f else -1f
            mListener?.orientationChange(orientation)
        }
    }

    fun setOrientationChangeListener(listener: OrientationChangeListener?) {
        mListener = listener
    }

    fun start(activity: Activity) {
        if (mOrientationListener.canDetectOrientation()) mOrientationListener.enable()
    }

    fun stop() {
        mOrientationListener.disable()
    }

    interface OrientationChangeListener {
        fun orientationChange(orientation: Int)
    }

    companion object {
        @JvmStatic
        var orientationDirection = 0f

        @Volatile
        private var sInstance: ScreenRotateUtils? = null

        @JvmStatic
        fun getInstance(context: Context): ScreenRotateUtils =
            sInstance ?: synchronized(this) { sInstance ?: ScreenRotateUtils(context).also { sInstance = it } }
    }
}
