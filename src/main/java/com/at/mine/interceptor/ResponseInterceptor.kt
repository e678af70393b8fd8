/*
 * Rewrites successful non-image responses so their body sits inside a JSON envelope with a data
 * field. Image responses are returned before their body is read.
 */
package com.at.mine.interceptor

import com.altemex.network.INetworkInterceptor

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseInterceptor : INetworkInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        val contentType = response.headers["content-type"]
        if (contentType != null && contentType.contains("image")) {
            return response//处理图片返回
        }
        if (response.isSuccessful) {
            // Reading the body consumes it, so both branches attach a fresh body. For example, a
            // 200 "OK" body [1,2] becomes {"code":200,"msg":"OK","data":[1,2]}. A missing body
            // makes the check null, so the else branch attaches an empty body.
            val body = response.body?.string()
            if (body?.contains("\"data\":") == false) {
                val jsonStr = "{\"code\":${response.code},\"msg\":\"${response.message}\",\"data\":$body}"
                val body1 = jsonStr.toResponseBody("text/plain".toMediaType())
                response = response.newBuilder().body(body1).build()
            } else {
                val body1 = (body ?: "").toResponseBody("text/plain".toMediaType())
                response = response.newBuilder().body(body1).build()
            }
        }
        return response
    }

    override fun priority(): Int {
        return 2
    }

}
