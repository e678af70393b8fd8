/*
 * Converts JSON objects to and from NewVideo using Moshi's streaming reader and writer. Two
 * delegate adapters, one for nullable strings and one for nullable doubles, are built once from
 * the supplied Moshi and reused for every property in both directions. Reading matches each key
 * against the fixed options list and dispatches on its position, so the options order and the when
 * branches must stay aligned. Writing emits the same 29 names in the same order. No property is
 * required, so an empty object yields a NewVideo whose fields are all null.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi GeneratedJsonAdapter for [NewVideo]. Readers consume keys by ordinal index via Options.
 */
class NewVideoJsonAdapter(moshi: Moshi) : JsonAdapter<NewVideo>() {
    /**
     * A name's position in this list is the number selectName returns; for example "id" is twelfth
     * and maps to branch 11. Inserting or reordering a name without shifting the when branches
     * would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "actors",
                    "alias",
                    "categoryChildId",
                    "categoryPid",
                    "createAt",
                    "cycle",
                    "directors",
                    "doubanScore",
                    "duration",
                    "gif",
                    "horizontalPoster",
                    "id",
                    "imdbScore",
                    "introduce",
                    "isEnd",
                    "name",
                    "number",
                    "publish",
                    "recommend",
                    "releaseTime",
                    "screenshot",
                    "serialNumber",
                    "shelfTime",
                    "siteId",
                    "status",
                    "surfacePlot",
                    "unit",
                    "updateAt",
                    "verticalPoster"
            )

    /**
     * Shared by all 13 string properties for both reading and writing. It is typed String? so that
     * a JSON null reads back as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "actors")
    /**
     * Requests the boxed Double type so that Moshi supplies a null-tolerant adapter. All 16
     * numeric properties pass through it, so an integer such as 42 in the input is stored as 42.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "categoryChildId")

    /**
     * The capacity of 30 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 8 for
     * "NewVideo" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("NewVideo").append(')') }

    /**
     * Expects the reader to be positioned at an object; any other token makes beginObject throw.
     * Keys may arrive in any order. A key repeated in the input is assigned twice, so its last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): NewVideo {
        // Every local starts as null, which is the value a property keeps when its key is absent
        // from the input.
        var actors: String? = null
        var alias: String? = null
        var categoryChildId: Double? = null
        var categoryPid: Double? = null
        var createAt: Double? = null
        var cycle: Double? = null
        var directors: String? = null
        var doubanScore: Double? = null
        var duration: Double? = null
        var gif: String? = null
        var horizontalPoster: String? = null
        var id: Double? = null
        var imdbScore: Double? = null
        var introduce: String? = null
        var isEnd: Double? = null
        var name: String? = null
        var number: Double? = null
        var publish: String? = null
        var recommend: Double? = null
        var releaseTime: Double? = null
        var screenshot: String? = null
        var serialNumber: String? = null
        var shelfTime: Double? = null
        var siteId: Double? = null
        var status: Double? = null
        var surfacePlot: String? = null
        var unit: String? = null
        var updateAt: Double? = null
        var verticalPoster: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When a key matches an option, selectName consumes it and returns its index. For an
            // unmatched key it returns -1 and leaves the name unread, which is why that branch
            // skips the name first.
            when (reader.selectName(options)) {
                0 -> {
                    actors = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    categoryChildId = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    categoryPid = nullableDoubleAdapter.fromJson(reader)
                }
                4 -> {
                    createAt = nullableDoubleAdapter.fromJson(reader)
                }
                5 -> {
                    cycle = nullableDoubleAdapter.fromJson(reader)
                }
                6 -> {
                    directors = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    doubanScore = nullableDoubleAdapter.fromJson(reader)
                }
                8 -> {
                    duration = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    gif = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    horizontalPoster = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    id = nullableDoubleAdapter.fromJson(reader)
                }
                12 -> {
                    imdbScore = nullableDoubleAdapter.fromJson(reader)
                }
                13 -> {
                    introduce = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    isEnd = nullableDoubleAdapter.fromJson(reader)
                }
                15 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    number = nullableDoubleAdapter.fromJson(reader)
                }
                17 -> {
                    publish = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    recommend = nullableDoubleAdapter.fromJson(reader)
                }
                19 -> {
                    releaseTime = nullableDoubleAdapter.fromJson(reader)
                }
                20 -> {
                    screenshot = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    serialNumber = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    shelfTime = nullableDoubleAdapter.fromJson(reader)
                }
                23 -> {
                    siteId = nullableDoubleAdapter.fromJson(reader)
                }
                24 -> {
                    status = nullableDoubleAdapter.fromJson(reader)
                }
                25 -> {
                    surfacePlot = nullableStringAdapter.fromJson(reader)
                }
                26 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                }
                27 -> {
                    updateAt = nullableDoubleAdapter.fromJson(reader)
                }
                28 -> {
                    verticalPoster = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well so that the next hasNext call sees a name
                    // again; a nested object or array under an unknown key is skipped whole.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array or object
        // continues from the next token.
        reader.endObject()
        // Named arguments tie each local to its property, so the constructor's parameter order
        // does not matter here.
        return NewVideo(
                actors = actors,
                alias = alias,
                categoryChildId = categoryChildId,
                categoryPid = categoryPid,
                createAt = createAt,
                cycle = cycle,
                directors = directors,
                doubanScore = doubanScore,
                duration = duration,
                gif = gif,
                horizontalPoster = horizontalPoster,
                id = id,
                imdbScore = imdbScore,
                introduce = introduce,
                isEnd = isEnd,
                name = name,
                number = number,
                publish = publish,
                recommend = recommend,
                releaseTime = releaseTime,
                screenshot = screenshot,
                serialNumber = serialNumber,
                shelfTime = shelfTime,
                siteId = siteId,
                status = status,
                surfacePlot = surfacePlot,
                unit = unit,
                updateAt = updateAt,
                verticalPoster = verticalPoster
        )
    }

    /**
     * For a null property, the delegate writes a JSON null. Unless serializeNulls is enabled on
     * the writer, Moshi then drops that name, so such keys are left out of the output.
     */
    override fun toJson(writer: JsonWriter, value_: NewVideo?) {
        // A null root value is rejected instead of written; callers that need to write null should
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actors")
        nullableStringAdapter.toJson(writer, value_.actors)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("categoryChildId")
        nullableDoubleAdapter.toJson(writer, value_.categoryChildId)
        writer.name("categoryPid")
        nullableDoubleAdapter.toJson(writer, value_.categoryPid)
        writer.name("createAt")
        nullableDoubleAdapter.toJson(writer, value_.createAt)
        writer.name("cycle")
        nullableDoubleAdapter.toJson(writer, value_.cycle)
        writer.name("directors")
        nullableStringAdapter.toJson(writer, value_.directors)
        writer.name("doubanScore")
        nullableDoubleAdapter.toJson(writer, value_.doubanScore)
        writer.name("duration")
        nullableDoubleAdapter.toJson(writer, value_.duration)
        writer.name("gif")
        nullableStringAdapter.toJson(writer, value_.gif)
        writer.name("horizontalPoster")
        nullableStringAdapter.toJson(writer, value_.horizontalPoster)
        writer.name("id")
        nullableDoubleAdapter.toJson(writer, value_.id)
        writer.name("imdbScore")
        nullableDoubleAdapter.toJson(writer, value_.imdbScore)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value_.introduce)
        writer.name("isEnd")
        nullableDoubleAdapter.toJson(writer, value_.isEnd)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("number")
        nullableDoubleAdapter.toJson(writer, value_.number)
        writer.name("publish")
        nullableStringAdapter.toJson(writer, value_.publish)
        writer.name("recommend")
        nullableDoubleAdapter.toJson(writer, value_.recommend)
        writer.name("releaseTime")
        nullableDoubleAdapter.toJson(writer, value_.releaseTime)
        writer.name("screenshot")
        nullableStringAdapter.toJson(writer, value_.screenshot)
        writer.name("serialNumber")
        nullableStringAdapter.toJson(writer, value_.serialNumber)
        writer.name("shelfTime")
        nullableDoubleAdapter.toJson(writer, value_.shelfTime)
        writer.name("siteId")
        nullableDoubleAdapter.toJson(writer, value_.siteId)
        writer.name("status")
        nullableDoubleAdapter.toJson(writer, value_.status)
        writer.name("surfacePlot")
        nullableStringAdapter.toJson(writer, value_.surfacePlot)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("updateAt")
        nullableDoubleAdapter.toJson(writer, value_.updateAt)
        writer.name("verticalPoster")
        nullableStringAdapter.toJson(writer, value_.verticalPoster)
        writer.endObject()
    }
}
