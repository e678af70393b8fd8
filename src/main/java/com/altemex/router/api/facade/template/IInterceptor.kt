package com.altemex.router.api.facade.template

import com.altemex.router.api.facade.Postcard
import com.altemex.router.api.facade.callback.InterceptorCallback

/**
 * Runs before an activity route opens. Interceptors are listed in
 * META-INF/services/com.altemex.router.api.facade.template.IInterceptor.
 */
interface IInterceptor : IProvider {
    fun process(postcard: Postcard, callback: InterceptorCallback)
}
