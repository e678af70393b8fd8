/*
 * Converts StarInfoBean to and from JSON with Moshi. The init block builds the key table and the
 * child adapters once. fromJson matches each incoming key to its position in that table, collects
 * the values in locals, and builds the bean. It calls the plain constructor when the avatar key
 * appeared, and otherwise a reflected constructor that fills in defaults. toJson writes the same
 * twenty-one keys back in table order. The reflected constructor is looked up on first need and
 * kept in a field shared by all later calls.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StarInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<StarInfoBean>() {
    // Cached synthetic constructor that fills in default parameter values
    @Volatile
    private var constructorRef: Constructor<StarInfoBean>? = null
    /**
     * Key table whose positions are the numbers selectName returns in fromJson; reordering it
     * without reordering the when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options
    /**
     * One adapter serves every Int field; it is built for the boxed Integer type, so a JSON null
     * comes back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    /**
     * One adapter serves every String field, with null passed through the same way.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Nested objects are handed to whatever adapter the Moshi instance holds for NewVideo, Next
     * and Prev.
     */
    private val nullableNewVideoAdapter: JsonAdapter<NewVideo?>
    private val nullableNextAdapter: JsonAdapter<Next?>
    private val nullablePrevAdapter: JsonAdapter<Prev?>

    /**
     * Keys may come in any order, unknown keys are dropped, and a key sent twice keeps its last
     * value. A field whose key is absent stays null, except avatar, whose absence is tracked in
     * mask0 so the bean's own default applies.
     */
    override fun fromJson(reader: JsonReader): StarInfoBean {
        // Every local starts as null, which is also its final value if its key never appears.
        var birthday: Int? = null
        var celebrityLike: String? = null
        var createAt: Int? = null
        var headImg: String? = null
        var avatar: String? = null
        var height: Int? = null
        var id: Int? = null
        var introduce: String? = null
        var chineseName: String? = null
        var name: String? = null
        var newVideo: NewVideo? = null
        var next: Next? = null
        var nickName: String? = null
        var prev: Prev? = null
        var profession: String? = null
        var region: String? = null
        var sex: Int? = null
        var siteId: Int? = null
        var updateAt: Int? = null
        var weight: Int? = null
        var vodCount: Int? = null
        // A set bit marks a parameter that was absent and takes its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> birthday = nullableIntAdapter.fromJson(reader)
                1 -> celebrityLike = nullableStringAdapter.fromJson(reader)
                2 -> createAt = nullableIntAdapter.fromJson(reader)
                3 -> headImg = nullableStringAdapter.fromJson(reader)
                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    // Bit 4 matches avatar's place as the fifth constructor parameter; clearing it
                    // records that the key was present, even with a null value. Starting from -1
                    // this gives -17.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> height = nullableIntAdapter.fromJson(reader)
                6 -> id = nullableIntAdapter.fromJson(reader)
                7 -> introduce = nullableStringAdapter.fromJson(reader)
                8 -> chineseName = nullableStringAdapter.fromJson(reader)
                9 -> name = nullableStringAdapter.fromJson(reader)
                10 -> newVideo = nullableNewVideoAdapter.fromJson(reader)
                11 -> next = nullableNextAdapter.fromJson(reader)
                12 -> nickName = nullableStringAdapter.fromJson(reader)
                13 -> prev = nullablePrevAdapter.fromJson(reader)
                14 -> profession = nullableStringAdapter.fromJson(reader)
                15 -> region = nullableStringAdapter.fromJson(reader)
                16 -> sex = nullableIntAdapter.fromJson(reader)
                17 -> siteId = nullableIntAdapter.fromJson(reader)
                18 -> updateAt = nullableIntAdapter.fromJson(reader)
                19 -> weight = nullableIntAdapter.fromJson(reader)
                20 -> vodCount = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are consumed whole, name and value, so nested objects or arrays
                    // under them do not throw the loop off.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when avatar was present: -1 with bit 4 cleared equals the inverse of 16. Every
        // field then has an explicit value, and the ordinary constructor is called without
        // reflection.
        if (mask0 == (1 shl 4).inv()) {
            return StarInfoBean(
                birthday = birthday,
                celebrityLike = celebrityLike,
                createAt = createAt,
                headImg = headImg,
                avatar = avatar,
                height = height,
                id = id,
                introduce = introduce,
                chineseName = chineseName,
                name = name,
                newVideo = newVideo,
                next = next,
                nickName = nickName,
                prev = prev,
                profession = profession,
                region = region,
                sex = sex,
                siteId = siteId,
                updateAt = updateAt,
                weight = weight,
                vodCount = vodCount
            )
        }
        // Reached only when avatar was absent, so mask0 is still -1. The lookup targets the Kotlin
        // constructor that takes the twenty-one fields, an int bit mask and a marker argument. Its
        // type list must change whenever a field of StarInfoBean is added, removed or retyped. The
        // result is stored in constructorRef, so later absent-avatar reads skip the lookup.
        val localConstructor: Constructor<StarInfoBean> = this.constructorRef
            ?: StarInfoBean::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                NewVideo::class.java,
                Next::class.java,
                String::class.java,
                Prev::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0, here bit 4 among others, make the constructor use the declared
        // default for avatar; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            birthday,
            celebrityLike,
            createAt,
            headImg,
            avatar,
            height,
            id,
            introduce,
            chineseName,
            name,
            newVideo,
            next,
            nickName,
            prev,
            profession,
            region,
            sex,
            siteId,
            updateAt,
            weight,
            vodCount,
            mask0,
            null
        )
    }

    /**
     * Writes every property under its key in options order. A null property is passed to the child
     * adapter as null, and the writer's null setting decides whether it appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: StarInfoBean?) {
        // Only the bean itself must be non-null here; as the message says, nullSafe() is the way
        // to write a null bean.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthday")
        nullableIntAdapter.toJson(writer, value_.birthday)
        writer.name("celebrityLike")
        nullableStringAdapter.toJson(writer, value_.celebrityLike)
        writer.name("createAt")
        nullableIntAdapter.toJson(writer, value_.createAt)
        writer.name("headImg")
        nullableStringAdapter.toJson(writer, value_.headImg)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value_.introduce)
        writer.name("chineseName")
        nullableStringAdapter.toJson(writer, value_.chineseName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("newVideo")
        nullableNewVideoAdapter.toJson(writer, value_.newVideo)
        writer.name("next")
        nullableNextAdapter.toJson(writer, value_.next)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("prev")
        nullablePrevAdapter.toJson(writer, value_.prev)
        writer.name("profession")
        nullableStringAdapter.toJson(writer, value_.profession)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("sex")
        nullableIntAdapter.toJson(writer, value_.sex)
        writer.name("siteId")
        nullableIntAdapter.toJson(writer, value_.siteId)
        writer.name("updateAt")
        nullableIntAdapter.toJson(writer, value_.updateAt)
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value_.weight)
        writer.name("vodCount")
        nullableIntAdapter.toJson(writer, value_.vodCount)
        writer.endObject()
    }

    /**
     * Runs once per adapter, before fromJson or toJson can use any of these fields.
     */
    init {
        options = JsonReader.Options.of(
            "birthday",
            "celebrityLike",
            "createAt",
            "headImg",
            "avatar",
            "height",
            "id",
            "introduce",
            "chineseName",
            "name",
            "newVideo",
            "next",
            "nickName",
            "prev",
            "profession",
            "region",
            "sex",
            "siteId",
            "updateAt",
            "weight",
            "vodCount",
        )
        // The name argument only labels the lookup in Moshi's error reports. The adapter it
        // returns still serves every Int field, not just birthday.
        val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "birthday")
        this.nullableIntAdapter = nullableIntAdapter
        val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "celebrityLike")
        this.nullableStringAdapter = nullableStringAdapter
        // Each nested type is resolved through the same Moshi instance, so its own adapter handles
        // that part of the object.
        val nullableNewVideoAdapter: JsonAdapter<NewVideo?> =
            moshi.adapter(NewVideo::class.java, emptySet(), "newVideo")
        this.nullableNewVideoAdapter = nullableNewVideoAdapter
        val nullableNextAdapter: JsonAdapter<Next?> =
            moshi.adapter(Next::class.java, emptySet(), "next")
        this.nullableNextAdapter = nullableNextAdapter
        val nullablePrevAdapter: JsonAdapter<Prev?> =
            moshi.adapter(Prev::class.java, emptySet(), "prev")
        this.nullablePrevAdapter = nullablePrevAdapter
    }

    /**
     * Label returned when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StarInfoBean)"
    }
}
