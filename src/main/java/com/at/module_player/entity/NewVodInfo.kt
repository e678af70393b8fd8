/*
 * Holds one NewVodInfo record as Moshi reads it from JSON. Every property is nullable, so a key
 * that is absent or null leaves that property null. The generated-adapter flag makes Moshi use
 * NewVodInfoJsonAdapter for this type.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewVodInfo(
	val actors: String?,
	val buyMode: Int?,
	val categoryChildId: Int?,
	val categoryPid: Int?,
	val celebrityList: Any?,
	val chargingMode: Int?,
	val currency: Int?,
	val cycle: Int?,
	val cycleImg: String?,
	val directors: String?,
	val doubanScore: Int?,
	val duration: Int?,
	val id: Int?,
	val imdbScore: Int?,
	val introduce: String?,
	val label: String?,
	val language: String?,
	val lines: List<NewLineBean>?,
	val note: String?,
	val number: Int?,
	val recommend: Int?,
	val region: String?,
	val surfacePlot: String?,
	val title: String?,
	val year: String?
)
