/*
 * Wraps every call that returns a BaseBean so that errors arrive as a successful response.
 * Retrofit also presents suspend methods as Call types, so they take the same path. BaseBeanCall
 * sends results from enqueue and execute through toBean, and it turns failures into a bean with
 * code -1. Everything else goes straight to the inner call.
 */
package com.at.common.network.adapter

import com.at.common.network.BaseBean
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * For methods that return [BaseBean] (suspend ones included): a failed request, an HTTP error or
 * an unreadable body is answered with a BaseBean carrying the HTTP code (or -1) and the message
 * instead of an exception, so callers only check success(). Other return types are left to
 * Retrofit's own adapters.
 */
class BaseBeanCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For example, Call<BaseBean<User>> gives BaseBean<User>, which the converter reads with
        // its item type.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != BaseBean::class.java) return null
        return object : CallAdapter<BaseBean<Any?>, Call<BaseBean<Any?>>> {
            override fun responseType(): Type = responseType

            override fun adapt(call: Call<BaseBean<Any?>>): Call<BaseBean<Any?>> = BaseBeanCall(call)
        }
    }

    private class BaseBeanCall(private val delegate: Call<BaseBean<Any?>>) : Call<BaseBean<Any?>> {
        override fun enqueue(callback: Callback<BaseBean<Any?>>) {
            delegate.enqueue(object : Callback<BaseBean<Any?>> {
                override fun onResponse(call: Call<BaseBean<Any?>>, response: Response<BaseBean<Any?>>) {
                    // The wrapper, not the inner call, is reported as the call, so callers see
                    // their own object.
                    callback.onResponse(this@BaseBeanCall, toBean(response))
                }

                override fun onFailure(call: Call<BaseBean<Any?>>, t: Throwable) {
                    // Network failures and cancelled calls come here, but they still reach
                    // onResponse, so a suspend caller resumes with the bean instead of an
                    // exception.
                    callback.onResponse(this@BaseBeanCall, Response.success(BaseBean(code = -1, msg = t.message ?: t.toString())))
                }
            })
        }

        override fun execute(): Response<BaseBean<Any?>> = try {
            toBean(delegate.execute())
        } catch (e: Exception) {
            Response.success(BaseBean(code = -1, msg = e.message ?: e.toString()))
        }

        private fun toBean(response: Response<BaseBean<Any?>>): Response<BaseBean<Any?>> {
            val body = response.body()
            if (response.isSuccessful && body != null) return response
            // An HTTP 404 gives code 404 with the status message; a 2xx with no body, such as 204,
            // gives -1.
            val code = if (response.isSuccessful) -1 else response.code()
            return Response.success(BaseBean(code = code, msg = response.message()))
        }

        /**
         * The clone is wrapped too, so a retried call keeps the same handling.
         */
        override fun clone(): Call<BaseBean<Any?>> = BaseBeanCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
