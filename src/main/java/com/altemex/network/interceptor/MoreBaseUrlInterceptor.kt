/*
 * Lets one client send requests to several base URLs. A request that carries a "base_url" header
 * has every occurrence of the configured base URL in its URL replaced by that header's value, and
 * the header itself is removed before the request goes on. Requests without the header pass
 * through unchanged.
 */
package com.altemex.network.interceptor

import java.io.IOException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * @description 设置多个baseUrl
 */
class MoreBaseUrlInterceptor : Interceptor {

    /**
     * The base URL that gets swapped out; setBaseUrl changes it for later requests.
     */
    private var mBaseUrl = ""

    constructor(mBaseUrl: String) : super() {
        this.mBaseUrl = mBaseUrl
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        var headers = request.headers
        val headerBaseUrls = headers["base_url"]
        // Only a non-empty header value triggers the rewrite; a null or empty one leaves the
        // request as it is.
        if (!headerBaseUrls.isNullOrEmpty()) {
            headers = createNewHeader(headers)

            var originalUrl = request.url.toString()
            // With base "A" and header "B", "A/users" becomes "B/users"; if the URL doesn't
            // contain the base, it stays the same but the header is still stripped.
            originalUrl = originalUrl.replace(mBaseUrl, headerBaseUrls)

            request = request.newBuilder()
                    .url(originalUrl)
                    .headers(headers)
                    .build()
        }
        return chain.proceed(request)
    }

    private fun createNewHeader(originalHeaders: Headers): Headers {
        val builder = Headers.Builder()
        for (key in originalHeaders.names()) {
            if (key != "base_url") {
                builder.add(key, originalHeaders[key] ?: "")
            }
        }
        return builder.build()
    }

    fun setBaseUrl(baseUrl: String) {
        mBaseUrl = baseUrl
    }

}
