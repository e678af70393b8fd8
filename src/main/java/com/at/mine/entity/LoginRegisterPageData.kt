/*
 * Plain value holder pairing a title and a path with an integer style.
 */
package com.at.mine.entity

data class LoginRegisterPageData(
    val title: String,
    val path: String,
    val style: Int,
)
