/*
 * Converts BaseBean objects to and from JSON for one payload type T, whose Type must be the only
 * entry in types. Reading walks the object's keys through options, hands each value to that
 * field's adapter, and records in mask0 which fields with defaults were seen, skipping unknown
 * keys. That mask decides between calling the primary constructor and a cached reflective call to
 * Kotlin's defaults constructor, which fills unseen fields with their declared defaults. Writing
 * emits all four fields in a fixed order.
 */
package com.at.common.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseBeanJsonAdapter<T : Any?>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<BaseBean<T>>() {
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * Key order here fixes the indices selectName returns below: 0 is code, 1 msg, 2 data, 3 total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "msg", "data", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  /**
   * Built from types[0], so data is read and written with the adapter for T's actual type.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter(types.get(0), emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<BaseBean<T>>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BaseBean").append(')') }

  override fun fromJson(reader: JsonReader): BaseBean<T> {
    var code: Int? = 0
    var msg: String? = null
    var `data`: T? = null
    var total: Int? = null
    // Each set bit marks a parameter with a default as still missing; -1 starts with every bit
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for code is rejected instead of falling back to the default of
          // 0.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> msg = nullableStringAdapter.fromJson(reader)
        2 -> {
          `data` = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: code, data and total all present clear bits 0, 2 and 3 of -1, giving 0xfffffff2;
    // bit 1 stays set because msg has no default.
    return if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BaseBean(
          code = code!!,
          msg = msg,
          data = `data`,
          total = total
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BaseBean<T>> = this.constructorRef ?:
          (BaseBean::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, Any::class.java, Int::class.javaObjectType,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseBean<T>>).also {
            // Caching the lookup lets later reads with missing fields skip the reflective search.
            this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with declared defaults,
      // and the trailing null fills its marker parameter.
      localConstructor.newInstance(
          code,
          msg,
          `data`,
          total,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BaseBean<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, and msg, data and total are passed to the writer even when null.
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.`data`)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
