/*
 * Holds one JSON record that Moshi decodes into a single flat class in which every field is
 * nullable and read-only.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds this class's adapter at compile time, so no reflection is needed. A
 * key missing from the JSON leaves its nullable field null instead of failing. The Any? fields
 * receive Moshi's untyped values: maps, lists, strings, doubles, booleans or null.
 */
@JsonClass(generateAdapter = true)
//举报数据
data class ReportBean(
        val commentsContent: String?,
        val commentsId: Int?,
        val content: String?,
        val createAt: Int?,
        val id: Int?,
        val member: Any?,
        val memberId: String?,
        val memberName: String?,
        val recoveryTime: Int?,
        val resourceUrl: String?,
        val type: Any?,
        val updateAt: Int?,
        val feedbackContent: String?,
        val feedbackType: Int?,
        val replyContent: String?,
        val replyState: Int?,
        val replyTime: Int?,
        val resourcesId: String?,
        val state: Int?,
        val agree: Int?,
        val formMember: Any?,
        val formMemberId: String?,
        val ip: String?,
        val note: String?,
        val notifyState: Int?,
        val parentId: Int?,
        val replys: Any?,
        val resourceName: String?,
        val toMember: Any?,
        val toMemberId: String?,
        val expirationTime: Long?,
        val name: String?,
        val noticeType: Int?,
        val sort: Int?,
        val startTime: Long?
    )
