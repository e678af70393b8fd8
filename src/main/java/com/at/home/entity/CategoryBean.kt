/*
 * Declares the JSON-mapped category record: every property is nullable and defaults to null except
 * id, which defaults to -1 when absent, and children holds nested CategoryInfo entries.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryBean(//分类

    val children: List<CategoryInfo>? = null,

    val createAt: Int? = null,

    val fictionsNum: Int? = null,
    val id: Int = -1,

    val introduce: String? = null,

    val name: String? = null,

    val parentId: Int? = null,

    val postersDomin: String? = null,

    val postersUrl: String? = null,

    val siteId: Int? = null,

    val sort: Int? = null,

    val status: Int? = null,

    val tag: String? = null,

    val type: Int? = null,

    val updateAt: Int? = null,


)
