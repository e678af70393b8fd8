/*
 * Maps a network to one of four int types, either from a NetworkInfo or, in getNetworkTypeV28,
 * from the NetworkCapabilities of a Network.
 */
package com.altemex.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo

/**
 * Network types handed to OnNetworkChangeListener.
 */
object NetworkUtils {
    const val NETWORK_NONE = 0
    const val NETWORK_WIFI = 1
    const val NETWORK_MOBILE = 2
    const val NETWORK_OTHER = 3

    @JvmStatic
    fun getNetworkType(networkInfo: NetworkInfo?): Int = when {
        // A null or disconnected NetworkInfo gives NONE before its type is looked at. Types other
        // than Wi-Fi and mobile, such as ethernet, give OTHER.
        networkInfo == null || !networkInfo.isConnected -> NETWORK_NONE
        networkInfo.type == ConnectivityManager.TYPE_WIFI -> NETWORK_WIFI
        networkInfo.type == ConnectivityManager.TYPE_MOBILE -> NETWORK_MOBILE
        else -> NETWORK_OTHER
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun getNetworkTypeV28(context: Context, network: Network, manager: ConnectivityManager): Int {
        // Null capabilities, as for a network that is already gone, give NONE. Wi-Fi is tested
        // first, so a network with both transports reports WIFI.
        val capabilities = manager.getNetworkCapabilities(network) ?: return NETWORK_NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NETWORK_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_MOBILE
            else -> NETWORK_OTHER
        }
    }
}
