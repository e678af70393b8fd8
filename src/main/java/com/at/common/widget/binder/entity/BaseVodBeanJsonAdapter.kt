/*
 * Converts BaseVodBean to and from one JSON object with 43 fixed keys, using Moshi's streaming
 * JsonReader and JsonWriter. The constructor asks the given Moshi for one delegate adapter per
 * value type. fromJson and toJson then hand each field's value to the delegate for its type.
 * Reading stores each field in a nullable local as its key appears and skips unknown keys. It
 * builds the bean only after the closing brace, and only once every field has been seen with a
 * non-null value. Writing emits the same 43 key names that reading requires, and no state is kept
 * between calls apart from the delegate adapters.
 */
package com.at.common.widget.binder.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up delegates while the adapter is being built. The
 * delegates are then held in fields, so one instance can be reused for many reads and writes
 * without repeating those lookups.
 */
class BaseVodBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BaseVodBean>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered by that position: ActorsArr is 0 and verticalPoster is 42. Inserting, removing or
     * reordering a name shifts every later index, so this list and those branches must change
     * together. Matching is exact and case-sensitive, so DoubanScoreFloat and doubanScore are two
     * separate keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ActorsArr",
        "CategoryChildIdName",
        "CategoryPidName",
        "CategoryPidTag",
        "ChildPostersDomin",
        "CountPlayLine",
        "DirectorsArr",
        "DoubanScoreFloat",
        "FormatDuration",
        "Labels",
        "Languages",
        "NewPlayLine",
        "PidPostersDomin",
        "Regions",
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
     * This adapter is shared by ActorsArr and DirectorsArr. The third argument is only the name of
     * the first field that uses this type. Moshi uses it to label a failed adapter lookup, not to
     * decide which field is read.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ActorsArr")
    /**
     * One String adapter serves all 19 string fields, from CategoryChildIdName through
     * verticalPoster.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "CategoryChildIdName")
    /**
     * Int::class.java is the primitive int class, so Moshi returns its built-in int adapter, which
     * serves all 17 Int fields. A value must fit in an Int: 3000000000 is larger than 2147483647,
     * so it fails the read rather than wrapping around.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "CountPlayLine")
    /** DoubanScoreFloat keeps its fraction: 8.5 is read as 8.5. */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "DoubanScoreFloat")
    /**
     * Labels and Languages go through Moshi's Object adapter, which accepts any JSON shape.
     * Objects become maps, arrays become lists and numbers become Double, so [1, 2] reads as a
     * list holding 1.0 and 2.0.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "Labels")
    /**
     * NewPlayLine is parsed by whatever adapter Moshi resolves for BasePlayLine. Any exception
     * that adapter throws also ends this read.
     */
    private val basePlayLineAdapter: JsonAdapter<BasePlayLine> =
        moshi.adapter(BasePlayLine::class.java, emptySet(), "NewPlayLine")
    /**
     * Regions must be a JSON array. Each element is decoded the same way as Labels, so numbers
     * inside it also come back as Double.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "Regions")

    /**
     * Capacity 33 is the exact length of the result: 21 characters for the prefix with its opening
     * parenthesis, 11 for BaseVodBean and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BaseVodBean").append(')')
    }

    /**
     * Reads one JSON object into a BaseVodBean in two stages. First the loop fills the locals by
     * key, in whatever order the keys arrive. Then the checks after endObject require that all 43
     * fields were present. The reader must be positioned at the start of an object, and on success
     * it is left just past that object's closing brace.
     */
    override fun fromJson(reader: JsonReader): BaseVodBean {
        // Each local stays null until its key is read. After the loop, null can only mean the key
        // never appeared, because an explicit JSON null is rejected inside the loop.
        var actorsArr: List<String>? = null
        var categoryChildIdName: String? = null
        var categoryPidName: String? = null
        var categoryPidTag: String? = null
        var childPostersDomin: String? = null
        var countPlayLine: Int? = null
        var directorsArr: List<String>? = null
        // A fraction in any Int field fails the read with a JsonDataException instead of being
        // rounded.
        var doubanScoreFloat: Double? = null
        var formatDuration: String? = null
        var labels: Any? = null
        var languages: Any? = null
        var newPlayLine: BasePlayLine? = null
        var pidPostersDomin: String? = null
        var regions:List<Any>? = null
        var actors: String? = null
        var alias: String? = null
        var categoryChildId: Int? = null
        var categoryPid: Int? = null
        var createAt: Int? = null
        var cycle: Int? = null
        var directors: String? = null
        var doubanScore: Int? = null
        var duration: Int? = null
        var gif: String? = null
        var horizontalPoster: String? = null
        var id: Int? = null
        var imdbScore: Int? = null
        var introduce: String? = null
        var isEnd: Int? = null
        var name: String? = null
        var number: Int? = null
        var publish: String? = null
        var recommend: Int? = null
        var releaseTime: Int? = null
        var screenshot: String? = null
        var serialNumber: String? = null
        var shelfTime: Int? = null
        var siteId: Int? = null
        var status: Int? = null
        var surfacePlot: String? = null
        var unit: String? = null
        var updateAt: Int? = null
        var verticalPoster: String? = null
        // Throws if the next token is not an object, and that includes a top-level JSON null.
        // Calling nullSafe() on this adapter is how a caller accepts null at that point.
        reader.beginObject()
        // hasNext turns false at the object's closing brace, so the loop body runs once per key,
        // whether the key is known or not.
        while (reader.hasNext()) {
            // When the next name matches an entry in options, selectName consumes it and returns
            // its index. When nothing matches, it returns -1 and leaves the name unread for the -1
            // branch.
            when (reader.selectName(options)) {
                // Every branch has this shape: assign the value from the delegate, then reject
                // null at once. If a key appears twice in the input, the second value overwrites
                // the first, so the last occurrence wins.
                0 -> {
                    actorsArr = listOfStringAdapter.fromJson(reader)
                    if (actorsArr == null) {
                        // unexpectedNull builds a JsonDataException that names the property, the
                        // JSON key and the reader's current path. It is thrown here as soon as the
                        // null is seen, rather than waiting for the missing-field checks after the
                        // loop.
                        throw Util.unexpectedNull("ActorsArr", "ActorsArr", reader)
                    }
                }

                1 -> {
                    categoryChildIdName = stringAdapter.fromJson(reader)
                    if (categoryChildIdName == null) {
                        throw Util.unexpectedNull(
                            "CategoryChildIdName",
                            "CategoryChildIdName",
                            reader
                        )
                    }
                }

                2 -> {
                    categoryPidName = stringAdapter.fromJson(reader)
                    if (categoryPidName == null) {
                        throw Util.unexpectedNull("CategoryPidName", "CategoryPidName", reader)
                    }
                }

                3 -> {
                    categoryPidTag = stringAdapter.fromJson(reader)
                    if (categoryPidTag == null) {
                        throw Util.unexpectedNull("CategoryPidTag", "CategoryPidTag", reader)
                    }
                }

                4 -> {
                    childPostersDomin = stringAdapter.fromJson(reader)
                    if (childPostersDomin == null) {
                        throw Util.unexpectedNull(
                            "ChildPostersDomin",
                            "ChildPostersDomin",
                            reader
                        )
                    }
                }

                5 -> {
                    // This goes through the int adapter, so a JSON string such as "3" fails the
                    // read even though it holds a number.
                    countPlayLine = intAdapter.fromJson(reader)
                    if (countPlayLine == null) {
                        throw Util.unexpectedNull("CountPlayLine", "CountPlayLine", reader)
                    }
                }

                6 -> {
                    directorsArr = listOfStringAdapter.fromJson(reader)
                    if (directorsArr == null) {
                        throw Util.unexpectedNull("DirectorsArr", "DirectorsArr", reader)
                    }
                }

                7 -> {
                    // Both this key and doubanScore at index 21 are required, but only this one
                    // takes a fractional number. A plain 8 under this key reads as 8.0.
                    doubanScoreFloat = doubleAdapter.fromJson(reader)
                    if (doubanScoreFloat == null) {
                        throw Util.unexpectedNull(
                            "DoubanScoreFloat",
                            "DoubanScoreFloat",
                            reader
                        )
                    }
                }

                8 -> {
                    formatDuration = stringAdapter.fromJson(reader)
                    if (formatDuration == null) {
                        throw Util.unexpectedNull("FormatDuration", "FormatDuration", reader)
                    }
                }

                9 -> {
                    // Any non-null JSON value is accepted here, from a string to a nested object.
                    // Only null fails.
                    labels = anyAdapter.fromJson(reader)
                    if (labels == null) {
                        throw Util.unexpectedNull("Labels", "Labels", reader)
                    }
                }

                10 -> {
                    languages = anyAdapter.fromJson(reader)
                    if (languages == null) {
                        throw Util.unexpectedNull("Languages", "Languages", reader)
                    }
                }

                11 -> {
                    // The value must be something the BasePlayLine adapter can turn into a
                    // non-null object. A JSON null under this key stops the read here.
                    newPlayLine = basePlayLineAdapter.fromJson(reader)
                    if (newPlayLine == null) {
                        throw Util.unexpectedNull("NewPlayLine", "NewPlayLine", reader)
                    }
                }

                12 -> {
                    pidPostersDomin = stringAdapter.fromJson(reader)
                    if (pidPostersDomin == null) {
                        throw Util.unexpectedNull("PidPostersDomin", "PidPostersDomin", reader)
                    }
                }

                13 -> {
                    // An empty array [] is accepted and gives an empty list, because only a null
                    // list is rejected.
                    regions = listOfAnyAdapter.fromJson(reader)
                    if (regions == null) {
                        throw Util.unexpectedNull("Regions", "Regions", reader)
                    }
                }

                14 -> {
                    actors = stringAdapter.fromJson(reader)
                    if (actors == null) {
                        throw Util.unexpectedNull("actors", "actors", reader)
                    }
                }

                15 -> {
                    alias = stringAdapter.fromJson(reader)
                    if (alias == null) {
                        throw Util.unexpectedNull("alias", "alias", reader)
                    }
                }

                16 -> {
                    // categoryChildId holds an Int, while CategoryChildIdName at index 1 holds a
                    // String. They are separate keys and both are required.
                    categoryChildId = intAdapter.fromJson(reader)
                    if (categoryChildId == null) {
                        throw Util.unexpectedNull(
                            "categoryChildId",
                            "categoryChildId",
                            reader
                        )
                    }
                }

                17 -> {
                    categoryPid = intAdapter.fromJson(reader)
                    if (categoryPid == null) {
                        throw Util.unexpectedNull("categoryPid", "categoryPid", reader)
                    }
                }

                18 -> {
                    createAt = intAdapter.fromJson(reader)
                    if (createAt == null) {
                        throw Util.unexpectedNull("createAt", "createAt", reader)
                    }
                }

                19 -> {
                    cycle = intAdapter.fromJson(reader)
                    if (cycle == null) {
                        throw Util.unexpectedNull("cycle", "cycle", reader)
                    }
                }

                20 -> {
                    directors = stringAdapter.fromJson(reader)
                    if (directors == null) {
                        throw Util.unexpectedNull("directors", "directors", reader)
                    }
                }

                21 -> {
                    // A score sent as 7.5 under this key fails the whole read, while the same
                    // number under DoubanScoreFloat would be accepted.
                    doubanScore = intAdapter.fromJson(reader)
                    if (doubanScore == null) {
                        throw Util.unexpectedNull("doubanScore", "doubanScore", reader)
                    }
                }

                22 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }

                23 -> {
                    gif = stringAdapter.fromJson(reader)
                    if (gif == null) {
                        throw Util.unexpectedNull("gif", "gif", reader)
                    }
                }

                24 -> {
                    horizontalPoster = stringAdapter.fromJson(reader)
                    if (horizontalPoster == null) {
                        throw Util.unexpectedNull(
                            "horizontalPoster",
                            "horizontalPoster",
                            reader
                        )
                    }
                }

                25 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                26 -> {
                    imdbScore = intAdapter.fromJson(reader)
                    if (imdbScore == null) {
                        throw Util.unexpectedNull("imdbScore", "imdbScore", reader)
                    }
                }

                27 -> {
                    introduce = stringAdapter.fromJson(reader)
                    if (introduce == null) {
                        throw Util.unexpectedNull("introduce", "introduce", reader)
                    }
                }

                28 -> {
                    // isEnd is read as an Int, so a JSON true or false fails the read. An integer
                    // such as 0 or 1 passes.
                    isEnd = intAdapter.fromJson(reader)
                    if (isEnd == null) {
                        throw Util.unexpectedNull("isEnd", "isEnd", reader)
                    }
                }

                29 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                30 -> {
                    number = intAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }

                31 -> {
                    publish = stringAdapter.fromJson(reader)
                    if (publish == null) {
                        throw Util.unexpectedNull("publish", "publish", reader)
                    }
                }

                32 -> {
                    recommend = intAdapter.fromJson(reader)
                    if (recommend == null) {
                        throw Util.unexpectedNull("recommend", "recommend", reader)
                    }
                }

                33 -> {
                    releaseTime = intAdapter.fromJson(reader)
                    if (releaseTime == null) {
                        throw Util.unexpectedNull("releaseTime", "releaseTime", reader)
                    }
                }

                34 -> {
                    screenshot = stringAdapter.fromJson(reader)
                    if (screenshot == null) {
                        throw Util.unexpectedNull("screenshot", "screenshot", reader)
                    }
                }

                35 -> {
                    serialNumber = stringAdapter.fromJson(reader)
                    if (serialNumber == null) {
                        throw Util.unexpectedNull(
                            "serialNumber",
                            "serialNumber",
                            reader
                        )
                    }
                }

                36 -> {
                    shelfTime = intAdapter.fromJson(reader)
                    if (shelfTime == null) {
                        throw Util.unexpectedNull("shelfTime", "shelfTime", reader)
                    }
                }

                37 -> {
                    siteId = intAdapter.fromJson(reader)
                    if (siteId == null) {
                        throw Util.unexpectedNull("siteId", "siteId", reader)
                    }
                }

                38 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                39 -> {
                    surfacePlot = stringAdapter.fromJson(reader)
                    if (surfacePlot == null) {
                        throw Util.unexpectedNull("surfacePlot", "surfacePlot", reader)
                    }
                }

                40 -> {
                    unit = stringAdapter.fromJson(reader)
                    if (unit == null) {
                        throw Util.unexpectedNull("unit", "unit", reader)
                    }
                }

                41 -> {
                    updateAt = intAdapter.fromJson(reader)
                    if (updateAt == null) {
                        throw Util.unexpectedNull("updateAt", "updateAt", reader)
                    }
                }

                42 -> {
                    verticalPoster = stringAdapter.fromJson(reader)
                    if (verticalPoster == null) {
                        throw Util.unexpectedNull(
                            "verticalPoster",
                            "verticalPoster",
                            reader
                        )
                    }
                }

                -1 -> {
                    // skipName has to come first, because selectName left the unmatched name
                    // unread. skipValue then discards the whole value, including any nested object
                    // or array, so an unknown key with a well-formed value does not fail the read.
                    // The exception is a reader with failOnUnknown set, where these calls throw
                    // instead.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Which keys were absent is known only once the whole object has been consumed, so the
        // required-field checks below must come after this call.
        reader.endObject()
        // Missing keys are reported one at a time, in this fixed order rather than input order. An
        // empty object {} fails on ActorsArr. An object holding every key except unit and id fails
        // on id, because id is checked before unit.
        if (actorsArr == null) {
            throw Util.missingProperty("ActorsArr", "ActorsArr", reader)
        }
        if (categoryChildIdName == null) {
            throw Util.missingProperty(
                "CategoryChildIdName",
                "CategoryChildIdName",
                reader
            )
        }
        if (categoryPidName == null) {
            throw Util.missingProperty("CategoryPidName", "CategoryPidName", reader)
        }
        if (categoryPidTag == null) {
            throw Util.missingProperty("CategoryPidTag", "CategoryPidTag", reader)
        }
        if (childPostersDomin == null) {
            throw Util.missingProperty("ChildPostersDomin", "ChildPostersDomin", reader)
        }
        if (countPlayLine == null) {
            throw Util.missingProperty("CountPlayLine", "CountPlayLine", reader)
        }
        if (directorsArr == null) {
            throw Util.missingProperty("DirectorsArr", "DirectorsArr", reader)
        }
        if (doubanScoreFloat == null) {
            throw Util.missingProperty("DoubanScoreFloat", "DoubanScoreFloat", reader)
        }
        if (formatDuration == null) {
            throw Util.missingProperty("FormatDuration", "FormatDuration", reader)
        }
        if (labels == null) {
            throw Util.missingProperty("Labels", "Labels", reader)
        }
        if (languages == null) {
            throw Util.missingProperty("Languages", "Languages", reader)
        }
        if (newPlayLine == null) {
            throw Util.missingProperty("NewPlayLine", "NewPlayLine", reader)
        }
        if (pidPostersDomin == null) {
            throw Util.missingProperty("PidPostersDomin", "PidPostersDomin", reader)
        }
        if (regions == null) {
            throw Util.missingProperty("Regions", "Regions", reader)
        }
        if (actors == null) {
            throw Util.missingProperty("actors", "actors", reader)
        }
        if (alias == null) {
            throw Util.missingProperty("alias", "alias", reader)
        }
        if (categoryChildId == null) {
            throw Util.missingProperty("categoryChildId", "categoryChildId", reader)
        }
        if (categoryPid == null) {
            throw Util.missingProperty("categoryPid", "categoryPid", reader)
        }
        if (createAt == null) {
            throw Util.missingProperty("createAt", "createAt", reader)
        }
        if (cycle == null) {
            throw Util.missingProperty("cycle", "cycle", reader)
        }
        if (directors == null) {
            throw Util.missingProperty("directors", "directors", reader)
        }
        if (doubanScore == null) {
            throw Util.missingProperty("doubanScore", "doubanScore", reader)
        }
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        if (gif == null) {
            throw Util.missingProperty("gif", "gif", reader)
        }
        if (horizontalPoster == null) {
            throw Util.missingProperty("horizontalPoster", "horizontalPoster", reader)
        }
        // This is reached only when every key checked above was present. id being missing is
        // reported only if none of those earlier keys is also missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (imdbScore == null) {
            throw Util.missingProperty("imdbScore", "imdbScore", reader)
        }
        if (introduce == null) {
            throw Util.missingProperty("introduce", "introduce", reader)
        }
        if (isEnd == null) {
            throw Util.missingProperty("isEnd", "isEnd", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (number == null) {
            throw Util.missingProperty("number", "number", reader)
        }
        if (publish == null) {
            throw Util.missingProperty("publish", "publish", reader)
        }
        if (recommend == null) {
            throw Util.missingProperty("recommend", "recommend", reader)
        }
        if (releaseTime == null) {
            throw Util.missingProperty("releaseTime", "releaseTime", reader)
        }
        if (screenshot == null) {
            throw Util.missingProperty("screenshot", "screenshot", reader)
        }
        if (serialNumber == null) {
            throw Util.missingProperty("serialNumber", "serialNumber", reader)
        }
        if (shelfTime == null) {
            throw Util.missingProperty("shelfTime", "shelfTime", reader)
        }
        if (siteId == null) {
            throw Util.missingProperty("siteId", "siteId", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (surfacePlot == null) {
            throw Util.missingProperty("surfacePlot", "surfacePlot", reader)
        }
        if (unit == null) {
            throw Util.missingProperty("unit", "unit", reader)
        }
        if (updateAt == null) {
            throw Util.missingProperty("updateAt", "updateAt", reader)
        }
        if (verticalPoster == null) {
            throw Util.missingProperty("verticalPoster", "verticalPoster", reader)
        }
        // The checks above let Kotlin smart-cast every local to its non-null type when it is
        // passed to the constructor.
        return BaseVodBean(
            actorsArr = actorsArr,
            categoryChildIdName = categoryChildIdName,
            categoryPidName = categoryPidName,
            categoryPidTag = categoryPidTag,
            childPostersDomin = childPostersDomin,
            countPlayLine = countPlayLine,
            directorsArr = directorsArr,
            doubanScoreFloat = doubanScoreFloat,
            formatDuration = formatDuration,
            labels = labels,
            languages = languages,
            newPlayLine = newPlayLine,
            pidPostersDomin = pidPostersDomin,
            regions = regions,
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
     * Writes value_ as one JSON object holding all 43 keys. Each key's value goes through the same
     * delegate that reads it, so the names written are exactly the ones fromJson requires.
     */
    override fun toJson(writer: JsonWriter, value_: BaseVodBean?) {
        // A null bean is refused rather than written as JSON null. Wrapping the adapter with
        // nullSafe() makes null write as null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, but fromJson accepts them in any order,
        // so reordering these writes does not affect reading.
        writer.beginObject()
        writer.name("ActorsArr")
        listOfStringAdapter.toJson(writer, value_.actorsArr)
        writer.name("CategoryChildIdName")
        stringAdapter.toJson(writer, value_.categoryChildIdName)
        writer.name("CategoryPidName")
        stringAdapter.toJson(writer, value_.categoryPidName)
        writer.name("CategoryPidTag")
        stringAdapter.toJson(writer, value_.categoryPidTag)
        writer.name("ChildPostersDomin")
        stringAdapter.toJson(writer, value_.childPostersDomin)
        writer.name("CountPlayLine")
        intAdapter.toJson(writer, value_.countPlayLine)
        writer.name("DirectorsArr")
        listOfStringAdapter.toJson(writer, value_.directorsArr)
        writer.name("DoubanScoreFloat")
        // Written through the double adapter, so 8.0 goes out as 8.0, while the Int fields are
        // written without a fraction.
        doubleAdapter.toJson(writer, value_.doubanScoreFloat)
        writer.name("FormatDuration")
        stringAdapter.toJson(writer, value_.formatDuration)
        writer.name("Labels")
        // The Object adapter picks a writer from the runtime class of the value, so a map that was
        // read in goes back out as a JSON object.
        anyAdapter.toJson(writer, value_.labels)
        writer.name("Languages")
        anyAdapter.toJson(writer, value_.languages)
        writer.name("NewPlayLine")
        // The nested object is written entirely by the BasePlayLine adapter, which decides its
        // keys.
        basePlayLineAdapter.toJson(writer, value_.newPlayLine)
        writer.name("PidPostersDomin")
        stringAdapter.toJson(writer, value_.pidPostersDomin)
        writer.name("Regions")
        listOfAnyAdapter.toJson(writer, value_.regions)
        writer.name("actors")
        stringAdapter.toJson(writer, value_.actors)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("categoryChildId")
        intAdapter.toJson(writer, value_.categoryChildId)
        writer.name("categoryPid")
        intAdapter.toJson(writer, value_.categoryPid)
        writer.name("createAt")
        intAdapter.toJson(writer, value_.createAt)
        writer.name("cycle")
        intAdapter.toJson(writer, value_.cycle)
        writer.name("directors")
        stringAdapter.toJson(writer, value_.directors)
        writer.name("doubanScore")
        intAdapter.toJson(writer, value_.doubanScore)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("gif")
        stringAdapter.toJson(writer, value_.gif)
        writer.name("horizontalPoster")
        stringAdapter.toJson(writer, value_.horizontalPoster)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imdbScore")
        intAdapter.toJson(writer, value_.imdbScore)
        writer.name("introduce")
        stringAdapter.toJson(writer, value_.introduce)
        writer.name("isEnd")
        intAdapter.toJson(writer, value_.isEnd)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("publish")
        stringAdapter.toJson(writer, value_.publish)
        writer.name("recommend")
        intAdapter.toJson(writer, value_.recommend)
        writer.name("releaseTime")
        intAdapter.toJson(writer, value_.releaseTime)
        writer.name("screenshot")
        stringAdapter.toJson(writer, value_.screenshot)
        writer.name("serialNumber")
        stringAdapter.toJson(writer, value_.serialNumber)
        writer.name("shelfTime")
        intAdapter.toJson(writer, value_.shelfTime)
        writer.name("siteId")
        intAdapter.toJson(writer, value_.siteId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("surfacePlot")
        stringAdapter.toJson(writer, value_.surfacePlot)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("updateAt")
        intAdapter.toJson(writer, value_.updateAt)
        writer.name("verticalPoster")
        stringAdapter.toJson(writer, value_.verticalPoster)
        // Matches the beginObject above. If any delegate throws before this line, the writer is
        // left partway through the object.
        writer.endObject()
    }
}
