/*
 * Reads and writes SiteBean as a single JSON object whose keys match the property names exactly,
 * including the capitalized Logo, SiteURL and Title. One nullable adapter per property type is
 * fetched from Moshi at construction and reused, so six string fields share one adapter and the
 * two flags share another. Reading fills locals in any key order, then calls the constructor once
 * the object closes.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SiteBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SiteBean>() {
  /**
   * Positions 0 to 10 are the branch numbers in fromJson, so this list and those branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Logo", "SiteURL", "Title",
      "name", "nums", "info", "webPath", "h5Path", "commentConfig", "emailOpen", "smsOpen")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Logo")

  private val nullableNumsBeanAdapter: JsonAdapter<NumsBean?> = moshi.adapter(NumsBean::class.java,
      emptySet(), "nums")

  private val nullableInfoBeanAdapter: JsonAdapter<InfoBean?> = moshi.adapter(InfoBean::class.java,
      emptySet(), "info")

  private val nullableCommentConfigAdapter: JsonAdapter<CommentConfig?> =
      moshi.adapter(CommentConfig::class.java, emptySet(), "commentConfig")

  /**
   * javaObjectType requests the boxed Boolean adapter, which accepts JSON null, instead of the
   * primitive boolean one.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailOpen")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SiteBean").append(')') }

  /**
   * No key is required here: a missing or null key leaves its local null, so an empty object {}
   * gives a SiteBean with all eleven fields null.
   */
  override fun fromJson(reader: JsonReader): SiteBean {
    var Logo: String? = null
    var SiteURL: String? = null
    var Title: String? = null
    var name: String? = null
    var nums: NumsBean? = null
    var info: InfoBean? = null
    var webPath: String? = null
    var h5Path: String? = null
    var commentConfig: CommentConfig? = null
    var emailOpen: Boolean? = null
    var smsOpen: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> Logo = this.nullableStringAdapter.fromJson(reader)
        1 -> SiteURL = this.nullableStringAdapter.fromJson(reader)
        2 -> Title = this.nullableStringAdapter.fromJson(reader)
        3 -> name = this.nullableStringAdapter.fromJson(reader)
        4 -> nums = this.nullableNumsBeanAdapter.fromJson(reader)
        5 -> info = this.nullableInfoBeanAdapter.fromJson(reader)
        6 -> webPath = this.nullableStringAdapter.fromJson(reader)
        7 -> h5Path = this.nullableStringAdapter.fromJson(reader)
        8 -> commentConfig = this.nullableCommentConfigAdapter.fromJson(reader)
        9 -> emailOpen = this.nullableBooleanAdapter.fromJson(reader)
        10 -> smsOpen = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, even a nested object or array, keeping the reader
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input keeps its last value, since each branch just reassigns its
    // local.
    return SiteBean(
        Logo = Logo,
        SiteURL = SiteURL,
        Title = Title,
        name = name,
        nums = nums,
        info = info,
        webPath = webPath,
        h5Path = h5Path,
        commentConfig = commentConfig,
        emailOpen = emailOpen,
        smsOpen = smsOpen
    )
  }

  override fun toJson(writer: JsonWriter, value_: SiteBean?) {
    // Only a non-null SiteBean is written; calling nullSafe() on this adapter lets null be written
    // as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Logo")
    this.nullableStringAdapter.toJson(writer, value_.Logo)
    writer.name("SiteURL")
    this.nullableStringAdapter.toJson(writer, value_.SiteURL)
    writer.name("Title")
    this.nullableStringAdapter.toJson(writer, value_.Title)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nums")
    this.nullableNumsBeanAdapter.toJson(writer, value_.nums)
    writer.name("info")
    this.nullableInfoBeanAdapter.toJson(writer, value_.info)
    writer.name("webPath")
    this.nullableStringAdapter.toJson(writer, value_.webPath)
    writer.name("h5Path")
    this.nullableStringAdapter.toJson(writer, value_.h5Path)
    writer.name("commentConfig")
    this.nullableCommentConfigAdapter.toJson(writer, value_.commentConfig)
    writer.name("emailOpen")
    this.nullableBooleanAdapter.toJson(writer, value_.emailOpen)
    writer.name("smsOpen")
    this.nullableBooleanAdapter.toJson(writer, value_.smsOpen)
    writer.endObject()
  }
}
