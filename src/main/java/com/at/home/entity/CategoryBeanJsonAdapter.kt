/*
 * Converts CategoryBean to and from JSON with Moshi, matching keys against the fifteen names in
 * options. fromJson reads each recognised key into a local variable, clears that property's bit in
 * a mask, and skips unknown keys. If every property was present it calls the primary constructor;
 * otherwise it calls the data class's synthetic defaults constructor, found by reflection and
 * cached in constructorRef, so absent properties take their Kotlin defaults. toJson writes all
 * fifteen properties back in the same fixed order. The element adapters are resolved once from the
 * Moshi instance passed in.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryBean>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("children", "createAt",
      "fictionsNum", "id", "introduce", "name", "parentId", "postersDomin", "postersUrl", "siteId",
      "sort", "status", "tag", "type", "updateAt")

  private val nullableListOfCategoryInfoAdapter: JsonAdapter<List<CategoryInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryInfo::class.java),
      emptySet(), "children")

  /**
   * Boxed Integer type so JSON null is accepted; this one adapter serves every nullable Int
   * property, not only createAt.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createAt")

  /**
   * Primitive int adapter used only for id, which is non-null in CategoryBean.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "introduce")

  /**
   * Filled on the first read that lacks some property and reused afterwards; concurrent first
   * reads may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CategoryBean").append(')') }

  override fun fromJson(reader: JsonReader): CategoryBean {
    var children: List<CategoryInfo>? = null
    var createAt: Int? = null
    var fictionsNum: Int? = null
    // This 0 is never passed on when id is absent, because its mask bit stays set and the
    // constructor substitutes the default -1.
    var id: Int? = 0
    var introduce: String? = null
    var name: String? = null
    var parentId: Int? = null
    var postersDomin: String? = null
    var postersUrl: String? = null
    var siteId: Int? = null
    var sort: Int? = null
    var status: Int? = null
    var tag: String? = null
    var type: Int? = null
    var updateAt: Int? = null
    // All bits start set, meaning every property still needs its default; bit n is cleared when
    // the key at index n is read, and a repeated key simply overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          children = nullableListOfCategoryInfoAdapter.fromJson(reader)
          mask = mask and 0x0001.inv()
        }
        1 -> {
          createAt = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          fictionsNum = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0004.inv()
        }
        3 -> {
          // A JSON null for id is rejected rather than stored, since the property cannot hold
          // null.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0x0008.inv()
        }
        4 -> {
          introduce = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0010.inv()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0020.inv()
        }
        6 -> {
          parentId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0040.inv()
        }
        7 -> {
          postersDomin = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0080.inv()
        }
        8 -> {
          postersUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0100.inv()
        }
        9 -> {
          siteId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0200.inv()
        }
        10 -> {
          sort = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0400.inv()
        }
        11 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0800.inv()
        }
        12 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          updateAt = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x4000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole unknown value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all fifteen low bits of -1 leaves 0xffff8000, so this holds only when every key
    // appeared. Example: input with only id and name gives -1 & ~0x8 & ~0x20 = 0xffffffd7, which
    // takes the reflective path.
    if (mask == 0xffff8000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CategoryBean(
        children = children,
        createAt = createAt,
        fictionsNum = fictionsNum,
        id = id as Int,
        introduce = introduce,
        name = name,
        parentId = parentId,
        postersDomin = postersDomin,
        postersUrl = postersUrl,
        siteId = siteId,
        sort = sort,
        status = status,
        tag = tag,
        type = type,
        updateAt = updateAt
      )
    } else {
      // Parameter list mirrors the synthetic constructor Kotlin emits for default arguments: the
      // fifteen properties (id as primitive int), then the int mask, then the
      // DefaultConstructorMarker type.
      val localConstructor: Constructor<CategoryBean> = this.constructorRef ?:
          CategoryBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Each set mask bit tells the constructor to ignore the passed value and use that property's
      // default, so the placeholder locals for absent keys have no effect.
      return localConstructor.newInstance(
        /* children = */children,
        /* createAt = */createAt,
        /* fictionsNum = */fictionsNum,
        /* id = */id,
        /* introduce = */introduce,
        /* name = */name,
        /* parentId = */parentId,
        /* postersDomin = */postersDomin,
        /* postersUrl = */postersUrl,
        /* siteId = */siteId,
        /* sort = */sort,
        /* status = */status,
        /* tag = */tag,
        /* type = */type,
        /* updateAt = */updateAt,
        /* mask = */mask,
        /* DefaultConstructorMarker = */null
      )
    }
  }

  /**
   * Writes every property, null or not, under the same names fromJson reads; whether null values
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CategoryBean?) {
    // A null bean is refused here, so callers needing null support must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    nullableListOfCategoryInfoAdapter.toJson(writer, value_.children)
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("fictionsNum")
    nullableIntAdapter.toJson(writer, value_.fictionsNum)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("introduce")
    nullableStringAdapter.toJson(writer, value_.introduce)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parentId")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("postersDomin")
    nullableStringAdapter.toJson(writer, value_.postersDomin)
    writer.name("postersUrl")
    nullableStringAdapter.toJson(writer, value_.postersUrl)
    writer.name("siteId")
    nullableIntAdapter.toJson(writer, value_.siteId)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    writer.endObject()
  }
}
