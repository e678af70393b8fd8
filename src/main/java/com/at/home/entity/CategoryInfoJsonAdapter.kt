/*
 * Converts CategoryInfo to and from JSON with Moshi. fromJson matches each known key through
 * options and reads its value with one of two shared nullable adapters. Each key it finds clears
 * that property's bit in mask0. The mask then decides between calling the constructor directly or
 * through a reflected defaults constructor cached in constructorRef. toJson writes every property
 * under its fixed key name in declaration order. The key list, the when branches and the mask bits
 * must stay in the same order.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@Suppress("DEPRECATION")
public class CategoryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryInfo>() {
  /**
   * The capacity 34 is exactly the length of the result: 21 characters for the prefix, 12 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CategoryInfo").append(')') }


  /**
   * selectName returns a key's position in this list, or -1 for any other key, so this order fixes
   * the branch numbers and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FictionsNum", "createAt", "id",
      "introduce", "name", "parentId", "postersDomin", "postersUrl", "siteId", "sort", "status",
      "tag", "type", "updateAt")


  /**
   * Uses the boxed Integer type so a JSON null maps to a Kotlin null; this one instance serves all
   * nine Int? properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "FictionsNum")


  /**
   * This one instance serves all five String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "introduce")




  @Volatile
  private var constructorRef: Constructor<CategoryInfo>? = null

  public override fun fromJson(reader: JsonReader): CategoryInfo {
    var result0: Int? = null
    
    var result1: Int? = null
    
    var result2: Int? = null
    
    var result3: String? = null
    
    var result4: String? = null
    
    var result5: Int? = null
    
    var result6: String? = null
    
    var result7: String? = null
    
    var result8: Int? = null
    
    var result9: Int? = null
    
    var result10: Int? = null
    
    var result11: String? = null
    
    var result12: Int? = null
    
    var result13: Int? = null
    // Starts with all 32 bits set. Each recognised key clears its own bit, even when its value is
    // JSON null, so a bit that is still set means the key was absent.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableIntAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 clear, so this clears the FictionsNum bit and keeps the
          // rest; each later branch clears the next bit up.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          result5 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          result8 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          result9 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          result10 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          result11 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          result12 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          result13 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue is needed as well so the reader steps past the unknown key's value before
          // the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has exactly bits 0 to 13 clear, which is the state after all 14 keys were seen;
    // any missing key leaves its bit set and sends control to the else branch.
    if (mask0 == 0xffffc000.toInt()) {
      return CategoryInfo(
          FictionsNum = result0,
          createAt = result1,
          id = result2,
          introduce = result3,
          name = result4,
          parentId = result5,
          postersDomin = result6,
          postersUrl = result7,
          siteId = result8,
          sort = result9,
          status = result10,
          tag = result11,
          type = result12,
          updateAt = result13
      )
    } else {
      // Looks up Kotlin's defaults constructor: the 14 property types, then an int mask and the
      // marker type.
      val localConstructor: Constructor<CategoryInfo> = this.constructorRef ?:
          CategoryInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The mask tells the constructor which arguments to replace by their defaults. For example,
      // JSON with only id and name clears bits 2 and 4, giving 0xffffffeb, so the other twelve
      // properties take their default null. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CategoryInfo?) {
    // Rejects a null value instead of writing a JSON null; as the message says, callers who want
    // that must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null or not; whether a null one shows up in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("FictionsNum")
    nullableIntAdapter.toJson(writer, value_.FictionsNum)

    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)

    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)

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
