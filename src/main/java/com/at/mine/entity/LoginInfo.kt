/*
 * Holds a logged-in user's details with an access token and a refresh token that defaults to
 * empty, exposing both tokens through IToken.
 */
package com.at.mine.entity

import com.at.export.mine.IToken
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginInfo(
    val userInfo: UserInfo,
    val token: String,
    val tokenRefresh: String = ""
) : IToken {
    override fun getUserToken(): String {
        return token
    }

    override fun getUserRefreshToken(): String {
        return tokenRefresh
    }
}
