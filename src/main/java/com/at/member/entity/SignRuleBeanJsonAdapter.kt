/*
 * Converts SignRuleBean to and from JSON with Moshi, delegating the nested GoldConfig object and
 * the SignTaskBean list to adapters obtained from the same Moshi instance. fromJson reads the
 * object key by key, skipping unknown names, and builds the bean with the primary constructor.
 * toJson writes both keys in the same order as the options list.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SignRuleBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignRuleBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goldConfig", "taskList")

  private val nullableGoldConfigAdapter: JsonAdapter<GoldConfig?> =
      moshi.adapter(GoldConfig::class.java, emptySet(), "goldConfig")

  /**
   * The List<SignTaskBean> type is built at runtime so Moshi resolves an adapter for the element
   * type instead of a raw list.
   */
  private val nullableListOfNullableSignTaskBeanAdapter: JsonAdapter<List<SignTaskBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SignTaskBean::class.java),
      emptySet(), "taskList")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SignRuleBean").append(')')
  }

  /**
   * Missing keys leave their locals null, which both properties accept, so no key is required and
   * no default-constructor path is used.
   */
  override fun fromJson(reader: JsonReader): SignRuleBean {
    var goldConfig: GoldConfig? = null
    var taskList: List<SignTaskBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goldConfig = nullableGoldConfigAdapter.fromJson(reader)
        // A JSON null here yields a null list rather than an empty one.
        1 -> taskList = nullableListOfNullableSignTaskBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignRuleBean(
        goldConfig = goldConfig,
        taskList = taskList
    )
  }

  /**
   * A null bean is rejected outright; callers that may pass null need the nullSafe wrapper named
   * in the message.
   */
  override fun toJson(writer: JsonWriter, value: SignRuleBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goldConfig")
    nullableGoldConfigAdapter.toJson(writer, value.goldConfig)
    writer.name("taskList")
    nullableListOfNullableSignTaskBeanAdapter.toJson(writer, value.taskList)
    writer.endObject()
  }
}
