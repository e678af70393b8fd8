/*
 * Converts VodItemBeans to and from JSON without reflecting over its properties. fromJson matches
 * each name against the options table, decodes the value with one of four delegate adapters, and
 * records in a bit mask which keys appeared. When all twenty keys appeared it calls the primary
 * constructor; otherwise it passes the mask to Kotlin's default-argument constructor, which is
 * looked up once by reflection and then cached, so missing keys take the class defaults. toJson
 * writes all twenty properties in the same fixed order.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodItemBeansJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VodItemBeans>() {
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the when branches in fromJson and the bit each branch clears: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category",
        "chargingMode", "cycleImg", "date", "duration", "gold", "currency", "horizontalPoster", "id",
        "info", "name", "note", "number", "popularity", "screenshot", "verticalPoster",
        "surfacePlot", "watchNums", "type", "link")

    /**
     * Delegate for the category list; the parameterized type lets Moshi choose the element adapter
     * for VodCategoryBean.
     */
    private val nullableListOfVodCategoryBeanAdapter: JsonAdapter<List<VodCategoryBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VodCategoryBean::class.java),
            emptySet(), "category")

    /**
     * Shared by all ten Int? properties; the boxed javaObjectType lets a JSON null come back as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "chargingMode")

    /**
     * Shared by all eight String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cycleImg")

    /**
     * Delegate for the nested info object.
     */
    private val nullableVodInfoBeanAdapter: JsonAdapter<VodInfoBean?> =
        moshi.adapter(VodInfoBean::class.java, emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<VodItemBeans>? = null

    /**
     * Capacity 34 is exactly the length of GeneratedJsonAdapter(VodItemBeans): 20 + 1 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VodItemBeans").append(')')
    }

    /**
     * These locals start null whatever the class defaults are; the mask, not these values, decides
     * whether a default applies.
     */
    override fun fromJson(reader: JsonReader): VodItemBeans {
        var category: List<VodCategoryBean>? = null
        var chargingMode: Int? = null
        var cycleImg: String? = null
        var date: Int? = null
        var duration: Int? = null
        var gold: Int? = null
        var currency: Int? = null
        var horizontalPoster: String? = null
        var id: Int? = null
        var info: VodInfoBean? = null
        var name: String? = null
        var note: String? = null
        var number: Int? = null
        var popularity: Int? = null
        var screenshot: String? = null
        var verticalPoster: String? = null
        var surfacePlot: String? = null
        var watchNums: Int? = null
        var type: Int? = null
        var link: String? = null
        // All 32 bits start set, and each key read clears its own bit, so a set bit among the low
        // 20 means that key was absent. For the input {"id":5} only bit 8 is cleared, giving
        // 0xFFFFFEFF.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null still counts as present: the delegate returns null and the bit
            // is cleared, so the default is not used. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: both the name and its whole value, nested or not,
                    // are consumed before the next loop turn.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    category = nullableListOfVodCategoryBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    chargingMode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    cycleImg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    date = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    gold = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    currency = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    horizontalPoster = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    info = nullableVodInfoBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    popularity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    screenshot = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    verticalPoster = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    surfacePlot = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    watchNums = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // If type appears as null it stays null; only an absent key yields the default
                    // of 1.
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfff00000 is -1 with only the low 20 bits cleared, meaning every key appeared, so no
        // default is needed and the primary constructor is called directly.
        if (mask0 == 0xfff00000.toInt()) {
            return VodItemBeans(
                category = category,
                chargingMode = chargingMode,
                cycleImg = cycleImg,
                date = date,
                duration = duration,
                gold = gold,
                currency = currency,
                horizontalPoster = horizontalPoster,
                id = id,
                info = info,
                name = name,
                note = note,
                number = number,
                popularity = popularity,
                screenshot = screenshot,
                verticalPoster = verticalPoster,
                surfacePlot = surfacePlot,
                watchNums = watchNums,
                type = type,
                link = link
            )
        }
        // Kotlin's synthetic constructor takes the 20 properties, then an Int mask whose set bits
        // select the declared defaults, then a marker. This parameter list must match that shape
        // exactly, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<VodItemBeans> = this.constructorRef ?:
            VodItemBeans::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, VodInfoBean::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the constructor which arguments to replace, and the trailing null fills the
        // marker slot. With 0xFFFFFEFF every property except id takes its default, so type becomes
        // 1 and the rest stay null.
        return localConstructor.newInstance(
            category,
            chargingMode,
            cycleImg,
            date,
            duration,
            gold,
            currency,
            horizontalPoster,
            id,
            info,
            name,
            note,
            number,
            popularity,
            screenshot,
            verticalPoster,
            surfacePlot,
            watchNums,
            type,
            link,
            mask0,
            null
        )
    }

    /**
     * Every property is written in options order, even when null; the JsonWriter's serializeNulls
     * setting decides whether null entries appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: VodItemBeans?) {
        // This adapter does not handle null by itself, so a null top-level value is rejected
        // instead of becoming JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableListOfVodCategoryBeanAdapter.toJson(writer, value_.category)
        writer.name("chargingMode")
        nullableIntAdapter.toJson(writer, value_.chargingMode)
        writer.name("cycleImg")
        nullableStringAdapter.toJson(writer, value_.cycleImg)
        writer.name("date")
        nullableIntAdapter.toJson(writer, value_.date)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("gold")
        nullableIntAdapter.toJson(writer, value_.gold)
        writer.name("currency")
        nullableIntAdapter.toJson(writer, value_.currency)
        writer.name("horizontalPoster")
        nullableStringAdapter.toJson(writer, value_.horizontalPoster)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("info")
        nullableVodInfoBeanAdapter.toJson(writer, value_.info)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("popularity")
        nullableIntAdapter.toJson(writer, value_.popularity)
        writer.name("screenshot")
        nullableStringAdapter.toJson(writer, value_.screenshot)
        writer.name("verticalPoster")
        nullableStringAdapter.toJson(writer, value_.verticalPoster)
        writer.name("surfacePlot")
        nullableStringAdapter.toJson(writer, value_.surfacePlot)
        writer.name("watchNums")
        nullableIntAdapter.toJson(writer, value_.watchNums)
        writer.name("type")
        // type is written as stored, so a null here is not turned back into 1.
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
