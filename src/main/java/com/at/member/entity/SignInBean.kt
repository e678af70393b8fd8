/*
 * Sign-in state decoded by Moshi; every property has a default, so JSON missing any key still
 * builds an instance.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInBean(
    //连续签到天数
    val continuous: Int?=0,
    //累计签到
    val accumulate: Int?=0,
    //可签到日期
    val list: List<SingleSignBean>?= listOf(),
    //可签到奖励
    var data: List<SignCheckBean>?= listOf(),
    //是否签到过
    var checked:Boolean = false,
    var pos: Int = 0
)
