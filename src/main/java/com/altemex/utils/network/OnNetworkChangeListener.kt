/*
 * Callback for code that reacts when connectivity changes.
 */
package com.altemex.utils.network

/**
 * Told the new network type (a NetworkUtils.NETWORK_* value; 0 is no network).
 */
interface OnNetworkChangeListener {
    fun networkChange(networkType: Int)
}
