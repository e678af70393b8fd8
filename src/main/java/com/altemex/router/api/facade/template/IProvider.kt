package com.altemex.router.api.facade.template

import android.content.Context

/**
 * A service reached by route path; the router makes one instance per path and calls init once.
 */
interface IProvider {
    fun init(context: Context)
}
