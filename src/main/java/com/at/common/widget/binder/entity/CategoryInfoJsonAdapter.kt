/*
 * Converts CategoryInfo objects to and from JSON objects with Moshi, mapping 34 JSON keys to
 * constructor parameters in one shared order. fromJson reads keys in any order into local
 * variables and clears one bit per key it sees, spread over two integer masks. If every key
 * appeared, it calls the plain constructor. Otherwise it calls a reflective defaults constructor
 * and passes it the masks, so absent properties take CategoryInfo's own defaults. The delegate
 * adapters are fetched once from the given Moshi and shared by reading and writing, and toJson
 * writes every property under the same key names.
 */
package com.at.common.widget.binder.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance that can supply adapters for Boolean, Int, String and Any; each delegate
 * is requested once, when this adapter is built.
 */
class CategoryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "isCollection", "IsSuppress", "actors", "albums", "alias", "area", "category",
        "chargingCoin", "collection", "createdAt", "definition", "directors", "duration",
        "filmTheme", "heat", "horizontalCover", "id", "intro", "label", "language", "name",
        "numEpisodes", "originId", "playLines", "praise", "score", "screenwriters",
        "serializeState", "showDate", "size", "state", "updateDate", "updatedAt", "verticalCover"
    )

    /**
     * Non-null adapter used only for isCollection; a JSON null there becomes an error in fromJson
     * rather than a value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCollection")
    /**
     * Int::class.javaObjectType asks for the boxed type so a JSON null can come back as null; this
     * one adapter serves every nullable Int property, not only the one named in the third
     * argument.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "IsSuppress")
    /**
     * Shared by every nullable String property, not just actors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "actors")
    /**
     * albums and playLines are typed Any, so their value is read as whatever generic structure
     * Moshi's Object adapter builds, such as a map, list, string, number, boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "albums")
    /**
     * Primitive int adapter, used only for id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Holds the reflective defaults constructor after its first lookup; volatile so a constructor
     * stored by one thread is seen by others. If two threads miss at once, both look it up and the
     * later write replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryInfo>? = null

    /**
     * Reads one JSON object into a CategoryInfo. Unknown keys are skipped, a repeated key
     * overwrites its earlier value, and a JSON null for isCollection or id throws.
     */
    override fun fromJson(reader: JsonReader): CategoryInfo {
        // Starts at false rather than null so that, when the key is absent, the defaults
        // constructor still gets a non-null argument for its primitive boolean parameter; the set
        // mask bit then makes that placeholder give way to CategoryInfo's default.
        var isCollection: Boolean? = false
        var isSuppress: Int? = null
        var actors: String? = null
        var albums: Any? = null
        var alias: String? = null
        var area: String? = null
        var category: String? = null
        var chargingCoin: Int? = null
        var collection: Int? = null
        var createdAt: String? = null
        var definition: String? = null
        var directors: String? = null
        var duration: Int? = null
        var filmTheme: String? = null
        var heat: Int? = null
        var horizontalCover: String? = null
        // Placeholder 0 for the primitive int parameter when "id" is absent; it is discarded
        // because the id bit stays set.
        var id: Int? = 0
        var intro: String? = null
        var label: String? = null
        var language: String? = null
        var name: String? = null
        var numEpisodes: Int? = null
        var originId: String? = null
        var playLines: Any? = null
        var praise: Int? = null
        var score: String? = null
        var screenwriters: String? = null
        var serializeState: Int? = null
        var showDate: String? = null
        var size: Int? = null
        var state: Int? = null
        var updateDate: String? = null
        var updatedAt: String? = null
        var verticalCover: String? = null

        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // Second mask, needed because 34 keys do not fit in 32 bits: bits 0 and 1 stand for
        // updatedAt and verticalCover, and its other 30 bits stay set.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested objects or arrays
                    // included, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isCollection = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCollection", "isCollection", reader)
                    // Index n up to 31 owns bit n of mask0; for example id at index 16 clears
                    // 0x00010000.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A present key with a JSON null still clears its bit, so the property becomes
                    // null instead of taking its constructor default.
                    isSuppress = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    actors = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    albums = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    chargingCoin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    collection = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    definition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    directors = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    filmTheme = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    heat = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    horizontalCover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    // A JSON null for id throws instead of leaving the placeholder 0 in place.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    intro = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    numEpisodes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    originId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    playLines = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    praise = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    score = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    screenwriters = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    serializeState = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    showDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    updateDate = nullableStringAdapter.fromJson(reader)
                    // 0x80000000 is a Long literal in Kotlin, so toInt() is needed to get the Int
                    // with only the sign bit set (Int.MIN_VALUE); inverting it clears bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    // Index 32 starts over at bit 0 of mask1.
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    verticalCover = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()

        // Every key was seen exactly when mask0 is 0 and mask1 equals the inverse of 3, which is
        // -4. Example: JSON lacking only verticalCover leaves mask1 at -1 with bit 0 cleared, i.e.
        // -2, so the else branch runs.
        if (mask0 == 0 && mask1 == (0x00000001.inv() and 0x00000002.inv())) {
            // All keys were present, so the plain constructor is called directly; the !! operators
            // cannot fail here because isCollection and id hold either non-null reads or their
            // non-null starting values.
            return CategoryInfo(
                isCollection = isCollection!!,
                IsSuppress = isSuppress,
                actors = actors,
                albums = albums,
                alias = alias,
                area = area,
                category = category,
                chargingCoin = chargingCoin,
                collection = collection,
                createdAt = createdAt,
                definition = definition,
                directors = directors,
                duration = duration,
                filmTheme = filmTheme,
                heat = heat,
                horizontalCover = horizontalCover,
                id = id!!,
                intro = intro,
                label = label,
                language = language,
                name = name,
                numEpisodes = numEpisodes,
                originId = originId,
                playLines = playLines,
                praise = praise,
                score = score,
                screenwriters = screenwriters,
                serializeState = serializeState,
                showDate = showDate,
                size = size,
                state = state,
                updateDate = updateDate,
                updatedAt = updatedAt,
                verticalCover = verticalCover
            )
        } else {
            // Missing properties: use the synthetic defaults constructor with the presence masks
            var constructor = constructorRef
            // The lookup runs only on the first call that meets a missing key; later calls reuse
            // constructorRef.
            if (constructor == null) {
                // The parameter list mirrors the defaults constructor: the 34 property types in
                // options order, with primitives for the non-null isCollection and id, then two
                // int masks and the marker type Moshi provides for the trailing parameter. A
                // mismatch at any position makes getDeclaredConstructor throw
                // NoSuchMethodException.
                constructor = CategoryInfo::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Any::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // Arguments follow the same order; mask0 and mask1 tell the constructor which
            // parameters to replace with defaults, a set bit meaning absent, and the marker
            // argument is null. Example: if only "id" is missing, bit 16 of mask0 stays set, so
            // the placeholder 0 is replaced by CategoryInfo's default id.
            return constructor.newInstance(
                isCollection,
                isSuppress,
                actors,
                albums,
                alias,
                area,
                category,
                chargingCoin,
                collection,
                createdAt,
                definition,
                directors,
                duration,
                filmTheme,
                heat,
                horizontalCover,
                id,
                intro,
                label,
                language,
                name,
                numEpisodes,
                originId,
                playLines,
                praise,
                score,
                screenwriters,
                serializeState,
                showDate,
                size,
                state,
                updateDate,
                updatedAt,
                verticalCover,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every property in options order under the exact key names fromJson recognises, so
     * output from here reads back through the all-present path. Whether null-valued properties
     * appear in the output depends on the writer's serialize-nulls setting, not on this method.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryInfo?) {
        // This adapter rejects null itself; callers that may pass null need the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCollection")
        booleanAdapter.toJson(writer, value_.isCollection)
        writer.name("IsSuppress")
        nullableIntAdapter.toJson(writer, value_.IsSuppress)
        writer.name("actors")
        nullableStringAdapter.toJson(writer, value_.actors)
        writer.name("albums")
        nullableAnyAdapter.toJson(writer, value_.albums)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("chargingCoin")
        nullableIntAdapter.toJson(writer, value_.chargingCoin)
        writer.name("collection")
        nullableIntAdapter.toJson(writer, value_.collection)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("definition")
        nullableStringAdapter.toJson(writer, value_.definition)
        writer.name("directors")
        nullableStringAdapter.toJson(writer, value_.directors)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("filmTheme")
        nullableStringAdapter.toJson(writer, value_.filmTheme)
        writer.name("heat")
        nullableIntAdapter.toJson(writer, value_.heat)
        writer.name("horizontalCover")
        nullableStringAdapter.toJson(writer, value_.horizontalCover)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value_.intro)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("numEpisodes")
        nullableIntAdapter.toJson(writer, value_.numEpisodes)
        writer.name("originId")
        nullableStringAdapter.toJson(writer, value_.originId)
        writer.name("playLines")
        nullableAnyAdapter.toJson(writer, value_.playLines)
        writer.name("praise")
        nullableIntAdapter.toJson(writer, value_.praise)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value_.score)
        writer.name("screenwriters")
        nullableStringAdapter.toJson(writer, value_.screenwriters)
        writer.name("serializeState")
        nullableIntAdapter.toJson(writer, value_.serializeState)
        writer.name("showDate")
        nullableStringAdapter.toJson(writer, value_.showDate)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("updateDate")
        nullableStringAdapter.toJson(writer, value_.updateDate)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("verticalCover")
        nullableStringAdapter.toJson(writer, value_.verticalCover)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, for example in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CategoryInfo"})"
    }
}
