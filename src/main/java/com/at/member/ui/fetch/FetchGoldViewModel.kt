/*
 * Drives the gold-earning screen, where InitData and Sign events both end in initData. initData
 * combines a task-list flow and a sign-in flow and writes both into the UI state at once. Signing
 * in posts a toast, adds the reward to the stored gold total, then reloads. dealSignBean turns the
 * server's signed dates into one entry per day of the current month, which SignAdapter renders.
 */
package com.at.member.ui.fetch

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.export.mine.IMineService
import com.at.member.entity.SignCheckBean
import com.at.member.entity.SignInBean
import com.at.member.entity.TaskBean
import com.at.member.http.ApiService
import com.altemex.network.ApiFactory
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class FetchGoldViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<FetchGoldUiState, FetchGoldUiEvent, FetchGoldUiEffect>(application) {
    override fun providerInitialState(): FetchGoldUiState =
        FetchGoldUiState()

    override fun handleEvent(event: FetchGoldUiEvent) {
        when (event) {
            is FetchGoldUiEvent.InitData -> {
                initData()
            }

            is FetchGoldUiEvent.Sign -> {
                nowSign()
            }
        }
    }

    private fun nowSign() {
        viewModelScope.launch {
            try {
                val service = ApiFactory.getInstance().create(ApiService::class.java)
                val bean = service.sign()
                // On success the reward is added locally. For example, 120 stored gold and a
                // reward of 10 make saveGold receive 130. A missing user or reward counts as 0.
                if (bean.success()) {
                    setEffect {
                        FetchGoldUiEffect.Toast("签到成功")
                    }
                    val newGold =
                        ((IMineService.mineService.getUser().value?.userGold
                            ?: 0) + (bean.data?.gold ?: 0)).toInt()
                    IMineService.mineService.saveGold(newGold)

                    // Reloads tasks and calendar so today's cell shows as signed.
                    initData()
                }
                if (!bean.success()) {
                    setEffect {
                        FetchGoldUiEffect.Toast(bean.msg ?: "")
                    }
                }
            } catch (e: Exception) {
                // sign-in failures are silently ignored
            }
        }
    }

    private fun initData() {
        viewModelScope.launch {
            // combine waits until both flows have emitted. If either request is unsuccessful, its
            // flow emits nothing, so the state stays unchanged.
            getTasks().combine(getSign()) { t1, t2 ->
                setState {
                    // The arguments are positional, so their order must match the first two
                    // parameters of FetchGoldUiState. A null task list becomes empty.
                    copy(t1 ?: emptyList(), t2)
                }
            }.collect()
        }
    }

    private fun getSign() =
        flow<SignInBean> {
            val service = ApiFactory.getInstance().create(ApiService::class.java)
            val bean = service.signList()
            if (bean.success() && null != bean.data) {
                LogUtils.v("bean")
                emit(dealSignBean(bean.data!!))
            }
        }

    private fun dealSignBean(bean: SignInBean): SignInBean {
        //当前天数
        val cal = Calendar.getInstance(Locale.CHINA)
        val daysInMonth = DateUtil.getCurrentDays()
        val mY = cal.get(Calendar.YEAR)
        val mM = cal.get(Calendar.MONTH)
        val result = mutableListOf<SignCheckBean>()
        val signTime = mutableListOf<Long>()
        // Signed dates are matched below by exact equality with each day's stamp, so a null
        // signDate becomes 0 and matches no day.
        bean.list?.forEach {
            signTime.add((it.signDate ?: 0).toLong())
        }
        val curStamp = DateUtil.getCurrentStamp()

        // Builds one entry per day, with index as the day of month starting at 1. mM is Calendar's
        // zero-based month.
        for (index in 1..daysInMonth) {
            val timeStamp = DateUtil.getTimeStamp(mY, mM, index)
            LogUtils.v("timeStamp：${mY}-${mM}-${index}=>${timeStamp} curStamp:${curStamp}")
            val signCheckBean = SignCheckBean()
            signCheckBean.timeStamp = timeStamp
            // A signed day is CHECKED whatever its date. Otherwise checkCurrentDay decides: -1
            // gives CHECK_NO, 0 gives CHECK_AVAILABLE, and anything else gives CHECK_WAIT.
            signCheckBean.check_status =
                if (signTime.isNotEmpty() && signTime.contains(timeStamp)) {
                    SignCheckBean.CHECKED
                } else {
                    if (DateUtil.checkCurrentDay(timeStamp) == -1) {
                        SignCheckBean.CHECK_NO
                    } else if (DateUtil.checkCurrentDay(timeStamp) == 0) {
                        SignCheckBean.CHECK_AVAILABLE
                    } else {
                        SignCheckBean.CHECK_WAIT
                    }
                }

            // For the current day, this records whether it is already signed and its zero-based
            // list position. For example, the 15th gives pos 14.
            if (DateUtil.checkCurrentDay(timeStamp) == 0) {
                bean.checked = signCheckBean.check_status == SignCheckBean.CHECKED
                bean.pos = index - 1
                signCheckBean.isCurrentDay = true
            }

            result.add(signCheckBean)
        }
        // The incoming bean is mutated and returned, with its data replaced by the generated day
        // list.
        bean.data = result.toList()
        return bean
    }


    private fun getTasks() =
        flow<List<TaskBean>?> {
            val service = ApiFactory.getInstance().create(ApiService::class.java)
            val bean = service.taskList()
            if (bean.success()) {
                emit(bean.data)
            }
        }

}
