/*
 * Checks that ApiFactory's Retrofit services send requests to the configured base URL through its
 * header, token and response interceptors, using a MockWebServer. Each test starts and ends signed
 * out, so a token saved in one test cannot reach the next.
 */
package com.altemex.network

import com.at.common.global.CacheHelper
import com.at.common.global.Constants
import com.at.mine.MineServiceImpl
import com.at.mine.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class ApiFactoryTest {

    /**
     * The relative path list resolves against the base URL, so the request must arrive at
     * /openapi/list.
     */
    interface Api {
        @GET("list")
        fun list(): Call<ResponseBody>
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        CacheHelper.init(app) // as the Application does
        signOut()
        // The trailing slash keeps openapi in the path when Retrofit resolves list against this
        // URL.
        ApiFactory.getInstance().setBaseUrl(server.url("/openapi/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        signOut()
    }

    private fun signOut() {
        UserManager.instance.clearInfo()
        // Waits up to 5 s for tokenFlow to show null, so the sign-out has taken effect before any
        // request reads the token. A timeout fails the test.
        runBlocking { withTimeout(5000) { UserManager.instance.tokenFlow.first { it == null } } }
    }

    @Test
    fun requestsGoToTheBaseUrlThroughTheServiceLoaderInterceptors() {
        server.enqueue(MockResponse().setBody("[1,2]"))

        val body = ApiFactory.getInstance().create(Api::class.java).list().execute().body()!!.string()

        val request = server.takeRequest()
        assertEquals("/openapi/list", request.path)
        // CommonHeaderInterceptor, then no token without a user, then ResponseInterceptor's wrapping.
        assertEquals(Constants.CHANNEL_ID, request.getHeader("channelId"))
        assertNull(request.getHeader("Authorization"))
        // The server sent only [1,2]; the body the client reads is that array set as data, with
        // code 200 and msg OK.
        assertEquals("{\"code\":200,\"msg\":\"OK\",\"data\":[1,2]}", body)
    }

    @Test
    fun aSignedInUsersTokenGoesInTheAuthorizationHeader() {
        // Stores a user whose token is t-1, which the next request must carry.
        MineServiceImpl().saveUser("{\"userInfo\":{},\"token\":\"t-1\"}")
        server.enqueue(MockResponse().setBody("{\"data\":1}"))

        ApiFactory.getInstance().create(Api::class.java).list().execute()

        assertEquals("t-1", server.takeRequest().getHeader("Authorization"))
    }
}
