/*
 * getDeclaredField and getDeclaredMethod see only a class's own members, private ones included.
 * Each lookup therefore retries on the superclass until a member matches or the chain runs out,
 * and then throws.
 */
package com.altemex.utils

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflection on declared members, searched up the class hierarchy and made accessible.
 */
object ReflectUtils {

    @JvmStatic
    fun getField(clazz: Class<*>, name: String): Field {
        var cls: Class<*>? = clazz
        while (cls != null) {
            try {
                // The first match from the subclass upward wins, so a field hidden by a subclass
                // resolves to the subclass's own field.
                return cls.getDeclaredField(name).apply { isAccessible = true }
            } catch (ignore: NoSuchFieldException) {
            }
            cls = cls.superclass
        }
        throw NoSuchFieldException("Field $name not found in $clazz")
    }

    /**
     * Uses the object's runtime class, not its declared type.
     */
    @JvmStatic
    fun getField(obj: Any, name: String): Field = getField(obj.javaClass, name)

    /**
     * Pass null as obj for a static field.
     */
    @JvmStatic
    fun getFieldValue(clazz: Class<*>, name: String, obj: Any?): Any? = getField(clazz, name).get(obj)

    @JvmStatic
    fun getMethod(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method {
        var cls: Class<*>? = clazz
        while (cls != null) {
            try {
                // parameterTypes must match the declared ones exactly; a subtype of a declared
                // parameter does not match.
                return cls.getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }
            } catch (ignore: NoSuchMethodException) {
            }
            cls = cls.superclass
        }
        throw NoSuchMethodException("Method $name not found in $clazz")
    }

    @JvmStatic
    fun getMethod(obj: Any, name: String, vararg parameterTypes: Class<*>): Method =
        getMethod(obj.javaClass, name, *parameterTypes)

    /**
     * Exceptions thrown by the method arrive wrapped in InvocationTargetException.
     */
    @JvmStatic
    fun invoke(method: Method, obj: Any?, vararg args: Any?): Any? = method.invoke(obj, *args)
}
