/*
 * Watches connectivity changes and passes an integer network type to every registered listener.
 * The constructor picks one mechanism by SDK level. API 26+ uses a default-network callback, API
 * 21–25 a callback for a NetworkRequest built with no added settings, and below 21 a
 * CONNECTIVITY_ACTION broadcast receiver. The callback and receiver are inner classes, so they
 * reach the outer ConnectivityManager and the private networkChange fan-out. onDestroy unregisters
 * whichever mechanism was set up and drops all listeners.
 */
package com.altemex.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import java.util.concurrent.CopyOnWriteArrayList

import com.altemex.utils.NetworkUtils

class NetworkMonitorManager(context: Context) {
    private val mContext: Context = context.applicationContext
    /**
     * A copy-on-write list lets networkChange iterate a snapshot, so a listener may add or remove
     * listeners while it is being notified.
     */
    private val mListenerList: MutableList<OnNetworkChangeListener> = CopyOnWriteArrayList()
    /**
     * init assigns only the lateinit fields for its branch: the callback and manager on API 21+,
     * the receiver only below 21. Reading one that was never assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mNetworkMonitorCallback: NetworkMonitorCallback
    private lateinit var mNetworkMonitorReceiver: NetworkMonitorReceiver
    private lateinit var mConnectivityManager: ConnectivityManager

    init {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // Android 8.0及之后：注册默认网络监听。这种方式优点是只要有默认网络产生就会回调到onAvailable。
                mNetworkMonitorCallback = NetworkMonitorCallback()
                mConnectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                mConnectivityManager.registerDefaultNetworkCallback(mNetworkMonitorCallback)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                // Android 5.0-Android 8.0：注册网络状态监听。这种方式需要有网络链接产生符合要求的NetworkRequest才会回调到onAvailable。
                mNetworkMonitorCallback = NetworkMonitorCallback()
                mConnectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkRequest = NetworkRequest.Builder().build()
                mConnectivityManager.registerNetworkCallback(networkRequest, mNetworkMonitorCallback)
            }
            else -> {
                // Android 5.0之前：注册网络状态广播。
                mNetworkMonitorReceiver = NetworkMonitorReceiver()
                val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                mContext.registerReceiver(mNetworkMonitorReceiver, intentFilter)
            }
        }
    }

    fun addOnNetworkChangeListener(listener: OnNetworkChangeListener) {
        // Listeners are compared with equals, so adding the same one twice keeps a single entry
        // and it is notified once per change.
        if (!mListenerList.contains(listener)) {
            mListenerList.add(listener)
        }
    }

    fun removeOnNetworkChangeListener(listener: OnNetworkChangeListener) {
        mListenerList.remove(listener)
    }

    private fun networkChange(networkType: Int) {
        mListenerList.forEach {
            it.networkChange(networkType)
        }
    }

    @Suppress("unused")
    fun onDestroy() {
        // This check uses the same API 21 split as init, so it touches only the fields that were
        // actually assigned and registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mConnectivityManager.unregisterNetworkCallback(mNetworkMonitorCallback)
        } else {
            mContext.unregisterReceiver(mNetworkMonitorReceiver)
        }
        mListenerList.clear()
    }

    inner class NetworkMonitorCallback : ConnectivityManager.NetworkCallback() {
        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {}

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {}
        override fun onUnavailable() {}
        /**
         * Reports the type of the active network if one is still connected, otherwise 0.
         */
        override fun onLost(network: Network) {
            // The type comes from whatever network is active after the loss, not from the lost
            // network, so if another network is still active its type is reported.
            networkChange(NetworkUtils.getNetworkType(mConnectivityManager.activeNetworkInfo))
        }

        override fun onAvailable(network: Network) {
            // On API 28+ the type is derived from the Network itself through getNetworkTypeV28.
            // Earlier levels look up that network's NetworkInfo.
            val networkType: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                NetworkUtils.getNetworkTypeV28(mContext, network, mConnectivityManager)
            } else {
                val networkInfo = mConnectivityManager.getNetworkInfo(network)
                NetworkUtils.getNetworkType(networkInfo)
            }
            networkChange(networkType)
        }
    }

    inner class NetworkMonitorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast flagged as having no connectivity is reported as type 0 without reading
            // the attached NetworkInfo.
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                networkChange(0)
            } else {
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                networkChange(NetworkUtils.getNetworkType(networkInfo))
            }
        }
    }
}
