/*
 * Sends the invite code to the server and reports the result. The code is sent as its string form.
 * A failed request toasts an error and stops. A response that reports success and has data is
 * posted to the view model as an invite-code effect. Every other outcome, including an exception
 * while posting, shows the same error toast.
 */
package com.at.mine.ui.register

import com.at.common.utils.ToastUtils
import com.at.mine.http.ApiService
import com.altemex.network.ApiFactory

/**
 * 检查邀请码效果触发
 */
class CheckInviteCodeTask(private val inviteCode: Any, private val viewModel: RegisterViewModel) {

    suspend fun run() {
        val visitCodeInfo = try {
            ApiFactory.getInstance().create(ApiService::class.java)
                .getVisitCodeInfo(inviteCode.toString())
        } catch (e: Exception) {
            ToastUtils.show("邀请码错误，请检查后重新输入！")
            return
        }

        try {
            // Both conditions are required, because the effect reads the data with a non-null
            // assertion.
            if (visitCodeInfo.success() && visitCodeInfo.data != null) {
                viewModel.setEffect(CheckInviteCodeEffect(visitCodeInfo))
            } else {
                ToastUtils.show("邀请码错误，请检查后重新输入！")
            }
        } catch (e: Exception) {
            ToastUtils.show("邀请码错误，请检查后重新输入！")
        }
    }

}
