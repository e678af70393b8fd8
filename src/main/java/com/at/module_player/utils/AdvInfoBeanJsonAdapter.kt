/*
 * Moshi JSON adapter that reads and writes AdvInfoBean one field at a time. fromJson matches each
 * key against a fixed option list and hands the value to one of three shared delegate adapters. It
 * also keeps a bit mask recording whether config, the only defaulted field, was seen. If config
 * was seen, the data class is built directly; otherwise a Kotlin default-argument constructor is
 * found by reflection, cached and called. toJson writes all seventeen keys in the same fixed
 * order.
 */
package com.at.module_player.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdvInfoBeanJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AdvInfoBean>() {

	/**
	 * selectName returns a position in this list, so the order must match the when branches 0 to
	 * 16 in fromJson; a key not in the list yields -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"config",
		"type",
		"target",
		"custom",
		"state",
		"createAt",
		"updateAt",
		"onlineAt",
		"offlineAt",
		"id",
		"position",
		"adsType",
		"content",
		"link",
		"sort",
		"close",
		"duration"
	)

	/**
	 * Delegates are looked up once from the Moshi instance and reused; the String and Int ones
	 * serve every field of their type, not only the field named in the call.
	 */
	private val nullableAdvConfigAdapter: JsonAdapter<AdvConfig?> = moshi.adapter<AdvConfig?>(AdvConfig::class.java, emptySet(), "config")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "type")
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "state")

	/**
	 * Caches the reflective constructor; it is written without locking, so concurrent first calls
	 * can at worst repeat the same lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<AdvInfoBean>? = null

	override fun toString(): String {
		// Capacity 33 is exactly the length of the finished text
		// "GeneratedJsonAdapter(AdvInfoBean)".
		return buildString(33) {
			append("GeneratedJsonAdapter(")
			append("AdvInfoBean")
			append(')')
		}
	}

	override fun fromJson(reader: JsonReader): AdvInfoBean {
		reader.beginObject()
		var config: AdvConfig? = null
		var type: String? = null
		var target: String? = null
		var custom: String? = null
		var state: Int? = null
		var createAt: Int? = null
		var updateAt: Int? = null
		var onlineAt: Int? = null
		var offlineAt: Int? = null
		var id: Int? = null
		var position: String? = null
		var adsType: String? = null
		var content: String? = null
		var link: String? = null
		var sort: Int? = null
		var close: Int? = null
		var duration: Int? = null
		// All bits start set; bit 0 stands for config, the one parameter with a default, and is
		// cleared whenever its key appears, even when the value is an explicit null.
		var mask: Int = -1

		while (reader.hasNext()) {
			// A key repeated in the input overwrites the earlier value; absent keys leave their
			// fields null, which every property allows, so no missing-property error is raised.
			when (reader.selectName(this.options)) {
				0 -> {
					config = this.nullableAdvConfigAdapter.fromJson(reader)
					mask = mask and 0b1.inv()
				}
				1 -> {
					type = this.nullableStringAdapter.fromJson(reader)
				}
				2 -> {
					target = this.nullableStringAdapter.fromJson(reader)
				}
				3 -> {
					custom = this.nullableStringAdapter.fromJson(reader)
				}
				4 -> {
					state = this.nullableIntAdapter.fromJson(reader)
				}
				5 -> {
					createAt = this.nullableIntAdapter.fromJson(reader)
				}
				6 -> {
					updateAt = this.nullableIntAdapter.fromJson(reader)
				}
				7 -> {
					onlineAt = this.nullableIntAdapter.fromJson(reader)
				}
				8 -> {
					offlineAt = this.nullableIntAdapter.fromJson(reader)
				}
				9 -> {
					id = this.nullableIntAdapter.fromJson(reader)
				}
				10 -> {
					position = this.nullableStringAdapter.fromJson(reader)
				}
				11 -> {
					adsType = this.nullableStringAdapter.fromJson(reader)
				}
				12 -> {
					content = this.nullableStringAdapter.fromJson(reader)
				}
				13 -> {
					link = this.nullableStringAdapter.fromJson(reader)
				}
				14 -> {
					sort = this.nullableIntAdapter.fromJson(reader)
				}
				15 -> {
					close = this.nullableIntAdapter.fromJson(reader)
				}
				16 -> {
					duration = this.nullableIntAdapter.fromJson(reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName();
					reader.skipValue();
				}
			}
		}
		reader.endObject()

		// All defaulted parameters were read, so the primary constructor can be used
		if (mask == 0b1.inv()) {
			// Example: any object containing "config" gives a mask of -1 and ~1, which is -2, so
			// this branch matches and no reflection is used.
			return AdvInfoBean(
				config = config,
				type = type,
				target = target,
				custom = custom,
				state = state,
				createAt = createAt,
				updateAt = updateAt,
				onlineAt = onlineAt,
				offlineAt = offlineAt,
				id = id,
				position = position,
				adsType = adsType,
				content = content,
				link = link,
				sort = sort,
				close = close,
				duration = duration
			)
		}

		// Reached only when config was missing; the mask is still -1, which tells the constructor
		// to use config's default.
		var localConstructorRef: Constructor<AdvInfoBean>? = constructorRef
		if (localConstructorRef == null) {
			// The parameter list is the 17 property types, then the primitive int mask and the
			// marker type Kotlin appends to default-argument constructors; any mismatch fails with
			// NoSuchMethodException on first use.
			localConstructorRef = AdvInfoBean::class.java.getDeclaredConstructor(
				AdvConfig::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				Int::class.javaObjectType,
				Int::class.javaObjectType,
				Int::class.javaObjectType,
				Int::class.javaObjectType,
				Int::class.javaObjectType,
				Int::class.javaObjectType,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				Int::class.javaObjectType,
				Int::class.javaObjectType,
				Int::class.javaObjectType,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			)
			this.constructorRef = localConstructorRef
		}
		// The trailing null fills the marker slot, and the constructor works out which defaults to
		// apply from the mask.
		return localConstructorRef.newInstance(
			config,
			type,
			target,
			custom,
			state,
			createAt,
			updateAt,
			onlineAt,
			offlineAt,
			id,
			position,
			adsType,
			content,
			link,
			sort,
			close,
			duration,
			mask,
			null
		)
	}

	override fun toJson(writer: JsonWriter, value_: AdvInfoBean?) {
		// A null bean is rejected rather than written as JSON null; wrapping the adapter with
		// nullSafe handles that case.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Every key is passed to the writer even when its value is null; Moshi's writer drops such
		// null entries unless serializeNulls is enabled.
		writer.beginObject()
		writer.name("config")
		this.nullableAdvConfigAdapter.toJson(writer, value_.config)
		writer.name("type")
		this.nullableStringAdapter.toJson(writer, value_.type)
		writer.name("target")
		this.nullableStringAdapter.toJson(writer, value_.target)
		writer.name("custom")
		this.nullableStringAdapter.toJson(writer, value_.custom)
		writer.name("state")
		this.nullableIntAdapter.toJson(writer, value_.state)
		writer.name("createAt")
		this.nullableIntAdapter.toJson(writer, value_.createAt)
		writer.name("updateAt")
		this.nullableIntAdapter.toJson(writer, value_.updateAt)
		writer.name("onlineAt")
		this.nullableIntAdapter.toJson(writer, value_.onlineAt)
		writer.name("offlineAt")
		this.nullableIntAdapter.toJson(writer, value_.offlineAt)
		writer.name("id")
		this.nullableIntAdapter.toJson(writer, value_.id)
		writer.name("position")
		this.nullableStringAdapter.toJson(writer, value_.position)
		writer.name("adsType")
		this.nullableStringAdapter.toJson(writer, value_.adsType)
		writer.name("content")
		this.nullableStringAdapter.toJson(writer, value_.content)
		writer.name("link")
		this.nullableStringAdapter.toJson(writer, value_.link)
		writer.name("sort")
		this.nullableIntAdapter.toJson(writer, value_.sort)
		writer.name("close")
		this.nullableIntAdapter.toJson(writer, value_.close)
		writer.name("duration")
		this.nullableIntAdapter.toJson(writer, value_.duration)
		writer.endObject()
	}
}
