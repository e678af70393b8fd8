/*
 * Converts ReportBean values to and from JSON objects with Moshi. The constructor gets four
 * delegate adapters from the given Moshi, for String, Int, Long and Any, and keeps them beside a
 * table of 35 key names; both directions reuse them. fromJson walks the keys of one object and
 * uses each key's index in that table to pick the local variable and delegate. It skips keys it
 * does not know and builds a ReportBean from the locals only after the closing brace. toJson emits
 * the same 35 keys in table order, each through the delegate for its type.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every field is set in the constructor and only read afterwards, so no state changes between
 * calls and one built instance can be reused for any number of reads and writes.
 */
class ReportBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportBean>() {

    /**
     * Key table read by selectName in fromJson. A key's position here is the number matched in the
     * when below, so "member" is 5 and "startTime" is 34. Inserting or reordering a name here
     * without renumbering those branches would send values into the wrong variables. toJson writes
     * literal names and does not use this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commentsContent", "commentsId",
            "content", "createAt", "id", "member", "memberId", "memberName", "recoveryTime", "resourceUrl",
            "type", "updateAt", "feedbackContent", "feedbackType", "replyContent", "replyState", "replyTime",
            "resourcesId", "state", "agree", "formMember", "formMemberId", "ip", "note", "notifyState",
            "parentId", "replys", "resourceName", "toMember", "toMemberId", "expirationTime", "name",
            "noticeType", "sort", "startTime")

    /**
     * Shared by all 14 String-typed keys; the trailing name only labels the lookup and does not
     * limit which keys may use the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "commentsContent")

    /**
     * Boxed Int so a missing value can stay null; serves 14 keys. A JSON number that is not a
     * whole number in Int range, such as 3000000000 (above 2147483647) or 1.5, cannot be read as
     * an Int, and fromJson fails rather than truncating it.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "commentsId")

    /**
     * Serves the five keys with no fixed shape (member, type, formMember, replys, toMember). On
     * read it yields Moshi's generic maps, lists, strings, booleans and numbers as Double, so an
     * input 7 comes back as 7.0. On write it picks an adapter from the runtime type of the value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "member")

    /**
     * Only expirationTime and startTime use Long, so 3000000000 is accepted under those keys,
     * while the same number under createAt or updateAt fails.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "expirationTime")

    override fun toString(): String {
        // Capacity 32 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 10
        // for "ReportBean" and 1 for the closing parenthesis, so the builder never grows.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("ReportBean").append(')')
        }
    }

    /**
     * Expects the reader at the start of a JSON object, because beginObject throws on any other
     * token. It consumes that object through its closing brace and leaves the reader just after
     * it.
     */
    override fun fromJson(reader: JsonReader): ReportBean {
        // Every local starts null, so a key absent from the input reaches the constructor as null;
        // no key is treated as required.
        var commentsContent: String? = null
        var commentsId: Int? = null
        var content: String? = null
        var createAt: Int? = null
        var id: Int? = null
        var member: Any? = null
        var memberId: String? = null
        var memberName: String? = null
        var recoveryTime: Int? = null
        var resourceUrl: String? = null
        var type: Any? = null
        var updateAt: Int? = null
        var feedbackContent: String? = null
        var feedbackType: Int? = null
        var replyContent: String? = null
        var replyState: Int? = null
        var replyTime: Int? = null
        var resourcesId: String? = null
        var state: Int? = null
        var agree: Int? = null
        var formMember: Any? = null
        var formMemberId: String? = null
        var ip: String? = null
        var note: String? = null
        var notifyState: Int? = null
        var parentId: Int? = null
        var replys: Any? = null
        var resourceName: String? = null
        var toMember: Any? = null
        var toMemberId: String? = null
        var expirationTime: Long? = null
        var name: String? = null
        var noticeType: Int? = null
        var sort: Int? = null
        var startTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options and consumes the name. For a
            // key that is not listed it returns -1 without consuming it. A repeated key runs its
            // branch again, so the last one wins: {"id":1,"id":2} gives id 2.
            when (reader.selectName(this.options)) {
                // Each branch must read exactly one value, so that the next hasNext and selectName
                // start at a name.
                0 -> commentsContent = this.nullableStringAdapter.fromJson(reader)
                1-> commentsId= this.nullableIntAdapter.fromJson(reader)
                2-> content= this.nullableStringAdapter.fromJson(reader)
                3-> createAt= this.nullableIntAdapter.fromJson(reader)
                4-> id= this.nullableIntAdapter.fromJson(reader)
                5-> member= this.nullableAnyAdapter.fromJson(reader)
                6-> memberId= this.nullableStringAdapter.fromJson(reader)
                7-> memberName= this.nullableStringAdapter.fromJson(reader)
                8-> recoveryTime= this.nullableIntAdapter.fromJson(reader)
                9-> resourceUrl= this.nullableStringAdapter.fromJson(reader)
                10-> type= this.nullableAnyAdapter.fromJson(reader)
                11-> updateAt= this.nullableIntAdapter.fromJson(reader)
                12-> feedbackContent= this.nullableStringAdapter.fromJson(reader)
                13-> feedbackType= this.nullableIntAdapter.fromJson(reader)
                14-> replyContent= this.nullableStringAdapter.fromJson(reader)
                15-> replyState= this.nullableIntAdapter.fromJson(reader)
                16-> replyTime= this.nullableIntAdapter.fromJson(reader)
                17-> resourcesId= this.nullableStringAdapter.fromJson(reader)
                18-> state= this.nullableIntAdapter.fromJson(reader)
                19-> agree= this.nullableIntAdapter.fromJson(reader)
                20-> formMember= this.nullableAnyAdapter.fromJson(reader)
                21-> formMemberId= this.nullableStringAdapter.fromJson(reader)
                22-> ip= this.nullableStringAdapter.fromJson(reader)
                23-> note= this.nullableStringAdapter.fromJson(reader)
                24-> notifyState= this.nullableIntAdapter.fromJson(reader)
                25-> parentId= this.nullableIntAdapter.fromJson(reader)
                26-> replys= this.nullableAnyAdapter.fromJson(reader)
                27-> resourceName= this.nullableStringAdapter.fromJson(reader)
                28-> toMember= this.nullableAnyAdapter.fromJson(reader)
                29-> toMemberId= this.nullableStringAdapter.fromJson(reader)
                30-> expirationTime= this.nullableLongAdapter.fromJson(reader)
                31-> name= this.nullableStringAdapter.fromJson(reader)
                32-> noticeType= this.nullableIntAdapter.fromJson(reader)
                33-> sort= this.nullableIntAdapter.fromJson(reader)
                34-> startTime= this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the unknown name is still pending, so skipName must come before
                    // skipValue. skipValue then drops the whole value, nested objects and arrays
                    // included, which keeps the loop aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; reached only once hasNext reports no further keys.
        reader.endObject()
        // Named arguments tie each local to its parameter by name, so this order need not match
        // the options table. Building after the loop means every key has been seen, whatever order
        // the input used.
        return ReportBean(
                commentsContent = commentsContent,
                commentsId = commentsId,
                content = content,
                createAt = createAt,
                id = id,
                member = member,
                memberId = memberId,
                memberName = memberName,
                recoveryTime = recoveryTime,
                resourceUrl = resourceUrl,
                type = type,
                updateAt = updateAt,
                feedbackContent = feedbackContent,
                feedbackType = feedbackType,
                replyContent = replyContent,
                replyState = replyState,
                replyTime = replyTime,
                resourcesId = resourcesId,
                state = state,
                agree = agree,
                formMember = formMember,
                formMemberId = formMemberId,
                ip = ip,
                note = note,
                notifyState = notifyState,
                parentId = parentId,
                replys = replys,
                resourceName = resourceName,
                toMember = toMember,
                toMemberId = toMemberId,
                expirationTime = expirationTime,
                name = name,
                noticeType = noticeType,
                sort = sort,
                startTime = startTime
        )
    }

    /**
     * value_ itself must not be null, but any of its properties may be; each property goes to its
     * delegate, which decides how a null is written.
     */
    override fun toJson(writer: JsonWriter, value_: ReportBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in table order whatever order fromJson saw. A read-then-write round trip
        // can therefore reorder keys, and it drops unknown keys that were skipped on read.
        writer.beginObject()
        // JsonWriter holds a name until a value follows. When the property is null and the writer
        // is not set to serialize nulls, the name is dropped as well, so null fields are absent
        // from the output by default.
        writer.name("commentsContent")
        this.nullableStringAdapter.toJson(writer, value_.commentsContent)
        writer.name("commentsId")
        this.nullableIntAdapter.toJson(writer, value_.commentsId)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        writer.name("createAt")
        this.nullableIntAdapter.toJson(writer, value_.createAt)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("member")
        this.nullableAnyAdapter.toJson(writer, value_.member)
        writer.name("memberId")
        this.nullableStringAdapter.toJson(writer, value_.memberId)
        writer.name("memberName")
        this.nullableStringAdapter.toJson(writer, value_.memberName)
        writer.name("recoveryTime")
        this.nullableIntAdapter.toJson(writer, value_.recoveryTime)
        writer.name("resourceUrl")
        this.nullableStringAdapter.toJson(writer, value_.resourceUrl)
        writer.name("type")
        this.nullableAnyAdapter.toJson(writer, value_.type)
        writer.name("updateAt")
        this.nullableIntAdapter.toJson(writer, value_.updateAt)
        writer.name("feedbackContent")
        this.nullableStringAdapter.toJson(writer, value_.feedbackContent)
        writer.name("feedbackType")
        this.nullableIntAdapter.toJson(writer, value_.feedbackType)
        writer.name("replyContent")
        this.nullableStringAdapter.toJson(writer, value_.replyContent)
        writer.name("replyState")
        this.nullableIntAdapter.toJson(writer, value_.replyState)
        writer.name("replyTime")
        this.nullableIntAdapter.toJson(writer, value_.replyTime)
        writer.name("resourcesId")
        this.nullableStringAdapter.toJson(writer, value_.resourcesId)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value_.state)
        writer.name("agree")
        this.nullableIntAdapter.toJson(writer, value_.agree)
        writer.name("formMember")
        this.nullableAnyAdapter.toJson(writer, value_.formMember)
        writer.name("formMemberId")
        this.nullableStringAdapter.toJson(writer, value_.formMemberId)
        writer.name("ip")
        this.nullableStringAdapter.toJson(writer, value_.ip)
        writer.name("note")
        this.nullableStringAdapter.toJson(writer, value_.note)
        writer.name("notifyState")
        this.nullableIntAdapter.toJson(writer, value_.notifyState)
        writer.name("parentId")
        this.nullableIntAdapter.toJson(writer, value_.parentId)
        writer.name("replys")
        this.nullableAnyAdapter.toJson(writer, value_.replys)
        writer.name("resourceName")
        this.nullableStringAdapter.toJson(writer, value_.resourceName)
        writer.name("toMember")
        this.nullableAnyAdapter.toJson(writer, value_.toMember)
        writer.name("toMemberId")
        this.nullableStringAdapter.toJson(writer, value_.toMemberId)
        writer.name("expirationTime")
        this.nullableLongAdapter.toJson(writer, value_.expirationTime)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("noticeType")
        this.nullableIntAdapter.toJson(writer, value_.noticeType)
        writer.name("sort")
        this.nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("startTime")
        this.nullableLongAdapter.toJson(writer, value_.startTime)
        // Closes the object opened by beginObject; the two must stay paired or the writer rejects
        // what follows.
        writer.endObject()
    }
}
