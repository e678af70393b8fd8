/*
 * Converts AlbumBean to and from JSON with Moshi. Nullable Int, String and PageBean adapters are
 * built once from the Moshi instance and reused. fromJson matches each key against the options
 * table by index, collects the values in locals and builds the bean at the end. toJson writes all
 * nine keys in a fixed order.
 */
package com.at.home.entity

import com.at.common.network.PageBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AlbumBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AlbumBean>() {

  /**
   * The key order here defines the indexes 0 to 8 that fromJson's when branches depend on;
   * reordering one without the other would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "introduce",
      "name", "siteId", "surfacePlot", "type", "updateAt", "pageBean")

  /**
   * One Int adapter serves all five integer fields; the boxed javaObjectType lets it read and
   * write JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "introduce")

  private val nullablePageBeanOfVodItemBeansAdapter: JsonAdapter<PageBean<VodItemBeans>?> =
      moshi.adapter(Types.newParameterizedType(PageBean::class.java, VodItemBeans::class.java),
      emptySet(), "pageBean")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AlbumBean").append(')') }

  /**
   * A key absent from the input leaves its field null; a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): AlbumBean {
    var createAt: Int? = null
    var id: Int? = null
    var introduce: String? = null
    var name: String? = null
    var siteId: Int? = null
    var surfacePlot: String? = null
    var type: Int? = null
    var updateAt: Int? = null
    var pageBean: PageBean<VodItemBeans>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createAt = nullableIntAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> introduce = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> siteId = nullableIntAdapter.fromJson(reader)
        5 -> surfacePlot = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableIntAdapter.fromJson(reader)
        7 -> updateAt = nullableIntAdapter.fromJson(reader)
        8 -> pageBean = nullablePageBeanOfVodItemBeansAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped along with its whole value, nested or not, so extra server
          // fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlbumBean(
        createAt = createAt,
        id = id,
        introduce = introduce,
        name = name,
        siteId = siteId,
        surfacePlot = surfacePlot,
        type = type,
        updateAt = updateAt,
        pageBean = pageBean
    )
  }

  /**
   * Nulls go out as JSON null, subject to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AlbumBean?) {
    // A null bean is rejected here; nullSafe() wrapping handles null before this point is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("introduce")
    nullableStringAdapter.toJson(writer, value_.introduce)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("siteId")
    nullableIntAdapter.toJson(writer, value_.siteId)
    writer.name("surfacePlot")
    nullableStringAdapter.toJson(writer, value_.surfacePlot)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    writer.name("pageBean")
    nullablePageBeanOfVodItemBeansAdapter.toJson(writer, value_.pageBean)
    writer.endObject()
  }
}
