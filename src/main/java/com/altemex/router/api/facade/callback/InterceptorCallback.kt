package com.altemex.router.api.facade.callback

import com.altemex.router.api.facade.Postcard

/**
 * Handed to an interceptor: it either lets the postcard go on or stops the navigation.
 */
interface InterceptorCallback {
    fun onContinue(postcard: Postcard)
    fun onInterrupt(exception: Throwable?)
}
