/*
 * Converter factory built on the app's shared Moshi.
 */
package com.at.common.network.convertor

import com.at.common.utils.JsonUtils
import retrofit2.Converter

/**
 * Retrofit's Moshi converter on the app's shared Moshi, so the generated adapters (BaseBean,
 * PageBean, the entities) read the bodies.
 */
object MoshiConverterFactory {
    /**
     * Fully qualified, because this object has the same simple name as Retrofit's factory.
     */
    fun create(): Converter.Factory = retrofit2.converter.moshi.MoshiConverterFactory.create(JsonUtils.getInstance())
}
