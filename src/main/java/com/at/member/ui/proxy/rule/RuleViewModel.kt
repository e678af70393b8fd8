/*
 * Turns a JSON array string of member rules into UI state: an InitData event reaches initData,
 * which decodes the string inside a viewModelScope coroutine and replaces the data list of the
 * state, which starts as an empty RuleUiState.
 */
package com.at.member.ui.proxy.rule

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.member.entity.MemberRuleBean
import com.squareup.moshi.Types
import javax.inject.Inject
import kotlinx.coroutines.launch

class RuleViewModel  @Inject constructor(application: Application) : BaseAndroidViewModel<RuleUiState, RuleUiEvent, RuleUiEffect>(application) {

    override fun handleEvent(event: RuleUiEvent) {
        when (event) {
             is RuleUiEvent.InitData -> {
                 initData(event.data)
            }
        }
    }

    override fun providerInitialState(): RuleUiState {
        return RuleUiState()
    }

    private fun initData(data: String?) {
        // Null or empty input leaves the state untouched and launches no coroutine.
        if (data.isNullOrEmpty())
            return

        viewModelScope.launch {
            try {
                // Moshi needs a parameterized type to decode a generic list into MemberRuleBean
                // elements.
                val rule = Types.newParameterizedType(MutableList::class.java, MemberRuleBean::class.java)

                val list = JsonUtils.fromJson<List<MemberRuleBean>>(rule, data)

                LogUtils.v("lll:${list}")

                // A null parse result becomes an empty list, so the state's data is never null.
                setState { copy(data = list ?: listOf()) }
            } catch (e: Exception) {
                // Malformed JSON is only logged, and the previous state stays in place.
                LogUtils.e("e:${e}")
            }
        }
    }
}
