/*
 * Runs Retrofit against a local JDK HttpServer to check the call adapter that wraps suspend
 * results in BaseBean. The server starts on a loopback port as the test instance is built and is
 * stopped after each test. Each test builds clients against that port, or against a freed one.
 * This lets the success, HTTP-error and connection-failure paths all be checked as returned
 * values.
 */
package com.at.common.network

import com.at.common.network.adapter.BaseBeanCallAdapterFactory
import com.at.common.network.convertor.MoshiConverterFactory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.GET
import java.net.InetSocketAddress
import java.net.ServerSocket

/**
 * The envelope of every API call: pages read through the app's Moshi, and failures answered as a
 * BaseBean instead of an exception.
 */
class BaseBeanCallAdapterFactoryTest {
    private interface Api {
        @GET("page")
        suspend fun page(): BaseBean<PageBean<String>>

        @GET("broken")
        suspend fun broken(): BaseBean<PageBean<String>>

        @GET("page")
        suspend fun raw(): Any
    }

    /**
     * Port 0 lets the OS choose a free port, which the tests read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/page") { exchange ->
            val body = """{"code":200,"msg":"ok","data":{"count":2,"list":["a","b"],"total":5}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/broken") { exchange ->
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        start()
    }

    private fun api(port: Int): Api = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/")
        .addCallAdapterFactory(BaseBeanCallAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create())
        .build().create(Api::class.java)

    @After
    fun stop() = server.stop(0)

    @Test
    fun pageIsRead() = runBlocking {
        val bean = api(server.address.port).page()
        assertTrue(bean.success())
        // The data envelope is parsed into a PageBean equal to count 2, list a and b, total 5.
        assertEquals(PageBean(2, listOf("a", "b"), 5), bean.data)
        // Other return types are left to Retrofit and the converter.
        assertEquals(200.0, (api(server.address.port).raw() as Map<*, *>)["code"])
    }

    @Test
    fun failuresBecomeBeans() = runBlocking {
        val httpError = api(server.address.port).broken()
        assertEquals(500, httpError.code)
        assertFalse(httpError.success())
        // Binding port 0 and closing the socket right away gives a port that nothing is listening
        // on for the call.
        val closedPort = ServerSocket(0).use { it.localPort }
        val unreachable = api(closedPort).page()
        // A failed connection comes back as code -1 with null data rather than as a thrown
        // exception.
        assertEquals(-1, unreachable.code)
        assertEquals(null, unreachable.data)
    }
}
