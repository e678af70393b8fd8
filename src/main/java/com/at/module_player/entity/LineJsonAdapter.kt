/*
 * Converts Line to and from JSON objects. fromJson records which of the six keys appeared in a bit
 * mask. It then calls Line's constructor directly, or, when any key was absent, a reflectively
 * found constructor that applies Line's defaults. toJson always writes all six keys in a fixed
 * order.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Line>() {
  /**
   * Each key's position is the number selectName returns, so it must match the when branches and
   * the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "index",
      "defaultDomain", "name", "updatedAt", "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "defaultDomain")

  /**
   * Looked up on the first read that lacks a key; volatile so other threads see the cached
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Line>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Line").append(')') }

  override fun fromJson(reader: JsonReader): Line {
    // These 0 values reach Line only when their key was absent, and then the still-set mask bit
    // means they are ignored.
    var id: Int? = 0
    var index: Int? = 0
    var defaultDomain: String? = null
    var name: String? = null
    var updatedAt: Int? = 0
    var createdAt: Int? = 0
    // Starts with all bits set; each key read clears its own bit, from bit 0 for id to bit 5 for
    // createdAt.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this non-null Int field throws, naming the field and path.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          defaultDomain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          updatedAt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updatedAt", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          createdAt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with only the low six bits cleared, meaning every key was present; a
    // repeated key clears the same bit again.
    if (mask0 == 0xffffffc0.toInt()) {
      // Non-default constructor, call the constructor
      return Line(
          id = id!!,
          index = index!!,
          defaultDomain = defaultDomain,
          name = name,
          updatedAt = updatedAt!!,
          createdAt = createdAt!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Line::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Example: JSON with only id and name gives mask 0xfffffff6, so index, defaultDomain,
      // updatedAt and createdAt take their defaults; the trailing null fills the marker parameter.
      val localInstance = localConstructor.newInstance(id, index, defaultDomain,
          name, updatedAt, createdAt, mask0, null)
      return localInstance
    }
  }

  override fun toJson(writer: JsonWriter, value_: Line?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("defaultDomain")
    nullableStringAdapter.toJson(writer, value_.defaultDomain)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("updatedAt")
    intAdapter.toJson(writer, value_.updatedAt)
    writer.name("createdAt")
    intAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
