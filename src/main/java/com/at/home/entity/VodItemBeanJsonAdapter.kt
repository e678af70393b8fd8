/*
 * Converts VodItemBean to and from a JSON object with Moshi, mapping 45 JSON keys one-to-one onto
 * properties of the same name. The constructor looks up one delegate adapter per value type, and
 * each delegate is reused for every property of that type. fromJson matches each incoming key
 * against a fixed name table and stores the value in a local slot chosen by the key's index. It
 * then builds the bean once the object is closed. toJson writes the same keys in the same table
 * order, so output from toJson reads back through fromJson.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every delegate is resolved once, here, from the given Moshi instance. If Moshi cannot supply an
 * adapter for TagBean, Language, NewPlayLine or Region, building this adapter fails rather than a
 * later read.
 */
class VodItemBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VodItemBean>() {
  /**
   * The position of each name here is the number fromJson matches on, for example "actorsArr" is 0
   * and "watchNumber" is 44. Renaming or reordering a key means changing this list, the matching
   * branch in fromJson and the name written in toJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actorsArr",
      "categoryChildIdName", "categoryPidName", "categoryPidTag", "childPostersDomin",
      "countPlayLine", "directorsArr", "doubanScoreFloat", "formatDuration", "labels", "languages",
      "newPlayLine", "pidPostersDomin", "regions", "actors", "alias", "categoryChildId",
      "categoryPid", "createAt", "cycle", "directors", "doubanScore", "duration", "gif",
      "horizontalPoster", "id", "imdbScore", "introduce", "isEnd", "name", "number", "publish",
      "recommend", "releaseTime", "screenshot", "serialNumber", "shelfTime", "siteId", "status",
      "surfacePlot", "unit", "updateAt", "verticalPoster", "hot", "watchNumber")

  /**
   * Shared by actorsArr and directorsArr. The trailing name only labels errors from this lookup,
   * so the same instance can serve both properties.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "actorsArr")

  /**
   * One String adapter serves every text property, from categoryChildIdName through
   * verticalPoster.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryChildIdName")

  /**
   * Uses the boxed Integer type so the adapter can be typed Int?. Every integer property, such as
   * id, status and the time fields, reads through it, so a fractional number like 8.5 cannot be
   * stored in them.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countPlayLine")

  /**
   * Only doubanScoreFloat uses this adapter, so it is the one score property that keeps fractional
   * values. doubanScore goes through the Int adapter instead.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "doubanScoreFloat")

  /**
   * Reads the whole nested labels object as a single TagBean, not as a list.
   */
  private val nullableTagBeanAdapter: JsonAdapter<TagBean?> = moshi.adapter(TagBean::class.java,
      emptySet(), "labels")

  /**
   * languages is read as a single Language object even though the key is plural.
   */
  private val nullableLanguageAdapter: JsonAdapter<Language?> = moshi.adapter(Language::class.java,
      emptySet(), "languages")

  /**
   * Used only for the newPlayLine property.
   */
  private val nullableNewPlayLineAdapter: JsonAdapter<NewPlayLine?> = moshi.adapter(NewPlayLine::class.java,
      emptySet(), "newPlayLine")

  /**
   * Decodes the regions array element by element through Moshi's adapter for Region.
   */
  private val nullableListOfNullableRegionAdapter: JsonAdapter<List<Region>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Region::class.java), emptySet(),
      "regions")

  /**
   * The label returned here is fixed and only identifies the bean type. It has no effect on
   * parsing.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VodItemBean").append(')') }

  /**
   * Any key that never appears leaves its slot null. If a key repeats, the later value overwrites
   * the earlier one. For example, {"id":5,"foo":[1,2]} yields a bean with id 5 and every other
   * property null, because "foo" is skipped.
   */
  override fun fromJson(reader: JsonReader): VodItemBean {
    // The input must start with an object. A JSON array or a bare null makes this call throw, so
    // this adapter never returns null.
    reader.beginObject()
    // Each slot starts as null so that absent keys reach the constructor as null instead of
    // failing.
    var actorsArr: List<String>? = null
    var categoryChildIdName: String? = null
    var categoryPidName: String? = null
    var categoryPidTag: String? = null
    var childPostersDomin: String? = null
    var countPlayLine: Int? = null
    var directorsArr: List<String>? = null
    var doubanScoreFloat: Double? = null
    var formatDuration: String? = null
    var labels: TagBean? = null
    var languages: Language? = null
    var newPlayLine: NewPlayLine? = null
    var pidPostersDomin: String? = null
    var regions: List<Region>? = null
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
    var hot: Int? = null
    var watchNumber: Int? = null
    // The loop ends at the closing brace, which is what allows endObject below to succeed.
    while (reader.hasNext()) {
      // selectName consumes the name only when it matches an entry in options and returns that
      // entry's index. For an unmatched key it returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        // The branch number must equal the key's position in options. A shifted list would store
        // values in the wrong properties without any error.
        0 -> actorsArr = nullableListOfNullableStringAdapter.fromJson(reader)
        1 -> categoryChildIdName = nullableStringAdapter.fromJson(reader)
        2 -> categoryPidName = nullableStringAdapter.fromJson(reader)
        3 -> categoryPidTag = nullableStringAdapter.fromJson(reader)
        4 -> childPostersDomin = nullableStringAdapter.fromJson(reader)
        5 -> countPlayLine = nullableIntAdapter.fromJson(reader)
        6 -> directorsArr = nullableListOfNullableStringAdapter.fromJson(reader)
        // The Double adapter accepts both integers and fractions, so 7 and 7.5 both land here.
        7 -> doubanScoreFloat = nullableDoubleAdapter.fromJson(reader)
        8 -> formatDuration = nullableStringAdapter.fromJson(reader)
        9 -> labels = nullableTagBeanAdapter.fromJson(reader)
        10 -> languages = nullableLanguageAdapter.fromJson(reader)
        11 -> newPlayLine = nullableNewPlayLineAdapter.fromJson(reader)
        12 -> pidPostersDomin = nullableStringAdapter.fromJson(reader)
        // A null or absent regions key leaves regions null, not an empty list.
        13 -> regions = nullableListOfNullableRegionAdapter.fromJson(reader)
        14 -> actors = nullableStringAdapter.fromJson(reader)
        15 -> alias = nullableStringAdapter.fromJson(reader)
        16 -> categoryChildId = nullableIntAdapter.fromJson(reader)
        17 -> categoryPid = nullableIntAdapter.fromJson(reader)
        18 -> createAt = nullableIntAdapter.fromJson(reader)
        19 -> cycle = nullableIntAdapter.fromJson(reader)
        20 -> directors = nullableStringAdapter.fromJson(reader)
        21 -> doubanScore = nullableIntAdapter.fromJson(reader)
        22 -> duration = nullableIntAdapter.fromJson(reader)
        23 -> gif = nullableStringAdapter.fromJson(reader)
        24 -> horizontalPoster = nullableStringAdapter.fromJson(reader)
        25 -> id = nullableIntAdapter.fromJson(reader)
        26 -> imdbScore = nullableIntAdapter.fromJson(reader)
        27 -> introduce = nullableStringAdapter.fromJson(reader)
        28 -> isEnd = nullableIntAdapter.fromJson(reader)
        29 -> name = nullableStringAdapter.fromJson(reader)
        30 -> number = nullableIntAdapter.fromJson(reader)
        31 -> publish = nullableStringAdapter.fromJson(reader)
        32 -> recommend = nullableIntAdapter.fromJson(reader)
        33 -> releaseTime = nullableIntAdapter.fromJson(reader)
        34 -> screenshot = nullableStringAdapter.fromJson(reader)
        35 -> serialNumber = nullableStringAdapter.fromJson(reader)
        36 -> shelfTime = nullableIntAdapter.fromJson(reader)
        37 -> siteId = nullableIntAdapter.fromJson(reader)
        38 -> status = nullableIntAdapter.fromJson(reader)
        39 -> surfacePlot = nullableStringAdapter.fromJson(reader)
        40 -> unit = nullableStringAdapter.fromJson(reader)
        41 -> updateAt = nullableIntAdapter.fromJson(reader)
        42 -> verticalPoster = nullableStringAdapter.fromJson(reader)
        43 -> hot = nullableIntAdapter.fromJson(reader)
        44 -> watchNumber = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Because selectName did not consume an unknown name, skipName must come first.
          // skipValue then discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Closes the object so the reader is positioned after it for the caller, for example the next
    // element of an enclosing array.
    reader.endObject()
    // Named arguments bind each slot to its property by name, so this call does not depend on the
    // constructor's parameter order.
    return VodItemBean(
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
        verticalPoster = verticalPoster,
        hot = hot,
        watchNumber = watchNumber
    )
  }

  /**
   * Writes the keys in the same order as options, one name followed by its value, and calls each
   * delegate with the bean's property exactly as stored.
   */
  override fun toJson(writer: JsonWriter, value_: VodItemBean?) {
    // A null bean throws here before beginObject, so nothing is written to the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null. Whether such an entry appears as null
    // in the output or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    // Each key string must match its entry in options spelled exactly. Otherwise fromJson would
    // skip it on the way back and the property would come back null.
    writer.name("actorsArr")
    nullableListOfNullableStringAdapter.toJson(writer, value_.actorsArr)
    writer.name("categoryChildIdName")
    nullableStringAdapter.toJson(writer, value_.categoryChildIdName)
    writer.name("categoryPidName")
    nullableStringAdapter.toJson(writer, value_.categoryPidName)
    writer.name("categoryPidTag")
    nullableStringAdapter.toJson(writer, value_.categoryPidTag)
    writer.name("childPostersDomin")
    nullableStringAdapter.toJson(writer, value_.childPostersDomin)
    writer.name("countPlayLine")
    nullableIntAdapter.toJson(writer, value_.countPlayLine)
    writer.name("directorsArr")
    nullableListOfNullableStringAdapter.toJson(writer, value_.directorsArr)
    writer.name("doubanScoreFloat")
    nullableDoubleAdapter.toJson(writer, value_.doubanScoreFloat)
    writer.name("formatDuration")
    nullableStringAdapter.toJson(writer, value_.formatDuration)
    writer.name("labels")
    nullableTagBeanAdapter.toJson(writer, value_.labels)
    writer.name("languages")
    nullableLanguageAdapter.toJson(writer, value_.languages)
    writer.name("newPlayLine")
    nullableNewPlayLineAdapter.toJson(writer, value_.newPlayLine)
    writer.name("pidPostersDomin")
    nullableStringAdapter.toJson(writer, value_.pidPostersDomin)
    writer.name("regions")
    nullableListOfNullableRegionAdapter.toJson(writer, value_.regions)
    writer.name("actors")
    nullableStringAdapter.toJson(writer, value_.actors)
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value_.alias)
    writer.name("categoryChildId")
    nullableIntAdapter.toJson(writer, value_.categoryChildId)
    writer.name("categoryPid")
    nullableIntAdapter.toJson(writer, value_.categoryPid)
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("cycle")
    nullableIntAdapter.toJson(writer, value_.cycle)
    writer.name("directors")
    nullableStringAdapter.toJson(writer, value_.directors)
    writer.name("doubanScore")
    nullableIntAdapter.toJson(writer, value_.doubanScore)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("gif")
    nullableStringAdapter.toJson(writer, value_.gif)
    writer.name("horizontalPoster")
    nullableStringAdapter.toJson(writer, value_.horizontalPoster)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("imdbScore")
    nullableIntAdapter.toJson(writer, value_.imdbScore)
    writer.name("introduce")
    nullableStringAdapter.toJson(writer, value_.introduce)
    writer.name("isEnd")
    nullableIntAdapter.toJson(writer, value_.isEnd)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("number")
    nullableIntAdapter.toJson(writer, value_.number)
    writer.name("publish")
    nullableStringAdapter.toJson(writer, value_.publish)
    writer.name("recommend")
    nullableIntAdapter.toJson(writer, value_.recommend)
    writer.name("releaseTime")
    nullableIntAdapter.toJson(writer, value_.releaseTime)
    writer.name("screenshot")
    nullableStringAdapter.toJson(writer, value_.screenshot)
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("shelfTime")
    nullableIntAdapter.toJson(writer, value_.shelfTime)
    writer.name("siteId")
    nullableIntAdapter.toJson(writer, value_.siteId)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("surfacePlot")
    nullableStringAdapter.toJson(writer, value_.surfacePlot)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    writer.name("verticalPoster")
    nullableStringAdapter.toJson(writer, value_.verticalPoster)
    writer.name("hot")
    nullableIntAdapter.toJson(writer, value_.hot)
    writer.name("watchNumber")
    nullableIntAdapter.toJson(writer, value_.watchNumber)
    // Closes the object opened above. Each property writes exactly one value between its name and
    // the next name, so the names and values stay paired.
    writer.endObject()
  }
}
