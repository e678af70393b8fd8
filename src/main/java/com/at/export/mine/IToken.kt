package com.at.export.mine

/**
 * Both tokens are non-null here; the token flow in IMineService uses a null IToken instead.
 */
interface IToken {
    /**
     * 应用使用的token
     */
    val userToken: String

    /**
     * 应用使用的刷新refreshToken
     */
    val userRefreshToken: String


}
