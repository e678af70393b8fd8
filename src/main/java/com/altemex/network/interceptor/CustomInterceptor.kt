package com.altemex.network.interceptor

import com.altemex.network.INetworkInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds an [INetworkInterceptor] to an OkHttp client.
 */
class CustomInterceptor(private val mInterceptor: INetworkInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = mInterceptor.intercept(chain)
}
