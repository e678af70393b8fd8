/*
 * Holds one media item's fields as an immutable value that Moshi builds from JSON, and since every
 * property has a default, a bare constructor call yields a fully filled placeholder item.
 */
package com.at.common.widget.binder.entity

import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses a default only when a key is absent. An explicit JSON null yields
 * null for nullable fields, but for isCollection or id it throws. albums and playLines come
 * through as untyped maps, lists or primitives.
 */
@JsonClass(generateAdapter = true)
data class CategoryInfo(
    val isCollection: Boolean = false,
    val IsSuppress: Int? = 1,
    val actors: String? = "2",
    val albums: Any? = null,
    val alias: String? = "",
    val area: String? = "地区",
    val category: String? = "2",
    val chargingCoin: Int? = 1,
    val collection: Int? = 1,
    val createdAt: String? = "12",
    val definition: String? = "www",
    val directors: String? = "few",
    val duration: Int? = 1,
    val filmTheme: String? = "22",
    val heat: Int? = 2,
    val horizontalCover: String? = "https://img0.baidu.com/it/u=2028084904,3939052004&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
    val id: Int = 0,
    val intro: String? = "222",
    val label: String? = "22",
    val language: String? = "chinese",
    val name: String? = "name",
    val numEpisodes: Int? = 1,
    val originId: String? = "originId",
    val playLines: Any? = null,
    val praise: Int? = 1,
    val score: String? = "score",
    val screenwriters: String? = "screenwriters",
    val serializeState: Int? = 1,
    val showDate: String? = "showDate",
    val size: Int? = 2,
    val state: Int? = 1,
    val updateDate: String? = "updateDate",
    val updatedAt: String? = "updatedAt",
    val verticalCover: String? = "https://img0.baidu.com/it/u=2028084904,3939052004&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500"
)
