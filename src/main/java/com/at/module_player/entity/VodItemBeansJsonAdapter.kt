/*
 * Converts VodItemBeans to and from JSON objects with Moshi's streaming reader and writer. Four
 * delegate adapters are built once from the Moshi instance: one for the category list, and one
 * each for Int, String and VodInfoBean values. Each delegate is shared by every property of its
 * type. Reading matches each key against a fixed name table, stores the decoded value in a local,
 * skips unknown keys, and builds the object after the closing brace. Writing emits all seventeen
 * keys in declaration order.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VodItemBeansJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VodItemBeans>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the branch numbers in fromJson; for example, "info" is at index 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "chargingMode",
      "cycleImg", "date", "duration", "gold", "horizontalPoster", "id", "info", "name", "note",
      "number", "popularity", "screenshot", "surfacePlot", "verticalPoster", "watchNums")

  private val nullableListOfNullableVodCategoryBeanAdapter: JsonAdapter<List<VodCategoryBean?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VodCategoryBean::class.java),
      emptySet(), "category")

  /**
   * This one Int adapter serves all nine Int properties, not only chargingMode, which is just the
   * first name passed to Moshi.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "chargingMode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cycleImg")

  private val nullableVodInfoBeanAdapter: JsonAdapter<VodInfoBean?> =
      moshi.adapter(VodInfoBean::class.java, emptySet(), "info")

  /**
   * The capacity 34 matches the length of the produced label: 20 characters, then 1 for the
   * parenthesis, 12 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VodItemBeans").append(')') }

  override fun fromJson(reader: JsonReader): VodItemBeans {
    // Each local starts as null, so a key missing from the JSON leaves that property null in the
    // result.
    var category: List<VodCategoryBean?>? = null
    var chargingMode: Int? = null
    var cycleImg: String? = null
    var date: Int? = null
    var duration: Int? = null
    var gold: Int? = null
    var horizontalPoster: String? = null
    var id: Int? = null
    var info: VodInfoBean? = null
    var name: String? = null
    var note: String? = null
    var number: Int? = null
    var popularity: Int? = null
    var screenshot: String? = null
    var surfacePlot: String? = null
    var verticalPoster: String? = null
    var watchNums: Int? = null
    // Fails if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one because the branch
      // simply reassigns the local.
      when (reader.selectName(options)) {
        0 -> category = nullableListOfNullableVodCategoryBeanAdapter.fromJson(reader)
        1 -> chargingMode = nullableIntAdapter.fromJson(reader)
        2 -> cycleImg = nullableStringAdapter.fromJson(reader)
        3 -> date = nullableIntAdapter.fromJson(reader)
        4 -> duration = nullableIntAdapter.fromJson(reader)
        5 -> gold = nullableIntAdapter.fromJson(reader)
        6 -> horizontalPoster = nullableStringAdapter.fromJson(reader)
        7 -> id = nullableIntAdapter.fromJson(reader)
        8 -> info = nullableVodInfoBeanAdapter.fromJson(reader)
        9 -> name = nullableStringAdapter.fromJson(reader)
        10 -> note = nullableStringAdapter.fromJson(reader)
        11 -> number = nullableIntAdapter.fromJson(reader)
        12 -> popularity = nullableIntAdapter.fromJson(reader)
        13 -> screenshot = nullableStringAdapter.fromJson(reader)
        14 -> surfacePlot = nullableStringAdapter.fromJson(reader)
        15 -> verticalPoster = nullableStringAdapter.fromJson(reader)
        16 -> watchNums = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // No field is checked for presence after the object closes, since every constructor parameter
    // accepts null.
    reader.endObject()
    return VodItemBeans(
        category = category,
        chargingMode = chargingMode,
        cycleImg = cycleImg,
        date = date,
        duration = duration,
        gold = gold,
        horizontalPoster = horizontalPoster,
        id = id,
        info = info,
        name = name,
        note = note,
        number = number,
        popularity = popularity,
        screenshot = screenshot,
        surfacePlot = surfacePlot,
        verticalPoster = verticalPoster,
        watchNums = watchNums
    )
  }

  /**
   * Only a null top-level value is rejected; null property values go through the delegates, and
   * whether they appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VodItemBeans?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they had when read, so a round trip can
    // reorder keys and drops unknown ones.
    writer.beginObject()
    writer.name("category")
    nullableListOfNullableVodCategoryBeanAdapter.toJson(writer, value_.category)
    writer.name("chargingMode")
    nullableIntAdapter.toJson(writer, value_.chargingMode)
    writer.name("cycleImg")
    nullableStringAdapter.toJson(writer, value_.cycleImg)
    writer.name("date")
    nullableIntAdapter.toJson(writer, value_.date)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("gold")
    nullableIntAdapter.toJson(writer, value_.gold)
    writer.name("horizontalPoster")
    nullableStringAdapter.toJson(writer, value_.horizontalPoster)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("info")
    nullableVodInfoBeanAdapter.toJson(writer, value_.info)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("number")
    nullableIntAdapter.toJson(writer, value_.number)
    writer.name("popularity")
    nullableIntAdapter.toJson(writer, value_.popularity)
    writer.name("screenshot")
    nullableStringAdapter.toJson(writer, value_.screenshot)
    writer.name("surfacePlot")
    nullableStringAdapter.toJson(writer, value_.surfacePlot)
    writer.name("verticalPoster")
    nullableStringAdapter.toJson(writer, value_.verticalPoster)
    writer.name("watchNums")
    nullableIntAdapter.toJson(writer, value_.watchNums)
    writer.endObject()
  }
}
