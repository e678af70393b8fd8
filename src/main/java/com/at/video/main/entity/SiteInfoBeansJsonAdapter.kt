/*
 * Converts SiteInfoBeans to and from a JSON object with seven keys. Each property goes through its
 * own Moshi adapter, and those adapters are looked up once when this adapter is built. Reading
 * stores each recognised key in a local variable. It also keeps a bit mask of which of
 * customerOpen, statistic and app were present, and that mask decides between the plain
 * constructor and a defaults constructor found by reflection and cached. Writing always emits all
 * seven names in a fixed order.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteInfoBeansJsonAdapter(moshi: Moshi) : JsonAdapter<SiteInfoBeans>() {

    /**
     * The key order here fixes the indexes that selectName returns, and the branches in fromJson
     * rely on them, so reordering one without the other swaps properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ads", "siteConfig",
            "host", "limited", "customerOpen", "statistic", "app")

    private val nullableAdvsMapBeanAdapter: JsonAdapter<AdvsMapBean?> =
            moshi.adapter(AdvsMapBean::class.java, emptySet(), "ads")

    private val nullableSiteBeanAdapter: JsonAdapter<SiteBean?> =
            moshi.adapter(SiteBean::class.java, emptySet(), "siteConfig")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "host")

    private val nullableLimitedConfigAdapter: JsonAdapter<LimitedConfig?> =
            moshi.adapter(LimitedConfig::class.java, emptySet(), "limited")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "customerOpen")

    private val nullableStatisticAdapter: JsonAdapter<Statistic?> =
            moshi.adapter(Statistic::class.java, emptySet(), "statistic")

    private val nullableAppAdapter: JsonAdapter<App?> =
            moshi.adapter(App::class.java, emptySet(), "app")

    /**
     * Caches the defaults constructor, which is looked up on the first read that lacks one of the
     * last three keys. Concurrent first calls may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<SiteInfoBeans>? = null

    override fun fromJson(reader: JsonReader): SiteInfoBeans {
        var ads: AdvsMapBean? = null
        var siteConfig: SiteBean? = null
        var host: String? = null
        var limited: LimitedConfig? = null
        var customerOpen: Boolean? = null
        var statistic: Statistic? = null
        var app: App? = null
        // Starts with every bit set. Bits 4, 5 and 6 stand for customerOpen, statistic and app,
        // and each is cleared once its key is read. This happens even for an explicit JSON null,
        // which then stays null instead of taking a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins. Keys not in options give -1
            // and are skipped along with their value.
            when (reader.selectName(options)) {
                0 -> ads = nullableAdvsMapBeanAdapter.fromJson(reader)
                1 -> siteConfig = nullableSiteBeanAdapter.fromJson(reader)
                2 -> host = nullableStringAdapter.fromJson(reader)
                3 -> limited = nullableLimitedConfigAdapter.fromJson(reader)
                4 -> {
                    customerOpen = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    statistic = nullableStatisticAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    app = nullableAppAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff8f is -1 with bits 4 to 6 cleared, so this holds only when all three keys were
        // present. For example, with customerOpen and app but no statistic the mask is 0xffffffaf,
        // so bit 5 stays set and the else branch runs.
        if (mask0 == 0xffffff8f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SiteInfoBeans(
                    ads,
                    siteConfig,
                    host,
                    limited,
                    customerOpen,
                    statistic,
                    app
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SiteInfoBeans> =
                    this.constructorRef ?: SiteInfoBeans::class.java.getDeclaredConstructor(
                            AdvsMapBean::class.java, SiteBean::class.java,
                            String::class.java, LimitedConfig::class.java,
                            Boolean::class.javaObjectType, Statistic::class.java,
                            App::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The mask is passed as the Int argument, and its set bits tell the Kotlin defaults
            // constructor which parameters take their default values. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                    ads,
                    siteConfig,
                    host,
                    limited,
                    customerOpen,
                    statistic,
                    app,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null, while null properties are handed
     * to their own adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SiteInfoBeans?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("ads")
        nullableAdvsMapBeanAdapter.toJson(writer, value_.ads)
        writer.name("siteConfig")
        nullableSiteBeanAdapter.toJson(writer, value_.siteConfig)
        writer.name("host")
        nullableStringAdapter.toJson(writer, value_.host)
        writer.name("limited")
        nullableLimitedConfigAdapter.toJson(writer, value_.limited)
        writer.name("customerOpen")
        nullableBooleanAdapter.toJson(writer, value_.customerOpen)
        writer.name("statistic")
        nullableStatisticAdapter.toJson(writer, value_.statistic)
        writer.name("app")
        nullableAppAdapter.toJson(writer, value_.app)
        writer.endObject()
    }

    /**
     * Sizes the builder to the exact result length: 1 + 21 + 13 = 35 characters.
     */
    override fun toString(): String {
        return (1 + "GeneratedJsonAdapter(".length +
                "SiteInfoBeans".length).let {
            StringBuilder(it).apply {
                append("GeneratedJsonAdapter(").append("SiteInfoBeans").append(')')
            }.toString()
        }
    }
}
