/*
 * Runs a registration screen with tabs: handleEvent routes each UI event, saveData buffers the
 * form fields, and the selected page's style chooses account, sms or email registration. Each
 * register path checks the buffered fields in a fixed order and stops at the first failure with
 * both a state change and an effect; otherwise it builds a request map. When an invite code is
 * present, the map is stored in map and CheckInviteCodeTask runs, and a later CheckVisitSuccess
 * event makes inviteRegister send the stored map. Account registration is followed by a login with
 * the same credentials, while sms and email registration save the returned user directly.
 */
package com.at.mine.ui.register

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.export_main.IMainService
import com.at.mine.entity.LoginRegisterPageData
import com.at.mine.entity.RegisterReportBean
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.at.mine.ui.util.MatchUtil
import com.at.skysdk.core.TcStatInterface
import com.altemex.network.ApiFactory
import com.altemex.utils.CipherUtils
import com.altemex.utils.DensityUtils
import com.altemex.utils.MatchUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Form input lives in private fields, not in the UI state, so saveData must run before Register or
 * GetVerifyCode for validation to see the current values.
 */
class RegisterViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<RegisterUiState, RegisterUiEvent, RegisterUiEffect>(application) {

    /**
     * Filled by InitHeartData; heartData looks up a page here by its position in the list.
     */
    private var pageData: MutableList<LoginRegisterPageData> = mutableListOf()

    /**
     * Current registration mode as register() dispatches it: 0 is account, 1 is sms, any other
     * value is email. It is copied from a page's style field, not from the tab position.
     */
    private var style = 0

    private var account: String? = null
    private var pwd: String? = null
    private var pwdAgain: String? = null
    private var visit: String? = null
    private var phone: String? = null
    private var email: String? = null
    private var verifyCode: String? = null
    /**
     * Request saved while an invite code is checked; inviteRegister reads it afterwards, and
     * getMap/setMap expose it.
     */
    private var map: Map<String, Any> = mutableMapOf()

    override fun handleEvent(event: RegisterUiEvent) {
        when (event) {
            is RegisterUiEvent.HeartData       -> heartData(event.style, event.checked)
            is RegisterUiEvent.PwdVisible      -> setState(HandleEventTogglePwdState)
            is RegisterUiEvent.ConfirmPwdVisible -> setState(HandleEventToggleConfirmPwdState)
            is RegisterUiEvent.Register         -> register()
            is RegisterUiEvent.SaveData         -> saveData(event.account, event.pwd,
                                                         event.pwdAgain, event.visit,
                                                         event.phone, event.email,
                                                         event.verifyCode)
            is RegisterUiEvent.GetVerifyCode    -> getVerifyCode()
            is RegisterUiEvent.CheckVisitSuccess -> inviteRegister()
            is RegisterUiEvent.InitHeartData    -> {
                // A missing user counts as non-tourist, so every label takes the second suffix.
                val isTourist = UserManager.getInstance().userFlow.value
                    ?.isTourists ?: false
                // The account page is always added with style 0; sms (style 1) and email (style 2)
                // are added only when the system config enables them. With sms off, the email page
                // sits at position 1 but still carries style 2.
                pageData.add(LoginRegisterPageData(
                    "账号" + if (isTourist) "激活" else "注册",
                    "/register/AccountRegisterFragment", 0))
                if (IMainService.getMainService().sysConfig.smsOpen) {
                    pageData.add(LoginRegisterPageData(
                        "短信" + if (isTourist) "激活" else "注册",
                        "/register/SmsRegisterFragment", 1))
                }
                if (IMainService.getMainService().sysConfig.emailOpen) {
                    pageData.add(LoginRegisterPageData(
                        "邮箱" + if (isTourist) "激活" else "注册",
                        "/register/EmailRegisterFragment", 2))
                }
                // State receives the same list instance this class appends to.
                setState { copy(pageDatas = this@RegisterViewModel.pageData) }
            }
        }
    }

    /**
     * Routes on verifyType because only the sms and email requests set it. Those go through
     * verifyRegister, while account requests go through register and then a login.
     */
    private fun inviteRegister() {
        viewModelScope.launch {
            // Only sms and email registration put "verifyType" into the request
            if (map.containsKey("verifyType")) {
                emailRegisterExtracted(map)
            } else {
                accountRegisterExtracted(map)
            }
        }
    }

    /**
     * Style 1 checks the phone and calls sendSms; every other style, 0 included, checks the email
     * and calls sendEmail.
     */
    private fun getVerifyCode() {
        // Resets the verify-code state first, so only this attempt's outcome remains visible.
        setState(GetVerifyCodeReset)
        viewModelScope.launch {
            val requestData = mutableMapOf<String, Any>()
            if (style == 1) { // Sms
                if (phone.isNullOrEmpty()) {
                    setState(GetVerifyCodePhoneEmptyTipState)
                    setEffect(GetVerifyCodePhoneTipToast(this@RegisterViewModel))
                    return@launch
                }
                // The empty check above has already ruled out null, so this !! cannot throw.
                if (!MatchUtils.isPhone(phone!!)) {
                    setState(GetVerifyCodePhoneInvalidTipState)
                    setEffect(GetVerifyCodePhoneTipToastRetry(this@RegisterViewModel))
                    return@launch
                }
                requestData["phone"] = phone!!
            } else { // Email
                if (email.isNullOrEmpty()) {
                    setState(GetVerifyCodeEmailEmptyTipState)
                    setEffect(GetVerifyCodeEmailTipToast(this@RegisterViewModel))
                    return@launch
                }
                if (!MatchUtil.isEmail(email!!)) {
                    setState(GetVerifyCodeEmailInvalidTipState)
                    setEffect(GetVerifyCodeEmailTipToastRetry(this@RegisterViewModel))
                    return@launch
                }
                requestData["email"] = email!!
            }
            try {
                // The condition matches the validation branch above: any style but 1 sends an
                // email code.
                val result = if (style != 1) {
                    ApiFactory.getInstance().create(ApiService::class.java).sendEmail(requestData)
                } else {
                    ApiFactory.getInstance().create(ApiService::class.java).sendSms(requestData)
                }
                if (result.success()) {
                    // Only a success writes the style into state. A failure shows the server
                    // result in a toast and leaves the state as reset.
                    setState(GetVerifyCodeStyleState(style))
                    setEffect(GetVerifyCodeSuccessToast)
                } else {
                    setEffect(GetVerifyCodeFailToast(result))
                }
            } catch (e: Exception) {
                // Exceptions are only logged, and no effect reaches the user.
                LogUtils.v("e:$e")
            }
        }
    }

    private fun register() {
        // The checked flag must be exactly true; null counts as unchecked.
        if (state.value.checked != true) {
            setEffect(RegisterAgreementToast)
            return
        }
        when (style) {
            0 -> accountRegister()
            1 -> smsRegister()
            else -> emailRegister()
        }

    }

    /**
     * Checks run in this order: email present, email format, code present. Only then is a request
     * built.
     */
    private fun emailRegister() {
        setState(EmailRegisterClearState)
        viewModelScope.launch {
            if (email.isNullOrEmpty()) {
                setState(EmailRegisterEmptyState)
                setEffect(EmailRegisterEmailTipEffect(this@RegisterViewModel))
                return@launch
            }
            if (!MatchUtil.isEmail(email!!)) {
                setState(EmailRegisterFormatState)
                setEffect(EmailRegisterEmailTipToast(this@RegisterViewModel))
                return@launch
            }
            if (verifyCode.isNullOrEmpty()) {
                setState(EmailRegisterSetCodeTipState)
                setEffect(EmailRegisterVerifyCodeTipToast(this@RegisterViewModel))
                return@launch
            }
            val requestData = mutableMapOf<String, Any>()
            requestData["userName"] = email!!
            requestData["code"] = verifyCode!!
            // from is 2 for a tourist being activated and 1 otherwise, including when no user is
            // loaded.
            requestData["from"] = if (UserManager.getInstance().userFlow.value
                    ?.isTourists == true
            ) 2 else 1
            // The value 2 marks email. The key's presence is what sends a replayed request to
            // verifyRegister.
            requestData["verifyType"] = 2
            // Screen size in pixels, written as width*height, for example 1080*2340.
            requestData["resolving"] =
                "${DensityUtils.getDisplayMetrics(getApplication<Application>()).widthPixels}*${DensityUtils.getDisplayMetrics(getApplication<Application>()).heightPixels}"
            // With an invite code, the request is parked in map and sent only after the code
            // passes the check.
            if (!visit.isNullOrEmpty()) {
                requestData["inviteCode"] = visit.toString()
                checkInviteCode(requestData)
                return@launch
            }
            emailRegisterExtracted(requestData)
        }
    }

    /**
     * Shared by the sms and email flows. Loading is shown first and dismissed in finally, so the
     * dismiss fires on success, failure and exception alike. A success with null data saves
     * nothing and shows no effect.
     */
    private suspend fun emailRegisterExtracted(requestData: Map<String, Any>) {
        try {
            setEffect(ExtractedLoading)
            val result =
                ApiFactory.getInstance().create(ApiService::class.java).verifyRegister(requestData)
            if (result.success() && result.data != null) {
                UserManager.getInstance().saveInfo(result.data!!)
                setEffect(ExtractedFinish)
            }
            if (!result.success()) {
                setEffect(ExtractedMsgToast(result))
            }
        } catch (e: Exception) {
        } finally {
            setEffect(ExtractedDismiss)
        }
    }


    /**
     * Gives callers outside this class the pending request map.
     */
    fun getMap(): Map<String, Any> {
        return map

    }

    fun setMap(data: Map<String, Any>) {
        map = data
    }

    /**
     * Stores the whole request before the check starts, so CheckVisitSuccess can replay it. The !!
     * holds because every caller sets inviteCode first.
     */
    private fun checkInviteCode(request: Map<String, Any>) {
        val value = request["inviteCode"]
        map = request
        viewModelScope.launch {
            CheckInviteCodeTask(value!!, this@RegisterViewModel).run()
        }
    }

    private fun smsRegister() {
        // Uses the same order as the email path, but with the phone. The request carries
        // verifyType 1 and is sent through emailRegisterExtracted, and so through verifyRegister.
        setState(SmsRegisterResetState)
        viewModelScope.launch {
            if (phone.isNullOrEmpty()) {
                setState(SmsRegisterPhoneEmptyTipState)
                setEffect(SmsRegisterPhoneTipToast(this@RegisterViewModel))
                return@launch
            }
            if (!MatchUtils.isPhone(phone.toString())) {
                setState(SmsRegisterPhoneInvalidTipState)
                setEffect(SmsRegisterPhoneTipToastRetry(this@RegisterViewModel))
                return@launch
            }
            if (verifyCode.isNullOrEmpty()) {
                setState(SmsRegisterVerifyCodeTipState)
                setEffect(SmsRegisterVerifyCodeToast(this@RegisterViewModel))
                return@launch
            }
            val requestData = mutableMapOf<String, Any>()
            requestData["userName"] = phone!!
            requestData["code"] = verifyCode!!
            requestData["from"] = if (UserManager.getInstance().userFlow.value
                    ?.isTourists == true
            ) 2 else 1
            requestData["verifyType"] = 1
            requestData["resolving"] =
                "${DensityUtils.getDisplayMetrics(getApplication<Application>()).widthPixels}*${DensityUtils.getDisplayMetrics(getApplication<Application>()).heightPixels}"
            if (!visit.isNullOrEmpty()) {
                requestData["inviteCode"] = visit.toString()
                checkInviteCode(requestData)
                return@launch
            }
            emailRegisterExtracted(requestData)
        }
    }


    /**
     * Checks run in order: account, password, then confirmation, each for presence and then
     * format, with the equality check last. So a badly formatted confirmation is reported as a
     * format error even when it also differs.
     */
    private fun accountRegister() {
        setState(AccountRegisterClearState)
        viewModelScope.launch {
            if (account.isNullOrEmpty()) {
                setState(AccountRegisterAccountEmptyState)
                setEffect(AccountRegisterAccountEmptyTipEffect(this@RegisterViewModel))
                return@launch
            }
            if (!MatchUtil.checkAccount(account ?: "")) {
                setState(AccountRegisterAccountFormatState)
                setEffect(AccountRegisterAccountFormatTipEffect(this@RegisterViewModel))
                return@launch
            }
            if (pwd.isNullOrEmpty()) {
                setState(AccountRegisterPwdEmptyState)
                setEffect(AccountRegisterPwdEmptyTipEffect(this@RegisterViewModel))
                return@launch
            }
            if (!MatchUtil.checkPwd(pwd ?: "")) {
                setState(AccountRegisterPwdFormatState)
                setEffect(AccountRegisterPwdFormatTipEffect(this@RegisterViewModel))
                return@launch
            }
            if (pwdAgain.isNullOrEmpty()) {
                setState(AccountRegisterConfirmPwdEmptyState)
                setEffect(AccountRegisterConfirmPwdEmptyTipEffect(this@RegisterViewModel))
                return@launch
            }
            if (!MatchUtil.checkPwd(pwdAgain ?: "")) {
                setState(AccountRegisterConfirmPwdFormatState)
                setEffect(AccountRegisterConfirmPwdFormatTipEffect(this@RegisterViewModel))
                return@launch
            }
            if (pwd != pwdAgain) {
                setState(AccountRegisterPwdMismatchState)
                setEffect(AccountRegisterConfirmPwdMismatchTipEffect(this@RegisterViewModel))
                return@launch
            }
            val requestData = mutableMapOf<String, Any>()
            requestData["userName"] = account!!
            // Only MD5 hashes of the passwords go into the request. No verifyType is set, which
            // keeps inviteRegister on the account path.
            requestData["password"] = CipherUtils.md5Encode(pwd!!)
            requestData["confirmPassword"] = CipherUtils.md5Encode(pwdAgain!!)
            requestData["from"] = if (UserManager.getInstance().userFlow.value
                    ?.isTourists == true
            ) 2 else 1
            requestData["resolving"] =
                "${DensityUtils.getDisplayMetrics(getApplication<Application>()).widthPixels}*${DensityUtils.getDisplayMetrics(getApplication<Application>()).heightPixels}"
            if (!visit.isNullOrEmpty()) {
                requestData["inviteCode"] = visit.toString()
                checkInviteCode(requestData)
                return@launch
            }
            // Subtracting the keys builds a new map for the log only; requestData still holds the
            // hashes.
            LogUtils.v("map:${requestData - listOf("password", "confirmPassword")}\n")
            accountRegisterExtracted(requestData)
        }
    }

    /**
     * On success, reports the user name and the current Unix time in seconds to TcStatInterface as
     * JSON, then logs in. For example, 12345678 ms becomes 12345.
     */
    private suspend fun accountRegisterExtracted(requestData: Map<String, Any>) {
        try {
            setEffect(AccountExtractedLoadingEffect)
            val result =
                ApiFactory.getInstance().create(ApiService::class.java).register(requestData)
            LogUtils.v("map:${requestData - listOf("password", "confirmPassword")}\nresult:$result")
            if (result.success()) {
                val registerBean = RegisterReportBean(
                    requestData["userName"].toString(),
                    System.currentTimeMillis() / 1000
                )
                LogUtils.v("registerBean:${JsonUtils.getInstance().adapter(RegisterReportBean::class.java).toJson(registerBean)}")
                TcStatInterface.onRegister(
                    JsonUtils.getInstance().adapter(RegisterReportBean::class.java)
                        .toJson(registerBean)
                )
                // accountLogin reads the buffered account and pwd fields, not requestData, so
                // those must still hold the registered values. It launches its own coroutine, so
                // the dismiss in finally may fire before the login returns.
                accountLogin()
            }
            if (!result.success()) {
                // Only a failed register call reaches the user as a toast; exceptions are just
                // logged.
                setEffect(AccountExtractedToastEffect(result))
            }
        } catch (e: Exception) {
            LogUtils.v("e：$e")
        } finally {
            setEffect(AccountExtractedDismissEffect)
        }
    }

    /**
     * Only a success with data saves the user and emits the finish effect. A failed login response
     * is only logged.
     */
    private fun accountLogin() {
        viewModelScope.launch {
            try {
                val loginRequest = mutableMapOf<String, Any>()
                loginRequest["userName"] = account!!
                loginRequest["password"] = CipherUtils.md5Encode(pwd!!)
                val bean =
                    ApiFactory.getInstance().create(ApiService::class.java).login(loginRequest)
                if (bean.success() && bean.data != null) {
                    UserManager.getInstance().saveInfo(bean.data!!)
                    setEffect(AccountLoginFinishEffect)
                }
                LogUtils.v("bean:$bean")
            } catch (e: Exception) {
                LogUtils.v("e:$e")
            }
        }
    }

    /**
     * Merges partial input: a null argument keeps the previous value, so each tab can send only
     * its own fields. An empty string does overwrite, and later fails the empty checks.
     */
    private fun saveData(
        account: String?,
        pwd: String?,
        pwdAgain: String?,
        visit: String?,
        phone: String?,
        email: String?,
        verifyCode: String?
    ) {
        LogUtils.v("saveData hash：${this.hashCode()}}")
        this.account = account ?: this.account
        this.pwd = pwd ?: this.pwd
        this.pwdAgain = pwdAgain ?: this.pwdAgain
        this.visit = visit ?: this.visit
        this.phone = phone ?: this.phone
        this.email = email ?: this.email
        this.verifyCode = verifyCode ?: this.verifyCode
    }

    private fun heartData(style: Int?, checked: Boolean?) {
        // A non-null style is a position in pageData, so InitHeartData must have filled it first.
        // For example, with sms disabled, position 1 yields style 2, which is email.
        val heartData = style?.run {
            pageData[this].style
        } ?: this@RegisterViewModel.style
        this@RegisterViewModel.style = heartData
        setState(HeartDataCheckedState(checked, this@RegisterViewModel))
        LogUtils.v("heartData:style=>${this@RegisterViewModel.style}")
    }


    /**
     * Starts from the default state; pages and tips are filled in by later events.
     */
    override fun providerInitialState(): RegisterUiState {
        return RegisterUiState()
    }

}
