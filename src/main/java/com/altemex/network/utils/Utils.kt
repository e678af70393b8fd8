/*
 * Reflection and interceptor-setup helpers. setField writes a field found by name on one class.
 * addInterceptorMap loads every INetworkInterceptor registered through ServiceLoader, keys each
 * one by its priority and adds each one, wrapped, to an OkHttp builder in the map's order.
 */
package com.altemex.network.utils

import com.altemex.network.INetworkInterceptor
import com.altemex.network.core.UniqueKeyTreeMap
import com.altemex.network.interceptor.CustomInterceptor
import java.lang.reflect.Field
import java.util.ServiceLoader
import okhttp3.OkHttpClient

object Utils {

    @JvmStatic
    @JvmOverloads
    fun setField(clazz: Class<*>, fieldName: String, obj: Any? = null, value: Any? = null) {
        // getDeclaredField looks only at this class, not its superclasses, and throws
        // NoSuchFieldException when the name is absent.
        val field: Field = clazz.getDeclaredField(fieldName)
        if (!field.isAccessible) {
            field.isAccessible = true
        }
        // A null obj means a static field.
        field.set(obj, value)
    }

    @JvmStatic
    fun addInterceptorMap(okHttpBuilder: OkHttpClient.Builder) {
        // The message is for the case where two loaded interceptors report the same priority.
        val networkInterceptorMap = UniqueKeyTreeMap<Int, INetworkInterceptor>(
                "More than one networkInterceptors use same priority [%s]")
        // SPI加载拦截器并按照拦截器优先级以map结构保存
        ServiceLoader.load(INetworkInterceptor::class.java).forEach {
            networkInterceptorMap[it.priority()] = it
        }
        // 添加拦截器
        for (iNetworkInterceptor in networkInterceptorMap) {
            // OkHttp runs application interceptors in the order they were added, so the map's
            // iteration order sets the call order.
            okHttpBuilder.addInterceptor(CustomInterceptor(iNetworkInterceptor.value))
        }
    }


}
