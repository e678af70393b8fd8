/*
 * Adds the stored user token as an Authorization header to each request while a token is present.
 * Otherwise the request proceeds unchanged.
 */
package com.at.mine.interceptor

import com.at.common.utils.LogUtils
import com.at.mine.manager.UserManager
import com.altemex.network.INetworkInterceptor

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : INetworkInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserManager.instance.tokenFlow.value
        // Logs only whether a token exists, masking its value.
        LogUtils.v("token:${if (token?.userToken != null) "***" else null}")
        return if (token != null) {
            val request = chain.request()
            // add appends, so any Authorization header already on the request stays next to this
            // one. The token is sent without a prefix.
            val header = request.headers.newBuilder()
                .add("Authorization", token.userToken)
                .build()
            val req = request.newBuilder().headers(header).build()
            chain.proceed(req)
        } else {
            chain.proceed(chain.request())
        }
    }

    override fun priority(): Int {
        return 3
    }
}
