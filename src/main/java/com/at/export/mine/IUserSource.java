package com.at.export.mine;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The account part of IMineService. Java getters, so that Kotlin callers may write user as well as
 * getUser(); the flows hold null while no one is signed in.
 */
public interface IUserSource {
    /**
     * 获取账号实体类
     */
    StateFlow<IUser> getUser();

    /**
     * 获取Token实体类
     */
    StateFlow<IToken> getToken();
}
