/*
 * Builds a toast effect asking the user to read and accept the agreement.
 */
package com.at.mine.ui.login

internal object AgreementNotCheckedToast : Function0<LoginUiEffect> {

    override fun invoke(): LoginUiEffect {
        return LoginUiEffect.Toast("请阅读并同意协议")
    }
}
