/*
 * Drives the login screen: UI events arrive through handleEvent, which stores typed input, picks a
 * login mode, requests verification codes and runs one of three login flows. The input values and
 * the selected mode live in private mutable fields set by SaveData and HeartData events, so those
 * events must come before GetVerify or Login reads them. Each flow checks its input locally and
 * reports the first failure as a state change plus a toast effect. It then sends a parameter map
 * to ApiService, created through ApiFactory, with loading and dismiss effects around the call. A
 * successful login hands the returned data to UserManager.
 */
package com.at.mine.ui.login

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.export_main.IMainService
import com.at.mine.entity.LoginRegisterPageData
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.at.mine.ui.util.MatchUtil
import com.altemex.network.ApiFactory
import com.altemex.utils.CipherUtils
import com.altemex.utils.DensityUtils
import com.altemex.utils.MatchUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(application: Application) :
    BaseAndroidViewModel<LoginUiState, LoginUiEvent, LoginUiEffect>(application) {
    private var account: String? = null
    private var pwd: String? = null
    private var phone: String? = null
    private var email: String? = null
    private var verifyCode: String? = null
    /**
     * Selects the flow in login(): 0 is account, 1 is SMS, and any other value is email. The
     * default of 0 means account login until a HeartData event changes it.
     */
    private var style: Int = 0
    /**
     * Holds the tab entries built by InitHeartData. HeartData looks up a style by position in this
     * list, so a tab's index and its style value can differ.
     */
    private var pageData = mutableListOf<LoginRegisterPageData>()

    /** 分发界面事件 */
    override fun handleEvent(event: LoginUiEvent) {
        when (event) {
            is LoginUiEvent.HeartData -> {
                heartData(event.style, event.checked)
            }
            is LoginUiEvent.PwdVisible -> {
                // 更新界面状态，展示/隐藏密码
                setState(TogglePwdVisibleState)
            }
            is LoginUiEvent.SaveData -> {
                saveData(event.account, event.pwd, event.phone, event.email, event.verifyCode)
            }
            is LoginUiEvent.GetVerify -> {
                getVerify()
            }
            is LoginUiEvent.Login -> {
                login()
            }
            is LoginUiEvent.InitHeartData -> {
                // The account entry is always added first, and SMS and email are added only when
                // their sysConfig flags are on. With smsOpen false and emailOpen true, the list is
                // [account style 0, email style 2], so tab index 1 resolves to style 2. Each
                // InitHeartData appends to the existing list.
                pageData.add(LoginRegisterPageData("账号登录", "/login/AccountLoginFragment", 0))
                if (IMainService.mainService.sysConfig.smsOpen) {
                    pageData.add(LoginRegisterPageData("短信登录", "/login/SmsLoginFragment", 1))
                }
                if (IMainService.mainService.sysConfig.emailOpen) {
                    pageData.add(LoginRegisterPageData("邮箱登录", "/login/EmailLoginFragment", 2))
                }
                // The state receives the same list object this field holds.
                setState { copy(pageDatas = this@LoginViewModel.pageData) }
            }
        }
    }

    /**
     * Style 1 validates the phone and calls sendSms. Every other style, including 0, validates the
     * email and calls sendEmail.
     */
    private fun getVerify() {
        setState(GetVerifyClearTips)
        LogUtils.v("getVerify")
        viewModelScope.launch {
            if (style == 1) {
                if (phone.isNullOrEmpty()) {
                    setState(GetVerifyPhoneEmptyTip)
                    setEffect(GetVerifyPhoneTipToast(this@LoginViewModel))
                    return@launch
                }
                if (!MatchUtils.isPhone(phone!!)) {
                    setState(GetVerifyPhoneTipState)
                    setEffect(GetVerifyPhoneToast(this@LoginViewModel))
                    return@launch
                }
            } else {
                if (email.isNullOrEmpty()) {
                    setState(GetVerifyEmailTipState)
                    setEffect(GetVerifyEmailTipToast(this@LoginViewModel))
                    return@launch
                }
                if (!MatchUtil.isEmail(email!!)) {
                    setState(GetVerifyEmailValidTipState)
                    setEffect(GetVerifyEmailToast(this@LoginViewModel))
                    return@launch
                }
            }
            // The map carries only one key, phone or email, matching the branch validated above.
            val map = mutableMapOf<String, Any>()
            if (style == 1) {
                map["phone"] = phone!!
            } else {
                map["email"] = email!!
            }
            try {
                setEffect(GetVerifyLoadingEffect)
                val result = if (style == 1) {
                    ApiFactory.getInstance().create(ApiService::class.java).sendSms(map)
                } else {
                    ApiFactory.getInstance().create(ApiService::class.java).sendEmail(map)
                }
                if (result.success()) {
                    // Style is read after the request returns, so the state records whichever mode
                    // is selected at that moment.
                    val currentStyle = style
                    setState(GetVerifyStyle(currentStyle))
                    setEffect(GetVerifySentToast)
                } else {
                    setEffect(GetVerifyResultToast(result))
                }
            } catch (e: Exception) {
                // 请求异常时只关闭加载
            } finally {
                // Runs after success, server failure or exception alike. Validation returns happen
                // before the try, so they emit no loading or dismiss effect.
                setEffect(GetVerifyDismiss)
            }
        }
    }

    private fun login() {
        // Comparing with true rejects both an unchecked agreement and a null value.
        if (state.value.checked != true) {
            setEffect(AgreementNotCheckedToast)
            return
        }
        when (style) {
            0 -> accountLogin()
            1 -> smsLogin()
            else -> emailLogin()
        }
    }

    private fun emailLogin() {
        viewModelScope.launch {
            setState(EmailLoginClearTips)
            if (email.isNullOrEmpty()) {
                setState(EmailLoginEmptyTip)
                setEffect(EmailLoginTipToast(this@LoginViewModel))
                return@launch
            }
            if (!MatchUtil.isEmail(email!!)) {
                setState(EmailLoginFormatTip)
                setEffect(EmailLoginTipToastAgain(this@LoginViewModel))
                return@launch
            }
            if (verifyCode.isNullOrEmpty()) {
                setState(EmailLoginVerifyCodeEmptyTip)
                setEffect(EmailLoginVerifyCodeTipToast(this@LoginViewModel))
                return@launch
            }
            val map = mutableMapOf<String, Any>()
            // Email and SMS logins send the same keys and differ only in userName and verifyType,
            // which is 2 here and 1 in smsLogin.
            map["userName"] = email!!
            map["code"] = verifyCode!!
            map["from"] = 3
            map["verifyType"] = 2
            // Formatted as width times height in pixels, for example "1080*2340".
            map["resolving"] =
                "${DensityUtils.getDisplayMetrics(getApplication()).widthPixels}*${DensityUtils.getDisplayMetrics(getApplication()).heightPixels}"
            try {
                setEffect(EmailLoginLoading)
                val result = ApiFactory.getInstance().create(ApiService::class.java)
                    .verifyLogin(map)
                // A success with null data falls through both checks, so only the dismiss effect
                // follows.
                if (result.success() && result.data != null) {
                    LogUtils.v("ssss:${result.data}")
                    UserManager.instance.saveInfo(result.data!!)
                    setEffect(EmailLoginFinish)
                }
                if (!result.success()) {
                    setEffect(EmailLoginResultToast(result))
                    // On failure, stored user info is cleared unless the current user is flagged
                    // isTourists. A null current user is also cleared.
                    if (UserManager.instance.userFlow.value?.isTourists != true) UserManager.instance.clearInfo()
                }
            } catch (e: Exception) {
                // 请求异常时只关闭加载
            } finally {
                setEffect(EmailLoginDismiss)
            }
        }
    }

    /**
     * Follows the emailLogin sequence but validates the phone with MatchUtils.isPhone and sends
     * verifyType 1.
     */
    private fun smsLogin() {
        viewModelScope.launch {
            setState(SmsLoginClearState)
            if (phone.isNullOrEmpty()) {
                setState(SmsLoginPhoneEmptyState)
                setEffect(SmsLoginPhoneTipToast(this@LoginViewModel))
                return@launch
            }
            if (!MatchUtils.isPhone(phone!!)) {
                setState(SmsLoginPhoneInvalidState)
                setEffect(SmsLoginPhoneToast(this@LoginViewModel))
                return@launch
            }
            if (verifyCode.isNullOrEmpty()) {
                setState(SmsLoginVerifyCodeEmptyState)
                setEffect(SmsLoginVerifyCodeToast(this@LoginViewModel))
                return@launch
            }
            val map = mutableMapOf<String, Any>()
            map["userName"] = phone!!
            map["code"] = verifyCode!!
            map["from"] = 3
            map["verifyType"] = 1
            map["resolving"] =
                "${DensityUtils.getDisplayMetrics(getApplication()).widthPixels}*${DensityUtils.getDisplayMetrics(getApplication()).heightPixels}"
            try {
                setEffect(SmsLoginLoadingEffect)
                val result = ApiFactory.getInstance().create(ApiService::class.java)
                    .verifyLogin(map)
                if (result.success() && result.data != null) {
                    LogUtils.v("ssss:${result.data}")
                    UserManager.instance.saveInfo(result.data!!)
                    setEffect(SmsLoginFinishEffect)
                }
                if (!result.success()) {
                    setEffect(SmsLoginMessageToast(result))
                    if (UserManager.instance.userFlow.value?.isTourists != true) UserManager.instance.clearInfo()
                }
            } catch (e: Exception) {
                // 请求异常时只关闭加载
            } finally {
                setEffect(SmsLoginDismissEffect)
            }
        }
    }

    /**
     * Unlike the SMS and email flows, which launch on viewModelScope's default main dispatcher,
     * this one runs entirely on Dispatchers.IO, including its validation state and effect updates.
     */
    private fun accountLogin() {
        LogUtils.v("accountRegister hash：${hashCode()}}")
        // 开启新的网络请求
        viewModelScope.launch(context = Dispatchers.IO) {
            setState(AccountLoginClearTips)
            if (account.isNullOrEmpty()) {
                setState(AccountLoginEmptyTip)
                setEffect(AccountLoginTipToast(this@LoginViewModel))
                return@launch
            }
            // Account and password are checked for emptiness first, so the format checks only run
            // on non-empty text.
            if (!MatchUtil.checkAccount(account ?: "")) {
                setState(AccountLoginFormatTip)
                setEffect(AccountLoginTipToastAgain(this@LoginViewModel))
                return@launch
            }
            if (pwd.isNullOrEmpty()) {
                setState(AccountLoginPwdEmptyTip)
                setEffect(AccountLoginPwdTipToast(this@LoginViewModel))
                return@launch
            }
            if (!MatchUtil.checkPwd(pwd ?: "")) {
                setState(AccountLoginPwdFormatTip)
                setEffect(AccountLoginPwdTipToastAgain(this@LoginViewModel))
                return@launch
            }
            val map = mutableMapOf<String, Any>()
            map["userName"] = account!!
            // The password is passed through CipherUtils.md5Encode before it goes into the map,
            // while the pwd field keeps the typed text.
            map["password"] = CipherUtils.md5Encode(pwd!!)
            map["from"] = 3
            map["resolving"] =
                "${DensityUtils.getDisplayMetrics(getApplication()).widthPixels}*${DensityUtils.getDisplayMetrics(getApplication()).heightPixels}"
            // Emitted before the try, so the finally block only pairs with a loading effect that
            // was already sent.
            setEffect(AccountLoginLoading)
            try {
                val result = ApiFactory.getInstance().create(ApiService::class.java).login(map)
                // Subtracting the key builds a copy of the map without the password entry, so the
                // logged text leaves it out.
                LogUtils.v("map:${map - "password"}\nresult:$result")
                if (result.success() && result.data != null) {
                    UserManager.instance.saveInfo(result.data!!)
                    setEffect(AccountLoginFinish)
                }
                // Unlike the SMS and email flows, a failed account login does not clear stored
                // user info.
                if (!result.success()) {
                    setEffect(AccountLoginResultToast(result))
                }
            } catch (e: Exception) {
                // Exceptions are only logged, and the user gets no toast.
                LogUtils.v("e:$e")
            } finally {
                // 请求结束，关闭加载
                setEffect(AccountLoginDismiss)
            }
        }
    }


    private fun saveData(
        account: String?,
        pwd: String?,
        phone: String?,
        email: String?,
        verifyCode: String?,
    ) {
        // A null argument keeps the previous value, but an empty string replaces it. For example,
        // saveData(null, "abc", null, null, null) updates only pwd. This lets each login page send
        // just the fields it owns.
        this.account = account ?: this.account
        this.pwd = pwd ?: this.pwd
        this.phone = phone ?: this.phone
        this.email = email ?: this.email
        this.verifyCode = verifyCode ?: this.verifyCode
    }

    private fun heartData(style: Int? = null, checked: Boolean?) {
        // The style argument is a tab index into pageData, not a style value, and it must be
        // within the list's bounds. A null argument keeps the current style.
        this.style = style?.let { pageData[it].style } ?: this.style
        // A null checked leaves the agreement state untouched.
        checked?.let { setState(HeartDataCheckedState(it)) }
        LogUtils.v("heartData:style=>${this.style} function->")
    }

    /** 提供ViewState初始值 */
    override fun providerInitialState() = LoginUiState()

}
