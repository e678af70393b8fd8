/*
 * Converts GenerateConfig to and from JSON with Moshi, sharing one Int adapter and one String
 * adapter across its eight fields. fromJson reads keys in any order into nullable locals and
 * builds the object only after the whole JSON object is consumed, so every field is required and
 * non-null. toJson writes the same eight names in a fixed order and rejects a null value.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenerateConfig>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 7 in fromJson
     * depend on this order; for example "path" matches index 2 and is read as a String.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auto", "guidePage",
        "path", "staticAds", "staticPage", "time", "type", "useGuidePage")

    /**
     * The last argument is only the property name Moshi reports in errors; this one adapter also
     * reads and writes guidePage, staticAds, staticPage and time.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "auto")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GenerateConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): GenerateConfig {
        var auto: Int? = null
        var guidePage: Int? = null
        var path: String? = null
        var staticAds: Int? = null
        var staticPage: Int? = null
        var time: Int? = null
        var type: String? = null
        var useGuidePage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with an explicit JSON null fails here with unexpectedNull,
                    // which differs from the missingProperty error raised later for an absent key.
                    auto = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auto", "auto", reader)
                }
                1 -> {
                    guidePage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guidePage", "guidePage", reader)
                }
                2 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                }
                3 -> {
                    staticAds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("staticAds", "staticAds", reader)
                }
                4 -> {
                    staticPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("staticPage", "staticPage", reader)
                }
                5 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                        reader)
                }
                6 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                7 -> {
                    useGuidePage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useGuidePage", "useGuidePage", reader)
                }
            }
        }
        reader.endObject()
        // Each field still null at this point was never seen in the input, so construction stops
        // with missingProperty; if a key appears twice, the later value overwrites the earlier
        // one.
        return GenerateConfig(
            auto = auto ?: throw Util.missingProperty("auto", "auto", reader),
            guidePage = guidePage ?: throw Util.missingProperty("guidePage", "guidePage", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            staticAds = staticAds ?: throw Util.missingProperty("staticAds", "staticAds", reader),
            staticPage = staticPage ?: throw Util.missingProperty("staticPage", "staticPage", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            useGuidePage = useGuidePage ?: throw Util.missingProperty("useGuidePage", "useGuidePage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GenerateConfig?) {
        // Null is refused rather than written as JSON null; the message points callers to
        // nullSafe() for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auto")
        intAdapter.toJson(writer, value_.auto)
        writer.name("guidePage")
        intAdapter.toJson(writer, value_.guidePage)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("staticAds")
        intAdapter.toJson(writer, value_.staticAds)
        writer.name("staticPage")
        intAdapter.toJson(writer, value_.staticPage)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("useGuidePage")
        stringAdapter.toJson(writer, value_.useGuidePage)
        writer.endObject()
    }

}
