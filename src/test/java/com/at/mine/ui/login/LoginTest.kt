/*
 * Drives LoginActivity through its account, SMS and email tabs against the server. Each attempt
 * types into the fields and clicks login. It then reads the toast, the tip under the field, or
 * whether the activity finished with the user in UserManager. Verification codes are read back
 * from the server through mine.code rather than guessed.
 */
package com.at.mine.ui.login

import com.at.mine.MineTest
import com.at.mine.R
import com.at.mine.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : MineTest() {

    @Test
    fun signsInByAccount() {
        val login = open<LoginActivity>("/mine/LoginActivity")
        login.type(R.id.cet_account, "agent01")
        login.type(R.id.cet_pwd, "abc123")
        login.click(R.id.stv_login)
        // With the agreement box unticked, login stops at once with a toast, so no wait is needed
        // here.
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast())
        login.click(R.id.pcb_check)
        login.click(R.id.stv_login)
        // A successful login finishes the screen, and by then the user has been saved.
        waitUntil { login.isFinishing }
        assertEquals("agent01", UserManager.getInstance().userFlow.value!!.userName)
    }

    @Test
    fun accountAndPasswordRules() {
        val login = open<LoginActivity>("/mine/LoginActivity")
        login.click(R.id.pcb_check)
        // Each triple is account, password and expected message; the cases cover empty, too short,
        // a disallowed character and, for the password, 21 characters.
        for ((account, pwd, tip) in listOf(
            Triple("", "abc123", "账号不能为空！"),
            Triple("ab", "abc123", "账号必须由3-24位数字字符组成！"),
            Triple("agent-01", "abc123", "账号必须由3-24位数字字符组成！"),
            Triple("agent01", "", "密码不能为空！"),
            Triple("agent01", "abc12", "密码由6-20位字符，数字，下划线组成！"),
            Triple("agent01", "abc12345678901234567x", "密码由6-20位字符，数字，下划线组成！"))) {
            login.type(R.id.cet_account, account)
            login.type(R.id.cet_pwd, pwd)
            login.click(R.id.stv_login)
            waitUntil { ShadowToast.getTextOfLatestToast() == tip }
            // The message prefix picks the tip view: account messages sit under the account field,
            // password ones under the password field.
            assertEquals(tip, login.text(if (tip.startsWith("账号")) R.id.tv_account_tip else R.id.tv_pwd_tip))
            // Resetting lets the next wait see a fresh toast even when the text repeats.
            ShadowToast.reset()
        }
        // The account field still holds agent01 from the last case, so this well-formed but wrong
        // password reaches the server.
        login.type(R.id.cet_pwd, "wrong_1")
        login.click(R.id.stv_login)
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertNull(UserManager.getInstance().userFlow.value)
    }

    @Test
    fun signsInBySmsAndEmailCode() {
        serverUser("agent01").apply { put("phone", "13800000001"); put("email", "agent@example.com") }
        val login = open<LoginActivity>("/mine/LoginActivity")
        login.click(R.id.pcb_check)
        val sms = login.tab(1)
        sms.click(R.id.ttv_verify)
        // With no phone typed, asking for a code only shows the tip and sends no request.
        assertEquals("请输入手机号", login.text(R.id.tv_phone_tip))
        sms.type(R.id.cet_phone, "13800000001")
        sms.click(R.id.ttv_verify)
        // The server holds a code for the phone once it has been sent.
        waitUntil { mine.code("13800000001") != null }
        waitUntil { ShadowToast.getTextOfLatestToast() == "发送验证码成功，请注意查收！" }
        login.click(R.id.stv_login)
        // The missing-code check is synchronous, so the toast is asserted without waiting.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        sms.type(R.id.cet_verify, mine.code("13800000001")!!)
        login.click(R.id.stv_login)
        waitUntil { login.isFinishing }
        assertEquals("13800000001", UserManager.getInstance().userFlow.value!!.userPhoneNumber)

        signOut()
        val again = open<LoginActivity>("/mine/LoginActivity")
        again.click(R.id.pcb_check)
        val email = again.tab(2)
        email.type(R.id.cet_email, "agent@example.com")
        email.click(R.id.ttv_verify)
        waitUntil { mine.code("agent@example.com") != null }
        // Picks a value that cannot match the sent code: 000000 unless that happens to be the
        // code, otherwise 111111.
        email.type(R.id.cet_verify, "000000".takeIf { it != mine.code("agent@example.com") } ?: "111111")
        again.click(R.id.stv_login)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A rejected code leaves the screen open for another try.
        assertTrue(!again.isFinishing)
        email.type(R.id.cet_verify, mine.code("agent@example.com")!!)
        again.click(R.id.stv_login)
        waitUntil { again.isFinishing }
        assertEquals("agent01", UserManager.getInstance().userFlow.value!!.userName)
    }
}
