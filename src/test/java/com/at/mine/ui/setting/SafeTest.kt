/*
 * Checks the safety tab's password and binding flows against the MineTest server, reading the
 * captcha and verification codes back from it. submit waits for a captcha, fills the three
 * password fields, types the code the server holds for that captcha's id and presses save. Each
 * test works in sequence: a later step depends on the state an earlier one left, such as the new
 * login password or a fund password that now exists.
 */
package com.at.mine.ui.setting

import com.at.mine.MineTest
import com.at.mine.R
import com.at.mine.manager.UserManager
import com.at.mine.ui.setting.information.fund.FundPwdActivity
import com.at.mine.ui.setting.information.phone.PhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SafeTest : MineTest() {

    /** Fills the password screen and submits it with the code its captcha shows. */
    private fun FundPwdActivity.submit(old: String, new: String, again: String = new) {
        // The captcha loads asynchronously; reading its id before then would fail on the !!.
        waitUntil { viewModel.captcha != null }
        type(R.id.cet_fund_pwd_old, old)
        type(R.id.cet_fund_pwd_new, new)
        type(R.id.cet_fund_pwd_again, again)
        // The code comes from the server's side, keyed by the captcha id the screen is showing.
        type(R.id.cet_verify, mine.captchaCode(viewModel.captcha!!.id!!)!!)
        click(R.id.stv_modify)
    }

    @Test
    fun changesLoginAndFundPasswordsWithCaptcha() {
        signIn()
        val settings = open<SettingActivity>("/mine/SettingActivity")
        // Tab index 1 of the settings tab bar is the safety page.
        val safe = settings.tab(1, settings.requireBinding().tbTab)
        // With no fund password yet, the button offers to set one.
        assertEquals("去设置", settings.text(R.id.stv_modify_fund_pwd))

        safe.click(R.id.stv_modify_pwd)
        val login = next<FundPwdActivity>()
        // The new and repeated passwords differ here, so only the mismatch toast is expected.
        login.submit("", "new_pass1", "new_pass2")
        waitUntil { ShadowToast.getTextOfLatestToast() == "两次密码输入不一致！" }
        login.submit("", "new_pass1")
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // Signing out and in again with the new password proves the change reached the server.
        signOut()
        signIn(password = "new_pass1")

        safe.click(R.id.stv_modify_fund_pwd)
        val init = next<FundPwdActivity>()
        init.submit("", "123456")
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        // Setting the fund password marks the user as having one, and the settings label then
        // switches to "修改".
        assertTrue(UserManager.getInstance().userFlow.value!!.isPayPassWord)
        waitUntil { settings.text(R.id.stv_modify_fund_pwd) == "修改" }

        safe.click(R.id.stv_modify_fund_pwd)
        val modify = next<FundPwdActivity>()
        // The old password given, 654321, is not the 123456 set above, so the server refuses it.
        modify.submit("654321", "111111")
        waitUntil { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        // The failed submit used this captcha; refreshing and waiting for a new id makes the retry
        // use a fresh one.
        val used = modify.viewModel.captcha!!.id
        modify.click(R.id.tv_verify_btn)
        waitUntil { modify.viewModel.captcha!!.id != used }
        modify.submit("123456", "111111")
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
    }

    @Test
    fun bindsPhoneAndEmail() {
        signIn()
        // The same screen binds a phone or an email depending on the style extra.
        for ((style, value) in listOf("phone" to "13800000003", "email" to "bind@example.com")) {
            val bind = open<PhoneActivity>("/information/PhoneActivity", mapOf("style" to style))
            bind.type(R.id.cet_top, value)
            bind.click(R.id.ttv_verify)
            // The server holds a code for the address once the send button has reached it.
            waitUntil { mine.code(value) != null }
            bind.type(R.id.cet_verify, mine.code(value)!!)
            bind.click(R.id.stv_modify)
            waitUntil { bind.isFinishing }
        }
        val user = UserManager.getInstance().userFlow.value!!
        assertEquals("13800000003", user.userPhoneNumber)
        assertEquals("bind@example.com", user.userEmail)
        // Only the phone is also checked in the server's record.
        assertEquals("13800000003", serverUser("agent01")["phone"])
    }
}
