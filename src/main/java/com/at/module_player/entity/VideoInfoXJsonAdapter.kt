/*
 * Converts between JSON objects and VideoInfoX values using Moshi, with one nested adapter per
 * field type taken from the supplied Moshi instance. fromJson walks the object's keys and matches
 * each against a fixed name table. It decodes each value with the matching adapter into a local
 * variable and clears one bit per recognized key in an Int mask. Once the object closes, the mask
 * decides between calling the primary constructor with every argument and calling Kotlin's
 * synthetic defaults constructor by reflection, whose Constructor is cached in a volatile field
 * shared across calls. toJson writes the same 28 keys in the same order as the name table.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every nested adapter is resolved once, when this class is constructed, so the Moshi instance
 * must be able to build adapters for all the listed element and object types. The last string
 * passed to each lookup is a field name that Moshi uses in its error messages.
 */
class VideoInfoXJsonAdapter(
    moshi: Moshi
): JsonAdapter<VideoInfoX>() {
    /**
     * Index order is the contract for fromJson: selectName returns a key's position in this list,
     * and that position picks both the when branch and the mask bit, so "id" at index 10 clears
     * bit 0x400. Inserting a key anywhere but the end shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actors", "alias", "areas",
        "categoryChild", "date", "dbScore", "directors", "duration", "end", "horizontalPoster", "id",
        "introduce", "languages", "name", "num", "playLine", "popularity", "publish", "releaseDate",
        "screenshot", "special", "tag", "total", "unit", "info", "verticalPoster", "watch", "url")
    /**
     * Shared by actors and directors, since both decode as lists of StarBean.
     */
    private val nullableListOfStarBeanAdapter: JsonAdapter<List<StarBean?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StarBean::class.java), emptySet(), "actors")
    /**
     * One String adapter serves all ten string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(), "alias")
    private val nullableListOfRegionAdapter: JsonAdapter<List<Region?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Region::class.java), emptySet(), "areas")
    private val nullableCategoryChildAdapter: JsonAdapter<CategoryChild?> =
        moshi.adapter(CategoryChild::class.java,
            emptySet(), "categoryChild")
    /**
     * Boxed Long type so that JSON null can map to Kotlin null; used for both date and
     * releaseDate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType,
            emptySet(), "date")
    /**
     * Used for dbScore, id, num, popularity, total and watch.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(), "dbScore")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType,
            emptySet(), "duration")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "end")
    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(),
            "languages")
    private val nullableListOfNewPlayLineAdapter: JsonAdapter<List<NewPlayLine?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NewPlayLine::class.java),
            emptySet(), "playLine")
    private val nullableListOfTagBeanAdapter: JsonAdapter<List<TagBean?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TagBean::class.java), emptySet(), "tag")
    private val nullableNewVodInfoAdapter: JsonAdapter<NewVodInfo?> =
        moshi.adapter(NewVodInfo::class.java,
            emptySet(), "info")

    /**
     * Holds the reflective defaults constructor after its first lookup. It is volatile so a value
     * stored by one thread is seen by others. Concurrent first calls may each look it up and store
     * an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<VideoInfoX>? = null
    /**
     * Capacity 32 equals the result length: 21 characters of "GeneratedJsonAdapter(", 10 of
     * "VideoInfoX" and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("VideoInfoX").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): VideoInfoX {
        // Each field starts as null, so here a key missing from the JSON and a key whose value is
        // JSON null look the same; only mask0 tells them apart.
        var actors: List<StarBean?>? = null
        var alias: String? = null
        var areas: List<Region?>? = null
        var categoryChild: CategoryChild? = null
        var date: Long? = null
        var dbScore: Int? = null
        var directors: List<StarBean?>? = null
        var duration: Double? = null
        var end: Boolean? = null
        var horizontalPoster: String? = null
        var id: Int? = null
        var introduce: String? = null
        var languages: List<Language?>? = null
        var name: String? = null
        var num: Int? = null
        var playLine: List<NewPlayLine?>? = null
        var popularity: Int? = null
        var publish: String? = null
        var releaseDate: Long? = null
        var screenshot: String? = null
        var special: String? = null
        var tag: List<TagBean?>? = null
        var total: Int? = null
        var unit: String? = null
        var info: NewVodInfo? = null
        var verticalPoster: String? = null
        var watch: Int? = null
        var url: String? = null
        // Starts with all 32 bits set. Bits 0 to 27 stand for the 28 keys in options order. A bit
        // still set after the loop means its key never appeared, so the defaults constructor is
        // told to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their whole value, nested or not. A
            // repeated known key is decoded again and the later value wins; its bit is already
            // clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Every branch has this shape: decode with the type's adapter, then clear the bit
                // whose position equals the branch index, here 1 shl 0.
                0 -> {
                    actors = nullableListOfStarBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    areas = nullableListOfRegionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    categoryChild = nullableCategoryChildAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    date = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    dbScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    directors = nullableListOfStarBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    duration = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    end = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    horizontalPoster = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    introduce = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    languages = nullableListOfLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    num = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    playLine = nullableListOfNewPlayLineAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    popularity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    publish = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    releaseDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    screenshot = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    special = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    tag = nullableListOfTagBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    info = nullableNewVodInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    verticalPoster = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    watch = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
            }
        }
        // endObject needs the reader at the object's closing brace, which the loop ensures by
        // running until hasNext is false.
        reader.endObject()
        // 0xf0000000 is what remains once all 28 low bits are cleared, leaving only the four
        // unused high bits, so this constant must change whenever the field count does. Example:
        // JSON with only id and name clears bits 10 and 13, giving 0xFFFFDBFF, which fails this
        // test and takes the reflective path. The list casts below only narrow the static element
        // type and check no elements.
        if (mask0 == 0xf0000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return VideoInfoX(
                actors = actors as List<StarBean>?,
                alias = alias,
                areas = areas as List<Region>?,
                categoryChild = categoryChild,
                date = date,
                dbScore = dbScore,
                directors = directors as List<StarBean>?,
                duration = duration,
                end = end,
                horizontalPoster = horizontalPoster,
                id = id,
                introduce = introduce,
                languages = languages as List<Language>?,
                name = name,
                num = num,
                playLine = playLine as List<NewPlayLine>?,
                popularity = popularity,
                publish = publish,
                releaseDate = releaseDate,
                screenshot = screenshot,
                special = special,
                tag = tag as List<TagBean>?,
                total = total,
                unit = unit,
                info = info,
                verticalPoster = verticalPoster,
                watch = watch,
                url = url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor - it is cached
            val localConstructor: Constructor<VideoInfoX> = this.constructorRef ?:
            VideoInfoX::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                List::class.java, CategoryChild::class.java, Long::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, Double::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, List::class.java, String::class.java, Int::class.javaObjectType,
                List::class.java, Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                String::class.java, String::class.java, List::class.java, Int::class.javaObjectType,
                String::class.java, NewVodInfo::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the constructor found by getDeclaredConstructor, whose parameter
                    // types mirror the 28 fields followed by the Int mask and
                    // DefaultConstructorMarker, so later calls skip the lookup.
                    this.constructorRef = it }
            // Passing mask0 tells the synthetic constructor which arguments to replace with their
            // defaults. Arguments whose bits are cleared, including explicit JSON nulls, are used
            // as given. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                actors,
                alias,
                areas,
                categoryChild,
                date,
                dbScore,
                directors,
                duration,
                end,
                horizontalPoster,
                id,
                introduce,
                languages,
                name,
                num,
                playLine,
                popularity,
                publish,
                releaseDate,
                screenshot,
                special,
                tag,
                total,
                unit,
                info,
                verticalPoster,
                watch,
                url,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null fields are still passed to each nested adapter, so whether a key appears with null or
     * is dropped depends on the writer's serializeNulls setting; a dropped key leaves its bit set
     * when the output is read back.
     */
    override fun toJson(writer: JsonWriter, value: VideoInfoX?) {
        // A null top-level value is rejected here; nullable output goes through a nullSafe()
        // wrapper instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write; a second name with no value
        // between them makes the writer throw.
        writer.name("actors")
        nullableListOfStarBeanAdapter.toJson(writer, value.actors)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value.alias)
        writer.name("areas")
        nullableListOfRegionAdapter.toJson(writer, value.areas)
        writer.name("categoryChild")
        nullableCategoryChildAdapter.toJson(writer, value.categoryChild)
        writer.name("date")
        nullableLongAdapter.toJson(writer, value.date)
        writer.name("dbScore")
        nullableIntAdapter.toJson(writer, value.dbScore)
        writer.name("directors")
        nullableListOfStarBeanAdapter.toJson(writer, value.directors)
        writer.name("duration")
        nullableDoubleAdapter.toJson(writer, value.duration)
        writer.name("end")
        nullableBooleanAdapter.toJson(writer, value.end)
        writer.name("horizontalPoster")
        nullableStringAdapter.toJson(writer, value.horizontalPoster)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value.introduce)
        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value.languages)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("num")
        nullableIntAdapter.toJson(writer, value.num)
        writer.name("playLine")
        nullableListOfNewPlayLineAdapter.toJson(writer, value.playLine)
        writer.name("popularity")
        nullableIntAdapter.toJson(writer, value.popularity)
        writer.name("publish")
        nullableStringAdapter.toJson(writer, value.publish)
        writer.name("releaseDate")
        nullableLongAdapter.toJson(writer, value.releaseDate)
        writer.name("screenshot")
        nullableStringAdapter.toJson(writer, value.screenshot)
        writer.name("special")
        nullableStringAdapter.toJson(writer, value.special)
        writer.name("tag")
        nullableListOfTagBeanAdapter.toJson(writer, value.tag)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("info")
        nullableNewVodInfoAdapter.toJson(writer, value.info)
        writer.name("verticalPoster")
        nullableStringAdapter.toJson(writer, value.verticalPoster)
        writer.name("watch")
        nullableIntAdapter.toJson(writer, value.watch)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        // Closes the object, by which point all 28 name/value pairs have been written.
        writer.endObject()
    }
}
