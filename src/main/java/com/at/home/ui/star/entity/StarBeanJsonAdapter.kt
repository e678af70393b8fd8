/*
 * Converts StarBean to and from JSON objects with Moshi. fromJson matches each key against a fixed
 * name table and passes the value to one of three shared element adapters. It also clears one bit
 * in a 19-bit mask for each key it sees. If all 19 keys were present, it calls the normal
 * constructor; otherwise it calls the defaults constructor through reflection and caches that
 * constructor in a volatile field. toJson writes all 19 keys in the same order as the name table,
 * using the same element adapters.
 */
package com.at.home.ui.star.entity

import com.at.home.entity.VodItemBeans
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to look up element adapters once, at construction. The only state
 * kept between calls is the cached constructor.
 */
class StarBeanJsonAdapter(moshi: Moshi) : JsonAdapter<StarBean>() {
    /**
     * The index in this list is what selectName returns. Position i must match branch i in
     * fromJson and bit 1 shl i in the mask; reordering one without the others sends values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthday", "celebrityLike", "createAt", "headImg",
            "avatar", "height", "id", "introduce", "name", "nickName", "number", "profession",
            "region", "releaseTime", "sex", "siteId", "updateAt", "weight", "vods")

    /**
     * Uses the boxed Integer type so a JSON null becomes Kotlin null. This one instance serves all
     * ten Int? fields; the "birthday" label only names the first field that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "birthday")

    /**
     * Shared by all eight String? fields, and it passes a JSON null through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "celebrityLike")

    /**
     * Builds the List<VodItemBeans> type token so Moshi resolves a list adapter that reads each
     * element with the VodItemBeans adapter.
     */
    private val nullableListOfVodItemBeansAdapter: JsonAdapter<List<VodItemBeans>?> =
            moshi.adapter<List<VodItemBeans>?>(Types.newParameterizedType(List::class.java,
                    VodItemBeans::class.java), emptySet(), "vods")

    /**
     * Set on the first fromJson call that finds a key missing, then reused. It is volatile so
     * other threads see the stored reference; if two threads race here, at worst both look the
     * constructor up.
     */
    @Volatile
    private var constructorRef: Constructor<StarBean>? = null

    /**
     * A capacity of 30 fits the fixed text exactly: "GeneratedJsonAdapter(StarBean)" is 30
     * characters.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("StarBean").append(')')
    }

    /**
     * Every local starts null, so an absent key and an explicit JSON null both give null. Only a
     * key that is present clears its mask bit.
     */
    override fun fromJson(reader: JsonReader): StarBean {
        var birthday: Int? = null
        var celebrityLike: String? = null
        var createAt: Int? = null
        var headImg: String? = null
        var avatar: String? = null
        var height: Int? = null
        var id: Int? = null
        var introduce: String? = null
        var name: String? = null
        var nickName: String? = null
        var number: Int? = null
        var profession: String? = null
        var region: String? = null
        var releaseTime: Int? = null
        var sex: Int? = null
        var siteId: Int? = null
        var updateAt: Int? = null
        var weight: Int? = null
        var vods: List<VodItemBeans>? = null
        // -1 sets all 32 bits, and bit i stays set while key i is unseen. For example, a body with
        // only "id" clears bit 6 (64), which leaves -65.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key runs its branch again: the last value wins, and clearing the same
            // bit again changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    birthday = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    celebrityLike = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    createAt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    headImg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    introduce = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    profession = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    region = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    releaseTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    sex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    siteId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    updateAt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    weight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    vods = nullableListOfVodItemBeansAdapter.fromJson(reader)
                    // Bit 18 (262144) is the highest bit used, so bits 19 to 31 are never cleared.
                    mask0 = mask0 and (262144.inv())
                }
                -1 -> {
                    // -1 means the name is not in options. Both the name and its whole value, even
                    // a nested object or array, are skipped, so unknown keys are ignored without
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff80000 is -1 with bits 0 to 18 cleared, so equality means all 19 keys appeared and
        // no default is needed. The earlier example's -65 fails this test and takes the reflective
        // path.
        if (mask0 == 0xfff80000.toInt()) {
            return StarBean(
                birthday = birthday,
                celebrityLike = celebrityLike,
                createAt = createAt,
                headImg = headImg,
                avatar = avatar,
                height = height,
                id = id,
                introduce = introduce,
                name = name,
                nickName = nickName,
                number = number,
                profession = profession,
                region = region,
                releaseTime = releaseTime,
                sex = sex,
                siteId = siteId,
                updateAt = updateAt,
                weight = weight,
                vods = vods
            )
        } else {
            // Reads the volatile field once into a local, so the null check and the later use see
            // the same reference.
            val localConstructor: Constructor<StarBean>? = this.constructorRef
            // Looks up Kotlin's defaults constructor: the 19 property types in declaration order,
            // then an int mask and the marker type. Its parameter list must match StarBean's
            // properties exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val constructor = localConstructor ?: StarBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the constructor which arguments to replace with their defaults (a set
            // bit means use the default); the marker argument is passed as null. With -65, only id
            // comes from the JSON and the other 18 take their null defaults.
            return constructor.newInstance(
                birthday,
                celebrityLike,
                createAt,
                headImg,
                avatar,
                height,
                id,
                introduce,
                name,
                nickName,
                number,
                profession,
                region,
                releaseTime,
                sex,
                siteId,
                updateAt,
                weight,
                vods,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 19 keys in declaration order, whether or not the values are null. Whether the key
     * of a null value reaches the output depends on the writer's serializeNulls setting, not on
     * this method.
     */
    override fun toJson(writer: JsonWriter, value_: StarBean?) {
        val value = value_
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Opens the object before any names are written; every name call below must sit between
        // this line and endObject.
        writer.beginObject()
        writer.name("birthday")
        nullableIntAdapter.toJson(writer, value.birthday)
        writer.name("celebrityLike")
        nullableStringAdapter.toJson(writer, value.celebrityLike)
        writer.name("createAt")
        nullableIntAdapter.toJson(writer, value.createAt)
        writer.name("headImg")
        nullableStringAdapter.toJson(writer, value.headImg)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value.introduce)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value.nickName)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value.number)
        writer.name("profession")
        nullableStringAdapter.toJson(writer, value.profession)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value.region)
        writer.name("releaseTime")
        nullableIntAdapter.toJson(writer, value.releaseTime)
        writer.name("sex")
        nullableIntAdapter.toJson(writer, value.sex)
        writer.name("siteId")
        nullableIntAdapter.toJson(writer, value.siteId)
        writer.name("updateAt")
        nullableIntAdapter.toJson(writer, value.updateAt)
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value.weight)
        writer.name("vods")
        // vods is written last. A null list goes through the list adapter in the same way as null
        // scalar fields.
        nullableListOfVodItemBeansAdapter.toJson(writer, value.vods)
        writer.endObject()
    }
}
