/*
 * Rebuilds each outgoing request with channel id, channel and user-agent headers added to its
 * existing headers, then proceeds. The channel is URL-encoded because OkHttp rejects non-ASCII
 * header values.
 */
package com.at.mine.interceptor

import com.at.common.global.Constants
import com.altemex.network.INetworkInterceptor

import java.net.URLEncoder

import okhttp3.Interceptor
import okhttp3.Response

class CommonHeaderInterceptor : INetworkInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers.newBuilder()
            .add("channelId", Constants.CHANNEL_ID)
            .add("channel", URLEncoder.encode(Constants.CHANNEL))
            .add("user-agent", Constants.USER_AGENT)
            .build()
        val req = request.newBuilder().headers(headers).build()
        return chain.proceed(req)
    }

    override fun priority(): Int {
        return 1
    }
}
