/*
 * Watches the device's location on/off setting and forwards each change to registered listeners.
 * The constructor registers immediately: from KitKat a broadcast receiver for location mode
 * changes, otherwise a content observer on the allowed-providers secure setting, dispatched on the
 * main looper. Both paths end in locationChange, which calls every listener with the new state.
 * onDestroy undoes the registration using the same version check and must be called to stop
 * receiving.
 */
package com.altemex.utils.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.altemex.utils.SystemUtils

class LocationMonitorManager constructor(context: Context) {
    /**
     * Only one of these two lateinit fields is ever set, chosen by API level; touching the other
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mLocationMonitorReceiver: LocationMonitorReceiver
    private lateinit var mLocationMonitorContentObserver: LocationMonitorContentObserver
    /**
     * Holding the application context ties the registration to the application rather than to a
     * caller's Activity.
     */
    private val mContext: Context = context.applicationContext
    private val mListenerList = mutableListOf<OnLocationChangeListener>()
    
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mLocationMonitorReceiver = LocationMonitorReceiver()
            val filter = IntentFilter(LocationManager.MODE_CHANGED_ACTION)
            mContext.registerReceiver(mLocationMonitorReceiver, filter)
        } else {
            val handler = Handler(Looper.getMainLooper())
            mLocationMonitorContentObserver = LocationMonitorContentObserver(handler)
            val uriFor = Settings.Secure
                .getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            mContext.contentResolver.registerContentObserver(uriFor, false, mLocationMonitorContentObserver)
        }
    }

    fun addOnLocationChangeListener(listener: OnLocationChangeListener) {
        // Duplicate adds are ignored, so each listener is called once per change.
        if (!mListenerList.contains(listener)) {
            mListenerList.add(listener)
        }
    }

    fun removeOnLocationChangeListener(listener: OnLocationChangeListener) {
        mListenerList.remove(listener)
    }
    
    private fun locationChange(isEnabled: Boolean) {
        // Iterating a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException.
        for (listener in mListenerList.toList()) {
            listener.locationChange(isEnabled)
        }
    }

    /**
     * Pair with exactly one construction; a second call would unregister a receiver that is no
     * longer registered, which Android rejects with IllegalArgumentException.
     */
    fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mContext.unregisterReceiver(mLocationMonitorReceiver)
        else
            mContext.contentResolver.unregisterContentObserver(mLocationMonitorContentObserver)
        mListenerList.clear()
    }
    
    inner class LocationMonitorContentObserver(handler: Handler?) : ContentObserver(handler) {
        override fun deliverSelfNotifications(): Boolean =
            true
        
        override fun onChange(selfChange: Boolean) {
            locationChange(SystemUtils.isLocationEnabled(this@LocationMonitorManager.mContext))
        }
    }
    
    inner class LocationMonitorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // From API 30 the broadcast carries the new state, read as false when the extra is
            // absent; earlier levels query SystemUtils instead.
            val isLocationOn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                intent.getBooleanExtra(LocationManager.EXTRA_LOCATION_ENABLED, false)
            else
                SystemUtils.isLocationEnabled(this@LocationMonitorManager.mContext)
            locationChange(isLocationOn)
        }
    }
}
