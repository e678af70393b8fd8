package com.altemex.router.api.facade.callback

import com.altemex.router.api.facade.Postcard

/**
 * Told how a navigation went: found in the route table or lost, then arrived or interrupted.
 */
interface NavigationCallback {
    fun onFound(postcard: Postcard)
    fun onLost(postcard: Postcard)
    fun onArrival(postcard: Postcard)
    fun onInterrupt(postcard: Postcard)
}
