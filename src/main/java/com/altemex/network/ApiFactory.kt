package com.altemex.network

import com.altemex.network.utils.SSLSocketClient
import com.altemex.network.utils.Utils
import com.at.common.global.Constants
import com.at.common.network.adapter.BaseBeanCallAdapterFactory
import com.at.common.network.convertor.MoshiConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Makes the Retrofit services of the app's API, on the base URL set by [setBaseUrl] (at first
 * Constants.BASE_URL + Constants.URL_PATH_SUFFIX); requests go through the ServiceLoader interceptors.
 */
class ApiFactory private constructor() {

    private var mBaseUrl = Constants.BASE_URL + Constants.URL_PATH_SUFFIX
    private var mRetrofit: Retrofit? = null
    private val mClient: OkHttpClient by lazy {
        val config = Config(mBaseUrl)
        OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, config.connectUnit)
            .writeTimeout(config.writeTimeout, config.writeUnit)
            .readTimeout(config.readTimeout, config.readUnit)
            .callTimeout(config.callTimeout, config.callUnit)
            .retryOnConnectionFailure(true)
            .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager()[0])
            .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
            .also { Utils.addInterceptorMap(it) }
            .build()
    }

    companion object {
        private val sInstance by lazy { ApiFactory() }

        @JvmStatic
        fun getInstance(): ApiFactory = sInstance
    }

    /**
     * Services made after this call use the new base URL.
     */
    @Synchronized
    fun setBaseUrl(baseUrl: String) {
        mBaseUrl = baseUrl
        mRetrofit = null
    }

    fun <T> create(service: Class<T>): T = retrofit().create(service)

    @Synchronized
    private fun retrofit(): Retrofit = mRetrofit ?: Retrofit.Builder()
        .baseUrl(mBaseUrl)
        .client(mClient)
        .addCallAdapterFactory(BaseBeanCallAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .also { mRetrofit = it }
}
