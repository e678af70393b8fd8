/*
 * Converts Collect to and from JSON with Moshi and treats all five properties as required and
 * non-null. fromJson takes keys in any order and skips unknown ones. A key holding null fails at
 * once with an unexpected-null error, while a key that never appears fails with a missing-property
 * error after the object is closed. Collect has no default values, so the constructor is called
 * directly, with no mask or reflection. toJson writes every property in declaration order.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectJsonAdapter(moshi: Moshi) : JsonAdapter<Collect>() {
    private val options: JsonReader.Options = 
          JsonReader.Options.of("supportCollectDomain", "supportCollectImage", "supportCollectNovel",
                  "supportCollectTags", "supportCollectVideo")

    private val stringAdapter: JsonAdapter<String> = 
          moshi.adapter<String>(String::class.java, emptySet(), "supportCollectDomain")

    /**
     * javaPrimitiveType asks Moshi for the int adapter, but the results still go into Int? locals
     * so that an unread key stays distinguishable.
     */
    private val intAdapter: JsonAdapter<Int> = 
          moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "supportCollectImage")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Collect").append(')')
    }

    override fun fromJson(reader: JsonReader): Collect {
        // A null local means the key has not been read yet, and each one is checked when Collect
        // is built below.
        var supportCollectDomain: String? = null
        var supportCollectImage: Int? = null
        var supportCollectNovel: Int? = null
        var supportCollectTags: String? = null
        var supportCollectVideo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"supportCollectDomain": null} throws here, whereas leaving the key
                // out entirely gets through the loop and throws missingProperty at construction.
                0 -> supportCollectDomain = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("supportCollectDomain",
                        "supportCollectDomain", reader)
                1 -> supportCollectImage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("supportCollectImage",
                        "supportCollectImage", reader)
                2 -> supportCollectNovel = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("supportCollectNovel",
                        "supportCollectNovel", reader)
                3 -> supportCollectTags = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("supportCollectTags",
                        "supportCollectTags", reader)
                4 -> supportCollectVideo = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("supportCollectVideo",
                        "supportCollectVideo", reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any required-field check, so every key is read before a
        // missing one is reported.
        reader.endObject()
        // The Elvis checks run in argument order, so when several keys are absent only the first
        // of them in declaration order is reported.
        return Collect(
            supportCollectDomain = supportCollectDomain
                    ?: throw Util.missingProperty("supportCollectDomain", "supportCollectDomain",
                    reader),
            supportCollectImage = supportCollectImage
                    ?: throw Util.missingProperty("supportCollectImage", "supportCollectImage",
                    reader),
            supportCollectNovel = supportCollectNovel
                    ?: throw Util.missingProperty("supportCollectNovel", "supportCollectNovel",
                    reader),
            supportCollectTags = supportCollectTags
                    ?: throw Util.missingProperty("supportCollectTags", "supportCollectTags",
                    reader),
            supportCollectVideo = supportCollectVideo
                    ?: throw Util.missingProperty("supportCollectVideo", "supportCollectVideo",
                    reader)
        )
    }

    /**
     * Unlike fromJson, this method does not check the individual properties, because their
     * non-null Kotlin types already rule out null.
     */
    override fun toJson(writer: JsonWriter, value_: Collect?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("supportCollectDomain")
        stringAdapter.toJson(writer, value_.supportCollectDomain)
        writer.name("supportCollectImage")
        intAdapter.toJson(writer, value_.supportCollectImage)
        writer.name("supportCollectNovel")
        intAdapter.toJson(writer, value_.supportCollectNovel)
        writer.name("supportCollectTags")
        stringAdapter.toJson(writer, value_.supportCollectTags)
        writer.name("supportCollectVideo")
        intAdapter.toJson(writer, value_.supportCollectVideo)
        writer.endObject()
    }
}
