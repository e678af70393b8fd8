package com.altemex.network

import java.util.concurrent.TimeUnit

/**
 * Timeouts of the OkHttp client made for a base URL.
 */
class Config(val baseUrl: String) {
    var connectTimeout = 15L
    var connectUnit = TimeUnit.SECONDS
    var writeTimeout = 30L
    var writeUnit = TimeUnit.SECONDS
    var readTimeout = 30L
    var readUnit = TimeUnit.SECONDS
    var callTimeout = 60L
    var callUnit = TimeUnit.SECONDS
}
