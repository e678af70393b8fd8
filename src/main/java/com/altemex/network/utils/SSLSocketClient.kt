package com.altemex.network.utils

import java.security.KeyStore
import java.security.SecureRandom
import okhttp3.internal.tls.OkHostnameVerifier
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings that check certificates and host names with the platform's trust store and OkHttp's
 * host name check, for the app's own servers.
 */
object SSLSocketClient {

    private val defaultTrustManager: X509TrustManager by lazy {
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @JvmStatic
    fun getTrustManager(): Array<X509TrustManager> = arrayOf(defaultTrustManager)

    @JvmStatic
    fun getSSLSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, getTrustManager(), SecureRandom()) }.socketFactory

    @JvmStatic
    fun getHostnameVerifier(): HostnameVerifier = OkHostnameVerifier
}
