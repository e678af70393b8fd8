/*
 * Maps HistoryBean to and from a JSON object with ten keys. Four delegate adapters, fetched once
 * from Moshi in the constructor, handle the value types: one for the Int fields, one for String,
 * and one each for the nested PlayLine and VideoInfo objects. fromJson fills ten local variables
 * as the keys arrive, in any order, and builds the bean once the object closes. toJson writes all
 * ten keys in declaration order.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoryBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryBean>() {

    /**
     * A name's position in this list is the index selectName returns, so inserting or reordering a
     * name needs the same change in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("browse_date", "duration", "id",
            "memberId", "playLine", "progress", "resourceId", "type", "videoId", "videoInfo")

    /**
     * Shared by all seven Int fields; the boxed type lets a JSON null become a null property.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "browse_date")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "memberId")
    private val nullablePlayLineAdapter: JsonAdapter<PlayLine> =
        moshi.adapter(PlayLine::class.java, emptySet(), "playLine")
    private val nullableVideoInfoAdapter: JsonAdapter<VideoInfo> =
        moshi.adapter(VideoInfo::class.java, emptySet(), "videoInfo")

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(")
            append("HistoryBean")
            append(')')
        }

    /**
     * Every local starts as null, so a key absent from the JSON leaves its property null, and a
     * key seen twice keeps the later value.
     */
    override fun fromJson(reader: JsonReader): HistoryBean {
        var browse_date: Int? = null
        var duration: Int? = null
        var id: Int? = null
        var memberId: String? = null
        var playLine: PlayLine? = null
        var progress: Int? = null
        var resourceId: Int? = null
        var type: Int? = null
        var videoId: Int? = null
        var videoInfo: VideoInfo? = null
        // beginObject throws if the next token is not an object, such as an array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> browse_date = nullableIntAdapter.fromJson(reader)
                1 -> duration = nullableIntAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> memberId = nullableStringAdapter.fromJson(reader)
                4 -> playLine = nullablePlayLineAdapter.fromJson(reader)
                5 -> progress = nullableIntAdapter.fromJson(reader)
                6 -> resourceId = nullableIntAdapter.fromJson(reader)
                7 -> type = nullableIntAdapter.fromJson(reader)
                8 -> videoId = nullableIntAdapter.fromJson(reader)
                9 -> videoInfo = nullableVideoInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for any enclosing parser.
        reader.endObject()
        return HistoryBean(
            browse_date = browse_date,
            duration = duration,
            id = id,
            memberId = memberId,
            playLine = playLine,
            progress = progress,
            resourceId = resourceId,
            type = type,
            videoId = videoId,
            videoInfo = videoInfo
        )
    }

    /**
     * A null bean is rejected with NullPointerException. Each property is then written even when
     * it is null, and the writer's serializeNulls setting decides whether such a pair appears; for
     * example, a null videoInfo with serializeNulls off yields no videoInfo key.
     */
    override fun toJson(writer: JsonWriter, value: HistoryBean?) {
        (value
         ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("browse_date")
        nullableIntAdapter.toJson(writer, value.browse_date)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("memberId")
        nullableStringAdapter.toJson(writer, value.memberId)
        writer.name("playLine")
        nullablePlayLineAdapter.toJson(writer, value.playLine)
        writer.name("progress")
        nullableIntAdapter.toJson(writer, value.progress)
        writer.name("resourceId")
        nullableIntAdapter.toJson(writer, value.resourceId)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("videoId")
        nullableIntAdapter.toJson(writer, value.videoId)
        writer.name("videoInfo")
        nullableVideoInfoAdapter.toJson(writer, value.videoInfo)
        writer.endObject()
    }
}
