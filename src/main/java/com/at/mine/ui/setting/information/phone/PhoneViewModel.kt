/*
 * Binds either a phone number or an email address to the current user after a verification code.
 * The screen sends InitData to pick the mode and Content whenever its inputs change, then SendCode
 * and Modify. The view model keeps the mode and inputs in private fields and reads them when each
 * request runs. Each request checks the address format, calls ApiService in viewModelScope and
 * reports through toasts, emitting VerifySuccess or Finish on success.
 */
package com.at.mine.ui.setting.information.phone

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.at.mine.ui.util.MatchUtil
import com.altemex.network.ApiFactory
import com.altemex.utils.MatchUtils

import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

class PhoneViewModel @Inject constructor(application: Application
) : BaseAndroidViewModel<PhoneUiState, PhoneUiEvent, PhoneUiEffect>(application) {

    /**
     * Latest input from Content events; only heartData writes it, and sendCode and modify read it.
     */
    private var content :String = ""
    private var verifyCode:String = ""
    /**
     * Set by InitData; exactly "phone" selects the phone endpoints, and any other value, including
     * the initial one, selects the email endpoints.
     */
    private var style = ""

    override fun providerInitialState(): PhoneUiState = PhoneUiState()

    override fun handleEvent(event: PhoneUiEvent) {
        when( event){

            is PhoneUiEvent.InitData ->{
                initData(event.style)
            }
            is PhoneUiEvent.SendCode ->{
                sendCode()
            }
            is PhoneUiEvent.Modify ->{
                modify()
            }
            is PhoneUiEvent.Content ->{
                heartData(event.content, event.verifyCode)
            }
        }
    }

    /**
     * Only stores the inputs, with no validation until SendCode or Modify, so a Content event must
     * come first for current values to be sent.
     */
    private fun heartData(content: String, verifyCode: String) {
        this.content = content
        this.verifyCode = verifyCode
    }

    private fun modify() {
        LogUtils.v("modify:$style")
        viewModelScope.launch{
            val params = LinkedHashMap<String, Any>()
            if(style == "phone"){
                // The format check runs before any network call; an invalid address shows a toast
                // and ends the coroutine without a request.
                if(!MatchUtils.isPhone(content)){
                    ToastUtils.show("请输入正确的手机号")
                    return@launch
                }
                try {
                    params["phone"] = content
                    params["code"] = verifyCode
                    // ApiService is obtained from ApiFactory on every call, and any exception from
                    // the request lands in the catch with a generic failure toast.
                    val result = ApiFactory.getInstance().create(ApiService::class.java).bindPhone(params)
                    if(result.success()){
                        // The local user data changes only after the server reports success, so a
                        // rejected code leaves the stored phone as it was.
                        UserManager.instance.updateUserParams(phone = content)
                        ToastUtils.show("修改成功")
                        setEffect { PhoneUiEffect.Finish }
                    }else{
                        // A failed result whose msg is null shows an empty toast.
                        ToastUtils.show(result.msg?:"")
                    }
                }catch (e :Exception){
                    ToastUtils.show("修改失败")
                }
            }else{
                // Email mode validates with MatchUtil, while phone mode uses MatchUtils.
                if(!MatchUtil.isEmail(content)){
                    ToastUtils.show("请输入正确的邮箱")
                    return@launch
                }
                try {
                    params["email"] = content
                    params["code"] = verifyCode
                    val result = ApiFactory.getInstance().create(ApiService::class.java).bindEmail(params)
                    if(result.success()){
                        UserManager.instance.updateUserParams(email = content)
                        ToastUtils.show("修改成功")
                        setEffect { PhoneUiEffect.Finish }
                    }else{
                        ToastUtils.show(result.msg?:"")
                    }
                }catch (e :Exception){
                    ToastUtils.show("修改失败")
                }
            }
        }
    }

    /**
     * Branches like modify but sends only the address, with no code, and on success emits
     * VerifySuccess without touching UserManager.
     */
    private fun sendCode() {
        LogUtils.v("sendCode:$style")
        viewModelScope.launch{
            val params = LinkedHashMap<String, Any>()
            if(style == "phone"){
                if(!MatchUtils.isPhone(content)){
                    ToastUtils.show("请输入正确的手机号")
                    return@launch
                }
                try {
                    params["phone"] = content
                    val result = ApiFactory.getInstance().create(ApiService::class.java).sendSms(params)
                    if(result.success()){
                        setEffect { PhoneUiEffect.VerifySuccess }
                        ToastUtils.show("短信发送成功")
                    }else{
                        ToastUtils.show(result.msg?:"")
                    }
                }catch (e :Exception){
                    ToastUtils.show("发送失败")
                }
            }else{
                if(!MatchUtil.isEmail(content)){
                    ToastUtils.show("请输入正确的邮箱")
                    return@launch
                }
                try {
                    params["email"] = content
                    val result = ApiFactory.getInstance().create(ApiService::class.java).sendEmail(params)
                    if(result.success()){
                        setEffect { PhoneUiEffect.VerifySuccess }
                        ToastUtils.show("邮箱验证码已发送请注意查收")
                    }else{
                        ToastUtils.show(result.msg?:"")
                    }
                }catch (e :Exception){
                    ToastUtils.show("发送失败")
                }
            }
        }
    }

    /**
     * Must run before SendCode or Modify; until it does, both take the email branch.
     */
    private fun initData(style: String) {
        this.style = style
    }

}
