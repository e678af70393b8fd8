/*
 * Holds one category record read from JSON; every property is nullable and defaults to null, so
 * any key may be missing from the input.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generator to produce CategoryInfoJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
public data class CategoryInfo(
    public val FictionsNum: Int? = null,
    public val createAt: Int? = null,
    public val id: Int? = null,
    public val introduce: String? = null,
    public val name: String? = null,
    public val parentId: Int? = null,
    public val postersDomin: String? = null,
    public val postersUrl: String? = null,
    public val siteId: Int? = null,
    public val sort: Int? = null,
    public val status: Int? = null,
    public val tag: String? = null,
    public val type: Int? = null,
    public val updateAt: Int? = null,
)
