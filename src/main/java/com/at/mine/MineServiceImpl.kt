/*
 * Implements the exported mine service by delegating to the UserManager singleton. User and token
 * are exposed as its StateFlows, and each save or clear call forwards to it.
 */
package com.at.mine

import android.content.Context

import com.at.common.utils.JsonUtils
import com.at.export.mine.IMineService
import com.at.export.mine.IToken
import com.at.export.mine.IUser
import com.at.mine.entity.LoginInfo
import com.at.mine.manager.UserManager

import kotlinx.coroutines.flow.StateFlow

class MineServiceImpl : IMineService {
    override fun getUser(): StateFlow<IUser?> {
        return UserManager.getInstance().userFlow
    }

    override fun getToken(): StateFlow<IToken?> {
        return UserManager.getInstance().tokenFlow
    }

    override fun init(context: Context) {
    }

    override fun saveUser(json: String) {
        // Empty JSON is ignored, and if parsing yields null, nothing is saved.
        if (json.isEmpty()) return
        JsonUtils.getInstance().adapter(LoginInfo::class.java).fromJson(json)?.let {
            UserManager.getInstance().saveInfo(it)
        }
    }

    override fun saveGold(gold: Int?, consumption: Int?) {
        // Gold and VIP updates share updateUserParams through named arguments, each passing only
        // its own fields.
        UserManager.getInstance().updateUserParams(
            gold = gold,
            consumption = consumption
        )
    }

    override fun saveVip(group: Int?, goldTag: Int?, expireTime: Int?) {
        UserManager.getInstance().updateUserParams(
            group = group,
            goldTag = goldTag,
            expireTime = expireTime
        )
    }

    override fun clearUser() {
        UserManager.getInstance().clearInfo()
    }
}
