/*
 * Loads the sign-rule rows for the screen. An InitData event starts a coroutine that fetches the
 * sign task list. The coroutine puts optional login and register reward rows ahead of the fetched
 * tasks. It then publishes the combined list as the state's data. The initial state holds an empty
 * list.
 */
package com.at.member.ui.fetch.rule

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.member.entity.SignTaskBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignRuleViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<SignRuleUiState, SignRuleEvent, SignRuleEffect>(
        application = application
    ) {

    override fun providerInitialState(): SignRuleUiState {
        return SignRuleUiState()
    }

    override fun handleEvent(event: SignRuleEvent) {
        when (event) {
            is SignRuleEvent.InitData -> {
                initData()
            }
        }
    }

    private fun initData() {
        viewModelScope.launch {
            // If the request throws, the coroutine ends quietly and the state stays unchanged.
            var response = try {
                ApiFactory.getInstance().create(ApiService::class.java).signTaskList()
            } catch (e: Exception) {
                return@launch
            }
            try {
                // State changes only when the response reports success with non-null data; any
                // exception while building the list is swallowed.
                if (response.success() && response.data != null) {
                    val finalList = mutableListOf<SignTaskBean>()
                    // Login and register rewards are shown ahead of the regular tasks
                    response.data?.goldConfig?.let {
                        // A reward row is added only when its open flag is true. The login row
                        // gets type -1 and the register row gets type 0, as RuleBinder reads them.
                        if (it.loginGetGoldOpen == true) {
                            val task = SignTaskBean(
                                goldCoin = it.loginGetGold,
                                type = -1
                            )
                            finalList.add(task)
                        }
                        if (it.registerGetGoldOpen == true) {
                            val task = SignTaskBean(
                                goldCoin = it.registerGetGold,
                                type = 0
                            )
                            finalList.add(task)
                        }
                    }
                    // Null entries in taskList are skipped. For example, with both open flags true
                    // and a taskList of [a, null, b], the result is [login row (-1), register row
                    // (0), a, b].
                    response.data?.taskList?.forEach {
                        it?.let {
                            finalList.add(it)
                        }
                    }
                    // The whole list is replaced, not merged with earlier data.
                    setState { copy(data = finalList) }
                }
            } catch (e: Exception) {
            }
        }
    }
}
