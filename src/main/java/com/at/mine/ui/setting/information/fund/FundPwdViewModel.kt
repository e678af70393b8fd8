/*
 * Drives a screen that changes the login password, sets a first fund password or changes an
 * existing one, chosen by the style string sent in InitData. InitData stores the style and fetches
 * a captcha; getVerify keeps the captcha bean for its id and puts its image into the UI state. A
 * Setting event dispatches on the stored style, checks the inputs locally, MD5-hashes the
 * passwords and posts them with the captcha id and typed code. Success emits Finish, every failure
 * shows a toast, and the visibility events only flip flags in the state.
 */
package com.at.mine.ui.setting.information.fund

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.mine.entity.CaptchaBean
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.at.mine.ui.util.MatchUtil
import com.altemex.network.ApiFactory
import com.altemex.utils.CipherUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class FundPwdViewModel @Inject constructor(
    application: Application
) : BaseAndroidViewModel<FundPwdUiState, FundPwdUiEvent, FundPwdUiEffect>(application) {

    /**
     * Set only by initData; while it is still empty, a Setting event falls to the else branch and
     * calls modifyFundPwd.
     */
    private var style = ""
    /**
     * Holds the latest captcha from getVerify; its id ties the typed code to the shown image, and
     * requests send an empty id if no captcha has arrived.
     */
    var captcha: CaptchaBean? = null

    override fun providerInitialState(): FundPwdUiState = FundPwdUiState()

    override fun handleEvent(event: FundPwdUiEvent) {
       when(event){
           is FundPwdUiEvent.InitData ->{
                initData(event.style)
           }
           is FundPwdUiEvent.ExchangeVerify ->{
             // Fetches a new captcha, replacing both the stored bean and the image held in state.
             getVerify()
           }
           is FundPwdUiEvent.Setting ->{
                setting(event.old,event.new,event.again,event.code)
           }
           is FundPwdUiEvent.ExchangeOldVisible ->{
               setState {
                   copy(
                       oldVisible = !oldVisible
                   )
               }
           }
           is FundPwdUiEvent.ExchangeNewVisible ->{
               setState {
                   copy(
                       newVisible = !newVisible
                   )
               }
           }
           is FundPwdUiEvent.ExchangeAgainVisible ->{
               setState {
                   copy(
                       againVisible = !againVisible
                   )
               }
           }
       }
    }
    /**
     * Only new, again and code are used for the "pwd" and "init" styles; old reaches modifyFundPwd
     * alone.
     */
    private fun setting(old:String,new:String,again:String,code:String){
        when (style) {
            "pwd" -> {
                //修改登录密码
                modifyPwd(new,again,code)
            }
            "init" -> {
                //初始化资金密码
                setFundPwd(new,again,code)
            }
            else -> {
                //重置资金密码
                modifyFundPwd(old,new,again,code)
            }
        }
    }

    private fun modifyFundPwd(old: String,new: String,again: String,code:String) {
        viewModelScope.launch {
            // Each check shows a toast and ends the coroutine before any request is made. Example:
            // old "12345" stops here, while old "123456", new "654321" and again "654321" pass all
            // three checks.
            if (old.length < 6) return@launch ToastUtils.show("请输入正确的原密码")
            if (new.length != 6)return@launch ToastUtils.show("请输入正确的6位资金密码")
            if (!new.contentEquals(again)) return@launch ToastUtils.show("两次输入密码不一致")
            val map = mutableMapOf<String,Any>()
            map["originFundPassword"] = CipherUtils.md5Encode(old)
            map["latestFundPassword"] = CipherUtils.md5Encode(new)
            map["verifyId"] = captcha?.id ?: ""
            map["verifyCode"] = code
            try {
                // The service is created on every call; any exception thrown here, such as a
                // network error, is caught below and shown as a generic failure toast.
                val bean = ApiFactory.getInstance().create(ApiService::class.java).changeFundPassword(map)
                if (bean.success()){
                    ToastUtils.show("修改成功")
                    setEffect {
                        FundPwdUiEffect.Finish
                    }
                }else{
                    ToastUtils.show(bean.msg?:"")
                }
            }catch (e:Exception){
                ToastUtils.show("修改失败")
            }
        }
    }

    private fun setFundPwd(new: String,again: String,code:String) {
        LogUtils.v("setFundPwd")
        viewModelScope.launch {
            // Only a length below six is rejected here, so "1234567" passes, whereas modifyFundPwd
            // requires exactly six characters.
            if (new.length < 6) return@launch ToastUtils.show("请输入正确的6位资金密码")
            if (!new.contentEquals(again)) return@launch ToastUtils.show("两次输入密码不一致")

            val map = mutableMapOf<String,Any>()
            map["latestFundPassword"] = CipherUtils.md5Encode(new)
            map["verifyId"] = captcha?.id ?: ""
            map["verifyCode"] = code
            try {
                val bean = ApiFactory.getInstance().create(ApiService::class.java).changeFundPassword(map)
                if (bean.success()){
                    // On success the user parameters held by UserManager are updated before the
                    // screen finishes; every argument except the 0L and the true is null.
                    UserManager.getInstance().updateUserParams(null,null,null,null, null, null, 0L, null, null, true, null,null, null,null,null,null)
                    ToastUtils.show("设置成功")
                    setEffect {
                        FundPwdUiEffect.Finish
                    }
                }else{
                    ToastUtils.show(bean.msg?:"")
                }
            }catch (e:Exception){
                ToastUtils.show("设置失败")
            }

        }
    }

    /**
     * 修改密码
     */
    private fun modifyPwd(new: String, again: String,code: String) {
        LogUtils.v("modifyPwd")
        viewModelScope.launch {
            // The rules run in order: the MatchUtil pattern, then equality, then a four-character
            // captcha code; for example a valid matching password with code "123" stops at the
            // third check.
            if (!MatchUtil.checkPwd(new)) return@launch ToastUtils.show("密码由6-20位字符，数字，下划线组成！")
            if (!new.contentEquals(again)) return@launch ToastUtils.show("两次密码输入不一致！")
            if (code.length != 4) return@launch ToastUtils.show("请输入正确的验证码")
            val map = mutableMapOf<String,Any>()
            map["password"] = CipherUtils.md5Encode(new)
            // Both hashed values are sent, so the server receives the confirmation as well as the
            // new password.
            map["confirmPassword"] = CipherUtils.md5Encode(again)
            map["captcha"] = code
            map["id"] = captcha?.id ?: ""
            try {
                val bean = ApiFactory.getInstance().create(ApiService::class.java).changePassword(map)
                if (bean.success()){
                    ToastUtils.show("修改成功")
                    setEffect {
                        FundPwdUiEffect.Finish
                    }
                }else{
                    ToastUtils.show(bean.msg?:"")
                }
            }catch (e:Exception){
                ToastUtils.show("修改失败")
            }
        }
    }

    private fun getVerify() {
        viewModelScope.launch {
            try {
                val bean = ApiFactory.getInstance().create(ApiService::class.java).getCaptcha()
                if (bean.success()){
                    // The bean is stored alongside the state update so that a later Setting sends
                    // the id matching the shown image; null data leaves captcha null and the image
                    // empty.
                    captcha = bean.data
                    setState {
                        copy(
                            captcha = bean.data?.img ?: ""
                        )
                    }
                }else{
                    ToastUtils.show(bean.msg?:"")
                }
            }catch (_:Exception){
                // a failed captcha request is ignored
            }
        }
    }

    private fun initData(style: String) {
        // Must run before any Setting event, since setting reads style to pick which request to
        // send.
        this.style = style
        getVerify()
    }
}
