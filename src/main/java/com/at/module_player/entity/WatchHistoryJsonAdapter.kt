/*
 * Converts WatchHistory objects to and from JSON objects through Moshi. fromJson matches each key
 * against a fixed name table, decodes it with a delegate adapter for its type, and records which
 * of the nine properties appeared by clearing one bit of a mask. If every property was seen, it
 * calls the primary constructor directly. Otherwise it calls WatchHistory's Kotlin
 * default-argument constructor by reflection and passes the mask, so absent properties take their
 * declared defaults.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WatchHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WatchHistory>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * when branches in fromJson (resourceType is 0, vertical is 8).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resourceType", "resourceId",
        "index", "userId", "createTime", "position", "name", "horizontal", "vertical")

    /**
     * One delegate per type is shared by every property of that type: intAdapter also reads index,
     * longAdapter also reads userId and createTime, and stringAdapter also reads horizontal and
     * vertical.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet<Annotation>(), "resourceType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet<Annotation>(), "resourceId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet<Annotation>(), "position")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "name")

    /**
     * Caches the reflective constructor lookup so it runs once per adapter; two threads that race
     * here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WatchHistory>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WatchHistory").append(')')
    }

    override fun fromJson(reader: JsonReader): WatchHistory {
        // These starting values only fill argument slots for the reflective call; for any property
        // whose mask bit stays set, the default-argument constructor ignores the value passed.
        var resourceType: Int? = 0
        var resourceId: Long? = 0L
        var index: Int? = 0
        var userId: Long? = 0L
        var createTime: Long? = 0L
        var position: Double? = 0.0
        var name: String? = null
        var horizontal: String? = null
        var vertical: String? = null
        // All bits start set, and each property read clears its own bit, from 0x1 for resourceType
        // up to 0x100 for vertical. A duplicate key overwrites the earlier value and leaves the
        // mask as it was.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any property throws via Util.unexpectedNull
                    // instead of falling back to a default.
                    resourceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceType",
                        "resourceType", reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                1 -> {
                    resourceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceId",
                        "resourceId", reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                2 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                        "index", reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                3 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                4 -> {
                    createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
                        "createTime", reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                5 -> {
                    position = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "position", reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                7 -> {
                    horizontal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horizontal",
                        "horizontal", reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                8 -> {
                    vertical = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vertical",
                        "vertical", reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is the mask with exactly the nine low bits cleared, meaning every property
        // was present. For example, input missing only name and vertical leaves bits 0x40 and
        // 0x100 set, giving 0xffffff40, so the reflective path runs.
        if (mask1 == 0xfffffe00.toInt()) {
            return WatchHistory(
                resourceType = resourceType!!,
                resourceId = resourceId!!,
                index = index!!,
                userId = userId!!,
                createTime = createTime!!,
                position = position!!,
                name = name!!,
                horizontal = horizontal!!,
                vertical = vertical!!
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The default-argument constructor takes the nine properties, an Int mask of which
                // ones to default, and a trailing marker parameter, which is why null is passed
                // last below.
                localConstructor = WatchHistory::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                resourceType,
                resourceId,
                index,
                userId,
                createTime,
                position,
                name,
                horizontal,
                vertical,
                mask1,
                null
            )
        }
    }

    /**
     * A null value is rejected, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WatchHistory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourceType")
        intAdapter.toJson(writer, value_.resourceType)
        writer.name("resourceId")
        longAdapter.toJson(writer, value_.resourceId)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("createTime")
        longAdapter.toJson(writer, value_.createTime)
        writer.name("position")
        doubleAdapter.toJson(writer, value_.position)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("horizontal")
        stringAdapter.toJson(writer, value_.horizontal)
        writer.name("vertical")
        stringAdapter.toJson(writer, value_.vertical)
        writer.endObject()
    }
}
