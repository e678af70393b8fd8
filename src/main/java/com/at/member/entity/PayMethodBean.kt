/*
 * Immutable pairing of a payment method's name with an integer type.
 */
package com.at.member.entity

data class PayMethodBean(
    val name: String,
    val type: Int
)
