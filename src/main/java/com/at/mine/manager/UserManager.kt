/*
 * Keeps the logged-in session as one LoginInfo in memory, stores it as JSON in the cache under a
 * single key, and publishes it through two read-only state flows: one for the user and one for the
 * whole LoginInfo as the token. loadInfo restores the value from the cache, and saveInfo replaces
 * it. saveToken, updateUser and updateUserParams build a copy of the current value, so they rely
 * on one of those two having set it first. clearInfo drops the cache entry and nulls the state on
 * a background coroutine.
 */
package com.at.mine.manager

import com.at.common.global.CacheHelper
import com.at.common.global.Constants
import com.at.common.utils.JsonUtils
import com.at.export.mine.IToken
import com.at.export.mine.IUser
import com.at.mine.entity.LoginInfo
import com.at.mine.entity.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserManager {

    companion object {

        @JvmStatic
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserManager()
        }

        @JvmStatic
        fun getInstance() = instance

        private const val KEY_LOGIN_INFO = "key_login_info"

    }

    /**
     * Every write path first changes this value, then re-serializes all of it and pushes it to the
     * flows.
     */
    private var mInfo: LoginInfo? = null

    private val _userFlow = MutableStateFlow<IUser?>(null)
    val userFlow = _userFlow.asStateFlow()

    private val _tokenFlow = MutableStateFlow<IToken?>(null)
    val tokenFlow = _tokenFlow.asStateFlow()

    /**
     * 保存token
     */
    fun saveToken(token: String, tokenRefresh: String) {
        // When no login info is held, the new tokens are discarded and nothing is cached or
        // emitted.
        mInfo?.let {
            val newMInfo = it.copy(
                token = token,
                tokenRefresh = tokenRefresh
            )
            mInfo = newMInfo
            val infoJson =
                JsonUtils.getInstance().adapter(LoginInfo::class.java).toJson(newMInfo)
            CacheHelper.getInstance().putString(KEY_LOGIN_INFO, infoJson)
            _userFlow.value = mInfo?.userInfo
            _tokenFlow.value = mInfo
        }
    }

    /**
     * 保存登录数据
     */
    @Synchronized
    fun saveInfo(info: LoginInfo) {
        mInfo = info
        val infoJson = JsonUtils.getInstance().adapter(LoginInfo::class.java).toJson(info)
        CacheHelper.getInstance().putString(KEY_LOGIN_INFO, infoJson)
        _userFlow.value = info.userInfo
        _tokenFlow.value = info
    }

    /**
     * 更新用户数据
     */
    @Synchronized
    fun updateUser(info: UserInfo) {
        mInfo = mInfo?.copy(userInfo = info)
        val infoJson =
            JsonUtils.getInstance().adapter(LoginInfo::class.java).toJson(mInfo)
        CacheHelper.getInstance()
            .putString(KEY_LOGIN_INFO, infoJson)
        // Only the user flow is updated here, so token observers get no emission for profile
        // changes.
        _userFlow.value = mInfo?.userInfo
    }

    /**
     * 更新用户数据
     */
    @Synchronized
    fun updateUserParams(
        avatar: String? = null,
        username: String? = null,
        nickname: String? = null,
        phone: String? = null,
        email: String? = null,
        gender: Int? = null,
        birthday: Long = 0,
        address: String? = null,
        desc: String? = null,
        fundPwd: Boolean? = null,
        agent: Boolean? = null,
        gold: Int? = null,
        consumption: Int? = null,
        group: Int? = null,
        goldTag: Int? = null,
        expireTime: Int? = null
    ) {
        // The method starts from the stored user and replaces one field per supplied argument. If
        // no user is held, every copy stays null and nothing is saved.
        var user = mInfo?.userInfo
        if (!avatar.isNullOrEmpty()) {
            // Relative paths get the base URL prepended, so "/img/a.png" becomes BASE_URL +
            // "/img/a.png". Any value containing "http" is kept as it is.
            user = user?.copy(headImg = if (!avatar.contains("http")) "${Constants.BASE_URL}$avatar" else avatar)
        }
        if (!username.isNullOrEmpty()) {
            user = user?.copy(name = username)
        }
        if (!nickname.isNullOrEmpty()) {
            user = user?.copy(nickname = nickname)
        }
        if (!phone.isNullOrEmpty()) {
            user = user?.copy(phone = phone)
        }
        if (!email.isNullOrEmpty()) {
            user = user?.copy(email = email)
        }
        if (gender != null) {
            user = user?.copy(sex = gender)
        }
        // The default of 0 means the birthday is left unchanged. Larger values are narrowed to Int
        // with toInt.
        if (birthday > 0) {
            user = user?.copy(birthday = birthday.toInt())
        }
        if (!address.isNullOrEmpty()) {
            user = user?.copy(address = address)
        }
        if (!desc.isNullOrEmpty()) {
            user = user?.copy(desc = desc)
        }

        if (agent != null) {
            user = user?.copy(isAgent = agent)
        }

        if (fundPwd != null) {
            // When the flag already equals the stored one, the method returns at once and drops
            // every other change from this call. For example, fundPwd=true with stored true and
            // nickname "A" saves nothing.
            if (fundPwd == mInfo?.userInfo?.isPayPassWord) return
            user = user?.copy(isPayPassWord = fundPwd)
        }

        if (gold != null) {
            user = user?.copy(goldCoin = gold)
        }

        if (consumption != null) {
            user = user?.copy(consumption = consumption)
        }

        if (group != null) {
            user = user?.copy(group = group)
        }

        if (goldTag != null) {
            user = user?.copy(goldTag = goldTag)
        }

        if (expireTime != null) {
            user = user?.copy(expireTime = expireTime)
        }

        // One updateUser call persists and emits all the collected changes. The nested
        // @Synchronized call reuses the monitor this method already holds.
        user?.let { updateUser(it) }

    }

    /**
     * 读取登录数据
     */
    @Synchronized
    fun loadInfo() {
        // A missing or empty entry leaves the state untouched. An entry that parses to null is
        // removed from the cache.
        val infoJson = CacheHelper.getInstance().getString(KEY_LOGIN_INFO, null) ?: return
        if(infoJson.isNotEmpty()){
            mInfo = JsonUtils.getInstance().adapter(LoginInfo::class.java).fromJson(infoJson)
            mInfo?.let{
                _userFlow.value = mInfo?.userInfo
                _tokenFlow.value = mInfo
            }?: CacheHelper.getInstance().remove(KEY_LOGIN_INFO)
        }
    }

    /**
     * 登出
     */
    @Synchronized
    fun clearInfo() {
        // The reset runs on the IO dispatcher after this method returns, so the lock does not
        // cover it. Callers can still read the old values right after calling clearInfo.
        GlobalScope.launch(Dispatchers.IO) {
            mInfo?.let {
                mInfo!!.token
                CacheHelper.getInstance().remove(KEY_LOGIN_INFO)
                mInfo = null
                _userFlow.value = null
                _tokenFlow.value = null
            }
        }
    }
}
