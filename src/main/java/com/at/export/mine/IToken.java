/*
 * Supplies the access token and refresh token the app uses.
 */
package com.at.export.mine;

public interface IToken {
    /**
     * 应用使用的token
     */
    String getUserToken();
    /**
     * 应用使用的刷新refreshToken
     */
    String getUserRefreshToken();
}
