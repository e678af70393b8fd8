/*
 * Backs the mine screen: each MineEvent starts one coroutine that calls an ApiService built by
 * ApiFactory, then either updates MineState (open, agent, his) or emits a one-shot MineEffect.
 * InitData reads the member system status and, only when it is open, sends QueryAgent to load the
 * agent flag. Becoming an agent takes two events in order: Agent checks the invite code and stores
 * it in visitCode, then CheckVisitSuccess submits that stored code. UserInfo joins three requests
 * to refresh the shared user in UserManager and the history list.
 */
package com.at.mine.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.mine.entity.HistoryBean
import com.at.mine.entity.UserInfo
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.at.mine.ui.util.HttpErrorUtil
import com.altemex.network.ApiFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MineViewModel @Inject constructor(application: Application) : BaseAndroidViewModel<MineState, MineEvent, MineEffect>(application) {

    /**
     * Written by checkInviteCode and read on CheckVisitSuccess; still null if no Agent event came
     * first, in which case becomeAgent is sent an empty string.
     */
    private var visitCode:String? = null

    override fun handleEvent(event: MineEvent) {
        when(event){
            is MineEvent.InitData -> initData()
            is MineEvent.UserInfo -> getUserInfo()
            is MineEvent.QueryAgent -> queryAgent()
            is MineEvent.Agent -> {
                checkInviteCode(event.visit)
            }
            is MineEvent.CheckVisitSuccess ->{
                agent(visitCode?:"")
            }
        }
    }

    private fun checkInviteCode(visit:String){
        viewModelScope.launch {
            visitCode = visit
            // An empty code skips the lookup and goes straight to becomeAgent with the empty
            // string, so no CheckInviteCode effect is emitted.
            if(visit.isNullOrEmpty() == true){
                agent(visit)
                return@launch
            }
            try {
                val apiService = ApiFactory.getInstance().create(ApiService::class.java)
                val result = apiService.getVisitCodeInfo(visit)
                val data = result.data
                // Only a successful response that carries data emits the effect; a failed result
                // and a thrown exception both show the same toast and change no state.
                if(result.success() && data != null){
                    setEffect {
                        MineEffect.CheckInviteCode(data)
                    }
                }else{
                    ToastUtils.show("邀请码错误，请检查后重新输入！")
                }
            }catch (e:Exception){
                ToastUtils.show("邀请码错误，请检查后重新输入！")
            }


        }
    }

    /**
     * Asks for at most 3 entries. A missing list or any exception emits an empty list instead of
     * throwing, so this flow always emits once.
     */
    private fun getHistory():Flow<List<HistoryBean>> = flow {
        try {
            val parms = mutableMapOf<String, Any>()
            parms["limit"] = 3
            val result = ApiFactory.getInstance().create(ApiService::class.java).browse(parms)
            var list = result.data?.list ?: arrayListOf()
            emit(list)
            LogUtils.v("bean:" + result)
        }catch (e:Exception){
            emit(arrayListOf())
        }
    }

    /**
     * On success, marks the shared user as an agent before emitting Success. A failed result
     * toasts the server message, or an empty string when it is null. Exceptions are only logged.
     */
    private fun agent(visit:String){
        viewModelScope.launch {
            try {
                var params = mutableMapOf<String,Any>()
                params["invitation"] = visit
                val apiService = ApiFactory.getInstance().create(ApiService::class.java)
                val result = apiService.becomeAgent(params)
                if(result.success()){
                    UserManager.getInstance().updateUserParams(agent = true)
                    setEffect { MineEffect.Success }
                }else{
                    ToastUtils.show(result.msg ?:"")
                }
            }catch (ex:Exception){
                LogUtils.e("e:"+ex)
            }
        }
    }

    /**
     * Has no try block, so a failed goldInfo call throws into combine. It emits null when the
     * response has no data.
     */
    private fun queryGold():Flow<Int?> = flow{
        val apiService = ApiFactory.getInstance().create(ApiService::class.java)
        val bean = apiService.goldInfo()
        var userInfo: UserInfo? = bean.data
        emit(userInfo?.consumption)
    }

    /**
     * Does nothing unless the mine service already holds a user with a non-null userId; the
     * requests then run on the IO dispatcher.
     */
    private fun getUserInfo(){
        IMineService.getMineService().user.value?.let {
            if(it.userId != null){
                viewModelScope.launch(Dispatchers.IO) {
                    // combine emits only after all three flows have emitted once. An exception
                    // from getUserMethod or queryGold ends it (caught and logged), so neither the
                    // user nor the history is updated; getHistory cannot end it because it emits an
                    // empty list on failure.
                    combine(getUserMethod(), queryGold(), getHistory()) { userInfo, consumption, array ->
                        userInfo?.consumption = consumption

                        // The user is stored only when memberInfo returned data, with its
                        // consumption replaced by the goldInfo value, even when that value is
                        // null.
                        userInfo?.let {
                            UserManager.getInstance().updateUser(it)
                        }
                        // The history is set even when userInfo is null.
                        setState {
                            copy(his = array)
                        }
                    }.catch { LogUtils.e("e:$it") }.collect()

                }
            }
        }
    }

    /**
     * Logs the message from HttpErrorUtil and then rethrows the original exception, so a failure
     * here ends the combine in getUserInfo.
     */
    private fun getUserMethod():Flow<UserInfo?> =flow{
        try {
            val apiService = ApiFactory.getInstance().create(ApiService::class.java)
            val bean = apiService.memberInfo()
            emit(bean.data)
            LogUtils.v("userinfo:"+bean)
        }catch (e:Exception){
            var msg = HttpErrorUtil.getHttpError(e)
            LogUtils.v("msg:"+msg+" e:"+e)
            throw e
        }
    }

    /**
     * Null data counts as not an agent; a failed result leaves the state unchanged, and exceptions
     * are dropped.
     */
    private fun queryAgent(){
        viewModelScope.launch {
            try {
                val apiService = ApiFactory.getInstance().create(ApiService::class.java)
                val result = apiService.agentStatus()
                if(result.success()){
                    setState { copy(agent = result.data ?: false) }
                }
            }catch (e:Exception){

            }

        }
    }

    private fun initData() {
        viewModelScope.launch {
            try {
                val apiService = ApiFactory.getInstance().create(ApiService::class.java)
                val result = apiService.memberSystemStatus()
                LogUtils.v("memberSystemStatus:"+result)
                if(result.success()){
                    setState {
                        copy(open = result.data ?: false)
                    }
                    // Only an exact true triggers QueryAgent; false or null data leaves the agent
                    // flag at its current value.
                    if(result.data == true){
                        sendEvent(MineEvent.QueryAgent)
                    }
                }
            }catch (ex:Exception){

            }
        }
    }

    override fun providerInitialState(): MineState {
        return MineState()
    }

}
