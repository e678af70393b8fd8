/*
 * Handles edits to either the account name or the nickname. InitData stores which field is being
 * edited. ModifyUserName then validates the text, calls the matching API, and on success updates
 * the cached user in UserManager and emits Finish. InitData must arrive first, since any type
 * other than "username", including null, takes the nickname path. Server or network failures
 * become a Toast effect, while validation errors are shown directly with ToastUtils.
 */
package com.at.mine.ui.setting.information.username

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.ToastUtils
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.at.mine.ui.util.MatchUtil
import com.altemex.network.ApiFactory
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 描述 : 修改用户名或昵称
 */
class UsernameViewModel @Inject constructor(application: Application) :
        BaseAndroidViewModel<UsernameUiState, UsernameUiEvent, UsernameUiEffect>(application) {
    /**
     * Stays null until InitData arrives and is only compared with "username", so every other value
     * selects the nickname branch.
     */
    private var type: String? = null

    override fun handleEvent(event: UsernameUiEvent) {
        when (event) {
            is UsernameUiEvent.ModifyUserName -> modifyUserName(event.content)
            is UsernameUiEvent.InitData -> initData(event.type)
        }
    }

    private fun initData(type: String) {
        this.type = type
    }

    private fun modifyUserName(userName: String) {
        viewModelScope.launch {
            try {
                // Request body with one key, "userName" or "nickname", depending on the branch.
                val map = mutableMapOf<String, Any>()
                if (type == "username") {
                    // Invalid input ends the coroutine before any network call is made.
                    if (!MatchUtil.checkAccount(userName)) {
                        ToastUtils.show("仅支持数字字母3-24位组合")
                        return@launch
                    }
                    map["userName"] = userName
                    val userInfoBean = ApiFactory.getInstance().create(ApiService::class.java).modifyUserName(map)
                    if (userInfoBean.success()) {
                        // The cache is updated only after the server reports success, so a refused
                        // name never reaches UserManager.
                        UserManager.instance.updateUserParams(username = userName)
                        setEffect {
                            UsernameUiEffect.Finish
                        }
                    } else {
                        setEffect {
                            // Falls back to the default failure text when msg is null or empty.
                            UsernameUiEffect.Toast(userInfoBean.msg?.ifEmpty { "修改失败" } ?: "修改失败")
                        }
                    }
                } else {
                    // A whitespace-only nickname is rejected, but the untrimmed text is what gets
                    // sent and cached.
                    if (userName.trim().isEmpty()) {
                        ToastUtils.show("昵称不能为空字符")
                        return@launch
                    }
                    map["nickname"] = userName
                    val userInfoBean = ApiFactory.getInstance().create(ApiService::class.java).modifyUser(map)
                    if (userInfoBean.success()) {
                        UserManager.instance.updateUserParams(nickname = userName)
                        setEffect {
                            UsernameUiEffect.Finish
                        }
                    } else {
                        setEffect {
                            UsernameUiEffect.Toast(userInfoBean.msg?.ifEmpty { "修改失败" } ?: "修改失败")
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request becomes a generic failure Toast instead of
                // escaping the coroutine.
                setEffect {
                    UsernameUiEffect.Toast("修改失败")
                }
            }
        }
    }

    override fun providerInitialState() = UsernameUiState()
}
