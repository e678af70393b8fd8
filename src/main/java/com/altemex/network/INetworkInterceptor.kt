package com.altemex.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor found through ServiceLoader
 * (META-INF/services/com.altemex.network.INetworkInterceptor); lower priorities run first.
 */
interface INetworkInterceptor {
    fun intercept(chain: Interceptor.Chain): Response

    fun priority(): Int
}
