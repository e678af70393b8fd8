/*
 * Converts SignInBean to and from JSON with Moshi. Reading walks the object once, handing each
 * known key to its own adapter and clearing one bit of a mask per key seen. If all six keys were
 * seen, the primary constructor is called directly. Otherwise the Kotlin default-argument
 * constructor is found by reflection, cached, and given the mask so that missing keys take their
 * declared defaults. Writing always emits all six keys in a fixed order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignInBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignInBean>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so the
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("continuous", "accumulate",
      "list", "data", "checked", "pos")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "continuous")

  private val nullableListOfSingleSignBeanAdapter:
      JsonAdapter<List<SingleSignBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SingleSignBean::class.java), emptySet(), "list")

  private val nullableListOfSignCheckBeanAdapter:
      JsonAdapter<List<SignCheckBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SignCheckBean::class.java), emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "checked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pos")

  /**
   * Reflection lookup is done once and reused; concurrent first calls may each look it up, and the
   * last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<SignInBean>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SignInBean").append(')')
  }

  override fun fromJson(reader: JsonReader): SignInBean {
    var continuous: Int? = null
    var accumulate: Int? = null
    var list: List<SingleSignBean>? = null
    var data: List<SignCheckBean>? = null
    var checked: Boolean? = false
    var pos: Int? = 0
    // Bits 0 to 5 stand for continuous through pos; all bits start set, meaning "use the default",
    // and each key found clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          continuous = nullableIntAdapter.fromJson(reader)
          // Example: a JSON object holding only continuous and pos ends with mask -1 & ~0x1 &
          // ~0x20 = 0xffffffde, so the other four take their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          accumulate = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          list = nullableListOfSingleSignBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          data = nullableListOfSignCheckBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null for checked is rejected because the property is a non-null Boolean; a
          // missing key is fine and keeps the default.
          checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked",
              "checked", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          pos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pos", "pos", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low six bits are all clear only when every key appeared, so no default is needed. The !!
    // below cannot fail because checked and pos start non-null and are only reassigned non-null
    // values.
    return if (mask0 == 0xffffffc0.toInt()) {
      SignInBean(
        continuous = continuous,
        accumulate = accumulate,
        list = list,
        data = data,
        checked = checked!!,
        pos = pos!!
      )
    } else {
      // The signature is the six property types, then an int mask and the marker type; the second
      // primitive Int here is the mask, not a property.
      val localConstructor: Constructor<SignInBean> = this.constructorRef ?: SignInBean::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // For parameters whose bit is still set, the constructor ignores the passed value and uses
      // the declared default; the trailing null fills the marker slot.
      localConstructor.newInstance(
          continuous,
          accumulate,
          list,
          data,
          checked,
          pos,
          mask0,
          null
      )
    }
  }

  /**
   * Null properties are passed to the nullable adapters rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value: SignInBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("continuous")
    nullableIntAdapter.toJson(writer, value.continuous)
    writer.name("accumulate")
    nullableIntAdapter.toJson(writer, value.accumulate)
    writer.name("list")
    nullableListOfSingleSignBeanAdapter.toJson(writer, value.list)
    writer.name("data")
    nullableListOfSignCheckBeanAdapter.toJson(writer, value.data)
    writer.name("checked")
    booleanAdapter.toJson(writer, value.checked)
    writer.name("pos")
    intAdapter.toJson(writer, value.pos)
    writer.endObject()
  }
}
