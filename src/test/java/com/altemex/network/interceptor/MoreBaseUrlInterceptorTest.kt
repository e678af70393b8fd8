/*
 * Checks that MoreBaseUrlInterceptor sends a request to the host named in its base_url header
 * instead of the request's own host. The path and query must reach the new host unchanged, the
 * base_url header must be dropped, and every other header must be kept.
 */
package com.altemex.network.interceptor

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MoreBaseUrlInterceptorTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aBaseUrlHeaderMovesTheRequestToThatHostAndIsNotSentOn() {
        server.enqueue(MockResponse().setBody("ok"))
        val client = OkHttpClient.Builder().addInterceptor(MoreBaseUrlInterceptor("http://api.example/")).build()

        val request = Request.Builder().url("http://api.example/openapi/list?page=2")
            .header("base_url", server.url("/").toString()).header("token", "t1").build()
        client.newCall(request).execute().use { assertEquals("ok", it.body!!.string()) }

        val received = server.takeRequest()
        assertEquals("/openapi/list?page=2", received.path)
        assertNull(received.getHeader("base_url"))
        assertEquals("t1", received.getHeader("token"))
    }
}
