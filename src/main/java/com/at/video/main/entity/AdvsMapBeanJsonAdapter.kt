/*
 * Converts AdvsMapBean to and from a JSON object with Moshi, using one shared list adapter for all
 * eleven placement keys. fromJson walks the object once, matches each key against the options
 * table by index and keeps the parsed list in a local, then builds the bean from all the locals at
 * the end. toJson writes the same eleven keys in a fixed order. The options order and the when
 * branch numbers must stay aligned.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * com.at.video.main.entity.AdvsMapBean 的 TypeAdapter
 */
class AdvsMapBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdvsMapBean>() {

    /**
     * Key names in the order that selectName reports them: float is 0 and list is 10, so inserting
     * a key here shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "float",
        "top",
        "bottom",
        "playerTop",
        "playerBottom",
        "playerBefore",
        "playerSuspend",
        "banner",
        "slogan",
        "homePop",
        "list"
    )

    /**
     * All eleven properties share the type List<AdvInfoBean?>?, so one adapter built for that
     * parameterized type serves every key; the float name is only the first of them.
     */
    private val nullableListOfNullableAdvInfoBeanAdapter: JsonAdapter<List<AdvInfoBean?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AdvInfoBean::class.java
            ),
            emptySet(),
            "float"
        )

    override fun toString(): String {
        // Capacity 33 fits the text exactly: 21 characters of prefix, 11 for AdvsMapBean and 1 for
        // the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("AdvsMapBean")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdvsMapBean? {
        // Each property starts null, so a key missing from the JSON yields a null list in the
        // result rather than an error.
        var floatList: List<AdvInfoBean?>? = null
            var topList: List<AdvInfoBean?>? = null
                var bottomList: List<AdvInfoBean?>? = null
                    var playerTopList: List<AdvInfoBean?>? = null
                        var playerBottomList: List<AdvInfoBean?>? = null
                            var playerBeforeList: List<AdvInfoBean?>? = null
                                var playerSuspendList: List<AdvInfoBean?>? = null
                                    var bannerList: List<AdvInfoBean?>? = null
                                        var sloganList: List<AdvInfoBean?>? = null
                                            var homePopList: List<AdvInfoBean?>? = null
                                                var listList: List<AdvInfoBean?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice is parsed both times, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> floatList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                1 -> topList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                2 -> bottomList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                3 -> playerTopList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                4 -> playerBottomList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                5 -> playerBeforeList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                6 -> playerSuspendList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                7 -> bannerList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                8 -> sloganList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                9 -> homePopList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                10 -> listList = nullableListOfNullableAdvInfoBeanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys get -1; both the name and its value, including any nested array
                    // or object, must be consumed before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go in constructor order, which matches the property order of AdvsMapBean.
        return AdvsMapBean(
            floatList,
            topList,
            bottomList,
            playerTopList,
            playerBottomList,
            playerBeforeList,
            playerSuspendList,
            bannerList,
            sloganList,
            homePopList,
            listList
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdvsMapBean?) {
        // A null bean cannot be written as an object here; callers that want JSON null must use
        // the nullSafe wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("float")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.float)
        writer.name("top")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.top)
        writer.name("bottom")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.bottom)
        writer.name("playerTop")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.playerTop)
        writer.name("playerBottom")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.playerBottom)
        writer.name("playerBefore")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.playerBefore)
        writer.name("playerSuspend")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.playerSuspend)
        writer.name("banner")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.banner)
        writer.name("slogan")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.slogan)
        writer.name("homePop")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.homePop)
        writer.name("list")
        nullableListOfNullableAdvInfoBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
