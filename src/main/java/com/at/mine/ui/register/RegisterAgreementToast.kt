/*
 * Yields a fixed toast asking the user to read and accept the agreement.
 */
package com.at.mine.ui.register

object RegisterAgreementToast : () -> RegisterUiEffect{
    override fun invoke() = RegisterUiEffect.Toast("请阅读并同意协议")
}
