/*
 * Reads and writes TaskBean as a JSON object with eleven named keys through Moshi. The init block
 * obtains two delegate adapters, one for nullable ints and one for nullable strings. Each field
 * passes through the delegate matching its type, in both directions. fromJson collects the values
 * into local variables and builds the TaskBean only after the whole object has been consumed.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaskBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TaskBean>() {
    /**
     * Position i in this list is what selectName returns for that key, e.g. "taskType" gives 8, so
     * adding or reordering a name means shifting the matching branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ceiling", "createAt", "goldCoin", "id", "info", "parameter", "sort", "state", "taskType", "title", "updateAt")

    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullableStringAdapter: JsonAdapter<String?>

    override fun toString() = "GeneratedJsonAdapter(TaskBean)"

    init {
        val emptySet = emptySet<Annotation>()

        // This single int adapter serves all eight Int? fields, not only ceiling.
        nullableIntAdapter = moshi.adapter<Int?>(java.lang.Integer::class.java, emptySet, "ceiling")

        // Likewise shared by info, parameter and title.
        nullableStringAdapter = moshi.adapter<String?>(java.lang.String::class.java, emptySet, "info")
    }

    override fun fromJson(reader: JsonReader): TaskBean {
        // Each variable stays null unless its key appears; a key that appears twice keeps the last
        // value read.
        var ceiling: Int? = null
        var createAt: Int? = null
        var goldCoin: Int? = null
        var id: Int? = null
        var info: String? = null
        var parameter: String? = null
        var sort: Int? = null
        var state: Int? = null
        var taskType: Int? = null
        var title: String? = null
        var updateAt: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> ceiling = this.nullableIntAdapter.fromJson(reader)
                1 -> createAt = this.nullableIntAdapter.fromJson(reader)
                2 -> goldCoin = this.nullableIntAdapter.fromJson(reader)
                3 -> id = this.nullableIntAdapter.fromJson(reader)
                4 -> info = this.nullableStringAdapter.fromJson(reader)
                5 -> parameter = this.nullableStringAdapter.fromJson(reader)
                6 -> sort = this.nullableIntAdapter.fromJson(reader)
                7 -> state = this.nullableIntAdapter.fromJson(reader)
                8 -> taskType = this.nullableIntAdapter.fromJson(reader)
                9 -> title = this.nullableStringAdapter.fromJson(reader)
                10 -> updateAt = this.nullableIntAdapter.fromJson(reader)
                else -> {
                    // An unrecognised key is consumed with its value so the reader stays aligned
                    // on the next key; a nested object or array under it is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values are passed by position, so this order must match the TaskBean constructor.
        return TaskBean(
            ceiling,
            createAt,
            goldCoin,
            id,
            info,
            parameter,
            sort,
            state,
            taskType,
            title,
            updateAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskBean?) {
        // Throws instead of writing JSON null; callers holding a possibly null TaskBean need the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as options, each followed by its value from the
        // matching delegate adapter.
        writer.beginObject()
        writer.name("ceiling")
        this.nullableIntAdapter.toJson(writer, value_.ceiling)
        writer.name("createAt")
        this.nullableIntAdapter.toJson(writer, value_.createAt)
        writer.name("goldCoin")
        this.nullableIntAdapter.toJson(writer, value_.goldCoin)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("info")
        this.nullableStringAdapter.toJson(writer, value_.info)
        writer.name("parameter")
        this.nullableStringAdapter.toJson(writer, value_.parameter)
        writer.name("sort")
        this.nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value_.state)
        writer.name("taskType")
        this.nullableIntAdapter.toJson(writer, value_.taskType)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("updateAt")
        this.nullableIntAdapter.toJson(writer, value_.updateAt)
        writer.endObject()
    }

}
