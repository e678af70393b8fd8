/*
 * Holds a profile record of eighteen fields, all nullable, so a JSON object that lacks any key or
 * holds null for it still yields an instance with null there.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StarBean(val birthday: Int?, val celebrityLike: String?, val createAt: Int?, val headImg: String?,
                    val height: Int?, val id: Int?, val areas: String?, val introduce: String?, val avatar: String?,
                    val num: Int?, val name: String?, val nickName: String?, val profession: String?,
                    val region: String?, val sex: Int?, val siteId: Int?, val updateAt: Int?, val weight: Int?)
